/*
 * Full-screen translucent confirmation dialog: the accept button closes it and then notifies the
 * caller's listener, while the cancel button only closes it.
 */
package com.taltenex.atom.moduleclass;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.taltenex.atom.R;

public class AssistantUpdateDialog extends Dialog {

    private OnAcceptListener listener;

    public AssistantUpdateDialog(Context context, OnAcceptListener onAcceptListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.listener = onAcceptListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_classe);

        findViewById(R.id.accept).setOnClickListener(v -> {
            // The dialog is dismissed before onAccept runs, and the listener must be non-null or
            // the click throws.
            dismiss();
            listener.onAccept();
        });

        // Cancel reports nothing to the listener, so the caller hears back only on accept.
        findViewById(R.id.cancel).setOnClickListener(v -> {
            dismiss();
        });
    }

    public interface OnAcceptListener {
        void onAccept();
    }
}
