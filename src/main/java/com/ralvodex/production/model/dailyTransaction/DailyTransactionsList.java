/*
 * Groups the transaction rows that share one TransactionDate, as Gson reads them from
 * "dailyTransactionsData". This is the middle level of the parcelled tree:
 * DailyTransactionFullBean writes a list of these objects, and each one writes its date and then
 * its flagged list of DailyTransactionsDatum rows.
 */
package com.ralvodex.production.model.dailyTransaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DailyTransactionsList implements Parcelable
{

    @SerializedName("TransactionDate")
    @Expose
    private String transactionDate;
    @SerializedName("dailyTransactionsData")
    @Expose
    private List<DailyTransactionsDatum> dailyTransactionsData = null;
    public final static Parcelable.Creator<DailyTransactionsList> CREATOR = new Creator<DailyTransactionsList>() {


        @SuppressWarnings({
                "unchecked"
        })
        public DailyTransactionsList createFromParcel(Parcel in) {
            return new DailyTransactionsList(in);
        }

        public DailyTransactionsList[] newArray(int size) {
            return (new DailyTransactionsList[size]);
        }

    }
            ;

    /**
     * Reads the date first and then the presence flag, mirroring writeToParcel.
     */
    protected DailyTransactionsList(Parcel in) {
        this.transactionDate = in.readString();
        // Only when the flag is 1 does it allocate an ArrayList and fill it via readList, creating
        // each element through the DailyTransactionsDatum CREATOR. A flag of 0 keeps the list
        // null.
        if (in.readByte() == 0x01) {
            this.dailyTransactionsData = new ArrayList<DailyTransactionsDatum>();
            in.readList(this.dailyTransactionsData, (DailyTransactionsDatum.class.getClassLoader()));
        } else {
            this.dailyTransactionsData = null;
        }
    }




    public List<DailyTransactionsDatum> getDailyTransactionsData() {
        return dailyTransactionsData;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The date is written before the flag because the constructor reads the date first.
        dest.writeString(transactionDate);
        if (dailyTransactionsData == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeList writes each element as a Parcelable value, so every item must be a
            // DailyTransactionsDatum or some other type that Parcel can write.
            dest.writeList(dailyTransactionsData);
        }
    }
}
