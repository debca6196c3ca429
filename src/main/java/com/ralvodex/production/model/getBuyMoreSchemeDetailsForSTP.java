package com.ralvodex.production.model;

import com.ralvodex.production.model.Requests.trSuccess.UserRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request holder for a client code, a scheme code and a UserRequest. The fields carry @Expose,
 * because the caller serialises it with excludeFieldsWithoutExposeAnnotation.
 */
public class getBuyMoreSchemeDetailsForSTP {
    @Expose
    @SerializedName("UserRequest")
    UserRequest userRequest;
    @Expose
    String ClientCode;
    @Expose
    String SchemeCode;

    public String getClientCode() {
        return ClientCode;
    }

    public String getSchemeCode() {
        return SchemeCode;
    }

    public UserRequest getUserRequest() {
        return userRequest;
    }

    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    public void setSchemeCode(String schemeCode) {
        SchemeCode = schemeCode;
    }

    public void setUserRequest(UserRequest userRequest) {
        this.userRequest = userRequest;
    }
}
