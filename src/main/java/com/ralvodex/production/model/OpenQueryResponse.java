/*
 * Top-level reply for open queries: Gson maps the Message, ObjectResponse and response keys onto
 * the three fields, and callers reach the records through getObjectResponse and then getOpenQuery.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OpenQueryResponse {

    /**
     * Typed as Object, so Gson gives a String, Double, list or map depending on the JSON value.
     */
    @Expose
    @SerializedName("Message")
    private Object message;

    @Expose
    @SerializedName("ObjectResponse")
    private OpenQueryObjectResponse objectResponse;

    @Expose
    @SerializedName("response")
    private Response response;

    public Object getMessage() {
        return message;
    }

    public OpenQueryObjectResponse getObjectResponse() {
        return objectResponse;
    }

    public Response getResponse() {
        return response;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setObjectResponse(OpenQueryObjectResponse objectResponse) {
        this.objectResponse = objectResponse;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
