/*
 * Gathers everything a membership purchase sends in one request: the buyer's account details with
 * their confirmation copies, the chosen membership, and the payment source with its token. Every
 * value is a String with a getter and setter, and @SerializedName fixes the JSON key each one is
 * written under.
 */
package com.taltenex.atom.model.productmembership;

import com.google.gson.annotations.SerializedName;

/**
 * Body of memberships/process-payment.
 */
public class ProcessPayment {

    @SerializedName("company")
    private String company;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    /**
     * Sent under its own key; nothing here compares it with email, so the caller fills both.
     */
    @SerializedName("email_confirmation")
    private String emailConfirmation;

    @SerializedName("password")
    private String password;

    /**
     * This is likewise never checked against password in this class.
     */
    @SerializedName("password_confirmation")
    private String passwordConfirmation;

    @SerializedName("phone")
    private String phone;

    /**
     * Held as text here, unlike the int product_id of ProcessPaymentItem, so it is sent as a JSON
     * string.
     */
    @SerializedName("membership_id")
    private String membershipId;

    @SerializedName("payment_source")
    private String paymentSource;

    /**
     * With Gson's default settings, a token left null is omitted from the body rather than sent as
     * null.
     */
    @SerializedName("token")
    private String token;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmailConfirmation() {
        return emailConfirmation;
    }

    public void setEmailConfirmation(String emailConfirmation) {
        this.emailConfirmation = emailConfirmation;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPasswordConfirmation() {
        return passwordConfirmation;
    }

    public void setPasswordConfirmation(String passwordConfirmation) {
        this.passwordConfirmation = passwordConfirmation;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMembershipId() {
        return membershipId;
    }

    public void setMembershipId(String membershipId) {
        this.membershipId = membershipId;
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
