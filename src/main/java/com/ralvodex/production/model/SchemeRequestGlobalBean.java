/*
 * Holds one scheme buy or sell request as 27 string fields, each mapped for Gson by its
 * @SerializedName value, plus three boolean flags kept only on the object. The object moves
 * between Android components as a Parcelable. writeToParcel appends the 27 strings in one fixed
 * order, and the protected Parcel constructor, reached through CREATOR, reads them back in that
 * same order. Four string fields start with default values. The boolean flags carry no @Expose and
 * are never written to the Parcel, so an object rebuilt from a Parcel has them back at false.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchemeRequestGlobalBean implements Parcelable {

    /**
     * Android finds this field by name when it unparcels the bean, so it must stay public, static
     * and named CREATOR, or rebuilding instances fails.
     */
    public static final Creator<SchemeRequestGlobalBean> CREATOR = new Creator<SchemeRequestGlobalBean>() {
        @Override
        public SchemeRequestGlobalBean createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which must read the strings in the order
            // writeToParcel wrote them.
            return new SchemeRequestGlobalBean(in);
        }

        @Override
        public SchemeRequestGlobalBean[] newArray(int size) {
            // Only allocates an array of nulls, which the platform fills when it reads a typed
            // array of these beans.
            return new SchemeRequestGlobalBean[size];
        }
    };
    /**
     * Each field carries annotations @Expose and @SerializedName, and the @SerializedName string is its key in the external
     * format. Renaming a Java field changes nothing there, but editing a @SerializedName string changes the
     * key that is read and written.
     */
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
    @SerializedName("SchemeCd")
    private String schemeCd;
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
     * Starts as the empty string rather than null. A fresh object reports "" until it is set, and
     * so does one that Gson builds from input lacking this key. RedemptionAmount and RedeemDate
     * below behave the same way.
     */
    @Expose
    @SerializedName("PurchaseAMOUNT")
    private String purchaseAMOUNT = "";
    @Expose
    @SerializedName("RedemptionAmount")
    private String redemptionAmount = "";
    /**
     * Defaults to "Y", unlike every other field. The Parcel constructor replaces it with the
     * parceled value, which is null if null was written.
     */
    @Expose
    @SerializedName("AllUnitsFlag")
    private String allUnitsFlag = "Y";
    @Expose
    @SerializedName("RedeemDate")
    private String redeemDate = "";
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
    @SerializedName("RefNo")
    private String refNo;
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
    @SerializedName("DPC")
    private String dPC;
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

    // selection checking for buy/sell
    private boolean isSellSelected = false;
    private boolean allAmount = false;
    private boolean amountSelected = false;
    /**
     * Reads 27 strings in exactly the order writeToParcel writes them. Parcel reads are
     * positional, so a field read out of place receives its neighbour's value, and every later
     * field shifts by one.
     */
    protected SchemeRequestGlobalBean(Parcel in) {
        transactionCode = in.readString();
        orderId = in.readString();
        clientCode = in.readString();
        schemeCd = in.readString();
        buySell = in.readString();
        buySellType = in.readString();
        dPTxn = in.readString();
        // Overwrites the "" default with whatever was parceled, so a null that was written comes
        // back as null, not "".
        purchaseAMOUNT = in.readString();
        redemptionAmount = in.readString();
        allUnitsFlag = in.readString();
        redeemDate = in.readString();
        folioNo = in.readString();
        remarks = in.readString();
        kYCStatus = in.readString();
        refNo = in.readString();
        sUBBRCODE = in.readString();
        eUIN = in.readString();
        eUINFlag = in.readString();
        minRedeem = in.readString();
        dPC = in.readString();
        iPAdd = in.readString();
        param1SubBrokerARN = in.readString();
        param2ISIPMandateID = in.readString();
        param3 = in.readString();
        tumsId = in.readString();
        createdDate = in.readString();
        // modifiedDate is read last, matching the last writeString. A new field must be added at
        // the same position in both methods.
        modifiedDate = in.readString();
    }

    /**
     * Leaves the four field defaults in place. Gson uses a no-arg constructor when one exists,
     * which is why keys absent from the input keep those defaults.
     */
    public SchemeRequestGlobalBean() {
    }

    public String getAllUnitsFlag() {
        return allUnitsFlag;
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

    public String getPurchaseAMOUNT() {
        return purchaseAMOUNT;
    }

    public String getRedeemDate() {
        return redeemDate;
    }

    public String getRedemptionAmount() {
        return redemptionAmount;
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

    public void setAllUnitsFlag(String allUnitsFlag) {
        this.allUnitsFlag = allUnitsFlag;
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

    public void setPurchaseAMOUNT(String purchaseAMOUNT) {
        this.purchaseAMOUNT = purchaseAMOUNT;
    }

    public void setRedeemDate(String redeemDate) {
        this.redeemDate = redeemDate;
    }

    public void setRedemptionAmount(String redemptionAmount) {
        this.redemptionAmount = redemptionAmount;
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
     * isSellSelected, isAllAmount and isAmountSelected return only what their setters stored on
     * this instance. No other method in the class reads or changes these flags.
     */
    public boolean isSellSelected() {
        return isSellSelected;
    }

    public void setSellSelected(boolean sellSelected) {
        isSellSelected = sellSelected;
    }

    public boolean isAllAmount() {
        return allAmount;
    }

    public void setAllAmount(boolean allAmount) {
        this.allAmount = allAmount;
    }

    public boolean isAmountSelected() {
        return amountSelected;
    }

    public void setAmountSelected(boolean amountSelected) {
        this.amountSelected = amountSelected;
    }

    /**
     * Writes the 27 string fields in declaration order and ignores flags. writeString accepts
     * null, so unset fields need no guard and are read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transactionCode);
        dest.writeString(orderId);
        dest.writeString(clientCode);
        dest.writeString(schemeCd);
        dest.writeString(buySell);
        dest.writeString(buySellType);
        dest.writeString(dPTxn);
        dest.writeString(purchaseAMOUNT);
        dest.writeString(redemptionAmount);
        // allUnitsFlag is the tenth string written, so it must also stay the tenth string read in
        // the Parcel constructor.
        dest.writeString(allUnitsFlag);
        dest.writeString(redeemDate);
        dest.writeString(folioNo);
        dest.writeString(remarks);
        dest.writeString(kYCStatus);
        dest.writeString(refNo);
        dest.writeString(sUBBRCODE);
        dest.writeString(eUIN);
        dest.writeString(eUINFlag);
        dest.writeString(minRedeem);
        dest.writeString(dPC);
        dest.writeString(iPAdd);
        dest.writeString(param1SubBrokerARN);
        dest.writeString(param2ISIPMandateID);
        dest.writeString(param3);
        dest.writeString(tumsId);
        dest.writeString(createdDate);
        dest.writeString(modifiedDate);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parceled content is only strings, with no file descriptors that
        // would need the CONTENTS_FILE_DESCRIPTOR bit.
        return 0;
    }
}
