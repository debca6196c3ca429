package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

import java.io.Serializable;

/**
 * Serializable SIP record, passed between screens through Java serialization.
 */
public class ActiveSIP implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized copies readable after the class changes. Change
     * it only when older copies must be rejected.
     */
    private static final long serialVersionUID = 471336321857928821L;
    @c_2("ClientCode")
    @a
    private String clientCode;
    @c_2("clientName")
    @a
    private String clientName;
    @c_2("SIPRegNo")
    @a
    private String sIPRegNo;
    @c_2("SchemeCode")
    @a
    private String schemeCode;
    @c_2("SchemeName")
    @a
    private String schemeName;
    @c_2("StartDate")
    @a
    private String startDate;
    @c_2("Frequency")
    @a
    private String frequency;
    /**
     * Boxed types such as this Integer stay null when the JSON key is missing. Unboxing them
     * without a check throws an exception.
     */
    @c_2("SipDay")
    @a
    private Integer sipDay;
    @c_2("Amount")
    @a
    private Double amount;
    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    @c_2("PauseSIP")
    @a
    private Boolean pauseSIP;
    @c_2("PauseStartDate")
    @a
    private String pauseStartDate;
    @c_2("PauseEndDate")
    @a
    private String pauseEndDate;

    @c_2("SIPStatus")
    @a
    private String sIPStatus;
    @c_2("LastPaymentStatus")
    @a
    private String lastPaymentStatus;
    @c_2("LastInstallmentDate")
    @a
    private String lastInstallmentDate;
    @c_2("Folio")
    @a
    private String folio;
    @c_2("Mode")
    @a
    private String mode;
    /**
     * The number of completed installments is kept as a string, not a number.
     */
    @c_2("InstallmentsCompleted")
    @a
    private String installmentsCompleted;
    @c_2("Reason")
    @a
    private String reason;
    @c_2("SEBICategory")
    @a
    private String sEBICategory;
    @c_2("SubbrokerCode")
    @a
    private String subbrokerCode;
    @c_2("MandateId")
    @a
    private String mandateId;
    @c_2("MandateStatus")
    @a
    private String mandateStatus;
    @c_2("RegistrationDate")
    @a
    private String registrationDate;
    /**
     * The minimum and maximum pause installments are the range offered when pausing this SIP.
     * Either may be null.
     */
    @c_2("MinimumPauseInstallments")
    @a
    private Integer minimumPauseInstallments;
    @c_2("MaximumPauseInstallments")
    @a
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
