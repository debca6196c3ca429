/*
 * Gson fills the two read-only fields of the UpdatePOA reply by their JSON keys. There are no
 * setters, so a key missing from the reply leaves its getter returning null.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of UpdatePOA: the status block, and a message shown when the permanent address is saved
 * and the correspondence address is asked for next.
 */
public class UpdatePOAResponse {

    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private Response response;

    public String getMessage() {
        return message;
    }

    public Response getResponse() {
        return response;
    }
}
