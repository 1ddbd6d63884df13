/*
 * Collects a code typed into one text field and hands the raw text to the listener when accept is
 * pressed.
 */
package com.taltenex.atom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import com.taltenex.atom.R;

public class CodeDialog extends Dialog {

    public interface OnAcceptListener {
        void onAccept(String value);
    }

    private OnAcceptListener listener;

    public CodeDialog(Context context, final OnAcceptListener listener) {
        super(context, R.style.dialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_code);

        EditText codeEditText = findViewById(R.id.codeEditText);

        findViewById(R.id.acceptButton).setOnClickListener(view -> {
            // The text is passed untrimmed and may be empty, and the listener runs before the
            // dialog is dismissed.
            listener.onAccept(codeEditText.getText().toString());
            dismiss();
        });
    }
}
