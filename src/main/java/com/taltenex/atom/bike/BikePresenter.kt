/*
 * Turns the view's booking and waiting-list requests into JSON for BikeModel and relays the
 * model's results to the view. Progress is shown before each request and hidden on each success or
 * error callback.
 */
package com.taltenex.atom.bike

import org.json.JSONException
import org.json.JSONObject

class BikePresenter(private val view: BikeContract.View) : BikeContract.Presenter {
    /**
     * Passes itself, so the model's callbacks return to this presenter.
     */
    private  var model =BikeModel(this)
    override fun onRequestBike(id: String, num: String, isList: Boolean) {
        view.showProgress()
        val jsonObjectBody = JSONObject()
        try {
            jsonObjectBody.put("fitness_class_id",id)
            // ref is added only when num is non-empty, so id "42" with num "" sends just
            // {"fitness_class_id":"42"}.
            if(num.length>0){
                jsonObjectBody.put("ref",num)
            }


        } catch (e: JSONException) {
            e.printStackTrace()
        }
        model.requestBike(jsonObjectBody)
    }

    override fun onWaitingList(id: String, num: String) {
        view.showProgress()
        val jsonObjectBody = JSONObject()
        try {
            jsonObjectBody.put("fitness_class_id",id)
            if(num.length>0){
                jsonObjectBody.put("ref",num)
            }


        } catch (e: JSONException) {
            e.printStackTrace()
        }
        model.requestList(jsonObjectBody)
    }

    /**
     * Shows the message before succesBike, which closes BikeActivity.
     */
    override fun successInscription(message: String) {
        view.hideProgress()
        view.showMessage(message)
        view.succesBike()
    }

    /**
     * Used for failures of both requests.
     */
    override fun errorInscription(message: String) {
        view.hideProgress()
        view.errorMessge(message)
    }

    override fun successList(message: String) {
        view.hideProgress()
        view.showMessage(message)
        view.successList()
    }
}
