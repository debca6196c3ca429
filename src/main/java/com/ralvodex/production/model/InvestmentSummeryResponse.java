/*
 * Holds the server's investment summary reply, decoded by Gson from JSON and passed between
 * Android components as a Parcelable. The constructor that reads a Parcel and writeToParcel must
 * handle the fields in the same order: response, then investmentSummary, then a presence byte and
 * the list.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InvestmentSummeryResponse implements Parcelable {

    @Expose
    @SerializedName("investmentSummaryV3list")
    private List<InvestmentSummarylist> investmentSummaryV2list = null;

    public InvestmentSummary getInvestmentSummary() {
        return investmentSummary;
    }

    public List<InvestmentSummarylist> getInvestmentSummarylist() {
        return investmentSummaryV2list;
    }

    public Response getResponse() {
        return response;
    }

    public void setInvestmentSummary(InvestmentSummary investmentSummary) {
        this.investmentSummary = investmentSummary;
    }

    public void setInvestmentSummarylist(List<InvestmentSummarylist> investmentSummarylist) {
        this.investmentSummaryV2list = investmentSummarylist;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    @Expose
    @SerializedName("response")
    private Response response;
    @Expose
    @SerializedName("investmentSummary")
    private InvestmentSummary investmentSummary;

    /**
     * Mirrors writeToParcel step by step; reading in any other order would hand each field the
     * bytes of another.
     */
    protected InvestmentSummeryResponse(Parcel in) {
        response = (Response) in.readValue(Response.class.getClassLoader());
        investmentSummary = (InvestmentSummary) in.readValue(InvestmentSummary.class.getClassLoader());
        // Byte 0x01 means a list follows and 0x00 restores null, so a null list and an empty list
        // stay distinct after the round trip.
        if (in.readByte() == 0x01) {
            investmentSummaryV2list = new ArrayList<InvestmentSummarylist>();
            in.readList(investmentSummaryV2list, InvestmentSummarylist.class.getClassLoader());
        } else {
            investmentSummaryV2list = null;
        }
    }

    public static final Parcelable.Creator<InvestmentSummeryResponse> CREATOR = new Parcelable.Creator<InvestmentSummeryResponse>() {
        @Override
        public InvestmentSummeryResponse createFromParcel(Parcel in) {
            return new InvestmentSummeryResponse(in);
        }

        @Override
        public InvestmentSummeryResponse[] newArray(int size) {
            return new InvestmentSummeryResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(response);
        dest.writeValue(investmentSummary);
        // The flag byte is written first so the reader knows whether writeList data follows.
        if (investmentSummaryV2list == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(investmentSummaryV2list);
        }
    }
}
