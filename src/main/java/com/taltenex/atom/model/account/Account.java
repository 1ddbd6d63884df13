/*
 * Profile of a signed-in member as returned in JSON: personal data, branch and coach links,
 * membership details, and nested company, memberships and config lists. Gson fills it through the
 * SerializedName keys, and the Parcelable side copies it between components. writeToParcel and the
 * Parcel constructor form one format: each field is written and read in the same position, each
 * nullable Long is preceded by a presence byte, and hasMultiStudy is packed into a three-state
 * byte. mDeletedAt, mGoal, mTwitter and mMembership are not part of that format, so a parcelled
 * copy holds null in them.
 */
package com.taltenex.atom.model.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.taltenex.atom.model.account.memberships.Memberships;

import java.util.List;

public class Account implements Parcelable{

        @SerializedName("avatar_content_type")
        private String mAvatarContentType;
        @SerializedName("avatar_file_name")
        private String mAvatarFileName;
        @SerializedName("birth_date")
        private String mBirthDate;
        /**
         * Long rather than long, so a missing or null branch_id stays null; the parcel format
         * keeps that distinction with a presence byte.
         */
        @SerializedName("branch_id")
        private Long mBranchId;
        @SerializedName("branch_latitude")
        private String mBranchLatitude;
        @SerializedName("branch_longitude")
        private String mBranchLongitude;
        @SerializedName("branch_name")
        private String mBranchName;
        @SerializedName("branch_type")
        private String mBranchType;
        /**
         * Nullable like mBranchId and parcelled the same way.
         */
        @SerializedName("coach_id")
        private Long mCoachId;
        @SerializedName("cognito_id")
        private String mCognitoId;
        @SerializedName("company_name")
        private String mCompanyName;
        @SerializedName("created_at")
        private String mCreatedAt;
        /**
         * Kept as a String, so any numeric use needs parsing first.
         */
        @SerializedName("days_for_expire")
        private String mDaysForExpire;
        /**
         * Declared Object, so Gson stores whatever JSON value it finds; this field is not
         * parcelled.
         */
        @SerializedName("deleted_at")
        private Object mDeletedAt;
        @SerializedName("email")
        private String mEmail;
        @SerializedName("gender")
        private String mGender;
        @SerializedName("goal")
        private Object mGoal;
        @SerializedName("height")
        private String mHeight;
        /**
         * A primitive, so an absent id becomes 0; it is parcelled with writeInt and needs no
         * presence byte.
         */
        @SerializedName("id")
        private int mId;
        @SerializedName("member_type_cd")
        private String mMemberTypeCd;
        /**
         * Nested object from JSON that is left out of the parcel, so only the scalar membership
         * fields below survive a parcel copy.
         */
        @SerializedName("membership")
        private Membership mMembership;
        @SerializedName("membership_end_at")
        private String mMembershipEndAt;
        @SerializedName("membership_id")
        private Long mMembershipId;
        @SerializedName("name")
        private String mName;
        @SerializedName("phone")
        private String mPhone;
        @SerializedName("state")
        private String mState;
        @SerializedName("twitter")
        private Object mTwitter;
        @SerializedName("type")
        private String mType;
        @SerializedName("updated_at")
        private String mUpdatedAt;
        @SerializedName("weight")
        private String mWeight;
        @SerializedName("avatar_uri")
        private String mImageUri = "";
        /**
         * Boxed Boolean with three states: null, true and false. Its JSON key is camelCase, unlike
         * the snake_case keys above.
         */
        @SerializedName("hasMultiStudy")
        private Boolean hasMultiStudy;
        /**
         * The fields from here on have no SerializedName, so Gson matches JSON keys named company,
         * memberships and companies.
         */
        private Company company;
        private List<Memberships> memberships;
        /**
         * Holds Config entries, and is rebuilt from the parcel with Config.CREATOR.
         */
        private List<Config> companies;

        /**
         * Rebuilds an Account from a parcel made by writeToParcel, reading fields in exactly the
         * order they were written. Any mismatch would shift every later read onto the wrong bytes.
         */
        protected Account(Parcel in) {
                mAvatarContentType = in.readString();
                mAvatarFileName = in.readString();
                mBirthDate = in.readString();
                // Presence byte: 0 means the Long was null and no long follows, so readLong is
                // skipped to stay aligned with the writer.
                if (in.readByte() == 0) {
                        mBranchId = null;
                } else {
                        mBranchId = in.readLong();
                }
                mBranchLatitude = in.readString();
                mBranchLongitude = in.readString();
                mBranchName = in.readString();
                mBranchType = in.readString();
                if (in.readByte() == 0) {
                        mCoachId = null;
                } else {
                        mCoachId = in.readLong();
                }
                mCognitoId = in.readString();
                mCompanyName = in.readString();
                mCreatedAt = in.readString();
                mDaysForExpire = in.readString();
                mEmail = in.readString();
                mGender = in.readString();
                // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value
                // gives false. For example, 2 is neither 0 nor 1, so it reads back as false.
                byte tmpHasMultiStudy = in.readByte();
                hasMultiStudy = tmpHasMultiStudy == 0 ? null :  tmpHasMultiStudy == 1;
                mHeight = in.readString();
                // mId sits after mHeight here and in writeToParcel; both sides must move together
                // if the order changes.
                mId = in.readInt();
                mMemberTypeCd = in.readString();
                mMembershipEndAt = in.readString();
                if (in.readByte() == 0) {
                        mMembershipId = null;
                } else {
                        mMembershipId = in.readLong();
                }
                mName = in.readString();
                mPhone = in.readString();
                mState = in.readString();
                mType = in.readString();
                mUpdatedAt = in.readString();
                mWeight = in.readString();
                mImageUri = in.readString();
                // Company here is this package's Company, loaded with its own class loader to
                // match the writeParcelable call on the writing side.
                company = in.readParcelable(Company.class.getClassLoader());
                // createTypedArrayList returns a new list, or null when a null list was written.
                memberships = in.createTypedArrayList(Memberships.CREATOR);
                companies = in.createTypedArrayList(Config.CREATOR);
        }

