/*
 * Gathers a client code, a PAN string, a User and nested input data into one object that Gson
 * writes under the keys "ClientCode", "PAN", "user" and "inputdata".
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreateContractPDFUrlRequest implements Serializable {
    @SerializedName("ClientCode")
    @Expose
    private String clientCode;

    /**
     * The field name differs from both its JSON key and its accessors, getInputdata and
     * setInputdata; only the SerializedName value affects the JSON.
     */
    @SerializedName("inputdata")
    @Expose
    private CreateContractPDFUrlInputdata createContractPDFUrlInputdata;

    @SerializedName("PAN")
    @Expose
    private String pAN;

    /**
     * Java serialization of the whole request succeeds only if the User stored here is itself
     * serializable; otherwise writing it throws NotSerializableException.
     */
    @SerializedName("user")
    @Expose
    private User user;

    public String getClientCode() {
        return clientCode;
    }

    public CreateContractPDFUrlInputdata getInputdata() {
        return createContractPDFUrlInputdata;
    }

    public String getPAN() {
        return pAN;
    }

    public User getUser() {
        return user;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setInputdata(CreateContractPDFUrlInputdata createContractPDFUrlInputdata) {
        this.createContractPDFUrlInputdata = createContractPDFUrlInputdata;
    }

    public void setPAN(String pAN) {
        this.pAN = pAN;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
