/*
 * One group in a view-order reply: the TransactionDate string shared by the orders it holds, plus
 * the ViewOrderDatum entries themselves, both set by Gson.
 */
package com.ralvodex.production.model.viewOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ViewOrderList {

    @SerializedName("TransactionDate")
    @Expose
    private String transactionDate;
    @SerializedName("viewOrderData")
    @Expose
    private ArrayList<ViewOrderDatum> viewOrderData = null;

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    /**
     * Returns the stored list, not a copy, and it stays null if the group had no viewOrderData
     * key.
     */
    public ArrayList<ViewOrderDatum> getViewOrderData() {
        return viewOrderData;
    }

    public void setViewOrderData(ArrayList<ViewOrderDatum> viewOrderData) {
        this.viewOrderData = viewOrderData;
    }

}
