package com.taltenex.atom.model.classe;

import com.google.gson.annotations.SerializedName;

/**
 * Video of an on-demand class.
 */
public class Content {

  @SerializedName("uri")
  private String uri;
  @SerializedName("password")
  private String password;

  public String getUri() {
    return uri;
  }

  public String getPassword() {
    return password;
  }
}
