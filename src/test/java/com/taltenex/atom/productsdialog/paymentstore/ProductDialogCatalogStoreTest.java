/*
 * Exercises the store dialog opened from home: its membership list, its product list and the
 * payment screen each item leads to. signIn saves a token before each test. openStore builds home,
 * waits for the session, opens the store and waits until both lists reach the given counts. unpaid
 * switches off Conekta and Stripe approval and clears the session afterwards. Tests cover the
 * checkout page for one company, a Stripe card that is refused, declined and then paid after the
 * member moves to company 165, and a product bought by card that lowers its stock.
 */
package com.taltenex.atom.productsdialog.paymentstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.braintreepayments.cardform.view.CardForm;
import com.google.gson.JsonObject;
import com.stripe.android.Stripe;
import com.stripe.android.view.CardInputWidget;
import com.taltenex.atom.Backend;
import com.taltenex.atom.R;
import com.taltenex.atom.home.HomeActivity;
import com.taltenex.atom.modulepayment.ErrorPaymentDialog;
import com.taltenex.atom.modulepayment.SuccesPaymentDialog;
import com.taltenex.atom.network.BaseClient;
import com.taltenex.atom.productsdialog.WebPayDialog;
import com.taltenex.atom.stub.backend.BackendServer;
import com.taltenex.atom.util.Settings;

import io.conekta.conektasdk.Conekta;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The store: memberships and products of the member's company, bought through their payment paths. */
@RunWith(RobolectricTestRunner.class)
public class ProductDialogCatalogStoreTest {

    @Rule public Backend backend = new Backend();

    /**
     * Set by openStore and read by each test to get the activity the store started. It is null
     * until openStore runs.
     */
    private HomeActivity home;

    @Before
    public void signIn() {
        Settings.saveToken(BackendServer.idToken("ana@atom.example", null));
    }

    @After
    public void unpaid() {
        Settings.userSession = null;
        Conekta.setApproveForTesting(false);
        Stripe.setApproveForTesting(false);
    }

