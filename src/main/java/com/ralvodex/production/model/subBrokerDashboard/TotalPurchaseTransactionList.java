/*
 * One period row of purchase transactions, filled by Gson: a period label, a total purchase
 * transaction count, total and per-row client counts, and a purchase amount. The keys Period,
 * TotalClient and Client are the same strings the redemption row uses, so the two row types differ
 * only in their transaction and amount keys.
 */
package com.ralvodex.production.model.subBrokerDashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TotalPurchaseTransactionList {

    @SerializedName("Period")
    @Expose
    private String period;
    @SerializedName("TotalPurchaseTransaction")
    @Expose
    private Integer totalPurchaseTransaction;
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
    @SerializedName("PurchaseAmount")
    @Expose
    private Integer purchaseAmount;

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
     * The totalPurchaseTransaction
     */
    public Integer getTotalPurchaseTransaction() {
        return totalPurchaseTransaction;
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
     * The purchaseAmount
     */
    public Integer getPurchaseAmount() {
        return purchaseAmount;
    }

}
