/*
 * Top-level envelope for the risk-profile categories call. It maps four JSON keys, "DataObject",
 * "ObjectResponse", "response" and "Message", onto typed parts. The list of profiles is reached
 * through getRiskProfileCategoryObjResponse().getRiskProfileList(), and each step of that chain
 * can be null.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RiskProfileCategoryResponse implements Serializable {
    /**
     * Its type declares no fields, so the value read here carries no data beyond being present or
     * absent.
     */
    @Expose
    @SerializedName("DataObject")
    private RiskProfileCategoryDataResponse riskProfileCategoryDataResponse;
    @Expose
    @SerializedName("ObjectResponse")
    private RiskProfileCategoryObjResponse riskProfileCategoryObjResponse;
    /**
     * This key is lower-case while the others start with a capital letter; the JSON name has to
     * match exactly.
     */
    @Expose
    @SerializedName("response")
    private Response response;
    /**
     * Free-text message carried alongside the structured parts.
     */
    @Expose
    @SerializedName("Message")
    private String message;

    public String getMessage() {
        return message;
    }

    public Response getResponse() {
        return response;
    }

    public RiskProfileCategoryDataResponse getRiskProfileCategoryDataResponse() {
        return riskProfileCategoryDataResponse;
    }

    public RiskProfileCategoryObjResponse getRiskProfileCategoryObjResponse() {
        return riskProfileCategoryObjResponse;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public void setRiskProfileCategoryDataResponse(RiskProfileCategoryDataResponse riskProfileCategoryDataResponse) {
        this.riskProfileCategoryDataResponse = riskProfileCategoryDataResponse;
    }

    public void setRiskProfileCategoryObjResponse(RiskProfileCategoryObjResponse riskProfileCategoryObjResponse) {
        this.riskProfileCategoryObjResponse = riskProfileCategoryObjResponse;
    }
}
