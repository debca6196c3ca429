/*
 * Builds the body of a verification engine call from a client code, a PAN string, a user object
 * and the nested input data, each mapped by Gson to the key in its @SerializedName. The class only
 * stores values, so callers fill it through the setters before it is serialised.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExecuteVerificationEngineRequest implements Serializable {
    @Expose
    @SerializedName("ClientCode")
    private String clientCode;
    /**
     * The field name differs from its accessors, getInputData and setInputData; only the JSON key
     * inputData matters to Gson.
     */
    @Expose
    @SerializedName("inputData")
    private ExecuteVerificationEngineInputData executeVerificationEngineInputData;
    @Expose
    @SerializedName("PAN")
    private String pAN;
    /**
     * Since the class is Serializable, Java serialisation of this request needs User to be
     * Serializable as well, or it throws NotSerializableException.
     */
    @Expose
    @SerializedName("user")
    private User user;

    public String getClientCode() {
        return clientCode;
    }

    public ExecuteVerificationEngineInputData getInputData() {
        return executeVerificationEngineInputData;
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

    public void setInputData(ExecuteVerificationEngineInputData executeVerificationEngineInputData) {
        this.executeVerificationEngineInputData = executeVerificationEngineInputData;
    }

    public void setPAN(String pAN) {
        this.pAN = pAN;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
