/*
 * Callback reporting three boolean flags together through onTaxStatusChangeForSignature.
 */
package com.ralvodex.production.interfaces;

public interface SignatureChequeListener {
    void onTaxStatusChangeForSignature(boolean newAvatarResourceId, boolean isNri, boolean isCorporate);
}
