/*
 * Plain holder that pairs an int position with a category id and a category type. The fields are
 * package-private, so any class in this package can read or write them without going through the
 * accessors.
 */
package com.ralvodex.production.model;

public class PositionModel {

    int position;
    Double categoryId;
    String categoryType;

    public Double getCategoryId() {
        return categoryId;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public int getPosition() {
        return position;
    }



    public void setCategoryId(Double categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
