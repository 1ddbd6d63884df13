/*
 * Starts the app on the sign-in screen unless a token is stored, in which case it goes straight to
 * home. A sign-in runs as a chain of presenter calls and view callbacks. successSigin registers
 * the device token, successDeviceToken fetches the terms, and successTermsPrivacy saves them and
 * then opens home or the terms page. A password reset runs as a pair of dialogs: the reset request
 * comes first, and the new-password form follows when the presenter asks for it.
 */
package com.taltenex.atom.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.taltenex.atom.PrivacyActivity;
import com.taltenex.atom.R;
import com.taltenex.atom.databinding.ActivityLoginBinding;
import com.taltenex.atom.dialog.CodeDialog;
import com.taltenex.atom.dialog.NewPasswordDialog;
import com.taltenex.atom.dialog.ResetPasswordDialog;
import com.taltenex.atom.home.HomeActivity;
import com.taltenex.atom.model.PrivacyResponse;
import com.taltenex.atom.register.RegisterActivity;
import com.taltenex.atom.signup.SignupActivity;
import com.taltenex.atom.util.BaseActivity;
import com.taltenex.atom.util.Settings;

/**
 * The launcher. A stored token opens home at once; otherwise the user signs in with e-mail and
 * password, and the device token and terms are fetched before home (or the terms) open.
 */
public class LoginActivity extends BaseActivity implements LoginContract.View {

    private ActivityLoginBinding binding;
    private LoginPresenter presenter;
    private ResetPasswordDialog resetPasswordDialog;
    private NewPasswordDialog newPasswordDialog;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returns before the binding and presenter are made, so both stay null on this path.
        if (Settings.getCurrentToken() != null) {
            toHome();
            return;
        }

        // Binds to the first child of the content frame, the view already on screen, rather than
        // inflating a new one.
        binding = ActivityLoginBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        presenter = new LoginPresenter(this, new LoginModel());

        // The user name is trimmed, but the password is sent exactly as typed, spaces included.
        binding.loginButton.setOnClickListener(v -> presenter.signin(
                binding.userEditText.getText().toString().trim(),
                binding.passwordEditText.getText().toString()));

        binding.resetPasswordTextView.setOnClickListener(v -> {
            resetPasswordDialog = new ResetPasswordDialog(this, email -> presenter.resetPassword(email));
            resetPasswordDialog.show();
        });

        binding.registerTextView.setOnClickListener(v -> open(RegisterActivity.class));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_login, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.optSignup) {
            open(SignupActivity.class);
            return true;
        } else if (item.getItemId() == R.id.optRegister) {
            open(RegisterActivity.class);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void open(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }

    private void toHome() {
        // Clearing the task leaves home as the only screen, so Back can't come back here. finish
        // ends this screen in any case.
        startActivity(new Intent(this, HomeActivity.class)
                .putExtra("isWod", false)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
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
        // Every message closes the load dialog first, so an error doesn't leave it spinning.
        dismissLoadDialog();
        showToast(message);
    }

    @Override
    public void successSigin() {
        presenter.saveDeviceToken();
    }

    @Override
    public void successDeviceToken() {
        presenter.fetchTerms();
    }

    @Override
    public void successTermsPrivacy(PrivacyResponse data) {
        // The terms are saved before either branch, so the About dialog on home can show them
        // later.
        Settings.saveTerms(data);
        if (data.isTermsAccepted()) {
            toHome();
        } else {
            // The terms page opens on top, and the sign-in screen stays on the stack below it.
            startActivity(new Intent(this, PrivacyActivity.class).putExtra("data", data));
        }
    }

    @Override
    public void successRegisterData() {
    }

    @Override
    public void successChangePassword() {
        // The new-password dialog exists only after showDialogNewPassword has run.
        if (newPasswordDialog != null) {
            newPasswordDialog.dismiss();
        }
        showToast(getString(R.string.msg_success_password));
    }

    @Override
    public void showDialogNewPassword() {
        if (resetPasswordDialog != null) {
            resetPasswordDialog.dismiss();
        }
        // The dialog hands back the code, the password and its confirmation, and the presenter
        // gets all three.
        newPasswordDialog = new NewPasswordDialog(this, (code, password, passwordConfirm) ->
                presenter.newPassword(code, password, passwordConfirm));
        newPasswordDialog.show();
    }

    @Override
    public void showDialogCode() {
        // The code dialog isn't kept. It only passes the entered code on to confirmAccount.
        new CodeDialog(this, code -> presenter.confirmAccount(code)).show();
    }
}
