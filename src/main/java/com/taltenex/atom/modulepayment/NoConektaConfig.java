/*
 * Full-screen translucent dialog that displays the error string passed in and closes on its accept
 * button, with no callback to the caller.
 */
package com.taltenex.atom.modulepayment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.taltenex.atom.R;

public class NoConektaConfig extends Dialog {

    private String error;

    public NoConektaConfig(Context context, String error) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.error = error;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_no_conekta);

        findViewById(com.taltenex.atom.radstudio.R.id.btnAccept).setOnClickListener(v -> dismiss());

        TextView txtError = findViewById(R.id.txtError);
        // The string is shown unchanged, and null leaves the view empty.
        txtError.setText(error);
    }
}
