/*
 * Gson fills one field from "status_code". Callers should compare it with equals or check for
 * null, because unboxing a missing code throws.
 */
package com.ralvodex.production.model.navHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status block ("Response") of the NAV history reply; only the code is read. Boxed, so it is null
 * when "status_code" is missing.
 */
public class Response {

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;

    public Integer getStatusCode() {
        return statusCode;
    }
}
