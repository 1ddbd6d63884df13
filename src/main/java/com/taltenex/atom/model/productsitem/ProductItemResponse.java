/*
 * Carries a list of ProductItem objects between Android components as a Parcelable. The parcel
 * constructor and writeToParcel must read and write the same single typed list, and the platform
 * rebuilds instances through CREATOR.
 */
package com.taltenex.atom.model.productsitem;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductItemResponse implements Parcelable {
    private List<ProductItem> products;

    protected ProductItemResponse(Parcel in) {
        // If writeTypedList was given a null list, createTypedArrayList returns null, so products
        // can be null after unparcelling as well as empty.
        products = in.createTypedArrayList(ProductItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(products);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProductItemResponse> CREATOR = new Creator<ProductItemResponse>() {
        @Override
        public ProductItemResponse createFromParcel(Parcel in) {
            return new ProductItemResponse(in);
        }

        @Override
        public ProductItemResponse[] newArray(int size) {
            return new ProductItemResponse[size];
        }
    };

    public List<ProductItem> getProducts() {
        return products;
    }

    public void setProducts(List<ProductItem> products) {
        this.products = products;
    }
}
