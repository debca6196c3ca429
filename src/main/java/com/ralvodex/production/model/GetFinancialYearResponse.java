/*
 * Response wrapper holding a status object from the transactionHistory package and a list of
 * FinancialYearDetails read from the key "FinancialList". Both travel through a Parcel. The status
 * object is written first as a self-describing Parcelable, and the list follows as a typed list
 * rebuilt with FinancialYearDetails.CREATOR.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvodex.production.model.transactionHistory.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetFinancialYearResponse implements Parcelable {

    @Expose
    @SerializedName("response")
    private Response response;
    @Expose
    @SerializedName("FinancialList")
    private List<FinancialYearDetails> financialYearsList = null;

    protected GetFinancialYearResponse(Parcel in) {
        // readParcelable reads the class name that writeParcelable stored before the contents, and
        // returns null if a null was written.
        response = in.readParcelable(Response.class.getClassLoader());
        // Follows writeToParcel's order: response first, then the list. A null list comes back
        // null, and an empty list comes back as an empty ArrayList.
        financialYearsList = in.createTypedArrayList(FinancialYearDetails.CREATOR);
    }

    public List<FinancialYearDetails> getFinancialYearsList() {
        return financialYearsList;
    }


    public Response getResponse() {
        return response;
    }

    public void setFinancialYearsList(List<FinancialYearDetails> financialYearsList) {
        this.financialYearsList = financialYearsList;
    }


    public void setResponse(Response response) {
        this.response = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
        dest.writeTypedList(financialYearsList);
    }

    public static final Creator<GetFinancialYearResponse> CREATOR = new Creator<GetFinancialYearResponse>() {
        @Override
        public GetFinancialYearResponse createFromParcel(Parcel in) {
            return new GetFinancialYearResponse(in);
        }

        @Override
        public GetFinancialYearResponse[] newArray(int size) {
            return new GetFinancialYearResponse[size];
        }
    };
}
