/*
 * Single-button dialog on a translucent theme whose button closes it and then calls the listener's
 * onAccept.
 */
package com.taltenex.atom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.taltenex.atom.R;

public class CheckInDialog extends Dialog {

    public interface OnAcceptListener {
        void onAccept();
    }

    private OnAcceptListener listener;

    public CheckInDialog(Context context, final OnAcceptListener listener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkin_dialog);
        // The button id is resolved from a different R class than the one supplying the layout.
        findViewById(com.taltenex.atom.radstudio.R.id.btnAccept).setOnClickListener(view -> {
            dismiss();
            listener.onAccept();
        });
    }
}
