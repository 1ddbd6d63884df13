package com.taltenex.atom.productsdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.braintreepayments.cardform.view.CardForm;
import com.taltenex.atom.Backend;
import com.taltenex.atom.R;
import com.taltenex.atom.model.account.Account;
import com.taltenex.atom.model.account.memberships.Memberships;
import com.taltenex.atom.model.product.PendingPayment;
import com.taltenex.atom.modulepayment.PaymentActivityMembership;
import com.taltenex.atom.modulepayment.SuccesPaymentDialog;
import com.taltenex.atom.network.BaseClient;
import com.taltenex.atom.stub.backend.BackendServer;
import com.taltenex.atom.util.Settings;

import io.conekta.conektasdk.Conekta;

import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Renewing a membership: ProductDialogCatalog, then PaymentActivityMembership, then POST payments. */
@RunWith(RobolectricTestRunner.class)
public class ProductDialogCatalogTest {

    @Rule public Backend backend = new Backend();

    @After
    public void unpaid() {
        Conekta.setApproveForTesting(false);
    }

    @Test
    public void renewMembershipByCard() throws Exception {
        Settings.saveToken(BackendServer.idToken("ana@atom.example", null));
        Account account = new BaseClient().provideApiService().getProfile().execute().body();
        Settings.userSession = account;
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Memberships[] chosen = new Memberships[1];
        ProductDialogCatalog dialog = new ProductDialogCatalog(host, account, new ProductDialogCatalog.OnAcceptListener() {
            @Override public void onAccept(Memberships memberships) {
                chosen[0] = memberships;
            }

            @Override public void onCancel() {
            }
        });
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.recyclerViewProduct);
        Backend.waitFor(() -> list.getChildCount() == 2);
        assertEquals("Mensualidad ilimitada", ((TextView) list.getChildAt(0).findViewById(R.id.textViewTitle)).getText().toString());
        list.getChildAt(0).performClick();
        assertNotNull(chosen[0]);

        Conekta.setApproveForTesting(true);
        PaymentActivityMembership pay = Robolectric.buildActivity(PaymentActivityMembership.class,
                new Intent().putExtra("data", chosen[0])).setup().get();
        assertEquals("$850", ((TextView) pay.findViewById(R.id.textViewTotal)).getText().toString());
        pay.findViewById(R.id.buttonPayment).performClick();
        CardForm form = pay.findViewById(R.id.card_form);
        form.getCardEditText().setText("4242424242424242");
        form.getExpirationDateEditText().setText("1230");
        form.getCvvEditText().setText("123");
        form.getCardholderNameEditText().setText("Ana Atom");
        pay.findViewById(R.id.buttonRequestPayment).performClick();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SuccesPaymentDialog);

        List<PendingPayment> history = new BaseClient().provideApiService().getAlreadyPayment().execute().body().getmAlreadyPayments();
        assertEquals(2, history.size());
        assertEquals("Mensualidad ilimitada", history.get(0).getName());
        assertEquals("1.months", history.get(0).getDuration());
    }
}
