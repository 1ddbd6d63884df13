/*
 * Maps one class's details, including its private description and video content, straight from
 * JSON field by field.
 */
package com.taltenex.atom.model.classe;

import com.google.gson.annotations.SerializedName;

/**
 * The class of classes/my-classes/{id}.
 */
public class FitnessClass {

  private String title;
  @SerializedName("start_at")
  private String startAt;
  @SerializedName("end_at")
  private String endAt;
  @SerializedName("private_description")
  private String privateDescription;
  @SerializedName("class_type")
  private String classType;
  private Content content;

  public String getTitle() {
    return title;
  }

  public String getStartAt() {
    return startAt;
  }

  public String getEndAt() {
    return endAt;
  }

  public String getPrivateDescription() {
    return privateDescription;
  }

  public String getClassType() {
    return classType;
  }

  public Content getContent() {
    return content;
  }
}
