/*
 * Wraps the "notifications" array; each entry is a company notification together with the member's
 * copies.
 */
package com.taltenex.atom.model.notificationv2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationV2 {

    @SerializedName("notifications")
    private List<Notifications> mNotifications;

    public List<Notifications> getNotifications() {
        return mNotifications;
    }
}
