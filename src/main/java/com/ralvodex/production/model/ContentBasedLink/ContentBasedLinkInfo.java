/*
 * Holds one reply that pairs a ContentBasedReferral record with a Response, each read from its own
 * JSON key; the getters and setters only store and return the two references.
 */
package com.ralvodex.production.model.ContentBasedLink;

import com.ralvodex.production.model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentBasedLinkInfo {

    /**
     * The key is "ContentBasedReferral" with a capital C, and Gson matches keys by exact case, so
     * a reply that spells it in lower case leaves this field null.
     */
    @Expose
    @SerializedName("ContentBasedReferral")
    private ContentBasedReferral contentBasedReferral;
    @Expose
    @SerializedName("response")
    private Response response;

    public ContentBasedReferral getContentBasedReferral() {
        return contentBasedReferral;
    }

    public void setContentBasedReferral(ContentBasedReferral contentBasedReferral) {
        this.contentBasedReferral = contentBasedReferral;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
