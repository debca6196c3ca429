/*
 * Holds one member's figures within a single scheme, filled by Gson from the capitalized JSON keys
 * and carried between Android components as a Parcelable or through Java serialization.
 * writeToParcel writes all eleven fields with writeValue, from name to nav, and the Parcel
 * constructor reads them in that same order. Because values are matched by position, any change to
 * the field list must be made in both methods. There are no setters, so values come only from
 * Gson, a constructor or a parcel.
 */
package com.ralvodex.production.model.familydashboard_tab.SchemeWiseDetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MemberDetail implements Serializable, Parcelable {
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("UserID")
    private String userID;
    /**
     * The figures are boxed Double and stay null when a key is absent or sent as null, so any
     * unboxing of a getter result needs a null guard.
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
     * A fixed UID keeps Java-serialized copies compatible across compatible class edits; as a
     * static field it is not part of the JSON or the parcel.
     */
    private final static long serialVersionUID = 8233292297795284437L;

    /**
     * Android rebuilds instances through this public static field named CREATOR; newArray only
     * allocates an array with all entries null.
     */
    public final static Parcelable.Creator<MemberDetail> CREATOR = new Creator<MemberDetail>() {


        @Override
        @SuppressWarnings({
                "unchecked"
        })
        public MemberDetail createFromParcel(Parcel in) {
            return new MemberDetail(in);
        }

        @Override
        public MemberDetail[] newArray(int size) {
            return (new MemberDetail[size]);
        }

    }
            ;

    /**
     * Reads in the write order, name first and nav last. For example, if writeToParcel wrote nav
     * before totalProfit while this constructor kept its order, the two values would silently swap
     * because both are Double.
     */
    protected MemberDetail(Parcel in) {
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
     * Leaves all fields null, so Gson can instantiate the object and then fill it by reflection.
     */
    public MemberDetail() {
    }

    /**
     * Nine of the eleven parameters are Double, so swapping two of them, such as xIRR and
     * absoluteReturn, still compiles; the argument order must follow the field order.
     */
    public MemberDetail(String name, String userID, Double totalInvestment, Double currentValue, Double xIRR,
            Double absoluteReturn, Double unrealisedGain, Double realisedGain, Double dividentPayout,
            Double totalProfit, Double nav) {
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

    public Double getXIRR() {
        return xIRR;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. Each writeValue records a type tag, so a null figure comes
     * back as null rather than 0.
     */
    @Override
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
}
