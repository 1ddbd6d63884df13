/*
 * Accept-or-cancel prompt that clears the band stored in Settings when created, then reports the
 * user's choice to the listener after closing.
 */
package com.taltenex.atom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.taltenex.atom.R;
import com.taltenex.atom.util.Settings;

public class FeedbackWodDialog extends Dialog {

    public interface OnAcceptListener {
        void onAccept();

        void onCancel();
    }

    private OnAcceptListener listener;

    public FeedbackWodDialog(Context context, final OnAcceptListener listener) {
        super(context, R.style.dialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_feedback_wod);
        // Runs once in onCreate, before either button is pressed, so the band is cleared even if
        // the user cancels.
        Settings.setBand(null);
        findViewById(R.id.accept).setOnClickListener(view -> {
            dismiss();
            listener.onAccept();
        });
        findViewById(R.id.cancel).setOnClickListener(view -> {
            dismiss();
            listener.onCancel();
        });
    }
}
