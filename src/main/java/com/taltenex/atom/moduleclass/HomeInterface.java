/*
 * Model-view-presenter contract for the home screen: the view asks the presenter for the account
 * or the branches, the presenter forwards the request to the model, and the model reports back
 * through the presenter's accountResponse and loadBranches, which pass the result on to the view.
 */
package com.taltenex.atom.moduleclass;

import com.taltenex.atom.model.BranchResponse;
import com.taltenex.atom.model.account.Account;
import com.taltenex.atom.util.BasePresenter;
import com.taltenex.atom.util.BaseView;

public interface HomeInterface {

    interface View extends BaseView {
        void accountResponse(Account account);

        void loadBranches(BranchResponse body);
    }

    interface Presenter extends BasePresenter {
        void getAccount();

        void accountResponse(Account account);

        void loadBranches(BranchResponse body);

        void getBranches();
    }

    interface Model {
        void setPresenter(Presenter presenter);

        void requestAccount();

        void requestBranches();
    }
}
