/*
 * Declares the three roles of the notification screen. The view receives loaded data, the
 * presenter starts requests, receives results and reports seen items, and the model performs the
 * data calls.
 */
package com.taltenex.atom.notification

import com.taltenex.atom.model.notificationv2.NotificationV2
import com.taltenex.atom.util.BasePresenter
import com.taltenex.atom.util.BaseView
import org.json.JSONObject

interface NotificationContract {
    interface Presenter: BasePresenter {
        fun requestNotification()
        fun deliveryNotifications(data: NotificationV2)
        fun notificationSeen(id: Int)
    }
    interface Model {
        fun setNotification(data: JSONObject)
        fun requestData()
    }
    interface View: BaseView {
        fun loadData(data: NotificationV2)
    }
}
