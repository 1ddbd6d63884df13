/*
 * Describes one assistant (avatar URI, id, name, ref) that Gson reads from JSON and Android passes
 * between components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * four values in the same order: avatar, id, name, ref. CREATOR is how the platform rebuilds
 * instances from a parcel.
 */
package com.taltenex.atom.model.scheduler;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Assistant implements Parcelable {

    @SerializedName("avatar_uri")
    private String mAvatarUri;
    @SerializedName("id")
    private Long mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("ref")
    private String mRef;

    protected Assistant(Parcel in) {
        mAvatarUri = in.readString();
        // A nullable Long is preceded by a flag byte. When the flag is 0, no long follows, so a
        // null id that was written as the single byte 0 reads back as null, not 0.
        if (in.readByte() == 0) {
            mId = null;
        } else {
            mId = in.readLong();
        }
        mName = in.readString();
        mRef = in.readString();
    }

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

    public String getAvatarUri() {
        return mAvatarUri;
    }

    public void setAvatarUri(String avatarUri) {
        mAvatarUri = avatarUri;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }
    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getRef() {
        return mRef;
    }

    public void setRef(String ref) {
        mRef = ref;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mAvatarUri);
        // Writes the flag byte before the value, matching the layout the constructor reads.
        if (mId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mId);
        }
        dest.writeString(mName);
        dest.writeString(mRef);
    }
}