        /**
         * Returns the field's own list, not a copy, so edits made through it change this Account.
         */
        public List<Config> getCompanies() {
                return companies;
        }

        public void setCompanies(List<Config> companies) {
                this.companies = companies;
        }

        /**
         * Writes the fields in the sequence the Parcel constructor reads them; flags are forwarded
         * only to the nested company.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(mAvatarContentType);
                dest.writeString(mAvatarFileName);
                dest.writeString(mBirthDate);
                // A null Long becomes the single byte 0; a value becomes byte 1 followed by the
                // long. For example, mBranchId 42 writes 1, then 42.
                if (mBranchId == null) {
                        dest.writeByte((byte) 0);
                } else {
                        dest.writeByte((byte) 1);
                        dest.writeLong(mBranchId);
                }
                dest.writeString(mBranchLatitude);
                dest.writeString(mBranchLongitude);
                dest.writeString(mBranchName);
                dest.writeString(mBranchType);
                if (mCoachId == null) {
                        dest.writeByte((byte) 0);
                } else {
                        dest.writeByte((byte) 1);
                        dest.writeLong(mCoachId);
                }
                dest.writeString(mCognitoId);
                dest.writeString(mCompanyName);
                dest.writeString(mCreatedAt);
                dest.writeString(mDaysForExpire);
                dest.writeString(mEmail);
                dest.writeString(mGender);
                // Packs hasMultiStudy as 0 for null, 1 for true and 2 for false; the constructor
                // tests only for 0 and 1, so 2 reads back as false.
                dest.writeByte((byte) (hasMultiStudy == null ? 0 : hasMultiStudy ? 1 : 2));
                dest.writeString(mHeight);
                dest.writeInt(mId);
                dest.writeString(mMemberTypeCd);
                dest.writeString(mMembershipEndAt);
                if (mMembershipId == null) {
                        dest.writeByte((byte) 0);
                } else {
                        dest.writeByte((byte) 1);
                        dest.writeLong(mMembershipId);
                }
                dest.writeString(mName);
                dest.writeString(mPhone);
                dest.writeString(mState);
                dest.writeString(mType);
                dest.writeString(mUpdatedAt);
                dest.writeString(mWeight);
                dest.writeString(mImageUri);
                // writeParcelable records the class name before the contents, which is why the
                // reader passes a class loader.
                dest.writeParcelable(company, flags);
                // writeTypedList writes a count, or a marker for a null list, then each element;
                // createTypedArrayList on the reading side undoes it.
                dest.writeTypedList(memberships);
                dest.writeTypedList(companies);
        }

        /**
         * No file descriptors are written, so there are no special contents to report.
         */
        @Override
        public int describeContents() {
                return 0;
        }

        /**
         * Required by Parcelable. createFromParcel hands the parcel to the protected constructor,
         * and newArray gives an array of nulls of the requested size.
         */
        public static final Creator<Account> CREATOR = new Creator<Account>() {
                @Override
                public Account createFromParcel(Parcel in) {
                        return new Account(in);
                }

                @Override
                public Account[] newArray(int size) {
                        return new Account[size];
                }
        };

        public List<Memberships> getMemberships() {
                return memberships;
        }

        public void setMemberships(List<Memberships> memberships) {
                this.memberships = memberships;
        }

        /**
         * May return null when the JSON omitted hasMultiStudy, so unboxing it directly can throw
         * NullPointerException.
         */
        public Boolean getHasMultiStudy() {
                return hasMultiStudy;
        }

        public void setHasMultiStudy(Boolean hasMultiStudy) {
                this.hasMultiStudy = hasMultiStudy;
        }

        public String getAvatarContentType() {
                return mAvatarContentType;
        }

        public void setAvatarContentType(String avatarContentType) {
                mAvatarContentType = avatarContentType;
        }

        public String getAvatarFileName() {
                return mAvatarFileName;
        }

        public void setAvatarFileName(String avatarFileName) {
                mAvatarFileName = avatarFileName;
        }

