/*
 * Keeps one TransactionHistoryResponse in a static field, so every caller in the process shares
 * it; the private constructor blocks instances.
 */
package com.ralvodex.production.model;

import com.ralvodex.production.model.transactionHistory.TransactionHistoryResponse;

public class TransactionHistoryListManager {
    /**
     * Starts as an empty response, so the getter returns non-null until a caller sets null.
     */
    private static TransactionHistoryResponse historyResponse = new TransactionHistoryResponse();

    private TransactionHistoryListManager() {
    }

    public static TransactionHistoryResponse getHistoryResponse() {
        return historyResponse;
    }

    public static void setHistoryResponse(TransactionHistoryResponse historyResponse) {
        TransactionHistoryListManager.historyResponse = historyResponse;
    }


}
