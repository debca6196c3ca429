/*
 * Carries a server reply made of a nested Response, a message, an object-response string and a
 * list of strings, each mapped by Gson from its @SerializedName key. For passing between Android
 * components, writeToParcel writes the four fields and the protected constructor reads them back
 * in the same order: response, message, objectResponse, dataObject.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FailedResponse implements Parcelable {

    @Expose
    @SerializedName("response")
    private Response response;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("ObjectResponse")
    private String objectResponse;
    @Expose
    @SerializedName("DataObject")
    private List<String> dataObject = null;

    protected FailedResponse(Parcel in) {
        // readParcelable uses Response's class loader to rebuild the object stored by
        // writeParcelable, and a response written as null comes back null.
        response = in.readParcelable(Response.class.getClassLoader());
        message = in.readString();
        objectResponse = in.readString();
        // createStringArrayList returns null when writeStringList was given null, so an absent
        // DataObject stays null after the round trip rather than becoming an empty list.
        dataObject = in.createStringArrayList();
    }

    /**
     * Android finds CREATOR by name; createFromParcel delegates to the protected constructor, and
     * newArray only allocates the array.
     */
    public static final Creator<FailedResponse> CREATOR = new Creator<FailedResponse>() {
        @Override
        public FailedResponse createFromParcel(Parcel in) {
            return new FailedResponse(in);
        }

        @Override
        public FailedResponse[] newArray(int size) {
            return new FailedResponse[size];
        }
    };

    public List<String> getDataObject() {
        return dataObject;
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

    public void setDataObject(List<String> dataObject) {
        this.dataObject = dataObject;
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
    public void writeToParcel(Parcel dest, int flags) {
        // flags is passed through so the nested Response is written under the same parcel flags as
        // this object.
        dest.writeParcelable(response, flags);
        dest.writeString(message);
        dest.writeString(objectResponse);
        dest.writeStringList(dataObject);
    }
}
