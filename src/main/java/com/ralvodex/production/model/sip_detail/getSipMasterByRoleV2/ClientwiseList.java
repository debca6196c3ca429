/*
 * Holds one client's code, name and SIP entries, the grouping just above SipDetail. Gson fills it
 * from the JSON keys on each field, and it is passed between Android components as a Parcelable.
 * The parcel constructor reads fields in exactly the order writeToParcel writes them, so the two
 * must change together.
 */
package com.ralvodex.production.model.sip_detail.getSipMasterByRoleV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClientwiseList implements Serializable, Parcelable
{

    @Expose
    @SerializedName("ClientCode")
    private String clientCode;

    /**
     * Rebuilds instances from a parcel through the protected constructor; newArray returns an
     * array of nulls of the requested size.
     */
    public final static Parcelable.Creator<ClientwiseList> CREATOR = new Creator<ClientwiseList>() {


        public ClientwiseList createFromParcel(Parcel in) {
            return new ClientwiseList(in);
        }

        public ClientwiseList[] newArray(int size) {
            return (new ClientwiseList[size]);
        }

    }
            ;
    @Expose
    @SerializedName("ClientName")
    private String clientName;
    @Expose
    @SerializedName("sipDetails")
    private List<SipDetail> sipDetails = null;
    private final static long serialVersionUID = 4955661969147020193L;

    protected ClientwiseList(Parcel in) {
        this.clientCode = ((String) in.readValue((String.class.getClassLoader())));
        this.clientName = ((String) in.readValue((String.class.getClassLoader())));
        // A null list written by writeList comes back here as an empty ArrayList, not as null.
        this.sipDetails = new ArrayList<SipDetail>();
        in.readList(this.sipDetails, (com.ralvodex.production.model.sip_detail.getSipMasterByRoleV2.SipDetail.class.getClassLoader()));
    }

    public ClientwiseList() {
    }

    public ClientwiseList(String clientCode, String clientName, List<SipDetail> sipDetails) {
        super();
        this.clientCode = clientCode;
        this.clientName = clientName;
        this.sipDetails = sipDetails;
    }



    /**
     * Writes code, then name, then the list; each SipDetail is flattened through its own
     * writeToParcel.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(clientCode);
        dest.writeValue(clientName);
        dest.writeList(sipDetails);
    }

    public int describeContents() {
        return 0;
    }

}
