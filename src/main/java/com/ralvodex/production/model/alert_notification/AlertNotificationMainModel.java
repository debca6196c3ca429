/*
 * Top-level model holding a status Response and a list of MessageList entries, each of which wraps
 * one Message. It can be passed as Serializable or through a Parcel, where the response is written
 * first and the list second.
 */
package com.ralvodex.production.model.alert_notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvodex.production.model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlertNotificationMainModel  implements Serializable,Parcelable
{
    private final static long serialVersionUID = 2960101962598083417L;
    @SerializedName("Response")
    @Expose
    private Response response;
    @SerializedName("MessageList")
    @Expose
    private List<MessageList> messageList = null;

    /*Parcelable Implementation*/
    protected AlertNotificationMainModel(Parcel in) {
        response = (Response) in.readValue(Response.class.getClassLoader());
        // readList fills a list it is given rather than returning one, so the list must exist
        // before the call. The MessageList class loader lets each element be rebuilt through its
        // CREATOR.
        messageList = new ArrayList<>();
        in.readList(messageList, MessageList.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(response);
        dest.writeList(messageList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AlertNotificationMainModel> CREATOR = new Creator<AlertNotificationMainModel>() {
        @Override
        public AlertNotificationMainModel createFromParcel(Parcel in) {
            return new AlertNotificationMainModel(in);
        }

        @Override
        public AlertNotificationMainModel[] newArray(int size) {
            return new AlertNotificationMainModel[size];
        }
    };
}
