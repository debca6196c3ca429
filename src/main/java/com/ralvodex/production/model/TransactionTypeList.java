/*
 * Describes one transaction type, filled from JSON by Gson and passed between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor use the same field order and write a
 * presence byte before each nullable Integer, so an object written by one is rebuilt field for
 * field by the other through CREATOR.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionTypeList implements Parcelable {
    /**
     * Android finds this factory by the exact name CREATOR to rebuild instances from a Parcel;
     * newArray only allocates an empty array of the given size.
     */
    public static final Creator<TransactionTypeList> CREATOR = new Creator<TransactionTypeList>() {
        @Override
        public TransactionTypeList createFromParcel(Parcel in) {
            return new TransactionTypeList(in);
        }

        @Override
        public TransactionTypeList[] newArray(int size) {
            return new TransactionTypeList[size];
        }
    };
    @Expose
    @SerializedName("TransactionTypeId")
    private Integer transactionTypeId;
    @Expose
    @SerializedName("TransactionName")
    private String transactionName;
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("created_date")
    private String createdDate;
    @Expose
    @SerializedName("modified_date")
    private String modifiedDate;

    /**
     * Reads must follow writeToParcel's order exactly; a byte of 0 means the Integer was null and
     * no int follows, while any other value means an int comes next.
     */
    protected TransactionTypeList(Parcel in) {
        if (in.readByte() == 0) {
            transactionTypeId = null;
        } else {
            transactionTypeId = in.readInt();
        }
        transactionName = in.readString();
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        createdDate = in.readString();
        modifiedDate = in.readString();
    }

    /**
     * Leaves every field null until the setters or Gson fill them.
     */
    public TransactionTypeList() {
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTransactionName() {
        return transactionName;
    }

    public Integer getTransactionTypeId() {
        return transactionTypeId;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTransactionName(String transactionName) {
        this.transactionName = transactionName;
    }

    public void setTransactionTypeId(Integer transactionTypeId) {
        this.transactionTypeId = transactionTypeId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For transactionTypeId 5 this writes byte 1 then int 5; for null it writes only byte 0,
        // which keeps a null id distinct from an id of zero.
        if (transactionTypeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(transactionTypeId);
        }
        dest.writeString(transactionName);
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        dest.writeString(createdDate);
        dest.writeString(modifiedDate);
    }
}
