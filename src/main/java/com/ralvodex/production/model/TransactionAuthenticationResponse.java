/*
 * Maps a transaction authentication reply from JSON: the data objects, the object responses, a
 * message and a general Response, each left null when its key is absent.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TransactionAuthenticationResponse {

    /**
     * Gson fills a List field with an ArrayList by default; each element is parsed as a
     * TransactionAuthenticationDataObj.
     */
    @Expose
    @SerializedName("DataObject")
    private List<TransactionAuthenticationDataObj> taDataResponse;
    @Expose
    @SerializedName("ObjectResponse")
    private List<TransactionAuthenticationObjectResponse> taObjResponse;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("response")
    private Response response;

    public String getMessage() {
        return message;
    }

    public Response getResponse() {
        return response;
    }

    public List<TransactionAuthenticationDataObj> getTaDataResponse() {
        return taDataResponse;
    }

    public List<TransactionAuthenticationObjectResponse> getTaObjResponse() {
        return taObjResponse;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * The setters take ArrayList while the getters return List, so a caller holding another List
     * type must copy it into an ArrayList first.
     */
    public void setTaDataResponse(ArrayList<TransactionAuthenticationDataObj> taDataResponse) {
        this.taDataResponse = taDataResponse;
    }

    public void setTaObjResponse(ArrayList<TransactionAuthenticationObjectResponse> taObjResponse) {
        this.taObjResponse = taObjResponse;
    }
}
