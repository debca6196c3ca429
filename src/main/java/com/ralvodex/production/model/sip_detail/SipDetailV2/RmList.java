/*
 * Models one RM entry of the SIP detail response: its code, its name and its nested sub-broker
 * lists, mapped by Gson from the keys RMCode, RMName and subBrokerwiseList. Parcelling writes the
 * code, the name and the list in that order, and each SubBrokerwiseList element in the list
 * parcels its own clients in turn.
 */
package com.ralvodex.production.model.sip_detail.SipDetailV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RmList implements Serializable, Parcelable {

    /**
     * Keeps Java serialization compatible across builds; changing it breaks loading of objects
     * serialized earlier.
     */
    private final static long serialVersionUID = 6420557076714472849L;
    @SerializedName("RMCode")
    @Expose
    private String rMCode;
    @SerializedName("RMName")
    @Expose
    private String rMName;
    @SerializedName("subBrokerwiseList")
    @Expose
    private List<SubBrokerwiseList> subBrokerwiseList = null;

    /**
     * Reads fields in exactly the order writeToParcel writes them; swapping the two reads would
     * silently exchange code and name.
     */
    protected RmList(Parcel in) {
        rMCode = (String) in.readValue(String.class.getClassLoader());
        rMName = (String) in.readValue(String.class.getClassLoader());
        // Created empty so readList has a list to append into, using SubBrokerwiseList's class
        // loader to find its CREATOR.
        subBrokerwiseList = new ArrayList<>();
        in.readList(subBrokerwiseList, SubBrokerwiseList.class.getClassLoader());
    }

    /**
     * No args constructor for use in serialization
     */
    public RmList() {
    }

    public RmList(String rMCode, String rMName, List<SubBrokerwiseList> subBrokerwiseList) {
        super();
        this.rMCode = rMCode;
        this.rMName = rMName;
        this.subBrokerwiseList = subBrokerwiseList;
    }

    public static final Parcelable.Creator<RmList> CREATOR = new Parcelable.Creator<RmList>() {
        @Override
        public RmList createFromParcel(Parcel in) {
            return new RmList(in);
        }

        @Override
        public RmList[] newArray(int size) {
            return new RmList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here (code, name, list) is the contract the Parcel constructor relies on.
        dest.writeValue(rMCode);
        dest.writeValue(rMName);
        dest.writeList(subBrokerwiseList);
    }
}
