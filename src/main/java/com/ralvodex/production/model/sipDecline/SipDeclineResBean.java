/*
 * Maps the reply to a SIP decline lookup: a shared Response status plus a two-level list. Each
 * SIPDecLinesList in it holds a transaction date and the SIPDecLinesDatum rows for that date.
 */
package com.ralvodex.production.model.sipDecline;

import com.ralvodex.production.model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SipDeclineResBean {

    @SerializedName("response")
    @Expose
    private Response response;
    /**
     * The list stays null when the key is missing, for example in an error reply, so check
     * response before reading it.
     */
    @SerializedName("sIPDecLinesList")
    @Expose
    private List<SIPDecLinesList> sIPDecLinesList = null;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public List<SIPDecLinesList> getSIPDecLinesList() {
        return sIPDecLinesList;
    }

    public void setSIPDecLinesList(List<SIPDecLinesList> sIPDecLinesList) {
        this.sIPDecLinesList = sIPDecLinesList;
    }
}