        public String getBirthDate() {
                return mBirthDate;
        }

        public void setBirthDate(String birthDate) {
                mBirthDate = birthDate;
        }

        /**
         * Null when branch_id was absent or null in JSON, or when the parcel held presence byte 0.
         */
        public Long getBranchId() {
                return mBranchId;
        }

        public void setBranchId(Long branchId) {
                mBranchId = branchId;
        }

        public String getBranchLatitude() {
                return mBranchLatitude;
        }

        public void setBranchLatitude(String branchLatitude) {
                mBranchLatitude = branchLatitude;
        }

        public String getBranchLongitude() {
                return mBranchLongitude;
        }

        public void setBranchLongitude(String branchLongitude) {
                mBranchLongitude = branchLongitude;
        }

        public String getBranchName() {
                return mBranchName;
        }

        public void setBranchName(String branchName) {
                mBranchName = branchName;
        }

        public String getBranchType() {
                return mBranchType;
        }

        public void setBranchType(String branchType) {
                mBranchType = branchType;
        }

        public Long getCoachId() {
                return mCoachId;
        }

        public void setCoachId(Long coachId) {
                mCoachId = coachId;
        }

        public String getCognitoId() {
                return mCognitoId;
        }

        public void setCognitoId(String cognitoId) {
                mCognitoId = cognitoId;
        }

        public String getCompanyName() {
                return mCompanyName;
        }

        public void setCompanyName(String companyName) {
                mCompanyName = companyName;
        }

        public String getCreatedAt() {
                return mCreatedAt;
        }

        public void setCreatedAt(String createdAt) {
                mCreatedAt = createdAt;
        }

        public String getDaysForExpire() {
                return mDaysForExpire;
        }

        public void setDaysForExpire(String daysForExpire) {
                mDaysForExpire = daysForExpire;
        }

        /**
         * Not parcelled, so on an instance rebuilt from a parcel this returns null.
         */
        public Object getDeletedAt() {
                return mDeletedAt;
        }

        public void setDeletedAt(Object deletedAt) {
                mDeletedAt = deletedAt;
        }

        public String getEmail() {
                return mEmail;
        }

        public void setEmail(String email) {
                mEmail = email;
        }

        public String getGender() {
                return mGender;
        }

        public void setGender(String gender) {
                mGender = gender;
        }

        /**
         * Like getDeletedAt, this is untyped and dropped by the parcel, so it is null after a
         * parcel round trip.
         */
        public Object getGoal() {
                return mGoal;
        }

        public void setGoal(Object goal) {
                mGoal = goal;
        }

        public String getHeight() {
                return mHeight;
        }

        public void setHeight(String height) {
                mHeight = height;
        }

        public int getId() {
                return mId;
        }

        public void setId(int id) {
                mId = id;
        }

        public String getMemberTypeCd() {
                return mMemberTypeCd;
        }

        public void setMemberTypeCd(String memberTypeCd) {
                mMemberTypeCd = memberTypeCd;
        }

        /**
         * Null on any instance rebuilt from a parcel, because the Parcel constructor never reads a
         * Membership.
         */
        public Membership getMembership() {
                return mMembership;
        }

        public void setMembership(Membership membership) {
                mMembership = membership;
        }

        public String getMembershipEndAt() {
                return mMembershipEndAt;
        }

        public void setMembershipEndAt(String membershipEndAt) {
                mMembershipEndAt = membershipEndAt;
        }

        /**
         * Nullable, and sent through the parcel with the same presence-byte scheme as the branch
         * and coach ids.
         */
        public Long getMembershipId() {
                return mMembershipId;
        }

        public void setMembershipId(Long membershipId) {
                mMembershipId = membershipId;
        }

        public String getName() {
                return mName;
        }

        public void setName(String name) {
                mName = name;
        }

        public String getPhone() {
                return mPhone;
        }

        public void setPhone(String phone) {
                mPhone = phone;
        }

        public String getState() {
                return mState;
        }

        public void setState(String state) {
                mState = state;
        }

        /**
         * Untyped and not parcelled, like mDeletedAt and mGoal.
         */
        public Object getTwitter() {
                return mTwitter;
        }

        public void setTwitter(Object twitter) {
                mTwitter = twitter;
        }

        public String getType() {
                return mType;
        }

        public void setType(String type) {
                mType = type;
        }

        public String getUpdatedAt() {
                return mUpdatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
                mUpdatedAt = updatedAt;
        }

        public String getWeight() {
                return mWeight;
        }

        public void setWeight(String weight) {
                mWeight = weight;
        }

        /**
         * The lowercase m is part of the accessor name; it returns the avatar_uri value.
         */
        public String getmImageUri() {
                return mImageUri;
        }

        public void setmImageUri(String mImageUri) {
                this.mImageUri = mImageUri;
        }

        /**
         * Returns this package's Company, not the one in the model package; it carries its own
         * nested Config.
         */
        public Company getCompany() {
                return company;
        }

        public void setCompany(Company company) {
                this.company = company;
        }


}
