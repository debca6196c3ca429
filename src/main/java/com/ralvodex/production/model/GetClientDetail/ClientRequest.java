/*
 * Carries the two values of a client request, a last-updated timestamp string and a sub-broker
 * code, under the same JSON keys that ClientList uses for them. Both fields stay null until set.
 */
package com.ralvodex.production.model.GetClientDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientRequest {
    @Expose
    @SerializedName("last_updated_datetime")
    private String lastUpdatedDatetime;
    @Expose
    @SerializedName("sub_broker_code")
    private String subBrokerCode;

    public String getLastUpdatedDatetime() {
        return lastUpdatedDatetime;
    }

    public void setLastUpdatedDatetime(String lastUpdatedDatetime) {
        this.lastUpdatedDatetime = lastUpdatedDatetime;
    }

    public String getSubBrokerCode() {
        return subBrokerCode;
    }

    public void setSubBrokerCode(String subBrokerCode) {
        this.subBrokerCode = subBrokerCode;
    }
}
