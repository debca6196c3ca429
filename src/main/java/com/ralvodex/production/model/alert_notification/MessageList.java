/*
 * Pairs a validate_only flag with one Message, as one entry in the list of the top-level
 * notification model. Both fields are parcelled with writeValue, flag first and then message, and
 * the Parcel constructor reads them back in that order.
 */
package com.ralvodex.production.model.alert_notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageList implements Serializable,Parcelable
    {
    private final static long serialVersionUID = 2532668653559848029L;
    /**
     * Boxed, so an absent validate_only key stays null. writeValue and readValue carry that null
     * through a Parcel, so unboxing it needs a null check.
     */
    @SerializedName("validate_only")
    @Expose
    private Boolean validateOnly;
    @SerializedName("message")
    @Expose
    private Message message;

    public MessageList() {
    }

    public MessageList(Boolean validateOnly, Message message) {
        super();
        this.validateOnly = validateOnly;
        this.message = message;
    }

    /*Parcelable Implementation*/
    protected MessageList(Parcel in) {
        this.validateOnly = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.message = ((Message) in.readValue((Message.class.getClassLoader())));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(validateOnly);
        dest.writeValue(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MessageList> CREATOR = new Creator<MessageList>() {
        @Override
        public MessageList createFromParcel(Parcel in) {
            return new MessageList(in);
        }

        @Override
        public MessageList[] newArray(int size) {
            return new MessageList[size];
        }
    };

    }
