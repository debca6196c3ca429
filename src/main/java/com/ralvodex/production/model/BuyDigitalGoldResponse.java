/*
 * Wraps a buy-gold API result in three parts: a Response, a message and the detailed
 * BuyDigitalGoldObjectResponse. Gson maps them from the JSON keys "response", "Message" and
 * "ObjectResponse". The object is passed between Android components as a Parcelable, with
 * writeToParcel and the Parcel constructor handling all three fields through Parcel's generic
 * writeValue and readValue in the same order.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BuyDigitalGoldResponse implements Parcelable {

    public static final Creator<BuyDigitalGoldResponse> CREATOR = new Creator<BuyDigitalGoldResponse>() {
        @Override
        public BuyDigitalGoldResponse createFromParcel(Parcel in) {
            return new BuyDigitalGoldResponse(in);
        }

        @Override
        public BuyDigitalGoldResponse[] newArray(int size) {
            return new BuyDigitalGoldResponse[size];
        }
    };
    /**
     * Gson matches keys case-sensitively, so this field fills only from a lowercase "response"
     * key, unlike the capitalized keys of the other two fields.
     */
    @SerializedName("response")
    @Expose
    private Response response;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("ObjectResponse")
    @Expose
    private BuyDigitalGoldObjectResponse objectResponse;

    /**
     * Each readValue first reads the type tag that writeValue stored, rebuilds the value by that
     * type and returns null for a null entry. The three reads must stay in the order of the
     * writes.
     */
    protected BuyDigitalGoldResponse(Parcel in) {
        response = (Response) in.readValue(Response.class.getClassLoader());
        message = (String) in.readValue(String.class.getClassLoader());
        objectResponse = (BuyDigitalGoldObjectResponse) in.readValue(BuyDigitalGoldObjectResponse.class.getClassLoader());
    }

    public BuyDigitalGoldResponse() {
    }

    public String getMessage() {
        return message;
    }

    public BuyDigitalGoldObjectResponse getObjectResponse() {
        return objectResponse;
    }

    public Response getResponse() {
        return response;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObjectResponse(BuyDigitalGoldObjectResponse objectResponse) {
        this.objectResponse = objectResponse;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type. The Response and the object response are
        // stored as parcelables with their class names, and the message is stored as a string.
        dest.writeValue(response);
        dest.writeValue(message);
        dest.writeValue(objectResponse);
    }
}
