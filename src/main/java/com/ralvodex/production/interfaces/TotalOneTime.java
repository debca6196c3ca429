/*
 * Callback through which a total amount is passed as a String to calculateTotal.
 */
package com.ralvodex.production.interfaces;

public interface TotalOneTime {
    void calculateTotal(String totalAmount);
}
