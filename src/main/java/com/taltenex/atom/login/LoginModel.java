/*
 * Runs every login-related request and reports each outcome only through the presenter given to
 * setPresenter, which must be set before any request. Email sign-in, sign-up confirmation and
 * password reset go through the Cognito user pool. Facebook, Twitter and Google sign-in instead
 * set a provider token on the shared credentials provider. Device token, privacy terms and
 * registration go through REST calls. The flows share state: requestSignin replaces the static
 * Atom.cognitoUser and stores the credentials that authenticationHandler reads later. getResetCode
 * stores the continuation that requestChangePassword needs, and a successful confirmation starts
 * the sign-in handler again.
 */
package com.taltenex.atom.login;

import android.os.AsyncTask;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException;
import com.amazonaws.services.cognitoidentityprovider.model.InvalidParameterException;
import com.amazonaws.services.cognitoidentityprovider.model.LimitExceededException;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException;
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException;
import com.facebook.AccessToken;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterSession;
import com.taltenex.atom.Atom;
import com.taltenex.atom.CreateToken;
import com.taltenex.atom.R;
import com.taltenex.atom.model.PrivacyResponse;
import com.taltenex.atom.model.device.DeviceResponse;
import com.taltenex.atom.network.BaseClient;
import com.taltenex.atom.util.Settings;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginModel implements LoginContract.Model {

    /**
     * Receives every result and error from this model; callbacks run on SDK, network or worker
     * threads and all dereference it.
     */
    private LoginContract.Presenter presenter;
    /**
     * Kept so getAuthenticationDetails, which the SDK calls after requestSignin returns, can build
     * the credentials; requestResetPassword overwrites userName.
     */
    private String userName;
    private String userPassword;

    /**
     * Null until forgotPasswordHandler.getResetCode runs, so requestChangePassword is only valid
     * after a reset request has reached the code step.
     */
    private ForgotPasswordContinuation forgotPasswordContinuation;

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void requestSignin(String userName, String userPassword) {
        // The fields are stored before starting the session because getSessionInBackground may
        // call getAuthenticationDetails, which reads them.
        this.userName = userName;
        this.userPassword = userPassword;

        // Replaces the shared user object; requestConfirmCode and confirmationHandler later act on
        // this same object, so confirmation applies to the last user who tried to sign in.
        Atom.cognitoUser = Atom.userPool.getUser(userName);
        Atom.cognitoUser.getSessionInBackground(authenticationHandler);

    }

    @Override
    public void requestConfirmCode(String code) {
        // The false argument is the forced-alias-creation flag; on success confirmationHandler
        // signs in again with the stored userName and userPassword.
        Atom.cognitoUser.confirmSignUpInBackground(code, false, confirmationHandler);

    }

    @Override
    public void requestWithFacebook(LoginResult loginResult) {

        Runnable runnable = () -> {
            // The token comes from the SDK's current access token, not from the loginResult
            // argument.
            String token = AccessToken.getCurrentAccessToken().getToken();

            Map<String, String> logins = new HashMap<>();
            logins.put("graph.facebook.com", token);
            // setLogins replaces the whole logins map, so only this provider's token is used by
            // the refresh that follows.
            Atom.credentialsProvider.setLogins(logins);
            Atom.credentialsProvider.refresh();
            //Authenticate user
            presenter.successRequestSigin();
        };

        // join makes the caller wait until the runnable, including the presenter callback, has
        // finished on the new thread.
        Thread thread = new Thread(runnable);
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void requestWtihTwitter(TwitterSession session) {

        Runnable runnable = () -> {

            TwitterAuthToken authToken = session.getAuthToken();
            // Twitter's login value joins token and secret with a semicolon, e.g. token "abc" and
            // secret "xyz" give "abc;xyz".
            String token = authToken.token + ";" + authToken.secret;

            Map<String, String> logins = new HashMap<>();
            logins.put("api.twitter.com", token);

            Atom.credentialsProvider.setLogins(logins);
            Atom.credentialsProvider.refresh();
            //Authenticate user
            presenter.successRequestSigin();
        };

        Thread thread = new Thread(runnable);
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestWithGoogle(GoogleSignInAccount account) {

        // The token fetch runs in doInBackground off the main thread, and onPostExecute then runs
        // on the main thread with its result.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                // The "audience:server:client_id:" prefix asks GoogleAuthUtil for an ID token for
                // the named web client rather than an OAuth access token.
                String scopes = "audience:server:client_id:YOUR_WEB_CLIENT_ID.apps.googleusercontent.com";
                // Stays null when getToken throws, and onPostExecute still runs with that null.
                String token = null;

                try {
                    token = GoogleAuthUtil.getToken(Atom.getAppContext(), account.getAccount(), scopes);
                } catch (IOException | GoogleAuthException transientEx) {
                    // Network or server error, try later
                }

                return token;
            }

            @Override
            protected void onPostExecute(String token) {

                Map<String, String> logins = new HashMap<>();
                logins.put("accounts.google.com", token);

                Atom.credentialsProvider.setLogins(logins);

                Atom.credentialsProvider.getCredentials();
                Atom.credentialsProvider.refresh();


                //Authenticate user
                presenter.successRequestSigin();
            }
        }.execute();
    }

    @Override
    public void requestResetPassword(String userName) {
        this.userName = userName;
        // Replaces the shared user with the account being reset; forgotPasswordHandler receives
        // the continuation or the error.
        Atom.cognitoUser = Atom.userPool.getUser(this.userName);
        Atom.cognitoUser.forgotPasswordInBackground(forgotPasswordHandler);

    }

    @Override
    public void requestChangePassword(String code, String password) {
        // Code and password are set on the saved continuation, and continueTask submits them; the
        // result arrives at forgotPasswordHandler.onSuccess or onFailure.
        forgotPasswordContinuation.setVerificationCode(code);
        forgotPasswordContinuation.setPassword(password);
        forgotPasswordContinuation.continueTask();

    }

    @Override
    public void requestDeviceToken(JSONObject jsonObject) {

        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());

        // The request is not sent here; it is wrapped in a lambda given to CreateToken, whose
        // refresh call follows.
        CreateToken createToken = new CreateToken(() -> new BaseClient().provideApiService().saveDeviceToken(body)
                .enqueue(new Callback<DeviceResponse>() {
            @Override
            public void onResponse(Call<DeviceResponse> call, Response<DeviceResponse> response) {
                if(response.isSuccessful()) {
                    // The returned session is persisted first, then its branch type is passed on
                    // so the presenter can store the branch flag.
                    Settings.saveSession(response.body().getSession());
                    presenter.deliveryDeviceToken(response.body().getSession().getBranchType());
                } else {

                    // A non-success reply undoes the sign-in: the current pool user is signed out
                    // and the saved token cleared before the admin error message is shown.
                    Atom.cognitoUser = Atom.userPool.getCurrentUser();
                    Atom.cognitoUser.signOut();
                    Settings.saveToken(null);
                    presenter.showMessage(Atom.getAppContext().getString(R.string.error_no_user_infor_admin));
                }
            }

            @Override
            public void onFailure(Call<DeviceResponse> call, Throwable throwable) {
                // A transport failure only shows a message and leaves the user signed in, unlike
                // the HTTP error branch.
                presenter.showMessage("Error");
            }
        }));

        createToken.refresh();
    }

    @Override
    public void requestTerms() {


        new BaseClient().provideApiService().fetchPrivacyTerms().enqueue(new Callback<PrivacyResponse>() {
            @Override
            public void onResponse(Call<PrivacyResponse> call, Response<PrivacyResponse> response) {

                // Only a successful response calls the presenter; other HTTP statuses produce no
                // call here.
                if (response.isSuccessful()) {
                    presenter.successTerms(response.body());

                }
            }

            @Override
            public void onFailure(Call<PrivacyResponse> call, Throwable t) {
                presenter.showMessage("Error");
            }
        });
    }

    @Override
    public void registerRequest(JSONObject jsonObject) {

        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());

        // Registration uses provideApiServiceWeb, a different service from the device token and
        // terms calls.
        new BaseClient().provideApiServiceWeb().register(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if(response.isSuccessful()) {
                    presenter.successRegister();
                } else {
                    // This default is kept only when reading or parsing the error body throws.
                    String message = "Ocurrió un error al crear la cuenta";

                    try {
                        // Expects an error body like {"errors":[{"message":"..."}]}; only the
                        // first error's message is shown.
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        JSONArray errorsArray = jsonObject.getJSONArray("errors");
                        JSONObject error = new JSONObject(errorsArray.opt(0).toString());
                        message = error.optString("message");
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }

                    presenter.showMessage(message);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failures show the exception's own message.
                presenter.showMessage(t.getMessage());
            }
        });
    }

    // Callback handler for the sign-in process
    // 1. onSuccess function is called if the sign-in was succesful.
    // 2. getAuthenticationDetails - is returned with the Authentication Context,
    //                               it enables us to pass the user's customer credentials
    // 3. getMFACode - is called when an MFA Code needs to be sent in order to verify a user.
    // 4. authenticationChallenge - is called when a new user challenge needs to be handled.
    // 5. onFailure - is called on unsuccessful attempt to sign in.
    private AuthenticationHandler authenticationHandler = new AuthenticationHandler() {

        @Override
        public void onSuccess(CognitoUserSession userSession, CognitoDevice newDevice) {

            // The signed-in user is re-read from the pool so the shared object is the current user
            // after authentication.
            Atom.cognitoUser = Atom.userPool.getCurrentUser();

            // Sign-in only counts as successful once the user details can be read; if that fails
            // the admin message is shown and no token is saved.
            Atom.cognitoUser.getDetailsInBackground(new GetDetailsHandler() {
                @Override
                public void onSuccess(CognitoUserDetails cognitoUserDetails) {
                    // The session's ID token JWT is saved as the app token before the presenter is
                    // told of success.
                    Settings.saveToken(String.valueOf(userSession.getIdToken().getJWTToken()));

                    presenter.successRequestSigin();

                }

                @Override
                public void onFailure(Exception e) {
                    presenter.showMessage(Atom.getAppContext().getString(R.string.error_no_user_infor_admin));
                }
            });

        }

        @Override
        public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String userId) {
            // The API needs user sign-in credentials to continue
            AuthenticationDetails authenticationDetails = new AuthenticationDetails(userName, userPassword, null);

            // Pass the user sign-in credentials to the continuation
            authenticationContinuation.setAuthenticationDetails(authenticationDetails);

            // Allow the sign-in to continue
            authenticationContinuation.continueTask();
        }

        @Override
        public void getMFACode(MultiFactorAuthenticationContinuation multiFactorAuthenticationContinuation) {
        }

        @Override
        public void authenticationChallenge(ChallengeContinuation continuation) {
        }

        @Override
        public void onFailure(Exception exception) {
            // Each service exception maps to a message; an unconfirmed user instead opens the code
            // dialog, whose code returns through requestConfirmCode.
            if (exception instanceof UsernameExistsException) {
                presenter.showMessage(Atom.getAppContext().getString(R.string.error_user_exist));
            } else if (exception instanceof InvalidParameterException) {
                presenter.showMessage(Atom.getAppContext().getString(R.string.error_invalid_params));
            } else if (exception instanceof UserNotConfirmedException) {
                presenter.errorConfirmed();
            }  else if (exception instanceof UserNotFoundException) {
                presenter.showMessage(Atom.getAppContext().getString(R.string.error_user_not_found));
            } else if (exception instanceof NotAuthorizedException) {
                // Matches the service's exact message text; any other NotAuthorizedException is
                // reported as a wrong password.
                if (((NotAuthorizedException) exception).getErrorMessage().equals("User is disabled")) {
                    presenter.showMessage(Atom.getAppContext().getString(R.string.error_user_disable));
                } else {
                    presenter.showMessage(Atom.getAppContext().getString(R.string.error_password_invalid));
                }
            } else {
                presenter.showMessage("Unknown error. Check internet connection");
            }
        }
    };

    // Callback handler for forgot password api calls
    private final ForgotPasswordHandler forgotPasswordHandler = new ForgotPasswordHandler() {

        @Override
        public void onSuccess() {
            presenter.successRequestChangePassword();
        }

        @Override
        public void getResetCode(ForgotPasswordContinuation continuation) {
            // Saved for requestChangePassword; the presenter then opens the new password dialog.
            forgotPasswordContinuation = continuation;
            presenter.succesRequestCode();

        }

        @Override
        public void onFailure(final Exception exception) {
            // Failures from both the code request and the later continueTask land here, so a wrong
            // verification code is reported as CodeMismatchException.
            if (exception instanceof LimitExceededException) {
                presenter.showMessage(Atom.getAppContext().getString(R.string.error_limit));

            }else if (exception instanceof UserNotFoundException) {
                presenter.showMessage(Atom.getAppContext().getString(R.string.error_user_password));

            } else if (exception instanceof InvalidParameterException) {
                presenter.showMessage(Atom.getAppContext().getString(R.string.error_user_not_confirmed));

            } else if (exception instanceof CodeMismatchException) {
                presenter.showMessage(Atom.getAppContext().getString(R.string.error_wrong_code));

            } else {
                presenter.showMessage("Unknown error. Check internet connection");
            }
        }
    };

    // Callback handler for confirmSignUp API
    private GenericHandler confirmationHandler = new GenericHandler() {
        @Override
        public void onSuccess() {
            // After confirmation the user is signed in straight away, reusing
            // authenticationHandler and the credentials stored by requestSignin.
            Atom.cognitoUser.getSessionInBackground(authenticationHandler);
        }

        @Override
        public void onFailure(Exception exception) {
            if (exception instanceof CodeMismatchException) {
                presenter.showMessage(Atom.getAppContext().getString(R.string.error_wrong_code));
            } else {
                presenter.showMessage("Unknown error. Check internet connection");
            }
        }
    };
}
