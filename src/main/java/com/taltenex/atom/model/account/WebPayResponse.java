/*
 * Maps the webpay/create answer as a message plus a nested WebPayInfo, whose token and url Gson
 * fills by key.
 */
package com.taltenex.atom.model.account;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of webpay/create: the transaction token and the page that takes the payment.
 */
public class WebPayResponse {

    @SerializedName("message")
    private String message;

    @SerializedName("webPayInfo")
    private WebPayInfo webPayInfo;

    public String getMessage() {
        return message;
    }

    /**
     * Null when the answer holds no webPayInfo object, since Gson leaves absent keys unset; check
     * it before reading the token or url.
     */
    public WebPayInfo getWebPayInfo() {
        return webPayInfo;
    }

    public static class WebPayInfo {

        @SerializedName("token")
        private String token;

        @SerializedName("url")
        private String url;

        public String getToken() {
            return token;
        }

        public String getUrl() {
            return url;
        }
    }
}
