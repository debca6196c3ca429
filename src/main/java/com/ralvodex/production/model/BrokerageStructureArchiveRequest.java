/*
 * Holds a scheme code and a sub-broker code for an archived-brokerage request, which Gson reads
 * and writes under the JSON keys named in SerializedName.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrokerageStructureArchiveRequest {
    @Expose
    @SerializedName("SchemeCode")
    private String schemeCode;
    /**
     * This JSON key is lower snake case, unlike SchemeCode, so renaming it changes what goes on
     * the wire.
     */
    @Expose
    @SerializedName("subbroker_code")
    private String subBrokerCode;

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getSubBrokerCode() {
        return subBrokerCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setSubBrokerCode(String subBrokerCode) {
        this.subBrokerCode = subBrokerCode;
    }
}
