/*
 * Connects HomeContract's view and HomeModel: requestAccount shows progress before the model call,
 * and each outcome callback hides it; only deliveryAccount and showMessage pass anything further
 * to the view.
 */
package com.taltenex.atom.home

import com.taltenex.atom.model.account.Account

class HomePresenter (val view: HomeContract.View): HomeContract.Presenter {

    val model = HomeModel(this)

    override fun requestAccount() {
        view.showProgress()
        model.requestDataAccount()
    }

    override fun deliveryAccount(account: Account) {
        view.hideProgress()
        view.requestAccount(account)
    }

    override fun onInvalidSession() {
        view.hideProgress()
    }

    override fun showMessage(message: String) {
        view.hideProgress()
        view.showMessage(message)
    }

    override fun coachError() {
        view.hideProgress()
    }
}
