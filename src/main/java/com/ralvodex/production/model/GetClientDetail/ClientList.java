package com.ralvodex.production.model.GetClientDetail;

import e.g.b.x.a;
import e.g.b.x.c_2;

public class ClientList {

    @a
    @c_2("client_code")
    private String clientCode;
    @a
    @c_2("client_name")
    private String clientName;
    @a
    @c_2("last_updated_datetime")
    private String lastUpdatedDatetime;
    @a
    @c_2("KYCstatus")
    private String KYCstatus;

    public void setKYCstatus(String KYCstatus) {
        this.KYCstatus = KYCstatus;
    }

    public String getKYCstatus() {
        return KYCstatus;
    }
    @a
    @c_2("Profilestatus")
    private String Profilestatus;
    @a
    @c_2("TaxStatus")
    private String TaxStatus;
    @a
    @c_2("EditProfileMessage")
    private String EditProfileMessage;
    @a
    @c_2("InvestmentStatus")
    private String InvestmentStatus;

    public String getInvestmentStatus() {
        return InvestmentStatus;
    }
    @a
    @c_2("HoldingStatus")
    private String HoldingStatus;
    @a
    @c_2("sub_broker_code")
    private String subBrokerCode;
    @a
    @c_2("ums_id")
    private String umsId;

    @a
    @c_2("status")
    private Integer status;
    @a
    @c_2("is_active")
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
