/*
 * Holds one switch request as a flat set of string fields that Gson maps to and from JSON through
 * the @SerializedName keys, and that Android can pass between components as a Parcelable. Data
 * enters through the no-arg constructor and setters, through Gson, or through CREATOR, which
 * rebuilds an instance from a Parcel filled by writeToParcel. The Parcel path depends on
 * writeToParcel and the Parcel constructor handling the same 26 fields in the same order, because
 * a Parcel stores values by position and not by name.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is a String, including the amount and unit values, so numeric checks or conversions
 * happen outside this class, and a null field means the key was absent from the JSON or was never
 * set.
 */
public class SwitchTo implements Parcelable {

    @Expose
    @SerializedName("Transaction_code")
    private String transactionCode;
    @Expose
    @SerializedName("OrderId")
    private String orderId;
    @Expose
    @SerializedName("ClientCode")
    private String clientCode;
    @Expose
    @SerializedName("FromSchemeCd")
    private String fromSchemeCd;
    @Expose
    @SerializedName("ToSchemeCd")
    private String toSchemeCd;
    @Expose
    @SerializedName("BuySell")
    private String buySell;
    @Expose
    @SerializedName("BuySellType")
    private String buySellType;
    @Expose
    @SerializedName("DPTxn")
    private String dPTxn;
    /**
     * Amount and units travel as text, so a value such as "500.00" goes out exactly as it was set,
     * with no rounding or formatting applied here.
     */
    @Expose
    @SerializedName("SwitchAMOUNT")
    private String switchAMOUNT;
    @Expose
    @SerializedName("SwitchUnits")
    private String switchUnits;
    @Expose
    @SerializedName("AllUnitFlag")
    private String allUnitFlag;
    @Expose
    @SerializedName("FolioNo")
    private String folioNo;
    @Expose
    @SerializedName("Remarks")
    private String remarks;
    @Expose
    @SerializedName("KYCStatus")
    private String kYCStatus;
    @Expose
    @SerializedName("SUBBRCODE")
    private String sUBBRCODE;
    @Expose
    @SerializedName("EUIN")
    private String eUIN;
    @Expose
    @SerializedName("EUIN_flag")
    private String eUINFlag;
    @Expose
    @SerializedName("MinRedeem")
    private String minRedeem;
    @Expose
    @SerializedName("IPAdd")
    private String iPAdd;
    @Expose
    @SerializedName("Param1_SubBrokerARN")
    private String param1SubBrokerARN;
    @Expose
    @SerializedName("Param2_ISIPMandateID")
    private String param2ISIPMandateID;
    @Expose
    @SerializedName("Param3")
    private String param3;
    @Expose
    @SerializedName("tums_id")
    private String tumsId;
    @Expose
    @SerializedName("created_date")
    private String createdDate;
    @Expose
    @SerializedName("modified_date")
    private String modifiedDate;

    /**
     * Unlike the other fields, this name starts with a capital letter, and the setter below relies
     * on that to assign it without using this.
     */
    @Expose
    @SerializedName("LanguageId")
    private String LanguageId;



    public String getAllUnitFlag() {
        return allUnitFlag;
    }

    public String getBuySell() {
        return buySell;
    }

    public String getBuySellType() {
        return buySellType;
    }

