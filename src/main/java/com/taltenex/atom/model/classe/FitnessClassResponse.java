/*
 * Wraps a single FitnessClass, which Gson maps from a key named exactly fitnessClass because the
 * field has no SerializedName.
 */
package com.taltenex.atom.model.classe;

public class FitnessClassResponse {

  private FitnessClass fitnessClass;

  public FitnessClass getFitnessClass() {
    return fitnessClass;
  }

  public void setFitnessClass(FitnessClass fitnessClass) {
    this.fitnessClass = fitnessClass;
  }

}
