/*
 * Wraps the JSON reply to a brokerage-structure request: rows under DataObject, one
 * BrokerageStructureObjectResponse under ObjectResponse, a Message and a nested response. Gson
 * fills the fields by key. Any key the reply omits leaves its field null, so a reply without
 * DataObject gives a null list, not an empty one.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BrokerageStructureResponse {
    /**
     * The getter hands back this same ArrayList, so changes made through it show in the response
     * object.
     */
    @Expose
    @SerializedName("DataObject")
    private ArrayList<BrokerageStructureDataObject> brokerageStructureDataObject;
    @Expose
    @SerializedName("ObjectResponse")
    private BrokerageStructureObjectResponse brokerageStructureObjectResponse;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("response")
    private Response response;

    public ArrayList<BrokerageStructureDataObject> getBrokerageStructureDataObject() {
        return this.brokerageStructureDataObject;
    }

    public BrokerageStructureObjectResponse getBrokerageStructureObjectResponse() {
        return this.brokerageStructureObjectResponse;
    }

    public String getMessage() {
        return this.message;
    }

    public Response getResponse() {
        return this.response;
    }

    public void setBrokerageStructureDataObject(ArrayList<BrokerageStructureDataObject> brokerageStructureDataObject) {
        this.brokerageStructureDataObject = brokerageStructureDataObject;
    }

    public void setBrokerageStructureObjectResponse(BrokerageStructureObjectResponse brokerageStructureObjectResponse) {
        this.brokerageStructureObjectResponse = brokerageStructureObjectResponse;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
