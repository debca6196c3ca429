/*
 * Carries PAN, phone, email, client code, action and member code strings, mapped to JSON keys by
 * Gson. It can be passed between Android components as a Parcelable or through Java serialization.
 * Values can be set all at once through the six-argument constructor, one by one through setters
 * on an empty instance, or restored from a Parcel. Parcel reading and writing both use readValue
 * and writeValue over the same six fields in the same order, so null strings survive the round
 * trip.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddUpdateClientHeadModel implements Serializable, Parcelable {
    @SerializedName("MemberPAN")
    @Expose
    private String memberPAN;
    @SerializedName("MemberPhone")
    @Expose
    private String memberPhone;
    @SerializedName("MemberEmail")
    @Expose
    private String memberEmail;
    @SerializedName("ClientCode")
    @Expose
    private String clientCode;
    @SerializedName("Action")
    @Expose
    private String action;
    @SerializedName("MemberCode")
    @Expose
    private String memberCode;
    /**
     * Fixed value, so Java serialization keeps accepting streams written by this class while its
     * fields stay compatible; changing it makes previously serialized instances fail to load.
     */
    private final static long serialVersionUID = 626894400771365356L;


    /**
     * Each readValue consumes the next entry tagged by writeValue, so this order must match
     * writeToParcel exactly. String's class loader is enough because every value is a plain
     * string.
     */
    protected AddUpdateClientHeadModel(Parcel in) {
        memberPAN = (String) in.readValue((String.class.getClassLoader()));
        memberPhone = (String) in.readValue((String.class.getClassLoader()));
        memberEmail = (String) in.readValue((String.class.getClassLoader()));
        clientCode = (String) in.readValue((String.class.getClassLoader()));
        action = (String) in.readValue((String.class.getClassLoader()));
        memberCode = (String) in.readValue((String.class.getClassLoader()));
    }

    public static final Creator<AddUpdateClientHeadModel> CREATOR = new Creator<AddUpdateClientHeadModel>() {
        @Override
        public AddUpdateClientHeadModel createFromParcel(Parcel in) {
            return new AddUpdateClientHeadModel(in);
        }

        @Override
        public AddUpdateClientHeadModel[] newArray(int size) {
            return new AddUpdateClientHeadModel[size];
        }
    };

    public String getAction() {
        return action;
    }

    public String getClientCode() {
        return clientCode;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public String getMemberEmail() {
        return memberEmail;
    }

    public String getMemberPAN() {
        return memberPAN;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public void setMemberEmail(String memberEmail) {
        this.memberEmail = memberEmail;
    }

    public void setMemberPAN(String memberPAN) {
        this.memberPAN = memberPAN;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(memberPAN);
        dest.writeValue(memberPhone);
        dest.writeValue(memberEmail);
        dest.writeValue(clientCode);
        dest.writeValue(action);
        dest.writeValue(memberCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The argument order follows the field order (PAN, phone, email, client code, action, member
     * code), not the alphabetical order of the accessors. Because all six are Strings, swapped
     * arguments still compile.
     */
    public AddUpdateClientHeadModel(String memberPAN, String memberPhone, String memberEmail, String clientCode, String action, String memberCode) {
        this.memberPAN = memberPAN;
        this.memberPhone = memberPhone;
        this.memberEmail = memberEmail;
        this.clientCode = clientCode;
        this.action = action;
        this.memberCode = memberCode;
    }

    /**
     * Needed because the other constructors remove the implicit default one; every field starts as
     * null until a setter runs.
     */
    public AddUpdateClientHeadModel() {
    }
}
