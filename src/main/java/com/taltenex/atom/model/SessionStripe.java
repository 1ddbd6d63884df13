package com.taltenex.atom.model;

import com.google.gson.annotations.SerializedName;

/**
 * The payment session of stripe/create; its id is the client secret a payment is confirmed with.
 */
public class SessionStripe {

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
