/*
 * Carries the user's KYC details as five strings, filled by Gson from JSON or by the no-arg
 * constructor plus setters, and made Parcelable so it can travel in an Intent or Bundle. The
 * Parcel constructor and writeToParcel must list the fields in the same order, dob first and
 * addressProofDocNo last, because a Parcel stores no field names.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KYCInfo implements Parcelable {

    /**
     * The JSON key is DOB in upper case while the field is dob; only the annotation value matters
     * to Gson.
     */
    @Expose
    @SerializedName("DOB")
    private String dob;
    @Expose
    @SerializedName("NameProofType")
    private String nameProofType;
    @Expose
    @SerializedName("NameProofDocNo")
    private String nameProofDocNo;
    @Expose
    @SerializedName("AddressProofType")
    private String addressProofType;
    @Expose
    @SerializedName("AddressProofDocNo")
    private String addressProofDocNo;

    /**
     * 
     * @return
     *     The dob
     */
    public String getDob() {
        return dob;
    }

    /**
     * 
     * @param dob
     *     The DOB
     */
    public void setDob(String dob) {
        this.dob = dob;
    }

    /**
     * 
     * @return
     *     The nameProofType
     */
    public String getNameProofType() {
        return nameProofType;
    }

    /**
     * 
     * @param nameProofType
     *     The NameProofType
     */
    public void setNameProofType(String nameProofType) {
        this.nameProofType = nameProofType;
    }

    /**
     * 
     * @return
     *     The nameProofDocNo
     */
    public String getNameProofDocNo() {
        return nameProofDocNo;
    }

    /**
     * 
     * @param nameProofDocNo
     *     The NameProofDocNo
     */
    public void setNameProofDocNo(String nameProofDocNo) {
        this.nameProofDocNo = nameProofDocNo;
    }

    /**
     * 
     * @return
     *     The addressProofType
     */
    public String getAddressProofType() {
        return addressProofType;
    }

    /**
     * 
     * @param addressProofType
     *     The AddressProofType
     */
    public void setAddressProofType(String addressProofType) {
        this.addressProofType = addressProofType;
    }

    /**
     * 
     * @return
     *     The addressProofDocNo
     */
    public String getAddressProofDocNo() {
        return addressProofDocNo;
    }

    /**
     * 
     * @param addressProofDocNo
     *     The AddressProofDocNo
     */
    public void setAddressProofDocNo(String addressProofDocNo) {
        this.addressProofDocNo = addressProofDocNo;
    }

    /**
     * Reads in the same order writeToParcel writes; readValue restores null fields as null, since
     * writeValue records a type tag for each value.
     */
    protected KYCInfo(Parcel in) {
        dob = (String) in.readValue(String.class.getClassLoader());
        nameProofType = (String) in.readValue(String.class.getClassLoader());
        nameProofDocNo = (String) in.readValue(String.class.getClassLoader());
        addressProofType = (String) in.readValue(String.class.getClassLoader());
        addressProofDocNo = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit default constructor;
     * Gson and callers building the object by hand use this one.
     */
    public KYCInfo() {

    }

    /**
     * The Android framework looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<KYCInfo> CREATOR = new Parcelable.Creator<KYCInfo>() {
        @Override
        public KYCInfo createFromParcel(Parcel in) {
            return new KYCInfo(in);
        }

        @Override
        public KYCInfo[] newArray(int size) {
            return new KYCInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used instead of writeString so each value carries its own type tag; a new
        // field must be added at the same position in the Parcel constructor.
        dest.writeValue(dob);
        dest.writeValue(nameProofType);
        dest.writeValue(nameProofDocNo);
        dest.writeValue(addressProofType);
        dest.writeValue(addressProofDocNo);
    }
}
