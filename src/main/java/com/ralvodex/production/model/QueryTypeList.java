package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * One selectable query type.
 */
public class QueryTypeList {

    /**
     * Dates stay as the raw strings received. No parsing or format check happens here.
     */
    @a
    @c_2("created_date")
    private String createdDate;
    @a
    @c_2("TypeId")
    private Integer queryTypeId;
    @a
    @c_2("TypeName")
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
