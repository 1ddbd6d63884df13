/*
 * Declares the three roles of the sign-in screen. The Model makes the server calls and answers the
 * Presenter it was given through setPresenter. The Presenter turns those answers into View calls
 * such as successSigin or showDialogNewPassword. LoginActivity is the View, and its callbacks
 * start the next Presenter step.
 */
package com.taltenex.atom.login;

import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.taltenex.atom.model.PrivacyResponse;
import com.twitter.sdk.android.core.TwitterSession;

import org.json.JSONObject;

/**
 * Sign-in, password reset, account confirmation and prospect registration.
 */
public interface LoginContract {

    interface View {
        void showProgress();

        void hideProgress();

        void showMessage(String message);

        /**
         * Called after a good sign-in. LoginActivity then asks for the device token.
         */
        void successSigin();

        void successDeviceToken();

        void successTermsPrivacy(PrivacyResponse data);

        void successRegisterData();

        void successChangePassword();

        void showDialogNewPassword();

        void showDialogCode();
    }

    interface Presenter {
        void signin(String userName, String password);

        void errorConfirmed();

        void confirmAccount(String code);

        void siginWithFacebook(LoginResult loginResult);

        void siginWithTwitter(TwitterSession session);

        void siginWithGoogle(GoogleSignInAccount account);

        void resetPassword(String userName);

        void succesRequestCode();

        /**
         * Takes the confirmation, which Model.requestChangePassword does not. Only the code and
         * the new password reach the Model.
         */
        void newPassword(String code, String newPassword, String confirmPassword);

        void successRequestChangePassword();

        void successRequestSigin();

        void showMessage(String message);

        void saveDeviceToken();

        void deliveryDeviceToken(String branchType);

        void fetchTerms();

        void successTerms(PrivacyResponse privacyResponse);

        void register(Register register);

        void successRegister();
    }

    interface Model {
        void setPresenter(Presenter presenter);

        void requestSignin(String userName, String userPassword);

        void requestConfirmCode(String code);

        void requestWithFacebook(LoginResult loginResult);

        void requestWtihTwitter(TwitterSession session);

        void requestWithGoogle(GoogleSignInAccount account);

        void requestResetPassword(String userName);

        void requestChangePassword(String code, String password);

        /**
         * The device token and the registration reach the Model as ready JSON objects.
         */
        void requestDeviceToken(JSONObject jsonObject);

        void requestTerms();

        void registerRequest(JSONObject jsonObject);
    }
}
