/*
 * Gson model pairing a DeviceInfo object with a client code, sent under the keys deviceInfo and
 * ClientCode.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveEkycClientDataModel {
    @Expose
    @SerializedName("deviceInfo")
    private DeviceInfo deviceInfo;
    /**
     * Defaults to an empty string, so the key is written as "" rather than dropped when no code is
     * set.
     */
    @Expose
    @SerializedName("ClientCode")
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
