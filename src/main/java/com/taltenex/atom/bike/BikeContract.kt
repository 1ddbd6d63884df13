/*
 * Declares the three roles of bike booking: the view asks the presenter, the presenter builds the
 * request for the model, and the model reports back through the presenter's success and error
 * methods, which drive the view.
 */
package com.taltenex.atom.bike

import com.taltenex.atom.util.BaseView
import org.json.JSONObject

interface BikeContract {
    interface View : BaseView {
        fun succesBike()
        fun successList()
        fun errorMessge(message : String)
        /**
         * Redeclared from BaseView so the presenter can show server messages through this
         * contract.
         */
        override fun showMessage(message:String)
    }
    interface Presenter{
        fun onRequestBike(id:String,num:String,isList:Boolean)
        fun onWaitingList(id:String,num:String)
        fun successInscription(message: String)
        fun errorInscription(message: String)
        fun successList(message: String)
    }
    interface Model{
        fun requestBike(jsonObject: JSONObject)
        fun requestList(jsonObject: JSONObject)

    }
}
