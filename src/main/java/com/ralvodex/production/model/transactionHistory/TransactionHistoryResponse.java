/*
 * Top-level reply for transaction history, holding a status object and a list of
 * TransactionDetailsList entries that are parcelled in that order. The list uses the same 0x01 or
 * 0x00 presence byte as TransactionDetailsList, so null and empty lists stay distinct across a
 * Parcel. readList rebuilds each entry through TransactionDetailsList's CREATOR.
 */
package com.ralvodex.production.model.transactionHistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TransactionHistoryResponse implements Parcelable {

    /**
     * With no import for it, Response resolves to the type in this package, not the one
     * SubBrokerCommissionModel imports.
     */
    @Expose
    @SerializedName("response")
    private Response response;
    @Expose
    @SerializedName("transactionDetailsList")
    private List<TransactionDetailsList> transactionDetailsList = null;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public List<TransactionDetailsList> getTransactionDetailsList() {
        return transactionDetailsList;
    }

    public void setTransactionDetailsList(List<TransactionDetailsList> transactionDetailsList) {
        this.transactionDetailsList = transactionDetailsList;
    }

    protected TransactionHistoryResponse(Parcel in) {
        // Read first because writeToParcel writes it first; a null status comes back null.
        response = (Response) in.readValue(Response.class.getClassLoader());
        // Only 0x01 triggers readList; any other byte leaves the list null without reading
        // further.
        if (in.readByte() == 0x01) {
            transactionDetailsList = new ArrayList<TransactionDetailsList>();
            in.readList(transactionDetailsList, TransactionDetailsList.class.getClassLoader());
        } else {
            transactionDetailsList = null;
        }
    }

    /**
     * Public no-arg constructor, used by Gson or to build an empty reply before the setters fill
     * it.
     */
    public TransactionHistoryResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(response);
        // A null list writes only 0x00, and a non-null one, even an empty one, writes 0x01 and
        // then the list.
        if (transactionDetailsList == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(transactionDetailsList);
        }
    }

    public static final Parcelable.Creator<TransactionHistoryResponse> CREATOR = new Parcelable.Creator<TransactionHistoryResponse>() {
        @Override
        public TransactionHistoryResponse createFromParcel(Parcel in) {
            return new TransactionHistoryResponse(in);
        }

        @Override
        public TransactionHistoryResponse[] newArray(int size) {
            return new TransactionHistoryResponse[size];
        }
    };

}
