/*
 * Callback passing an id, a list position and a ViewOrderDatum to paymentDetail.
 */
package com.ralvodex.production.interfaces;

import com.ralvodex.production.model.viewOrder.ViewOrderDatum;

public interface ViewOrder_Payment {
    void paymentDetail(String id, int position, ViewOrderDatum viewOrderDatum);
}
