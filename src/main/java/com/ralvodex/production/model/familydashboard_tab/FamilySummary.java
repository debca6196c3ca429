/*
 * One family member's row of investment totals and returns, decoded by Gson from the JSON keys
 * named in each @SerializedName tag. It is also Parcelable and Serializable, so a decoded row can
 * be handed to another screen or component. Gson, the all-args constructor or the Parcel
 * constructor fills the fields. No setter exists, and callers read the values only through the
 * getters. The Parcel constructor must read the eleven values in exactly the order writeToParcel
 * writes them: two Strings, then nine Doubles.
 */
package com.ralvodex.production.model.familydashboard_tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FamilySummary implements Serializable, Parcelable {

    private final static long serialVersionUID = -4284691284660327630L;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("UserID")
    private String userID;
    /**
     * The figures are boxed Double, so a key that is missing or null in the JSON leaves the field
     * null. A caller that unboxes a getter result, as in double v = getTotalInvestment(), then
     * gets a NullPointerException.
     */
    @Expose
    @SerializedName("TotalInvestment")
    private Double totalInvestment;
    @Expose
    @SerializedName("CurrentValue")
    private Double currentValue;
    @Expose
    @SerializedName("XIRR")
    private Double xIRR;
    @Expose
    @SerializedName("AbsoluteReturn")
    private Double absoluteReturn;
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
    @SerializedName("TotalProfit")
    private Double totalProfit;
    @Expose
    @SerializedName("Nav")
    private Double nav;
    /**
     * Android uses this to rebuild rows from a Parcel. newArray(3) returns an array of three null
     * slots that the framework then fills through createFromParcel.
     */
    public final static Parcelable.Creator<FamilySummary> CREATOR = new Creator<FamilySummary>() {


        @SuppressWarnings({
                "unchecked"
        })
        public FamilySummary createFromParcel(Parcel in) {
            return new FamilySummary(in);
        }

        public FamilySummary[] newArray(int size) {
            return (new FamilySummary[size]);
        }

    };

    /**
     * Each cast has to match the type that writeToParcel wrote into that slot. Suppose
     * writeToParcel wrote an extra String between userID and totalInvestment but this constructor
     * stayed the same. That String would be read into totalInvestment, and the Double cast would
     * throw ClassCastException.
     */
    protected FamilySummary(Parcel in) {
        this.name = ((String) in.readValue((String.class.getClassLoader())));
        this.userID = ((String) in.readValue((String.class.getClassLoader())));
        this.totalInvestment = ((Double) in.readValue((Double.class.getClassLoader())));
        this.currentValue = ((Double) in.readValue((Double.class.getClassLoader())));
        this.xIRR = ((Double) in.readValue((Double.class.getClassLoader())));
        this.absoluteReturn = ((Double) in.readValue((Double.class.getClassLoader())));
        this.unrealisedGain = ((Double) in.readValue((Double.class.getClassLoader())));
        this.realisedGain = ((Double) in.readValue((Double.class.getClassLoader())));
        this.dividentPayout = ((Double) in.readValue((Double.class.getClassLoader())));
        this.totalProfit = ((Double) in.readValue((Double.class.getClassLoader())));
        this.nav = ((Double) in.readValue((Double.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public FamilySummary() {
    }

    /**
     * Stores every argument as given, with no checks, so nulls and negative figures are kept
     * unchanged.
     */
    public FamilySummary(String name, String userID, Double totalInvestment, Double currentValue, Double xIRR, Double absoluteReturn, Double unrealisedGain, Double realisedGain, Double dividentPayout, Double totalProfit, Double nav) {
        this.name = name;
        this.userID = userID;
        this.totalInvestment = totalInvestment;
        this.currentValue = currentValue;
        this.xIRR = xIRR;
        this.absoluteReturn = absoluteReturn;
        this.unrealisedGain = unrealisedGain;
        this.realisedGain = realisedGain;
        this.dividentPayout = dividentPayout;
        this.totalProfit = totalProfit;
        this.nav = nav;
    }

    /**
     * This getter and the other Double getters return the stored box itself, which may be null.
     */
    public Double getAbsoluteReturn() {
        return absoluteReturn;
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

    public Double getTotalInvestment() {
        return totalInvestment;
    }

    public Double getTotalProfit() {
        return totalProfit;
    }

    public Double getUnrealisedGain() {
        return unrealisedGain;
    }

    public String getUserID() {
        return userID;
    }

    public Double getXIRR() {
        return xIRR;
    }

    /**
     * This order is the parcel layout: name, user id, then the nine figures ending with nav. Any
     * field added or moved here must be added or moved the same way in the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeValue(userID);
        dest.writeValue(totalInvestment);
        dest.writeValue(currentValue);
        dest.writeValue(xIRR);
        dest.writeValue(absoluteReturn);
        dest.writeValue(unrealisedGain);
        dest.writeValue(realisedGain);
        dest.writeValue(dividentPayout);
        dest.writeValue(totalProfit);
        dest.writeValue(nav);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

}
