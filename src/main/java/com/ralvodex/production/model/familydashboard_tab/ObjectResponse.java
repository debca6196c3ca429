/*
 * Aggregate totals for the family dashboard, read by Gson from the "ObjectResponse" key of
 * FamilyDashBoardSummaryModel and carried inside it when that model is parcelled. Nine figures are
 * boxed Double and two values are String. Name, Code, SchemeCategory and Nav_Date are plain
 * Object, so those four keep whatever Gson builds for them. Getters cover eight of the figures
 * plus returnDate. The Parcel constructor and writeToParcel walk the same fifteen fields in the
 * same order.
 */
package com.ralvodex.production.model.familydashboard_tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ObjectResponse implements Serializable, Parcelable {

    public final static Creator<ObjectResponse> CREATOR = new Creator<ObjectResponse>() {

        @SuppressWarnings({
                "unchecked"
        })
        public ObjectResponse createFromParcel(Parcel in) {
            return new ObjectResponse(in);
        }

        public ObjectResponse[] newArray(int size) {
            return (new ObjectResponse[size]);
        }

    };
    private static final long serialVersionUID = 3638718696605452129L;
    /**
     * Like the other figures, this is null whenever the JSON omits the key or sends null, and the
     * getter returns that null unchanged.
     */
    @SerializedName("TotalInvestment")
    @Expose
    private Double totalInvestment;
    @SerializedName("CurrentValue")
    @Expose
    private Double currentValue;
    @SerializedName("XIRR")
    @Expose
    private Double xIRR;
    @SerializedName("AbsoluteReturn")
    @Expose
    private Double absoluteReturn;
    @SerializedName("UnrealisedGain")
    @Expose
    private Double unrealisedGain;
    @SerializedName("RealisedGain")
    @Expose
    private Double realisedGain;
    @SerializedName("DividentPayout")
    @Expose
    private Double dividentPayout;
    @SerializedName("TotalProfit")
    @Expose
    private Double totalProfit;
    /**
     * As an Object field, it receives a String for a JSON string, a Double for a number, a map for
     * a JSON object, or null. Whichever type arrives must be one Parcel.writeValue can write when
     * the model is parcelled.
     */
    @SerializedName("Name")
    @Expose
    private Object name;
    @SerializedName("Code")
    @Expose
    private Object code;
    @SerializedName("SchemeCategory")
    @Expose
    private Object schemeCategory;
    /**
     * Kept as the raw String from the JSON; this class does no date parsing.
     */
    @SerializedName("returnDate")
    @Expose
    private String returnDate;
    @SerializedName("Nav")
    @Expose
    private Double nav;
    /**
     * Object typed, with the same Gson mapping and parcel rule as name.
     */
    @SerializedName("Nav_Date")
    @Expose
    private Object navDate;
    /**
     * Stored as sent. No code here checks or interprets the value.
     */
    @SerializedName("ArrowDirection")
    @Expose
    private String arrowDirection;

    /**
     * Slots run in writeToParcel order. Slots 9 to 11 (name, code, schemeCategory) and slot 14
     * (navDate) are read without a cast, so they come back as whatever type was written. Slots 12
     * and 15 are cast to String. A String written at slot 13 would therefore fail the Double cast
     * for nav with ClassCastException.
     */
    protected ObjectResponse(Parcel in) {
        this.totalInvestment = ((Double) in.readValue((Double.class.getClassLoader())));
        this.currentValue = ((Double) in.readValue((Double.class.getClassLoader())));
        this.xIRR = ((Double) in.readValue((Double.class.getClassLoader())));
        this.absoluteReturn = ((Double) in.readValue((Double.class.getClassLoader())));
        this.unrealisedGain = ((Double) in.readValue((Double.class.getClassLoader())));
        this.realisedGain = ((Double) in.readValue((Double.class.getClassLoader())));
        this.dividentPayout = ((Double) in.readValue((Double.class.getClassLoader())));
        this.totalProfit = ((Double) in.readValue((Double.class.getClassLoader())));
        this.name = in.readValue((Object.class.getClassLoader()));
        this.code = in.readValue((Object.class.getClassLoader()));
        this.schemeCategory = in.readValue((Object.class.getClassLoader()));
        this.returnDate = ((String) in.readValue((String.class.getClassLoader())));
        this.nav = ((Double) in.readValue((Double.class.getClassLoader())));
        this.navDate = in.readValue((Object.class.getClassLoader()));
        this.arrowDirection = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     */
    public ObjectResponse() {
    }

    /**
     * Takes the fifteen values in the same order as the parcel layout and stores them without
     * checks.
     */
    public ObjectResponse(Double totalInvestment, Double currentValue, Double xIRR, Double absoluteReturn, Double unrealisedGain, Double realisedGain, Double dividentPayout, Double totalProfit, Object name, Object code, Object schemeCategory, String returnDate, Double nav, Object navDate, String arrowDirection) {
        super();
        this.totalInvestment = totalInvestment;
        this.currentValue = currentValue;
        this.xIRR = xIRR;
        this.absoluteReturn = absoluteReturn;
        this.unrealisedGain = unrealisedGain;
        this.realisedGain = realisedGain;
        this.dividentPayout = dividentPayout;
        this.totalProfit = totalProfit;
        this.name = name;
        this.code = code;
        this.schemeCategory = schemeCategory;
        this.returnDate = returnDate;
        this.nav = nav;
        this.navDate = navDate;
        this.arrowDirection = arrowDirection;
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

    public Double getRealisedGain() {
        return realisedGain;
    }

    public String getReturnDate() {
        return returnDate;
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
     * Returns null when the "XIRR" key was missing, so callers must test before unboxing.
     */
    public Double getXIRR() {
        return xIRR;
    }

    /**
     * This is the parcel layout: eight figures, three Object values, returnDate, nav, navDate,
     * arrowDirection. Reordering any line breaks the matching reads in the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(totalInvestment);
        dest.writeValue(currentValue);
        dest.writeValue(xIRR);
        dest.writeValue(absoluteReturn);
        dest.writeValue(unrealisedGain);
        dest.writeValue(realisedGain);
        dest.writeValue(dividentPayout);
        dest.writeValue(totalProfit);
        dest.writeValue(name);
        dest.writeValue(code);
        dest.writeValue(schemeCategory);
        dest.writeValue(returnDate);
        dest.writeValue(nav);
        dest.writeValue(navDate);
        dest.writeValue(arrowDirection);
    }

    /**
     * Returns 0 because none of the fields hold a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

}
