package com.taltenex.atom.model.classe;

import com.google.gson.annotations.SerializedName;

/**
 * Video content of a routine or class: the Vimeo path in uri.
 */
public class Content {

    @SerializedName("uri")
    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
