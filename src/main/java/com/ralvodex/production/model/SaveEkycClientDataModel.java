package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * The client code defaults to an empty string rather than null; deviceInfo starts out null until
 * it is set.
 */
public class SaveEkycClientDataModel {
    @a
    @c_2("deviceInfo")
    private DeviceInfo deviceInfo;
    @a
    @c_2("ClientCode")
    String ClientCode="";

    public String getClientCode() {
        return ClientCode;
    }

    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
