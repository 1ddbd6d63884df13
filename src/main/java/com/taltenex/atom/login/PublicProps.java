/*
 * Gson model for the public_props object, holding only the shoe size under key shoe_size.
 */
package com.taltenex.atom.login;

import com.google.gson.annotations.SerializedName;

public class PublicProps {

    @SerializedName("shoe_size")
    private String shoeSize;

    public String getShoeSize() {
        return shoeSize;
    }

    public void setShoeSize(String shoeSize) {
        this.shoeSize = shoeSize;
    }
}
