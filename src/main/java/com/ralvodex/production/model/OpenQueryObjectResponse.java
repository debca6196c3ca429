/*
 * Unwraps the JSON array under the Queries key into a list of OpenQuery records; the list stays
 * null, not empty, when that key is missing.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OpenQueryObjectResponse {

    @Expose
    @SerializedName("Queries")
    private List<OpenQuery> openQuery = null;

    public List<OpenQuery> getOpenQuery() {
        return openQuery;
    }

    public void setOpenQuery(List<OpenQuery> openQuery) {
        this.openQuery = openQuery;
    }
}
