/*
 * Callback passing a payment URL and an isQR flag to the listener.
 */
package com.ralvodex.production.interfaces;

public interface PaymentLinkListner {
    void onPayment(String url,boolean isQR);
}
