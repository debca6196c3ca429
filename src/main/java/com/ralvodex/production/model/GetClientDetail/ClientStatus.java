/*
 * Holds a client's mandate details as strings read from JSON through Gson, and implements
 * Parcelable so an instance can be written into an Android Parcel and rebuilt from it.
 * writeToParcel writes the seven fields in a fixed order, and the Parcel constructor reads them
 * back in that same order. CREATOR is how Android reaches that constructor. Amounts and day counts
 * stay strings, so any number parsing is left to callers.
 */
package com.ralvodex.production.model.GetClientDetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientStatus implements Parcelable {

    @Expose
    @SerializedName("MandateStatus")
    private String mandateStatus;
    @Expose
    @SerializedName("Created_Date")
    private String created_Date;

    @Expose
    @SerializedName("MandateAmount")
    private String mandateAmount;
    @Expose
    @SerializedName("MandateApprovedwithoutfirstordeDays")
    private String mandateApprovedwithoutfirstordeDays;
    @Expose
    @SerializedName("MandateApprovedwithfirstorderDays")
    private String mandateApprovedwithfirstorderDays;

    @Expose
    @SerializedName("MandateNotApprovedwithfirstorderDays")
    private String mandateNotApprovedwithfirstorderDays;
    @Expose
    @SerializedName("Mandatecheckloopvalue")
    private String mandatecheckloopvalue;



    public String getMandateStatus() {
        return mandateStatus;
    }

    public void setMandateStatus(String mandateStatus) {
        this.mandateStatus = mandateStatus;
    }

    public String getCreated_Date() {
        return created_Date;
    }

    public void setCreated_Date(String created_Date) {
        this.created_Date = created_Date;
    }

    public String getMandateAmount() {
        return mandateAmount;
    }

    public void setMandateAmount(String mandateAmount) {
        this.mandateAmount = mandateAmount;
    }
    public String getMandateApprovedwithoutfirstordeDays() {
        return mandateApprovedwithoutfirstordeDays;
    }

    public void setMandateApprovedwithoutfirstordeDays(String mandateApprovedwithoutfirstordeDays) {
        this.mandateApprovedwithoutfirstordeDays = mandateApprovedwithoutfirstordeDays;
    }

    public String getMandateApprovedwithfirstorderDays() {
        return mandateApprovedwithfirstorderDays;
    }

    public void setMandateApprovedwithfirstorderDays(String mandateApprovedwithfirstorderDays) {
        this.mandateApprovedwithfirstorderDays = mandateApprovedwithfirstorderDays;
    }

    public String getMandateNotApprovedwithfirstorderDays() {
        return mandateNotApprovedwithfirstorderDays;
    }

    public void setMandateNotApprovedwithfirstorderDays(String mandateNotApprovedwithfirstorderDays) {
        this.mandateNotApprovedwithfirstorderDays = mandateNotApprovedwithfirstorderDays;
    }

    public String getMandatecheckloopvalue() {
        return mandatecheckloopvalue;
    }

    public void setMandatecheckloopvalue(String mandatecheckloopvalue) {
        this.mandatecheckloopvalue = mandatecheckloopvalue;
    }

    /**
     * The public no-arg constructor leaves every field null. Gson can use it to create instances
     * before filling the fields from JSON.
     */
    public ClientStatus() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, which is the only content flag this
        // method reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the layout of the parcel. The Parcel constructor reads the same seven
        // strings in the same sequence. Adding, removing or reordering a field must be done
        // identically in both places, or values land in the wrong fields. writeString accepts
        // null, and readString returns it as null.
        dest.writeString(this.mandateStatus);
        dest.writeString(this.created_Date);
        dest.writeString(this.mandateAmount);
        dest.writeString(this.mandateApprovedwithoutfirstordeDays);
        dest.writeString(this.mandateApprovedwithfirstorderDays);
        dest.writeString(this.mandateNotApprovedwithfirstorderDays);
        dest.writeString(this.mandatecheckloopvalue);
    }

    protected ClientStatus(Parcel in) {
        this.mandateStatus = in.readString();
        this.created_Date = in.readString();
        this.mandateAmount = in.readString();
        this.mandateApprovedwithoutfirstordeDays = in.readString();
        this.mandateApprovedwithfirstorderDays = in.readString();
        this.mandateNotApprovedwithfirstorderDays = in.readString();
        this.mandatecheckloopvalue = in.readString();
    }

    /**
     * Android requires a public static field named exactly CREATOR on a Parcelable so it can
     * recreate instances. newArray only allocates an array of the given size with null entries.
     */
    public static final Parcelable.Creator<ClientStatus> CREATOR = new Parcelable.Creator<ClientStatus>() {
        @Override
        public ClientStatus createFromParcel(Parcel source) {
            return new ClientStatus(source);
        }

        @Override
        public ClientStatus[] newArray(int size) {
            return new ClientStatus[size];
        }
    };
}
