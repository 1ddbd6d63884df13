package com.taltenex.atom.model.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One survey question; rating is what the member gives it (0 until rated).
 */
public class Question implements Parcelable {

    @SerializedName("id")
    private int mId;
    @SerializedName("question")
    private String mQuestion;
    private int mRating;

    protected Question(Parcel in) {
        mId = in.readInt();
        mQuestion = in.readString();
        mRating = in.readInt();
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

    public int getId() {
        return mId;
    }

    public String getQuestion() {
        return mQuestion;
    }

    public int getRating() {
        return mRating;
    }

    public void setRating(int rating) {
        mRating = rating;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mQuestion);
        dest.writeInt(mRating);
    }
}
