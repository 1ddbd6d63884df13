/*
 * Turns a graphs response into a list of Field objects, each with its Advance history, and hands
 * that list to the view. requestGraphs shows the progress indicator and asks the model. The model
 * reports back through deliveryGraphs, showMessage or onInvalidSession, and each of these hides
 * the indicator first. Parsing reads field metadata from the top-level fields array, then looks up
 * each field's name in progressRecords and in progressRecords.health_progress_record.
 */
package com.taltenex.atom.progress;

import com.taltenex.atom.model.progress.Advance;
import com.taltenex.atom.model.progress.Field;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProgressPresenter implements ProgressContract.Presenter {

    private ProgressContract.View view;
    private ProgressContract.Model model;

    public ProgressPresenter(ProgressContract.View view, ProgressContract.Model model) {

        this.view = view;
        this.model = model;
        // Registers this presenter with the model so the model's results come back through the
        // callbacks below; view and model must already be assigned.
        model.setPresenter(this);
    }

    @Override
    public void requestGraphs() {

        view.showProgress();
        model.requestGraphs();
    }

    @Override
    public void coachError() {
    }

    @Override
    public void deliveryGraphs(ResponseBody graphsResponses) {

        // Hidden before parsing, so the indicator goes away even when parsing fails.
        view.hideProgress();

        JSONObject data = null;
        List<Field> listFields = new ArrayList<>();

        // If the body can't be read or parsed, data stays null and the first access below throws
        // into the outer catch, so an empty list is delivered.
        try {
            data = new JSONObject(graphsResponses.string());
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }

        try {

            //GET FIELDS
            JSONArray mFields = data.getJSONArray("fields");

            //GET PROGRESS
            JSONObject mProgress =  data.getJSONObject("progressRecords");

            //GET MEASURES
            JSONObject mMeasures = mProgress.getJSONObject("health_progress_record");

            //INSTANCE ALL FIELDS
            for (int i = 0; i < mFields.length(); i++) {

                // A field's lastMeasure comes from progressRecords under the field's own name, and
                // is 0 when that key is missing or not an int. Its advances come from
                // health_progress_record under the same name.
                Field fObject = new Field();
                JSONObject JSONFieldIndex = mFields.getJSONObject(i);

                // pageId is the field's position in the fields array, e.g. 0 for the first entry.
                fObject.setPageId(i);
                fObject.setField(JSONFieldIndex.getString("field"));
                fObject.setId(JSONFieldIndex.getInt("id"));
                fObject.setLabel(JSONFieldIndex.getString("label"));
                // If any of these required keys is missing, the outer catch ends the loop: fields
                // already added are still delivered and the rest are dropped.
                fObject.setAlias(JSONFieldIndex.getString("alias"));

                //IS_NEW FIELD
                try {
                    // A missing or non-boolean is_new counts as false.
                    fObject.setNew(JSONFieldIndex.getBoolean("is_new"));
                } catch (Exception e) {
                    fObject.setNew(false);
                }

                //LAST MEASURE
                try {
                    //NORMAL LINE
                    fObject.setLastMeasure(mProgress.getInt(fObject.getField()));
                } catch (Exception e) {
                    //MISSING DATA
                    fObject.setLastMeasure(0);
                }

                fObject.setType(JSONFieldIndex.getString("type"));
                fObject.setCreatedAt(JSONFieldIndex.getString("created_at"));

                fObject.setUpdatedAt(JSONFieldIndex.getString("updated_at"));

                /***********************************************************************************************************/
                //LIST OF PROGRESSES
                List<Advance> listAdvances = new ArrayList<>();

                //ITERATE LIST
                try {
                    // A missing array for this field throws and leaves listAdvances empty; a bad
                    // entry partway through stops the loop but keeps the advances added before it.
                    JSONArray mArrayAdvances = mMeasures.getJSONArray(fObject.getField());

                    //INSTANCE ALL ADVANCES
                    for (int j = 0; j < mArrayAdvances.length(); j++) {

                        Advance aObject = new Advance();
                        JSONObject JSONAdvanceIndex = mArrayAdvances.getJSONObject(j);

                        aObject.setId(JSONAdvanceIndex.getLong("id"));
                        aObject.setType(JSONAdvanceIndex.getString("type"));
                        aObject.setMeasure(JSONAdvanceIndex.getInt("measure"));
                        aObject.setDate(JSONAdvanceIndex.getString("date"));
                        aObject.setMemberId(JSONAdvanceIndex.getLong("member_id"));
                        listAdvances.add(aObject);
                    }
                } catch (Exception e) {
                    // CATCH EMPTY PROGRESS ARRAY
                }
                /***********************************************************************************************************/
                //SET MEASURES
                fObject.setMeasures(listAdvances);

                //ADD FIELD
                listFields.add(fObject);
            }




        } catch (Exception e) {
            // malformed data: deliver the fields parsed so far
        }
        // Runs whether or not parsing failed, so the view always receives a list, possibly empty
        // or partial.
        view.loadGraphs(listFields);

    }

    @Override
    public void showMessage(String message) {

        view.hideProgress();
        view.showMessage(message);
    }

    @Override
    public void onInvalidSession() {

        // Hides the indicator before the view reacts to the invalid session.
        view.hideProgress();
        view.showInvalidSession();
    }
}
