/*
 * Holds one family member's client code, email, mobile number and name, filled by Gson from JSON
 * keys, by the four-argument constructor, or from a Parcel. writeToParcel writes the four strings
 * with writeValue in the order clientCode, email, mobile, name, and the Parcel constructor reads
 * them in that exact order. Any field added or moved must change in both places. There are no
 * setters.
 */
package com.ralvodex.production.model.check_family_memberlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OtpDetail implements Serializable, Parcelable{


    @Expose
    @SerializedName("ClientCode")
    private String clientCode;

    public OtpDetail() {
    }

    @Expose
    @SerializedName("Email")
    private String email;

    public OtpDetail(String clientCode, String email, String mobile, String name) {
        super();
        this.clientCode = clientCode;
        this.email = email;
        this.mobile = mobile;
        this.name = name;
    }

    @Expose
    @SerializedName("Mobile")
    private String mobile;
    @Expose
    @SerializedName("Name")
    private String name;


    public String getClientCode() {
        return clientCode;
    }


    public String getEmail() {
        return email;
    }


    public String getMobile() {
        return mobile;
    }


    public String getName() {
        return name;
    }

    private final static long serialVersionUID = 6618217731870559112L;
    public static final Creator<OtpDetail> CREATOR = new Creator<OtpDetail>() {


        public OtpDetail createFromParcel(Parcel in) {
            return new OtpDetail(in);
        }

        public OtpDetail[] newArray(int size) {
            return (new OtpDetail[size]);
        }

    };



    /**
     * readValue restores the nulls that writeValue wrote, so an unset field comes back as null
     * rather than an empty string.
     */
    protected OtpDetail(Parcel in) {
        this.clientCode = ((String) in.readValue((String.class.getClassLoader())));
        this.email = ((String) in.readValue((String.class.getClassLoader())));
        this.mobile = ((String) in.readValue((String.class.getClassLoader())));
        this.name = ((String) in.readValue((String.class.getClassLoader())));
    }



    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(clientCode);
        dest.writeValue(email);
        dest.writeValue(mobile);
        dest.writeValue(name);
    }

    /**
     * Zero marks that the parcelled data holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

}
