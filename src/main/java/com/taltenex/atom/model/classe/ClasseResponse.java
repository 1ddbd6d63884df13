/*
 * Wraps the "classes" array of a class list answer; Gson leaves the list null when the key is
 * missing.
 */
package com.taltenex.atom.model.classe;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClasseResponse {

  @SerializedName("classes")
  private List<Classe> classes;

  public List<Classe> getClasses() {
    return classes;
  }

  public void setClasses(List<Classe> classes) {
    this.classes = classes;
  }
}
