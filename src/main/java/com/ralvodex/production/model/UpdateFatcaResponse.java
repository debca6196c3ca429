package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * Holds the reply to a FATCA update. Every field starts as null.
 */
public class UpdateFatcaResponse {

    /**
     * Typed as Object, so callers must check the runtime type before casting.
     */
    @a
    @c_2("DataObject")
    private Object dataObject;
    @a
    @c_2("Message")
    private String message;
    /**
     * Typed as Object, the same as dataObject. It may be null.
     */
    @a
    @c_2("ObjectResponse")
    private Object objectResponse;
    @a
    @c_2("response")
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
