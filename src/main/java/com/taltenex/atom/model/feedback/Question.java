/*
 * Carries one survey question from JSON plus the member's rating. It parcels all three values, so
 * an answered question can move between screens without losing its rating.
 */
package com.taltenex.atom.model.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A survey question. rating is the member's answer, 0 until given.
 */
public class Question implements Parcelable {

    @SerializedName("id")
    private long mId;
    @SerializedName("question")
    private String mQuestion;
    private int rating;

    /**
     * Reads id as a long, then the text, then the rating, the order writeToParcel writes them.
     */
    protected Question(Parcel in) {
        mId = in.readLong();
        mQuestion = in.readString();
        rating = in.readInt();
    }

    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

    public long getId() {
        return mId;
    }

    public String getQuestion() {
        return mQuestion;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mId);
        dest.writeString(mQuestion);
        dest.writeInt(rating);
    }
}
