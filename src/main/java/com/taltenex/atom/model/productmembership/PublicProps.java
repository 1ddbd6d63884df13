/*
 * Groups two provider configs, a Conekta plan id and a Stripe price id, each in its own nested
 * Parcelable, so the whole set can travel with a membership between components. writeParcelable
 * stores each nested object together with its class name, so either config may be null and still
 * read back as null. Every Parcelable here must read its fields in the same order it writes them.
 */
package com.taltenex.atom.model.productmembership;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Provider plans of a membership sold as a subscription.
 */
public class PublicProps implements Parcelable {

    /**
     * Null when the JSON has no conekta_config object; check it before reading the plan id.
     */
    @SerializedName("conekta_config")
    private ConektaConfig conektaConfig;

    /**
     * Likewise null when there is no stripe_config object.
     */
    @SerializedName("stripe_config")
    private StripeConfig stripeConfig;

    public PublicProps() {
    }

    /**
     * Reads the Conekta config before the Stripe one, matching writeToParcel; each call passes the
     * nested class's loader so that its CREATOR can be found.
     */
    protected PublicProps(Parcel in) {
        conektaConfig = in.readParcelable(ConektaConfig.class.getClassLoader());
        stripeConfig = in.readParcelable(StripeConfig.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(conektaConfig, flags);
        dest.writeParcelable(stripeConfig, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PublicProps> CREATOR = new Creator<PublicProps>() {
        @Override
        public PublicProps createFromParcel(Parcel in) {
            return new PublicProps(in);
        }

        @Override
        public PublicProps[] newArray(int size) {
            return new PublicProps[size];
        }
    };

    public ConektaConfig getConektaConfig() {
        return conektaConfig;
    }

    public void setConektaConfig(ConektaConfig conektaConfig) {
        this.conektaConfig = conektaConfig;
    }

    public StripeConfig getStripeConfig() {
        return stripeConfig;
    }

    public void setStripeConfig(StripeConfig stripeConfig) {
        this.stripeConfig = stripeConfig;
    }

    /**
     * Carries only the Conekta plan_id; its own parcel code writes and reads that one string.
     */
    public static class ConektaConfig implements Parcelable {

        @SerializedName("plan_id")
        private String planId;

        public ConektaConfig() {
        }

        /**
         * A null plan id survives the round trip, since writeString and readString carry null.
         */
        protected ConektaConfig(Parcel in) {
            planId = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(planId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ConektaConfig> CREATOR = new Creator<ConektaConfig>() {
            @Override
            public ConektaConfig createFromParcel(Parcel in) {
                return new ConektaConfig(in);
            }

            @Override
            public ConektaConfig[] newArray(int size) {
                return new ConektaConfig[size];
            }
        };

        public String getPlanId() {
            return planId;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

    }
    /**
     * Carries only the Stripe price_id, parcelled as a single string like ConektaConfig.
     */
    public static class StripeConfig implements Parcelable {

        @SerializedName("price_id")
        private String priceId;

        public StripeConfig() {
        }

        protected StripeConfig(Parcel in) {
            priceId = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(priceId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The Creator that Parcel uses, through the loader given in the outer constructor, to
         * rebuild this nested config.
         */
        public static final Creator<StripeConfig> CREATOR = new Creator<StripeConfig>() {
            @Override
            public StripeConfig createFromParcel(Parcel in) {
                return new StripeConfig(in);
            }

            @Override
            public StripeConfig[] newArray(int size) {
                return new StripeConfig[size];
            }
        };

        public String getPriceId() {
            return priceId;
        }

        public void setPriceId(String priceId) {
            this.priceId = priceId;
        }

    }

}
