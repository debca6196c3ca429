/*
 * Flat Gson model of six string fields, each written under a JSON key that matches its field name
 * exactly. Values are set one by one through setters. Fields never set stay null, and Gson skips
 * them unless it is built to serialize nulls. Every field carries @Expose, so all six are kept
 * even by a Gson that excludes fields lacking it.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetRiskProfileModel {

    @Expose
    @SerializedName("ClientCode")
    private String ClientCode;

    @Expose
    @SerializedName("RoleId")
    private String RoleId;

    @Expose
    @SerializedName("Source")
    private String Source;

    @Expose
    @SerializedName("Code")
    private String Code;

    @Expose
    @SerializedName("HistoryFlag")
    private String HistoryFlag;

    @Expose
    @SerializedName("AppOrWeb")
    private String AppOrWeb;

    public String getAppOrWeb() {
        return AppOrWeb;
    }

    public String getClientCode() {
        return ClientCode;
    }

    public String getCode() {
        return Code;
    }

    public String getHistoryFlag() {
        return HistoryFlag;
    }

    public String getRoleId() {
        return RoleId;
    }

    public String getSource() {
        return Source;
    }

    public void setAppOrWeb(String appOrWeb) {
        AppOrWeb = appOrWeb;
    }

    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setHistoryFlag(String historyFlag) {
        HistoryFlag = historyFlag;
    }

    public void setRoleId(String roleId) {
        RoleId = roleId;
    }

    public void setSource(String source) {
        Source = source;
    }
}
