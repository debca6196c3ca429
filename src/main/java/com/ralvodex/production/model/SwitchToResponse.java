/*
 * Wraps the reply to a switch request: a general Response status and the save details, both mapped
 * from JSON by Gson and passed on as nested Parcelables. writeToParcel and the Parcel constructor
 * must keep the same order, with response first and the details second.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SwitchToResponse implements Parcelable {


    @Expose
    @SerializedName("response")
    private com.ralvodex.production.model.Response response;
    @Expose
    @SerializedName("swtichTransactionSaveResponseDetails")
    private SwtichTransactionSaveResponseDetails swtichTransactionSaveResponseDetails;

    public Response getResponse() {
        return response;
    }

    public SwtichTransactionSaveResponseDetails getSwtichTransactionSaveResponseDetails() {
        return swtichTransactionSaveResponseDetails;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public void setSwtichTransactionSaveResponseDetails(SwtichTransactionSaveResponseDetails swtichTransactionSaveResponseDetails) {
        this.swtichTransactionSaveResponseDetails = swtichTransactionSaveResponseDetails;
    }

    public SwitchToResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each object's class name before its contents and writes a null
        // marker for a missing value, so either part may be null.
        dest.writeParcelable(response, flags);
        dest.writeParcelable(swtichTransactionSaveResponseDetails, flags);
    }

    protected SwitchToResponse(Parcel in) {
        // Each read uses the class loader of the expected type to resolve the recorded class name,
        // and returns null where a null marker was written.
        response = in.readParcelable(Response.class.getClassLoader());
        swtichTransactionSaveResponseDetails = in.readParcelable(SwtichTransactionSaveResponseDetails.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SwitchToResponse> CREATOR = new Creator<SwitchToResponse>() {
        @Override
        public SwitchToResponse createFromParcel(Parcel in) {
            return new SwitchToResponse(in);
        }

        @Override
        public SwitchToResponse[] newArray(int size) {
            return new SwitchToResponse[size];
        }
    };
}
