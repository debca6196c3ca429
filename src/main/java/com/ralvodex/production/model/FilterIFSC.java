/*
 * Holds one bank account record that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable. Its fields are an IFSC code, an optional iMandate integer, account
 * number, type, bank name and a default flag. Parcel keeps no field names, so writeToParcel and
 * the Parcel constructor must move the same fields in the same order. isSelected is local state
 * changed through setSelected and carried only in the parcel.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FilterIFSC implements Parcelable{

    @Expose
    @SerializedName("IFSCCode")
    private String iFSCCode;
    @Expose
    @SerializedName("IMandate")
    private Integer iMandate;
    @Expose
    @SerializedName("AccountNo")
    private String accountNo;
    @Expose
    @SerializedName("AccountType")
    private String accountType;
    @Expose
    @SerializedName("BankName")
    private String bankName;

    @Expose
    @SerializedName("DefaultFlag")
    private String defaultFlag;
    private boolean isSelected;

    /**
     * Used when building an instance by hand; every field starts null, and isSelected starts
     * false.
     */
    public FilterIFSC() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; one mismatch would shift every
     * later value into the wrong field.
     */
    public FilterIFSC(Parcel in) {
        iFSCCode = in.readString();
        // A 0 byte means iMandate was null and no int follows; 1 means an int follows. For
        // example, 7 arrives as byte 1 and then int 7.
        if (in.readByte() == 0) {
            iMandate = null;
        } else {
            iMandate = in.readInt();
        }
        accountNo = in.readString();
        accountType = in.readString();
        bankName = in.readString();
        defaultFlag= in.readString();
        isSelected = in.readByte() != 0;
    }

    public static final Creator<FilterIFSC> CREATOR = new Creator<FilterIFSC>() {
        @Override
        public FilterIFSC createFromParcel(Parcel in) {
            return new FilterIFSC(in);
        }

        @Override
        public FilterIFSC[] newArray(int size) {
            return new FilterIFSC[size];
        }
    };

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getBankName() {
        return bankName;
    }
    public String getDefaultFlag() {
        return defaultFlag;
    }

    public String getiFSCCode() {
        return iFSCCode;
    }

    public Integer getiMandate() {
        return iMandate;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setiFSCCode(String iFSCCode) {
        this.iFSCCode = iFSCCode;
    }

    public void setiMandate(Integer iMandate) {
        this.iMandate = iMandate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(iFSCCode);
        // writeInt takes a primitive and cannot hold null, so a presence byte is written first.
        if (iMandate == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(iMandate);
        }

        parcel.writeString(accountNo);
        parcel.writeString(accountType);
        parcel.writeString(bankName);
        parcel.writeString(defaultFlag);
        // The boolean is stored as one byte, 1 for true and 0 for false, and the constructor reads
        // it back as != 0.
        parcel.writeByte((byte) (isSelected ? 1: 0));
    }
}
