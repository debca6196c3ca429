/*
 * Models a withdrawal reply. Gson maps each capitalised JSON key to a string field and the nested
 * "response" object to the Response status type in this package. The whole object can be
 * parcelled: writeToParcel and the Parcel constructor walk the twelve strings in one fixed order
 * and put the nested Response last, so the two must change together. Only the nested response and
 * the return code have getters.
 */
package com.ralvodex.production.model.WidhrawIRAmountResponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WidhdrawalAmountResponse implements Parcelable {

    @SerializedName("CAMSTransactionNo")
    @Expose
    private String cAMSTransactionNo;
    @SerializedName("Cams_Response_Time")
    @Expose
    private String camsResponseTime;
    @SerializedName("EntryDate")
    @Expose
    private String entryDate;
    @SerializedName("ReturnCode")
    @Expose
    private String returnCode;
    @SerializedName("ReturnMsg")
    @Expose
    private String returnMsg;
    @SerializedName("TradeDate")
    @Expose
    private String tradeDate;
    @SerializedName("TransactionReferenceNo")
    @Expose
    private String transactionReferenceNo;
    /**
     * Declared among the string fields, but parcelled after all of them.
     */
    @SerializedName("response")
    @Expose
    private Response response;
    @SerializedName("CAMS_ReturnCode")
    @Expose
    private String cAMSReturnCode;
    @SerializedName("CAMS_ReturnMsg")
    @Expose
    private String cAMSReturnMsg;
    @SerializedName("IMPS_Status")
    @Expose
    private String iMPSStatus;
    @SerializedName("IMPS_ReturnMsg")
    @Expose
    private String iMPSReturnMsg;
    @SerializedName("UDP")
    @Expose
    private String uDP;

    public WidhdrawalAmountResponse() {
    }

    public Response getResponse() {
        return response;
    }

    public String getReturnCode() {
        return returnCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire layout. If returnMsg were dropped from this list, the
        // constructor would put the trade date into returnMsg, and each later field would shift by
        // one.
        dest.writeString(cAMSTransactionNo);
        dest.writeString(camsResponseTime);
        dest.writeString(entryDate);
        dest.writeString(returnCode);
        dest.writeString(returnMsg);
        dest.writeString(tradeDate);
        dest.writeString(transactionReferenceNo);
        dest.writeString(cAMSReturnCode);
        dest.writeString(cAMSReturnMsg);
        dest.writeString(iMPSStatus);
        dest.writeString(iMPSReturnMsg);
        dest.writeString(uDP);
        // writeParcelable records the Response class before its fields, which is why the reader
        // passes a class loader that can find Response. A null response is written as a null
        // marker and comes back as null.
        dest.writeParcelable(response, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<WidhdrawalAmountResponse> CREATOR = new Parcelable.Creator<WidhdrawalAmountResponse>() {
        @Override
        public WidhdrawalAmountResponse createFromParcel(Parcel source) {
            return new WidhdrawalAmountResponse(source);
        }

        @Override
        public WidhdrawalAmountResponse[] newArray(int size) {
            return new WidhdrawalAmountResponse[size];
        }
    };

    public WidhdrawalAmountResponse(Parcel in) {
        this.cAMSTransactionNo = in.readString();
        this.camsResponseTime= in.readString();
        this.entryDate = in.readString();
        this.returnCode = in.readString();
        this.returnMsg = in.readString();
        this.tradeDate = in.readString();
        this.transactionReferenceNo = in.readString();
        this.cAMSReturnCode = in.readString();
        this.cAMSReturnMsg = in.readString();
        this.iMPSStatus = in.readString();
        this.iMPSReturnMsg = in.readString();
        this.uDP = in.readString();
        this.response = in.readParcelable(Response.class.getClassLoader());

    }

}
