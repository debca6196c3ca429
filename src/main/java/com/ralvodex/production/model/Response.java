/*
 * Shared status block that Gson fills from JSON and that travels inside Parcelable wrappers; it
 * also implements Serializable. writeToParcel and the Parcel constructor mirror each other field
 * by field in the order code, status, message, so a new field must be added to both at the same
 * position.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The status block ("response") of almost every backend reply: status code, status and message.
 * Parcelable, because the wrappers that hold it are written to parcels with writeValue or
 * writeParcelable. The code is boxed, so it stays null when "status_code" is missing.
 */
public class Response implements Parcelable, Serializable {

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;

    public Response() {
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    /**
     * Setters for the code and the message let callers build a Response locally; status has no
     * setter and is set only by parsing or unparcelling.
     */
    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null status code; the constructor reads in the same order.
        dest.writeValue(statusCode);
        // status and message use writeString, which also carries null.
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
            return new Response[size];
        }
    };

    protected Response(Parcel in) {
        // readValue returns an Integer or null to match the writeValue of the code, and the class
        // loader argument lets it resolve the boxed type.
        this.statusCode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = in.readString();
        this.message = in.readString();
    }
}
