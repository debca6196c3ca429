/*
 * Carries the three values sent when asking for a client's details. Gson maps each field to the
 * JSON key named in its @SerializedName. The Parcelable methods let the object pass between
 * Android components. writeToParcel and the Parcel constructor move the same three fields in the
 * same order, and CREATOR relies on that order to rebuild an instance.
 */
package com.ralvodex.production.model.GetClientDetail_V2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClientDetailRequestV2 implements Serializable,Parcelable {

    private static final long serialVersionUID = 7712165054606627336L;
    @Expose
    @SerializedName("client_code")
    private String clientCode;
    @Expose
    @SerializedName("sub_broker_code")
    private String subBrokerCode;
    @Expose
    @SerializedName("AppOrWeb")
    private String appOrWeb;

    /**
     * Reads back in the order writeToParcel wrote: client code, sub-broker code, then AppOrWeb.
     * Swapping two lines would put each value in the other's field without any error.
     */
    protected ClientDetailRequestV2(Parcel in) {
        clientCode = (String) in.readValue(String.class.getClassLoader());
        subBrokerCode = (String) in.readValue(String.class.getClassLoader());
        appOrWeb = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<ClientDetailRequestV2> CREATOR = new Creator<ClientDetailRequestV2>() {
        @Override
        public ClientDetailRequestV2 createFromParcel(Parcel in) {
            return new ClientDetailRequestV2(in);
        }

        @Override
        public ClientDetailRequestV2[] newArray(int size) {
            return new ClientDetailRequestV2[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(clientCode);
        dest.writeValue(subBrokerCode);
        dest.writeValue(appOrWeb);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
