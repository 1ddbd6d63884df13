/*
 * Holds one payment row as Gson reads it and lets it pass between components as a Parcelable.
 * Money stays as text, so no floating-point rounding happens here. The optional counts are boxed
 * Integers, so a missing value stays null rather than turning into 0, and the parcel code uses
 * readValue and writeValue to carry that null. writeToParcel and the Parcel constructor must keep
 * the same field order.
 */
package com.taltenex.atom.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A pending debt or a paid purchase (payments/pending/list, payments/history). total and price
 * are text, e.g. "850.00"; duration is "<count>.<unit>" for memberships and null for items.
 */
public class PendingPayment implements Parcelable {

    /**
     * A primitive int, so a row without an id reads as 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("detail")
    private String detail;

    @SerializedName("description")
    private String description;

    @SerializedName("payment_type")
    private String paymentType;

    @SerializedName("total")
    private String total;

    @SerializedName("price")
    private String price;

    /**
     * Boxed so that an absent quantity stays null; unboxing it into an int without a null check
     * would throw.
     */
    @SerializedName("quantity")
    private Integer quantity;

    /**
     * Kept as the raw "<count>.<unit>" text; nothing here splits or checks it.
     */
    @SerializedName("duration")
    private String duration;

    @SerializedName("total_classes")
    private Integer totalClasses;

    /**
     * created_at stays raw text; no date parsing happens here.
     */
    @SerializedName("created_at")
    private String createdAt;

    /**
     * No-argument constructor for code that builds a row by hand through the setters.
     */
    public PendingPayment() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; a change to one method needs the
     * same change in the other.
     */
    protected PendingPayment(Parcel in) {
        id = in.readInt();
        name = in.readString();
        detail = in.readString();
        description = in.readString();
        paymentType = in.readString();
        total = in.readString();
        price = in.readString();
        // readValue reads the type tag that writeValue stored before the number, so a null
        // quantity comes back null.
        quantity = (Integer) in.readValue(Integer.class.getClassLoader());
        duration = in.readString();
        totalClasses = (Integer) in.readValue(Integer.class.getClassLoader());
        createdAt = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(detail);
        dest.writeString(description);
        dest.writeString(paymentType);
        dest.writeString(total);
        dest.writeString(price);
        // Uses writeValue rather than writeInt, since writeInt cannot take the null that the boxed
        // field may hold.
        dest.writeValue(quantity);
        dest.writeString(duration);
        dest.writeValue(totalClasses);
        dest.writeString(createdAt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PendingPayment> CREATOR = new Creator<PendingPayment>() {
        @Override
        public PendingPayment createFromParcel(Parcel in) {
            return new PendingPayment(in);
        }

        @Override
        public PendingPayment[] newArray(int size) {
            return new PendingPayment[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Integer getTotalClasses() {
        return totalClasses;
    }

    public void setTotalClasses(Integer totalClasses) {
        this.totalClasses = totalClasses;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }


}
