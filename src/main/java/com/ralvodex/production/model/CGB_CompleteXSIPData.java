/*
 * Groups a client status, a Response and a list of CGB_Scheme entries, which Gson fills from the
 * JSON keys "clientStatus", "response" and "DataObject".
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvodex.production.model.GetClientDetail.ClientStatus;

import java.util.ArrayList;

public class CGB_CompleteXSIPData {
    @SerializedName("clientStatus")
    @Expose
    private ClientStatus clientStatus;
    @SerializedName("response")
    @Expose
    private Response response;
    /**
     * The list starts null and stays null when the JSON has no "DataObject" key. getSchemeList
     * returns this same list object rather than a copy, so changes to the returned list alter this
     * instance.
     */
    @SerializedName("DataObject")
    @Expose
    private ArrayList<CGB_Scheme> DataObject = null;

    public ClientStatus getClientStatus() {
        return clientStatus;
    }

    public Response getResponse() {
        return response;
    }

    public ArrayList<CGB_Scheme> getSchemeList() {
        return DataObject;
    }

    public void setClientStatus(ClientStatus clientStatus) {
        this.clientStatus = clientStatus;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public void setSchemeList(ArrayList<CGB_Scheme> DataObject) {
        this.DataObject = DataObject;
    }
}
