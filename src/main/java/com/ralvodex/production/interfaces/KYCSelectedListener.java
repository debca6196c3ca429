/*
 * Callback reporting whether the KYC option is checked or unchecked.
 */
package com.ralvodex.production.interfaces;

public interface KYCSelectedListener {
    void onKYCSelected(boolean isChecked);
}
