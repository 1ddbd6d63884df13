/*
 * Holds one band reading as text: calories at two points, steps and distance, plus a growing list
 * of heart-rate samples. As a Parcelable it writes the four strings in one fixed order, and the
 * Parcel constructor reads them back in that same order.
 */
package com.taltenex.atom.model.band;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DataBand implements Parcelable{
    /**
     * Every numeric field starts as the text "0", so getters return "0" rather than null until a
     * setter or the parcel fills them.
     */
    String firstCalories = "0";
    String steps = "0";
    String lastCalories = "0";
    String distance = "0";
    /**
     * Starts empty and grows through addHeartValue; setLstHeart stores the caller's list itself,
     * so later additions land in that list.
     */
    ArrayList<Double> lstHeart = new ArrayList<>();
    public DataBand() {
    }
    public String getFirstCalories() {
        return firstCalories;
    }

    public void setFirstCalories(String firstCalories) {
        this.firstCalories = firstCalories;
    }

    public String getLastCalories() {
        return lastCalories;
    }

    public void setLastCalories(String lastCalories) {
        this.lastCalories = lastCalories;
    }

    public ArrayList<Double> getLstHeart() {
        return lstHeart;
    }

    public void setLstHeart(ArrayList<Double> lstHeart) {
        this.lstHeart = lstHeart;
    }


    public static final Creator<DataBand> CREATOR = new Creator<DataBand>() {
        @Override
        public DataBand createFromParcel(Parcel in) {
            return new DataBand(in);
        }

        @Override
        public DataBand[] newArray(int size) {
            return new DataBand[size];
        }
    };

    /**
     * Reads strings in the exact order writeToParcel wrote them: first calories, steps, last
     * calories, distance. Reordering either side swaps the values without any error.
     */
    protected DataBand(Parcel in) {
        firstCalories = in.readString();
        steps = in.readString();
        lastCalories = in.readString();
        distance = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstCalories);
        dest.writeString(steps);
        dest.writeString(lastCalories);
        dest.writeString(distance);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Kept as a Double, as the heart-rate loops read it (and as Gson reads it back).
     */
    public void addHeartValue(int value){
        // The int is widened, so 72 is stored as 72.0.
        lstHeart.add((double) value);
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getSteps() {
        return steps;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }
}
