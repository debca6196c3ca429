/*
 * Two payment callbacks that both take a payment_id string. listen gets a
 * ValidateOrderObjectResponse with its FD_Scheme, and listenSell gets a
 * CalculateSellDigitalGoldObjectResponse with an ExecuteOrderWithPayOutRequest.
 */
package com.ralvodex.production.interfaces;

import com.ralvodex.production.model.CalculateSellDigitalGoldObjectResponse;
import com.ralvodex.production.model.ExecuteOrderWithPayOutRequest;
import com.ralvodex.production.model.FD_Scheme;
import com.ralvodex.production.model.ValidateOrderObjectResponse;

public interface PaymentGatewayListener {
    void listen(ValidateOrderObjectResponse orderObject, FD_Scheme fdScheme, String payment_id);
    /**
     * The parameter named fdScheme here is typed ExecuteOrderWithPayOutRequest, not FD_Scheme.
     */
    void listenSell(CalculateSellDigitalGoldObjectResponse sellDigitalGoldObjectResponse, ExecuteOrderWithPayOutRequest fdScheme, String payment_id);
}
