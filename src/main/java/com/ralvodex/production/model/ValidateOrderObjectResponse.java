/*
 * Holds one order-validation reply that Gson parses from JSON keys such as Id, QuoteId and
 * Response, and lets it cross Android component boundaries as a Parcelable. writeToParcel and the
 * Parcel constructor use writeValue and readValue, which tag each entry with its type, in the same
 * six-field order, so the two must change together.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateOrderObjectResponse   implements Parcelable
{
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("QuoteId")
    @Expose
    private String quoteId;
    @SerializedName("Key")
    @Expose
    private String key;
    @SerializedName("TransactionDate")
    @Expose
    private String transactionDate;
    /**
     * The JSON key is spelled CustomerRefernceNumber and Gson matches it literally, so the
     * server's key must carry this exact spelling.
     */
    @SerializedName("CustomerRefernceNumber")
    @Expose
    private String customerRefNumber;
    /**
     * Gson fills this nested object from the Response key using that class's own field mapping.
     */
    @SerializedName("Response")
    @Expose
    private Response response;

    protected ValidateOrderObjectResponse(Parcel in) {
        // readValue relies on the type tag that writeValue stored, so a null field reads back as
        // null. The class loader argument lets Parcel load the class of a Parcelable or
        // Serializable value.
        id = (String) in.readValue(String.class.getClassLoader());
        quoteId = (String) in.readValue(String.class.getClassLoader());
        key = (String) in.readValue(String.class.getClassLoader());
        transactionDate = (String) in.readValue(String.class.getClassLoader());
        customerRefNumber = (String) in.readValue(String.class.getClassLoader());
        response = (Response) in.readValue(Response.class.getClassLoader());
    }

    public ValidateOrderObjectResponse() {
    }

    public String getCustomerRefNumber() {
        return customerRefNumber;
    }
    public void setCustomerRefNumber(String customerRefNumber) {
        this.customerRefNumber = customerRefNumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(String quoteId) {
        this.quoteId = quoteId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public static final Parcelable.Creator<ValidateOrderObjectResponse> CREATOR = new Parcelable.Creator<ValidateOrderObjectResponse>() {
        @Override
        public ValidateOrderObjectResponse createFromParcel(Parcel in) {
            return new ValidateOrderObjectResponse(in);
        }

        @Override
        public ValidateOrderObjectResponse[] newArray(int size) {
            return new ValidateOrderObjectResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(quoteId);
        dest.writeValue(key);
        dest.writeValue(transactionDate);
        dest.writeValue(customerRefNumber);
        // Parcel.writeValue accepts a Response only if its runtime type is one Parcel can marshal,
        // such as Parcelable or Serializable. Otherwise it throws a RuntimeException when the
        // object is parcelled.
        dest.writeValue(response);
    }
}
