/*
 * Holds the parsed reply of the client-detail call. Gson fills the four fields from the keys
 * response, Message, ObjectResponse and DataObject. The Parcelable methods copy the fields into
 * and out of a Parcel, so the reply can be handed between Android components. Message and
 * DataObject are typed Object, so they keep whatever value Gson produced for them.
 */
package com.ralvodex.production.model.GetClientDetail_V2;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvodex.production.model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClientDetailV2Model implements Serializable,Parcelable {

    private static final long serialVersionUID = 7744276188417676191L;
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
     * Field order here must match writeToParcel exactly. The two untyped fields are taken back
     * without a cast, while response and objectResponse are cast to their declared classes.
     */
    protected ClientDetailV2Model(Parcel in) {
        response = (Response) in.readValue(Response.class.getClassLoader());
        message = in.readValue(Object.class.getClassLoader());
        objectResponse = (ObjectResponse) in.readValue(ObjectResponse.class.getClassLoader());
        dataObject = in.readValue(Object.class.getClassLoader());
    }

    public static final Creator<ClientDetailV2Model> CREATOR = new Creator<ClientDetailV2Model>() {
        @Override
        public ClientDetailV2Model createFromParcel(Parcel in) {
            return new ClientDetailV2Model(in);
        }

        @Override
        public ClientDetailV2Model[] newArray(int size) {
            return new ClientDetailV2Model[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(response);
        dest.writeValue(message);
        dest.writeValue(objectResponse);
        dest.writeValue(dataObject);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
