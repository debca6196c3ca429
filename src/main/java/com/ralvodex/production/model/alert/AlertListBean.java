/*
 * Gson target for an alert reply: a list of reminder groups under "alertRreminderList" plus a
 * status Response from the parent model package. Only the response has accessors.
 */
package com.ralvodex.production.model.alert;

import com.ralvodex.production.model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlertListBean {

@SerializedName("alertRreminderList")
@Expose
private List<AlertRreminderList> alertRreminderList = null;
@SerializedName("response")
@Expose
private Response response;
    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

}
