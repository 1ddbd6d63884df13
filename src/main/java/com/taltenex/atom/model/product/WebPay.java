/*
 * Gson model holding a payment's type and source strings plus its resource id and payment id, each
 * tied to a snake_case JSON key by SerializedName. The two ids are primitive ints, so a missing
 * key leaves them at 0 rather than null, while the two strings stay null.
 */
package com.taltenex.atom.model.product;

import com.google.gson.annotations.SerializedName;

public class WebPay {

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

    @SerializedName("resource_id")
    private int resourceId;

    @SerializedName("payment_source")
    private String paymentSource;

    public int getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    @SerializedName("payment_id")

    private int paymentId;

}
