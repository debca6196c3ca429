/*
 * A plain pair of client code and scheme code, read and written by Gson under the JSON keys
 * "ClientCode" and "SchemeCode". The accessors only read or replace these two fields.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BuyMoreInvestment {
    @SerializedName("ClientCode")
    @Expose
    private String clientCode;

    @SerializedName("SchemeCode")
    @Expose
    private String schemeCode;

    public String getClientCode() {
        return clientCode;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }
}
