/*
 * Pairs a Response with a list of ContentList categories read from the key "DataObject"; the list
 * is null when that key is missing.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContentListResponse {
    @SerializedName("response")
    @Expose
    private Response response;
    @SerializedName("DataObject")
    @Expose
    private List<ContentList> contentLists = null;

    public List<ContentList> getContentLists() {
        return contentLists;
    }

    public Response getResponse() {
        return response;
    }

    public void setContentLists(List<ContentList> contentLists) {
        this.contentLists = contentLists;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
