/*
 * Pairs a Response with SWPTransactionSaveResponseDetails, filled by Gson from the keys "response"
 * and "sWPTransactionSaveResponseDetails", and makes the pair Parcelable by delegating to each
 * part's own parcel code. writeToParcel writes the two parts in order, and the Parcel constructor
 * reads them back in that same order.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecurringResponseBean implements Parcelable {

    @Expose
    @SerializedName("response")
    private Response response;
    @Expose
    @SerializedName("sWPTransactionSaveResponseDetails")
    private SWPTransactionSaveResponseDetails sWPTransactionSaveResponseDetails;

    public Response getResponse() {
        return response;
    }

    public SWPTransactionSaveResponseDetails getSWPTransactionSaveResponseDetails() {
        return sWPTransactionSaveResponseDetails;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public void setSWPTransactionSaveResponseDetails(SWPTransactionSaveResponseDetails SWPTransactionSaveResponseDetails) {
        sWPTransactionSaveResponseDetails = SWPTransactionSaveResponseDetails;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each object's class name, or a null marker, so either part may
        // be null; the calls compile only because both types are themselves Parcelable.
        dest.writeParcelable(response,flags);
        dest.writeParcelable(sWPTransactionSaveResponseDetails,flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected RecurringResponseBean(Parcel in) {
        // Each read passes its type's class loader so the class named in the parcel can be found;
        // swapping these two reads would mismatch the write order.
        response = in.readParcelable(Response.class.getClassLoader());
        sWPTransactionSaveResponseDetails = in.readParcelable(SWPTransactionSaveResponseDetails.class.getClassLoader());
    }

    public static final Creator<RecurringResponseBean> CREATOR = new Creator<RecurringResponseBean>() {
        @Override
        public RecurringResponseBean createFromParcel(Parcel in) {
            return new RecurringResponseBean(in);
        }

        @Override
        public RecurringResponseBean[] newArray(int size) {
            return new RecurringResponseBean[size];
        }
    };

    public RecurringResponseBean() {

    }
}
