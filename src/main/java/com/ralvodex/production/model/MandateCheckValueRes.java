/*
 * Gson-mapped reply carrying the CurrentValue string and a shared Response object; a key missing
 * from the JSON leaves its field null, so callers should check getResponse() before reading from
 * it.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MandateCheckValueRes {
    @SerializedName("CurrentValue")
    @Expose
    private String currentValue;
    @SerializedName("response")
    @Expose
    private Response response;

    public String getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

}
