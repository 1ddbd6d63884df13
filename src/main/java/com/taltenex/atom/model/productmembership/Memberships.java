/*
 * Holds one membership offer as delivered in JSON through Gson: prices per payment method,
 * late-payment and reactivation commission settings, several flags, nested fitness classes,
 * membership options, a promotion and public props. It also travels between Android components as
 * a Parcelable. writeToParcel emits the fields in one fixed order and the Parcel constructor reads
 * them back in exactly that order, so any field added or moved must change in both places
 * together. Nullable Booleans are packed into one byte and nullable Floats into a presence byte
 * followed by the value only when present.
 */
package com.taltenex.atom.model.productmembership;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Memberships  implements Parcelable {

    /**
     * id, description and inscription carry no SerializedName, so Gson matches them to JSON keys
     * spelled exactly like the field names; a missing "id" leaves the int at 0.
     */
    private int id;
    private String description;
    private String inscription;
    @SerializedName("inscription_duration")
    private String inscriptionDuration;
    @SerializedName("schedule_type_cd")
    private String scheduleTypeCd;
    @SerializedName("total_fitness_classes")
    private int totalFitnessClasses;

    /**
     * Flags and numbers from here on are boxed Boolean and Float so an absent JSON key stays null
     * instead of becoming false or 0, which is why the parcel code has to record a null marker for
     * each of them.
     */
    @SerializedName("is_by_specific_class")
    private Boolean isBySpecificClass;

    @SerializedName("credit_card_price")
    private Float creditCardPrice;

    @SerializedName("debit_card_price")
    private Float debitCardPrice;

    @SerializedName("cash_price")
    private Float cashPrice;

    @SerializedName("domiciled_charge_price")
    private Float domiciledChargePrice;

    @SerializedName("enable_commission_by_late_payment")
    private Boolean enableCommissionLatePayment;

    @SerializedName("enable_commission_by_reactivation")
    private Boolean enableCommissionReactivation;

    @SerializedName("enable_inscription")
    private Boolean enableInscription;

    /**
     * Day counts are held as Float rather than int, so they travel through the parcel with
     * writeFloat and readFloat like the prices do.
     */
    @SerializedName("days_for_commission")
    private Float daysCommission;

    @SerializedName("commission_percent")
    private Float commissionPercent;

    @SerializedName("days_for_reactivation_commission")
    private Float daysReactivationCommission;

    @SerializedName("reactivation_commission")
    private Float reactivationCommission;

    @SerializedName("visibility")
    private String visibility;

    @SerializedName("category")
    private String category;

    @SerializedName("enable_category")
    private Boolean enableCategory;

    @SerializedName("is_active")
    private Boolean isActive;

    @SerializedName("is_trial")
    private Boolean isTrial;

    /**
     * Timestamps are kept as the raw JSON strings; nothing in this class parses or validates them.
     */
    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("updatedAt")
    private String updatedAt;

    @SerializedName("fitness_class")
    private List<FitnessClass> fitnessClass;

    @SerializedName("membership_options")
    private List<MembershipOptions> membershipOptions;

    @SerializedName("body")
    private String body;

    /**
     * No SerializedName here, so Gson reads this object from a key named "promotion".
     */
    private Promotion promotion;

    @SerializedName("type_of_sale")
    private String typeOfSale;

    @SerializedName("public_props")
    private PublicProps publicProps;

    /**
     * Empty constructor lets a membership be built without a Parcel and filled through the
     * setters.
     */
    public Memberships() {
    }


    /**
     * Rebuilds a membership from a Parcel produced by writeToParcel. A Parcel stores no field
     * names, so each read must match the write at the same position; one read added, dropped or
     * swapped shifts every later value onto the wrong field.
     */
    protected Memberships(Parcel in) {
        id = in.readInt();
        description = in.readString();
        inscription = in.readString();
        inscriptionDuration = in.readString();
        scheduleTypeCd = in.readString();
        totalFitnessClasses = in.readInt();
        byte tmpIsBySpecificClass = in.readByte();
        // Byte 0 restores null, 1 restores true, and any other value, such as the 2 written for
        // false, restores false.
        isBySpecificClass = tmpIsBySpecificClass == 0 ? null : tmpIsBySpecificClass == 1;
        // A zero presence byte means the price was null and no float follows; otherwise the float
        // comes next. Reading a float without this check would consume bytes that belong to the
        // following field.
        if (in.readByte() == 0) {
            creditCardPrice = null;
        } else {
            creditCardPrice = in.readFloat();
        }
        if (in.readByte() == 0) {
            debitCardPrice = null;
        } else {
            debitCardPrice = in.readFloat();
        }
        if (in.readByte() == 0) {
            cashPrice = null;
        } else {
            cashPrice = in.readFloat();
        }
        if (in.readByte() == 0) {
            domiciledChargePrice = null;
        } else {
            domiciledChargePrice = in.readFloat();
        }
        // The late-payment, reactivation and inscription flags use the same 0, 1, 2 byte scheme as
        // isBySpecificClass, in the same order writeToParcel emits them.
        byte tmpEnableCommissionLatePayment = in.readByte();
        enableCommissionLatePayment = tmpEnableCommissionLatePayment == 0 ? null : tmpEnableCommissionLatePayment == 1;
        byte tmpEnableCommissionReactivation = in.readByte();
        enableCommissionReactivation = tmpEnableCommissionReactivation == 0 ? null : tmpEnableCommissionReactivation == 1;
        byte tmpEnableInscription = in.readByte();
        enableInscription = tmpEnableInscription == 0 ? null : tmpEnableInscription == 1;
        // The four commission numbers each use the presence-byte scheme of the prices above, read
        // in write order: days for commission, percent, days for reactivation, reactivation
        // amount.
        if (in.readByte() == 0) {
            daysCommission = null;
        } else {
            daysCommission = in.readFloat();
        }
        if (in.readByte() == 0) {
            commissionPercent = null;
        } else {
            commissionPercent = in.readFloat();
        }
        if (in.readByte() == 0) {
            daysReactivationCommission = null;
        } else {
            daysReactivationCommission = in.readFloat();
        }
        if (in.readByte() == 0) {
            reactivationCommission = null;
        } else {
            reactivationCommission = in.readFloat();
        }
        // Strings need no marker because readString returns null for a string that was written as
        // null.
        visibility = in.readString();
        category = in.readString();
        byte tmpEnableCategory = in.readByte();
        enableCategory = tmpEnableCategory == 0 ? null : tmpEnableCategory == 1;
        byte tmpIsActive = in.readByte();
        isActive = tmpIsActive == 0 ? null : tmpIsActive == 1;
        byte tmpIsTrial = in.readByte();
        isTrial = tmpIsTrial == 0 ? null : tmpIsTrial == 1;
        createdAt = in.readString();
        updatedAt = in.readString();
        // Nested lists are rebuilt element by element through FitnessClass.CREATOR and
        // MembershipOptions.CREATOR; a list written as null comes back as null, not empty.
        fitnessClass = in.createTypedArrayList(FitnessClass.CREATOR);
        membershipOptions = in.createTypedArrayList(MembershipOptions.CREATOR);
        body = in.readString();
        // readParcelable needs a class loader able to find the stored class; Promotion's own
        // loader is passed for that, and a promotion written as null comes back as null.
        promotion = in.readParcelable(Promotion.class.getClassLoader());
        typeOfSale = in.readString();
        publicProps = in.readParcelable(PublicProps.class.getClassLoader());
    }

    /**
     * Android finds this static field by name to rebuild parcelled memberships, including those
     * inside MembershipResponse; newArray only allocates an array of nulls for the framework to
     * fill.
     */
    public static final Creator<Memberships> CREATOR = new Creator<Memberships>() {
        @Override
        public Memberships createFromParcel(Parcel in) {
            return new Memberships(in);
        }

        @Override
        public Memberships[] newArray(int size) {
            return new Memberships[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getInscription() {
        return inscription;
    }

    public void setInscription(String inscription) {
        this.inscription = inscription;
    }

    public String getInscriptionDuration() {
        return inscriptionDuration;
    }

    public void setInscriptionDuration(String inscriptionDuration) {
        this.inscriptionDuration = inscriptionDuration;
    }

    public String getScheduleTypeCd() {
        return scheduleTypeCd;
    }

    public void setScheduleTypeCd(String scheduleTypeCd) {
        this.scheduleTypeCd = scheduleTypeCd;
    }

    public int getTotalFitnessClasses() {
        return totalFitnessClasses;
    }

    public void setTotalFitnessClasses(int totalFitnessClasses) {
        this.totalFitnessClasses = totalFitnessClasses;
    }

    /**
     * Returns null when the key was absent or the parcel held byte 0; unboxing it straight to
     * boolean in that case throws NullPointerException.
     */
    public Boolean getBySpecificClass() {
        return isBySpecificClass;
    }

    public void setBySpecificClass(Boolean bySpecificClass) {
        isBySpecificClass = bySpecificClass;
    }

    /**
     * Prices are boxed Float, so null (no price given) stays distinct from a price of 0; callers
     * must check for null before doing arithmetic.
     */
    public Float getCreditCardPrice() {
        return creditCardPrice;
    }

    public void setCreditCardPrice(Float creditCardPrice) {
        this.creditCardPrice = creditCardPrice;
    }

    public Float getDebitCardPrice() {
        return debitCardPrice;
    }

    public void setDebitCardPrice(Float debitCardPrice) {
        this.debitCardPrice = debitCardPrice;
    }

    public Float getCashPrice() {
        return cashPrice;
    }

    public void setCashPrice(Float cashPrice) {
        this.cashPrice = cashPrice;
    }

    public Float getDomiciledChargePrice() {
        return domiciledChargePrice;
    }

    public void setDomiciledChargePrice(Float domiciledChargePrice) {
        this.domiciledChargePrice = domiciledChargePrice;
    }

    public Boolean getEnableCommissionLatePayment() {
        return enableCommissionLatePayment;
    }

    public void setEnableCommissionLatePayment(Boolean enableCommissionLatePayment) {
        this.enableCommissionLatePayment = enableCommissionLatePayment;
    }

    public Boolean getEnableCommissionReactivation() {
        return enableCommissionReactivation;
    }

    public void setEnableCommissionReactivation(Boolean enableCommissionReactivation) {
        this.enableCommissionReactivation = enableCommissionReactivation;
    }

    public Boolean getEnableInscription() {
        return enableInscription;
    }

    public void setEnableInscription(Boolean enableInscription) {
        this.enableInscription = enableInscription;
    }

    public Float getDaysCommission() {
        return daysCommission;
    }

    public void setDaysCommission(Float daysCommission) {
        this.daysCommission = daysCommission;
    }

    public Float getCommissionPercent() {
        return commissionPercent;
    }

    public void setCommissionPercent(Float commissionPercent) {
        this.commissionPercent = commissionPercent;
    }

    public Float getDaysReactivationCommission() {
        return daysReactivationCommission;
    }

    public void setDaysReactivationCommission(Float daysReactivationCommission) {
        this.daysReactivationCommission = daysReactivationCommission;
    }

    public Float getReactivationCommission() {
        return reactivationCommission;
    }

    public void setReactivationCommission(Float reactivationCommission) {
        this.reactivationCommission = reactivationCommission;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Boolean getEnableCategory() {
        return enableCategory;
    }

    public void setEnableCategory(Boolean enableCategory) {
        this.enableCategory = enableCategory;
    }

    public Boolean getActive() {
        return isActive;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public Boolean getTrial() {
        return isTrial;
    }

    public void setTrial(Boolean trial) {
        isTrial = trial;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object and in any
     * later writeToParcel.
     */
    public List<FitnessClass> getFitnessClass() {
        return fitnessClass;
    }

    public void setFitnessClass(List<FitnessClass> fitnessClass) {
        this.fitnessClass = fitnessClass;
    }

    public List<MembershipOptions> getMembershipOptions() {
        return membershipOptions;
    }

    public void setMembershipOptions(List<MembershipOptions> membershipOptions) {
        this.membershipOptions = membershipOptions;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Promotion getPromotion() {
        return promotion;
    }

    public void setPromotion(Promotion promotion) {
        this.promotion = promotion;
    }

    public String getTypeOfSale() {
        return typeOfSale;
    }

    public void setTypeOfSale(String typeOfSale) {
        this.typeOfSale = typeOfSale;
    }

    public PublicProps getPublicProps() {
        return publicProps;
    }

    public void setPublicProps(PublicProps publicProps) {
        this.publicProps = publicProps;
    }

    /**
     * Returns 0, so this parcel declares no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in the exact order the Parcel constructor reads it; the flags argument i
     * is passed on to the nested Parcelables.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(description);
        parcel.writeString(inscription);
        parcel.writeString(inscriptionDuration);
        parcel.writeString(scheduleTypeCd);
        parcel.writeInt(totalFitnessClasses);
        // Nullable Boolean packed into one byte: 0 for null, 1 for true, 2 for false. For example,
        // false writes 2, and the reader turns that back into false because it is neither 0 nor 1.
        parcel.writeByte((byte) (isBySpecificClass == null ? 0 : isBySpecificClass ? 1 : 2));

        // Each nullable Float is preceded by a presence byte: null writes 0 alone, while a credit
        // card price of 199.9 writes 1 and then 199.9. The reader relies on the 0 to know that no
        // float follows.
        if (creditCardPrice == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeFloat(creditCardPrice);
        }

        if (debitCardPrice == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeFloat(debitCardPrice);
        }

        if (cashPrice == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeFloat(cashPrice);
        }

        if (domiciledChargePrice == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeFloat(domiciledChargePrice);
        }

        // Three flag bytes in a row, in the order late-payment commission, reactivation
        // commission, inscription, matching the reads in the constructor.
        parcel.writeByte((byte) (enableCommissionLatePayment == null ? 0 : enableCommissionLatePayment ? 1 : 2));
        parcel.writeByte((byte) (enableCommissionReactivation == null ? 0 : enableCommissionReactivation ? 1 : 2));
        parcel.writeByte((byte) (enableInscription == null ? 0 : enableInscription ? 1 : 2));

        // Commission values use the same presence-byte layout as the prices and keep their order:
        // days, percent, reactivation days, reactivation amount.
        if (daysCommission == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeFloat(daysCommission);
        }

        if (commissionPercent == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeFloat(commissionPercent);
        }

        if (daysReactivationCommission == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeFloat(daysReactivationCommission);
        }

        if (reactivationCommission == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeFloat(reactivationCommission);
        }

        // writeString accepts null, so these strings go out without a presence byte.
        parcel.writeString(visibility);
        parcel.writeString(category);
        // The category, active and trial flags follow the two strings, using the 0, 1, 2 encoding
        // in the order the constructor expects.
        parcel.writeByte((byte) (enableCategory == null ? 0 : enableCategory ? 1 : 2));
        parcel.writeByte((byte) (isActive == null ? 0 : isActive ? 1 : 2));
        parcel.writeByte((byte) (isTrial == null ? 0 : isTrial ? 1 : 2));

        parcel.writeString(createdAt);
        parcel.writeString(updatedAt);
        // Each typed list is written as a count followed by every element's own writeToParcel; a
        // null list writes a marker that the reader maps back to null.
        parcel.writeTypedList(fitnessClass);
        parcel.writeTypedList(membershipOptions);
        parcel.writeString(body);
        // writeParcelable also records the class name ahead of the data, which the reader resolves
        // with Promotion's class loader before calling its CREATOR.
        parcel.writeParcelable(promotion, i);
        parcel.writeString(typeOfSale);
        // Public props are written last, so the constructor reads them last as well.
        parcel.writeParcelable(publicProps, i);
    }
}
