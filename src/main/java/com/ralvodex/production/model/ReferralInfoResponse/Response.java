/*
 * The code is boxed, so a reply without status_code gives null here, and unboxing it without a
 * check would throw.
 */
package com.ralvodex.production.model.ReferralInfoResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status block ("response") of the referral info reply; only the code is read.
 */
public class Response {

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;

    public Integer getStatusCode() {
        return statusCode;
    }
}
