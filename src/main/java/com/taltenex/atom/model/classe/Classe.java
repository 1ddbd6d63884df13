/*
 * Describes a scheduled class as Gson reads it from JSON and lets it travel between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must walk the fields in the
 * same order, since a parcel carries no field names. The category and both attendee lists nest
 * their own Parcelable data.
 */
package com.taltenex.atom.model.classe;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.taltenex.atom.model.Company;
import com.taltenex.atom.model.scheduler.Coach;

import java.util.ArrayList;
import java.util.List;

/**
 * One class of classes/list. The branch is not written to the parcel; the coach travels as its
 * name.
 */
public class Classe implements Parcelable {
  public static final Creator<Classe> CREATOR = new Creator<Classe>() {
    @Override
    public Classe createFromParcel(Parcel in) {
      return new Classe(in);
    }

    @Override
    public Classe[] newArray(int size) {
      return new Classe[size];
    }
  };
  private int id;
  private String title;
  private String description;
  @SerializedName("start_at")
  private String startAt;
  @SerializedName("end_at")
  private String endAt;
  @SerializedName("branch_id")
  private int branchId;
  /**
   * Filled only from JSON; a Classe built from a parcel leaves it null because it is never read
   * back.
   */
  private Company branch;
  private Coach coach;
  private int capacity;
  @SerializedName("available_capacity")
  private int availableCapacity;
  @SerializedName("class_type")
  private String classType;
  @SerializedName("fitness_classes_category")
  private FitnessClassesCategory fitnessClassesCategory;
  private List<Assistant> assistants = new ArrayList<>();
  @SerializedName("waiting_list")
  private List<Assistant> waitingList = new ArrayList<>();

  /**
   * Each read matches a write in writeToParcel, in the same order and type; adding or moving a
   * field in one without the other shifts every later value.
   */
  protected Classe(Parcel in) {
    id = in.readInt();
    title = in.readString();
    description = in.readString();
    startAt = in.readString();
    endAt = in.readString();
    branchId = in.readInt();
    String coachName = in.readString();
    // A null name marks a missing coach, so coach stays null; any other value yields a Coach
    // holding only that name, with its other fields unset.
    if (coachName != null) {
      coach = new Coach();
      coach.setName(coachName);
    }
    capacity = in.readInt();
    availableCapacity = in.readInt();
    classType = in.readString();
    fitnessClassesCategory = in.readParcelable(FitnessClassesCategory.class.getClassLoader());
    // createTypedArrayList returns a new list, or null when writeTypedList was handed null, so
    // either list can come back null.
    assistants = in.createTypedArrayList(Assistant.CREATOR);
    waitingList = in.createTypedArrayList(Assistant.CREATOR);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(title);
    dest.writeString(description);
    dest.writeString(startAt);
    dest.writeString(endAt);
    dest.writeInt(branchId);
    // Writes null when there is no coach, the marker the Parcel constructor tests.
    dest.writeString(coach == null ? null : coach.getName());
    dest.writeInt(capacity);
    dest.writeInt(availableCapacity);
    dest.writeString(classType);
    dest.writeParcelable(fitnessClassesCategory, flags);
    dest.writeTypedList(assistants);
    dest.writeTypedList(waitingList);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public int getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public String getDescription() {
    return description;
  }

  public String getStartAt() {
    return startAt;
  }

  public String getEndAt() {
    return endAt;
  }

  public int getBranchId() {
    return branchId;
  }

  public Company getBranch() {
    return branch;
  }

  public Coach getCoach() {
    return coach;
  }

  public int getCapacity() {
    return capacity;
  }

  public int getAvailableCapacity() {
    return availableCapacity;
  }

  public String getClassType() {
    return classType;
  }

  public FitnessClassesCategory getFitnessClassesCategory() {
    return fitnessClassesCategory;
  }

  public List<Assistant> getAssistants() {
    return assistants;
  }

  public List<Assistant> getWaitingList() {
    return waitingList;
  }
}
