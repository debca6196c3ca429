/*
 * One scheme's row in the scheme-wise list, decoded by Gson from the keys in each @SerializedName
 * tag and parcelled as an element of SchemeWiseListModel's list. It has twelve fields: eight boxed
 * Double figures, three Strings naming the scheme, and returnDate as a plain Object. Getters cover
 * the figures except xIRR, plus the three Strings. The Parcel constructor must read the twelve
 * values in the order writeToParcel writes them.
 */
package com.ralvodex.production.model.familydashboard_tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SchemeSummary implements Serializable, Parcelable {

    public final static Creator<SchemeSummary> CREATOR = new Creator<SchemeSummary>() {

        @SuppressWarnings({
                "unchecked"
        })
        public SchemeSummary createFromParcel(Parcel in) {
            return new SchemeSummary(in);
        }

        public SchemeSummary[] newArray(int size) {
            return (new SchemeSummary[size]);
        }

    };
    private static final long serialVersionUID = -4414720677529709591L;
    @Expose
    @SerializedName("TotalInvestment")
    private Double totalInvestment;
    @Expose
    @SerializedName("CurrentValue")
    private Double currentValue;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("Code")
    private String code;
    /**
     * Filled from the "SchemeCategoryType" key, which is a different key from "SchemeCategory" in
     * ObjectResponse. A reply that uses the other spelling leaves this field null.
     */
    @Expose
    @SerializedName("SchemeCategoryType")
    private String schemeCategoryType;
    @Expose
    @SerializedName("UnrealisedGain")
    private Double unrealisedGain;
    @Expose
    @SerializedName("RealisedGain")
    private Double realisedGain;
    @Expose
    @SerializedName("DividentPayout")
    private Double dividentPayout;
    @Expose
    @SerializedName("AbsoluteReturn")
    private Double absoluteReturn;
    @Expose
    @SerializedName("TotalProfit")
    private Double totalProfit;
    @Expose
    @SerializedName("XIRR")
    private Double xIRR;
    /**
     * Typed Object here, so Gson stores a JSON string as String, a number as Double and a JSON
     * object as a map. The stored value must be a type Parcel.writeValue accepts.
     */
    @Expose
    @SerializedName("returnDate")
    private Object returnDate;

    /**
     * Reads in writeToParcel order: two figures, the three Strings, six more figures, then
     * returnDate. For example, the String code is the fourth value written, so it must also be the
     * fourth value read. Reading it one slot earlier would cast the name String correctly but put
     * it in the wrong field.
     */
    protected SchemeSummary(Parcel in) {
        this.totalInvestment = ((Double) in.readValue((Double.class.getClassLoader())));
        this.currentValue = ((Double) in.readValue((Double.class.getClassLoader())));
        this.name = ((String) in.readValue((String.class.getClassLoader())));
        this.code = ((String) in.readValue((String.class.getClassLoader())));
        this.schemeCategoryType = ((String) in.readValue((String.class.getClassLoader())));
        this.unrealisedGain = ((Double) in.readValue((Double.class.getClassLoader())));
        this.realisedGain = ((Double) in.readValue((Double.class.getClassLoader())));
        this.dividentPayout = ((Double) in.readValue((Double.class.getClassLoader())));
        this.absoluteReturn = ((Double) in.readValue((Double.class.getClassLoader())));
        this.totalProfit = ((Double) in.readValue((Double.class.getClassLoader())));
        this.xIRR = ((Double) in.readValue((Double.class.getClassLoader())));
        this.returnDate = in.readValue((Object.class.getClassLoader()));
    }

    /**
     * No args constructor for use in serialization
     */
    public SchemeSummary() {
    }

    /**
     * Stores all twelve arguments without checks. The parameter order matches the parcel layout,
     * not the getter order.
     */
    public SchemeSummary(Double totalInvestment, Double currentValue, String name, String code, String schemeCategoryType, Double unrealisedGain, Double realisedGain, Double dividentPayout, Double absoluteReturn, Double totalProfit, Double xIRR, Object returnDate) {
        super();
        this.totalInvestment = totalInvestment;
        this.currentValue = currentValue;
        this.name = name;
        this.code = code;
        this.schemeCategoryType = schemeCategoryType;
        this.unrealisedGain = unrealisedGain;
        this.realisedGain = realisedGain;
        this.dividentPayout = dividentPayout;
        this.absoluteReturn = absoluteReturn;
        this.totalProfit = totalProfit;
        this.xIRR = xIRR;
        this.returnDate = returnDate;
    }

    /**
     * This getter and the other Double getters may return null when the JSON lacked the key;
     * unboxing them directly throws NullPointerException.
     */
    public Double getAbsoluteReturn() {
        return absoluteReturn;
    }

    public String getCode() {
        return code;
    }

    public Double getCurrentValue() {
        return currentValue;
    }

    public Double getDividentPayout() {
        return dividentPayout;
    }

    public String getName() {
        return name;
    }

    public Double getRealisedGain() {
        return realisedGain;
    }

    public String getSchemeCategoryType() {
        return schemeCategoryType;
    }

    public Double getTotalInvestment() {
        return totalInvestment;
    }

    public Double getTotalProfit() {
        return totalProfit;
    }

    public Double getUnrealisedGain() {
        return unrealisedGain;
    }

    /**
     * This is the parcel layout for one scheme row. Any change here needs the same change in the
     * Parcel constructor, or later fields land in the wrong slots.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(totalInvestment);
        dest.writeValue(currentValue);
        dest.writeValue(name);
        dest.writeValue(code);
        dest.writeValue(schemeCategoryType);
        dest.writeValue(unrealisedGain);
        dest.writeValue(realisedGain);
        dest.writeValue(dividentPayout);
        dest.writeValue(absoluteReturn);
        dest.writeValue(totalProfit);
        dest.writeValue(xIRR);
        dest.writeValue(returnDate);
    }

    public int describeContents() {
        return 0;
    }

}
