/*
 * Connects SignupActivity and SignupModel: it registers itself on the model when built, forwards
 * the user to the model's signup, and turns the model's Cognito success or error into
 * successSignup or a shown message on the view.
 */
package com.taltenex.atom.signup;

import com.taltenex.atom.model.User;

public class SignupPresenter implements SignupContract.Presenter{
    private SignupContract.Model model;
    private SignupContract.View view;

    public SignupPresenter(SignupContract.View view, SignupContract.Model model){
        this.view = view;
        this.model = model;
        model.setPresenter(this);
    }


    @Override
    public void errorCognito(String error) {
        view.hideProgress();
        view.showMessage(error);
    }

    @Override
    public void successCognito() {
        view.successSignup();
    }

    @Override
    public void validateData(User user) {
       model.signupCognito(user);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onInvalidSession() {

    }

    @Override
    public void coachError() {
        view.hideProgress();
    }
}
