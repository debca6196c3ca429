package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the parts of a KYC initiation reply. Every field starts null except the list, which is
 * also null, so callers must null-check each getter.
 */
public class InitiateKYCResponse implements Serializable {

    @c_2("DataObject")
    @a
    private List<InitiateKYCDataObject> initiateKYCDataObjectList = null;
    @c_2("Message")
    @a
    private String message;
    @c_2("ObjectResponse")
    @a
    private InitiateKYCObjectResponse initiateKYCObjectResponse;
    @c_2("response")
    @a
    private Response response;

    /**
     * Returns the stored list itself, not a copy; changes made through it show up in this object.
     */
    public List<InitiateKYCDataObject> getDataObject() {
        return initiateKYCDataObjectList;
    }

    public String getMessage() {
        return message;
    }

    public InitiateKYCObjectResponse getObjectResponse() {
        return initiateKYCObjectResponse;
    }

    public Response getResponse() {
        return response;
    }

    public void setDataObject(List<InitiateKYCDataObject> initiateKYCDataObjectList) {
        this.initiateKYCDataObjectList = initiateKYCDataObjectList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObjectResponse(InitiateKYCObjectResponse initiateKYCObjectResponse) {
        this.initiateKYCObjectResponse = initiateKYCObjectResponse;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

}
