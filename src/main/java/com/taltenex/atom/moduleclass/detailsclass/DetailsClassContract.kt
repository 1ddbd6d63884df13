/*
 * Declares the class-details roles: a view that shows a class, a presenter that takes the id
 * request and receives the fetched class, and a model that fetches it by id.
 */
package com.taltenex.atom.moduleclass.detailsclass

import com.taltenex.atom.model.classe.FitnessClass
import com.taltenex.atom.util.BasePresenter
import com.taltenex.atom.util.BaseView

interface DetailsClassContract {
    interface Model {
        fun requestData(id: String)
    }

    interface Presenter: BasePresenter {
        fun requestClass(id: String)
        fun deliveryData(data: FitnessClass)

    }

    interface View: BaseView {
        fun loadData(data: FitnessClass)
    }
}
