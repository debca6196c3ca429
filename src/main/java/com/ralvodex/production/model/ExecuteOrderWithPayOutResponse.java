/*
 * Wraps the server's reply to the payout order: a nested status object, a message text and an
 * object-response string, mapped by Gson through the keys given in @SerializedName. It is
 * Parcelable, so writeToParcel writes the three values in a fixed order and CREATOR rebuilds them
 * through the Parcel constructor in that same order.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExecuteOrderWithPayOutResponse implements Parcelable {
    @Expose
    @SerializedName("response")
    private Response response;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("ObjectResponse")
    private String objectResponse;

    /**
     * The read order must match writeToParcel (response, message, objectResponse); swapping any
     * two makes the String casts or the Response cast fail.
     */
    protected ExecuteOrderWithPayOutResponse(Parcel in) {
        response = ((Response) in.readValue((Response.class.getClassLoader())));
        message = ((String) in.readValue((String.class.getClassLoader())));
        objectResponse = ((String) in.readValue((String.class.getClassLoader())));
    }

    public ExecuteOrderWithPayOutResponse() {
    }

    public String getMessage() {
        return message;
    }

    public String getObjectResponse() {
        return objectResponse;
    }

    public Response getResponse() {
        return response;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObjectResponse(String objectResponse) {
        this.objectResponse = objectResponse;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * Returns 0 because the flattened form contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(response);
        dest.writeValue(message);
        dest.writeValue(objectResponse);
    }

    /**
     * Must stay a public static field named CREATOR so Android can unparcel this class.
     */
    public final static Parcelable.Creator<ExecuteOrderWithPayOutResponse> CREATOR = new Creator<ExecuteOrderWithPayOutResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ExecuteOrderWithPayOutResponse createFromParcel(Parcel in) {
            return new ExecuteOrderWithPayOutResponse(in);
        }

        public ExecuteOrderWithPayOutResponse[] newArray(int size) {
            return (new ExecuteOrderWithPayOutResponse[size]);
        }

    };
}
