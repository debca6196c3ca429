/*
 * Maps a server reply with two parts: a Response under the key "response" and a
 * SpreadTransactionSaveResponseDetails under "spreadTransactionSaveResponseDetails". Gson fills
 * both through the implicit no-arg constructor, and either stays null when its key is absent.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpreadTransactionResponse {

    @Expose
    @SerializedName("response")
    private Response response;

    /**
     * Read this only after checking it for null, because a reply that lacks this key leaves it
     * unset.
     */
    @Expose
    @SerializedName("spreadTransactionSaveResponseDetails")
    private SpreadTransactionSaveResponseDetails spreadTransactionSaveResponseDetails;

    public Response getResponse() {
        return response;
    }

    public SpreadTransactionSaveResponseDetails getSpreadTransactionSaveResponseDetails() {
        return spreadTransactionSaveResponseDetails;
    }

    public void setResponse(Response response){
        this.response = response;
    }

    public void setSpreadTransactionSaveResponseDetails(SpreadTransactionSaveResponseDetails spreadTransactionSaveResponseDetails){
        this.spreadTransactionSaveResponseDetails = spreadTransactionSaveResponseDetails;
    }
}
