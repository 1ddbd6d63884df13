/*
 * Wraps a list of Field objects so the whole list can go into a Parcel: writeTypedList writes it,
 * and createTypedArrayList with Field.CREATOR reads it back.
 */
package com.taltenex.atom.model.progress;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProgressResponse implements Parcelable {

    private List<Field> fields;

    /**
     * Leaves fields null; callers fill it through setFields.
     */
    public ProgressResponse() {
    }

    protected ProgressResponse(Parcel in) {
        // A list written as null comes back as null, not as an empty list.
        fields = in.createTypedArrayList(Field.CREATOR);
    }

    public static final Creator<ProgressResponse> CREATOR = new Creator<ProgressResponse>() {
        @Override
        public ProgressResponse createFromParcel(Parcel in) {
            return new ProgressResponse(in);
        }

        @Override
        public ProgressResponse[] newArray(int size) {
            return new ProgressResponse[size];
        }
    };

    public List<Field> getFields() {
        return fields;
    }

    public void setFields(List<Field> fields) {
        this.fields = fields;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(fields);
    }

}
