package com.taltenex.atom.model.progress;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Placeholder so the shared NetworkService compiles in the payments branch; the owning area's
 * version replaces it on merge.
 */
public class Field implements Parcelable {

    protected Field(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Field> CREATOR = new Creator<Field>() {
        @Override
        public Field createFromParcel(Parcel in) {
            return new Field(in);
        }

        @Override
        public Field[] newArray(int size) {
            return new Field[size];
        }
    };
}
