/*
 * Holds a reply that Gson decodes from JSON into four fields, one per key named in each
 * @SerializedName; the getters and setters only read and replace those fields, with no checks or
 * computation.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, Java serialization of an instance also needs the runtime
 * list, its elements and the two nested objects to be Serializable, or writing throws
 * NotSerializableException.
 */
public class InitiateKYCResponse implements Serializable {

    /**
     * Starts null, so a reply without a "DataObject" key makes getDataObject return null rather
     * than an empty list.
     */
    @SerializedName("DataObject")
    @Expose
    private List<InitiateKYCDataObject> initiateKYCDataObjectList = null;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("ObjectResponse")
    @Expose
    private InitiateKYCObjectResponse initiateKYCObjectResponse;
    /**
     * This key is lowercase while the others are capitalised; Gson matches key names exactly.
     */
    @SerializedName("response")
    @Expose
    private Response response;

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
