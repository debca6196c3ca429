/*
 * Plain Gson bean for one alert reminder entry, with a getter and setter for each field and no
 * other logic. AlertRreminderList holds a list of these under one alert date.
 */
package com.ralvodex.production.model.alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlertReminderDatum {

/**
 * Boxed types let a missing or null JSON value stay null instead of becoming 0. Callers that unbox
 * alertID or value must check for null first.
 */
@SerializedName("AlertID")
@Expose
private Integer alertID;
/**
 * Both dates are kept as the raw JSON strings; nothing here parses them or checks their format.
 */
@SerializedName("AlertDate")
@Expose
private String alertDate;
@SerializedName("EventDate")
@Expose
private String eventDate;
@SerializedName("CategoryType")
@Expose
private String categoryType;
@SerializedName("ClientCode")
@Expose
private String clientCode;
@SerializedName("Remarks")
@Expose
private String remarks;
/**
 * This is the only floating-point field; Gson reads a JSON number such as 1250.5 straight into it.
 */
@SerializedName("Value")
@Expose
private Double value;
@SerializedName("ClientName")
@Expose
private String clientName;
@SerializedName("FundName")
@Expose
private String fundName;

    public Integer getAlertID() {
        return alertID;
    }

    public void setAlertID(Integer alertID) {
        this.alertID = alertID;
    }

    public String getAlertDate() {
        return alertDate;
    }

    public void setAlertDate(String alertDate) {
        this.alertDate = alertDate;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getFundName() {
        return fundName;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

}
