/*
 * Holds one row of a product breakdown: a SebiCategory label and its SIPBook amount as a Double.
 * Its fields, JSON keys and parcel layout are the same as in SIPBreakupList.
 */
package com.ralvodex.production.model.subBrokerDashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductBreakupList implements Serializable, Parcelable {
    /**
     * Uses the same number as SIPBreakupList and AUMByProductList; Java serialization checks this
     * value per class, so the shared number causes no clash.
     */
    private final static long serialVersionUID = 7272632161195950447L;
    @Expose
    @SerializedName("SebiCategory")
    private String sebiCategory;
    @Expose
    @SerializedName("SIPBook")
    private Double sIPBook;

    /**
     * Reads the category and then the amount, in writeToParcel's order; a null amount comes back
     * as null.
     */
    protected ProductBreakupList(Parcel in) {
        sebiCategory = (String) in.readValue(String.class.getClassLoader());
        sIPBook = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<ProductBreakupList> CREATOR = new Creator<ProductBreakupList>() {
        @Override
        public ProductBreakupList createFromParcel(Parcel in) {
            return new ProductBreakupList(in);
        }

        @Override
        public ProductBreakupList[] newArray(int size) {
            return new ProductBreakupList[size];
        }
    };

    /**
     * Returns null when SIPBook was absent from the JSON.
     */
    public Double getSIPBook() {
        return sIPBook;
    }

    public String getSebiCategory() {
        return sebiCategory;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flags are unused; the two fields go out in the order the Parcel constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeValue(sebiCategory);
        dest.writeValue(sIPBook);
    }

    public ProductBreakupList() {
    }

    public ProductBreakupList(String sebiCategory, Double sIPBook) {
        this.sebiCategory = sebiCategory;
        this.sIPBook = sIPBook;
    }
}
