/*
 * Pairs a list of SipSchemeDetailsList entries, read from the sipSchemeDetailsList key, with the
 * Response object that comes in the same JSON payload.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SipDetail {

    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList here; it stays null when
     * the key is missing.
     */
    @SerializedName("sipSchemeDetailsList")
    @Expose
    private ArrayList<SipSchemeDetailsList> sipSchemeDetailsList = null;
    @SerializedName("response")
    @Expose
    private Response response;

    public ArrayList<SipSchemeDetailsList> getSipSchemeDetailsList() {
        return sipSchemeDetailsList;
    }

    public void setSipSchemeDetailsList(ArrayList<SipSchemeDetailsList> sipSchemeDetailsList) {
        this.sipSchemeDetailsList = sipSchemeDetailsList;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

}
