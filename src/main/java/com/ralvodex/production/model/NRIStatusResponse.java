/*
 * Gson-mapped reply with a Response object plus Message and DataObject values declared as Object.
 * Gson fills such fields with whatever the JSON holds, such as a String, a Double, a Boolean, a
 * List, or a map for a JSON object, so callers must check the runtime type before casting.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NRIStatusResponse{

    private static final long serialVersionUID = 2851873470140123512L;

    @SerializedName("Message")
    @Expose
    private Object message;
    @SerializedName("response")
    @Expose
    private Response response;
    @SerializedName("DataObject")
    @Expose
    private Object dataObject;

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public Object getDataObject() {
        return dataObject;
    }

    public void setDataObject(Object dataObject) {
        this.dataObject = dataObject;
    }

}
