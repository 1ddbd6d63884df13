/*
 * Collects an email address and hands it to the listener when the accept button is pressed.
 */
package com.taltenex.atom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import com.taltenex.atom.R;

public class ResetPasswordDialog extends Dialog {

    public interface OnAcceptListener {
        public void onAccept(String email);
    }

    private OnAcceptListener listener;

    public ResetPasswordDialog(Context context, OnAcceptListener listener) {
        super(context,R.style.dialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reset_password);


        EditText emailEditText = findViewById(R.id.emailEditText);

        findViewById(R.id.acceptButton).setOnClickListener(v -> {
            // The address is lowercased and trimmed before delivery, and an empty field yields an
            // empty string. The dialog is not dismissed here, so closing it is left to the
            // listener.
            listener.onAccept(emailEditText.getText().toString().toLowerCase().trim());
        });


    }
}
