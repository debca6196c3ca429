/*
 * Wraps a server reply made of a status object, a message, an object response and a list of
 * strings. Gson reads it from JSON, and it can be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the four fields in the same
 * order: response, message, objectResponse, then the list.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DigitalGoldInvoiceResponse implements Parcelable {
    @SerializedName("response")
    @Expose
    private Response response;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("ObjectResponse")
    @Expose
    private DigitalGoldInvoiceObjectResponse objectResponse;
    /**
     * Starts as null, so it stays null when the JSON has no DataObject key. After a parcel round
     * trip it is always a list, possibly empty, because readList fills the new ArrayList and never
     * returns null.
     */
    @SerializedName("DataObject")
    @Expose
    private List<String> dataObject = null;

    protected DigitalGoldInvoiceResponse(Parcel in) {
        response = ((Response) in.readValue((Response.class.getClassLoader())));
        message = ((String) in.readValue((String.class.getClassLoader())));
        objectResponse = ((DigitalGoldInvoiceObjectResponse) in.readValue((DigitalGoldInvoiceObjectResponse.class.getClassLoader())));
        // readList fills an existing list, so one must be there to receive the items
        dataObject = new ArrayList<>();
        in.readList(dataObject, (java.lang.String.class.getClassLoader()));
    }

    public static final Creator<DigitalGoldInvoiceResponse> CREATOR = new Creator<DigitalGoldInvoiceResponse>() {
        @Override
        public DigitalGoldInvoiceResponse createFromParcel(Parcel in) {
            return new DigitalGoldInvoiceResponse(in);
        }

        @Override
        public DigitalGoldInvoiceResponse[] newArray(int size) {
            return new DigitalGoldInvoiceResponse[size];
        }
    };

    public int describeContents() {
        return  0;
    }

    public List<String> getDataObject() {
        return dataObject;
    }

    public String getMessage() {
        return message;
    }

    public DigitalGoldInvoiceObjectResponse getObjectResponse() {
        return objectResponse;
    }

    public Response getResponse() {
        return response;
    }

    public void setDataObject(List<String> dataObject) {
        this.dataObject = dataObject;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObjectResponse(DigitalGoldInvoiceObjectResponse objectResponse) {
        this.objectResponse = objectResponse;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * writeList writes the list size first and then each element. The constructor's readList
     * relies on that size to know how many strings to take.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(response);
        dest.writeValue(message);
        dest.writeValue(objectResponse);
        dest.writeList(dataObject);
    }


    /**
     * Lets Gson and callers create an empty reply before filling its fields.
     */
    public DigitalGoldInvoiceResponse() {
    }
}
