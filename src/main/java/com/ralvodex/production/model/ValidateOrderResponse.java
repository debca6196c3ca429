/*
 * Wraps a server reply that Gson fills from JSON with a "response" object, a "Message" string and
 * an "ObjectResponse" payload, and that can also travel in a Parcel. writeToParcel and the Parcel
 * constructor handle the same three fields in the same order.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateOrderResponse implements Parcelable {

    @Expose
    @SerializedName("response")
    private Response response;

    @Expose
    @SerializedName("Message")
    private String message;

    @Expose
    @SerializedName("ObjectResponse")
    private  ValidateOrderObjectResponse objectResponse;

    public Response getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public ValidateOrderObjectResponse getObjectResponse() {
        return objectResponse;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObjectResponse(ValidateOrderObjectResponse objectResponse) {
        this.objectResponse = objectResponse;
    }

    public ValidateOrderResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * readValue uses the type tag that writeValue stored before each value, so null fields come
     * back as null. The casts hold only while the write order and this read order stay the same.
     */
    protected ValidateOrderResponse(Parcel in) {
        this.response = (Response) in.readValue(Response.class.getClassLoader());
        this.message = (String) in.readValue(String.class.getClassLoader());
        this.objectResponse = (ValidateOrderObjectResponse) in.readValue(ValidateOrderObjectResponse.class.getClassLoader());
    }

    public static final Parcelable.Creator<ValidateOrderResponse> CREATOR = new Parcelable.Creator<ValidateOrderResponse>() {
        @Override
        public ValidateOrderResponse createFromParcel(Parcel source) {
            return new ValidateOrderResponse(source);
        }

        @Override
        public ValidateOrderResponse[] newArray(int size) {
            return new ValidateOrderResponse[size];
        }
    };
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type and accepts null. The runtime types must be
        // ones Parcel.writeValue can marshal, or it throws during writing.
        dest.writeValue(this.response);
        dest.writeValue(this.message);
        dest.writeValue(this.objectResponse);
    }
}
