/*
 * Holds the investment summary reply that Gson decodes: a single summary, a list of per-item
 * entries and a response object. As a Parcelable, it can also travel between Android components.
 * writeToParcel writes the response, then the summary, then a presence byte and the list, and the
 * Parcel constructor reads them back in exactly that order. Changing one side without the other
 * misaligns every later read.
 */
package com.ralvodex.production.model.InvestmentSummaryV4;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvodex.production.model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InvestmentSummeryResponse implements Parcelable {

    @Expose
    @SerializedName("investmentSummary")
    private InvestmentSummary investmentSummary;
    @Expose
    @SerializedName("investmentSummaryV4list")
    private List<InvestmentSummarylist> investmentSummaryV2list = null;
    @Expose
    @SerializedName("response")
    private Response response;


    protected InvestmentSummeryResponse(Parcel in) {
        response = (Response) in.readValue(Response.class.getClassLoader());
        investmentSummary = (InvestmentSummary) in.readValue(InvestmentSummary.class.getClassLoader());
        // Any byte other than 0x01 means the list was null. An empty list is written as 0x01 plus
        // zero entries and comes back as a new empty ArrayList, so null and empty stay distinct.
        if (in.readByte() == 0x01) {
            investmentSummaryV2list = new ArrayList<>();
            in.readList(investmentSummaryV2list, InvestmentSummarylist.class.getClassLoader());
        } else {
            investmentSummaryV2list = null;
        }
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(response);
        dest.writeValue(investmentSummary);
        if (investmentSummaryV2list == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(investmentSummaryV2list);
        }
    }

    /**
     * Android finds this static field named CREATOR reflectively, which is why the unused warning
     * is suppressed. newArray returns an array of nulls.
     */
    @SuppressWarnings("unused")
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
}
