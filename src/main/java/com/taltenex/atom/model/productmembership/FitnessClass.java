/*
 * Holds the id and name of a class tied to a membership, filled by Gson or by the setters. It
 * parcels both values so the object can travel inside a membership between components.
 */
package com.taltenex.atom.model.productmembership;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A fitness class a membership gives access to.
 */
public class FitnessClass implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    /**
     * Public no-argument constructor, so the object can be built empty and filled through the
     * setters.
     */
    public FitnessClass() {
    }

    /**
     * Reads id then name, the same order writeToParcel writes them.
     */
    protected FitnessClass(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FitnessClass> CREATOR = new Creator<FitnessClass>() {
        @Override
        public FitnessClass createFromParcel(Parcel in) {
            return new FitnessClass(in);
        }

        @Override
        public FitnessClass[] newArray(int size) {
            return new FitnessClass[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


}
