/*
 * Pairs a category id and name with that category's content items, which Gson reads from the JSON
 * key "Filter" into contentData.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ContentList {
    @SerializedName("CategoryID")
    @Expose
    private Integer CategoryID;
    @SerializedName("CategoryName")
    @Expose
    private String CategoryName;
    /**
     * Stays null when "Filter" is absent, so callers must check it before looping.
     */
    @SerializedName("Filter")
    @Expose
    private ArrayList<ContentCategoryModel> contentData = null;

    public Integer getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(Integer CategoryID) {
        this.CategoryID = CategoryID;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
    }

    public ArrayList<ContentCategoryModel> getContentData() {
        return contentData;
    }

    public void setContentData(ArrayList<ContentCategoryModel> content) {
        this.contentData = content;
    }
}
