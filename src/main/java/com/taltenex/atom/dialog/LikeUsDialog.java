/*
 * Prompt with a like button, which closes the dialog and calls onAccept, and a cancel button,
 * which only closes it.
 */
package com.taltenex.atom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.taltenex.atom.R;

public class LikeUsDialog extends Dialog {

    public interface OnAcceptListener {
        void onAccept();
    }

    private OnAcceptListener listener;

    public LikeUsDialog(Context context, final OnAcceptListener listener) {
        super(context, R.style.dialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_likeus);
        findViewById(R.id.btnLike).setOnClickListener(view -> {
            dismiss();
            listener.onAccept();
        });
        findViewById(R.id.btnCancel).setOnClickListener(view -> dismiss());
    }
}
