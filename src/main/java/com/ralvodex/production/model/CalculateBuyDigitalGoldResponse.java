/*
 * Wraps a digital-gold buy calculation reply: a status Response, a message string and the detailed
 * CalculateBuyDigitalGoldObjectResponse. Gson reads it from JSON, and it is passed between Android
 * components as a Parcelable, with its constructor and writeToParcel handling the three fields in
 * the same order.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CalculateBuyDigitalGoldResponse implements Parcelable {

    /**
     * This key is the lower-case "response", while the nested object maps its own field to
     * "Response". Gson matches keys by case, so each key reads only its own spelling.
     */
    @SerializedName("response")
    @Expose
    private Response response;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("ObjectResponse")
    @Expose
    private CalculateBuyDigitalGoldObjectResponse objectResponse;

    public CalculateBuyDigitalGoldResponse() {
    }


    /**
     * objectResponse is Parcelable, so readValue uses this class loader to find its CREATOR and
     * rebuilds it in that class's own field order.
     */
    protected CalculateBuyDigitalGoldResponse(Parcel in) {
        response = (Response) in.readValue(Response.class.getClassLoader());
        message = (String) in.readValue(String.class.getClassLoader());
        objectResponse = (CalculateBuyDigitalGoldObjectResponse) in.readValue(CalculateBuyDigitalGoldObjectResponse.class.getClassLoader());
    }

    public static final Creator<CalculateBuyDigitalGoldResponse> CREATOR = new Creator<CalculateBuyDigitalGoldResponse>() {
        @Override
        public CalculateBuyDigitalGoldResponse createFromParcel(Parcel in) {
            return new CalculateBuyDigitalGoldResponse(in);
        }

        @Override
        public CalculateBuyDigitalGoldResponse[] newArray(int size) {
            return new CalculateBuyDigitalGoldResponse[size];
        }
    };

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public CalculateBuyDigitalGoldObjectResponse getObjectResponse() {
        return objectResponse;
    }

    public void setObjectResponse(CalculateBuyDigitalGoldObjectResponse objectResponse) {
        this.objectResponse = objectResponse;
    }

    public Response getResponse() {
        return response;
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
        // The write order here must match the read order in the Parcel constructor, or the casts
        // there receive values of the wrong type.
        dest.writeValue(response);
        dest.writeValue(message);
        dest.writeValue(objectResponse);
    }
}
