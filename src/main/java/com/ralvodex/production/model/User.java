/*
 * Write-only block, filled through setters and written by Gson under the annotated keys; nothing
 * reads it back. Strings left unset are null and are dropped under Gson's default settings. The
 * role, however, is a primitive int, so "CreatedBy_Role" is always sent, as 0 when
 * setCreatedByRole was never called.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "user" block of the KYC requests: who created and last changed the record, with which role,
 * when, and from which device. Only written by the app, serialised by Gson.
 */
public class User {

    @SerializedName("CreatedBy")
    @Expose
    private String createdBy;
    @SerializedName("CreatedBy_Role")
    @Expose
    private int createdByRole;
    /**
     * Dates are plain strings; nothing here checks their format, and the caller's text goes out
     * unchanged.
     */
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    @SerializedName("ModifiedBy")
    @Expose
    private String modifiedBy;
    @SerializedName("ModifiedDate")
    @Expose
    private String modifiedDate;
    @SerializedName("IPAddress")
    @Expose
    private String iPAddress;
    @SerializedName("SubbrokerCode")
    @Expose
    private String subbrokerCode;
    /**
     * The device details go out as a nested JSON object under "deviceInfo", the only lower-camel
     * key in this block.
     */
    @SerializedName("deviceInfo")
    @Expose
    private DeviceInfo deviceInfo;

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedByRole(int createdByRole) {
        this.createdByRole = createdByRole;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setIPAddress(String iPAddress) {
        this.iPAddress = iPAddress;
    }

    public void setSubbrokerCode(String subbrokerCode) {
        this.subbrokerCode = subbrokerCode;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
