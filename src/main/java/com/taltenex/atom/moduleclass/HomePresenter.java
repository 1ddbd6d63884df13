/*
 * Sits between the home view and the model: requests go to the model, and model callbacks update
 * the view and its progress indicator. The constructor registers this presenter with the model so
 * those callbacks have a target.
 */
package com.taltenex.atom.moduleclass;

import com.taltenex.atom.model.BranchResponse;
import com.taltenex.atom.model.account.Account;

public class HomePresenter implements HomeInterface.Presenter {

    private HomeInterface.View view;
    private HomeInterface.Model model;

    public HomePresenter(HomeInterface.View view, HomeInterface.Model model) {
        this.view = view;
        this.model = model;
        model.setPresenter(this);
    }

    @Override
    public void getAccount() {
        // Progress is shown here and hidden by whichever of accountResponse, showMessage,
        // onInvalidSession or coachError the model calls next.
        view.showProgress();
        model.requestAccount();
    }

    @Override
    public void accountResponse(Account body) {
        view.hideProgress();
        view.accountResponse(body);
    }

    @Override
    public void loadBranches(BranchResponse body) {
        view.loadBranches(body);
    }

    @Override
    public void getBranches() {
        // No progress is shown for the branch request, and loadBranches hides none.
        model.requestBranches();
    }

    @Override
    public void showMessage(String s) {
        view.hideProgress();
        view.showMessage(s);
    }

    @Override
    public void onInvalidSession() {
        view.hideProgress();
        view.showInvalidSession();
    }

    @Override
    public void coachError() {
        view.hideProgress();
    }
}
