package com.taltenex.atom.model.classe;

import com.google.gson.annotations.SerializedName;

/**
 * Video content of a routine or an on-demand class: the Vimeo path in uri, with its password.
 */
public class Content {

    @SerializedName("uri")
    private String uri;
    @SerializedName("password")
    private String password;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getPassword() {
        return password;
    }
}
