/*
 * Holds one row of commission figures parsed from JSON and lets it travel between Android
 * components as a Parcel. Gson fills the private fields by key, and callers read them through
 * getters. writeToParcel and the Parcel constructor copy all seventeen fields out and back in one
 * fixed sequence, and that sequence is their only contract. A field added to one method must be
 * added at the same position in the other, or every later field is read into the wrong slot.
 */
package com.ralvodex.production.model.subBroker_commision;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model for one commission row parsed from JSON through the `@Expose` and `@SerializedName` annotations. Each `@SerializedName`
 * string is the JSON key, so renaming a Java field is harmless but changing a key string stops
 * that value from being filled in.
 */
public class DataObject implements Parcelable
{

    /**
     * Every amount here is a boxed Double, so a missing or JSON-null key leaves null rather than
     * 0.0. Callers must null-check before doing arithmetic.
     */
    @Expose
    @SerializedName("Advance_UpfrontSIP")
    private Double advanceUpfrontSIP;
    @Expose
    @SerializedName("Payout_on_Lumpsum")
    private Double payoutOnLumpsum;
    @Expose
    @SerializedName("Monthly_Payout_OldSIP")
    private Double monthlyPayoutOldSIP;
    @Expose
    @SerializedName("Clawback_on_SIP_Bounce_and_Redemption")
    private Double clawbackOnSIPBounceAndRedemption;
    @Expose
    @SerializedName("SIP_Stop_Clawback")
    private Double sIPStopClawback;
    @Expose
    @SerializedName("Per_Application_Incentive")
    private Double perApplicationIncentive;
    @Expose
    @SerializedName("Trail")
    private Double trail;
    @Expose
    @SerializedName("Total_for_the_Month")
    private Double totalForTheMonth;
    @Expose
    @SerializedName("Previous_Month_hold_payout")
    private Double previousMonthHoldPayout;
    @Expose
    @SerializedName("Payout_heldback_MandateNotReceived")
    private Double payoutHeldbackMandateNotReceived;
    @Expose
    @SerializedName("Net_Payout_Before_Tax")
    private Double netPayoutBeforeTax;
    /**
     * Parcelled through the same tagged-value scheme as the other amounts, so null survives a
     * round trip.
     */
    @Expose
    @SerializedName("TDS_Amt")
    private Double tDSAmt;
    @Expose
    @SerializedName("Net_Payout")
    private Double netPayout;
    @Expose
    @SerializedName("Remarks")
    private String remarks;
    /**
     * Kept as the raw string from JSON; nothing in this class parses it into a date.
     */
    @Expose
    @SerializedName("COM_Date")
    private String cOMDate;
    @Expose
    @SerializedName("PayOutFile")
    private String payOutFile;
    @Expose
    @SerializedName("CommissionStructure")
    private String commissionStructure;


    /**
     * Getters return the stored boxed value as is, so unboxing a null result, for example adding
     * it to a double, throws NullPointerException.
     */
    public Double getAdvanceUpfrontSIP() {
        return advanceUpfrontSIP;
    }

    public Double getPayoutOnLumpsum() {
        return payoutOnLumpsum;
    }

    public Double getMonthlyPayoutOldSIP() {
        return monthlyPayoutOldSIP;
    }

    public Double getClawbackOnSIPBounceAndRedemption() {
        return clawbackOnSIPBounceAndRedemption;
    }

    public Double getSIPStopClawback() {
        return sIPStopClawback;
    }

    public Double getPerApplicationIncentive() {
        return perApplicationIncentive;
    }

    public Double getTrail() {
        return trail;
    }

    public Double getTotalForTheMonth() {
        return totalForTheMonth;

    }

    public Double getPreviousMonthHoldPayout() {
        return previousMonthHoldPayout;
    }

    public Double getPayoutHeldbackMandateNotReceived() {
        return payoutHeldbackMandateNotReceived;
    }

    public Double getNetPayoutBeforeTax() {
        return netPayoutBeforeTax;
    }

    public Double getTDSAmt() {
        return tDSAmt;
    }

    public Double getNetPayout() {
        return netPayout;
    }

    public String getCOMDate() {
        return cOMDate;
    }

    public String getPayOutFile() {
        return payOutFile;
    }

    public String getCommissionStructure() {
        return commissionStructure;
    }


