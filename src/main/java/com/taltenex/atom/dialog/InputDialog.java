/*
 * Single-field text prompt whose accept button passes the typed text to the listener.
 */
package com.taltenex.atom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import com.taltenex.atom.R;

public class InputDialog extends Dialog {

    public interface OnAcceptListener {
        void onAccept(String value);
    }

    private OnAcceptListener listener;

    public InputDialog(Context context, final OnAcceptListener listener) {
        super(context, R.style.dialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input);

        EditText valueEditText = findViewById(R.id.valueEditText);

        // The dialog does not dismiss itself here, so the listener must close it, and each further
        // tap calls onAccept again.
        findViewById(R.id.acceptButton).setOnClickListener(view -> listener.onAccept(valueEditText.getText().toString()));
    }
}
