/*
 * Wraps the whole version-check reply. Gson maps the keys response, Message, ObjectResponse and
 * DataObject onto four fields, and the object can then travel as a Serializable or a Parcelable.
 * Only response and objectResponse have getters. message and dataObject stay untyped and are
 * carried along as read.
 */
package com.ralvodex.production.model.splash_screen;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvodex.production.model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VersionCheckMainModel implements Serializable, Parcelable {

    private final static long serialVersionUID = 855959830577007249L;
    @Expose
    @SerializedName("response")
    private Response response;
    @Expose
    @SerializedName("Message")
    private Object message;
    @Expose
    @SerializedName("ObjectResponse")
    private ObjectResponse objectResponse;
    @Expose
    @SerializedName("DataObject")
    private Object dataObject;


    /**
     * Reads the four values in the order writeToParcel writes them; the ObjectResponse entry is
     * rebuilt through that class's own CREATOR, which is found through its class loader.
     */
    protected VersionCheckMainModel(Parcel in) {
        response = (Response) in.readValue(Response.class.getClassLoader());
        // Left as Object because readValue returns whatever type was tagged when the value was
        // written, so no cast is needed.
        message = in.readValue(Object.class.getClassLoader());
        objectResponse = (ObjectResponse) in.readValue(ObjectResponse.class.getClassLoader());
        dataObject = in.readValue(Object.class.getClassLoader());
    }

    public static final Creator<VersionCheckMainModel> CREATOR = new Creator<VersionCheckMainModel>() {
        @Override
        public VersionCheckMainModel createFromParcel(Parcel in) {
            return new VersionCheckMainModel(in);
        }

        @Override
        public VersionCheckMainModel[] newArray(int size) {
            return new VersionCheckMainModel[size];
        }
    };

    public ObjectResponse getObjectResponse() {
        return objectResponse;
    }

    public Response getResponse() {
        return response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue can write the untyped message and dataObject fields only if their runtime type is
     * one that Parcel knows how to write.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeValue(response);
        dest.writeValue(message);
        dest.writeValue(objectResponse);
        dest.writeValue(dataObject);
    }

    /**
     * Leaves all four fields null until Gson or the caller fills them.
     */
    public VersionCheckMainModel() {
    }

    public VersionCheckMainModel(Response response, Object message, ObjectResponse objectResponse, Object dataObject) {
        this.response = response;
        this.message = message;
        this.objectResponse = objectResponse;
        this.dataObject = dataObject;
    }
}
