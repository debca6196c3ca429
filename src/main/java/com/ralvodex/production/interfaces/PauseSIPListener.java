/*
 * Callback carrying client, folio, SIP registration, message, AMC and risk profile strings.
 */
package com.ralvodex.production.interfaces;

public interface PauseSIPListener {
    void requestPauseSIPN(String clientCode, String folioNo, String sipregNo, String message, String amcCode, String riskProfile);
}
