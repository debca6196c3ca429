/*
 * Holds a nested response object, a product note id and a file path read from JSON, and can be
 * passed as a Parcelable. All three fields are written with writeValue and read back with
 * readValue in the same order. Each value is therefore stored with a type tag, and null travels
 * without a separate flag byte.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductNoteResponse implements Parcelable {

    @SerializedName("Response")
    @Expose
    private Response response;
    @SerializedName("productnoteid")
    @Expose
    private String productnoteid;
    @SerializedName("filepath")
    @Expose
    private String filepath;

    public String getFilepath() {
        return filepath;
    }

    public String getProductnoteid() {
        return productnoteid;
    }

    public Response getResponse() {
        return response;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public void setProductnoteid(String productnoteid) {
        this.productnoteid = productnoteid;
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
        parcel.writeValue(productnoteid);
        parcel.writeValue(filepath);
    }

    public static final Creator<ProductNoteResponse> CREATOR = new Creator<ProductNoteResponse>() {
        @Override
        public ProductNoteResponse createFromParcel(Parcel in) {
            return new ProductNoteResponse(in);
        }

        @Override
        public ProductNoteResponse[] newArray(int size) {
            return new ProductNoteResponse[size];
        }
    };

    /**
     * Used by Gson and by callers that build an instance by hand.
     */
    public ProductNoteResponse() {

    }

    protected ProductNoteResponse(Parcel in) {
        // A null written by writeValue comes back from readValue as null, and each cast passes
        // that null through unchanged. The order of these three reads must match the three writes
        // above.
        response = (Response) in.readValue(Response.class.getClassLoader());
        productnoteid = (String) in.readValue(String.class.getClassLoader());
        filepath = (String) in.readValue(String.class.getClassLoader());
    }
}
