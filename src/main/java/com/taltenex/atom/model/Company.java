/*
 * Gson-mapped record of a company: an id, a name, a logo file name and an address kept as an
 * untyped Object.
 */
package com.taltenex.atom.model;

import com.google.gson.annotations.SerializedName;

public class Company {

    /**
     * Typed as Object, so Gson fills it with whatever shape the JSON holds, such as a map, a
     * string or null.
     */
    @SerializedName("address")
    private Object mAddress;
    @SerializedName("id")
    private Long mId;
    @SerializedName("logo_file_name")
    private String mLogoFileName;
    @SerializedName("name")
    private String mName;

    public Object getAddress() {
        return mAddress;
    }

    public void setAddress(Object address) {
        mAddress = address;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public String getLogoFileName() {
        return mLogoFileName;
    }

    public void setLogoFileName(String logoFileName) {
        mLogoFileName = logoFileName;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    /**
     * Returns the bare name, which is null when the name key was absent.
     */
    @Override
    public String toString() {
        return mName;
    }
}
