/*
 * Wraps a single discount value from JSON and parcels it, so a membership can carry its promotion
 * between components.
 */
package com.taltenex.atom.model.productmembership;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A membership's promotion; discount is a percentage.
 */
public class Promotion implements Parcelable {

    /**
     * A boxed Float, so a missing discount stays null instead of reading as 0.
     */
    @SerializedName("discount")
    private Float discount;

    /**
     * Public no-argument constructor for building a promotion through setDiscount.
     */
    public Promotion() {
    }

    protected Promotion(Parcel in) {
        // readValue reads the type tag that writeValue stored, so a null discount round-trips as
        // null.
        discount = (Float) in.readValue(Float.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(discount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Promotion> CREATOR = new Creator<Promotion>() {
        @Override
        public Promotion createFromParcel(Parcel in) {
            return new Promotion(in);
        }

        @Override
        public Promotion[] newArray(int size) {
            return new Promotion[size];
        }
    };

    public Float getDiscount() {
        return discount;
    }

    public void setDiscount(Float discount) {
        this.discount = discount;
    }


}
