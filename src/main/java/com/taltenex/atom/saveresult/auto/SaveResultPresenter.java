/*
 * Builds the save request for an automatic result and relays the model's answer to the view. It
 * shows the progress indicator before the request, and each handled reply hides it.
 */
package com.taltenex.atom.saveresult.auto;

import com.taltenex.atom.model.ResultResponse;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveResultPresenter implements SaveResultContract.Presenter {

    //VARIABLES
    private SaveResultContract.Model model;
    private SaveResultContract.View view;

    SaveResultPresenter(SaveResultContract.Model model, SaveResultContract.View view) {

        this.model = model;
        this.view = view;
        model.setPresenter(this);
    }

    @Override
    public void saveResult(String calories, String max, String average, Long durationMillis, String id) {

        view.showProgress();

        final JSONObject dataRequest = new JSONObject();
        try {
            // Example: 125000 ms becomes 125; toSeconds truncates, so 125999 ms is also 125.
            dataRequest.put("time", TimeUnit.MILLISECONDS.toSeconds(durationMillis));
            dataRequest.put("calories", calories);
            dataRequest.put("heart_rate", max);
            dataRequest.put("rhythm", average);
            dataRequest.put("routine_id", id);
        } catch (JSONException e) {
            // A failed put is only logged, and the partly built body is still sent.
            e.printStackTrace();
        }

        model.requestSaveResult(dataRequest);
    }

    @Override
    public void deliveryResult(ResultResponse response) {

        view.hideProgress();
        // The indicator is hidden before the view shows the returned levels.
        view.loadResult(response);
    }

    @Override
    public void coachError() {

        view.hideProgress();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onInvalidSession() {

        view.hideProgress();
        view.showInvalidSession();
    }
}
