/*
 * Wraps an XSIP reply made of a Response and an XSIPTransactionSaveResponseDetails, read from JSON
 * by Gson and carried through a Parcel with writeParcelable and readParcelable. Both sides handle
 * response first and then the details, and each nested object is written and read by its own
 * Parcelable methods.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class XSipTransactionResponse implements Parcelable {
    public static final Creator<XSipTransactionResponse> CREATOR = new Creator<XSipTransactionResponse>() {
        @Override
        public XSipTransactionResponse createFromParcel(Parcel in) {
            return new XSipTransactionResponse(in);
        }

        @Override
        public XSipTransactionResponse[] newArray(int size) {
            return new XSipTransactionResponse[size];
        }
    };
    @Expose
    @SerializedName("xSIPTransactionSaveResponseDetails")
    private XSIPTransactionSaveResponseDetails xSIPTransactionSaveResponseDetails;
    @Expose
    @SerializedName("response")
    private Response response;

    public XSipTransactionResponse() {
    }

    public XSIPTransactionSaveResponseDetails getXSIPTransactionSaveResponseDetails() {
        return xSIPTransactionSaveResponseDetails;
    }

    public void setXSIPTransactionSaveResponseDetails(XSIPTransactionSaveResponseDetails xSIPTransactionSaveResponseDetails) {
        this.xSIPTransactionSaveResponseDetails = xSIPTransactionSaveResponseDetails;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }



    /**
     * writeParcelable takes a Parcelable, so both fields must implement it; it writes the class
     * name followed by the object's own data, or a null marker for null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
        dest.writeParcelable(xSIPTransactionSaveResponseDetails, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * readParcelable uses each class loader to find the class named in the Parcel and its CREATOR;
     * the reads must follow the writeToParcel order.
     */
    protected XSipTransactionResponse(Parcel in) {
        response = in.readParcelable(Response.class.getClassLoader());
        xSIPTransactionSaveResponseDetails = in.readParcelable(XSIPTransactionSaveResponseDetails.class.getClassLoader());
    }
}
