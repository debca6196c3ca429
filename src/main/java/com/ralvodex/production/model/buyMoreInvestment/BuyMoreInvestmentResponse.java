/*
 * Carries a buy-more reply decoded by Gson and lets it travel between Android components as a
 * Parcelable. Gson fills the fields from the JSON keys in the annotations. writeToParcel flattens
 * them, and the Parcel constructor, reached through CREATOR, rebuilds them in the same order. Only
 * FolioNo has a setter, so every other field comes from JSON or from a parcel.
 */
package com.ralvodex.production.model.buyMoreInvestment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvodex.production.model.GetClientDetail.ClientStatus;
import com.ralvodex.production.model.Response;
import com.ralvodex.production.model.SipSchemeDetailsList;

import java.util.ArrayList;
import java.util.List;

public class BuyMoreInvestmentResponse implements Parcelable {

    @SerializedName("response")
    @Expose
    private Response response;
    @SerializedName("SchemesDetail")
    @Expose
    private SchemesDetail schemesDetail;
    @SerializedName("sipSchemeDetailsList")
    @Expose
    private List<SipSchemeDetailsList> sipSchemeDetailsList = null;
    @SerializedName("clientStatus")
    @Expose
    private ClientStatus clientStatus;
    @SerializedName("FolioNo")
    @Expose
    private String FolioNo;


    public ClientStatus getClientStatus() {
        return clientStatus;
    }

    public String getFolioNo() {
        return FolioNo;
    }

    public Response getResponse() {
        return response;
    }

    public SchemesDetail getSchemesDetail() {
        return schemesDetail;
    }

    public List<SipSchemeDetailsList> getSipSchemeDetailsList() {
        return sipSchemeDetailsList;
    }

    public void setFolioNo(String folioNo) {
        FolioNo = folioNo;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a change to one side must be
     * mirrored in the other, or later values are read from the wrong offsets.
     */
    protected BuyMoreInvestmentResponse(Parcel in) {
        response = (Response) in.readValue(Response.class.getClassLoader());
        schemesDetail = (SchemesDetail) in.readValue(SchemesDetail.class.getClassLoader());
        // The marker byte keeps a missing list apart from an empty one: 0x01 means a list follows,
        // and 0x00 means the field was null.
        if (in.readByte() == 0x01) {
            sipSchemeDetailsList = new ArrayList<SipSchemeDetailsList>();
            in.readList(sipSchemeDetailsList, SipSchemeDetailsList.class.getClassLoader());
        } else {
            sipSchemeDetailsList = null;
        }

        clientStatus = (ClientStatus) in.readValue(ClientStatus.class.getClassLoader());
        FolioNo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag so readValue can rebuild the object, and it throws at
        // runtime if the stored object is not a kind Parcel can write.
        dest.writeValue(response);
        dest.writeValue(schemesDetail);
        if (sipSchemeDetailsList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(sipSchemeDetailsList);
        }

        dest.writeValue(clientStatus);
        dest.writeString(FolioNo);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<BuyMoreInvestmentResponse> CREATOR = new Parcelable.Creator<BuyMoreInvestmentResponse>() {
        @Override
        public BuyMoreInvestmentResponse createFromParcel(Parcel in) {
            return new BuyMoreInvestmentResponse(in);
        }

        @Override
        public BuyMoreInvestmentResponse[] newArray(int size) {
            return new BuyMoreInvestmentResponse[size];
        }
    };
}
