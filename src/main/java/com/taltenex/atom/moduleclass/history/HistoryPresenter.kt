/*
 * Mediates between the history view and HistoryModel: requestClass shows progress before fetching,
 * and both the delivered list and any message hide progress before reaching the view.
 */
package com.taltenex.atom.moduleclass.history

import com.taltenex.atom.model.mylessons.Class

class HistoryPresenter(val view: HistoryContract.View) : HistoryContract.Presenter{

    val model = HistoryModel(this)

    override fun coachError() {
    }

    override fun onInvalidSession() {
    }

    override fun requestClass() {
        view.showProgress()
        model.requestData()
    }

    override fun deliveryData(data: List<Class>) {
        view.hideProgress()
        // Copied into a mutable list because the view contract takes MutableList.
        view.loadData(data.toMutableList())
    }

    override fun showMessage(message: String?) {
        view.hideProgress()
        view.showMessage(message)
    }
}
