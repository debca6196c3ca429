package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * Response for the AMC and SEBI category call. Both DataObject and ObjectResponse are mapped, so
 * either may hold the lists and the other stays null.
 */
public class AMCSEBICategoryResponse {

    @c_2("response")
    @a
    private Response response;
    @c_2("Message")
    @a
    private String message;
    @c_2("DataObject")
    @a
    private AMCSEBICategoryDataObject amcsebiCategoryDataObject;
    @c_2("ObjectResponse")
    @a
    private AMCSEBICategoryObjectResponse amcsebiCategoryObjectResponse;

    public AMCSEBICategoryDataObject getAmcsebiCategoryDataObject() {
        return amcsebiCategoryDataObject;
    }

    /**
     * Returns null when the response has no ObjectResponse key.
     */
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
