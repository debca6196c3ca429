package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * Top-level holder for the open-query reply: a message, the query list wrapper and a Response.
 */
public class OpenQueryResponse {

    /**
     * Typed as Object, so callers must check the runtime type before using it as text.
     */
    @a
    @c_2("Message")
    private Object message;

    @a
    @c_2("ObjectResponse")
    private OpenQueryObjectResponse objectResponse;

    @a
    @c_2("response")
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
