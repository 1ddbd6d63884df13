package com.taltenex.atom.util;

/**
 * Outcomes that every presenter receives from its model.
 */
public interface BasePresenter {

    void showMessage(String message);

    // The server refused the session (401 not caused by a coach account)
    void onInvalidSession();

    // The account is a coach's, or was not found
    void coachError();
}
