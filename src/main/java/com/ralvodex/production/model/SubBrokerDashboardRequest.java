/*
 * Request body that pairs a UserRequest with two Strings under the keys "AppOrWeb" and
 * "SubBrokerCode". Gson reads the fields directly, and a field left null is omitted from the
 * output unless the Gson instance is configured to serialize nulls.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvodex.production.model.Requests.trSuccess.UserRequest;

/**
 * Request body; the getter and setter names give the JSON keys no rename, since the @SerializedName values do
 * that.
 */
public class SubBrokerDashboardRequest {

    @Expose
    @SerializedName("UserRequest")
    private UserRequest userRequest;

    /**
     * The field name starts with a capital letter, which is why the setter can assign it without
     * "this.".
     */
    @Expose
    @SerializedName("AppOrWeb")
    private String AppOrWeb;

    @Expose
    @SerializedName("SubBrokerCode")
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

    /**
     * The parameter appOrWeb differs in case from the field AppOrWeb, so this plain assignment
     * reaches the field; giving the parameter the field's exact name would turn the line into a
     * self-assignment that changes nothing.
     */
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
