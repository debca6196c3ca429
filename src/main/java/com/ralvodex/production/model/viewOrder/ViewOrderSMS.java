/*
 * Reply to a view-order SMS request. It holds the status block, a message string and two untyped
 * payloads that Gson fills from the JSON. It can be passed as a Parcelable or through Java
 * serialization; in a parcel, the Parcel constructor reads the four values in the same order
 * writeToParcel writes them.
 */
package com.ralvodex.production.model.viewOrder;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvodex.production.model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ViewOrderSMS implements Serializable, Parcelable {

    private final static long serialVersionUID = -1118185625440220102L;
    @SerializedName("response")
    @Expose
    private Response response;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Declared as Object, so Gson fills it with its generic JSON types, such as maps, lists,
     * strings, numbers or booleans. Callers must check the runtime type before casting.
     */
    @SerializedName("ObjectResponse")
    @Expose
    private Object objectResponse;
    @SerializedName("DataObject")
    @Expose
    private Object dataObject;

    /**
     * The read order must mirror writeToParcel. The two Object fields go through writeValue and
     * readValue, which handle only the types Parcel knows how to write, and any other value makes
     * writing throw.
     */
    protected ViewOrderSMS(Parcel in) {
        response = (Response) in.readValue(Response.class.getClassLoader());
        message = (String) in.readValue(String.class.getClassLoader());
        objectResponse = in.readValue(Object.class.getClassLoader());
        dataObject = in.readValue(Object.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(response);
        dest.writeValue(message);
        dest.writeValue(objectResponse);
        dest.writeValue(dataObject);
    }


    public ViewOrderSMS() {
    }

    public ViewOrderSMS(Response response, String message, Object objectResponse, Object dataObject) {
        this.response = response;
        this.message = message;
        this.objectResponse = objectResponse;
        this.dataObject = dataObject;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public static final Creator<ViewOrderSMS> CREATOR = new Creator<ViewOrderSMS>() {
        @Override
        public ViewOrderSMS createFromParcel(Parcel in) {
            return new ViewOrderSMS(in);
        }

        @Override
        public ViewOrderSMS[] newArray(int size) {
            return new ViewOrderSMS[size];
        }
    };

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getObjectResponse() {
        return objectResponse;
    }

    public void setObjectResponse(Object objectResponse) {
        this.objectResponse = objectResponse;
    }

    public Object getDataObject() {
        return dataObject;
    }

    public void setDataObject(Object dataObject) {
        this.dataObject = dataObject;
    }

}
