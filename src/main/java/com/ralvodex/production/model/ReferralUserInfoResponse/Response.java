/*
 * Read-only status block parsed by Gson. statusCode is a boxed Integer that stays null when the
 * key is missing, so compare it with equals or check it for null before unboxing.
 */
package com.ralvodex.production.model.ReferralUserInfoResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status block ("response") of the referral-code lookup: status code and message.
 */
public class Response {

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
