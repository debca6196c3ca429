package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * Unlike SaveQueryRemarkResponse, Message here is typed Object and ObjectResponse has a concrete
 * type.
 */
public class SaveQueryResponse {
    @a
    @c_2("DataObject")
    private Object dataObject;
    /**
     * Message is typed Object, so it may hold a non-string value; callers must not assume it is a
     * String.
     */
    @a
    @c_2("Message")
    private Object message;
    @a
    @c_2("ObjectResponse")
    private SaveQueryObjectResponse objectResponse;
    @a
    @c_2("response")
    private Response response;

    public Object getDataObject() {
        return dataObject;
    }

    public void setDataObject(Object dataObject) {
        this.dataObject = dataObject;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public SaveQueryObjectResponse getObjectResponse() {
        return objectResponse;
    }

    public void setObjectResponse(SaveQueryObjectResponse objectResponse) {
        this.objectResponse = objectResponse;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
