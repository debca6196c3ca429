/*
 * Gson model for the reply to saving a query: ObjectResponse is parsed into a typed
 * SaveQueryObjectResponse, while DataObject and Message are left as Object.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveQueryResponse {
    @Expose
    @SerializedName("DataObject")
    private Object dataObject;
    /**
     * Message is an Object here, not a String as in the remark reply, so a caller needing text
     * must check its type first: a JSON string arrives as a String and a number as a Double.
     */
    @Expose
    @SerializedName("Message")
    private Object message;
    @Expose
    @SerializedName("ObjectResponse")
    private SaveQueryObjectResponse objectResponse;
    @Expose
    @SerializedName("response")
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
