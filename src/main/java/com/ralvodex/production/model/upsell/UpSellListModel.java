/*
 * Wraps a response object and a list of UpSellListWeb rows parsed by Gson from the "response" and
 * "UpSellList_web" keys. It can be sent as a Parcel: writeToParcel stores the response then the
 * list, and the Parcel constructor reads them back in that same order. It also implements
 * Serializable.
 */
package com.ralvodex.production.model.upsell;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvodex.production.model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UpSellListModel implements Serializable, Parcelable {

    private final static long serialVersionUID = -5337197880996963963L;
    @SerializedName("response")
    @Expose
    private Response response;
    @SerializedName("UpSellList_web")
    @Expose
    private List<UpSellListWeb> upSellListWeb = null;

    protected UpSellListModel(Parcel in) {

        // The read order, response before list, must match writeToParcel, because the Parcel holds
        // the values with no names.
        response = (Response) in.readValue(Response.class.getClassLoader());
        // The UpSellListWeb class loader lets each element be rebuilt through that class's
        // CREATOR; a list written as null is read back as null.
        upSellListWeb = in.readArrayList(UpSellListWeb.class.getClassLoader());

    }

    public static final Creator<UpSellListModel> CREATOR = new Creator<UpSellListModel>() {
        @Override
        public UpSellListModel createFromParcel(Parcel in) {
            return new UpSellListModel(in);
        }

        @Override
        public UpSellListModel[] newArray(int size) {
            return new UpSellListModel[size];
        }
    };

    public Response getResponse() {
        return response;
    }

    public List<UpSellListWeb> getUpSellListWeb() {
        return upSellListWeb;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(response);
        // writeList writes the list length, then each element through writeValue; a null list is
        // written as a length of -1.
        dest.writeList(upSellListWeb);
    }

    public UpSellListModel(){

    }

    public UpSellListModel(Response response, List<UpSellListWeb> upSellListWeb) {
        this.response = response;
        this.upSellListWeb = upSellListWeb;
    }
}
