/*
 * Gson binding for one NAV point: the "NAV" number and its "NAVDate" string, kept exactly as sent
 * and not parsed into a date type.
 */
package com.ralvodex.production.model.navHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NavList {

    /**
     * Boxed, so a missing or null "NAV" in the JSON leaves null rather than 0, and unboxing it
     * without a check would throw.
     */
    @SerializedName("NAV")
    @Expose
    private Double nAV;
    @SerializedName("NAVDate")
    @Expose
    private String nAVDate;

    public NavList() {
    }

    public Double getNAV() {
        return nAV;
    }

    public String getNAVDate() {
        return nAVDate;
    }

    public void setNAV(Double nAV) {
        this.nAV = nAV;
    }

    public void setNAVDate(String nAVDate) {
        this.nAVDate = nAVDate;
    }

    public NavList(Double nAV, String nAVDate) {
        this.nAV = nAV;
        this.nAVDate = nAVDate;
    }

}