    /**
     * Reads the seventeen values in exactly the order writeToParcel writes them. readValue first
     * reads the type tag that writeValue put before each value, so a written null comes back as
     * null and a Double as a Double. The casts only narrow the returned Object.
     */
    protected DataObject(Parcel in) {
        advanceUpfrontSIP = (Double) in.readValue(Double.class.getClassLoader());
        payoutOnLumpsum = (Double) in.readValue(Double.class.getClassLoader());
        monthlyPayoutOldSIP = (Double) in.readValue(Double.class.getClassLoader());
        clawbackOnSIPBounceAndRedemption = (Double) in.readValue(Double.class.getClassLoader());
        sIPStopClawback = (Double) in.readValue(Double.class.getClassLoader());
        perApplicationIncentive = (Double) in.readValue(Double.class.getClassLoader());
        trail = (Double) in.readValue(Double.class.getClassLoader());
        totalForTheMonth = (Double) in.readValue(Double.class.getClassLoader());
        previousMonthHoldPayout = (Double) in.readValue(Double.class.getClassLoader());
        payoutHeldbackMandateNotReceived = (Double) in.readValue(Double.class.getClassLoader());
        netPayoutBeforeTax = (Double) in.readValue(Double.class.getClassLoader());
        tDSAmt = (Double) in.readValue(Double.class.getClassLoader());
        netPayout = (Double) in.readValue(Double.class.getClassLoader());
        remarks = (String) in.readValue(String.class.getClassLoader());
        cOMDate = (String) in.readValue(String.class.getClassLoader());
        payOutFile = (String) in.readValue(String.class.getClassLoader());
        commissionStructure = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Empty constructor that Gson can call before it sets the fields by reflection.
     */
    public DataObject() {
    }

    /**
     * Builds a row by hand, storing each argument as given with no checks. Null arguments are
     * allowed and kept.
     */
    public DataObject(Double advanceUpfrontSIP, Double payoutOnLumpsum, Double monthlyPayoutOldSIP, Double clawbackOnSIPBounceAndRedemption, Double sIPStopClawback, Double perApplicationIncentive, Double trail, Double totalForTheMonth, Double previousMonthHoldPayout, Double payoutHeldbackMandateNotReceived, Double netPayoutBeforeTax, Double tDSAmt, Double netPayout, String remarks, String cOMDate, String payOutFile, String commissionStructure) {
        super();
        this.advanceUpfrontSIP = advanceUpfrontSIP;
        this.payoutOnLumpsum = payoutOnLumpsum;
        this.monthlyPayoutOldSIP = monthlyPayoutOldSIP;
        this.clawbackOnSIPBounceAndRedemption = clawbackOnSIPBounceAndRedemption;
        this.sIPStopClawback = sIPStopClawback;
        this.perApplicationIncentive = perApplicationIncentive;
        this.trail = trail;
        this.totalForTheMonth = totalForTheMonth;
        this.previousMonthHoldPayout = previousMonthHoldPayout;
        this.payoutHeldbackMandateNotReceived = payoutHeldbackMandateNotReceived;
        this.netPayoutBeforeTax = netPayoutBeforeTax;
        this.tDSAmt = tDSAmt;
        this.netPayout = netPayout;
        this.remarks = remarks;
        this.cOMDate = cOMDate;
        this.payOutFile = payOutFile;
        this.commissionStructure = commissionStructure;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeValue writes a type tag before the value, which is what lets null boxed fields
        // pass through. The order here must match the Parcel constructor line for line.
        dest.writeValue(advanceUpfrontSIP);
        dest.writeValue(payoutOnLumpsum);
        dest.writeValue(monthlyPayoutOldSIP);
        dest.writeValue(clawbackOnSIPBounceAndRedemption);
        dest.writeValue(sIPStopClawback);
        dest.writeValue(perApplicationIncentive);
        dest.writeValue(trail);
        dest.writeValue(totalForTheMonth);
        dest.writeValue(previousMonthHoldPayout);
        dest.writeValue(payoutHeldbackMandateNotReceived);
        dest.writeValue(netPayoutBeforeTax);
        dest.writeValue(tDSAmt);
        dest.writeValue(netPayout);
        dest.writeValue(remarks);
        dest.writeValue(cOMDate);
        dest.writeValue(payOutFile);
        dest.writeValue(commissionStructure);
    }

    /**
     * Parcel looks this field up by name to rebuild a DataObject, including each row that
     * SubBrokerCommissionModel reads back with readList.
     */
    public static final Parcelable.Creator<DataObject> CREATOR = new Parcelable.Creator<DataObject>() {
        @Override
        public DataObject createFromParcel(Parcel in) {
            return new DataObject(in);
        }

        @Override
        public DataObject[] newArray(int size) {
            // Returns an array of nulls of the requested length, as the Creator contract expects.
            return new DataObject[size];
        }
    };

}
