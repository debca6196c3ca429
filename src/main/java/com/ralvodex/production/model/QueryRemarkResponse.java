package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * Top-level result of a remarks request.
 */
public class QueryRemarkResponse {

    @a
    @c_2("Message")
    private Object message;

    @a
    @c_2("ObjectResponse")
    private QueryRemarkObjectResponse objectResponse;

    @a
    @c_2("response")
    private Response response;

    public Object getMessage() {
        return message;
    }

    public QueryRemarkObjectResponse getObjectResponse() {
        return objectResponse;
    }

    public Response getResponse() {
        return response;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setObjectResponse(QueryRemarkObjectResponse objectResponse) {
        this.objectResponse = objectResponse;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
