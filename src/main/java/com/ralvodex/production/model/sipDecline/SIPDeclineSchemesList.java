/*
 * Gson fills both string fields. Nothing here sets them besides Gson, so a key missing from the
 * JSON reads as null.
 */
package com.ralvodex.production.model.sipDecline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One scheme (code and name) of the "SIPDeclineSchemesList" used to filter declined SIPs by fund.
 */
public class SIPDeclineSchemesList {

    @SerializedName("SchemeCode")
    @Expose
    private String schemeCode;
    @SerializedName("SchemeName")
    @Expose
    private String schemeName;

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getSchemeName() {
        return schemeName;
    }
}
