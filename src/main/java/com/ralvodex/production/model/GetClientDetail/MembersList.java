/*
 * Holds a client code and name read from JSON, and can be passed either through Java serialization
 * or as an Android Parcelable. The parcel form writes clientCode and then clientName with
 * writeValue, which stores a type tag with each value. The Parcel constructor reads them back in
 * the same order, and both accept null.
 */
package com.ralvodex.production.model.GetClientDetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MembersList implements Serializable, Parcelable
{

    @Expose
    @SerializedName("ClientCode")
    private String clientCode;
    @Expose
    @SerializedName("ClientName")
    private String clientName;
    /**
     * The fixed value keeps serialized instances loadable after the class is recompiled. Changing
     * it makes previously serialized data fail to deserialize.
     */
    private final static long serialVersionUID = 3352226566098188354L;

    protected MembersList(Parcel in) {
        this.clientCode = (String) in.readValue(String.class.getClassLoader());
        this.clientName = (String) in.readValue(String.class.getClassLoader());
    }


    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(clientCode);
        dest.writeValue(clientName);
    }

    public static final Parcelable.Creator<MembersList> CREATOR = new Parcelable.Creator<MembersList>() {
        @Override
        public MembersList createFromParcel(Parcel in) {
            return new MembersList(in);
        }

        @Override
        public MembersList[] newArray(int size) {
            return new MembersList[size];
        }
    };

    public MembersList() {

    }

    /**
     * Sets both fields directly. The no-arg constructor above leaves both null so Gson or later
     * setter calls can fill them.
     */
    public MembersList(String clientCode, String clientName) {
        this.clientCode = clientCode;
        this.clientName = clientName;
    }
}
