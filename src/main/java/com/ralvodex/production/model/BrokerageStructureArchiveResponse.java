/*
 * Mirrors the JSON reply for archived brokerage data so Gson can fill it in one pass: a list under
 * DataObject, one object under ObjectResponse, a Message string and a nested response value. A key
 * missing from the JSON leaves its field null, so callers must check before use. The setters only
 * replace references and copy nothing.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BrokerageStructureArchiveResponse {
    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList, and the getter returns
     * this same instance, not a copy.
     */
    @Expose
    @SerializedName("DataObject")
    private ArrayList<BrokerageStructureArchiveDataObject> brokerageStructureArchiveDataObject;
    @Expose
    @SerializedName("ObjectResponse")
    private BrokerageStructureArchiveObjectResponse brokerageStructureArchiveObjectResponse;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("response")
    private Response response;

    public ArrayList<BrokerageStructureArchiveDataObject> getBrokerageStructureArchiveDataObject() {
        return brokerageStructureArchiveDataObject;
    }

    public BrokerageStructureArchiveObjectResponse getBrokerageStructureArchiveObjectResponse() {
        return brokerageStructureArchiveObjectResponse;
    }

    public String getMessage() {
        return message;
    }

    public Response getResponse() {
        return response;
    }

    public void setBrokerageStructureArchiveDataObject(ArrayList<BrokerageStructureArchiveDataObject> brokerageStructureArchiveDataObject) {
        this.brokerageStructureArchiveDataObject = brokerageStructureArchiveDataObject;
    }

    public void setBrokerageStructureArchiveObjectResponse(BrokerageStructureArchiveObjectResponse brokerageStructureArchiveObjectResponse) {
        this.brokerageStructureArchiveObjectResponse = brokerageStructureArchiveObjectResponse;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
