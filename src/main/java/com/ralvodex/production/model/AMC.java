/*
 * Gson-mapped item pairing an AMC code and name read from the JSON keys AMCCode and AMCName, plus
 * a local selection flag read by isSelected and set by setSelected.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AMC {
    public String getAmcCode() {
        return amcCode;
    }

    public String getAmcName() {
        return amcName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAmcCode(String amcCode) {
        this.amcCode = amcCode;
    }

    public void setAmcName(String amcName) {
        this.amcName = amcName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @SerializedName("AMCCode")
    @Expose
    private String amcCode;
    @SerializedName("AMCName")
    @Expose
    private String amcName;
    /**
     * Has no JSON name mapping; it starts false on each new instance, and setSelected is its only
     * setter.
     */
    private boolean isSelected = false;


}
