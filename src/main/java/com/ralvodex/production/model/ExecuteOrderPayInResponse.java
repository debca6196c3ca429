/*
 * Reply to a pay-in execution, with a status object, a message and the payload, mapped by Gson and
 * passed between Android components as a Parcelable.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExecuteOrderPayInResponse implements Parcelable {
    @Expose
    @SerializedName("response")
    private Response response;
    @Expose
    @SerializedName("Message")
    private String message;
    /**
     * Declared as a String, so Gson fills it only from a JSON string or primitive. A JSON object
     * under "ObjectResponse" would make the parse fail.
     */
    @Expose
    @SerializedName("ObjectResponse")
    private String objectResponse;
    public final static Parcelable.Creator<ExecuteOrderPayInResponse> CREATOR = new Creator<ExecuteOrderPayInResponse>() {
        public ExecuteOrderPayInResponse createFromParcel(Parcel in) {
            return new ExecuteOrderPayInResponse(in);
        }

        public ExecuteOrderPayInResponse[] newArray(int size) {
            return (new ExecuteOrderPayInResponse[size]);
        }
    };

    /**
     * The three readValue calls must match the order of the writeValue calls in writeToParcel. The
     * response is rebuilt with the class loader of its own type.
     */
    protected ExecuteOrderPayInResponse(Parcel in) {
        this.response = ((Response) in.readValue((Response.class.getClassLoader())));
        this.message = ((String) in.readValue((String.class.getClassLoader())));
        this.objectResponse = ((String) in.readValue((String.class.getClassLoader())));
    }

    public ExecuteOrderPayInResponse() {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(response);
        parcel.writeValue(message);
        parcel.writeValue(objectResponse);
    }
}
