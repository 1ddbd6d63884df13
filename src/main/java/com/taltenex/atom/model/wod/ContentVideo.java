/*
 * Wraps a single string, filled by Gson from the key "uri", and passes it between Android
 * components as a Parcelable: writeToParcel writes uri, the protected Parcel constructor reads it
 * back, and CREATOR invokes that constructor.
 */
package com.taltenex.atom.model.wod;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Video attached to a workout: the Vimeo path in uri.
 */
public class ContentVideo implements Parcelable {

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
    @SerializedName("uri")
    private String uri;

    public ContentVideo() {
    }

    /**
     * Reads the one string writeToParcel wrote; a null uri comes back as null.
     */
    protected ContentVideo(Parcel in) {
        uri = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
