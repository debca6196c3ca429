/*
 * Wraps a one-time order reply made of a Response and a
 * OneTimeOrderTransactionSaveResponseDetails, filled by Gson from the JSON keys and flattened into
 * a Parcel for passing between Android components. writeToParcel and the protected constructor
 * handle the two objects in the same order, response first and then the details.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class XSipOneTimeTransactionResponse implements Parcelable {
    @Expose
    @SerializedName("oneTimeOrderTransactionSaveResponseDetails")
    private OneTimeOrderTransactionSaveResponseDetails oneTimeOrderTransactionSaveResponseDetails;
    @Expose
    @SerializedName("response")
    private Response response;


    public XSipOneTimeTransactionResponse() {
    }

    public OneTimeOrderTransactionSaveResponseDetails getOneTimeOrderTransactionSaveResponseDetails() {
        return oneTimeOrderTransactionSaveResponseDetails;
    }

    public void setOneTimeOrderTransactionSaveResponseDetails(OneTimeOrderTransactionSaveResponseDetails oneTimeOrderTransactionSaveResponseDetails) {
        this.oneTimeOrderTransactionSaveResponseDetails = oneTimeOrderTransactionSaveResponseDetails;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }



    /**
     * readValue reads the type tag that writeValue wrote and uses the given class loader to
     * rebuild the object, returning null where null was written; each cast assumes the type that
     * was written.
     */
    protected XSipOneTimeTransactionResponse(Parcel in) {
        response = (Response) in.readValue(Response.class.getClassLoader());
        oneTimeOrderTransactionSaveResponseDetails = (OneTimeOrderTransactionSaveResponseDetails) in.readValue(OneTimeOrderTransactionSaveResponseDetails.class.getClassLoader());
    }

    /**
     * writeValue records a type tag before each object and throws a RuntimeException for types it
     * does not support, so both objects must be of a kind it handles, such as Parcelable or
     * Serializable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(response);
        dest.writeValue(oneTimeOrderTransactionSaveResponseDetails);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<XSipOneTimeTransactionResponse> CREATOR = new Creator<XSipOneTimeTransactionResponse>() {
        @Override
        public XSipOneTimeTransactionResponse createFromParcel(Parcel in) {
            return new XSipOneTimeTransactionResponse(in);
        }

        @Override
        public XSipOneTimeTransactionResponse[] newArray(int size) {
            return new XSipOneTimeTransactionResponse[size];
        }
    };
}
