/*
 * Defines the profile screen's model–view–presenter roles. The view asks the presenter for work,
 * the presenter starts a Model request, and the model answers through the presenter's delivery
 * methods, which forward to the view. Model.setPresenter must be called before any request so the
 * results have somewhere to go.
 */
package com.taltenex.atom.profile;

import android.graphics.Bitmap;

import com.taltenex.atom.model.account.Account;
import com.taltenex.atom.model.product.PendingPayment;
import com.taltenex.atom.util.BasePresenter;
import com.taltenex.atom.util.BaseView;

import java.util.List;

import org.json.JSONObject;

public interface ProfileContract {

  interface Presenter extends BasePresenter {

    void loadProfile();

    void deliveryProfile(Account account);

    @Override
    void coachError();

    /**
     * Starts the pending-products request; the result comes back through deliveryProducts.
     */
    void fetcProducts();

    void fetchAlreadyPayment();

    void deliveryProducts(List<PendingPayment> data);

    void deliveryAlreadyPayment(List<PendingPayment> data);

    void saveImage(Bitmap bitmap);

    /**
     * The String overload starts a schema change. The no-argument overload below is the completion
     * callback that notifies the view.
     */
    void changeSchema(String permalink);

    void changeSchema();
  }

  interface Model {

    void setPresenter(ProfileContract.Presenter presenter);

    void requestProfile();

    void requestProduct();

    void requestPayments();

    void updateImage(JSONObject image);

    void changeSchema(JSONObject schema);
  }

  interface View extends BaseView {

    void fillInfo(Account account);

    void closeSession();

    void loadProducts(List<PendingPayment> data);

    void loadAlreadyPayment(List<PendingPayment> dataFetched);

    void changeSchemaResult();
  }
}
