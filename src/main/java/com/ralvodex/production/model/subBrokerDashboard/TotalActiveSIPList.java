/*
 * One period row of the active-SIP series that Gson fills from JSON: a period label, totals of
 * active-SIP clients and active SIPs, an active-SIP client count and an active-SIP amount.
 * Capitalized keys bind to lowercase fields through @SerializedName. Only getters exist, and the
 * fields are boxed, so a key missing from the row reads back as null.
 */
package com.ralvodex.production.model.subBrokerDashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TotalActiveSIPList {

    @SerializedName("Period")
    @Expose
    private String period;
    @SerializedName("TotalActiveSIPClient")
    @Expose
    private Integer totalActiveSIPClient;
    @SerializedName("TotalActiveSIP")
    @Expose
    private Integer totalActiveSIP;
    @SerializedName("ActiveSIPClient")
    @Expose
    private Integer activeSIPClient;
    /**
     * An Integer field, so a JSON number with a fractional part or outside the int range makes
     * Gson fail instead of rounding.
     */
    @SerializedName("ActiveSIPAmount")
    @Expose
    private Integer activeSIPAmount;

    /**
     *
     * @return
     * The period
     */
    public String getPeriod() {
        return period;
    }

    /**
     *
     * @return
     * The totalActiveSIPClient
     */
    public Integer getTotalActiveSIPClient() {
        return totalActiveSIPClient;
    }

    /**
     *
     * @return
     * The totalActiveSIP
     */
    public Integer getTotalActiveSIP() {
        return totalActiveSIP;
    }

    /**
     *
     * @return
     * The activeSIPClient
     */
    public Integer getActiveSIPClient() {
        return activeSIPClient;
    }

    /**
     *
     * @return
     * The activeSIPAmount
     */
    public Integer getActiveSIPAmount() {
        return activeSIPAmount;
    }

}
