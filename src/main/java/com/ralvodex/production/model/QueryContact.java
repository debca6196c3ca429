/*
 * Wraps a reply made of a response object and the list found under the "DataObject" key, where
 * each entry carries a query type's id, name and creation date.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class QueryContact {

    @Expose
    @SerializedName("response")
    private Response response;

    /**
     * Stays null when the JSON has no "DataObject" key, so callers must check before iterating.
     */
    @Expose
    @SerializedName("DataObject")
    private ArrayList<QueryTypeList> queryTypeList = null;

    public ArrayList<QueryTypeList> getQueryTypeList() {
        return queryTypeList;
    }

    public Response getResponse() {
        return response;
    }

    public void setQueryTypeList(ArrayList<QueryTypeList> queryTypeList) {
        this.queryTypeList = queryTypeList;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
