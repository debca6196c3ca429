package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

import java.io.Serializable;

/**
 * dataObject and objectResponse are typed as Object, so callers must check the runtime type before
 * casting.
 */
public class UpdateCancelledChequeResponse implements Serializable {
    @a
    @c_2("DataObject")
    private Object dataObject;
    @a
    @c_2("Message")
    private String message;
    @a
    @c_2("ObjectResponse")
    private Object objectResponse;
    /**
     * Response must itself be Serializable for this class to serialize.
     */
    @a
    @c_2("response")
    private Response response;

    public Object getDataObject() {
        return dataObject;
    }

    public String getMessage() {
        return message;
    }

    public Object getObjectResponse() {
        return objectResponse;
    }

    public Response getResponse() {
        return response;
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
