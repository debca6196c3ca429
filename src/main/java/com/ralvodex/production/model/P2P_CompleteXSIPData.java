/*
 * Top-level reply that pairs a Response and a client status with the list of P2P_Scheme entries
 * found under the DataObject key.
 */
package com.ralvodex.production.model;

import com.ralvodex.production.model.GetClientDetail.ClientStatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class P2P_CompleteXSIPData {

    @Expose
    @SerializedName("response")
    private Response response;
    @Expose
    @SerializedName("clientStatus")
    private ClientStatus clientStatus;
    /**
     * Callers see this field as the scheme list: getSchemeList and setSchemeList read and replace
     * it, and it stays null when DataObject is missing from the JSON.
     */
    @Expose
    @SerializedName("DataObject")
    private ArrayList<P2P_Scheme> DataObject = null;

    /**
     * The fully qualified type is the same ClientStatus that is imported above.
     */
    public com.ralvodex.production.model.GetClientDetail.ClientStatus getClientStatus() {
        return clientStatus;
    }

    public Response getResponse() {
        return response;
    }

    public ArrayList<P2P_Scheme> getSchemeList() {
        return DataObject;
    }

    public void setClientStatus(com.ralvodex.production.model.GetClientDetail.ClientStatus clientStatus) {
        this.clientStatus = clientStatus;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public void setSchemeList(ArrayList<P2P_Scheme> schemeList) {
        this.DataObject = schemeList;
    }
}
