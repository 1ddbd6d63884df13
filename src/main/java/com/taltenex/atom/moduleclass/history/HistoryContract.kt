/*
 * Defines the history screen's roles: the view asks the presenter for classes, the presenter asks
 * the model, and the result comes back through deliveryData to loadData.
 */
package com.taltenex.atom.moduleclass.history

import com.taltenex.atom.model.mylessons.Class
import com.taltenex.atom.util.BasePresenter
import com.taltenex.atom.util.BaseView

interface HistoryContract {

    interface View : BaseView {

        fun loadData(data: MutableList<Class>)

    }

    interface Presenter : BasePresenter {

        fun requestClass()
        fun deliveryData(data: List<Class>)

    }

    interface Model {
        fun requestData()
    }
}
