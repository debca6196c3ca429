/*
 * Parcelable, sortable record of one SIP entry, filled by Gson from JSON and flattened into a
 * Parcel. writeToParcel and the Parcel constructor move every one of its thirteen fields in one
 * fixed sequence, and CREATOR uses that constructor to rebuild instances. compareTo orders entries
 * by the number held in dayOfSIP, so sorting a list puts lower day numbers first.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActiveSIPList implements Parcelable , Comparable<ActiveSIPList> {
    @SerializedName("ClientCode")
    @Expose
    private String clientCode;
    @SerializedName("Amount")
    @Expose
    private Double amount;
    @SerializedName("Folio")
    @Expose
    private String folio;
    @SerializedName("DayOfSIP")
    @Expose
    private String dayOfSIP;
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("Frequency")
    @Expose
    private String frequency;
    @SerializedName("SchemeCode")
    @Expose
    private String schemeCode;
    @SerializedName("RegistrationDate")
    @Expose
    private String registrationDate;
    @SerializedName("SIPStatus")
    @Expose
    private String SIPStatus;
    /**
     * Primitive int, so a missing key leaves 0 rather than null, unlike the Integer counterpart in
     * ActiveSIP.
     */
    @SerializedName("MinimumPauseInstallments")
    @Expose
    private int MinimumPauseInstallments;
    @SerializedName("MaximumPauseInstallments")
    @Expose
    private int MaximumPauseInstallments;
    @SerializedName("SIPRegNo")
    @Expose
    private String SIPRegNo;
    /**
     * PauseSIP is a String here, not a Boolean, and is parceled with writeString.
     */
    @SerializedName("PauseSIP")
    @Expose
    private String PauseSIP;
    /**
     * Required by the Parcelable contract; the Android runtime looks CREATOR up by name to
     * unparcel instances.
     */
    public static final Creator<ActiveSIPList> CREATOR = new Creator<ActiveSIPList>() {
        @Override
        public ActiveSIPList createFromParcel(Parcel in) {
            return new ActiveSIPList(in);
        }

        @Override
        public ActiveSIPList[] newArray(int size) {
            return new ActiveSIPList[size];
        }
    };

    public Double getAmount() {
        return amount;
    }

    /**
     * The read order must exactly match writeToParcel: the strings, the two ints, PauseSIP, then
     * amount and SIPRegNo.
     * Reordering either side puts values into the wrong fields.
     */
    protected ActiveSIPList(Parcel in) {
        clientCode = in.readString();
        folio = in.readString();
        dayOfSIP = in.readString();
        startDate = in.readString();
        frequency = in.readString();
        schemeCode = in.readString();
        registrationDate = in.readString();
        SIPStatus = in.readString();
        MinimumPauseInstallments=in.readInt();
        MaximumPauseInstallments=in.readInt();
        PauseSIP=in.readString();
        // readValue with the Double class loader restores a null amount as null, matching
        // writeValue on the writing side.
        amount = (Double) in.readValue(Double.class.getClassLoader());
        SIPRegNo = in.readString();
    }

    public String getClientCode() {
        return clientCode;
    }

    public String getDayOfSIP() {
        return dayOfSIP;
    }

    public String getFolio() {
        return folio;
    }

    public String getFrequency() {
        return frequency;
    }

    public int getMaximumPauseInstallments() {
        return MaximumPauseInstallments;
    }

    public int getMinimumPauseInstallments() {
        return MinimumPauseInstallments;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public String getSIPRegNo() {
        return SIPRegNo;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getStartDate() {
        return startDate;
    }

    public String get_str_SIPStatus() {
        return SIPStatus;
    }

    /**
     * Returns the raw PauseSIP String, possibly null, not a boolean.
     */
    public String isPauseSIP() {
        return PauseSIP;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setDayOfSIP(String dayOfSIP) {
        this.dayOfSIP = dayOfSIP;
    }

    public void setFolio(String folio) {
        this.folio = folio;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setMaximumPauseInstallments(int maximumPauseInstallments) {
        MaximumPauseInstallments = maximumPauseInstallments;
    }

    public void setMinimumPauseInstallments(int minimumPauseInstallments) {
        MinimumPauseInstallments = minimumPauseInstallments;
    }

    public void setPauseSIP(String pauseSIP) {
        PauseSIP = pauseSIP;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public void setSIPRegNo(String SIPRegNo) {
        this.SIPRegNo = SIPRegNo;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void set_str_SIPStatus(String SIPStatus) {
        this.SIPStatus = SIPStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clientCode);
        dest.writeString(folio);
        dest.writeString(dayOfSIP);
        dest.writeString(startDate);
        dest.writeString(frequency);
        dest.writeString(schemeCode);
        dest.writeString(registrationDate);
        dest.writeString(SIPStatus);
        dest.writeInt(MinimumPauseInstallments);
        dest.writeInt(MaximumPauseInstallments);
        dest.writeString(PauseSIP);
        // writeValue records a type tag before the value, so a null amount survives the round
        // trip.
        dest.writeValue(amount);
        dest.writeString(SIPRegNo);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are among the parceled fields.
        return 0;
    }

    /**
     * Compares by the integer value of dayOfSIP, counting a null argument, a null day or an empty
     * day as 0. Example: this day 5 against day 12 gives 5 - 12 = -7, so this sorts first; an
     * empty day sorts before day 1. A non-numeric day such as 5th makes Integer.parseInt throw
     * NumberFormatException.
     */
    @Override
    public int compareTo(ActiveSIPList activeSIPLists) {
        int compareDate=0;
        int currentDate=0;
        // Only a non-null, non-empty dayOfSIP on the other entry is parsed; otherwise compareDate
        // keeps its 0 default.
        if(activeSIPLists!=null&&activeSIPLists.dayOfSIP!=null)
            if(activeSIPLists.dayOfSIP.length()!=0)
                compareDate=Integer.parseInt(activeSIPLists.dayOfSIP);
        if(this.dayOfSIP!=null&&this.dayOfSIP!=null)
            if(this.dayOfSIP.length()!=0)
            currentDate=Integer.parseInt(this.dayOfSIP);
        // Equal days return 0, and a stable sort such as Collections.sort keeps such entries in
        // their input order.
        return currentDate-compareDate;
    }
}
