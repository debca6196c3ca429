package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

import java.util.List;

/**
 * Wraps the list of remarks for one query.
 */
public class QueryRemarkObjectResponse {

    @a
    @c_2("QueriesRemark")
    private List<QueriesRemark> queriesRemark = null;

    public List<QueriesRemark> getQueriesRemark() {
        return queriesRemark;
    }

    public void setQueriesRemark(List<QueriesRemark> queriesRemark) {
        this.queriesRemark = queriesRemark;
    }
}
