/*
 * Holds account-level settings decoded from JSON by Gson. @SerializedName maps snake_case keys
 * onto camelCase fields, and fields without the annotation are matched by their own names. The
 * class also implements Parcelable so an instance can be passed between Android components.
 * writeToParcel flattens the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Apart from the parcel code, every method is a plain
 * getter or setter with no validation.
 */
package com.taltenex.atom.model.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Config implements Parcelable {

    private String email;

    @SerializedName("email_name")
    private String emailName;

    @SerializedName("web_url")
    private String webUrl;

    @SerializedName("apple_store_url")
    private String appleStoreUrl;

    @SerializedName("play_store_url")
    private String playStoreUrl;

    @SerializedName("enable_video_upload")
    private boolean enableVideoUpload;

    /**
     * videoUploadLimit is a primitive int, so a response without video_upload_limit leaves it at
     * 0. The primitive boolean flags likewise fall back to false when their keys are missing.
     */
    @SerializedName("video_upload_limit")
    private int videoUploadLimit;

    @SerializedName("enable_form_registration")
    private boolean enableFormRegistration;

    @SerializedName("enable_purchase")
    private boolean enablePurchase;

    @SerializedName("purchase_only_auth")
    private boolean purchaseOnlyAuth;

    @SerializedName("payment_provider")
    private String paymentProvider;

    @SerializedName("country_code_phone")
    private String countryCodePhone;

    @SerializedName("country_code_currency")
    private String countryCodeCurrency;

    @SerializedName("country_code_locale")
    private String countryCodeLocale;

    private String permalink;

    private String name;

    private boolean isSelect;

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them.
     * Adding, removing or reordering a field on one side but not the other shifts every later read
     * onto the wrong data.
     */
    protected Config(Parcel in) {
        email = in.readString();
        emailName = in.readString();
        webUrl = in.readString();
        appleStoreUrl = in.readString();
        playStoreUrl = in.readString();
        // Booleans travel as one byte each. Any non-zero byte reads back as true, which matches
        // the 1 written for true.
        enableVideoUpload = in.readByte() != 0;
        videoUploadLimit = in.readInt();
        enableFormRegistration = in.readByte() != 0;
        enablePurchase = in.readByte() != 0;
        purchaseOnlyAuth = in.readByte() != 0;
        paymentProvider = in.readString();
        countryCodePhone = in.readString();
        countryCodeCurrency = in.readString();
        countryCodeLocale = in.readString();
        permalink = in.readString();
        name = in.readString();
        isSelect = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild Config objects from a parcel. newArray lets
     * the platform allocate a typed array when an array of these is parcelled.
     */
    public static final Creator<Config> CREATOR = new Creator<Config>() {
        @Override
        public Config createFromParcel(Parcel in) {
            return new Config(in);
        }

        @Override
        public Config[] newArray(int size) {
            return new Config[size];
        }
    };

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Changes only the in-memory flag, but the value survives a parcel round trip because
     * writeToParcel includes it.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the strings, the int and the boolean bytes in the order the constructor expects,
     * ending with isSelect. For example, enableVideoUpload true with videoUploadLimit 30 is
     * written as byte 1 followed by int 30.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        dest.writeString(emailName);
        dest.writeString(webUrl);
        dest.writeString(appleStoreUrl);
        dest.writeString(playStoreUrl);
        dest.writeByte((byte) (enableVideoUpload ? 1 : 0));
        dest.writeInt(videoUploadLimit);
        dest.writeByte((byte) (enableFormRegistration ? 1 : 0));
        dest.writeByte((byte) (enablePurchase ? 1 : 0));
        dest.writeByte((byte) (purchaseOnlyAuth ? 1 : 0));
        dest.writeString(paymentProvider);
        dest.writeString(countryCodePhone);
        dest.writeString(countryCodeCurrency);
        dest.writeString(countryCodeLocale);
        dest.writeString(permalink);
        dest.writeString(name);
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }

    /**
     * The accessors below read and assign fields directly, without copying or checking, so a null
     * string from the server passes straight through to callers.
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmailName() {
        return emailName;
    }

    public void setEmailName(String emailName) {
        this.emailName = emailName;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getAppleStoreUrl() {
        return appleStoreUrl;
    }

    public void setAppleStoreUrl(String appleStoreUrl) {
        this.appleStoreUrl = appleStoreUrl;
    }

    public String getPlayStoreUrl() {
        return playStoreUrl;
    }

    public void setPlayStoreUrl(String playStoreUrl) {
        this.playStoreUrl = playStoreUrl;
    }

    public boolean isEnableVideoUpload() {
        return enableVideoUpload;
    }

    public void setEnableVideoUpload(boolean enableVideoUpload) {
        this.enableVideoUpload = enableVideoUpload;
    }

    public int getVideoUploadLimit() {
        return videoUploadLimit;
    }

    public void setVideoUploadLimit(int videoUploadLimit) {
        this.videoUploadLimit = videoUploadLimit;
    }

    public boolean isEnableFormRegistration() {
        return enableFormRegistration;
    }

    public void setEnableFormRegistration(boolean enableFormRegistration) {
        this.enableFormRegistration = enableFormRegistration;
    }

    public boolean isEnablePurchase() {
        return enablePurchase;
    }

    public void setEnablePurchase(boolean enablePurchase) {
        this.enablePurchase = enablePurchase;
    }

    public boolean isPurchaseOnlyAuth() {
        return purchaseOnlyAuth;
    }

    public void setPurchaseOnlyAuth(boolean purchaseOnlyAuth) {
        this.purchaseOnlyAuth = purchaseOnlyAuth;
    }

    public String getPaymentProvider() {
        return paymentProvider;
    }

    public void setPaymentProvider(String paymentProvider) {
        this.paymentProvider = paymentProvider;
    }

    public String getCountryCodePhone() {
        return countryCodePhone;
    }

    public void setCountryCodePhone(String countryCodePhone) {
        this.countryCodePhone = countryCodePhone;
    }

    public String getCountryCodeCurrency() {
        return countryCodeCurrency;
    }

    public void setCountryCodeCurrency(String countryCodeCurrency) {
        this.countryCodeCurrency = countryCodeCurrency;
    }

    public String getCountryCodeLocale() {
        return countryCodeLocale;
    }

    public void setCountryCodeLocale(String countryCodeLocale) {
        this.countryCodeLocale = countryCodeLocale;
    }

    public String getPermalink() {
        return permalink;
    }

    public void setPermalink(String permalink) {
        this.permalink = permalink;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
