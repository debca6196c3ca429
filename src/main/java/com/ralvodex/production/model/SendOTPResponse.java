/*
 * Read-only flat reply parsed by Gson; unlike the wrapped replies, it carries status, code and
 * message at the top level.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Flat reply of the send/resend OTP calls. The message carries the text, then "@@@", the OTP id
 * and "###"; a sent OTP has status code 100 and status "success". The code is a primitive int,
 * so it reads as 0 when the key is missing.
 */
public class SendOTPResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("status_code")
    @Expose
    private int statusCode;
    /**
     * The raw text is stored unsplit, and extracting the OTP id between "@@@" and "###" is left to
     * callers.
     */
    @SerializedName("message")
    @Expose
    private String message;

    public String getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
