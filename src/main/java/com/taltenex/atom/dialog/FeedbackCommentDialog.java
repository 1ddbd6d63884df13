/*
 * Collects an optional free-text comment and hands it to the listener after closing the dialog.
 */
package com.taltenex.atom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import com.taltenex.atom.R;

public class FeedbackCommentDialog extends Dialog {

    public interface OnAcceptListener {
        void onAccept(String comment);
    }

    private OnAcceptListener listener;

    public FeedbackCommentDialog(Context context, final OnAcceptListener listener) {
        super(context, R.style.dialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_feedback_comment);

        EditText edComment = findViewById(R.id.edComment);
        findViewById(R.id.accept).setOnClickListener(view -> {
            dismiss();
            // Empty input is sent as a single space, so the listener never receives an empty
            // string. Whitespace-only text is sent as typed, since nothing is trimmed.
            if (edComment.getText().toString().isEmpty()) listener.onAccept(" ");
            else listener.onAccept(edComment.getText().toString());
        });
    }
}
