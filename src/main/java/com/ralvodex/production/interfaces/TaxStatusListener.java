/*
 * Callback that delivers a tax status as a plain String to onTaxStatusChange.
 */
package com.ralvodex.production.interfaces;

public interface TaxStatusListener {
    void onTaxStatusChange(String taxStatus);
}
