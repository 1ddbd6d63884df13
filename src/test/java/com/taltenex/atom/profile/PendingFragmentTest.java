/*
 * Drives PendingFragment inside a bare AppCompatActivity under Robolectric, against the stub
 * backend that the Backend rule provides. Before each test, signIn stores a token and loads the
 * profile into Settings.userSession, and signOut clears it so no session carries into the next
 * test. show attaches a fragment built from a list fetched through the same API service and waits
 * until every row exists. text reads one TextView of a row. The tests cover screen recreation, the
 * pay button of a debt, opening a purchase's detail, and the dialog shown when the company's
 * public key is blank.
 */
package com.taltenex.atom.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.taltenex.atom.Backend;
import com.taltenex.atom.R;
import com.taltenex.atom.model.product.PendingPayment;
import com.taltenex.atom.modulepayment.NoConektaConfig;
import com.taltenex.atom.modulepayment.PaymentActivity;
import com.taltenex.atom.network.BaseClient;
import com.taltenex.atom.product.ProductActivity;
import com.taltenex.atom.stub.backend.BackendServer;
import com.taltenex.atom.util.Settings;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Debts (payments/pending/list) and purchases (payments/history) in PendingFragment. */
@RunWith(RobolectricTestRunner.class)
public class PendingFragmentTest {

    /**
     * A fresh backend for each test; the last test edits its server data in place.
     */
    @Rule public Backend backend = new Backend();

    private AppCompatActivity host;

    @Before
    public void signIn() throws Exception {
        Settings.saveToken(BackendServer.idToken("ana@atom.example", null));
        // execute() runs the request synchronously, so the session is set before any fragment here
        // reads it.
        Settings.userSession = new BaseClient().provideApiService().getProfile().execute().body();
        // The host is a plain activity with no layout of its own, so fragments go into
        // android.R.id.content.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void signOut() {
        Settings.userSession = null;
    }

    /**
     * The callback ignores its argument, so only the activity starts and dialogs that the fragment
     * itself causes are seen. commitNow creates the view before findViewById runs. The wait lasts
     * until there is one child view per item, for example two children for two debts, so
     * getChildAt(row) is valid. For an empty list the condition holds at once.
     */
    private RecyclerView show(List<PendingPayment> data, boolean isPending) {
        PendingFragment fragment = new PendingFragment(data, isPending, type -> { });
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.rvProduct);
        Backend.waitFor(() -> list.getChildCount() == data.size());
        return list;
    }

    /**
     * Expects the row to be attached already; getChildAt returns null for a row that is not laid
     * out.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void aRecreatedScreenShowsTheListFragmentAgain() {
        // This test builds its own activity instead of using host, because recreate replaces the
        // activity the controller holds.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PendingFragment(List.of(), true, type -> { }), "frag_pending").commitNow();
        // After recreate, the fragment manager restores the fragment, and the tag is the way to
        // find it in the new activity.
        controller.recreate();
        PendingFragment again = (PendingFragment) controller.get().getSupportFragmentManager().findFragmentByTag("frag_pending");
        assertEquals(0, ((RecyclerView) again.requireView().findViewById(R.id.rvProduct)).getAdapter().getItemCount());
    }

    @Test
    public void debtPayButtonOpensTheCardForm() throws Exception {
        List<PendingPayment> debts = new BaseClient().provideApiService().getProduct().execute().body().getPendingPayments();
        RecyclerView list = show(debts, true);
        assertEquals("Agua 1L", text(list, 0, com.taltenex.atom.radstudio.R.id.textViewTitle));
        assertEquals("Mensualidad ilimitada", text(list, 1, com.taltenex.atom.radstudio.R.id.textViewTitle));
        // Paying the second debt must start PaymentActivity with isPay set and the chosen
        // PendingPayment as the parcelable extra "data".
        list.getChildAt(1).findViewById(R.id.buttonPay).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("isPay", false));
        assertEquals(501, ((PendingPayment) started.getParcelableExtra("data")).getId());
    }

    @Test
    public void purchaseOpensItsDetail() throws Exception {
        // Purchases come from the history endpoint and are shown with isPending false, so a tap on
        // the whole row opens the detail.
        List<PendingPayment> history = new BaseClient().provideApiService().getAlreadyPayment().execute().body().getmAlreadyPayments();
        RecyclerView list = show(history, false);
        assertEquals("Mensualidad ilimitada", text(list, 0, com.taltenex.atom.radstudio.R.id.textViewTitle));
        list.getChildAt(0).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), started.getComponent().getClassName());
        // Building ProductActivity from the captured intent checks that its extras carry enough
        // data to show the name and the formatted total.
        ProductActivity detail = Robolectric.buildActivity(ProductActivity.class, started).setup().get();
        assertEquals("Mensualidad ilimitada", ((TextView) detail.findViewById(R.id.textViewName)).getText().toString());
        assertEquals("$850.00", ((TextView) detail.findViewById(R.id.textViewTotal)).getText().toString());
    }

    @Test
    public void companyWithoutConektaKeyShowsNoConektaConfig() throws Exception {
        List<PendingPayment> debts = new BaseClient().provideApiService().getProduct().execute().body().getPendingPayments();
        // The lock keeps this edit from interleaving with any other code that synchronizes on the
        // same data object.
        synchronized (backend.server.data()) {
            backend.server.data().getAsJsonArray("companies").get(0).getAsJsonObject().addProperty("conekta_public_key_prod", "");
        }
        // signIn loaded the profile before the key was blanked, so the session is fetched again
        // for the fragment to see the empty key.
        Settings.userSession = new BaseClient().provideApiService().getProfile().execute().body();
        show(debts, true).getChildAt(0).findViewById(R.id.buttonPay).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof NoConektaConfig);
        // A null next intent means the pay button started no activity and only the dialog
        // appeared.
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }
}
