/*
 * Holds one SEBI category label, mapped from the JSON key "SEBICategory".
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SEBI {

    public String getSebiCategory() {
        return sebiCategory;
    }

    public void setSebiCategory(String sebiCategory) {
        this.sebiCategory = sebiCategory;
    }

    @Expose
    @SerializedName("SEBICategory")
    private String sebiCategory;

}
