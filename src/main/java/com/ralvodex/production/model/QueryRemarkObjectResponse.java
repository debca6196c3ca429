/*
 * Carries the remark entries found under the "QueriesRemark" key; the list stays null when that
 * key is absent, so callers must check before looping.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryRemarkObjectResponse {

    @Expose
    @SerializedName("QueriesRemark")
    private List<QueriesRemark> queriesRemark = null;

    public List<QueriesRemark> getQueriesRemark() {
        return queriesRemark;
    }

    public void setQueriesRemark(List<QueriesRemark> queriesRemark) {
        this.queriesRemark = queriesRemark;
    }
}