    /** Opens the store from home and waits for both lists. */
    private ProductDialogCatalogStore openStore(int memberships, int products) {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The store is opened only after home has put a session into Settings, which it does
        // asynchronously after setup.
        Backend.waitFor(() -> Settings.getUserSession() != null);
        home.toDialogStore();
        // Picking the store by type among all shown dialogs does not depend on which dialog was
        // shown last.
        ProductDialogCatalogStore store = (ProductDialogCatalogStore) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof ProductDialogCatalogStore).findFirst().get();
        RecyclerView m = store.findViewById(R.id.recyclerViewProduct), p = store.findViewById(R.id.recyclerViewProductItem);
        // Memberships are counted as child views, and products through their adapter, which must
        // exist first. For openStore(2, 2) both lists must reach two.
        Backend.waitFor(() -> m.getChildCount() == memberships && p.getAdapter() != null && p.getAdapter().getItemCount() == products);
        return store;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void membershipOfConektaCompanyOpensTheCheckoutPage() {
        ProductDialogCatalogStore store = openStore(2, 2);
        RecyclerView list = store.findViewById(R.id.recyclerViewProduct);
        assertEquals("Paquete 10 clases", text(list.getChildAt(1), R.id.textViewTitle));
        list.getChildAt(0).performClick();
        PaymentActivityStore pay = Robolectric.buildActivity(PaymentActivityStore.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("Mensualidad ilimitada", text(pay.getWindow().getDecorView(), R.id.textViewName));
        pay.findViewById(R.id.buttonPayment).performClick();
        Dialog page = ShadowDialog.getLatestDialog();
        assertTrue(page instanceof WebPayDialog);
        String url = shadowOf((WebView) page.findViewById(com.taltenex.atom.radstudio.R.id.webView)).getLastLoadedUrl();
        // The checkout page loads in WebPayDialog's WebView. The URL prefix names package 1 and
        // ends at the token_auth parameter, so only the token value may vary.
        assertTrue(url, url.startsWith("http://127.0.0.1/trilogia/conekta/external/package/1?token_auth="));
    }

    @Test
    public void stripeCardDeclinedThenPaid() {
        synchronized (backend.server.data()) {
            // Moving the first member to company 165 makes the store list that company's single
            // membership and single product. Payment then goes through the Stripe card widget.
            JsonObject ana = backend.server.data().getAsJsonArray("members").get(0).getAsJsonObject();
            ana.addProperty("company_id", 165);
        }
        RecyclerView list = openStore(1, 1).findViewById(R.id.recyclerViewProduct);
        assertEquals("Mensualidad Rolo", text(list.getChildAt(0), R.id.textViewTitle));
        list.getChildAt(0).performClick();
        PaymentActivityStore pay = Robolectric.buildActivity(PaymentActivityStore.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View request = pay.findViewById(R.id.buttonRequestPayment);
        // At this point the latest dialog is the payment screen's progress dialog, and the test
        // waits for it to close before tapping pay.
        Dialog progress = ShadowDialog.getLatestDialog();
        Backend.waitFor(() -> !progress.isShowing());
        pay.findViewById(R.id.buttonPayment).performClick();
        CardInputWidget card = pay.findViewById(R.id.cardInputWidget);
        ((EditText) card.getChildAt(0)).setText("4242424242424242");
        request.performClick();
        // no expiry yet: the card is refused and can be completed and sent again
        assertTrue(request.isEnabled());
        ((EditText) card.getChildAt(1)).setText("12/30");
        ((EditText) card.getChildAt(2)).setText("123");
        // The card is now complete, but Stripe approval is still off, so ErrorPaymentDialog must
        // show the decline message.
        request.performClick();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ErrorPaymentDialog);
        assertEquals("Payment failed Your card was declined.", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txtError));
        // Approval is turned on and the same filled card is sent again from the same screen. The
        // success dialog then shows a total of $900.00.
        Stripe.setApproveForTesting(true);
        request.performClick();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SuccesPaymentDialog);
        assertEquals("$900.00", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txtTotal));
    }

    @Test
    public void productItemIsBoughtByCard() throws Exception {
        synchronized (backend.server.data()) {
            // no picture to fetch from outside
            backend.server.data().getAsJsonArray("products").forEach(p -> p.getAsJsonObject().addProperty("image", ""));
        }
        ProductDialogCatalogStore store = openStore(2, 2);
        // Products show only after this radio button is chosen, so the test waits for their row
        // views by child count.
        store.findViewById(R.id.radioButtonProducts).performClick();
        RecyclerView items = store.findViewById(R.id.recyclerViewProductItem);
        Backend.waitFor(() -> items.getChildCount() == 2);
        assertEquals("Playera Trilogia", text(items.getChildAt(1), R.id.textViewTitle));
        items.getChildAt(1).performClick();
        Conekta.setApproveForTesting(true);
        PaymentActivityItem pay = Robolectric.buildActivity(PaymentActivityItem.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Stock reads 2 before the purchase. After paying, the product list fetched from the
        // server must give 1, one fewer.
        assertEquals("Disponibles: 2", text(pay.getWindow().getDecorView(), R.id.textViewStock));
        pay.findViewById(R.id.buttonPayment).performClick();
        CardForm form = pay.findViewById(R.id.card_form);
        form.getCardEditText().setText("4242424242424242");
        form.getExpirationDateEditText().setText("1230");
        form.getCvvEditText().setText("123");
        form.getCardholderNameEditText().setText("Ana Atom");
        pay.findViewById(R.id.buttonRequestPayment).performClick();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SuccesPaymentDialog);
        assertEquals(1, new BaseClient().provideApiService().getProductItem().execute().body().getProducts().stream()
                .filter(p -> p.getName().equals("Playera Trilogia")).findFirst().get().getStock());
    }
}
