/*
 * Gson binding for a NAV history reply. The "Response" key maps to a status object, and
 * "SchemeWiseList" maps to one entry per scheme, each carrying its own series of NAV points. Gson
 * fills the fields through the no-arg constructor, while the two-argument constructor builds one
 * by hand.
 */
package com.ralvodex.production.model.navHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NAVHistory {

    @SerializedName("Response")
    @Expose
    private Response response;

    /**
     * No args constructor for use in serialization
     * 
     */
    public NAVHistory() {
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }


    /**
     * Stays null when the JSON has no "SchemeWiseList" key, so callers must check it before
     * iterating.
     */
    @SerializedName("SchemeWiseList")
    @Expose
    private List<SchemeWiseList> schemeWiseList = null;

    public List< SchemeWiseList> getSchemeWiseList() {
        return schemeWiseList;
    }

    public void setSchemeWiseList(List<SchemeWiseList> schemeWiseList) {
        this.schemeWiseList = schemeWiseList;
    }


    public NAVHistory(Response response, List<SchemeWiseList> schemeWiseList) {
        this.response = response;
        this.schemeWiseList = schemeWiseList;
    }

}
