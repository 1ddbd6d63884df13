/*
 * Describes a class assistant with an id, an avatar file name, a display name and a nested
 * member-class reference. Gson fills it from snake_case keys, and as a Parcelable it writes and
 * reads its fields in one fixed order.
 */
package com.taltenex.atom.model.classe;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Assistant implements Parcelable {
  public static final Creator<Assistant> CREATOR = new Creator<Assistant>() {
    @Override
    public Assistant createFromParcel(Parcel in) {
      return new Assistant(in);
    }

    @Override
    public Assistant[] newArray(int size) {
      return new Assistant[size];
    }
  };
  private int id;
  @SerializedName("avatar_file_name")
  private String avatarFileName;
  private String name;
  @SerializedName("member_fitness_class")
  private MemberFitnessClass memberFitnessClass;

  /**
   * The order must mirror writeToParcel: int id, avatar file name, name, then the nested object,
   * which readParcelable rebuilds with MemberFitnessClass's class loader.
   */
  protected Assistant(Parcel in) {
    id = in.readInt();
    avatarFileName = in.readString();
    name = in.readString();
    memberFitnessClass = in.readParcelable(MemberFitnessClass.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(avatarFileName);
    dest.writeString(name);
    // Writes the nested object's class name and contents; a null reference is written as null and
    // read back as null.
    dest.writeParcelable(memberFitnessClass, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  /**
   * Builds the URL by appending the stored file name to a fixed base path; a null file name yields
   * the base path followed by the text null.
   */
  public String getAvatarUrl() {
    return "https://assets.example/members/" + avatarFileName;
  }

  public void setAvatarFileName(String avatarFileName) {
    this.avatarFileName = avatarFileName;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public MemberFitnessClass getMemberFitnessClass() {
    return memberFitnessClass;
  }

  public void setMemberFitnessClass(MemberFitnessClass memberFitnessClass) {
    this.memberFitnessClass = memberFitnessClass;
  }
}
