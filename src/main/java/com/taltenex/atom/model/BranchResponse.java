/*
 * Holds a parsed reply with two company lists, one under the companies key and one under branches;
 * each stays null when its key is missing.
 */
package com.taltenex.atom.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BranchResponse {

    @SerializedName("companies")
    private List<Company> mCompanies = null;

    @SerializedName("branches")
    private List<Company> branches = null;

    public List<Company> getmCompanies() {
        return mCompanies;
    }

    public void setmCompanies(List<Company> mCompanies) {
        this.mCompanies = mCompanies;
    }

    public List<Company> getBranches() {
        return branches;
    }

    public void setBranches(List<Company> branches) {
        this.branches = branches;
    }

    /**
     * Reads the same field as getmCompanies, so either accessor pair sees the other's writes.
     */
    public List<Company> getCompanies() {
        return mCompanies;
    }

    public void setCompanies(List<Company> mCompanies) {
        this.mCompanies = mCompanies;
    }

}
