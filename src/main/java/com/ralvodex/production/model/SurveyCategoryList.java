/*
 * Holds a survey API result: a Response block, a single SurveyCategory under ObjectResponse and an
 * untyped DataObject. It can be read by Gson and passed between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel exchange the three fields through readValue
 * and writeValue in the same order; that contract must be kept when adding fields.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SurveyCategoryList implements Parcelable {
    @SerializedName("response")
    @Expose
    private Response response;

    @SerializedName("ObjectResponse")
    @Expose
    private SurveyCategory surveyCategoryObjectResponse;

    /**
     * Declared as Object, so Gson fills it with its generic JSON types, such as maps, lists,
     * strings or numbers. Whatever it holds must be a type Parcel.writeValue accepts, or
     * writeToParcel fails.
     */
    @SerializedName("DataObject")
    @Expose
    private Object DataObject;

    public SurveyCategory getSurveyCategoryObjectResponse() {
        return surveyCategoryObjectResponse;
    }

    public void setSurveyCategoryObjectResponse(SurveyCategory surveyCategoryObjectResponse) {
        this.surveyCategoryObjectResponse = surveyCategoryObjectResponse;
    }

    protected SurveyCategoryList(Parcel in) {
        // readValue reads the type tag that writeValue stored, so a field written as null comes
        // back as null, and a SurveyCategory is rebuilt through its CREATOR found with the given
        // class loader.
        response = (Response) in.readValue(Response.class.getClassLoader());
        surveyCategoryObjectResponse = (SurveyCategory) in.readValue(SurveyCategory.class.getClassLoader());
        DataObject = in.readValue(Object.class.getClassLoader());
    }

    public static final Creator<SurveyCategoryList> CREATOR = new Creator<SurveyCategoryList>() {
        @Override
        public SurveyCategoryList createFromParcel(Parcel in) {
            return new SurveyCategoryList(in);
        }

        @Override
        public SurveyCategoryList[] newArray(int size) {
            return new SurveyCategoryList[size];
        }
    };

    public Object getDataObject() {
        return DataObject;
    }

    public void setDataObject(Object dataObject) {
        this.DataObject = dataObject;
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
        dest.writeValue(response);
        dest.writeValue(surveyCategoryObjectResponse);
        dest.writeValue(DataObject);
    }
}
