/*
 * Holds a class category's require_ref flag and image url, read by Gson and sent through parcels
 * in a write order that the Parcel constructor repeats.
 */
package com.taltenex.atom.model.classe;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FitnessClassesCategory implements Parcelable {
  public static final Creator<FitnessClassesCategory> CREATOR = new Creator<FitnessClassesCategory>() {
    @Override
    public FitnessClassesCategory createFromParcel(Parcel in) {
      return new FitnessClassesCategory(in);
    }

    @Override
    public FitnessClassesCategory[] newArray(int size) {
      return new FitnessClassesCategory[size];
    }
  };
  @SerializedName("require_ref")
  private boolean requireRef;
  @SerializedName("image_url")
  private String imageUrl;

  protected FitnessClassesCategory(Parcel in) {
    // The flag travels as one byte, 1 for true and 0 for false; any nonzero byte reads back as
    // true.
    requireRef = in.readByte() != 0;
    // imageUrl may be null; writeString and readString carry null across unchanged.
    imageUrl = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte((byte) (requireRef ? 1 : 0));
    dest.writeString(imageUrl);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public boolean isRequireRef() {
    return requireRef;
  }

  public String getImageUrl() {
    return imageUrl;
  }
}
