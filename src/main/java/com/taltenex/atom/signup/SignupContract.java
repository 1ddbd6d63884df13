package com.taltenex.atom.signup;

import com.taltenex.atom.model.User;
import com.taltenex.atom.util.BasePresenter;
import com.taltenex.atom.util.BaseView;

/**
 * Signup contract: the model reports the Cognito result to the presenter, and the presenter
 * forwards it, success or error, to the view.
 */
public interface SignupContract {

    interface Model {
        void signupCognito(User user);

        void setPresenter(Presenter presenter);
    }

    interface View extends BaseView {
        void successSignup();
    }

    interface Presenter extends BasePresenter {
        void errorCognito(String error);

        void successCognito();

        void validateData(User user);
    }
}
