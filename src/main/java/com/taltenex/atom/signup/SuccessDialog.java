/*
 * Dialog styled with R.style.dialog that announces a completed signup; a tap on the view with id
 * main runs the listener given to the constructor. The dialog does not dismiss itself on that tap,
 * so the listener decides what follows.
 */
package com.taltenex.atom.signup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.taltenex.atom.R;

public class SuccessDialog extends Dialog {
    private OnAcceptListener listener;

    public SuccessDialog(Context context, OnAcceptListener listener) {
        super(context, R.style.dialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_signup);
        findViewById(R.id.main).setOnClickListener(v -> {
            listener.onAccept();
        });
    }

    public interface OnAcceptListener {
        void onAccept();
    }
}
