/*
 * Top level of the SIP detail response: a Response object plus the list of RM entries, which nest
 * sub-broker lists, then client lists, then SIP detail records. Gson fills both fields from the
 * "response" and "rmList" keys, and parcelling writes the response and then the list, which the
 * Parcel constructor reads back in that order.
 */
package com.ralvodex.production.model.sip_detail.SipDetailV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvodex.production.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SipDetailVTwoMainModel implements Serializable, Parcelable{

    private final static long serialVersionUID = 4479818550483492357L;
    @SerializedName("response")
    @Expose
    private Response response;
    @SerializedName("rmList")
    @Expose
    private List<RmList> rmList = null;

    protected SipDetailVTwoMainModel(Parcel in) {
        // readValue uses the type tag stored by writeValue together with Response's class loader
        // to rebuild the object, which is then cast to Response.
        response = (Response) in.readValue(Response.class.getClassLoader());
        // A new list is needed because readList appends into the list it receives.
        rmList = new ArrayList<>();
        in.readList(rmList, RmList.class.getClassLoader());
    }

    public static final Parcelable.Creator<SipDetailVTwoMainModel> CREATOR = new Parcelable.Creator<SipDetailVTwoMainModel>() {
        @Override
        public SipDetailVTwoMainModel createFromParcel(Parcel in) {
            return new SipDetailVTwoMainModel(in);
        }

        @Override
        public SipDetailVTwoMainModel[] newArray(int size) {
            return new SipDetailVTwoMainModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(response);
        dest.writeList(rmList);
    }
}
