/*
 * Groups a TransactionResponse and a general Response that Gson reads from the
 * "TransactionResponse" and "response" keys of one data object; either stays null when its key is
 * missing.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionAuthenticationDataObj {

    @Expose
    @SerializedName("TransactionResponse")
    private TransactionResponse transactionResponse;
    @Expose
    @SerializedName("response")
    private Response response;

    public Response getResponse() {
        return response;
    }

    public TransactionResponse getTransactionResponse() {
        return transactionResponse;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public void setTransactionResponse(TransactionResponse transactionResponse) {
        this.transactionResponse = transactionResponse;
    }
}
