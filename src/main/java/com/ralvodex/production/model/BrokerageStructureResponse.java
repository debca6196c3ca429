package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

import java.util.ArrayList;

/**
 * Wrapper for a brokerage structure result. It holds a list of rows, a single object, a message
 * and a Response, and every part may be null.
 */
public class BrokerageStructureResponse {
    @a
    @c_2("DataObject")
    private ArrayList<BrokerageStructureDataObject> brokerageStructureDataObject;
    @a
    @c_2("ObjectResponse")
    private BrokerageStructureObjectResponse brokerageStructureObjectResponse;
    @a
    @c_2("Message")
    private String message;
    @a
    @c_2("response")
    private Response response;

    /**
     * Returns the internal list, not a copy, and the result may be null. Check before iterating.
     */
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

    /**
     * Keeps the caller's list reference, so changes made to it afterwards are seen here.
     */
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
