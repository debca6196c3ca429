/*
 * Top of the nested SIP result: a response object plus a list of RmList entries, each of which
 * nests sub-brokers, clients and finally SipDetail rows. Gson maps the two JSON keys. The parcel
 * code writes response before rmList and reads them back in that same order.
 */
package com.ralvodex.production.model.sip_detail.getSipMasterByRoleV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SipDeatilMasterByRoleModel implements Serializable, Parcelable
{


    public final static Parcelable.Creator<SipDeatilMasterByRoleModel> CREATOR = new Creator<SipDeatilMasterByRoleModel>() {


        public SipDeatilMasterByRoleModel createFromParcel(Parcel in) {
            return new SipDeatilMasterByRoleModel(in);
        }

        public SipDeatilMasterByRoleModel[] newArray(int size) {
            return (new SipDeatilMasterByRoleModel[size]);
        }

    }
            ;
    @Expose
    @SerializedName("response")
    private Response response;
    @Expose
    @SerializedName("rmList")
    private List<RmList> rmList = null;
    private final static long serialVersionUID = 29776436767874437L;

    /**
     * The only declared constructor; response goes through writeValue and readValue, so its type
     * must be one writeValue supports or writing throws.
     */
    protected SipDeatilMasterByRoleModel(Parcel in) {
        this.response = ((Response) in.readValue((Response.class.getClassLoader())));
        this.rmList = new ArrayList<RmList>();
        in.readList(this.rmList, (com.ralvodex.production.model.sip_detail.getSipMasterByRoleV2.RmList.class.getClassLoader()));
    }


    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(response);
        dest.writeList(rmList);
    }

    public int describeContents() {
        return 0;
    }

}
