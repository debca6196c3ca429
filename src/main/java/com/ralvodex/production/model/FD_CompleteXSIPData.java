/*
 * Receives a response made of a client status, a general response object and a list of FD_Scheme
 * entries read from the DataObject key. Gson fills the fields, and callers reach the list through
 * getSchemeList and setSchemeList.
 */
package com.ralvodex.production.model;

import com.ralvodex.production.model.GetClientDetail.ClientStatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FD_CompleteXSIPData {
    @Expose
    @SerializedName("clientStatus")
    private ClientStatus clientStatus;

    @Expose
    @SerializedName("response")
    private Response response;

    /**
     * Stays null when the JSON has no DataObject key, so callers must check for null before
     * iterating.
     */
    @Expose
    @SerializedName("DataObject")
    private ArrayList<FD_Scheme> DataObject = null;

    public ClientStatus getClientStatus() {
        return clientStatus;
    }

    public Response getResponse() {
        return response;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it are visible
     * through this object.
     */
    public ArrayList<FD_Scheme> getSchemeList() {
        return DataObject;
    }

    public void setClientStatus(ClientStatus clientStatus) {
        this.clientStatus = clientStatus;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public void setSchemeList(ArrayList<FD_Scheme> schemeList) {
        this.DataObject = schemeList;
    }
}
