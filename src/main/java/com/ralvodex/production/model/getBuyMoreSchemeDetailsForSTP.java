package com.ralvodex.production.model;

import com.ralvodex.production.model.Requests.trSuccess.UserRequest;

/**
 * Request holder for a client code, a scheme code and a UserRequest. It carries no serialization
 * annotations, so its JSON keys, if any, follow the field names exactly, capitals included.
 */
public class getBuyMoreSchemeDetailsForSTP {
    UserRequest userRequest;
    String ClientCode;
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
