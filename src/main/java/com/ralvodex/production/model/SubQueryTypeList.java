/*
 * Holds one query sub-type entry as read by Gson: its id, display name and creation date.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubQueryTypeList {


    @SerializedName("created_date")
    @Expose
    private String createdDate;
    /**
     * These fields are filled from SubTypeId and SubTypeName, not from keys matching the field
     * names; only those keys drive the mapping.
     */
    @SerializedName("SubTypeId")
    @Expose
    private Integer queryTypeId;
    @SerializedName("SubTypeName")
    @Expose
    private String queryTypeName;

    public String getCreatedDate() {
        return createdDate;
    }

    public Integer getQueryTypeId() {
        return queryTypeId;
    }

    public String getQueryTypeName() {
        return queryTypeName;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setQueryTypeId(Integer queryTypeId) {
        this.queryTypeId = queryTypeId;
    }

    public void setQueryTypeName(String queryTypeName) {
        this.queryTypeName = queryTypeName;
    }
}
