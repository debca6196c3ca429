/*
 * Top-level envelope for the risk-profile call; the profiles are reached through
 * getObjectResponse().getRiskProfileList(), and each step of that chain can be null.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RiskProfileResponse {
    public RiskProfileObjectResponse getObjectResponse() {
        return ObjectResponse;
    }

    public Response getResponse() {
        return response;
    }

    public void setObjectResponse(RiskProfileObjectResponse objectResponse) {
        ObjectResponse = objectResponse;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * The field name starts with a capital letter, so the setter assigns it without this.; the
     * JSON key is "ObjectResponse".
     */
    @Expose
    @SerializedName("ObjectResponse")
    private RiskProfileObjectResponse ObjectResponse;
    @Expose
    @SerializedName("response")
    private Response response;
}
