/*
 * Groups the declined-SIP rows that share one transaction date. SipDeclineResBean holds a list of
 * these groups.
 */
package com.ralvodex.production.model.sipDecline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SIPDecLinesList {

    /**
     * The JSON key starts in lower case, unlike the other keys. It must match the server exactly,
     * or the list stays null.
     */
    @SerializedName("sIPDecLinesData")
    @Expose
    private List<SIPDecLinesDatum> sIPDecLinesData = null;
    /**
     * This date labels the group. Each row also carries its own transactionDate.
     */
    @SerializedName("TransactionDate")
    @Expose
    private String transactionDate;

    public List<SIPDecLinesDatum> getSIPDecLinesData() {
        return sIPDecLinesData;
    }

    public void setSIPDecLinesData(List<SIPDecLinesDatum> sIPDecLinesData) {
        this.sIPDecLinesData = sIPDecLinesData;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }
}
