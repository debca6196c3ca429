/*
 * Holds one RM entry: a code, a name and its SubBrokerwiseList children, the level just below
 * SipDeatilMasterByRoleModel in the nested SIP result. Gson fills the fields from the named JSON
 * keys. The Parcelable code copies the same three values in a fixed order, so reading and writing
 * must stay aligned.
 */
package com.ralvodex.production.model.sip_detail.getSipMasterByRoleV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RmList implements Serializable, Parcelable
{

    @Expose
    @SerializedName("RMCode")
    private String rMCode;
    /**
     * Parcel.readValue and readList use this to rebuild each RmList, which is why the parent model
     * passes this class's loader.
     */
    public final static Parcelable.Creator<RmList> CREATOR = new Creator<RmList>() {


        public RmList createFromParcel(Parcel in) {
            return new RmList(in);
        }

        public RmList[] newArray(int size) {
            return (new RmList[size]);
        }

    }
            ;
    @Expose
    @SerializedName("RMName")
    private String rMName;
    @Expose
    @SerializedName("subBrokerwiseList")
    private List<SubBrokerwiseList> subBrokerwiseList = null;
    private final static long serialVersionUID = 6420557076714472849L;

    protected RmList(Parcel in) {
        this.rMCode = ((String) in.readValue((String.class.getClassLoader())));
        this.rMName = ((String) in.readValue((String.class.getClassLoader())));
        // Starts from an empty list because readList appends into an existing list; a null list
        // written earlier reads back as empty.
        this.subBrokerwiseList = new ArrayList<SubBrokerwiseList>();
        in.readList(this.subBrokerwiseList, (com.ralvodex.production.model.sip_detail.getSipMasterByRoleV2.SubBrokerwiseList.class.getClassLoader()));
    }

    public RmList() {
    }

    public RmList(String rMCode, String rMName, List<SubBrokerwiseList> subBrokerwiseList) {
        super();
        this.rMCode = rMCode;
        this.rMName = rMName;
        this.subBrokerwiseList = subBrokerwiseList;
    }



    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(rMCode);
        dest.writeValue(rMName);
        dest.writeList(subBrokerwiseList);
    }

    public int describeContents() {
        return 0;
    }

}
