/*
 * Defines the three roles of the nutrition screen. The view asks the presenter for a plan, the
 * presenter forwards the request to the model, and the model answers through deliveryPlan,
 * successSyncBand or the base error callbacks.
 */
package com.taltenex.atom.nutrition;

import com.taltenex.atom.model.plan.NutritionPlan;
import com.taltenex.atom.util.BasePresenter;
import com.taltenex.atom.util.BaseView;

import org.json.JSONObject;

public interface NutritionContract {

  interface Model {
    
    /**
     * The fragment passes "general" for the general plan and an empty string for the personal one.
     */
    void requestPlan(String gym);

    void setPresenter(NutritionContract.Presenter presenter);

    void requestSyncBand(JSONObject dataSync);
  }

  interface Presenter extends BasePresenter {

    void requestPlan(String gym);

    void deliveryPlan(NutritionPlan plan);

    void saveSyncBand();

    void successSyncBand();
  }

  interface View extends BaseView {

    void loadPlan(NutritionPlan plan);
  }
}
