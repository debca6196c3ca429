/*
 * Holds one error report, made of identifiers, an image name, the exception text, the OS version,
 * the device name and a creation date, all as plain strings. Implementing Parcelable lets the
 * report be passed between Android components. No field has a default, so any field never set
 * stays null.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ErrorModel implements Parcelable {

    private String ums_id;
    private String client_code;
    private String image_name;
    private String exception;
    private String os_version;
    private String device_name;
    private String app_created_date;

    public ErrorModel() {

    }

    public String getApp_created_date() {
        return app_created_date;
    }

    public String getClient_code() {
        return client_code;
    }

    public String getDevice_name() {
        return device_name;
    }

    public String getException() {
        return exception;
    }

    public String getImage_name() {
        return image_name;
    }

    public String getOs_version() {
        return os_version;
    }

    public String getUms_id() {
        return ums_id;
    }

    public void setApp_created_date(String app_created_date) {
        this.app_created_date = app_created_date;
    }

    public void setClient_code(String client_code) {
        this.client_code = client_code;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public void setImage_name(String image_name) {
        this.image_name = image_name;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public void setUms_id(String ums_id) {
        this.ums_id = ums_id;
    }

    /**
     * Reads the seven strings in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on only one side would shift every later value into the wrong field.
     * readString returns null for a string that was written as null.
     */
    protected ErrorModel(Parcel in) {
        ums_id = in.readString();
        client_code = in.readString();
        image_name = in.readString();
        exception = in.readString();
        os_version = in.readString();
        device_name = in.readString();
        app_created_date = in.readString();
    }

    /**
     * Used by Android to rebuild instances from a Parcel, and it must stay a public static field
     * named CREATOR. newArray only allocates an array of null slots.
     */
    public static final Creator<ErrorModel> CREATOR = new Creator<ErrorModel>() {
        @Override
        public ErrorModel createFromParcel(Parcel in) {
            return new ErrorModel(in);
        }

        @Override
        public ErrorModel[] newArray(int size) {
            return new ErrorModel[size];
        }
    };

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ums_id);
        parcel.writeString(client_code);
        parcel.writeString(image_name);
        parcel.writeString(exception);
        parcel.writeString(os_version);
        parcel.writeString(device_name);
        parcel.writeString(app_created_date);
    }
}
