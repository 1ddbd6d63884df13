/*
 * Declares the roles for loading the account: the presenter asks the model, which returns the
 * result through deliveryAccount to the view.
 */
package com.taltenex.atom.home

import com.taltenex.atom.model.account.Account
import com.taltenex.atom.util.BasePresenter
import com.taltenex.atom.util.BaseView

interface HomeContract {

    interface View : BaseView {
        fun requestAccount(account: Account)
    }

    interface Presenter: BasePresenter{
        fun requestAccount()
        fun deliveryAccount(account: Account)
    }

    interface Model {
        fun requestDataAccount()
    }

}
