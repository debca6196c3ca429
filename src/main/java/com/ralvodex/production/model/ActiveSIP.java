/*
 * Flat record of one ActiveSIP entry parsed by Gson, with each field bound to a capitalized JSON
 * key through @SerializedName and read or written through plain getters and setters. Numeric and
 * flag values use boxed Integer, Double and Boolean, so keys missing from the payload come back as
 * null rather than 0 or false. Dates and counters such as installmentsCompleted are kept as raw
 * Strings and never parsed here. The class is also Serializable, so instances can go through Java
 * serialization under the fixed serialVersionUID.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActiveSIP implements Serializable {
    /**
     * Fixed stream version id; changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 471336321857928821L;
    @SerializedName("ClientCode")
    @Expose
    private String clientCode;
    @SerializedName("clientName")
    @Expose
    private String clientName;
    /**
     * The JSON key SIPRegNo maps to a field spelled sIPRegNo, whose accessors are getSIPRegNo and
     * setSIPRegNo.
     */
    @SerializedName("SIPRegNo")
    @Expose
    private String sIPRegNo;
    @SerializedName("SchemeCode")
    @Expose
    private String schemeCode;
    @SerializedName("SchemeName")
    @Expose
    private String schemeName;
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("Frequency")
    @Expose
    private String frequency;
    /**
     * Boxed Integer: null when the key is absent, so unboxing into an int without a check throws
     * NullPointerException.
     */
    @SerializedName("SipDay")
    @Expose
    private Integer sipDay;
    /**
     * Stored as a binary floating-point Double, so sums like 0.1 plus 0.2 give 0.30000000000000004
     * rather than exactly 0.3.
     */
    @SerializedName("Amount")
    @Expose
    private Double amount;
    /**
     * Boolean rather than boolean, so three states exist: true, false, or null when the payload
     * omits PauseSIP.
     */
    @SerializedName("PauseSIP")
    @Expose
    private Boolean pauseSIP;
    /**
     * Pause window bounds are raw date Strings; no ordering between start and end is checked here.
     */
    @SerializedName("PauseStartDate")
    @Expose
    private String pauseStartDate;
    @SerializedName("PauseEndDate")
    @Expose
    private String pauseEndDate;

    /**
     * SIPStatus and LastPaymentStatus are free-form Strings straight from JSON; this class defines
     * no allowed values.
     */
    @SerializedName("SIPStatus")
    @Expose
    private String sIPStatus;
    @SerializedName("LastPaymentStatus")
    @Expose
    private String lastPaymentStatus;
    @SerializedName("LastInstallmentDate")
    @Expose
    private String lastInstallmentDate;
    @SerializedName("Folio")
    @Expose
    private String folio;
    @SerializedName("Mode")
    @Expose
    private String mode;
    /**
     * Kept as a String, unlike the Integer pause-installment limits below, so arithmetic needs an
     * explicit parse.
     */
    @SerializedName("InstallmentsCompleted")
    @Expose
    private String installmentsCompleted;
    @SerializedName("Reason")
    @Expose
    private String reason;
    @SerializedName("SEBICategory")
    @Expose
    private String sEBICategory;
    @SerializedName("SubbrokerCode")
    @Expose
    private String subbrokerCode;
    @SerializedName("MandateId")
    @Expose
    private String mandateId;
    @SerializedName("MandateStatus")
    @Expose
    private String mandateStatus;
    @SerializedName("RegistrationDate")
    @Expose
    private String registrationDate;
    /**
     * Minimum and maximum are independent boxed values; nothing here keeps the minimum at or below
     * the maximum, and either may be null.
     */
    @SerializedName("MinimumPauseInstallments")
    @Expose
    private Integer minimumPauseInstallments;
    @SerializedName("MaximumPauseInstallments")
    @Expose
    private Integer maximumPauseInstallments;

    public String getClientCode() {
        return clientCode;
    }

    public String getClientName() {
        return clientName;
    }

    public String getSIPRegNo() {
        return sIPRegNo;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getFrequency() {
        return frequency;
    }

    public Integer getSipDay() {
        return sipDay;
    }

    public Double getAmount() {
        return amount;
    }

    /**
     * Returns the boxed flag, so if (getPauseSIP()) throws NullPointerException when PauseSIP was
     * absent; Boolean.TRUE.equals(getPauseSIP()) treats null as false.
     */
    public Boolean getPauseSIP() {
        return pauseSIP;
    }

    public String getPauseStartDate() {
        return pauseStartDate;
    }

    public String getPauseEndDate() {
        return pauseEndDate;
    }

    public String getSIPStatus() {
        return sIPStatus;
    }

    public String getLastPaymentStatus() {
        return lastPaymentStatus;
    }

    public String getLastInstallmentDate() {
        return lastInstallmentDate;
    }

    public String getFolio() {
        return folio;
    }

    public String getMode() {
        return mode;
    }

    public String getInstallmentsCompleted() {
        return installmentsCompleted;
    }

    public String getReason() {
        return reason;
    }

    public String getSEBICategory() {
        return sEBICategory;
    }

    public String getSubbrokerCode() {
        return subbrokerCode;
    }

    public String getMandateId() {
        return mandateId;
    }

    public String getMandateStatus() {
        return mandateStatus;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public Integer getMinimumPauseInstallments() {
        return minimumPauseInstallments;
    }

    public Integer getMaximumPauseInstallments() {
        return maximumPauseInstallments;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    /**
     * Stores into sIPRegNo; Gson still reads and writes it under the JSON key SIPRegNo.
     */
    public void setSIPRegNo(String sIPRegNo) {
        this.sIPRegNo = sIPRegNo;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    /**
     * Accepts null, which is also what Gson leaves when SipDay is missing.
     */
    public void setSipDay(Integer sipDay) {
        this.sipDay = sipDay;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setPauseSIP(Boolean pauseSIP) {
        this.pauseSIP = pauseSIP;
    }

    public void setPauseStartDate(String pauseStartDate) {
        this.pauseStartDate = pauseStartDate;
    }

    public void setPauseEndDate(String pauseEndDate) {
        this.pauseEndDate = pauseEndDate;
    }

    public void setSIPStatus(String sIPStatus) {
        this.sIPStatus = sIPStatus;
    }

    public void setLastPaymentStatus(String lastPaymentStatus) {
        this.lastPaymentStatus = lastPaymentStatus;
    }

    public void setLastInstallmentDate(String lastInstallmentDate) {
        this.lastInstallmentDate = lastInstallmentDate;
    }

    public void setFolio(String folio) {
        this.folio = folio;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setInstallmentsCompleted(String installmentsCompleted) {
        this.installmentsCompleted = installmentsCompleted;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * The field sEBICategory is serialized under the key SEBICategory whatever this setter is
     * called.
     */
    public void setSEBICategory(String sEBICategory) {
        this.sEBICategory = sEBICategory;
    }

    public void setSubbrokerCode(String subbrokerCode) {
        this.subbrokerCode = subbrokerCode;
    }

    public void setMandateId(String mandateId) {
        this.mandateId = mandateId;
    }

    public void setMandateStatus(String mandateStatus) {
        this.mandateStatus = mandateStatus;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public void setMinimumPauseInstallments(Integer minimumPauseInstallments) {
        this.minimumPauseInstallments = minimumPauseInstallments;
    }

    public void setMaximumPauseInstallments(Integer maximumPauseInstallments) {
        this.maximumPauseInstallments = maximumPauseInstallments;
    }
}
