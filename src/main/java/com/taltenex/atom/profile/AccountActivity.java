/*
 * Shows the signed-in account's profile and switches sub-screens inside container_account.
 * onCreate wires the clicks and calls presenter.loadProfile(); the presenter then calls back into
 * fillInfo, loadProducts or loadAlreadyPayment. Those methods fill the header (avatar, status
 * button, branch) and replace the current fragment. The avatar flow runs through AvatarDialog
 * callbacks: onCustom goes to a permission check and then the image picker (request 999), and
 * onSave stores the bitmap and sends it to the presenter. The payment catalog launches
 * PaymentActivityMembership with PAY_REQUEST and reloads itself when that returns RESULT_OK.
 */
package com.taltenex.atom.profile;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.taltenex.atom.R;
import com.taltenex.atom.databinding.ActivityAccountV2Binding;
import com.taltenex.atom.dialog.AvatarDialog;
import com.taltenex.atom.login.LoginActivity;
import com.taltenex.atom.model.account.Account;
import com.taltenex.atom.model.account.memberships.Memberships;
import com.taltenex.atom.model.product.PendingPayment;
import com.taltenex.atom.modulepayment.PaymentActivityMembership;
import com.taltenex.atom.productsdialog.ProductDialogCatalog;
import com.taltenex.atom.profile.edit.AccountFragment;
import com.taltenex.atom.util.ImagePicker;
import com.taltenex.atom.util.Settings;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AccountActivity extends AppCompatActivity implements PendingFragment.OnLoadData, ProfileContract.View,
    AvatarDialog.OnAcceptListener {

  /**
   * Request code that onActivityResult matches to tell a finished membership payment from an
   * image-picker result (999).
   */
  static final int PAY_REQUEST = 233;
  private CircleImageView avatar;
  private ProfilePresenter presenter;
  private Account account;
  private Button buttonExpire;
  private TextView textViewBranch;
  /**
   * Keeps the most recent pending list from the presenter; each call to loadProducts replaces it.
   */
  private List<PendingPayment> pendingData = new ArrayList<>();
  private List<PendingPayment> alreadyData = new ArrayList<>();
  private ActivityAccountV2Binding binding;
  private AvatarDialog avatarDialog;
  private ProductDialogCatalog productDialogCatalog;
  /**
   * Becomes true after the first fillInfo, so later profile reloads do not push AccountFragment
   * over whatever tab the user has open.
   */
  private Boolean isBack = false;
  /**
   * Guards the remote avatar load: fillInfo runs Picasso only while this is true, then clears it.
   * Picking an image from the picker sets it again.
   */
  private Boolean isChange = true;
  private RadioButton pendingRadioButton;
  private RadioButton buyRadioButton;
  private PendingFragment pendingFragment = null;
  private PendingFragment buyFragment = null;
  /**
   * Set by onLoadData so the next loadAlreadyPayment re-selects the purchased tab instead of
   * replacing the container directly.
   */
  private Boolean isReloadData = false;
  private boolean isReady;
  /**
   * Bitmap chosen in the picker or saved from the dialog. When the account has an image URI and no
   * preset avatar is set, fillInfo shows this in place of the remote image.
   */
  private Bitmap custom;

  /**
   * All three must be granted before the image picker opens; checkPermissions requests any that
   * are missing.
   */
  String[] permissions = new String[]{
      Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE,
      Manifest.permission.CAMERA
  };

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_account_v2);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_account_v2);

    ProfileModel model = new ProfileModel();

    presenter = new ProfilePresenter(this, model);

    avatar = (CircleImageView) findViewById(R.id.profile_image);

    buttonExpire = (Button) findViewById(R.id.buttonExpire);

    // Creates a new catalog dialog on every tap and keeps it in productDialogCatalog.
    // onActivityResult reloads that dialog after a successful payment.
    buttonExpire.setOnClickListener(view -> {

      productDialogCatalog = new ProductDialogCatalog(this, account,
          new ProductDialogCatalog.OnAcceptListener() {
            @Override public void onAccept(Memberships memberships) {
              startActivityForResult(new Intent(AccountActivity.this, PaymentActivityMembership.class)
                  .putExtra("data", memberships), PAY_REQUEST);
            }

            @Override public void onCancel() {
              productDialogCatalog.dismiss();
            }
          });

      productDialogCatalog.show();

    });

    textViewBranch = (TextView) findViewById(R.id.textViewBranch);

    avatar.setOnClickListener(view -> {

      // Taps that arrive before fillInfo has stored an account are ignored, because the dialog
      // needs the account's gender.
      if (account == null) {
        return;
      }

      avatarDialog = new AvatarDialog(this, account.getGender().equals("Male"), this);

      avatarDialog.show();

      // Returning true consumes every key the dialog receives. Back is handled here by dismissing
      // the dialog.
      avatarDialog.setOnKeyListener((dialog, keyCode, event) -> {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

          avatarDialog.dismiss();
        }

        return true;
      });
    });

    findViewById(R.id.rbCredential).setOnClickListener(view -> {
      if (account == null) {
        return;
      }
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.container_account, QrFragment.newInstance(account.getId()), "frag_qr")
          .commit();
    });

    findViewById(R.id.rbAccount).setOnClickListener(
        view -> getSupportFragmentManager().beginTransaction()
            .replace(R.id.container_account, AccountFragment.newInstance(account), "frag_account")
            .commit());

    pendingRadioButton = findViewById(R.id.rbAdeudos);

    // First shows an empty PendingFragment as a placeholder, then asks for data; the presenter's
    // loadProducts callback replaces the placeholder.
    pendingRadioButton.setOnClickListener(view -> {
      emptyFragment();
      presenter.fetcProducts();
    });

    buyRadioButton = findViewById(R.id.rbComp);

    buyRadioButton.setOnClickListener(view -> {
      emptyFragment();
      presenter.fetchAlreadyPayment();
    });

    presenter.loadProfile();
  }

  private void emptyFragment() {
    PendingFragment fragAccount = new PendingFragment(new ArrayList<>(), false, this);

    getSupportFragmentManager().beginTransaction()
        .replace(R.id.container_account, fragAccount, "frag_pending")
        .commit();
  }

  @Override protected void onResume() {
    super.onResume();

    Settings.setExpire(false);
  }

  @Override public void fillInfo(Account account) {
    this.account = account;

    try {
      // Avatar priority: a preset avatar id saved in Settings wins; next, with no image URI, the
      // gender default drawable; next, the custom bitmap; otherwise a one-time Picasso load.
      if (Settings.avatarId() != 0) {

        avatar.setImageResource(Settings.avatarId());
      } else {

        if (account.getmImageUri() == null || account.getmImageUri().equals("")) {
          avatar.setImageResource(
              account.getGender().equals("Male") ? R.drawable.m_avatar : R.drawable.f_avatar);
        } else {
          if (custom == null) {
            if (isChange) {
              // Skips both Picasso's memory cache and the HTTP cache, so a newly uploaded image is
              // fetched again. On failure it shows the gender default.
              Picasso.get()
                  .load(account.getmImageUri())
                  .networkPolicy(NetworkPolicy.NO_CACHE)
                  .error(account.getGender().equals("Male") ? R.drawable.m_avatar : R.drawable.f_avatar)
                  .memoryPolicy(MemoryPolicy.NO_CACHE)
                  .into(avatar);

              isChange = false;
            }
          } else {

            avatar.setImageBitmap(custom);
          }
        }
      }

      // State "active" gives the green background; any other state, including different letter
      // case, gives the red one.
      buttonExpire.setBackgroundResource(account.getState().equals("active") ? R.drawable.account_status_green
          : R.drawable.account_status_red);

      buttonExpire.setVisibility(View.VISIBLE);

      textViewBranch.setText(account.getBranchName());

      binding.setAccount(account);

      // Adds AccountFragment only the first time; isBack stays true for the life of the activity.
      if (!isBack) {
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.container_account, AccountFragment.newInstance(account), "frag_account")
            .commit();

        isBack = true;
      }

      findViewById(R.id.rgInfoAccount).setVisibility(View.VISIBLE);

      findViewById(R.id.buttonExpire).setVisibility(View.VISIBLE);
    } catch (Exception ignored) {
    }
  }

  @Override public void showProgress() {

  }

  @Override public void hideProgress() {

  }

  @Override public void showInvalidSession() {

  }

  /**
   * Clears the stored token, then starts LoginActivity with NEW_TASK | CLEAR_TASK, which removes
   * this activity from the back stack.
   */
  @Override public void closeSession() {
    Settings.saveToken(null);

    startActivity(new Intent(this, LoginActivity.class).setFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
  }

  @Override public void loadProducts(List<PendingPayment> data) {
    pendingData = data;

    pendingFragment = new PendingFragment(pendingData, true, this);

    getSupportFragmentManager().beginTransaction()
        .replace(R.id.container_account, pendingFragment, "frag_pending")
        .commit();
  }

  @Override public void loadAlreadyPayment(List<PendingPayment> data) {
    alreadyData = data;

    // The purchased tab is enabled once its data has arrived.
    buyRadioButton.setEnabled(true);

    buyFragment = new PendingFragment(alreadyData, false, this);

    // Reload path: performClick runs the buy tab's listener, which shows the empty placeholder and
    // fetches again with the flag now cleared. The second response then takes the else branch and
    // shows buyFragment.
    if (isReloadData) {
      buyRadioButton.performClick();
      isReloadData = false;
    } else {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.container_account, buyFragment, "frag_pending")
          .commit();
    }

    isReady = true;
  }

  @Override public void showMessage(String message) {

  }

  @Override public void changeSchemaResult() {

  }

  /**
   * Called after the user picks a preset avatar in the dialog; the dialog is expected to have
   * saved its id in Settings already.
   */
  @Override public void onAccept() {
    avatar.setImageResource(Settings.avatarId());
  }

  @Override public void onCustom() {
    // When permissions are missing, checkPermissions returns false and the picker opens later from
    // onRequestPermissionsResult.
    if (checkPermissions()) {
      startActivityForResult(ImagePicker.getPickImageIntent(this), 999);
    }
  }

  /**
   * Shows the bitmap at once and uploads it through the presenter. Keeping it in custom makes
   * later fillInfo calls show it rather than the remote image.
   */
  @Override public void onSave(Bitmap bitmap) {
    custom = bitmap;

    avatar.setImageBitmap(bitmap);

    presenter.saveImage(bitmap);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == PAY_REQUEST && resultCode == Activity.RESULT_OK) {

      productDialogCatalog.reloadData();
    }

    if (requestCode == 999) {

      // Also passed to the dialog so its preview matches the header avatar.
      Bitmap bmImage = ImagePicker.getImageFromResult(this, resultCode, data);
      custom = bmImage;

      avatar.setImageBitmap(bmImage);
      avatarDialog.setCapture(bmImage);

      isChange = true;
    }
  }

  /**
   * Returns true only when every entry in permissions is already granted. Otherwise it requests
   * just the missing ones with code 100 and returns false.
   */
  private boolean checkPermissions() {
    List<String> permissionsNeeded = new ArrayList<>();

    for (String permission : permissions) {
      if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
        permissionsNeeded.add(permission);
      }
    }

    if (!permissionsNeeded.isEmpty()) {
      ActivityCompat.requestPermissions(this,
          permissionsNeeded.toArray(new String[permissionsNeeded.size()]), 100);
    } else {
      return true;
    }

    return false;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Opens the picker when the first permission in the result array was granted.
    if (requestCode == 100
        && grantResults.length > 0
        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

      startActivityForResult(ImagePicker.getPickImageIntent(this), 999);
    }
  }

  /**
   * Callback from PendingFragment. It flags a reload and refetches purchased payments;
   * loadAlreadyPayment then uses the flag.
   */
  @Override public void onLoadData(String reloadData) {
    isReloadData = true;
    presenter.fetchAlreadyPayment();
  }
}
