/*
 * Envelope of the navigation menu reply: a status Response, untyped Message and ObjectResponse
 * values, and the DataObject list of menu entries. Gson fills it from the JSON keys. It can also
 * cross Android components as a Parcelable or be Java-serialized, and the parcel holds the four
 * fields in a fixed order.
 */
package com.ralvodex.production.model.navigation_menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvodex.production.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NavigationMenuModel implements Serializable ,Parcelable{

    private static final long serialVersionUID = 415985374651518238L;

    /**
     * The key here is lowercase "response", unlike "Response" in NAVHistory, and it must match the
     * JSON exactly.
     */
    @SerializedName("response")
    @Expose
    private Response response;
    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives, such as a string,
     * number, map or list, and the parcel stores it through writeValue.
     */
    @SerializedName("Message")
    @Expose
    private Object message;
    @SerializedName("ObjectResponse")
    @Expose
    private Object objectResponse;
    @SerializedName("DataObject")
    @Expose
    private List<DataObject> dataObject = null;


    /**
     * Reads the values in the order writeToParcel writes them. Because a fresh ArrayList is filled
     * in place by readList, dataObject is never null after unparceling, even when it was null
     * before.
     */
    protected NavigationMenuModel(Parcel in) {
        response = (Response) in.readValue(Response.class.getClassLoader());
        message = in.readValue(Object.class.getClassLoader());
        objectResponse = in.readValue(Object.class.getClassLoader());
        dataObject = new ArrayList<>();
        in.readList(dataObject, DataObject.class.getClassLoader());
    }

    public List<DataObject> getDataObject() {
        return dataObject;
    }

    public Response getResponse() {
        return response;
    }

    public static final Creator<NavigationMenuModel> CREATOR = new Creator<NavigationMenuModel>() {
        @Override
        public NavigationMenuModel createFromParcel(Parcel in) {
            return new NavigationMenuModel(in);
        }

        @Override
        public NavigationMenuModel[] newArray(int size) {
            return new NavigationMenuModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The list goes last, after the three single values, and writeList parcels each DataObject
     * entry through its own writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(response);
        dest.writeValue(message);
        dest.writeValue(objectResponse);
        dest.writeList(dataObject);
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public NavigationMenuModel() {
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public NavigationMenuModel(Response response, Object message, Object objectResponse, List<DataObject> dataObject) {
        this.response = response;
        this.message = message;
        this.objectResponse = objectResponse;
        this.dataObject = dataObject;
    }


}
