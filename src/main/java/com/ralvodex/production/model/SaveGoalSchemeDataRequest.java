/*
 * Mutable holder for one goal scheme's purchase data: asset type, ISIN, scheme code, transaction
 * type, a one-time amount, and a SIP frequency and amount. Two flags tell whether the SIP part,
 * the one-time part, or both apply. There are no Gson annotations, so any Gson conversion uses the
 * field names themselves as JSON keys, and renaming a field changes its key.
 */
package com.ralvodex.production.model;

public class SaveGoalSchemeDataRequest {
    public String getAssetType() {
        return AssetType;
    }

    public void setAssetType(String assetType) {
        AssetType = assetType;
    }

    public String getONETIMEAMOUNT() {
        return ONETIMEAMOUNT;
    }

    public void setONETIMEAMOUNT(String ONETIMEAMOUNT) {
        this.ONETIMEAMOUNT = ONETIMEAMOUNT;
    }

    public String getTransactionType() {
        return TransactionType;
    }

    public void setTransactionType(String transactionType) {
        TransactionType = transactionType;
    }

    public String getSIPFREQUENCY() {
        return SIPFREQUENCY;
    }

    public void setSIPFREQUENCY(String SIPFREQUENCY) {
        this.SIPFREQUENCY = SIPFREQUENCY;
    }

    /**
     * Every String field starts as "", so an unset value serializes as an empty string instead of
     * being left out as a null would be.
     */
    private String AssetType= "";
    public String getISIN() {
        return ISIN;
    }

    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    public String getSchemeCode() {
        return SchemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        SchemeCode = schemeCode;
    }

    private String ISIN = "";
    private String ONETIMEAMOUNT = "";

    /**
     * The accessors are named isSIP/setSIP and isOneTime/setOneTime, and both flags stay false
     * until set.
     */
    public boolean isSIP() {
        return IsSIP;
    }

    public void setSIP(boolean SIP) {
        IsSIP = SIP;
    }

    public boolean isOneTime() {
        return IsOneTime;
    }

    public void setOneTime(boolean oneTime) {
        IsOneTime = oneTime;
    }

    private boolean IsSIP;
    private boolean IsOneTime;
    private String TransactionType = "";
    private String SIPFREQUENCY = "";
    public String getSIPAMOUNT() {
        return SIPAMOUNT;
    }
    public void setSIPAMOUNT(String SIPAMOUNT) {
        this.SIPAMOUNT = SIPAMOUNT;
    }

    private String SIPAMOUNT = "";
    private String SchemeCode = "";
}
