/*
 * Collects a reset code and a new password entered twice, validates them in order, and passes them
 * to the listener only when every check passes. Each failure shows one toast for the first rule
 * broken and leaves the dialog open.
 */
package com.taltenex.atom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.taltenex.atom.R;

public class NewPasswordDialog extends Dialog {

    public interface OnAcceptListener {
        void onAccept(String code, String password, String passwordConfirm);
    }

    private OnAcceptListener listener;

    public NewPasswordDialog(Context context, final OnAcceptListener listener) {
        super(context, R.style.dialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_password);

        EditText codeEditText = findViewById(R.id.codeEditText);
        EditText passwordEditText = findViewById(R.id.passwordEditText);
        EditText passwordConfirmEditText = findViewById(R.id.passwordConfirmEditText);

        findViewById(R.id.acceptButton).setOnClickListener(view -> {
            // The checks run in this order: code present, password present, confirmation present,
            // password at least 6 characters, and both passwords equal. The code is tested without
            // trimming, while the passwords are trimmed first. For example, "  abc12  " trims to
            // "abc12", which has 5 characters and fails the length rule.
            if (codeEditText.getText().toString().isEmpty()) {
                Toast.makeText(getContext(), R.string.error_empty_field, Toast.LENGTH_LONG).show();
            } else if (passwordEditText.getText().toString().trim().isEmpty()) {
                Toast.makeText(getContext(), R.string.error_empty_field, Toast.LENGTH_LONG).show();
            } else if (passwordConfirmEditText.getText().toString().trim().isEmpty()) {
                Toast.makeText(getContext(), R.string.error_empty_field, Toast.LENGTH_LONG).show();
            } else if (passwordEditText.getText().toString().trim().length() < 6) {
                Toast.makeText(getContext(), R.string.error_pasword_size, Toast.LENGTH_LONG).show();
            } else if (!passwordEditText.getText().toString().trim().equals(passwordConfirmEditText.getText().toString().trim())) {
                Toast.makeText(getContext(), R.string.error_password_match, Toast.LENGTH_LONG).show();
            } else {
                // The passwords are sent trimmed and the code as typed. The dialog is not
                // dismissed here, so the listener must close it.
                listener.onAccept(
                        codeEditText.getText().toString(),
                        passwordEditText.getText().toString().trim(),
                        passwordConfirmEditText.getText().toString().trim()
                );
            }

        });
    }
}
