/*
 * Holds the pan string under key "PAN" and a list of PANStatusNew entries under "statusList", as
 * Gson reads them from the "ObjectResponse" part of PanStatusResponse.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PanStatusObjectResponse {

    private static final long serialVersionUID = 1744219180098361988L;

    @SerializedName("PAN")
    @Expose
    private String pan;

    /**
     * Stays null, not empty, when "statusList" is absent, so iterate only after a null check.
     */
    @SerializedName("statusList")
    @Expose
    private List<PANStatusNew> statusList = null;

    public String getPan() {
        return pan;
    }

    public List<PANStatusNew> getStatusList() {
        return statusList;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setStatusList(List<PANStatusNew> statusList) {
        this.statusList = statusList;
    }
}
