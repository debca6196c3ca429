/*
 * Wraps a response object and a SchemeCategory read from the "ObjectResponse" key. It travels in
 * an Android Parcel by writing both as tagged values in a fixed order.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionaireSubmitDataResponseList implements Parcelable {

    @Expose
    @SerializedName("response")
    private Response response;
    @Expose
    @SerializedName("ObjectResponse")
    private SchemeCategory schemeCategoryObjectResponse;

    /**
     * Reads response first and the SchemeCategory second, matching writeToParcel. Each readValue
     * rebuilds its object with the field type's class loader and returns null if null was written.
     */
    protected QuestionaireSubmitDataResponseList(Parcel in) {
        response = (Response) in.readValue(Response.class.getClassLoader());
        schemeCategoryObjectResponse = (SchemeCategory) in.readValue(SchemeCategory.class.getClassLoader());
    }

    public static final Creator<QuestionaireSubmitDataResponseList> CREATOR = new Creator<QuestionaireSubmitDataResponseList>() {
        @Override
        public QuestionaireSubmitDataResponseList createFromParcel(Parcel in) {
            return new QuestionaireSubmitDataResponseList(in);
        }

        @Override
        public QuestionaireSubmitDataResponseList[] newArray(int size) {
            return new QuestionaireSubmitDataResponseList[size];
        }
    };

    public Response getResponse() {
        return response;
    }

    public SchemeCategory getSurveyCategoryObjectResponse() {
        return schemeCategoryObjectResponse;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public void setSurveyCategoryObjectResponse(SchemeCategory schemeCategoryObjectResponse) {
        this.schemeCategoryObjectResponse = schemeCategoryObjectResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag before each value, so both objects must be of a type
        // Parcel can write, such as Parcelable or Serializable, or it throws a RuntimeException.
        dest.writeValue(response);
        dest.writeValue(schemeCategoryObjectResponse);
    }
}
