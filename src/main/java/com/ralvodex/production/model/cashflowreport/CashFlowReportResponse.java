/*
 * Wraps a single CashFlowResponse under ObjectResponse, which stays null until setObjectResponse
 * is called.
 */
package com.ralvodex.production.model.cashflowreport;

public class CashFlowReportResponse {
    CashFlowResponse ObjectResponse;

    public CashFlowResponse getObjectResponse() {
        return ObjectResponse;
    }

    public void setObjectResponse(CashFlowResponse objectResponse) {
        ObjectResponse = objectResponse;
    }
}
