/*
 * Pairs the PanInfo read from the "ObjectResponse" key with the Response read from "response";
 * each stays null if its key is missing.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PanCompleteResponse {

    /**
     * The same key maps to a different type, PanStatusObjectResponse, in PanStatusResponse.
     */
    @SerializedName("ObjectResponse")
    @Expose
    private PanInfo panInfo;

    @SerializedName("response")
    @Expose
    private Response response;

    public PanInfo getPanInfo() {
        return panInfo;
    }

    public Response getResponse() {
        return response;
    }

    public void setPanInfo(PanInfo panInfo) {
        this.panInfo = panInfo;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
