/*
 * Plain row object for a mandate report, holding codes, names, status, remarks, creation date, an
 * integer amount and the mandate type. It has no Gson annotations; its only constructor takes all
 * ten values at once, and the setters change single values afterwards.
 */
package com.ralvodex.production.model;

public class MandateReportModel {
    /**
     * These empty-string and zero defaults are always overwritten by the constructor, so a null
     * argument leaves the field null rather than "".
     */
    private String Mandate_Code = "";
    private String Client_Code = "";
    private String ClientName = "";
    private String Status = "";
    private String Remarks = "";
    private String RMName = "";
    private String SubBroker = "";
    private String MandateCreationDate = "";
    /**
     * Held as an int, unlike the string amounts in the Gson models, so a value such as 1500.50
     * cannot be stored here without losing the fraction.
     */
    private int Amount = 0;
    private String MandateType = "";

    /**
     * Arguments go straight into fields without checks, and nine of the ten parameters are
     * strings, so swapping two of them, such as status and remarks, still compiles and goes
     * unnoticed.
     */
    public MandateReportModel(String mandate_Code, String client_Code, String clientName, String status, String remarks, String RMName, String subBroker, String mandateCreationDate, int amount, String mandateType) {
        Mandate_Code = mandate_Code;
        Client_Code = client_Code;
        ClientName = clientName;
        Status = status;
        Remarks = remarks;
        this.RMName = RMName;
        SubBroker = subBroker;
        MandateCreationDate = mandateCreationDate;
        Amount = amount;
        MandateType = mandateType;
    }

    public String getMandate_Code() {
        return Mandate_Code;
    }

    public void setMandate_Code(String mandate_Code) {
        Mandate_Code = mandate_Code;
    }

    public String getClient_Code() {
        return Client_Code;
    }

    public void setClient_Code(String client_Code) {
        Client_Code = client_Code;
    }

    public String getClientName() {
        return ClientName;
    }

    public void setClientName(String clientName) {
        this.ClientName = clientName;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        this.Status = status;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        this.Remarks = remarks;
    }

    public String getRMName() {
        return RMName;
    }

    public void setRMName(String RMName) {
        this.RMName = RMName;
    }

    public String getSubBroker() {
        return SubBroker;
    }

    public void setSubBroker(String subBroker) {
        SubBroker = subBroker;
    }

    public String getMandateCreationDate() {
        return MandateCreationDate;
    }

    public void setMandateCreationDate(String mandateCreationDate) {
        this.MandateCreationDate = mandateCreationDate;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        this.Amount = amount;
    }

    public String getMandateType() {
        return MandateType;
    }

    public void setMandateType(String mandateType) {
        this.MandateType = mandateType;
    }
}
