/*
 * Callback that passes a SIP total amount, as a String, to calculateTotalSip.
 */
package com.ralvodex.production.interfaces;

public interface TotalSip {
    void calculateTotalSip(String sipTotalAmount);
}
