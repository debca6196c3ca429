/*
 * One period row of the new-SIP series, filled by Gson from capitalized JSON keys: totals of new
 * SIPs and new-SIP clients, plus a new-SIP client count and amount. Only getters exist, so rows
 * change only through deserialization, and absent keys read back as null.
 */
package com.ralvodex.production.model.subBrokerDashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TotalNewSIPList {

    @SerializedName("Period")
    @Expose
    private String period;
    @SerializedName("TotalNewSIP")
    @Expose
    private Integer totalNewSIP;
    @SerializedName("TotalNewSIPClient")
    @Expose
    private Integer totalNewSIPClient;
    @SerializedName("NewSIPClient")
    @Expose
    private Integer newSIPClient;
    @SerializedName("NewSIPAmount")
    @Expose
    private Integer newSIPAmount;

    public Integer getNewSIPAmount() {
        return newSIPAmount;
    }

    public Integer getNewSIPClient() {
        return newSIPClient;
    }

    public String getPeriod() {
        return period;
    }

    public Integer getTotalNewSIP() {
        return totalNewSIP;
    }

    public Integer getTotalNewSIPClient() {
        return totalNewSIPClient;
    }

}
