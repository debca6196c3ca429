package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

import java.util.List;

/**
 * Wraps the list of OpenQuery entries carried under "Queries".
 */
public class OpenQueryObjectResponse {

    /**
     * Starts as null, not an empty list, so callers must null-check before iterating.
     */
    @a
    @c_2("Queries")
    private List<OpenQuery> openQuery = null;

    public List<OpenQuery> getOpenQuery() {
        return openQuery;
    }

    public void setOpenQuery(List<OpenQuery> openQuery) {
        this.openQuery = openQuery;
    }
}
