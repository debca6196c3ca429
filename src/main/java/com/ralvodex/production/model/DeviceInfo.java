/*
 * Carries the identity of the device and the app build with each request, and can be read both as
 * JSON through Gson and from a Parcel, so it can be passed between Android components. Gson reads
 * and writes the eight String fields by their snake_case keys, while writeToParcel and the Parcel
 * constructor move the same eight values by position. The two parcel methods must list the fields
 * in exactly the same order. A new field has to be added to both at the same position, or every
 * later value lands in the wrong field.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The device block sent with requests ("deviceInfo" / "device_info"), filled by
 * Utility.getDeviceInfo. The JSON keys are the ones the code also posts as form fields (device_id,
 * device_token, ...). Parcelable, because ClientCreationBean writes it with writeValue.
 */
public class DeviceInfo implements Parcelable {

    @SerializedName("device_id")
    @Expose
    private String deviceId;
    /**
     * A second device id kept apart from deviceId; both are sent, each under its own key.
     */
    @SerializedName("device_id_for_UMSId")
    @Expose
    private String device_id_for_UMSId;
    @SerializedName("device_token")
    @Expose
    private String deviceToken;
    @SerializedName("device_type")
    @Expose
    private String deviceType;
    @SerializedName("device_model")
    @Expose
    private String deviceModel;
    @SerializedName("device_name")
    @Expose
    private String deviceName;
    @SerializedName("device_os_version")
    @Expose
    private String deviceOsVersion;
    @SerializedName("app_version")
    @Expose
    private String appVersion;

    /**
     * No-argument constructor for Gson and for building the object field by field; every field
     * starts as null.
     */
    public DeviceInfo() {
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDevice_id_for_UMSId() {
        return device_id_for_UMSId;
    }

    public void setDevice_id_for_UMSId(String device_id_for_UMSId) {
        this.device_id_for_UMSId = device_id_for_UMSId;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceOsVersion() {
        return deviceOsVersion;
    }

    public void setDeviceOsVersion(String deviceOsVersion) {
        this.deviceOsVersion = deviceOsVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so fields that were never set pass through the parcel and come
        // back as null.
        dest.writeString(deviceId);
        dest.writeString(device_id_for_UMSId);
        dest.writeString(deviceToken);
        dest.writeString(deviceType);
        dest.writeString(deviceModel);
        dest.writeString(deviceName);
        dest.writeString(deviceOsVersion);
        dest.writeString(appVersion);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written, so no content flags apply.
        return 0;
    }

    /**
     * Android finds this field through reflection by the name CREATOR when it unparcels the
     * object, so renaming or removing it breaks readValue and readParcelable for this type.
     */
    public static final Parcelable.Creator<DeviceInfo> CREATOR = new Parcelable.Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel source) {
            return new DeviceInfo(source);
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            // Used by the framework for typed arrays; the elements start as null.
            return new DeviceInfo[size];
        }
    };

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected DeviceInfo(Parcel in) {
        // There are eight reads for the eight writes, and a change in count on either side shifts
        // every later field.
        this.deviceId = in.readString();
        this.device_id_for_UMSId = in.readString();
        this.deviceToken = in.readString();
        this.deviceType = in.readString();
        this.deviceModel = in.readString();
        this.deviceName = in.readString();
        this.deviceOsVersion = in.readString();
        this.appVersion = in.readString();
    }
}
