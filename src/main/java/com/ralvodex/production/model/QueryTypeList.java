/*
 * One query type entry from a JSON list, with a numeric id, a display name and a creation date,
 * all kept exactly as received.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QueryTypeList {

    /**
     * The date stays the raw JSON string, so no date format is checked here.
     */
    @Expose
    @SerializedName("created_date")
    private String createdDate;
    /**
     * This is a boxed Integer, so a missing "TypeId" leaves it null, and unboxing that into an int
     * throws a NullPointerException.
     */
    @Expose
    @SerializedName("TypeId")
    private Integer queryTypeId;
    @Expose
    @SerializedName("TypeName")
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
