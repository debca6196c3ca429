/*
 * Wraps a FATCA form update for Gson: client code, PAN, the user and a nested FATCA data object,
 * each under its JSON key.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateFatcaFormRequest implements Serializable {
    @Expose
    @SerializedName("ClientCode")
    private String ClientCode;
    @Expose
    @SerializedName("FatcaData")
    private UpdateFatcaFormRequestFatcaData fatcaData;
    @Expose
    @SerializedName("PAN")
    private String pAN;
    @Expose
    @SerializedName("user")
    private User user;

    public String getClientCode() {
        return ClientCode;
    }

    public UpdateFatcaFormRequestFatcaData getFatcaData() {
        return fatcaData;
    }

    /**
     * getPAN and getpAN both return the pAN field, and setPAN and setpAN both write it, so either
     * pair sees the same value; Gson serializes the field once under the key PAN.
     */
    public String getPAN() {
        return pAN;
    }

    public User getUser() {
        return user;
    }

    public String getpAN() {
        return pAN;
    }

    public void setClientCode(String ClientCode) {
        this.ClientCode = ClientCode;
    }

    public void setFatcaData(UpdateFatcaFormRequestFatcaData fatcaData) {
        this.fatcaData = fatcaData;
    }

    public void setPAN(String pAN) {
        this.pAN = pAN;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setpAN(String pAN) {
        this.pAN = pAN;
    }
}
