/*
 * Hosts the main menu and every screen it opens. Screens shown as fragments take turns in
 * content_frame, and the rest start as activities. On creation it asks HomePresenter for the
 * account, and requestAccount stores the result in Settings.userSession, where the e-mail and
 * company-change actions read it. Choosing another company goes through a ProfilePresenter that
 * reports back to changeSchemaResult, which loads the account again. closeSession and
 * showInvalidSession both end in logout.
 */
package com.taltenex.atom.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.taltenex.atom.PrivacyActivity;
import com.taltenex.atom.R;
import com.taltenex.atom.dialog.AboutDialog;
import com.taltenex.atom.dialog.ChangeSchemaDialog;
import com.taltenex.atom.dialog.ContactDialog;
import com.taltenex.atom.dialog.InputDialog;
import com.taltenex.atom.dialog.LikeUsDialog;
import com.taltenex.atom.band.AddBandActivity;
import com.taltenex.atom.maxw.MaxwFragment;
import com.taltenex.atom.menu.MenuFragment;
import com.taltenex.atom.model.account.Account;
import com.taltenex.atom.news.NewsFragment;
import com.taltenex.atom.notification.NotificationFragment;
import com.taltenex.atom.notification.NotificationFragmentV2;
import com.taltenex.atom.progress.ProgressActivity;
import com.taltenex.atom.score.ScoreFragment;
import com.taltenex.atom.model.product.PendingPayment;
import com.taltenex.atom.profile.AccountActivity;
import com.taltenex.atom.profile.ProfileContract;
import com.taltenex.atom.profile.ProfileModel;
import com.taltenex.atom.profile.ProfilePresenter;
import com.taltenex.atom.moduleclass.HomeClassFragment;
import com.taltenex.atom.model.productmembership.Memberships;
import com.taltenex.atom.model.productsitem.ProductItem;
import com.taltenex.atom.productsdialog.paymentstore.PaymentActivityItem;
import com.taltenex.atom.productsdialog.paymentstore.PaymentActivityStore;
import com.taltenex.atom.productsdialog.paymentstore.ProductDialogCatalogStore;
import com.taltenex.atom.util.BaseActivity;
import com.taltenex.atom.util.Settings;
import com.taltenex.atom.wod.WodFragment;
import com.taltenex.atom.wod.record.RecordFragment;
import com.taltenex.atom.wod.add.AddWodActivity;
import com.taltenex.atom.wod.add.AddWorkoutActivity;

import java.util.List;

import kotlin.Unit;

/**
 * The home screen: the main menu in content_frame, and every screen it opens over it. The app bar
 * (appbar, appbarTitle) is restyled by each screen. Extras: isWod opens the WOD calendar,
 * notification (the type of a pushed notification) the notification list.
 */
public class HomeActivity extends BaseActivity implements HomeContract.View, ProfileContract.View {

    public Toolbar appbar;
    private TextView appbarTitle;

    /**
     * Kept so that changeSchemaResult can ask for the account again.
     */
    private HomePresenter presenter;
    /**
     * Kept so that the dialog's own cancel callback can dismiss it.
     */
    private ProductDialogCatalogStore dialogStore;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.content_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appbar = findViewById(R.id.appbar);
        appbarTitle = findViewById(R.id.appbarTitle);
        // The toolbar becomes the action bar, and its built-in title is hidden so that only
        // appbarTitle shows one.
        setSupportActionBar(appbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        presenter = new HomePresenter(this);
        // The account arrives later, in requestAccount. Until then Settings.userSession holds
        // whatever it held before.
        presenter.requestAccount();

        // On recreation the fragment manager restores the shown screens by itself. Adding them
        // again would stack copies.
        if (savedInstanceState == null) {
            showMenu();
            // When both extras are set, isWod wins.
            if (getIntent().getBooleanExtra("isWod", false)) open(WodFragment.newInstance());
            // A tapped push notification opens the received notifications
            else if (getIntent().hasExtra("notification")) open(NotificationFragment.newInstance());
        }
    }

