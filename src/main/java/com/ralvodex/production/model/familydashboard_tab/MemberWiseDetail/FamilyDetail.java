/*
 * Holds one holding row from a per-member portfolio reply, filled by Gson from the JSON keys named
 * in the annotations, and carried between Android components either as a Parcelable or through
 * Java serialization. Parcelling works as a matched pair: writeToParcel writes all twenty fields
 * with writeValue in declaration order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. Values are linked by position, not by name, so adding, removing or
 * reordering a field in one list shifts every later value unless the other list changes too. There
 * are no setters, so fields change only through Gson, a constructor or a parcel.
 */
package com.ralvodex.production.model.familydashboard_tab.MemberWiseDetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FamilyDetail implements Serializable, Parcelable
{

    @Expose
    @SerializedName("UserID")
    private String userID;
    @Expose
    @SerializedName("MemberName")
    private String memberName;
    @Expose
    @SerializedName("FolioNo")
    private String folioNo;
    @Expose
    @SerializedName("SchemeCode")
    private String schemeCode;
    @Expose
    @SerializedName("SchemeName")
    private String schemeName;
    /**
     * Typed as Object, so Gson keeps whatever JSON shape arrives here, for example a String, a
     * Double for a number, or a map or list for a nested value; writeValue must support that
     * runtime type when the object is parcelled.
     */
    @Expose
    @SerializedName("SchemeCategoryType")
    private Object schemeCategoryType;
    /**
     * Numeric figures are boxed Double, so a key missing from the JSON or sent as null leaves the
     * field null rather than 0, and code that unboxes a getter result must allow for that.
     */
    @Expose
    @SerializedName("Units")
    private Double units;
    @Expose
    @SerializedName("TotalInvestment")
    private Double totalInvestment;
    @Expose
    @SerializedName("CurrentTotalValue")
    private Double currentTotalValue;
    @Expose
    @SerializedName("ArrowDirection")
    private String arrowDirection;
    @Expose
    @SerializedName("Nav")
    private Double nav;
    @Expose
    @SerializedName("Nav_Date")
    private String navDate;
    @Expose
    @SerializedName("ISIN")
    private String iSIN;
    @Expose
    @SerializedName("UnrealisedGain")
    private Double unrealisedGain;
    @Expose
    @SerializedName("RealisedGain")
    private Double realisedGain;
    @Expose
    @SerializedName("AbsoluteReturn")
    private Double absoluteReturn;
    @Expose
    @SerializedName("DividentPayout")
    private Double dividentPayout;
    @Expose
    @SerializedName("XIRR")
    private Double xIRR;
    @Expose
    @SerializedName("AveragePurchaseAmount")
    private Double averagePurchaseAmount;
    @Expose
    @SerializedName("TotalProfit")
    private Double totalProfit;
    /**
     * A fixed serialVersionUID keeps Java-serialized copies readable after compatible edits to the
     * class; because it is static, neither Gson nor the parcel code reads or writes it.
     */
    private final static long serialVersionUID = 6154529769378900149L;

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel. createFromParcel hands off to the protected constructor, and newArray only allocates
     * a typed array whose entries are all null.
     */
    public final static Parcelable.Creator<FamilyDetail> CREATOR = new Creator<FamilyDetail>() {


        @Override
        @SuppressWarnings({
                "unchecked"
        })
        public FamilyDetail createFromParcel(Parcel in) {
            return new FamilyDetail(in);
        }

        @Override
        public FamilyDetail[] newArray(int size) {
            return (new FamilyDetail[size]);
        }

    }
            ;

    /**
     * Must read in exactly the order writeToParcel writes, from userID first to totalProfit last.
     * A mismatch either puts a value into the wrong field or throws ClassCastException at one of
     * the casts, for example a String landing where a Double is expected.
     */
    protected FamilyDetail(Parcel in) {
        // writeValue stores each String and Double with its own type tag and returns null for a
        // written null, so these casts also accept missing values and no class lookup through the
        // given loader is needed.
        this.userID = ((String) in.readValue((String.class.getClassLoader())));
        this.memberName = ((String) in.readValue((String.class.getClassLoader())));
        this.folioNo = ((String) in.readValue((String.class.getClassLoader())));
        this.schemeCode = ((String) in.readValue((String.class.getClassLoader())));
        this.schemeName = ((String) in.readValue((String.class.getClassLoader())));
        this.schemeCategoryType = in.readValue((Object.class.getClassLoader()));
        this.units = ((Double) in.readValue((Double.class.getClassLoader())));
        this.totalInvestment = ((Double) in.readValue((Double.class.getClassLoader())));
        this.currentTotalValue = ((Double) in.readValue((Double.class.getClassLoader())));
        this.arrowDirection = ((String) in.readValue((String.class.getClassLoader())));
        this.nav = ((Double) in.readValue((Double.class.getClassLoader())));
        this.navDate = ((String) in.readValue((String.class.getClassLoader())));
        this.iSIN = ((String) in.readValue((String.class.getClassLoader())));
        this.unrealisedGain = ((Double) in.readValue((Double.class.getClassLoader())));
        this.realisedGain = ((Double) in.readValue((Double.class.getClassLoader())));
        this.absoluteReturn = ((Double) in.readValue((Double.class.getClassLoader())));
        this.dividentPayout = ((Double) in.readValue((Double.class.getClassLoader())));
        this.xIRR = ((Double) in.readValue((Double.class.getClassLoader())));
        this.averagePurchaseAmount = ((Double) in.readValue((Double.class.getClassLoader())));
        this.totalProfit = ((Double) in.readValue((Double.class.getClassLoader())));
    }

    /**
     * The no-argument constructor leaves every field null, so Gson can create the object first and
     * then set fields by reflection.
     */
    public FamilyDetail() {
    }

    /**
     * Copies the twenty arguments into the fields in the same order they are declared, without
     * checks, so nulls pass through unchanged.
     */
    public FamilyDetail(String userID, String memberName, String folioNo, String schemeCode, String schemeName,
            Object schemeCategoryType, Double units, Double totalInvestment, Double currentTotalValue,
            String arrowDirection, Double nav, String navDate, String iSIN, Double unrealisedGain, Double realisedGain,
            Double absoluteReturn, Double dividentPayout, Double xIRR, Double averagePurchaseAmount, Double totalProfit) {
        this.userID = userID;
        this.memberName = memberName;
        this.folioNo = folioNo;
        this.schemeCode = schemeCode;
        this.schemeName = schemeName;
        this.schemeCategoryType = schemeCategoryType;
        this.units = units;
        this.totalInvestment = totalInvestment;
        this.currentTotalValue = currentTotalValue;
        this.arrowDirection = arrowDirection;
        this.nav = nav;
        this.navDate = navDate;
        this.iSIN = iSIN;
        this.unrealisedGain = unrealisedGain;
        this.realisedGain = realisedGain;
        this.absoluteReturn = absoluteReturn;
        this.dividentPayout = dividentPayout;
        this.xIRR = xIRR;
        this.averagePurchaseAmount = averagePurchaseAmount;
        this.totalProfit = totalProfit;
    }

    public Double getAbsoluteReturn() {
        return absoluteReturn;
    }

    public Double getCurrentTotalValue() {
        return currentTotalValue;
    }

    public Double getDividentPayout() {
        return dividentPayout;
    }

    public String getFolioNo() {
        return folioNo;
    }

    public Double getRealisedGain() {
        return realisedGain;
    }

    public Object getSchemeCategoryType() {
        return schemeCategoryType;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public Double getTotalInvestment() {
        return totalInvestment;
    }

    public Double getTotalProfit() {
        return totalProfit;
    }

    public Double getUnits() {
        return units;
    }

    public Double getUnrealisedGain() {
        return unrealisedGain;
    }

    public Double getXIRR() {
        return xIRR;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. As an example, a row with units 12.5 and a null navDate
     * writes a Double entry of 12.5 and a null entry in those positions, and the Parcel
     * constructor rebuilds exactly 12.5 and null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(userID);
        dest.writeValue(memberName);
        dest.writeValue(folioNo);
        dest.writeValue(schemeCode);
        dest.writeValue(schemeName);
        dest.writeValue(schemeCategoryType);
        dest.writeValue(units);
        dest.writeValue(totalInvestment);
        dest.writeValue(currentTotalValue);
        dest.writeValue(arrowDirection);
        dest.writeValue(nav);
        dest.writeValue(navDate);
        dest.writeValue(iSIN);
        dest.writeValue(unrealisedGain);
        dest.writeValue(realisedGain);
        dest.writeValue(absoluteReturn);
        dest.writeValue(dividentPayout);
        dest.writeValue(xIRR);
        dest.writeValue(averagePurchaseAmount);
        dest.writeValue(totalProfit);
    }
}
