/*
 * Pairs a category name with an int category id through getters and setters; the id reads 0 and
 * the name null until they are set.
 */
package com.ralvodex.production.model.createReferrer;

public class PartnerCategoryList {
    String _strCatName;
    int iCatId;

    public String get_strCatName() {
        return _strCatName;
    }

    public int getiCatId() {
        return iCatId;
    }

    public void set_strCatName(String _strCatName) {
        this._strCatName = _strCatName;
    }

    public void setiCatId(int iCatId) {
        this.iCatId = iCatId;
    }
}
