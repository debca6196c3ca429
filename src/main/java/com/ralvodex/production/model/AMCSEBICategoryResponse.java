/*
 * Gson envelope holding a response object, a Message string, and AMC and SEBI lists nested under
 * either DataObject or ObjectResponse. Both nested types map the same GetAmcList and
 * GetSebiCategoryList keys, so a caller reads whichever one the payload fills. Any key missing
 * from the JSON leaves its field null, so each getter here can return null.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AMCSEBICategoryResponse {

    @SerializedName("response")
    @Expose
    private Response response;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("DataObject")
    @Expose
    private AMCSEBICategoryDataObject amcsebiCategoryDataObject;
    @SerializedName("ObjectResponse")
    @Expose
    private AMCSEBICategoryObjectResponse amcsebiCategoryObjectResponse;

    public AMCSEBICategoryDataObject getAmcsebiCategoryDataObject() {
        return amcsebiCategoryDataObject;
    }

    public AMCSEBICategoryObjectResponse getAmcsebiCategoryObjectResponse() {
        return amcsebiCategoryObjectResponse;
    }

    public String getMessage() {
        return message;
    }

    public Response getResponse() {
        return response;
    }

    public void setAmcsebiCategoryDataObject(AMCSEBICategoryDataObject amcsebiCategoryDataObject) {
        this.amcsebiCategoryDataObject = amcsebiCategoryDataObject;
    }

    public void setAmcsebiCategoryObjectResponse(AMCSEBICategoryObjectResponse amcsebiCategoryObjectResponse) {
        this.amcsebiCategoryObjectResponse = amcsebiCategoryObjectResponse;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
