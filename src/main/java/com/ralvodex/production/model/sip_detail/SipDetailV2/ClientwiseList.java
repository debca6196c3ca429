/*
 * Holds one client's code, name and SIP detail records, filled from JSON by Gson through the
 * SerializedName keys and passed between Android components as a Parcel. writeToParcel writes the
 * code, then the name, then the list, and the Parcel constructor reads them back in that same
 * order, so the two methods must always be changed together.
 */
package com.ralvodex.production.model.sip_detail.SipDetailV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClientwiseList implements Serializable, Parcelable {

    /**
     * Fixed value that keeps Java serialization of this class compatible; changing it makes
     * streams serialized earlier fail to load.
     */
    private final static long serialVersionUID = 4955661969147020193L;
    @SerializedName("ClientCode")
    @Expose
    private String clientCode;
    @SerializedName("ClientName")
    @Expose
    private String clientName;
    @SerializedName("sipDetails")
    @Expose
    private List<SipDetail> sipDetails = null;

    protected ClientwiseList(Parcel in) {
        clientCode = (String) in.readValue(String.class.getClassLoader());
        clientName = (String) in.readValue(String.class.getClassLoader());
        // A new list is created here because readList appends into the list it is given;
        // SipDetail's class loader lets it rebuild each element through SipDetail.CREATOR.
        sipDetails = new ArrayList<>();
        in.readList(sipDetails, SipDetail.class.getClassLoader());
    }

    /**
     * No args constructor for use in serialization
     */
    public ClientwiseList() {
    }

    public ClientwiseList(String clientCode, String clientName, List<SipDetail> sipDetails) {
        super();
        this.clientCode = clientCode;
        this.clientName = clientName;
        this.sipDetails = sipDetails;
    }

    public static final Parcelable.Creator<ClientwiseList> CREATOR = new Parcelable.Creator<ClientwiseList>() {
        @Override
        public ClientwiseList createFromParcel(Parcel in) {
            return new ClientwiseList(in);
        }

        @Override
        public ClientwiseList[] newArray(int size) {
            return new ClientwiseList[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(clientCode);
        dest.writeValue(clientName);
        dest.writeList(sipDetails);
    }
}
