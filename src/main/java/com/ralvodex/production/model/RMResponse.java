/*
 * Wraps a server reply in four parts: a Response, an RMObjectResponse holding profile fields, and
 * two untyped slots. Gson fills it from the keys named in @SerializedName, and the accessors hold
 * no logic, so any part absent from the JSON stays null and callers must check before use.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RMResponse {

    /**
     * Typed Object, so Gson picks the Java type from the JSON shape: a Map for an object, a List
     * for an array, a Double for a number (3 becomes 3.0); callers must check the runtime type
     * before casting.
     */
    @Expose
    @SerializedName("DataObject")
    private Object dataObject;
    @Expose
    @SerializedName("Message")
    private Object message;
    @Expose
    @SerializedName("ObjectResponse")
    private RMObjectResponse objectResponse;
    /**
     * This key is lowercase "response", unlike the capitalized keys above, and must match exactly.
     */
    @Expose
    @SerializedName("response")
    private Response response;

    /**
     *
     * @return
     * The dataObject
     */
    public Object getDataObject() {
        return dataObject;
    }

    /**
     *
     * @param dataObject
     * The DataObject
     */
    public void setDataObject(Object dataObject) {
        this.dataObject = dataObject;
    }

    /**
     *
     * @return
     * The message
     */
    public Object getMessage() {
        return message;
    }

    /**
     *
     * @param message
     * The Message
     */
    public void setMessage(Object message) {
        this.message = message;
    }

    /**
     *
     * @return
     * The objectResponse
     */
    public RMObjectResponse getObjectResponse() {
        return objectResponse;
    }

    /**
     *
     * @param objectResponse
     * The ObjectResponse
     */
    public void setObjectResponse(RMObjectResponse objectResponse) {
        this.objectResponse = objectResponse;
    }

    /**
     *
     * @return
     * The response
     */
    public Response getResponse() {
        return response;
    }

    /**
     *
     * @param response
     * The response
     */
    public void setResponse(Response response) {
        this.response = response;
    }

}
