package com.taltenex.atom.util;

/**
 * What every presenter asks of its screen.
 */
public interface BaseView {

    void showProgress();

    void hideProgress();

    void showMessage(String message);

    void showInvalidSession();
}
