/*
 * Carries a single reference string, written and read as one parcel string so it can sit inside
 * Assistant's parcel.
 */
package com.taltenex.atom.model.classe;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberFitnessClass implements Parcelable {


  public static final Creator<MemberFitnessClass> CREATOR = new Creator<MemberFitnessClass>() {
    @Override
    public MemberFitnessClass createFromParcel(Parcel in) {
      return new MemberFitnessClass(in);
    }

    @Override
    public MemberFitnessClass[] newArray(int size) {
      return new MemberFitnessClass[size];
    }
  };
  private String ref;

  /**
   * Reads back the one string writeToParcel writes. With no SerializedName on the field, its JSON
   * key is ref itself.
   */
  protected MemberFitnessClass(Parcel in) {
    ref = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(ref);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String getRef() {
    return ref;
  }

  public void setRef(String ref) {
    this.ref = ref;
  }
}
