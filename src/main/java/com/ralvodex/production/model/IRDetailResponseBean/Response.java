/*
 * Read-only status block parsed by Gson. The code is a boxed Integer, so it is null when the reply
 * omits it and must be checked before unboxing.
 */
package com.ralvodex.production.model.IRDetailResponseBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status block ("response") of the IR detail reply: status code and message.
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
