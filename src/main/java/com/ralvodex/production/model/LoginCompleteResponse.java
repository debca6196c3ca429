/*
 * Reply to a finished login, read by Gson: a status response, sub-broker details, referral info
 * and a list of app login roles, plus a client list that has no JSON annotation. toString prints
 * all of these except the referral info.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LoginCompleteResponse {

    @Expose
    @SerializedName("response")
    private Response response;

    @Expose
    @SerializedName("subBrokerDetails")
    private SubBrokerDetails subBrokerDetails;

    @Expose
    @SerializedName("UserReferralInfo")
    private UserReferralInfo userReferralInfo;

    public ArrayList<ClientBean> getObjClinetDetailList() {
        return objClinetDetailList;
    }

    public void setObjClinetDetailList(ArrayList<ClientBean> objClinetDetailList) {
        this.objClinetDetailList = objClinetDetailList;
    }

    public List<ApploginRole> getApploginRole() {
        return apploginRole;
    }

    public void setApploginRole(List<ApploginRole> apploginRole) {
        this.apploginRole = apploginRole;
    }

    /**
     * Starts as an empty list, so it stays non-null when the key is absent, because Gson runs the
     * implicit no-arg constructor before filling fields.
     */
    @Expose
    @SerializedName("apploginRole")
    private List<ApploginRole> apploginRole = new ArrayList<ApploginRole>();

    private  ArrayList<ClientBean> objClinetDetailList;

    /**
     * @return The response
     */
    public Response getResponse() {
        return response;
    }

    /**
     * @param response The response
     */
    public void setResponse(Response response) {
        this.response = response;
    }

    public UserReferralInfo getUserReferralInfo() {
        return userReferralInfo;
    }

    public void setUserReferralInfo(UserReferralInfo userReferralInfo) {
        this.userReferralInfo = userReferralInfo;
    }

    public SubBrokerDetails getSubBrokerDetails() {
        return subBrokerDetails;
    }

    public void setSubBrokerDetails(SubBrokerDetails subBrokerDetails) {
        this.subBrokerDetails = subBrokerDetails;
    }

    @Override
    public String toString() {
        // Relies on the nested types' own toString; without overrides, those print a class name
        // and hash code.
        return "LoginCompleteResponse{" +
                "response=" + response +
                ", apploginRole=" + apploginRole +
                ", subBrokerDetails=" + subBrokerDetails +
                ", objClinetDetailList=" + objClinetDetailList +
                '}';
    }
}
