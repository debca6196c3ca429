package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * Both parts come from the same response payload and either may be null when its key is absent.
 */
public class SpreadTransactionResponse {

    @a
    @c_2("response")
    private Response response;

    @a
    @c_2("spreadTransactionSaveResponseDetails")
    private SpreadTransactionSaveResponseDetails spreadTransactionSaveResponseDetails;

    public Response getResponse() {
        return response;
    }

    public SpreadTransactionSaveResponseDetails getSpreadTransactionSaveResponseDetails() {
        return spreadTransactionSaveResponseDetails;
    }

    public void setResponse(Response response){
        this.response = response;
    }

    public void setSpreadTransactionSaveResponseDetails(SpreadTransactionSaveResponseDetails spreadTransactionSaveResponseDetails){
        this.spreadTransactionSaveResponseDetails = spreadTransactionSaveResponseDetails;
    }
}
