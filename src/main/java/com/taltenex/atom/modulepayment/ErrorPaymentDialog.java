/*
 * Full-screen translucent dialog that shows a payment error text and closes when its accept button
 * is pressed, with no callback to the caller.
 */
package com.taltenex.atom.modulepayment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.taltenex.atom.R;

public class ErrorPaymentDialog extends Dialog {

    private String error;

    public ErrorPaymentDialog(Context context, String error) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.error = error;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_payment_error);

        findViewById(com.taltenex.atom.radstudio.R.id.btnAccept).setOnClickListener(v -> dismiss());

        TextView txtError = findViewById(R.id.txtError);
        // The error text is shown as given, and a null value leaves the view empty.
        txtError.setText(error);
    }
}
