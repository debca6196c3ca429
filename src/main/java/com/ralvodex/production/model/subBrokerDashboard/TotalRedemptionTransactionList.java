/*
 * One period row of redemption transactions, filled by Gson: a period label, a total redemption
 * transaction count, total and per-row client counts, and a redemption amount. It mirrors the
 * purchase row key for key except TotalRedemptionTransaction and RedemptionAmount, and absent keys
 * read back as null.
 */
package com.ralvodex.production.model.subBrokerDashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TotalRedemptionTransactionList {

    @SerializedName("Period")
    @Expose
    private String period;
    @SerializedName("TotalRedemptionTransaction")
    @Expose
    private Integer totalRedemptionTransaction;
    @SerializedName("TotalClient")
    @Expose
    private Integer totalClient;
    @SerializedName("Client")
    @Expose
    private Integer client;
    /**
     * Boxed Integer, so a JSON amount with a fractional part or beyond the int range makes Gson
     * parsing fail rather than truncate.
     */
    @SerializedName("RedemptionAmount")
    @Expose
    private Integer redemptionAmount;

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
     * The totalRedemptionTransaction
     */
    public Integer getTotalRedemptionTransaction() {
        return totalRedemptionTransaction;
    }

    /**
     *
     * @return
     * The totalClient
     */
    public Integer getTotalClient() {
        return totalClient;
    }

    /**
     *
     * @return
     * The client
     */
    public Integer getClient() {
        return client;
    }

    /**
     *
     * @return
     * The redemptionAmount
     */
    public Integer getRedemptionAmount() {
        return redemptionAmount;
    }

}
