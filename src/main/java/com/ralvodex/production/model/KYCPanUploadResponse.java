/*
 * Top-level reply of the upload call: Gson fills a message, a status response, one ObjectResponse
 * and a DataObject list, and each of these leads down to a KYCPanUploadObject and its result.
 * Being Serializable, the whole tree can be passed in an Intent as long as every nested object is
 * Serializable too.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class KYCPanUploadResponse implements Serializable {

    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("response")
    private Response response;
    @Expose
    @SerializedName("ObjectResponse")
    private KYCPanUploadObjectResponse objectResponse;
    /**
     * Starts as null and stays null when the DataObject key is absent, so callers must check
     * before iterating.
     */
    @Expose
    @SerializedName("DataObject")
    private List<KYCPanUploadDataObject> dataObject = null;

    /**
     * 
     * @return
     *     The dataObject
     */
    public List<KYCPanUploadDataObject> getDataObject() {
        // Returns the stored list itself, so changes made by the caller show up in this object.
        return dataObject;
    }

    /**
     * 
     * @param dataObject
     *     The DataObject
     */
    public void setDataObject(List<KYCPanUploadDataObject> dataObject) {
        this.dataObject = dataObject;
    }

    /**
     * @return The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message The Message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return The objectResponse
     */
    public KYCPanUploadObjectResponse getObjectResponse() {
        return objectResponse;
    }

    /**
     * @param objectResponse The ObjectResponse
     */
    public void setObjectResponse(KYCPanUploadObjectResponse objectResponse) {
        this.objectResponse = objectResponse;
    }

    /**
     * 
     * @return
     *     The response
     */
    public Response getResponse() {
        return response;
    }

    /**
     * 
     * @param response
     *     The response
     */
    public void setResponse(Response response) {
        this.response = response;
    }

}
