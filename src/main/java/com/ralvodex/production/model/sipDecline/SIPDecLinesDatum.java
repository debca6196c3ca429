/*
 * Holds one declined-SIP row as Gson maps it from JSON. It carries the amount, client, folio,
 * ISIN, investor, scheme, sub-broker, a status flag, remarks and the transaction date. Each
 * @SerializedName fixes the JSON key, so renaming a Java field does not change the wire format.
 * SIPDecLinesList collects these rows.
 */
package com.ralvodex.production.model.sipDecline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SIPDecLinesDatum {

    /**
     * Amount is a boxed Double, so it stays null when the key is missing or null. Unboxing it
     * without a check throws NullPointerException.
     */
    @SerializedName("Amount")
    @Expose
    private Double amount;
    @SerializedName("ClientCode")
    @Expose
    private String clientCode;
    @SerializedName("FolioNo")
    @Expose
    private String folioNo;
    /**
     * The capitalised field names ISIN and SchemeCode do not matter on the wire, because the
     * annotation supplies the key either way.
     */
    @SerializedName("ISIN")
    @Expose
    private String ISIN;
    @SerializedName("InvestorName")
    @Expose
    private String investorName;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    @SerializedName("SchemeCode")
    @Expose
    private String SchemeCode;
    @SerializedName("SchemeName")
    @Expose
    private String schemeName;
    /**
     * The status flag is kept as a raw String, so callers compare its value themselves.
     */
    @SerializedName("StatusFlag")
    @Expose
    private String statusFlag;
    @SerializedName("SubBrokerCode")
    @Expose
    private String subBrokerCode;
    /**
     * The date stays as server text with no parsing here, so a format change on the server
     * surfaces where callers parse it.
     */
    @SerializedName("TransactionDate")
    @Expose
    private String transactionDate;

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getFolioNo() {
        return folioNo;
    }

    public void setFolioNo(String folioNo) {
        this.folioNo = folioNo;
    }

    public String getISIN() {
        return ISIN;
    }

    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    public String getInvestorName() {
        return investorName;
    }

    public void setInvestorName(String investorName) {
        this.investorName = investorName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSchemeCode() {
        return SchemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.SchemeCode = schemeCode;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public String getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    public String getSubBrokerCode() {
        return subBrokerCode;
    }

    public void setSubBrokerCode(String subBrokerCode) {
        this.subBrokerCode = subBrokerCode;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }
}
