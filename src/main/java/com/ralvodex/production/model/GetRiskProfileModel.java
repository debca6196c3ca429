package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * A request model of six string fields. Each annotation string gives the exact key used, and these
 * differ from the Java names only by letter case.
 */
public class GetRiskProfileModel {

    @a
    @c_2("ClientCode")
    private String ClientCode;

    @a
    @c_2("RoleId")
    private String RoleId;

    @a
    @c_2("Source")
    private String Source;

    @a
    @c_2("Code")
    private String Code;

    @a
    @c_2("HistoryFlag")
    private String HistoryFlag;

    @a
    @c_2("AppOrWeb")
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
