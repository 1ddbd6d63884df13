/*
 * Carries the terms and privacy texts from JSON, plus an acceptance flag, and can cross component
 * boundaries as a Parcelable. Only the two texts travel through a parcel, written and read in the
 * same order: terms first, then privacy.
 */
package com.taltenex.atom.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PrivacyResponse implements Parcelable {

    @SerializedName("terms_and_conditions")
    private String terms = "";
    @SerializedName("privacy_policies")
    private String privacy = "";
    // Whether the signed-in member has accepted them; read at sign-in only, so not parcelled
    @SerializedName("terms_accepted")
    private boolean termsAccepted;

    /**
     * Reads must mirror the order in writeToParcel; swapping them would put the privacy text into
     * terms.
     */
    protected PrivacyResponse(Parcel in) {
        terms = in.readString();
        privacy = in.readString();
    }

    public static final Creator<PrivacyResponse> CREATOR = new Creator<PrivacyResponse>() {
        @Override
        public PrivacyResponse createFromParcel(Parcel in) {
            return new PrivacyResponse(in);
        }

        @Override
        public PrivacyResponse[] newArray(int size) {
            return new PrivacyResponse[size];
        }
    };

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    /**
     * On an instance rebuilt from a parcel this is always false, since the Parcel constructor
     * never sets it.
     */
    public boolean isTermsAccepted() {
        return termsAccepted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.terms);
        dest.writeString(this.privacy);
    }
}
