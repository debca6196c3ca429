/*
 * Wraps one transaction date string from the JSON key "TransactionDate" and carries it through a
 * Parcel as a single string. Its only constructor is protected and reads from a Parcel, so code
 * outside the package and subclasses obtains instances through CREATOR.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FinancialYearDetails implements Parcelable {

    @SerializedName("TransactionDate")
    private String TransactionDate;

    protected FinancialYearDetails(Parcel in) {
        TransactionDate = in.readString();
    }

    public String getTransactionDate() {
        return TransactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        TransactionDate = transactionDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(TransactionDate);
    }

    public static final Creator<FinancialYearDetails> CREATOR = new Creator<FinancialYearDetails>() {
        @Override
        public FinancialYearDetails createFromParcel(Parcel in) {
            return new FinancialYearDetails(in);
        }

        @Override
        public FinancialYearDetails[] newArray(int size) {
            return new FinancialYearDetails[size];
        }
    };
}
