/*
 * The outer envelope of a digital gold sale reply: a status object, a message and the detailed
 * sale object, filled by Gson from the JSON keys shown. It is parcelled with writeValue and
 * readValue, which write a type tag before each value, so each field can be null and is read back
 * as its own type.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SellDigitalGoldResponse implements Parcelable {
    @Expose
    @SerializedName("response")
    private Response response;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("ObjectResponse")
    private SellDigitalGoldObjectResponse objectResponse;

    /**
     * Android finds this CREATOR by reflection to rebuild the envelope from a Parcel.
     */
    public final static Parcelable.Creator<SellDigitalGoldResponse> CREATOR = new Creator<SellDigitalGoldResponse>() {

        @Override
        public SellDigitalGoldResponse createFromParcel(Parcel in) {
            return new SellDigitalGoldResponse(in);
        }

        @Override
        public SellDigitalGoldResponse[] newArray(int size) {
            return (new SellDigitalGoldResponse[size]);
        }

    };

    /**
     * The reads follow the write order response, message, objectResponse. Each readValue uses the
     * tag written by writeValue to pick how to decode, and the casts assume those types.
     */
    protected SellDigitalGoldResponse(Parcel in) {
        this.response = ((Response) in.readValue((Response.class.getClassLoader())));
        this.message = ((String) in.readValue((String.class.getClassLoader())));
        this.objectResponse = ((SellDigitalGoldObjectResponse) in.readValue((SellDigitalGoldObjectResponse.class.getClassLoader())));
    }

    public SellDigitalGoldResponse() {
    }

    public String getMessage() {
        return message;
    }

    public SellDigitalGoldObjectResponse getObjectResponse() {
        return objectResponse;
    }

    public Response getResponse() {
        return response;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObjectResponse(SellDigitalGoldObjectResponse objectResponse) {
        this.objectResponse = objectResponse;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each writeValue stores a type tag and then the value, or just a null tag, so the three
     * fields need no separate presence bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(response);
        dest.writeValue(message);
        dest.writeValue(objectResponse);
    }

}
