/*
 * Two callbacks: one receives an OTP response string, the other an email.
 */
package com.ralvodex.production.interfaces;

public interface OtpResponseListener {
    void otpResponseListener(String response);
    void otpEmailListener(String email);
}
