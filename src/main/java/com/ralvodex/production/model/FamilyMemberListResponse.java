package com.ralvodex.production.model;

import com.ralvodex.production.model.GetClientDetail.ClientList;

import e.g.b.x.JsonExposed;
import e.g.b.x.JsonKey;

import java.util.ArrayList;

public class FamilyMemberListResponse {


    @JsonExposed
    @JsonKey("response")
    private Response response;
    @JsonExposed
    @JsonKey("DataObject")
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
