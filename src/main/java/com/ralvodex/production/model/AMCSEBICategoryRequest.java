/*
 * Request body carrying one sub-broker code, written by Gson under the JSON key subbroker_code.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AMCSEBICategoryRequest {
    public String getSubBrokerCode() {
        return subBrokerCode;
    }

    public void setSubBrokerCode(String subBrokerCode) {
        this.subBrokerCode = subBrokerCode;
    }

    @SerializedName("subbroker_code")
    @Expose
    private String subBrokerCode;

}