    public String getClientCode() {
        return clientCode;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDPTxn() {
        return dPTxn;
    }

    public String getEUIN() {
        return eUIN;
    }

    public String getEUINFlag() {
        return eUINFlag;
    }

    public String getFolioNo() {
        return folioNo;
    }

    public String getFromSchemeCd() {
        return fromSchemeCd;
    }

    public String getIPAdd() {
        return iPAdd;
    }

    public String getKYCStatus() {
        return kYCStatus;
    }

    public String getMinRedeem() {
        return minRedeem;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getParam1SubBrokerARN() {
        return param1SubBrokerARN;
    }

    public String getParam2ISIPMandateID() {
        return param2ISIPMandateID;
    }

    public String getParam3() {
        return param3;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSUBBRCODE() {
        return sUBBRCODE;
    }

    public String getSwitchAMOUNT() {
        return switchAMOUNT;
    }

    public String getSwitchUnits() {
        return switchUnits;
    }

    public String getToSchemeCd() {
        return toSchemeCd;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public String getTumsId() {
        return tumsId;
    }

    public void setAllUnitFlag(String allUnitFlag) {
        this.allUnitFlag = allUnitFlag;
    }

    public void setBuySell(String buySell) {
        this.buySell = buySell;
    }

    public void setBuySellType(String buySellType) {
        this.buySellType = buySellType;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDPTxn(String DPTxn) {
        this.dPTxn = DPTxn;
    }

    public void setEUIN(String EUIN) {
        this.eUIN = EUIN;
    }

    public void setEUINFlag(String EUINFlag) {
        this.eUINFlag = EUINFlag;
    }

    public void setFolioNo(String folioNo) {
        this.folioNo = folioNo;
    }

    public void setFromSchemeCd(String fromSchemeCd) {
        this.fromSchemeCd = fromSchemeCd;
    }

    public void setIPAdd(String IPAdd) {
        this.iPAdd = IPAdd;
    }

    public void setKYCStatus(String KYCStatus) {
        this.kYCStatus = KYCStatus;
    }

    public void setMinRedeem(String minRedeem) {
        this.minRedeem = minRedeem;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setParam1SubBrokerARN(String param1SubBrokerARN) {
        this.param1SubBrokerARN = param1SubBrokerARN;
    }

    public void setParam2ISIPMandateID(String param2ISIPMandateID) {
        this.param2ISIPMandateID = param2ISIPMandateID;
    }

    public void setParam3(String param3) {
        this.param3 = param3;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSUBBRCODE(String SUBBRCODE) {
        this.sUBBRCODE = SUBBRCODE;
    }

    public void setSwitchAMOUNT(String switchAMOUNT) {
        this.switchAMOUNT = switchAMOUNT;
    }

    public void setSwitchUnits(String switchUnits) {
        this.switchUnits = switchUnits;
    }

    public void setToSchemeCd(String toSchemeCd) {
        this.toSchemeCd = toSchemeCd;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public void setTumsId(String tumsId) {
        this.tumsId = tumsId;
    }


    /**
     * Leaves every field null, which is also what any key missing from the JSON stays as after
     * Gson fills an instance built this way.
     */
    public SwitchTo() {
    }

    public String getLanguageId() {
        return LanguageId;
    }

    /**
     * The parameter is lowercase and the field uppercase, so the plain assignment targets the
     * field; renaming the field to languageId would turn this line into a self-assignment that
     * never stores the value.
     */
    public void setLanguageId(String languageId) {
        LanguageId = languageId;
    }

    /**
     * Writes the fields as 26 consecutive strings; Parcel.writeString accepts null and the
     * matching readString returns null, so unset fields survive the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transactionCode);
        dest.writeString(orderId);
        dest.writeString(clientCode);
        dest.writeString(fromSchemeCd);
        dest.writeString(toSchemeCd);
        dest.writeString(buySell);
        dest.writeString(buySellType);
        dest.writeString(dPTxn);
        dest.writeString(switchAMOUNT);
        dest.writeString(switchUnits);
        dest.writeString(allUnitFlag);
        dest.writeString(folioNo);
        dest.writeString(remarks);
        dest.writeString(kYCStatus);
        dest.writeString(sUBBRCODE);
        dest.writeString(eUIN);
        dest.writeString(eUINFlag);
        dest.writeString(minRedeem);
        dest.writeString(iPAdd);
        dest.writeString(param1SubBrokerARN);
        dest.writeString(param2ISIPMandateID);
        dest.writeString(param3);
        dest.writeString(tumsId);
        dest.writeString(createdDate);
        dest.writeString(modifiedDate);
        // LanguageId is written last, so a new field appended after it here must also be read
        // after LanguageId in the Parcel constructor, or every later value lands in the wrong
        // field.
        dest.writeString(LanguageId);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote, transactionCode first and LanguageId
     * last; swapping two reads, say orderId and clientCode, would store each value in the other
     * field with no error, since nothing in the Parcel names them.
     */
    protected SwitchTo(Parcel in) {
        transactionCode = in.readString();
        orderId = in.readString();
        clientCode = in.readString();
        fromSchemeCd = in.readString();
        toSchemeCd = in.readString();
        buySell = in.readString();
        buySellType = in.readString();
        dPTxn = in.readString();
        switchAMOUNT = in.readString();
        switchUnits = in.readString();
        allUnitFlag = in.readString();
        folioNo = in.readString();
        remarks = in.readString();
        kYCStatus = in.readString();
        sUBBRCODE = in.readString();
        eUIN = in.readString();
        eUINFlag = in.readString();
        minRedeem = in.readString();
        iPAdd = in.readString();
        param1SubBrokerARN = in.readString();
        param2ISIPMandateID = in.readString();
        param3 = in.readString();
        tumsId = in.readString();
        createdDate = in.readString();
        modifiedDate = in.readString();
        LanguageId = in.readString();
    }

    /**
     * Zero tells Android the parcel carries no file descriptors, which holds because only strings
     * are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances, so removing or
     * renaming it makes unparcelling fail at run time.
     */
    public static final Creator<SwitchTo> CREATOR = new Creator<SwitchTo>() {
        @Override
        public SwitchTo createFromParcel(Parcel in) {
            return new SwitchTo(in);
        }

        @Override
        public SwitchTo[] newArray(int size) {
            // Only allocates the array; its slots stay null until filled with instances built by
            // createFromParcel.
            return new SwitchTo[size];
        }
    };
}
