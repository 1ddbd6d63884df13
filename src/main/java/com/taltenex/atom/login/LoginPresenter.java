/*
 * Sits between the login view and the model: each user action shows progress and forwards to the
 * model, and each model callback hides progress and tells the view the outcome. It also builds the
 * JSON payloads for the device token and registration requests.
 */
package com.taltenex.atom.login;

import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.twitter.sdk.android.core.TwitterSession;
import com.taltenex.atom.model.PrivacyResponse;
import com.taltenex.atom.util.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter implements LoginContract.Presenter {

    private LoginContract.View view;
    private LoginContract.Model model;

    public LoginPresenter(LoginContract.View loginView, LoginContract.Model loginModel) {
        this.view = loginView;
        this.model = loginModel;
        // Registers with the model here, since every model callback goes through this presenter.
        model.setPresenter(this);
    }

    @Override
    public void signin(String userName, String password) {
        view.showProgress();
        model.requestSignin(userName, password);

    }

    /**
     * Called when the account is unconfirmed; the code the user enters in the dialog comes back
     * through confirmAccount.
     */
    @Override
    public void errorConfirmed() {
        view.hideProgress();
        view.showDialogCode();
    }

    @Override
    public void confirmAccount(String code) {
        view.showProgress();
        model.requestConfirmCode(code);
    }

    @Override
    public void siginWithFacebook(LoginResult loginResult) {
        view.showProgress();
        model.requestWithFacebook(loginResult);
    }

    @Override
    public void siginWithTwitter(TwitterSession session) {
        view.showProgress();
        model.requestWtihTwitter(session);
    }

    @Override
    public void siginWithGoogle(GoogleSignInAccount account) {
        view.showProgress();
        model.requestWithGoogle(account);
    }

    @Override
    public void resetPassword(String userName) {
        view.showProgress();
        model.requestResetPassword(userName);

    }

    /**
     * Called once the reset code has been sent; the dialog's values come back through newPassword.
     */
    @Override
    public void succesRequestCode() {
        view.hideProgress();
        view.showDialogNewPassword();

    }

    @Override
    public void newPassword(String code, String newPassword, String confirmPassword) {
        view.showProgress();
        // Valid only after succesRequestCode, because the model needs the continuation saved at
        // that step.
        model.requestChangePassword(code, newPassword);
    }

    @Override
    public void successRequestChangePassword() {
        view.hideProgress();
        view.successChangePassword();
    }

    @Override
    public void successRequestSigin() {
        view.hideProgress();
        view.successSigin();
    }

    /**
     * Every failure path ends here, so progress is hidden on errors as well as successes.
     */
    @Override
    public void showMessage(String message) {
        view.hideProgress();
        view.showMessage(message);
    }

    @Override
    public void saveDeviceToken() {
        view.showProgress();

        // Builds {"token": firebaseToken, "os": "android"}; a JSONException is only printed and
        // the request is still sent.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("token", Settings.getFirebaseToken());
            jsonObject.put("os", "android");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        model.requestDeviceToken(jsonObject);
    }

    @Override
    public void deliveryDeviceToken(String branchType) {
        // The flag is false only for branch type "gym"; any other value, e.g. "studio", sets it
        // true.
        Settings.setTypeBranch(!branchType.equals("gym"));
        view.hideProgress();
        view.successDeviceToken();
    }

    @Override
    public void fetchTerms() {
        view.showProgress();
        model.requestTerms();
    }

    @Override
    public void successTerms(PrivacyResponse privacyResponse) {
        view.hideProgress();
        view.successTermsPrivacy(privacyResponse);
    }

    @Override
    public void register(Register register) {

        view.showProgress();

        JSONObject jsonObject = new JSONObject();
        JSONObject publicPropsObject = new JSONObject();


        try {
            // shoe_size is nested in a public_props object, and source and countryCode are fixed
            // values for every registration.
            publicPropsObject.put("shoe_size", register.getShoeSize());

            jsonObject.put("branch_id", register.getBranchId());
            jsonObject.put("name", register.getName());
            jsonObject.put("email", register.getEmail());
            jsonObject.put("password", register.getPassword());
            jsonObject.put("public_props", publicPropsObject);
            jsonObject.put("gender", register.getGender());
            jsonObject.put("phone", register.getPhone());
            jsonObject.put("source", "App Movil");
            jsonObject.put("company_id", register.getCompanyId());
            jsonObject.put("countryCode", "MX");
            jsonObject.put("company_permalink", register.getCompanyPermalink());


        } catch (JSONException e) {
            e.printStackTrace();
        }

        model.registerRequest(jsonObject);
    }

    @Override
    public void successRegister() {
        view.hideProgress();
        view.successRegisterData();
    }
}
