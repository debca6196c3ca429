/*
 * Gson fills the single status field from the "response" key; when that key is absent, getResponse
 * returns null.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of UpdatePOI; only the status block is read.
 */
public class UpdatePOIResponse {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }
}
