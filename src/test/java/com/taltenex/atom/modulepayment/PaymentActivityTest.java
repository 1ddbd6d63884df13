package com.taltenex.atom.modulepayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.braintreepayments.cardform.view.CardForm;
import com.taltenex.atom.Backend;
import com.taltenex.atom.R;
import com.taltenex.atom.model.product.PendingPayment;
import com.taltenex.atom.network.BaseClient;
import com.taltenex.atom.stub.backend.BackendServer;
import com.taltenex.atom.util.Settings;

import io.conekta.conektasdk.Conekta;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Paying a debt by card: card form, Conekta stand-in, then POST payments. */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    @Rule public Backend backend = new Backend();

    private PaymentActivity activity;

    @Before
    public void openDebt() throws Exception {
        Settings.saveToken(BackendServer.idToken("ana@atom.example", null));
        Settings.userSession = new BaseClient().provideApiService().getProfile().execute().body();
        PendingPayment debt = pending().get(0);
        activity = Robolectric.buildActivity(PaymentActivity.class, new Intent()
                .putExtra("data", debt).putExtra("isPay", true).putExtra("showPay", false)).setup().get();
    }

    @After
    public void unpaid() {
        Conekta.setApproveForTesting(false);
    }

    private static List<PendingPayment> pending() throws Exception {
        return new BaseClient().provideApiService().getProduct().execute().body().getPendingPayments();
    }

    private void payWithCard() {
        CardForm form = activity.findViewById(R.id.card_form);
        form.getCardEditText().setText("4242424242424242");
        form.getExpirationDateEditText().setText("1230");
        form.getCvvEditText().setText("123");
        form.getCardholderNameEditText().setText("Ana Atom");
        activity.findViewById(R.id.buttonRequestPayment).performClick();
    }

    @Test
    public void declinedCardShowsErrorAndDebtStaysPending() throws Exception {
        assertEquals("$25.00", ((TextView) activity.findViewById(R.id.formTotal)).getText().toString());
        payWithCard();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ErrorPaymentDialog);
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals("Falta el token de la tarjeta", ((TextView) error.findViewById(R.id.txtError)).getText().toString());
        assertTrue(activity.findViewById(R.id.buttonRequestPayment).isEnabled());
        assertEquals("Agua 1L", pending().get(0).getName());
    }

    @Test
    public void paidCardShowsSuccessAndDebtLeavesTheList() throws Exception {
        Conekta.setApproveForTesting(true);
        payWithCard();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SuccesPaymentDialog);
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("**** **** **** 4242", ((TextView) success.findViewById(R.id.txtCard)).getText().toString());
        success.findViewById(com.taltenex.atom.radstudio.R.id.btnAccept).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        List<PendingPayment> left = pending();
        assertEquals(1, left.size());
        assertEquals("Mensualidad ilimitada", left.get(0).getName());
    }

    @Test
    public void emptyCardFormSendsNothing() throws Exception {
        activity.findViewById(R.id.buttonRequestPayment).performClick();
        Thread.sleep(200);
        Backend.waitFor(() -> true);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
        assertEquals(2, pending().size());
    }
}
