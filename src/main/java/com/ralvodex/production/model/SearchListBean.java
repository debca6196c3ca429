package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

import java.util.ArrayList;

/**
 * Response wrapper for a scheme search. The c_2 key "seachSchemesList" is spelled this way, and
 * that exact spelling must be kept to match the external key.
 */
public class SearchListBean {

    @a
    @c_2("response")
    private Response response;
    /**
     * Stays null, not an empty list, when the key is absent, so callers must handle null.
     */
    @a
    @c_2("seachSchemesList")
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
