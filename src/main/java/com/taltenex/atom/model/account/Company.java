/*
 * Company record attached to an account: id, name, permalink, three public key strings and a
 * nested Config. Gson reads it from JSON, and it is passed between components as a Parcelable.
 * Fields without SerializedName map to JSON keys equal to their names. The Parcel constructor and
 * writeToParcel must list fields in the same sequence, with config sitting between the dev key and
 * the last key string.
 */
package com.taltenex.atom.model.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Company implements Parcelable {

    /**
     * A primitive, so an absent id reads as 0 rather than null.
     */
    private int id;

    private String name;

    private String permalink;

    @SerializedName("conekta_public_key_prod")
    private String conektaPublicKeyProd;

    @SerializedName("conekta_public_key_dev")
    private String conektaPublicKeyDev;

    @SerializedName("stripe_public_key")
    private String stripePublicKey;

    private Config config;

    protected Company(Parcel in) {
        id = in.readInt();
        name = in.readString();
        permalink = in.readString();
        conektaPublicKeyProd = in.readString();
        conektaPublicKeyDev = in.readString();
        // Config is read with its own class loader. It comes before the last key string because
        // writeToParcel writes it there.
        config = in.readParcelable(Config.class.getClassLoader());
        stripePublicKey = in.readString();
    }

    public static final Creator<Company> CREATOR = new Creator<Company>() {
        @Override
        public Company createFromParcel(Parcel in) {
            return new Company(in);
        }

        @Override
        public Company[] newArray(int size) {
            return new Company[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, name, permalink, the two keys, config, then the last key; the flags are passed on
     * only to writeParcelable for config.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(permalink);
        dest.writeString(conektaPublicKeyProd);
        dest.writeString(conektaPublicKeyDev);
        dest.writeParcelable(config, i);
        dest.writeString(stripePublicKey);
    }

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

    public String getPermalink() {
        return permalink;
    }

    public void setPermalink(String permalink) {
        this.permalink = permalink;
    }

    public String getConektaPublicKeyProd() {
        return conektaPublicKeyProd;
    }

    public void setConektaPublicKeyProd(String conektaPublicKeyProd) {
        this.conektaPublicKeyProd = conektaPublicKeyProd;
    }

    public String getConektaPublicKeyDev() {
        return conektaPublicKeyDev;
    }

    public void setConektaPublicKeyDev(String conektaPublicKeyDev) {
        this.conektaPublicKeyDev = conektaPublicKeyDev;
    }

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public String getStripePublicKey() {
        return stripePublicKey;
    }

    public void setStripePublicKey(String stripePublicKey) {
        this.stripePublicKey = stripePublicKey;
    }
}
