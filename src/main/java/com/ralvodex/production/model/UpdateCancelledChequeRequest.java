/*
 * Bundles a cancelled-cheque update, namely client code, PAN, save and type strings, the bank
 * details object and the user, each bound to its JSON key for Gson. Implementing Serializable lets
 * an instance be passed where java.io serialization is used, which also requires the nested
 * objects to be serializable.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateCancelledChequeRequest implements Serializable {
    @Expose
    @SerializedName("ClientCode")
    private String clientCode;
    @Expose
    @SerializedName("PAN")
    private String pAN;
    @Expose
    @SerializedName("Save")
    private String save;
    @Expose
    @SerializedName("Type")
    private String type;
    /**
     * Bound to the JSON key inputData, while the field and its accessors use different names:
     * getInputData and setInputData read and write this field.
     */
    @Expose
    @SerializedName("inputData")
    private UpdateCancelledChequeRequestInputData updateCancelledChequeRequestInputData;
    @Expose
    @SerializedName("user")
    private User user;

    public String getClientCode() {
        return clientCode;
    }

    public UpdateCancelledChequeRequestInputData getInputData() {
        return updateCancelledChequeRequestInputData;
    }

    public String getSave() {
        return save;
    }

    public String getType() {
        return type;
    }

    public User getUser() {
        return user;
    }

    public String getpAN() {
        return pAN;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setInputData(UpdateCancelledChequeRequestInputData updateCancelledChequeRequestInputData) {
        this.updateCancelledChequeRequestInputData = updateCancelledChequeRequestInputData;
    }

    public void setSave(String save) {
        this.save = save;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setpAN(String pAN) {
        this.pAN = pAN;
    }
}
