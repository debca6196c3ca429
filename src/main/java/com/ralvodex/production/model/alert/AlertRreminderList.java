/*
 * Groups reminder entries under one alert date as Gson reads them. The list starts null and stays
 * null when the JSON lacks "alertReminderData", so callers should check it before iterating.
 */
package com.ralvodex.production.model.alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlertRreminderList {

@SerializedName("AlertDate")
@Expose
private String alertDate;
@SerializedName("alertReminderData")
@Expose
private List<AlertReminderDatum> alertReminderData = null;

    public String getAlertDate() {
        return alertDate;
    }

    public void setAlertDate(String alertDate) {
        this.alertDate = alertDate;
    }

    public List<AlertReminderDatum> getAlertReminderData() {
        return alertReminderData;
    }

    public void setAlertReminderData(List<AlertReminderDatum> alertReminderData) {
        this.alertReminderData = alertReminderData;
    }

}
