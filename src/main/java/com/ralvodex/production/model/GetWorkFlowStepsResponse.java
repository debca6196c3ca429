/*
 * Response envelope holding a status Response, an untyped Message and ObjectResponse, and a list
 * of GetWorkFlowStepsDataObject under the key "DataObject". Only response and the list are
 * parcelled, so after a Parcel round trip message and objectResponse are null whatever they held
 * before. The list is rebuilt through GetWorkFlowStepsDataObject.CREATOR, element by element.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetWorkFlowStepsResponse implements Parcelable {

    @Expose
    @SerializedName("response")
    private Response response;
    @Expose
    @SerializedName("Message")
    private Object message;
    @Expose
    @SerializedName("ObjectResponse")
    private Object objectResponse;
    @Expose
    @SerializedName("DataObject")
    private List<GetWorkFlowStepsDataObject> dataObject = null;

    /**
     * Mirrors writeToParcel: response comes first as a named Parcelable, then the typed list. A
     * null list stays null, and an empty list becomes an empty ArrayList.
     */
    protected GetWorkFlowStepsResponse(Parcel in) {
        response = in.readParcelable(Response.class.getClassLoader());
        dataObject = in.createTypedArrayList(GetWorkFlowStepsDataObject.CREATOR);
    }

    public static final Creator<GetWorkFlowStepsResponse> CREATOR = new Creator<GetWorkFlowStepsResponse>() {
        @Override
        public GetWorkFlowStepsResponse createFromParcel(Parcel in) {
            return new GetWorkFlowStepsResponse(in);
        }

        @Override
        public GetWorkFlowStepsResponse[] newArray(int size) {
            return new GetWorkFlowStepsResponse[size];
        }
    };

    public List<GetWorkFlowStepsDataObject> getDataObject() {
        return dataObject;
    }

    public Object getMessage() {
        return message;
    }

    public Object getObjectResponse() {
        return objectResponse;
    }

    public Response getResponse() {
        return response;
    }

    public void setDataObject(List<GetWorkFlowStepsDataObject> dataObject) {
        this.dataObject = dataObject;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setObjectResponse(Object objectResponse) {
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
        dest.writeParcelable(response, flags);
        // writeTypedList writes the element count and then each element without its class name, so
        // the reader must supply the element type through its CREATOR.
        dest.writeTypedList(dataObject);
    }
}
