/*
 * Gson target for a reply holding a message and a session. Both fields start non-null, as an empty
 * message and a default Session, so callers get those values when the reply leaves out the keys.
 */
package com.taltenex.atom.model.device;

import com.google.gson.annotations.SerializedName;

public class DeviceResponse {
    @SerializedName("message")
    private String mMessage = "";

    @SerializedName("session")
    private Session mSession = new Session();

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public Session getSession() {
        return mSession;
    }

    public void setSession(Session mSession) {
        this.mSession = mSession;
    }
}
