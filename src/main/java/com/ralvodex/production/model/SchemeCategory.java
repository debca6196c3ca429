/*
 * Parcelable Gson model of a scheme category: a list of SchemeLists entries, each wrapping one
 * scheme detail, plus an equity/debt asset allocation. Only the scheme list goes through the
 * parcel, since writeList writes it and the Parcel constructor reads it back. A copy rebuilt from
 * a parcel therefore always has a null asset allocation.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SchemeCategory implements Parcelable {
    @Expose
    @SerializedName("schemeList")
    private List<SchemeLists> schemeList = null;

    @Expose
    @SerializedName("assetAllocation")
    private SchemeAssetAllocation assetAllocation;

    public SchemeAssetAllocation getAssetAllocation() {
        return assetAllocation;
    }

    public void setAssetAllocation(SchemeAssetAllocation assetAllocation) {
        this.assetAllocation = assetAllocation;
    }

    /**
     * The getter and setter are named after survey categories, but they read and write the scheme
     * list.
     */
    public List<SchemeLists> getSurveyCategoryList() {
        return schemeList;
    }

    public void setSurveyCategoryList(List<SchemeLists> schemeList) {
        this.schemeList = schemeList;
    }

    /**
     * A fresh list is made because readList appends into an existing list; each entry comes back
     * through Java serialization, since SchemeLists is Serializable.
     */
    protected SchemeCategory(Parcel in) {
        schemeList = new ArrayList<SchemeCategory.SchemeLists>();
        in.readList(schemeList, ResponseCategory.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(schemeList);
    }

    public static final Parcelable.Creator<SchemeCategory> CREATOR = new Parcelable.Creator<SchemeCategory>() {
        @Override
        public SchemeCategory createFromParcel(Parcel in) {
            return new SchemeCategory(in);
        }

        @Override
        public SchemeCategory[] newArray(int size) {
            return new SchemeCategory[size];
        }
    };

    /**
     * Being Serializable is what lets Parcel.writeList store each entry, so schemesDetail must be
     * serializable too or parceling throws.
     */
    public static class SchemeLists implements Serializable {
        @SerializedName("schemesDetail")
        QuestionaireSubmitDataResponse schemesDetail;

        public QuestionaireSubmitDataResponse getSchemesDetail() {
            return schemesDetail;
        }

        public void setSchemesDetail(QuestionaireSubmitDataResponse schemesDetail) {
            this.schemesDetail = schemesDetail;
        }

    }


    /**
     * Holds the equity and debt shares as boxed Integers, so a key missing from the JSON leaves
     * null, and unboxing that to int throws NullPointerException.
     */
    public static class SchemeAssetAllocation {
        @Expose
        @SerializedName("Equity")
        private Integer Equity;

        public Integer getDebt() {
            return debt;
        }

        public void setDebt(Integer debt) {
            this.debt = debt;
        }

        public Integer getEquity() {
            return Equity;
        }

        public void setEquity(Integer equity) {
            this.Equity = equity;
        }

        @Expose
        @SerializedName("debt")
        private Integer debt;
    }


}
