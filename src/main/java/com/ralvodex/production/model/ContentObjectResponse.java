/*
 * Holds a content list, path information, a record total and three loosely typed values, all bound
 * by Gson to capitalized JSON keys. TotalRecords is a separate field, and nothing here ties it to
 * the size of the list, so the two can differ.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvodex.production.model.getContentDetail.reponse.PathInfo;

import java.util.List;

/**
 * This ContentList is the getContentDetail.reponse type, not
 * com.ralvodex.production.model.ContentList, so the fully qualified name is required.
 */
public class ContentObjectResponse {
    @SerializedName("ContentList")
    @Expose
    private List<com.ralvodex.production.model.getContentDetail.reponse.ContentList> contentList = null;
    @SerializedName("PathInfo")
    @Expose
    private PathInfo pathInfo;
    @SerializedName("TotalRecords")
    @Expose
    private Integer totalRecords;
    /**
     * Declared as Object, these three fields take whatever JSON type arrives: Gson yields a String
     * for text, a Double for any number (3 becomes 3.0), a map for an object, a list for an array
     * and null for null, so callers must check the runtime type before casting.
     */
    @SerializedName("UserCode")
    @Expose
    private Object userCode;
    @SerializedName("SelectedRoleId")
    @Expose
    private Object selectedRoleId;
    @SerializedName("SearchKeyword")
    @Expose
    private Object searchKeyword;

    /**
     * Returns the list Gson built, or null when the "ContentList" key was absent.
     */
    public List<com.ralvodex.production.model.getContentDetail.reponse.ContentList> getContentList() {
        return contentList;
    }

    public PathInfo getPathInfo() {
        return pathInfo;
    }

    public Object getSearchKeyword() {
        return searchKeyword;
    }

    public Object getSelectedRoleId() {
        return selectedRoleId;
    }

    public Integer getTotalRecords() {
        return totalRecords;
    }

    public Object getUserCode() {
        return userCode;
    }

    public void setContentList(List<com.ralvodex.production.model.getContentDetail.reponse.ContentList> contentList) {
        this.contentList = contentList;
    }

    public void setPathInfo(PathInfo pathInfo) {
        this.pathInfo = pathInfo;
    }

    public void setSearchKeyword(Object searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    public void setSelectedRoleId(Object selectedRoleId) {
        this.selectedRoleId = selectedRoleId;
    }

    public void setTotalRecords(Integer totalRecords) {
        this.totalRecords = totalRecords;
    }

    public void setUserCode(Object userCode) {
        this.userCode = userCode;
    }
}
