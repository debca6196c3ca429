/*
 * Wraps one sub-broker lookup result for Gson: a Response block, a language id and the
 * SubBrokerDetails record under the key subBrokerdetails.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubBrokerResponse {

    @SerializedName("response")
    @Expose
    private Response response;
    /**
     * The initializer runs because Gson uses the implicit no-argument constructor, so the value
     * stays 1 when the JSON omits the key; being primitive, it is always serialized.
     */
    @SerializedName("languageid")
    @Expose
    private int languageid = 1;
    @SerializedName("subBrokerdetails")
    @Expose
    private SubBrokerDetails subBrokerdetails;

    public int getLanguageid() {
        return languageid;
    }

    public Response getResponse() {
        return response;
    }

    public SubBrokerDetails getSubBrokerdetails() {
        return subBrokerdetails;
    }

    public void setLanguageid(int languageid) {
        this.languageid = languageid;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public void setSubBrokerdetails(SubBrokerDetails subBrokerdetails) {
        this.subBrokerdetails = subBrokerdetails;
    }
}
