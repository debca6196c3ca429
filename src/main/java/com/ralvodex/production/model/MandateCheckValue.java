/*
 * Gson data holder that pairs a client code with a mandate id, bound to the JSON keys ClientCode
 * and MandateId by @SerializedName, so the Java field names can change without altering the JSON.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MandateCheckValue {

    @SerializedName("ClientCode")
    @Expose
    private String clientCode;
    @SerializedName("MandateId")
    @Expose
    private String mandateId;

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getMandateId() {
        return mandateId;
    }

    public void setMandateId(String mandateId) {
        this.mandateId = mandateId;
    }

}
