/*
 * Holds a filter's name, numeric id and selected flag. A new instance starts with a null name, id
 * 0 and not selected.
 */
package com.ralvodex.production.model;

public class VwOrderFilterObj {
    private String filterName;
    private int id;
    private boolean isObjSelected;

    public String getFilterName() {
        return filterName;
    }

    public int getId() {
        return id;
    }

    public boolean isObjSelected() {
        return isObjSelected;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Pairs with isObjSelected as a bean-style boolean property.
     */
    public void setObjSelected(boolean objSelected) {
        isObjSelected = objSelected;
    }
}
