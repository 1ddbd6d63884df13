/*
 * Offers an email action and a cancel button: email calls the listener, and cancel closes the
 * dialog.
 */
package com.taltenex.atom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.taltenex.atom.R;

public class ContactDialog extends Dialog {

    public interface OnEmailListener {
        void onSentEmail();
    }

    private OnEmailListener listener;

    public ContactDialog(Context context, final OnEmailListener listener) {
        super(context, R.style.dialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_contact);
        // The email button does not dismiss, so the dialog stays open unless the listener closes
        // it.
        findViewById(R.id.btnEmail).setOnClickListener(view -> listener.onSentEmail());
        findViewById(R.id.btnCancel).setOnClickListener(view -> dismiss());
    }
}
