/*
 * Full-screen translucent dialog confirming a payment, showing the card text and the total. Both
 * the accept button and the back key call the listener's onAccept.
 */
package com.taltenex.atom.modulepayment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.taltenex.atom.R;

public class SuccesPaymentDialog extends Dialog {

    private OnAcceptListener listener;
    private String card;
    private String total;

    public SuccesPaymentDialog(Context context, OnAcceptListener onAcceptListener, String card, String total) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.listener = onAcceptListener;
        this.card = card;
        this.total = total;
    }

    @Override
    public void onBackPressed() {
        listener.onAccept();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_payment_success);

        findViewById(com.taltenex.atom.radstudio.R.id.btnAccept).setOnClickListener(v -> {
            dismiss();
            listener.onAccept();
        });

        TextView txtCard = findViewById(R.id.txtCard);
        TextView txtTotal = findViewById(R.id.txtTotal);
        // The total gets a dollar sign in front as given, so "250.00" shows as "$250.00", with no
        // formatting or rounding applied.
        txtTotal.setText("$" + total);
        txtCard.setText(card);
    }

    public interface OnAcceptListener {
        void onAccept();
    }
}
