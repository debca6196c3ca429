/*
 * Top-level reply for remarks: a response object, a nested object holding the remark list, and a
 * free-form message.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QueryRemarkResponse {

    /**
     * Because it is typed as Object, Gson stores whatever JSON arrives here as a String, Double,
     * Boolean, map or list, so callers must check the type before casting.
     */
    @Expose
    @SerializedName("Message")
    private Object message;

    @Expose
    @SerializedName("ObjectResponse")
    private QueryRemarkObjectResponse objectResponse;

    @Expose
    @SerializedName("response")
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
