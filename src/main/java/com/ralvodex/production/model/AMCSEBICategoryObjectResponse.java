/*
 * Gson target for the same two list keys as AMCSEBICategoryDataObject, but with getters and
 * setters. A list stays null when its key is absent from the JSON, so callers must check before
 * iterating.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AMCSEBICategoryObjectResponse {

    @SerializedName("GetAmcList")
    @Expose
    private ArrayList<AMC> amcList;
    @SerializedName("GetSebiCategoryList")
    @Expose
    private ArrayList<SEBI> sebiList;

    public ArrayList<AMC> getAmcList() {
        return amcList;
    }

    public ArrayList<SEBI> getSebiList() {
        return sebiList;
    }

    public void setAmcList(ArrayList<AMC> amcList) {
        this.amcList = amcList;
    }

    public void setSebiList(ArrayList<SEBI> sebiList) {
        this.sebiList = sebiList;
    }
}
