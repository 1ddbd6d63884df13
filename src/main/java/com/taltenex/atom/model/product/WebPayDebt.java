/*
 * Gson model with the same four fields and JSON keys as WebPay: payment type, payment source,
 * resource id and payment id, kept as a separate type with plain getters and setters. The ids are
 * primitive ints that default to 0 when their key is missing, and the strings default to null.
 */
package com.taltenex.atom.model.product;

import com.google.gson.annotations.SerializedName;

public class WebPayDebt {
    @SerializedName("payment_type")
    private String paymentType;

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public String getPaymentSource() {
        return paymentSource;
    }

    public void setPaymentSource(String paymentSource) {
        this.paymentSource = paymentSource;
    }

    public int getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    @SerializedName("resource_id")
    private int resourceId;

    @SerializedName("payment_source")
    private String paymentSource;


    @SerializedName("payment_id")

    private int paymentId;
}
