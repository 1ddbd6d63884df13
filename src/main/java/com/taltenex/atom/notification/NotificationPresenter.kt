/*
 * Connects the notification view to NotificationModel. Requests show the progress spinner first,
 * and each result or error callback hides it again.
 */
package com.taltenex.atom.notification

import com.taltenex.atom.model.notificationv2.NotificationV2
import org.json.JSONObject

class NotificationPresenter(val view: NotificationContract.View)
    : NotificationContract.Presenter {

    val model = NotificationModel(this)
    override fun requestNotification() {
        view.showProgress()
        model.requestData()
    }

    override fun deliveryNotifications(data: NotificationV2) {
        view.hideProgress()
        view.loadData(data)
    }

    override fun notificationSeen(id: Int) {
        // For id 42 the model receives {"member_notification_id":42}. No progress is shown for
        // this call.
        val jsonObject = JSONObject()
        jsonObject.put("member_notification_id", id)
        model.setNotification(jsonObject)
    }

    override fun onInvalidSession() {
        view.hideProgress()
    }

    override fun showMessage(message: String) {
        view.hideProgress()
        view.showMessage(message)
    }

    /**
     * Errors only stop the spinner, and the list keeps its last data.
     */
    override fun coachError() {
        view.hideProgress()
    }
}
