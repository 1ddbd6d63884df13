/*
 * Carries the prospect sign-up values as plain strings, with a getter and setter for each. There
 * is no constructor with arguments, no validation and no defaults, so every value stays null until
 * its setter runs. The class has no Gson annotations, so its field names are the only key names a
 * reflective serializer would see.
 */
package com.taltenex.atom.login;

/**
 * What the prospect registration form sends; LoginPresenter.register turns it into the request body.
 */
public class Register {

    private String name;
    private String email;
    private String password;
    private String gender;
    private String phone;
    /**
     * Shoe size is text like the rest, so no number parsing or range check happens here.
     */
    private String shoeSize;
    /**
     * Branch and company ids are text too; nothing here checks that they hold digits.
     */
    private String branchId;
    private String companyId;
    private String companyPermalink;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getShoeSize() {
        return shoeSize;
    }

    public void setShoeSize(String shoeSize) {
        this.shoeSize = shoeSize;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyPermalink() {
        return companyPermalink;
    }

    public void setCompanyPermalink(String companyPermalink) {
        this.companyPermalink = companyPermalink;
    }
}
