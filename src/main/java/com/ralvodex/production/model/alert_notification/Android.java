/*
 * Mirrors the "android" options block of a message. Gson fills priority as a string and keeps the
 * other five keys as untyped Object values, whatever their JSON shape. The object can be passed as
 * Serializable or through a Parcel, where all six fields go through writeValue and readValue in
 * the same order.
 */
package com.ralvodex.production.model.alert_notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Android implements Serializable,Parcelable
{
    private final static long serialVersionUID = -7741005328202212362L;
    /**
     * Object fields accept whatever Gson builds for the JSON value, such as null, a string, a
     * number or a nested map. Callers must check the runtime type before casting.
     */
    @SerializedName("collapse_key")
    @Expose
    private Object collapseKey;
    @SerializedName("priority")
    @Expose
    private String priority;
    @SerializedName("ttl")
    @Expose
    private Object ttl;
    @SerializedName("restricted_package_name")
    @Expose
    private Object restrictedPackageName;
    @SerializedName("data")
    @Expose
    private Object data;
    @SerializedName("notification")
    @Expose
    private Object notification;

    public Android() {
    }

    /**
     * The arguments follow the field order that the Parcel methods use.
     */
    public Android(Object collapseKey, String priority, Object ttl, Object restrictedPackageName, Object data, Object notification) {
        super();
        this.collapseKey = collapseKey;
        this.priority = priority;
        this.ttl = ttl;
        this.restrictedPackageName = restrictedPackageName;
        this.data = data;
        this.notification = notification;
    }

    /*Parcelable Implementation*/
    protected Android(Parcel in) {
        // readValue reads the type tag that writeValue stored and rebuilds each value from it. The
        // declared Object type therefore needs no loader of its own, and the write order below
        // must stay in step with these reads.
        this.collapseKey = in.readValue(Object.class.getClassLoader());
        this.priority = ((String) in.readValue((String.class.getClassLoader())));
        this.ttl = in.readValue(Object.class.getClassLoader());
        this.restrictedPackageName = in.readValue(Object.class.getClassLoader());
        this.data = in.readValue(Object.class.getClassLoader());
        this.notification = in.readValue(Object.class.getClassLoader());

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(collapseKey);
        dest.writeValue(priority);
        dest.writeValue(ttl);
        dest.writeValue(restrictedPackageName);
        dest.writeValue(data);
        dest.writeValue(notification);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Android> CREATOR = new Creator<Android>() {
        @Override
        public Android createFromParcel(Parcel in) {
            return new Android(in);
        }

        @Override
        public Android[] newArray(int size) {
            return new Android[size];
        }
    };
}
