/*
 * Gson target holding AMC and SEBI lists under GetAmcList and GetSebiCategoryList; it declares no
 * accessors.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AMCSEBICategoryDataObject {
    @SerializedName("GetAmcList")
    @Expose
    private ArrayList<AMC> amcList;
    @SerializedName("GetSebiCategoryList")
    @Expose
    private ArrayList<SEBI> sebiList;
}
