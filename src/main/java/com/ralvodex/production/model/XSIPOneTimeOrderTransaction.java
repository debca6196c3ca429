/*
 * Holds one order row as string fields that Gson can fill from, or write to, JSON keys, and that
 * Android can pass between components inside a Parcel. Values enter through Gson reflection or the
 * setters, and they leave through the getters, JSON output or writeToParcel. writeToParcel and the
 * Parcel constructor form a pair that must stream the same fields in the same sequence. CREATOR is
 * the entry point Android calls to rebuild an instance from that stream. No method checks or
 * converts a value; each accessor stores or returns the reference as given.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Parcelable model of a one-time order row, with every value held as a String. Numeric-looking
 * fields such as AMOUNT and Qty are stored as text, so callers must parse them and handle failures
 * themselves. Each field carries the key string given in its @SerializedName annotation; renaming a Java field
 * leaves that key as it is.
 */
public class XSIPOneTimeOrderTransaction implements Parcelable {

    @Expose
    @SerializedName("Transaction_code")
    private String transactionCode = "";
    @Expose
    @SerializedName("OrderId")
    private String orderId = "";
    @Expose
    @SerializedName("ClientCode")
    private String clientCode = "";
    @Expose
    @SerializedName("SchemeCd")
    private String schemeCd = "";
    @Expose
    @SerializedName("BuySell")
    private String buySell = "";
    @Expose
    @SerializedName("BuySellType")
    private String buySellType = "";
    @Expose
    @SerializedName("DPTxn")
    private String dPTxn = "";
    @Expose
    @SerializedName("AMOUNT")
    private String aMOUNT = "";
    @Expose
    @SerializedName("Qty")
    private String qty = "";
    @Expose
    @SerializedName("AllRedeem")
    private String allRedeem = "";
    @Expose
    @SerializedName("FolioNo")
    private String folioNo = "";
    @Expose
    @SerializedName("Remarks")
    private String remarks = "";
    @Expose
    @SerializedName("KYCStatus")
    private String kYCStatus = "";
    @Expose
    @SerializedName("RefNo")
    private String refNo = "";
    @Expose
    @SerializedName("SUBBRCODE")
    private String sUBBRCODE = "";
    @Expose
    @SerializedName("EUIN")
    private String eUIN = "";
    @Expose
    @SerializedName("EUIN_flag")
    private String eUINFlag = "";
    @Expose
    @SerializedName("MinRedeem")
    private String minRedeem = "";
    @Expose
    @SerializedName("DPC")
    private String dPC = "";
    @Expose
    @SerializedName("IPAdd")
    private String iPAdd = "";
    @Expose
    @SerializedName("Param1_SubBrokerARN")
    private String param1SubBrokerARN = "";
    @Expose
    @SerializedName("Param2_ISIPMandateID")
    private String param2ISIPMandateID = "";
    @Expose
    @SerializedName("Param3")
    private String param3 = "";
    @Expose
    @SerializedName("tums_id")
    private String tumsId = "";
    @Expose
    @SerializedName("created_date")
    private String createdDate = "";
    @Expose
    @SerializedName("modified_date")
    private String modifiedDate = "";
    /**
     * LanguageId has no initializer, so it stays null until it is set or read from JSON or a
     * Parcel. The getter, the setter and both Parcel methods use its capitalised name as it
     * stands.
     */
    @Expose
    @SerializedName("LanguageId")
    private String LanguageId;

    /**
     * Returns the stored text unchanged, which is "" on a new instance; nothing here trims it or
     * checks that it is a number.
     */
    public String getAMOUNT() {
        return aMOUNT;
    }

