/*
 * Gson and Parcelable model for one quick order transaction type: an Integer id and a display
 * name. Because the boxed id may be null, the parcel puts a presence byte before it.
 */
package com.ralvodex.production.model.quickOrderMaster;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuickOrderTransactionType implements Parcelable {
    public static final Parcelable.Creator<QuickOrderTransactionType> CREATOR = new Parcelable.Creator<QuickOrderTransactionType>() {
        @Override
        public QuickOrderTransactionType createFromParcel(Parcel source) {
            return new QuickOrderTransactionType(source);
        }

        @Override
        public QuickOrderTransactionType[] newArray(int size) {
            return new QuickOrderTransactionType[size];
        }
    };
    @SerializedName("TransactionTypeId")
    @Expose
    private Integer transactionTypeId;
    @SerializedName("TransactionName")
    @Expose
    private String transactionName;

    protected QuickOrderTransactionType(Parcel in) {
        // A 0x00 byte means the id was null and no int follows; otherwise the next int is read. An
        // id of 3 is parceled as 0x01, then 3, then the name.
        this.transactionTypeId = in.readByte() == 0x00 ? null : in.readInt();
        this.transactionName = in.readString();
    }

    public String getTransactionName() {
        return transactionName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt cannot take a null Integer, since unboxing would throw, so the flag byte
        // carries the null case, and the read side must check it in the same order.
        if (this.transactionTypeId == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(this.transactionTypeId);
        }
        dest.writeString(this.transactionName);
    }
}
