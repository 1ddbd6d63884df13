/*
 * Holds sign-up answers as strings, each mapped by @SerializedName to a snake_case JSON key.
 * Renaming a Java field leaves the wire name unchanged, while changing an annotation changes what
 * the server sees. Nothing here validates or trims input.
 */
package com.taltenex.atom.model;

import com.google.gson.annotations.SerializedName;

/**
 * Sign-up data gathered by SignupActivity.
 */
public class User {

    @SerializedName("name")
    private String name;
    /**
     * last_name is a key separate from name, so the full name is never joined here.
     */
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("email")
    private String email;
    @SerializedName("password")
    private String password;
    @SerializedName("phone")
    private String phone;
    @SerializedName("gender")
    private String gender;
    /**
     * The birth date stays a string; its format is whatever the caller sets, and Gson passes it
     * through unchanged.
     */
    @SerializedName("birth_date")
    private String birthDate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }
}
