package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

import java.util.ArrayList;

/**
 * Pairs a response with the list of available query types.
 */
public class QueryContact {

    @a
    @c_2("response")
    private Response response;

    @a
    @c_2("DataObject")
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
