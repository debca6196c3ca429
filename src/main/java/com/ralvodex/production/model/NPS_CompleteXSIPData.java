/*
 * Gson-mapped reply holding a ClientStatus, a Response and a list of NPS_Scheme entries. The list
 * is read from the JSON key DataObject but is exposed through getSchemeList and setSchemeList, so
 * the accessor names do not match the key.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvodex.production.model.GetClientDetail.ClientStatus;

import java.util.ArrayList;

public class NPS_CompleteXSIPData {
    @SerializedName("clientStatus")
    @Expose
    private ClientStatus clientStatus;
    @SerializedName("response")
    @Expose
    private Response response;
    /**
     * Null by default and when DataObject is missing from the JSON, whereas an empty JSON array
     * gives an empty list.
     */
    @SerializedName("DataObject")
    @Expose
    private ArrayList<NPS_Scheme> DataObject = null;

    public ClientStatus getClientStatus() {
        return clientStatus;
    }

    public void setClientStatus(ClientStatus clientStatus) {
        this.clientStatus = clientStatus;
    }

    public ArrayList<NPS_Scheme> getSchemeList() {
        return DataObject;
    }

    public void setSchemeList(ArrayList<NPS_Scheme> schemeList) {
        this.DataObject = schemeList;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

}
