package com.taltenex.atom.model.wod;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Placeholder so the shared NetworkService compiles in the payments branch; the owning area's
 * version replaces it on merge.
 */
public class ContentVideo implements Parcelable {

    protected ContentVideo(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ContentVideo> CREATOR = new Creator<ContentVideo>() {
        @Override
        public ContentVideo createFromParcel(Parcel in) {
            return new ContentVideo(in);
        }

        @Override
        public ContentVideo[] newArray(int size) {
            return new ContentVideo[size];
        }
    };
}
