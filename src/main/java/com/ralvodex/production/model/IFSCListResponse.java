/*
 * Holds a parsed reply that Gson fills from two JSON keys: a Response object under "Response" and
 * a list of code strings under "IFSCCodes".
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IFSCListResponse {

    @SerializedName("Response")
    @Expose
    private Response response;
    @SerializedName("IFSCCodes")
    @Expose
    private List<String> iFSCCodes = null;

    public Response getResponse() {
        return response;
    }

    public List<String> getiFSCCodes() {
        return iFSCCodes;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public void setiFSCCodes(List<String> iFSCCodes) {
        this.iFSCCodes = iFSCCodes;
    }
}
