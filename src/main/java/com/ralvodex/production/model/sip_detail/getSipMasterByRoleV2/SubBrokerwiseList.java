/*
 * Groups clients under one sub-broker: a code, a name and a list of ClientwiseList entries,
 * sitting between RmList and ClientwiseList in the nested SIP result. Gson fills the fields from
 * the named JSON keys. The Parcelable methods move the same three values in one fixed order.
 */
package com.ralvodex.production.model.sip_detail.getSipMasterByRoleV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubBrokerwiseList implements Serializable, Parcelable
{

    @Expose
    @SerializedName("SubBrokerCode")
    private String subBrokerCode;
    /**
     * RmList relies on this through readList, passing this class's loader so each nested element
     * can be found by name.
     */
    public final static Parcelable.Creator<SubBrokerwiseList> CREATOR = new Creator<SubBrokerwiseList>() {


        public SubBrokerwiseList createFromParcel(Parcel in) {
            return new SubBrokerwiseList(in);
        }

        public SubBrokerwiseList[] newArray(int size) {
            return (new SubBrokerwiseList[size]);
        }

    }
            ;
    @Expose
    @SerializedName("SubBrokerName")
    private String subBrokerName;
    @Expose
    @SerializedName("clientwiseList")
    private List<ClientwiseList> clientwiseList = null;
    private final static long serialVersionUID = -1464809207690858237L;

    /**
     * Reads code, name, then list, matching writeToParcel; reading the list before the strings
     * would misread the stream.
     */
    protected SubBrokerwiseList(Parcel in) {
        this.subBrokerCode = ((String) in.readValue((String.class.getClassLoader())));
        this.subBrokerName = ((String) in.readValue((String.class.getClassLoader())));
        this.clientwiseList = new ArrayList<ClientwiseList>();
        in.readList(this.clientwiseList, (com.ralvodex.production.model.sip_detail.getSipMasterByRoleV2.ClientwiseList.class.getClassLoader()));
    }

    public SubBrokerwiseList() {
    }

    public SubBrokerwiseList(String subBrokerCode, String subBrokerName, List<ClientwiseList> clientwiseList) {
        super();
        this.subBrokerCode = subBrokerCode;
        this.subBrokerName = subBrokerName;
        this.clientwiseList = clientwiseList;
    }



    /**
     * Each ClientwiseList is written with its class name and its own writeToParcel, so the whole
     * client and SIP subtree is flattened here.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(subBrokerCode);
        dest.writeValue(subBrokerName);
        dest.writeList(clientwiseList);
    }

    public int describeContents() {
        return 0;
    }

}
