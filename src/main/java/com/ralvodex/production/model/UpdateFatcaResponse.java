/*
 * Holds the reply to a form update as Gson-mapped fields: a Message string, two untyped payloads,
 * and a nested Response object read from the lowercase key response.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateFatcaResponse {

    /**
     * Typed Object, so Gson fills this field and ObjectResponse with its generic forms: a Map for
     * a JSON object, a List for an array, a Double for a number.
     */
    @Expose
    @SerializedName("DataObject")
    private Object dataObject;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("ObjectResponse")
    private Object objectResponse;
    @Expose
    @SerializedName("response")
    private Response response;

    public Object getDataObject() {
        return this.dataObject;
    }

    public String getMessage() {
        return this.message;
    }

    public Object getObjectResponse() {
        return this.objectResponse;
    }

    public Response getResponse() {
        return this.response;
    }

    public void setDataObject(Object dataObject) {
        this.dataObject = dataObject;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObjectResponse(Object objectResponse) {
        this.objectResponse = objectResponse;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