    public String getAllRedeem() {
        return allRedeem;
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

    public String getDPC() {
        return dPC;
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

    public String getIPAdd() {
        return iPAdd;
    }

    public String getKYCStatus() {
        return kYCStatus;
    }

    public String getLanguageId() {
        return LanguageId;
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

    public String getQty() {
        return qty;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSUBBRCODE() {
        return sUBBRCODE;
    }

    public String getSchemeCd() {
        return schemeCd;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public String getTumsId() {
        return tumsId;
    }

    /**
     * Accepts any string, including null, and overwrites the previous value; no check relates it
     * to qty or allRedeem.
     */
    public void setAMOUNT(String aMOUNT) {
        this.aMOUNT = aMOUNT;
    }

    public void setAllRedeem(String allRedeem) {
        this.allRedeem = allRedeem;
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

    public void setDPC(String dPC) {
        this.dPC = dPC;
    }

    public void setDPTxn(String dPTxn) {
        this.dPTxn = dPTxn;
    }

    public void setEUIN(String eUIN) {
        this.eUIN = eUIN;
    }

    public void setEUINFlag(String eUINFlag) {
        this.eUINFlag = eUINFlag;
    }

    public void setFolioNo(String folioNo) {
        this.folioNo = folioNo;
    }

    public void setIPAdd(String iPAdd) {
        this.iPAdd = iPAdd;
    }

    public void setKYCStatus(String kYCStatus) {
        this.kYCStatus = kYCStatus;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the assignment
     * needs no this qualifier; passing null clears the value.
     */
    public void setLanguageId(String languageId) {
        LanguageId = languageId;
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

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSUBBRCODE(String sUBBRCODE) {
        this.sUBBRCODE = sUBBRCODE;
    }

    public void setSchemeCd(String schemeCd) {
        this.schemeCd = schemeCd;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public void setTumsId(String tumsId) {
        this.tumsId = tumsId;
    }

    /**
     * Returning 0 declares that the flattened form holds no file descriptors, which matches a
     * write method that emits only strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 27 fields as strings in declaration order and never reads the flags argument.
     * writeString records null distinctly from "", so a null LanguageId comes back as null after a
     * round trip and an empty orderId comes back as "".
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.transactionCode);
        dest.writeString(this.orderId);
        dest.writeString(this.clientCode);
        dest.writeString(this.schemeCd);
        dest.writeString(this.buySell);
        dest.writeString(this.buySellType);
        dest.writeString(this.dPTxn);
        dest.writeString(this.aMOUNT);
        dest.writeString(this.qty);
        dest.writeString(this.allRedeem);
        dest.writeString(this.folioNo);
        dest.writeString(this.remarks);
        dest.writeString(this.kYCStatus);
        dest.writeString(this.refNo);
        dest.writeString(this.sUBBRCODE);
        dest.writeString(this.eUIN);
        dest.writeString(this.eUINFlag);
        dest.writeString(this.minRedeem);
        dest.writeString(this.dPC);
        dest.writeString(this.iPAdd);
        dest.writeString(this.param1SubBrokerARN);
        dest.writeString(this.param2ISIPMandateID);
        dest.writeString(this.param3);
        dest.writeString(this.tumsId);
        dest.writeString(this.createdDate);
        dest.writeString(this.modifiedDate);
        dest.writeString(this.LanguageId);
    }

    /**
     * Gson and callers use this constructor, which leaves every field at its initializer.
     */
    public XSIPOneTimeOrderTransaction() {
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. readString carries no
     * field names, so adding, removing or reordering a line on only one side shifts every later
     * value. For example, dropping the orderId read would put the client code into orderId and the
     * scheme code into clientCode.
     */
    protected XSIPOneTimeOrderTransaction(Parcel in) {
        this.transactionCode = in.readString();
        this.orderId = in.readString();
        this.clientCode = in.readString();
        this.schemeCd = in.readString();
        this.buySell = in.readString();
        this.buySellType = in.readString();
        this.dPTxn = in.readString();
        this.aMOUNT = in.readString();
        this.qty = in.readString();
        this.allRedeem = in.readString();
        this.folioNo = in.readString();
        this.remarks = in.readString();
        this.kYCStatus = in.readString();
        this.refNo = in.readString();
        this.sUBBRCODE = in.readString();
        this.eUIN = in.readString();
        this.eUINFlag = in.readString();
        this.minRedeem = in.readString();
        this.dPC = in.readString();
        this.iPAdd = in.readString();
        this.param1SubBrokerARN = in.readString();
        this.param2ISIPMandateID = in.readString();
        this.param3 = in.readString();
        this.tumsId = in.readString();
        this.createdDate = in.readString();
        this.modifiedDate = in.readString();
        this.LanguageId = in.readString();
    }

    /**
     * Android looks up this public static final field by the name CREATOR when unparcelling.
     * Renaming it or making it non-static breaks reading this type back from a Parcel or an Intent
     * extra.
     */
    public static final Creator<XSIPOneTimeOrderTransaction> CREATOR = new Creator<XSIPOneTimeOrderTransaction>() {
        @Override
        public XSIPOneTimeOrderTransaction createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, so the source must be positioned at
            // the start of data written by writeToParcel.
            return new XSIPOneTimeOrderTransaction(source);
        }

        @Override
        public XSIPOneTimeOrderTransaction[] newArray(int size) {
            // The returned array has the requested size, and every slot is null until something
            // fills it.
            return new XSIPOneTimeOrderTransaction[size];
        }
    };
}
