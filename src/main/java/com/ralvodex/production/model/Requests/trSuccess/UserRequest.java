package com.ralvodex.production.model.Requests.trSuccess;

import com.ralvodex.production.model.DeviceInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "UserRequest" block of the requests: who asks (UID, role), from where (app or web, flavor,
 * IP address) and on which device. The fields carry @Expose, because the wrappers that hold it
 * are serialised with excludeFieldsWithoutExposeAnnotation.
 */
public class UserRequest {

    @SerializedName("AppOrWeb")
    @Expose
    private String appOrWeb;

    @SerializedName("deviceInfo")
    @Expose
    private DeviceInfo deviceInfo;

    @SerializedName("IPAddress")
    @Expose
    private String iPAddress;

    /**
     * Primitive int, so an unset role id is sent as 0, not omitted.
     */
    @SerializedName("LoggedInRoleId")
    @Expose
    private int loggedInRoleId;

    @SerializedName("Source")
    @Expose
    private String source;

    /**
     * UID is a String here although other models hold uid as an Integer; callers convert between
     * them.
     */
    @SerializedName("UID")
    @Expose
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
