// Replacement for Fast Android Networking's ANError: the error handed to the request listeners.
package com.androidnetworking.error;

import okhttp3.Response;

/**
 * A failed request. When the server answered with an error status, getErrorCode() is that status,
 * getErrorBody() the body it sent and getErrorDetail() "responseFromServerError". Otherwise the
 * code is 0 and the detail says what went wrong ("connectionError", "parseError");
 * getMessage() then names the underlying exception, e.g.
 * "javax.net.ssl.SSLPeerUnverifiedException: ...".
 */
public class ANError extends Exception {

    public static final String CONNECTION_ERROR = "connectionError";
    public static final String RESPONSE_FROM_SERVER_ERROR = "responseFromServerError";
    public static final String PARSE_ERROR = "parseError";

    private String errorBody;
    private int errorCode = 0;
    private String errorDetail;
    private Response response;

    /** An error raised by the server: the status code and body come from the response. */
    public ANError(Response response, String errorBody) {
        this.response = response;
        this.errorCode = response != null ? response.code() : 0;
        this.errorBody = errorBody;
        this.errorDetail = RESPONSE_FROM_SERVER_ERROR;
    }

    /** An error without a usable answer; the message is the cause's toString(). */
    public ANError(Throwable cause, String errorDetail) {
        super(cause);
        this.errorDetail = errorDetail;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public Response getResponse() {
        return response;
    }
}
