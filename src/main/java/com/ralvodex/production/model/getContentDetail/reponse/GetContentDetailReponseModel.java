/*
 * Top-level envelope that Gson fills from a content-detail response, with plain getters and
 * setters for its four parts.
 */
package com.ralvodex.production.model.getContentDetail.reponse;

import com.ralvodex.production.model.ContentObjectResponse;
import com.ralvodex.production.model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetContentDetailReponseModel {
    /**
     * The JSON key ObjectResponse is parsed into a ContentObjectResponse.
     */
    @SerializedName("ObjectResponse")
    @Expose
    private ContentObjectResponse contentObjectResponse;
    /**
     * DataObject and Message are left as Object, so Gson keeps their raw JSON shape and callers
     * must check the type before use.
     */
    @SerializedName("DataObject")
    @Expose
    private Object dataObject;
    @SerializedName("Message")
    @Expose
    private Object message;

    /**
     * This key is lowercase unlike the others. Gson matches names case-sensitively, so a
     * capitalized Response key in the JSON would not fill it.
     */
    @SerializedName("response")
    @Expose
    private Response response;

    public ContentObjectResponse getContentObjectResponse() {
        return contentObjectResponse;
    }

    public Object getDataObject() {
        return dataObject;
    }

    public Object getMessage() {
        return message;
    }

    public Response getResponse() {
        return response;
    }

    public void setContentObjectResponse(ContentObjectResponse contentObjectResponse) {
        this.contentObjectResponse = contentObjectResponse;
    }

    public void setDataObject(Object dataObject) {
        this.dataObject = dataObject;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
