/*
 * Wraps the server's reply that lists the schemes available for the SIP decline screen. It pairs a
 * shared Response status object with the list of scheme entries.
 */
package com.ralvodex.production.model.sipDecline;

import com.ralvodex.production.model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SchemeNameAndCodeListBean {

    @SerializedName("response")
    @Expose
    private Response response;
    /**
     * Declared as ArrayList, so Gson builds an ArrayList directly. The field stays null, not
     * empty, when the key is absent, and callers must check it before iterating.
     */
    @SerializedName("SIPDeclineSchemesList")
    @Expose
    private ArrayList<SIPDeclineSchemesList> sIPDeclineSchemesList = null;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public ArrayList<SIPDeclineSchemesList> getSIPDeclineSchemesList() {
        return sIPDeclineSchemesList;
    }

    public void setSIPDeclineSchemesList(ArrayList<SIPDeclineSchemesList> sIPDeclineSchemesList) {
        this.sIPDeclineSchemesList = sIPDeclineSchemesList;
    }
}
