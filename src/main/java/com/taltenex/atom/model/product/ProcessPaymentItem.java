/*
 * Collects a product purchase's product id, payment source and token; Gson writes them under
 * snake_case keys.
 */
package com.taltenex.atom.model.product;

import com.google.gson.annotations.SerializedName;

/**
 * Body of products/process-payment.
 */
public class ProcessPaymentItem {

    /**
     * A primitive int, so a body built without setProductId sends 0.
     */
    @SerializedName("product_id")
    private int productId;

    @SerializedName("payment_source")
    private String paymentSource;

    /**
     * With Gson's default settings, a null token is left out of the JSON rather than sent as null.
     */
    @SerializedName("token")
    private String token;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getPaymentSource() {
        return paymentSource;
    }

    public void setPaymentSource(String paymentSource) {
        this.paymentSource = paymentSource;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


}
