/*
 * Passes a class-details request from the view to DetailsClassModel, showing progress first and
 * hiding it once the model returns either the loaded FitnessClass or a message.
 */
package com.taltenex.atom.moduleclass.detailsclass

import com.taltenex.atom.model.classe.FitnessClass

class DetailsClassPresenter (val view: DetailsClassContract.View) : DetailsClassContract.Presenter {
    val model = DetailsClassModel(this)

    override fun requestClass(id: String) {
        view.showProgress()
        model.requestData(id)
    }

    override fun deliveryData(data: FitnessClass) {
        view.hideProgress()
        view.loadData(data)
    }

    override fun showMessage(message: String?) {
        view.hideProgress()
        view.showMessage(message)
    }

    override fun coachError() {
    }

    override fun onInvalidSession() {
    }
}
