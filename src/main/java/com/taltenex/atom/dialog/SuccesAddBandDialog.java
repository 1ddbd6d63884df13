/*
 * Shows a confirmation layout that closes when it is touched and then notifies the listener
 * through onAccept.
 */
package com.taltenex.atom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.taltenex.atom.R;

public class SuccesAddBandDialog extends Dialog {

    public interface onAcceptSync {
        public void onAccept();
    }

    private onAcceptSync listener;

    public SuccesAddBandDialog(Context context, onAcceptSync listener) {
        super(context, R.style.dialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_success_add_band);




        // A touch on the main layout dismisses the dialog before onAccept runs. Returning false
        // leaves the event unconsumed, so the view's own touch handling still gets it.
        findViewById(R.id.mainLayout).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                dismiss();
                listener.onAccept();
                return false;
            }
        });


    }

}
