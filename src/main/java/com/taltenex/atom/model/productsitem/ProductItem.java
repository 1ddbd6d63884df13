/*
 * Holds one store product as Gson fills it from the JSON keys id, name, description, price, image
 * and stock, and carries it between Android components as a Parcelable. writeToParcel and the
 * protected Parcel constructor form a pair: the first writes the six fields in a fixed order, the
 * second reads them back in that same order, and CREATOR calls the constructor whenever a Parcel
 * is turned back into an item.
 */
package com.taltenex.atom.model.productsitem;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A product of the store; price is text, e.g. "25.00".
 */
public class ProductItem implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("price")
    private String price;

    @SerializedName("image")
    private String image;

    @SerializedName("stock")
    private int stock;

    public ProductItem() {
    }

    /**
     * Reads int, four strings, int, exactly as writeToParcel wrote them; reordering one side alone
     * shifts values into the wrong fields, e.g. the name would be read into description.
     */
    protected ProductItem(Parcel in) {
        id = in.readInt();
        name = in.readString();
        description = in.readString();
        price = in.readString();
        image = in.readString();
        stock = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(price);
        dest.writeString(image);
        dest.writeInt(stock);
    }

    @Override
    public int describeContents() {
        // 0 because none of the six fields holds a file descriptor.
        return 0;
    }

    /**
     * Parcel and Bundle readers use this to rebuild items; newArray only allocates, leaving every
     * slot null.
     */
    public static final Creator<ProductItem> CREATOR = new Creator<ProductItem>() {
        @Override
        public ProductItem createFromParcel(Parcel in) {
            return new ProductItem(in);
        }

        @Override
        public ProductItem[] newArray(int size) {
            return new ProductItem[size];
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }


}
