/*
 * Wraps a pan status reply: the typed "ObjectResponse" holding the pan and status list, a Response
 * under "response", and two untyped parts under "DataObject" and "Message".
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PanStatusResponse implements Serializable {

    private static final long serialVersionUID = 8380099134523297343L;

    /**
     * Typed as Object, so Gson fills it with whatever the JSON holds, a map for an object, a list
     * for an array, or a String, Double or Boolean, and callers must check the type before
     * casting; the same applies to message.
     */
    @SerializedName("DataObject")
    @Expose
    private Object dataObject;

    @SerializedName("Message")
    @Expose
    private Object message;

    @SerializedName("ObjectResponse")
    @Expose
    private PanStatusObjectResponse objectResponse;

    @SerializedName("response")
    @Expose
    private Response response;

    public Object getDataObject() {
        return dataObject;
    }

    public Object getMessage() {
        return message;
    }

    public PanStatusObjectResponse getObjectResponse() {
        return objectResponse;
    }

    public Response getResponse() {
        return response;
    }

    public void setDataObject(Object dataObject) {
        this.dataObject = dataObject;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setObjectResponse(PanStatusObjectResponse objectResponse) {
        this.objectResponse = objectResponse;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
