/*
 * Models one sub-broker under an RM: its code, its name and the list of its clients, mapped by
 * Gson from SubBrokerCode, SubBrokerName and clientwiseList. It sits between RmList and
 * ClientwiseList in the nesting. Parcelling writes the code, the name and the list in that order,
 * and the Parcel constructor reads them back in the same order, so parcelling one sub-broker
 * carries all of its clients and their SIP records with it.
 */
package com.ralvodex.production.model.sip_detail.SipDetailV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubBrokerwiseList implements Serializable, Parcelable {

    /**
     * Serialization version; altering it makes earlier serialized copies unreadable.
     */
    private final static long serialVersionUID = -1464809207690858237L;
    @SerializedName("SubBrokerCode")
    @Expose
    private String subBrokerCode;
    @SerializedName("SubBrokerName")
    @Expose
    private String subBrokerName;
    @SerializedName("clientwiseList")
    @Expose
    private List<ClientwiseList> clientwiseList = null;

    protected SubBrokerwiseList(Parcel in) {
        subBrokerCode = (String) in.readValue(String.class.getClassLoader());
        subBrokerName = (String) in.readValue(String.class.getClassLoader());
        clientwiseList = new ArrayList<>();
        // Each element is rebuilt through ClientwiseList.CREATOR, found through the class loader
        // passed here.
        in.readList(clientwiseList, ClientwiseList.class.getClassLoader());
    }

    /**
     * No args constructor for use in serialization
     */
    public SubBrokerwiseList() {
    }

    public SubBrokerwiseList(String subBrokerCode, String subBrokerName, List<ClientwiseList> clientwiseList) {
        super();
        this.subBrokerCode = subBrokerCode;
        this.subBrokerName = subBrokerName;
        this.clientwiseList = clientwiseList;
    }

    public static final Parcelable.Creator<SubBrokerwiseList> CREATOR = new Parcelable.Creator<SubBrokerwiseList>() {
        @Override
        public SubBrokerwiseList createFromParcel(Parcel in) {
            return new SubBrokerwiseList(in);
        }

        @Override
        public SubBrokerwiseList[] newArray(int size) {
            return new SubBrokerwiseList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(subBrokerCode);
        dest.writeValue(subBrokerName);
        // Written last, matching the constructor, which reads both strings before the list.
        dest.writeList(clientwiseList);
    }
}
