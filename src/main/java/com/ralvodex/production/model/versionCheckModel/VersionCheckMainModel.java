/*
 * Holds one version-check reply that Gson reads from JSON using the keys in the SerializedName
 * annotations. The object can be passed between Android components as a Parcelable or through Java
 * serialization. The parcel constructor reads the eight fields in exactly the order writeToParcel
 * writes them, and the platform calls CREATOR to rebuild an instance from that stream.
 */
package com.ralvodex.production.model.versionCheckModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VersionCheckMainModel implements Serializable, Parcelable {

    private final static long serialVersionUID = -1247006720434456750L;
    @SerializedName("BuildVersion")
    @Expose
    private String buildVersion;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Platform")
    @Expose
    private String platform;
    @SerializedName("IsForceUpdate")
    @Expose
    private String isForceUpdate;
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    @SerializedName("ReleaseNote_Broker")
    @Expose
    private String releaseNoteBroker;
    @SerializedName("ReleaseNote_Client")
    @Expose
    private String releaseNoteClient;
    @SerializedName("Response")
    @Expose
    private Response response;

    /**
     * Each readValue must match the writeValue at the same position in writeToParcel. Inserting or
     * reordering one field shifts every later value and casts the wrong object. readValue keeps
     * nulls, so keys missing from the JSON come back as null.
     */
    protected VersionCheckMainModel(Parcel in) {
        buildVersion = (String) in.readValue(String.class.getClassLoader());
        status = (String) in.readValue(String.class.getClassLoader());
        platform = (String) in.readValue(String.class.getClassLoader());
        isForceUpdate = (String) in.readValue(String.class.getClassLoader());
        createdDate = (String) in.readValue(String.class.getClassLoader());
        releaseNoteBroker = (String) in.readValue(String.class.getClassLoader());
        releaseNoteClient = (String) in.readValue(String.class.getClassLoader());
        response = (Response) in.readValue(Response.class.getClassLoader());


    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(buildVersion);
        dest.writeValue(status);
        dest.writeValue(platform);
        dest.writeValue(isForceUpdate);
        dest.writeValue(createdDate);
        dest.writeValue(releaseNoteBroker);
        dest.writeValue(releaseNoteClient);
        dest.writeValue(response);
    }

    public static final Creator<VersionCheckMainModel> CREATOR = new Creator<VersionCheckMainModel>() {
        @Override
        public VersionCheckMainModel createFromParcel(Parcel in) {
            return new VersionCheckMainModel(in);
        }

        @Override
        public VersionCheckMainModel[] newArray(int size) {
            return new VersionCheckMainModel[size];
        }

    };
}
