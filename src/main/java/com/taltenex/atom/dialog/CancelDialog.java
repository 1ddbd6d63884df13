/*
 * Confirmation dialog that, on accept, closes itself and returns the identifier given at
 * construction to the listener, while cancel only closes it.
 */
package com.taltenex.atom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.taltenex.atom.R;

public class CancelDialog extends Dialog {

    public interface OnAcceptListener {
        void onAccept(String id);
    }

    private OnAcceptListener listener;
    private String id;

    public CancelDialog(Context context, final OnAcceptListener listener, String id) {
        // Uses the platform's translucent no-title theme instead of the app's dialog style.
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.listener = listener;
        this.id = id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel_lesson);
        findViewById(R.id.accept).setOnClickListener(v -> {
            dismiss();
            // The id is passed back exactly as it was given to the constructor.
            listener.onAccept(id);
        });
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
    }
}
