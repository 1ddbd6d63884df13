/*
 * Presenter for the class list: getClasses shows progress and asks the model for classes by date
 * and branch, and every model callback hides progress before it updates the view.
 */
package com.taltenex.atom.moduleclass.homev2;

import com.taltenex.atom.model.classe.ClasseResponse;

public class HomeClassV2Presenter implements HomeClassV2Contract.Presenter {

    private HomeClassV2Contract.Model model;
    private HomeClassV2Contract.View view;

    public HomeClassV2Presenter(HomeClassV2Contract.View view, HomeClassV2Contract.Model model) {
        this.model = model;
        this.view = view;
        // The model reports back through this reference, so it must be set before getClasses runs.
        this.model.setPresenter(this);
    }

    @Override
    public void getClasses(String date, String branchId) {
        view.showProgress();
        model.requestClasses(date, branchId);
    }

    @Override
    public void loadClasses(ClasseResponse body) {
        view.hideProgress();
        view.loadClasses(body);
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
        // coachError only hides progress and shows the user nothing.
        view.hideProgress();
    }
}
