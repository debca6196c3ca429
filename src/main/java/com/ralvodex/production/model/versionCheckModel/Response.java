/*
 * Gson builds the object from the version check JSON, and the Parcelable methods copy it through a
 * Parcel in a fixed order: code, status, message. Only getStatusCode is public, so status and
 * message survive parcelling but are not read here.
 */
package com.ralvodex.production.model.versionCheckModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status block ("Response") of the version check reply. Parcelable, because VersionCheckMainModel
 * writes it with writeValue; only the code has a getter.
 */
public class Response implements Parcelable {

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Kept so that Gson can build an instance without going through the Parcel constructor.
     */
    public Response() {
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null status code; the constructor reads in the same order.
        dest.writeValue(statusCode);
        dest.writeString(status);
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Response> CREATOR = new Parcelable.Creator<Response>() {
        @Override
        public Response createFromParcel(Parcel source) {
            return new Response(source);
        }

        @Override
        public Response[] newArray(int size) {
            // Returns a sized array of nulls, which the platform fills when it reads a parcelled
            // array of these objects.
            return new Response[size];
        }
    };

    protected Response(Parcel in) {
        this.statusCode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = in.readString();
        this.message = in.readString();
    }
}
