/*
 * Holds a server Response and a list of ClientList entries from GetClientDetail, which Gson maps
 * from the keys "response" and "DataObject".
 */
package com.ralvodex.production.model;

import com.ralvodex.production.model.GetClientDetail.ClientList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FamilyMemberListResponse {


    @Expose
    @SerializedName("response")
    private Response response;
    @Expose
    @SerializedName("DataObject")
    private ArrayList<ClientList> DataObject = new ArrayList<ClientList>();

    public ArrayList<ClientList> getDataObject() {
        return DataObject;
    }

    public Response getResponse() {
        return response;
    }

    public void setDataObject(ArrayList<ClientList> dataObject) {
        DataObject = dataObject;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
