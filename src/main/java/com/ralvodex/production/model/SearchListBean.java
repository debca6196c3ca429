package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvodex.production.model.quickSearch.SeachSchemesList;

import java.util.ArrayList;

/**
 * Response wrapper for a scheme search. The @SerializedName key "seachSchemesList" is spelled this way, and
 * that exact spelling must be kept to match the external key.
 */
public class SearchListBean {

    @Expose
    @SerializedName("response")
    private Response response;
    /**
     * Stays null, not an empty list, when the key is absent, so callers must handle null.
     */
    @Expose
    @SerializedName("seachSchemesList")
    private ArrayList<SeachSchemesList> seachSchemesList = null;

    public Response getResponse() {
        return response;
    }

    public ArrayList<SeachSchemesList> getSeachSchemesList() {
        return seachSchemesList;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public void setSeachSchemesList(ArrayList<SeachSchemesList> seachSchemesList) {
        this.seachSchemesList = seachSchemesList;
    }

}
