/*
 * Gson target for a list of Lesson objects under the JSON key classes, exposed through getClasses
 * and setClasses; the list is null when the key is absent.
 */
package com.taltenex.atom.model.lessons;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LessonsResponse {
  @SerializedName("classes") private List<Lesson> mLessons;

  public List<Lesson> getClasses() {
    return mLessons;
  }

  public void setClasses(List<Lesson> classes) {
    mLessons = classes;
  }

}
