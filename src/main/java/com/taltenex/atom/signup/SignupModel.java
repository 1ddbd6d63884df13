/*
 * Sends a User to the Cognito user pool held in Atom.userPool as a signup, with the email as the
 * username, and reports the outcome to the presenter given through setPresenter. setPresenter must
 * be called before signupCognito, since both callbacks use that presenter. SignupPresenter's
 * constructor makes that call.
 */
package com.taltenex.atom.signup;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.amazonaws.services.cognitoidentityprovider.model.SignUpResult;
import com.taltenex.atom.Atom;
import com.taltenex.atom.model.User;

public class SignupModel implements SignupContract.Model {
    private SignupContract.Presenter presenter;


    @Override
    public void signupCognito(User user) {
        // Name, family name, gender, birth date and phone go as user attributes; the email is sent
        // only as the username.
        CognitoUserAttributes userAttributes = new CognitoUserAttributes();
        userAttributes.addAttribute("name", user.getName());
        userAttributes.addAttribute("family_name", user.getLastName());
        userAttributes.addAttribute("gender", user.getGender());
        userAttributes.addAttribute("birthdate", user.getBirthDate());
        userAttributes.addAttribute("phone_number", user.getPhone());

            final SignUpHandler signupCallback = new SignUpHandler() {
                @Override
                public void onSuccess(CognitoUser user, SignUpResult signUpResult) {
                    presenter.successCognito();
                }

                @Override
                public void onFailure(final Exception exception) {
                    presenter.errorCognito(exception.getMessage());
                }
            };

            // The null argument fills the validation-data slot; the handler above receives the
            // asynchronous result.
            Atom.userPool.signUpInBackground(user.getEmail(), user.getPassword(), userAttributes, null, signupCallback);
    }

    @Override
    public void setPresenter(SignupContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
