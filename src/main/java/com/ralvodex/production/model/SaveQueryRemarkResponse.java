package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * Both DataObject and ObjectResponse are typed Object, so callers must check or cast whatever
 * value comes back.
 */
public class SaveQueryRemarkResponse {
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
     * Bound to the lowercase key "response", unlike the capitalised keys used by the other fields.
     */
    @a
    @c_2("response")
    private Response response;

    public Object getDataObject() {
        return dataObject;
    }

    public void setDataObject(Object dataObject) {
        this.dataObject = dataObject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getObjectResponse() {
        return objectResponse;
    }

    public void setObjectResponse(Object objectResponse) {
        this.objectResponse = objectResponse;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
