/*
 * Passes requests from the nutrition view to the model and results back. Every request first shows
 * progress, and every model callback hides it before passing on a plan, a message or an invalid
 * session. saveSyncBand builds a JSON body from the band readings in Settings, and successSyncBand
 * then swaps them for a new DataBand.
 */
package com.taltenex.atom.nutrition;

import com.taltenex.atom.model.band.DataBand;
import com.taltenex.atom.model.plan.NutritionPlan;
import com.taltenex.atom.util.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class NutritionPresenter implements NutritionContract.Presenter {

  NutritionContract.View view;
  NutritionContract.Model model;

  public NutritionPresenter(NutritionContract.View view, NutritionContract.Model model) {
    this.view = view;
    this.model = model;
    // Registering here lets model callbacks reach this presenter, so the model is ready as soon as
    // construction ends.
    this.model.setPresenter(this);
  }

  @Override
  public void requestPlan(String gym) {
    view.showProgress();
    model.requestPlan(gym);
  }

  @Override
  public void deliveryPlan(NutritionPlan plan) {
    view.hideProgress();
    view.loadPlan(plan);
  }

  @Override
  public void coachError() {

  }

  @Override
  public void saveSyncBand() {

    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("calories", Settings.getDataBand().getFirstCalories());
      jsonObject.put("steps", Settings.getDataBand().getSteps());
      jsonObject.put("distance", Settings.getDataBand().getDistance());
    } catch (JSONException e) {
      e.printStackTrace();
    }

    model.requestSyncBand(jsonObject);
  }

  @Override
  public void successSyncBand() {
    view.hideProgress();
    // Replacing the stored band ensures the readings just sent are not the ones found by the next
    // sync check.
    Settings.setBand(new DataBand());
  }

  @Override
  public void showMessage(String message) {
    view.hideProgress();
    view.showMessage(message);
  }

  @Override
  public void onInvalidSession() {
    view.hideProgress();
    view.showInvalidSession();
  }
}
