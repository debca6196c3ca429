/*
 * Request body for executing a pay-in order, holding a quote id, a transaction date string, a
 * PayIn object and a customer reference. Gson maps these to the capitalised keys in the
 * annotations. The same object can be passed between Android components as a Parcelable.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExecuteOrderPayInRequest implements Parcelable
{

    @Expose
    @SerializedName("QuoteId")
    private String quoteId;
    @Expose
    @SerializedName("TransactionDate")
    private String transactionDate;
    @Expose
    @SerializedName("Payin")
    private PayIn payin;
    @Expose
    @SerializedName("CustomerRefNumber")
    private String customerRefNumber;
    /**
     * Used by Android to rebuild instances from a Parcel. newArray returns an array of null slots.
     */
    public final static Parcelable.Creator<ExecuteOrderPayInRequest> CREATOR = new Creator<ExecuteOrderPayInRequest>() {


        public ExecuteOrderPayInRequest createFromParcel(Parcel in) {
            return new ExecuteOrderPayInRequest(in);
        }

        public ExecuteOrderPayInRequest[] newArray(int size) {
            return (new ExecuteOrderPayInRequest[size]);
        }

    };

    /**
     * Uses readValue, which reads back the type tag that writeValue stored before each value, so
     * nulls come back as null. The four reads must stay in the same order as the four writes in
     * writeToParcel. The PayIn class loader lets the payin object be rebuilt from whatever form
     * writeValue chose for it.
     */
    protected ExecuteOrderPayInRequest(Parcel in) {
        this.quoteId = ((String) in.readValue((String.class.getClassLoader())));
        this.transactionDate = ((String) in.readValue((String.class.getClassLoader())));
        this.payin = ((PayIn) in.readValue((PayIn.class.getClassLoader())));
        this.customerRefNumber = ((String) in.readValue((String.class.getClassLoader())));
    }

    public ExecuteOrderPayInRequest() {
    }

    public String getCustomerRefNumber() {
        return customerRefNumber;
    }

    public PayIn getPayin() {
        return payin;
    }

    public String getQuoteId() {
        return quoteId;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setCustomerRefNumber(String customerRefNumber) {
        this.customerRefNumber = customerRefNumber;
    }

    public void setPayin(PayIn payin) {
        this.payin = payin;
    }

    public void setQuoteId(String quoteId) {
        this.quoteId = quoteId;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four values, each with a type tag, in the same order as the Parcel constructor
     * reads them. writeValue throws a RuntimeException if the payin object is of a type it cannot
     * write.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(quoteId);
        parcel.writeValue(transactionDate);
        parcel.writeValue(payin);
        parcel.writeValue(customerRefNumber);
    }
}
