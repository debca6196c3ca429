/*
 * Groups a client status, a list of schemes and a Response, which Gson fills from the keys
 * "clientStatus", "schemeList" and "response"; ClientStatus is the type nested in GetClientDetail.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvodex.production.model.GetClientDetail.ClientStatus;

import java.util.ArrayList;

public class CompleteXSIPData {

    @SerializedName("clientStatus")
    @Expose
    private ClientStatus clientStatus;
    /**
     * Starts as null and stays null when the JSON has no "schemeList" key, so callers must
     * null-check before iterating.
     */
    @SerializedName("schemeList")
    @Expose
    private ArrayList<Scheme> schemeList = null;
    @SerializedName("response")
    @Expose
    private Response response;

    public ClientStatus getClientStatus() {
        return clientStatus;
    }

    public Response getResponse() {
        return response;
    }

    public ArrayList<Scheme> getSchemeList() {
        return schemeList;
    }

    public void setClientStatus(ClientStatus clientStatus) {
        this.clientStatus = clientStatus;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public void setSchemeList(ArrayList<Scheme> schemeList) {
        this.schemeList = schemeList;
    }
}
