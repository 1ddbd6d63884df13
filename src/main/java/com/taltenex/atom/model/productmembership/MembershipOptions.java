/*
 * Pairs a membership duration with its price, both kept as raw text from JSON, and parcels the
 * pair so a chosen option can be passed between screens.
 */
package com.taltenex.atom.model.productmembership;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One duration and price a membership is sold for; duration is "<count>.<unit>".
 */
public class MembershipOptions implements Parcelable {

    @SerializedName("duration")
    private String duration;

    /**
     * The price stays text, so no floating-point rounding happens here; converting it is up to the
     * caller.
     */
    @SerializedName("price")
    private String price;

    public MembershipOptions() {
    }

    /**
     * Reads duration then price, matching writeToParcel; swapping either order would put the price
     * in the duration field.
     */
    protected MembershipOptions(Parcel in) {
        duration = in.readString();
        price = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(duration);
        dest.writeString(price);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MembershipOptions> CREATOR = new Creator<MembershipOptions>() {
        @Override
        public MembershipOptions createFromParcel(Parcel in) {
            return new MembershipOptions(in);
        }

        @Override
        public MembershipOptions[] newArray(int size) {
            return new MembershipOptions[size];
        }
    };

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }


}
