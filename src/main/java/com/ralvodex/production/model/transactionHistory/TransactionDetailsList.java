/*
 * Pairs one holding summary with its list of history entries and moves the pair through a Parcel.
 * investments is written as a tagged value, so readValue rebuilds it through Investments.CREATOR.
 * The list is preceded by a presence byte, so a null list comes back null and an empty list comes
 * back empty. The Parcel constructor reads both in the order writeToParcel writes them.
 */
package com.ralvodex.production.model.transactionHistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TransactionDetailsList implements Parcelable {

    @Expose
    @SerializedName("investments")
    private Investments investments;
    @Expose
    @SerializedName("transactionHistorylist")
    private List<TransactionHistorylist> transactionHistorylist = null;

    public Investments getInvestments() {
        return investments;
    }

    public void setInvestments(Investments investments) {
        this.investments = investments;
    }

    public List<TransactionHistorylist> getTransactionHistorylist() {
        return transactionHistorylist;
    }

    public void setTransactionHistorylist(List<TransactionHistorylist> transactionHistorylist) {
        this.transactionHistorylist = transactionHistorylist;
    }

    protected TransactionDetailsList(Parcel in) {
        // readValue reads the class name that writeValue stored and finds Investments' CREATOR
        // with this class loader. A null investments comes back null.
        investments = (Investments) in.readValue(Investments.class.getClassLoader());
        // 0x01 means a list follows. Any other byte, including 0x00, leaves the list null and
        // reads nothing more.
        if (in.readByte() == 0x01) {
            transactionHistorylist = new ArrayList<TransactionHistorylist>();
            in.readList(transactionHistorylist, TransactionHistorylist.class.getClassLoader());
        } else {
            transactionHistorylist = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(investments);
        // The presence byte is written before the list so the reader knows whether to call
        // readList at all.
        if (transactionHistorylist == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            // Each entry is written with writeValue, so its class must be a type Parcel can write,
            // or writeList throws.
            dest.writeList(transactionHistorylist);
        }
    }

    public static final Parcelable.Creator<TransactionDetailsList> CREATOR = new Parcelable.Creator<TransactionDetailsList>() {
        @Override
        public TransactionDetailsList createFromParcel(Parcel in) {
            return new TransactionDetailsList(in);
        }

        @Override
        public TransactionDetailsList[] newArray(int size) {
            return new TransactionDetailsList[size];
        }
    };

}
