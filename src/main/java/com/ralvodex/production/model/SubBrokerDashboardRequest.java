package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * Request body; the getter and setter names give the JSON keys no rename, since the c_2 values do
 * that.
 */
public class SubBrokerDashboardRequest {

    @a
    @c_2("UserRequest")
    private UserRequest userRequest;

    /**
     * Field starts with a capital letter, so the setter assigns it without this., relying on the
     * parameter name differing in case.
     */
    @a
    @c_2("AppOrWeb")
    private String AppOrWeb;

    @a
    @c_2("SubBrokerCode")
    private String subBrokerCode;

    public String getAppOrWeb() {
        return AppOrWeb;
    }

    public String getSubBrokerCode() {
        return subBrokerCode;
    }

    public UserRequest getUserRequest() {
        return userRequest;
    }

    public void setAppOrWeb(String appOrWeb) {
        AppOrWeb = appOrWeb;
    }

    public void setSubBrokerCode(String subBrokerCode) {
        this.subBrokerCode = subBrokerCode;
    }

    public void setUserRequest(UserRequest userRequest) {
        this.userRequest = userRequest;
    }
}
