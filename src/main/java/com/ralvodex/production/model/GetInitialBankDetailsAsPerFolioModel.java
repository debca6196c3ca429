/*
 * Response envelope holding a status Response, an untyped Message, a bank-details ObjectResponse
 * and an untyped DataObject. Gson fills it, and it can be passed on either as Serializable or as
 * Parcelable. All four fields go through Parcel with writeValue and readValue in the same order,
 * so each value carries its own type tag and may be null. The four-argument constructor sets every
 * field at once; the no-arg constructor leaves them all null.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetInitialBankDetailsAsPerFolioModel implements Serializable, Parcelable {

    /**
     * Pins the Java serialization id, so streams written before a compatible change to this class
     * can still be read.
     */
    private static final long serialVersionUID = 7744276188417676191L;

    @Expose
    @SerializedName("response")
    private Response response;

    @Expose
    @SerializedName("Message")
    private Object message;

    @Expose
    @SerializedName("ObjectResponse")
    private GetInitialBankDetailsAsPerFolioObjectResponse objectResponse;

    @Expose
    @SerializedName("DataObject")
    private Object dataObject;


    /**
     * readValue returns Object, so the typed fields are cast. The casts hold because writeToParcel
     * wrote these same fields in this same order.
     */
    protected GetInitialBankDetailsAsPerFolioModel(Parcel in) {
        response = (Response) in.readValue(Response.class.getClassLoader());
        message = in.readValue(Object.class.getClassLoader());
        objectResponse = (GetInitialBankDetailsAsPerFolioObjectResponse) in.readValue(GetInitialBankDetailsAsPerFolioObjectResponse.class.getClassLoader());
        dataObject = in.readValue(Object.class.getClassLoader());
    }

    public static final Creator<GetInitialBankDetailsAsPerFolioModel> CREATOR = new Creator<GetInitialBankDetailsAsPerFolioModel>() {
        @Override
        public GetInitialBankDetailsAsPerFolioModel createFromParcel(Parcel in) {
            return new GetInitialBankDetailsAsPerFolioModel(in);
        }

        @Override
        public GetInitialBankDetailsAsPerFolioModel[] newArray(int size) {
            return new GetInitialBankDetailsAsPerFolioModel[size];
        }
    };

    public Object getDataObject() {
        return dataObject;
    }

    public Object getMessage() {
        return message;
    }

    public GetInitialBankDetailsAsPerFolioObjectResponse getObjectResponse() {
        return objectResponse;
    }

    public Response getResponse() {
        return response;
    }

    public void setDataObject(Object dataObject) {
        this.dataObject = dataObject;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setObjectResponse(GetInitialBankDetailsAsPerFolioObjectResponse objectResponse) {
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
        // writeValue records a type tag before each value and throws at runtime for any type
        // Parcel cannot marshal. That matters most for message and dataObject, which are declared
        // as Object and can hold whatever was deserialized or set.
        dest.writeValue(response);
        dest.writeValue(message);
        dest.writeValue(objectResponse);
        dest.writeValue(dataObject);
    }

    public GetInitialBankDetailsAsPerFolioModel() {
    }

    public GetInitialBankDetailsAsPerFolioModel(Response response, Object message, GetInitialBankDetailsAsPerFolioObjectResponse objectResponse, Object dataObject) {
        super();
        this.response = response;
        this.message = message;
        this.objectResponse = objectResponse;
        this.dataObject = dataObject;
    }

}
