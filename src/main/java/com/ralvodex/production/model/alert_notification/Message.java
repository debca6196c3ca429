/*
 * One message as Gson reads it: a Data payload, Android options, a device token, and the
 * notification, webpush, apns, topic and condition keys kept as untyped Object values. It can be
 * serialized or parcelled. The eight fields go through writeValue and readValue in one fixed
 * order, and the nested Data and Android objects are rebuilt by their own CREATORs.
 */
package com.ralvodex.production.model.alert_notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Message implements Serializable,Parcelable
    {
    private final static long serialVersionUID = 7563308976750438512L;
    @SerializedName("data")
    @Expose
    private Data data;
    /**
     * Untyped fields hold whatever Gson builds for the JSON value, so callers must check the
     * runtime type before using them.
     */
    @SerializedName("notification")
    @Expose
    private Object notification;
    @SerializedName("android")
    @Expose
    private Android android;
    @SerializedName("webpush")
    @Expose
    private Object webpush;
    @SerializedName("apns")
    @Expose
    private Object apns;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("topic")
    @Expose
    private Object topic;
    @SerializedName("condition")
    @Expose
    private Object condition;

    public Message() {
    }

    public Message(Data data, Object notification, Android android, Object webpush, Object apns, String token, Object topic, Object condition) {
        super();
        this.data = data;
        this.notification = notification;
        this.android = android;
        this.webpush = webpush;
        this.apns = apns;
        this.token = token;
        this.topic = topic;
        this.condition = condition;
    }

    /*Parcelable Implementation*/
    protected Message(Parcel in) {
        // Passing the Data and Android class loaders lets readValue find their CREATOR fields from
        // the class names that writeValue stored. The untyped fields are rebuilt from their type
        // tags.
        this.data = ((Data) in.readValue((Data.class.getClassLoader())));
        this.notification = in.readValue((Object.class.getClassLoader()));
        this.android = ((Android) in.readValue((Android.class.getClassLoader())));
        this.webpush = in.readValue((Object.class.getClassLoader()));
        this.apns = in.readValue((Object.class.getClassLoader()));
        this.token = ((String) in.readValue((String.class.getClassLoader())));
        this.topic = in.readValue((Object.class.getClassLoader()));
        this.condition = in.readValue((Object.class.getClassLoader()));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor. Swapping data and android here would make
        // the reader cast an Android object to Data and fail with a ClassCastException.
        dest.writeValue(data);
        dest.writeValue(notification);
        dest.writeValue(android);
        dest.writeValue(webpush);
        dest.writeValue(apns);
        dest.writeValue(token);
        dest.writeValue(topic);
        dest.writeValue(condition);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
