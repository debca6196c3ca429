/*
 * Callback that hands its single implementer a timer value as a String.
 */
package com.ralvodex.production.interfaces;

public interface ResendOTPListener {
    void resendOTPListener(String timer);
}
