/*
 * Gson-mapped reply that pairs a GetClientDetail.ClientResponseDetails object, read from the
 * clientResponseDetails key, with a shared Response object. Both are null when their key is
 * missing from the JSON, so callers should check them before use.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvodex.production.model.GetClientDetail.ClientResponseDetails;

public class MandateStatusParse {

    @SerializedName("clientResponseDetails")
    @Expose
    private ClientResponseDetails clientResponseDetails;
    @SerializedName("response")
    @Expose
    private Response response;

    public ClientResponseDetails getClientResponseDetails() {
        return clientResponseDetails;
    }

    public void setClientResponseDetails(ClientResponseDetails clientResponseDetails) {
        this.clientResponseDetails = clientResponseDetails;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

}
