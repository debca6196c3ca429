/*
 * Holds the fields of one order record as Strings that Gson fills from JSON, or writes to it,
 * under the key in each @SerializedName. It also implements Android's Parcelable so the record can
 * be passed between components: writeToParcel flattens the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. An instance is built
 * either empty, through the no-argument constructor before setters or Gson fill it, or all at once
 * through the long constructor. No field is validated or converted, so every value, including
 * amount and quantity, stays a String.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SellInvestmentBean implements Parcelable {

    private static final long serialVersionUID = -980993571047838936L;

    @SerializedName("Transaction_code")
    @Expose
    private String transactionCode;
    @SerializedName("OrderId")
    @Expose
    private String orderId;
    @SerializedName("ClientCode")
    @Expose
    private String clientCode;
    @SerializedName("SchemeCd")
    @Expose
    private String schemeCd;
    @SerializedName("BuySell")
    @Expose
    private String buySell;
    @SerializedName("BuySellType")
    @Expose
    private String buySellType;
    @SerializedName("DPTxn")
    @Expose
    private String dPTxn;
    /**
     * Amount here and quantity in the next field are kept as text, so any arithmetic needs parsing
     * first. A null or non-numeric value reaches callers unchanged.
     */
    @SerializedName("AMOUNT")
    @Expose
    private String aMOUNT;
    @SerializedName("Qty")
    @Expose
    private String qty;
    @SerializedName("AllRedeem")
    @Expose
    private String allRedeem;
    @SerializedName("FolioNo")
    @Expose
    private String folioNo;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    @SerializedName("KYCStatus")
    @Expose
    private String kYCStatus;
    @SerializedName("RefNo")
    @Expose
    private String refNo;
    @SerializedName("SUBBRCODE")
    @Expose
    private String sUBBRCODE;
    @SerializedName("EUIN")
    @Expose
    private String eUIN;
    @SerializedName("EUIN_flag")
    @Expose
    private String eUINFlag;
    @SerializedName("MinRedeem")
    @Expose
    private String minRedeem;
    @SerializedName("DPC")
    @Expose
    private String dPC;
    @SerializedName("IPAdd")
    @Expose
    private String iPAdd;
    @SerializedName("Param1_SubBrokerARN")
    @Expose
    private String param1SubBrokerARN;
    @SerializedName("Param2_ISIPMandateID")
    @Expose
    private String param2ISIPMandateID;
    @SerializedName("Param3")
    @Expose
    private String param3;
    @SerializedName("tums_id")
    @Expose
    private String tumsId;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("modified_date")
    @Expose
    private String modifiedDate;
    @SerializedName("LanguageId")
    @Expose
    private String languageId;

    /**
     * The accessors below read and write the matching field directly, with no copying, trimming or
     * null checks. A setter given null clears the value, and that null is later written to a
     * Parcel as null.
     */
    public String getAMOUNT() {
        return aMOUNT;
    }

    public void setAMOUNT(String aMOUNT) {
        this.aMOUNT = aMOUNT;
    }

    public String getAllRedeem() {
        return allRedeem;
    }

    public void setAllRedeem(String allRedeem) {
        this.allRedeem = allRedeem;
    }

    public String getBuySell() {
        return buySell;
    }

    public void setBuySell(String buySell) {
        this.buySell = buySell;
    }

    public String getBuySellType() {
        return buySellType;
    }

    public void setBuySellType(String buySellType) {
        this.buySellType = buySellType;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getDPC() {
        return dPC;
    }

    public void setDPC(String dPC) {
        this.dPC = dPC;
    }

    public String getDPTxn() {
        return dPTxn;
    }

    public void setDPTxn(String dPTxn) {
        this.dPTxn = dPTxn;
    }

    public String getEUIN() {
        return eUIN;
    }

    public void setEUIN(String eUIN) {
        this.eUIN = eUIN;
    }

    public String getEUINFlag() {
        return eUINFlag;
    }

    public void setEUINFlag(String eUINFlag) {
        this.eUINFlag = eUINFlag;
    }

    public String getFolioNo() {
        return folioNo;
    }

    public void setFolioNo(String folioNo) {
        this.folioNo = folioNo;
    }

    public String getIPAdd() {
        return iPAdd;
    }

    public void setIPAdd(String iPAdd) {
        this.iPAdd = iPAdd;
    }

    public String getKYCStatus() {
        return kYCStatus;
    }

    public void setKYCStatus(String kYCStatus) {
        this.kYCStatus = kYCStatus;
    }

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public String getMinRedeem() {
        return minRedeem;
    }

    public void setMinRedeem(String minRedeem) {
        this.minRedeem = minRedeem;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getParam1SubBrokerARN() {
        return param1SubBrokerARN;
    }

    public void setParam1SubBrokerARN(String param1SubBrokerARN) {
        this.param1SubBrokerARN = param1SubBrokerARN;
    }

    public String getParam2ISIPMandateID() {
        return param2ISIPMandateID;
    }

    public void setParam2ISIPMandateID(String param2ISIPMandateID) {
        this.param2ISIPMandateID = param2ISIPMandateID;
    }

    public String getParam3() {
        return param3;
    }

    public void setParam3(String param3) {
        this.param3 = param3;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSUBBRCODE() {
        return sUBBRCODE;
    }

    public void setSUBBRCODE(String sUBBRCODE) {
        this.sUBBRCODE = sUBBRCODE;
    }

    public String getSchemeCd() {
        return schemeCd;
    }

    public void setSchemeCd(String schemeCd) {
        this.schemeCd = schemeCd;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public String getTumsId() {
        return tumsId;
    }

    public void setTumsId(String tumsId) {
        this.tumsId = tumsId;
    }

    /**
     * Assigns the 27 stored fields from the arguments of the same names, in declaration order;
     * since none is checked, any argument may be null. The arguments are positional and all
     * Strings up to languageId, so swapping two neighbours at a call site still compiles and
     * stores values in the wrong fields.
     */
    public SellInvestmentBean(String transactionCode, String orderId, String clientCode, String schemeCd, String buySell, String buySellType, String dPTxn, String aMOUNT, String qty, String allRedeem, String folioNo, String remarks, String kYCStatus, String refNo, String sUBBRCODE, String eUIN, String eUINFlag, String minRedeem, String dPC, String iPAdd, String param1SubBrokerARN, String param2ISIPMandateID, String param3, String tumsId, String createdDate, String modifiedDate, String languageId, String nationalLE, String bonusType, Integer noOfApplications, String constitution) {
        super();
        this.transactionCode = transactionCode;
        this.orderId = orderId;
        this.clientCode = clientCode;
        this.schemeCd = schemeCd;
        this.buySell = buySell;
        this.buySellType = buySellType;
        this.dPTxn = dPTxn;
        this.aMOUNT = aMOUNT;
        this.qty = qty;
        this.allRedeem = allRedeem;
        this.folioNo = folioNo;
        this.remarks = remarks;
        this.kYCStatus = kYCStatus;
        this.refNo = refNo;
        this.sUBBRCODE = sUBBRCODE;
        this.eUIN = eUIN;
        this.eUINFlag = eUINFlag;
        this.minRedeem = minRedeem;
        this.dPC = dPC;
        this.iPAdd = iPAdd;
        this.param1SubBrokerARN = param1SubBrokerARN;
        this.param2ISIPMandateID = param2ISIPMandateID;
        this.param3 = param3;
        this.tumsId = tumsId;
        this.createdDate = createdDate;
        this.modifiedDate = modifiedDate;
        this.languageId = languageId;
    }

    /**
     * Leaves every field null; Gson and callers that fill the object through setters start from
     * here.
     */
    public SellInvestmentBean() {

    }

    /**
     * Android calls createFromParcel to rebuild an instance from a Parcel made by writeToParcel,
     * and calls newArray when it needs a typed array to hold several of them.
     */
    public static final Creator<SellInvestmentBean> CREATOR = new Creator<SellInvestmentBean>() {
        @Override
        public SellInvestmentBean createFromParcel(Parcel in) {
            return new SellInvestmentBean(in);
        }

        @Override
        public SellInvestmentBean[] newArray(int size) {
            // Returns an array of nulls of the requested length; the slots are filled afterwards.
            return new SellInvestmentBean[size];
        }
    };

    /**
     * Reads the 27 values back in exactly the order writeToParcel wrote them. A Parcel keeps no
     * field names, so adding, removing or reordering a field on only one side shifts every later
     * value into the wrong field. readValue returns null where null was written, so null fields
     * survive the round trip.
     */
    protected SellInvestmentBean(Parcel in) {
        this.transactionCode = (String) in.readValue(String.class.getClassLoader());
        this.orderId = (String) in.readValue(String.class.getClassLoader());
        this.clientCode = (String) in.readValue(String.class.getClassLoader());
        this.schemeCd = (String) in.readValue(String.class.getClassLoader());
        this.buySell = (String) in.readValue(String.class.getClassLoader());
        this.buySellType = (String) in.readValue(String.class.getClassLoader());
        this.dPTxn = (String) in.readValue(String.class.getClassLoader());
        this.aMOUNT = (String) in.readValue(String.class.getClassLoader());
        this.qty = (String) in.readValue(String.class.getClassLoader());
        this.allRedeem = (String) in.readValue(String.class.getClassLoader());
        this.folioNo = (String) in.readValue(String.class.getClassLoader());
        this.remarks = (String) in.readValue(String.class.getClassLoader());
        this.kYCStatus = (String) in.readValue(String.class.getClassLoader());
        this.refNo = (String) in.readValue(String.class.getClassLoader());
        this.sUBBRCODE = (String) in.readValue(String.class.getClassLoader());
        this.eUIN = (String) in.readValue(String.class.getClassLoader());
        this.eUINFlag = (String) in.readValue(String.class.getClassLoader());
        this.minRedeem = (String) in.readValue(String.class.getClassLoader());
        this.dPC = (String) in.readValue(String.class.getClassLoader());
        this.iPAdd = (String) in.readValue(String.class.getClassLoader());
        this.param1SubBrokerARN = (String) in.readValue(String.class.getClassLoader());
        this.param2ISIPMandateID = (String) in.readValue(String.class.getClassLoader());
        this.param3 = (String) in.readValue(String.class.getClassLoader());
        this.tumsId = (String) in.readValue(String.class.getClassLoader());
        this.createdDate = (String) in.readValue(String.class.getClassLoader());
        this.modifiedDate = (String) in.readValue(String.class.getClassLoader());
        this.languageId = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Zero says the parceled data holds no file descriptors, which fits because only Strings are
     * written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue puts a type tag before each value, which lets a null field be written and read
     * back as null; the flags argument is not consulted. Example: with only orderId set, the
     * parcel holds a null tag for transactionCode, then orderId's string, then 25 null tags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(transactionCode);
        dest.writeValue(orderId);
        dest.writeValue(clientCode);
        dest.writeValue(schemeCd);
        dest.writeValue(buySell);
        dest.writeValue(buySellType);
        dest.writeValue(dPTxn);
        dest.writeValue(aMOUNT);
        dest.writeValue(qty);
        dest.writeValue(allRedeem);
        dest.writeValue(folioNo);
        dest.writeValue(remarks);
        dest.writeValue(kYCStatus);
        dest.writeValue(refNo);
        dest.writeValue(sUBBRCODE);
        dest.writeValue(eUIN);
        dest.writeValue(eUINFlag);
        dest.writeValue(minRedeem);
        dest.writeValue(dPC);
        dest.writeValue(iPAdd);
        dest.writeValue(param1SubBrokerARN);
        dest.writeValue(param2ISIPMandateID);
        dest.writeValue(param3);
        dest.writeValue(tumsId);
        dest.writeValue(createdDate);
        dest.writeValue(modifiedDate);
        dest.writeValue(languageId);
    }

}
