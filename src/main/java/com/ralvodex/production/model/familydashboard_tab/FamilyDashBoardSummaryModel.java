/*
 * Holds one family dashboard summary reply as Gson reads it from JSON, and lets it pass between
 * Android components as a Parcelable or through Java serialization. Gson fills the four fields by
 * the keys in their @SerializedName tags. The Parcel constructor and writeToParcel then copy the
 * same four fields in one fixed order: status, message, totals, data. Getters exist only for the
 * status Response and the ObjectResponse totals.
 */
package com.ralvodex.production.model.familydashboard_tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvodex.production.model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FamilyDashBoardSummaryModel implements Serializable, Parcelable {

    private final static long serialVersionUID = -4810441645139305836L;
    @Expose
    @SerializedName("response")
    private Response response;
    /**
     * Typed Object, so it keeps whatever Gson builds for the "Message" value: a String for a JSON
     * string, a Double for a number, a map for a JSON object, or null when the key is absent.
     */
    @Expose
    @SerializedName("Message")
    private Object message;
    @Expose
    @SerializedName("ObjectResponse")
    private ObjectResponse objectResponse;
    /**
     * Also Object, with the same Gson mapping as message; whatever lands here has to be a type
     * Parcel.writeValue can write, or parcelling the model fails.
     */
    @Expose
    @SerializedName("DataObject")
    private Object dataObject;
    public final static Parcelable.Creator<FamilyDashBoardSummaryModel> CREATOR = new Creator<FamilyDashBoardSummaryModel>() {


        @SuppressWarnings({
                "unchecked"
        })
        public FamilyDashBoardSummaryModel createFromParcel(Parcel in) {
            return new FamilyDashBoardSummaryModel(in);
        }

        public FamilyDashBoardSummaryModel[] newArray(int size) {
            return (new FamilyDashBoardSummaryModel[size]);
        }

    };

    /**
     * Reads back in exactly the order writeToParcel writes. Because writeValue tags a null as a
     * null entry, readValue returns null for any field that was absent in the JSON.
     */
    protected FamilyDashBoardSummaryModel(Parcel in) {
        this.response = ((Response) in.readValue((Response.class.getClassLoader())));
        this.message = in.readValue((Object.class.getClassLoader()));
        this.objectResponse = ((ObjectResponse) in.readValue((ObjectResponse.class.getClassLoader())));
        this.dataObject = in.readValue((Object.class.getClassLoader()));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public FamilyDashBoardSummaryModel() {
    }

    public FamilyDashBoardSummaryModel(Response response, Object message, ObjectResponse objectResponse, Object dataObject) {
        this.response = response;
        this.message = message;
        this.objectResponse = objectResponse;
        this.dataObject = dataObject;
    }

    public ObjectResponse getObjectResponse() {
        return objectResponse;
    }

    public Response getResponse() {
        return response;
    }

    /**
     * Each writeValue stores a type tag before the value, which is what lets the constructor above
     * read nulls and mixed types back in the same slots.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(response);
        dest.writeValue(message);
        dest.writeValue(objectResponse);
        dest.writeValue(dataObject);
    }

    public int describeContents() {
        return 0;
    }

}
