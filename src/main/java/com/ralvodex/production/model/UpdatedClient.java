/*
 * Gson reads the reply into two fields that have only getters. The client details type is the
 * nested class imported from GetClientDetail, so this part of the JSON has the same shape as in
 * that reply.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvodex.production.model.GetClientDetail.ClientResponseDetails;

/**
 * Reply of the client save sent by AppSyncDataService: the status block and the client code the
 * backend gave to the locally created client (keyed by its ums_id).
 */
public class UpdatedClient {

    @SerializedName("response")
    @Expose
    private Response response;
    @SerializedName("clientResponseDetails")
    @Expose
    private ClientResponseDetails clientResponseDetails;

    public Response getResponse() {
        return response;
    }

    public ClientResponseDetails getClientResponseDetails() {
        return clientResponseDetails;
    }
}
