/*
 * Wraps a list of Memberships so it can travel between Android components as a Parcelable, and
 * Gson can fill the list from a "memberships" key because the field carries no other name.
 * writeToParcel emits only that list and the Parcel constructor reads it back through
 * Memberships.CREATOR, so both sides rely on Memberships keeping its own read and write order
 * aligned.
 */
package com.taltenex.atom.model.productmembership;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MembershipResponse implements Parcelable {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker that createTypedArrayList turns back into null, so
        // callers of getMemberships must handle null as well as empty.
        dest.writeTypedList(memberships);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    private List<Memberships> memberships;


    protected MembershipResponse(Parcel in) {
        memberships = in.createTypedArrayList(Memberships.CREATOR);
    }

    public static final Creator<MembershipResponse> CREATOR = new Creator<MembershipResponse>() {
        @Override
        public MembershipResponse createFromParcel(Parcel in) {
            return new MembershipResponse(in);
        }

        @Override
        public MembershipResponse[] newArray(int size) {
            return new MembershipResponse[size];
        }
    };

    public List<Memberships> getMemberships() {
        return memberships;
    }

    public void setMemberships(List<Memberships> memberships) {
        this.memberships = memberships;
    }
}