    private void showMenu() {
        // There is no back-stack entry because the menu is the base screen, so Back from it leaves
        // the activity.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new MenuFragment()).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Defaults for each screen: the screens hide the add items or show search and studio
        menu.findItem(R.id.optAddWod).setVisible(true);
        menu.findItem(R.id.optRecord).setVisible(true);
        menu.findItem(R.id.optAddBand).setVisible(true);
        menu.findItem(R.id.optSearch).setVisible(false);
        menu.findItem(R.id.optMultiStudio).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * One case per item of menu_home. optSearch and optMultiStudio are left to the screens that
     * show them (TrainingCatalogFragment, ClassFragment).
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every case returns true, as open and start do, to mark the item as handled. Any id not
        // listed falls through to super.
        switch (item.getItemId()) {
            // The stored workout choice picks the screen: AddWorkoutActivity when getSelectWood is
            // true, otherwise AddWodActivity.
            case R.id.optAddWod: return start(Settings.getSelectWood() ? AddWorkoutActivity.class : AddWodActivity.class);
            case R.id.optRecord: return open(RecordFragment.newInstance());
            case R.id.optMaxWeight: return open(MaxwFragment.newInstance());
            case R.id.optScore: return open(ScoreFragment.newInstance());
            case R.id.optProgress: return start(ProgressActivity.class);
            case R.id.optNotifications: return open(NotificationFragment.newInstance());
            case R.id.optNotificationsV2: return open(new NotificationFragmentV2());
            case R.id.optAccount: return start(AccountActivity.class);
            case R.id.optChangeSchema: return changeSchema();
            // The terms are whatever Settings last saved; LoginActivity saves them after sign-in.
            case R.id.optAbout: new AboutDialog(this, new AboutDialog.OnSendEmail() {
                    @Override public void onSend() { sendEmail(); }

                    @Override public void onTerms() {
                        startActivity(new Intent(HomeActivity.this, PrivacyActivity.class)
                                .putExtra("data", Settings.getTerms()).putExtra("isFromMenu", true));
                    }
                }).show(); return true;
            // Contact writes to the same company address as the e-mail action of About.
            case R.id.optContact: new ContactDialog(this, this::sendEmail).show(); return true;
            // Opens a view intent for the profile page built from the instagram_user string.
            case R.id.optLikeUs: new LikeUsDialog(this, () -> startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://instagram.com/" + getString(R.string.instagram_user))))).show(); return true;
            // The lambda reads the inputDialog field only when a value arrives, by which time the
            // assignment has run, so it dismisses this same dialog.
            case R.id.optInput: inputDialog = new InputDialog(this, value -> inputDialog.dismiss());
                inputDialog.show(); return true;
            case R.id.optLessons: return open(new HomeClassFragment());
            case R.id.optAddBand: return start(AddBandActivity.class);
            case R.id.optLogout: logout(); return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Shows a screen over the current one; Back returns to it
    private boolean open(Fragment fragment) {
        // Each call adds one back-stack entry. Opening two screens in a row therefore takes two
        // presses of Back to reach the menu.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment)
                .addToBackStack(null)
                .commit();
        // Returns true so onOptionsItemSelected can return the result directly.
        return true;
    }

    private boolean start(Class<?> activity) {
        startActivity(new Intent(this, activity));
        return true;
    }

    /**
     * A field rather than a local variable, because its own callback dismisses it.
     */
    private InputDialog inputDialog;

    // To the company's e-mail (the account's company config)
    private void sendEmail() {
        Account account = Settings.userSession;
        // Every level is checked. A missing account, company or config gives an empty address, and
        // the SENDTO intent still starts, with no recipient.
        String email = account == null || account.getCompany() == null || account.getCompany().getConfig() == null
                ? "" : account.getCompany().getConfig().getEmail();
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }

    // Lists the account's companies; the chosen one becomes the current one (members/current-schema)
    private boolean changeSchema() {
        // Without a loaded account no dialog shows, but the item still counts as handled.
        if (Settings.userSession != null) {
            // The dialog takes a Kotlin function, so the lambda has to return Unit.INSTANCE. Only
            // the permalink is passed on.
            new ChangeSchemaDialog(this, Settings.userSession, (selected, permalink) -> {
                // This activity is the ProfileContract view, so the result of the change comes
                // back through the ProfileContract methods below.
                new ProfilePresenter(this, new ProfileModel()).changeSchema(permalink);
                return Unit.INSTANCE;
            }).show();
        }
        return true;
    }

    @Override
    public void changeSchemaResult() {
        // Asks for the account again, so Settings.userSession is replaced after the company
        // change.
        presenter.requestAccount();
    }

    @Override
    public void fillInfo(Account account) {
    }

    @Override
    public void closeSession() {
        // Ends the session through the same logout as showInvalidSession.
        logout();
    }

    @Override
    public void loadProducts(List<PendingPayment> data) {
    }

    @Override
    public void loadAlreadyPayment(List<PendingPayment> dataFetched) {
    }

    public void changeTitleWindow(String title) {
        appbarTitle.setText(title);
    }

    public void changeTitleWindowColor(int color) {
        appbarTitle.setTextColor(color);
    }

    // The store: a membership goes to PaymentActivityStore, a product item to PaymentActivityItem
    public void toDialogStore() {
        // Each call builds a new dialog. The field then holds the latest one, and onCancel
        // dismisses that one.
        dialogStore = new ProductDialogCatalogStore(this, new ProductDialogCatalogStore.OnAcceptListener() {
            @Override
            public void onAccept(Memberships memberships, Account account) {
                // The chosen membership and the account travel as the "data" and "account" extras.
                // PaymentActivityItem gets the same keys for a product item.
                startActivity(new Intent(HomeActivity.this, PaymentActivityStore.class)
                        .putExtra("data", memberships).putExtra("account", account));
            }

            @Override
            public void onAcceptItem(ProductItem productItem, Account account) {
                startActivity(new Intent(HomeActivity.this, PaymentActivityItem.class)
                        .putExtra("data", productItem).putExtra("account", account));
            }

            @Override
            public void onCancel() {
                dialogStore.dismiss();
            }
        });
        dialogStore.show();
    }

    // The news
    public void toDialogNews() {
        // Like the menu items, the news opens over the menu, and Back returns to it.
        open(new NewsFragment());
    }

    @Override
    public void requestAccount(Account account) {
        // This is the account copy shared by the whole app. sendEmail and changeSchema read it,
        // and while it is null the company dialog doesn't show.
        Settings.userSession = account;
    }

    @Override
    public void showProgress() {
        showLoadDialog();
    }

    @Override
    public void hideProgress() {
        dismissLoadDialog();
    }

    @Override
    public void showMessage(String message) {
        // Shown as a toast, and the load dialog is left as it is.
        showToast(message);
    }

    @Override
    public void showInvalidSession() {
        logout();
    }
}
