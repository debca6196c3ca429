/*
 * One client entry, filled from JSON by Gson and carried between Android components as a
 * Parcelable or through Java serialisation. The fields have no getters, so only Gson, the
 * all-argument constructor or the parcel constructor sets them. writeToParcel and the parcel
 * constructor must list the fields in the same order, because a Parcel stores no field names.
 */
package com.ralvodex.production.model.TreeStructure;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClientList implements Serializable, Parcelable {

    private final static long serialVersionUID = -2065222153263831286L;

    @SerializedName("Code")
    @Expose
    private String code;

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("Type")
    @Expose
    private String type;

    /**
     * Typed as Object, so Gson fills it with whatever shape the JSON holds, such as a string,
     * number, map or list, instead of failing on a type mismatch.
     */
    @SerializedName("ParentId")
    @Expose
    private Object parentId;

    @SerializedName("TotalClientInvestment")
    @Expose
    private Double totalClientInvestment;

    @SerializedName("icon")
    @Expose
    private Object icon;

    @SerializedName("Activities")
    @Expose
    private Object activities;

    protected ClientList(Parcel in) {
        code = (String) in.readValue(String.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
        type = (String) in.readValue(String.class.getClassLoader());
        parentId = in.readValue(Object.class.getClassLoader());
        // writeValue stores a type tag before each value, so a null investment that was written
        // out reads back as null rather than zero.
        totalClientInvestment = (Double) in.readValue(Double.class.getClassLoader());
        icon = in.readValue(Object.class.getClassLoader());
        activities = in.readValue(Object.class.getClassLoader());
    }

    public static final Parcelable.Creator<ClientList> CREATOR = new Parcelable.Creator<ClientList>() {
        @Override
        public ClientList createFromParcel(Parcel in) {
            return new ClientList(in);
        }

        @Override
        public ClientList[] newArray(int size) {
            return new ClientList[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(code);
        dest.writeValue(name);
        dest.writeValue(type);
        dest.writeValue(parentId);
        dest.writeValue(totalClientInvestment);
        dest.writeValue(icon);
        dest.writeValue(activities);
    }

    public ClientList() {
    }

    public ClientList(String code,String name,String type,Object parentId,Double totalClientInvestment,Object icon,Object activities){
        this.code=code;
        this.name=name;
        this.type=type;
        this.parentId=parentId;
        this.totalClientInvestment=totalClientInvestment;
        this.icon=icon;
        this.activities=activities;
    }
}
