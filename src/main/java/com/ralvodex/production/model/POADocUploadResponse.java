/*
 * Top-level reply for a document upload. Gson maps DataObject to a list of POADocUploadDataObject,
 * ObjectResponse to one POADocUploadObjectResponse, and also fills Message and response. Both
 * paths lead through a POADocUploadObject to a POADocUploadResult.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class POADocUploadResponse implements Serializable  {

    /**
     * Starts null and stays null when DataObject is missing, so callers must check it before
     * iterating.
     */
    @Expose
    @SerializedName("DataObject")
    private List<POADocUploadDataObject> dataObject = null;

    @Expose
    @SerializedName("Message")
    private String message;

    @Expose
    @SerializedName("ObjectResponse")
    private POADocUploadObjectResponse objectResponse;

    /**
     * Java serialization of a response also serializes every referenced non-transient object, so
     * Response and the nested types must be Serializable as well.
     */
    @Expose
    @SerializedName("response")
    private Response response;

    public List<POADocUploadDataObject> getDataObject() {
        return dataObject;
    }

    public String getMessage() {
        return message;
    }

    public POADocUploadObjectResponse getObjectResponse() {
        return objectResponse;
    }

    public Response getResponse() {
        return response;
    }

    public void setDataObject(List<POADocUploadDataObject> dataObject) {
        this.dataObject = dataObject;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObjectResponse(POADocUploadObjectResponse objectResponse) {
        this.objectResponse = objectResponse;
    }

    public void setResponse(Response response) {
        this.response = response;
    }


}
