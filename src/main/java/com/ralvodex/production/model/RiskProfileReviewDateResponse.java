/*
 * Envelope for the review-date call. It holds two separate ReviewDate lists, read from the keys
 * "DataObject" and "ObjectResponse", plus a "response" part. Each list is filled only from its own
 * key, so callers must read whichever one the payload actually uses.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RiskProfileReviewDateResponse {
    /**
     * Kept apart from ObjectResponse; setting one list never touches the other.
     */
    @Expose
    @SerializedName("DataObject")
    private ArrayList<ReviewDate> DataObject;

    public ArrayList<ReviewDate> getDataObject() {
        return DataObject;
    }

    public ArrayList<ReviewDate> getObjectResponse() {
        return ObjectResponse;
    }

    public Response getResponse() {
        return response;
    }

    public void setDataObject(ArrayList<ReviewDate> dataObject) {
        DataObject = dataObject;
    }

    public void setObjectResponse(ArrayList<ReviewDate> objectResponse) {
        ObjectResponse = objectResponse;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * Same element type as DataObject but mapped from a different key, so either list can be null
     * while the other is filled.
     */
    @Expose
    @SerializedName("ObjectResponse")
    private ArrayList<ReviewDate> ObjectResponse;
    @Expose
    @SerializedName("response")
    private Response response;
}
