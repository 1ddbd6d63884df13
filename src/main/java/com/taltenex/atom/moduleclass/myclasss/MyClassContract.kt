/*
 * Declares the three roles of the my-classes screen: the view shows class lists and opens details,
 * the presenter relays requests and results, and the model issues the data requests.
 */
package com.taltenex.atom.moduleclass.myclasss

import com.taltenex.atom.model.mylessons.Class
import com.taltenex.atom.util.BasePresenter
import com.taltenex.atom.util.BaseView
import org.json.JSONObject

interface MyClassContract {

    interface Presenter : BasePresenter {
        fun requestClass()
        /**
         * spaces and type pass unchanged from the presenter to the view's loadData.
         */
        fun deliveryData(data: List<Class>, spaces: String, type: String)
        fun cancelMyLesson(id: String)
        fun succesCancel()
        fun assistantMyLesson(id: String)
        fun succesAssistant()
    }

    interface Model {
        fun requestData()
        fun requestCancelMyLesson(jsonObject: JSONObject)
        fun requestUpdate(id: String)
    }

    interface View : BaseView {
        fun loadData(data: List<Class>, spaces : String, type: String)
        fun succesUpdate()
    }
}
