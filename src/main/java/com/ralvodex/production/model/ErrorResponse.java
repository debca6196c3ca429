/*
 * One error shape for every failed call, so listeners handle transport errors and server error
 * bodies in the same way, through getStatusCode and getMessage.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error handed to JsonResponseListner.onErrorResponse, either built from a Volley error or parsed
 * from an error body ({"status_code":..,"message":..}). The code is a primitive int, so a body
 * without "status_code" reads as 0.
 */
public class ErrorResponse {

    /**
     * A zero here is therefore ambiguous: it means either a missing key or a literal 0 sent by the
     * server.
     */
    @SerializedName("status_code")
    @Expose
    private int statusCode;
    @SerializedName("message")
    @Expose
    private String message;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
