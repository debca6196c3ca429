/*
 * Status block of the quick order master reply, read by Gson from "status", "status_code" and
 * "message". Only the code is exposed, as an Integer that is null when the key is missing.
 */
package com.ralvodex.production.model.quickOrderMaster;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getStatusCode() {
        return statusCode;
    }
}
