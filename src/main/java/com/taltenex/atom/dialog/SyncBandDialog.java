/*
 * Shows the band's latest calories, steps and distance, read from Settings, and calls the listener
 * once the user presses accept.
 */
package com.taltenex.atom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.taltenex.atom.R;
import com.taltenex.atom.util.Settings;

public class SyncBandDialog extends Dialog {

    public interface onAcceptSync {
        public void onAccept();
    }

    private onAcceptSync listener;

    public SyncBandDialog(Context context, onAcceptSync listener) {
        super(context, R.style.dialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sync_band);


        // Because the dialog is dismissed before onAccept, the listener runs with the dialog
        // already closed and can open another one.
        findViewById(com.taltenex.atom.radstudio.R.id.btnAccept).setOnClickListener(view -> {
            this.dismiss();
            listener.onAccept();
        });

        TextView txtCalories = findViewById(R.id.txtCalories);
        TextView txtSteps = findViewById(R.id.txtSteps);
        TextView txtDistance = findViewById(R.id.txtDistance);

        // Each value is read through Settings.getDataBand() once, at creation. The figures are
        // therefore a snapshot and do not refresh while the dialog is open. Distance is shown with
        // an "m" suffix.
        txtCalories.setText(Settings.getDataBand().getFirstCalories());
        txtSteps.setText(Settings.getDataBand().getSteps());
        txtDistance.setText(Settings.getDataBand().getDistance()+"m");



    }

}
