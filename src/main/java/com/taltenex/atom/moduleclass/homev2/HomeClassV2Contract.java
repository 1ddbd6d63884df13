package com.taltenex.atom.moduleclass.homev2;

import com.taltenex.atom.model.classe.ClasseResponse;
import com.taltenex.atom.util.BasePresenter;
import com.taltenex.atom.util.BaseView;

/**
 * Class-list screen contract. Results flow from the model to the presenter and then to the view.
 */
public interface HomeClassV2Contract {

    interface View extends BaseView {

        void loadClasses(ClasseResponse body);
    }

    interface Presenter extends BasePresenter {

        /**
         * Implementations treat the first string as the date and the second as the branch id.
         */
        void getClasses(String date, String branchId);

        void loadClasses(ClasseResponse body);
    }

    interface Model {

        void setPresenter(Presenter presenter);

        void requestClasses(String date, String branchId);
    }
}
