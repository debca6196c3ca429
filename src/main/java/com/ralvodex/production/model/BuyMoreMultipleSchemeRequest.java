/*
 * Holds a client code, a scheme code and a nested UserRequest, which Gson maps to the keys
 * "ClientCode", "SchemeCode" and "UserRequest". The object can also be passed by Java
 * serialization.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvodex.production.model.Requests.trSuccess.UserRequest;

import java.io.Serializable;

public class BuyMoreMultipleSchemeRequest implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible class
     * changes. Serializing succeeds only when userRequest is null or is itself serializable.
     */
    private static final long serialVersionUID = 2998199602713521877L;

    @SerializedName("ClientCode")
    @Expose
    private String clientCode;

    @SerializedName("SchemeCode")
    @Expose
    private String schemeCode;

    @SerializedName("UserRequest")
    @Expose
    private UserRequest userRequest;

    public String getClientCode() {
        return clientCode;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public UserRequest getUserRequest() {
        return userRequest;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setUserRequest(UserRequest userRequest) {
        this.userRequest = userRequest;
    }

}
