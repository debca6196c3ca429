/*
 * A Gson model pairing a Response block with the list of query sub-types found under the JSON key
 * DataObject.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubQueryContact {

    @SerializedName("response")
    @Expose
    private Response response;
    /**
     * This list is null, not empty, when DataObject is absent, so callers must check before
     * iterating.
     */
    @SerializedName("DataObject")
    @Expose
    private ArrayList<SubQueryTypeList> queryTypeList = null;

    public ArrayList<SubQueryTypeList> getQueryTypeList() {
        return queryTypeList;
    }

    public Response getResponse() {
        return response;
    }

    public void setQueryTypeList(ArrayList<SubQueryTypeList> queryTypeList) {
        this.queryTypeList = queryTypeList;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
