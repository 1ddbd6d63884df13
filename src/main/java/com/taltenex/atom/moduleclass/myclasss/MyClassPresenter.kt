/*
 * Relays between the fragment and MyClassModel. Each request shows progress on the view before
 * calling the model, and each result callback hides it before passing data or a message on to the
 * view. The model is built with this presenter, so it can call back into it.
 */
package com.taltenex.atom.moduleclass.myclasss

import com.taltenex.atom.Atom
import com.taltenex.atom.R
import com.taltenex.atom.model.mylessons.Class
import org.json.JSONException
import org.json.JSONObject

internal class MyClassPresenter(val view: MyClassContract.View): MyClassContract.Presenter {

    val model: MyClassModel = MyClassModel(this)

    override fun requestClass() {
        view.showProgress()
        model.requestData()
    }
    override fun deliveryData(data: List<Class>, spaces: String, type: String) {
        view.hideProgress()
        view.loadData(data, spaces, type)
    }

    override fun showMessage(message: String?) {
        view.hideProgress()
        view.showMessage(message)
    }

    override fun cancelMyLesson(id: String) {
        // The cancel request body is {"fitness_class_id": id}, and no progress is shown for it.
        var params = JSONObject()
        try {
            params.put("fitness_class_id", id)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        model.requestCancelMyLesson(params)
    }

    override fun succesCancel() {
        view.hideProgress()
        // The list is requested again without showing progress, and the success message follows,
        // so the view's showMessage also runs.
        model.requestData()
        view.showMessage(Atom.getAppContext().getString(R.string.msg_success_class_cancel))
    }

    override fun assistantMyLesson(id: String) {
        view.showProgress()
        model.requestUpdate(id)
    }

    override fun succesAssistant() {
        view.hideProgress()
        view.succesUpdate()
    }

    override fun coachError() {
    }

    override fun onInvalidSession() {
    }
}
