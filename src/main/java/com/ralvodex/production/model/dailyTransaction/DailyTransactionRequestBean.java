/*
 * Carries the date range and sub-broker code for a daily-transaction request, serialised by Gson
 * under the keys FromDate, ToDate and SubBrokerCode.
 */
package com.ralvodex.production.model.dailyTransaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DailyTransactionRequestBean {

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;


    }

    public void setSubBrokerCode(String subBrokerCode) {
        this.subBrokerCode = subBrokerCode;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    /**
     * The class has no getters, so these values reach the request body only through Gson's field
     * reflection.
     */
    @SerializedName("FromDate")
    @Expose
    private String fromDate;
    @SerializedName("ToDate")
    @Expose
    private String toDate;
    @SerializedName("SubBrokerCode")
    @Expose
    private String subBrokerCode;
}
