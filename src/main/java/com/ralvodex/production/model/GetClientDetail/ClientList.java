/*
 * Describes one entry of a client list as read from JSON through Gson: code, name, last update
 * time, several status strings, sub-broker and ums identifiers, and two integer flags. No field
 * has an initializer, so every field is null when its key is absent. The accessors only read and
 * replace the stored values.
 */
package com.ralvodex.production.model.GetClientDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientList {

    @Expose
    @SerializedName("client_code")
    private String clientCode;
    @Expose
    @SerializedName("client_name")
    private String clientName;
    /**
     * The timestamp is kept as the raw string and is not parsed here. ClientRequest sends a value
     * under the same key.
     */
    @Expose
    @SerializedName("last_updated_datetime")
    private String lastUpdatedDatetime;
    /**
     * KYCstatus uses the same key as in ClientDetails. The profile key here is Profilestatus with
     * a lower-case s, while ClientDetails uses ProfileStatus. Gson matches keys case-sensitively,
     * so one class's key will not bind to the other's field.
     */
    @Expose
    @SerializedName("KYCstatus")
    private String KYCstatus;

    public void setKYCstatus(String KYCstatus) {
        this.KYCstatus = KYCstatus;
    }

    public String getKYCstatus() {
        return KYCstatus;
    }
    @Expose
    @SerializedName("Profilestatus")
    private String Profilestatus;
    @Expose
    @SerializedName("TaxStatus")
    private String TaxStatus;
    @Expose
    @SerializedName("EditProfileMessage")
    private String EditProfileMessage;
    @Expose
    @SerializedName("InvestmentStatus")
    private String InvestmentStatus;

    public String getInvestmentStatus() {
        return InvestmentStatus;
    }
    @Expose
    @SerializedName("HoldingStatus")
    private String HoldingStatus;
    @Expose
    @SerializedName("sub_broker_code")
    private String subBrokerCode;
    @Expose
    @SerializedName("ums_id")
    private String umsId;

    /**
     * status and isActive are boxed Integers, so they are null when the key is absent. Assigning a
     * getter's result to an int unboxes it and throws NullPointerException in that case.
     */
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("is_active")
    private Integer isActive;

    public void setInvestmentStatus(String investmentStatus) {
        InvestmentStatus = investmentStatus;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getLastUpdatedDatetime() {
        return lastUpdatedDatetime;
    }

    public void setLastUpdatedDatetime(String lastUpdatedDatetime) {
        this.lastUpdatedDatetime = lastUpdatedDatetime;
    }

    public String getTaxStatus() {
        return TaxStatus;
    }

    public void setTaxStatus(String taxStatus) {
        this.TaxStatus = taxStatus;
    }

    public String getProfilestatus() {
        return Profilestatus;
    }

    public void setProfilestatus(String profilestatus) {
        this.Profilestatus = profilestatus;
    }

    public String getEditProfileMessage() {
        return EditProfileMessage;
    }

    public void setEditProfileMessage(String editProfileMessage) {
        EditProfileMessage = editProfileMessage;
    }

    public String getHoldingStatus() {
        return HoldingStatus;
    }

    public void setHoldingStatus(String holdingStatus) {
        HoldingStatus = holdingStatus;
    }



    public String getSubBrokerCode() {
        return subBrokerCode;
    }

    public void setSubBrokerCode(String subBrokerCode) {
        this.subBrokerCode = subBrokerCode;
    }

    public String getUmsId() {
        return umsId;
    }

    public void setUmsId(String umsId) {
        this.umsId = umsId;
    }


    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }


}
