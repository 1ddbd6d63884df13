/*
 * Pairs a server message with a SessionStripe object. It is a plain holder with getters and
 * setters, no serialization annotations and no parcel support.
 */
package com.taltenex.atom.model.account;

import com.taltenex.atom.model.SessionStripe;

public class StripeResponse {

    private String message;
    private SessionStripe session;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public SessionStripe getSession() {
        return session;
    }

    public void setSession(SessionStripe session) {
        this.session = session;
    }
}
