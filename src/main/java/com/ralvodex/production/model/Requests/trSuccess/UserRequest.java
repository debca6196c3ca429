package com.ralvodex.production.model.Requests.trSuccess;

import com.ralvodex.production.model.DeviceInfo;

import com.google.gson.annotations.SerializedName;

/**
 * Request body whose keys carry no second annotation, unlike the response models; the field names
 * on the wire come only from the key names given here.
 */
public class UserRequest {

    @SerializedName("AppOrWeb")
    private String appOrWeb;

    @SerializedName("deviceInfo")
    private DeviceInfo deviceInfo;

    @SerializedName("IPAddress")
    private String iPAddress;

    /**
     * Primitive int, so an unset role id is sent as 0, not omitted.
     */
    @SerializedName("LoggedInRoleId")
    private int loggedInRoleId;

    @SerializedName("Source")
    private String source;

    /**
     * UID is a String here although other models hold uid as an Integer; callers convert between
     * them.
     */
    @SerializedName("UID")
    private String uID;

    /**
     *
     * @return
     * The appOrWeb
     */
    public String getAppOrWeb() {
        return appOrWeb;
    }

    /**
     *
     * @param appOrWeb
     * The AppOrWeb
     */
    public void setAppOrWeb(String appOrWeb) {
        this.appOrWeb = appOrWeb;
    }

    /**
     *
     * @return
     * The deviceInfo
     */
    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    /**
     *
     * @param deviceInfo
     * The deviceInfo
     */
    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     *
     * @return
     * The iPAddress
     */
    public String getIPAddress() {
        return iPAddress;
    }

    /**
     *
     * @param iPAddress
     * The IPAddress
     */
    public void setIPAddress(String iPAddress) {
        this.iPAddress = iPAddress;
    }

    /**
     *
     * @return
     * The loggedInRoleId
     */
    public int getLoggedInRoleId() {
        return loggedInRoleId;
    }

    /**
     *
     * @param loggedInRoleId
     * The LoggedInRoleId
     */
    public void setLoggedInRoleId(int loggedInRoleId) {
        this.loggedInRoleId = loggedInRoleId;
    }

    /**
     *
     * @return
     * The source
     */
    public String getSource() {
        return source;
    }

    /**
     *
     * @param source
     * The Source
     */
    public void setSource(String source) {
        this.source = source;
    }

    /**
     *
     * @return
     * The uID
     */
    public String getUID() {
        return uID;
    }

    /**
     *
     * @param uID
     * The UID
     */
    public void setUID(String uID) {
        this.uID = uID;
    }

}
