/*
 * Gson and Parcelable envelope for quick order master data: a status Response plus lists of
 * transaction types, scheme types and AMCs. Parceling writes the Response as a JSON string, then
 * for each list a presence byte (0x01 present, 0x00 null) followed by the list. The Parcel
 * constructor reads everything back in the same order, so a null list stays null rather than
 * turning into an empty one.
 */
package com.ralvodex.production.model.quickOrderMaster;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class QuickOrderMasterResponse implements Parcelable {
    public static final Creator<QuickOrderMasterResponse> CREATOR = new Creator<QuickOrderMasterResponse>() {
        @Override
        public QuickOrderMasterResponse createFromParcel(Parcel source) {
            return new QuickOrderMasterResponse(source);
        }

        @Override
        public QuickOrderMasterResponse[] newArray(int size) {
            return new QuickOrderMasterResponse[size];
        }
    };
    @SerializedName("response")
    @Expose
    private Response response;
    @SerializedName("quickOrderTransactionType")
    @Expose
    private ArrayList<QuickOrderTransactionType> quickOrderTransactionType = null;
    @SerializedName("schemeType")
    @Expose
    private ArrayList<SchemeType> schemeType = null;
    @SerializedName("aMCMaster")
    @Expose
    private ArrayList<AMCMaster> aMCMaster = null;

    protected QuickOrderMasterResponse(Parcel in) {
        // Parses the JSON string that writeToParcel writes first. A null Response is written by
        // Gson as the text "null", which parses back to null, and a filled one travels as, for
        // example, {"status_code":200}, with null fields left out.
        this.response = new Gson().fromJson(in.readString(), Response.class);
        // Each list's presence byte must be read before the list itself, or the parcel cursor
        // would fall out of step with writeToParcel.
        if (in.readByte() == 0x01) {
            this.quickOrderTransactionType = new ArrayList<QuickOrderTransactionType>();
            // readList fills the new list, rebuilding each element through that class's CREATOR.
            in.readList(this.quickOrderTransactionType, QuickOrderTransactionType.class.getClassLoader());
        } else {
            this.quickOrderTransactionType = null;
        }
        if (in.readByte() == 0x01) {
            this.schemeType = new ArrayList<SchemeType>();
            in.readList(this.schemeType, SchemeType.class.getClassLoader());
        } else {
            this.schemeType = null;
        }
        if (in.readByte() == 0x01) {
            this.aMCMaster = new ArrayList<AMCMaster>();
            in.readList(this.aMCMaster, AMCMaster.class.getClassLoader());
        } else {
            this.aMCMaster = null;
        }
    }

    public ArrayList<AMCMaster> getAMCMaster() {
        return aMCMaster;
    }

    public ArrayList<QuickOrderTransactionType> getQuickOrderTransactionType() {
        return quickOrderTransactionType;
    }

    public Response getResponse() {
        return response;
    }

    public ArrayList<SchemeType> getSchemeType() {
        return schemeType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Response is not Parcelable, so it is written as its JSON form.
        dest.writeString(new Gson().toJson(this.response));
        // A 0x00 byte alone marks a null list and nothing follows it, so the reader moves straight
        // on to the next list's byte.
        if (this.quickOrderTransactionType == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(this.quickOrderTransactionType);
        }
        if (this.schemeType == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(this.schemeType);
        }
        if (this.aMCMaster == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(this.aMCMaster);
        }
    }
}
