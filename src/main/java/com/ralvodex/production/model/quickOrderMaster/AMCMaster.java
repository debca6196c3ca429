/*
 * Gson and Parcelable model for one AMC, holding the code and name strings sent under the
 * "AMCCode" and "AMCName" keys. QuickOrderMasterResponse keeps a list of these and parcels them
 * through writeToParcel and the Parcel constructor, which share one field order.
 */
package com.ralvodex.production.model.quickOrderMaster;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AMCMaster implements Parcelable {
    /**
     * Parcel.readList in QuickOrderMasterResponse finds this field by reflection to rebuild each
     * entry, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<AMCMaster> CREATOR = new Parcelable.Creator<AMCMaster>() {
        @Override
        public AMCMaster createFromParcel(Parcel source) {
            return new AMCMaster(source);
        }

        @Override
        public AMCMaster[] newArray(int size) {
            return new AMCMaster[size];
        }
    };
    @SerializedName("AMCCode")
    @Expose
    private String aMCCode;
    @SerializedName("AMCName")
    @Expose
    private String aMCName;

    public AMCMaster() {
    }

    /**
     * Reads the code and then the name, matching writeToParcel, and readString returns null where
     * a null was written, so no presence byte is needed.
     */
    protected AMCMaster(Parcel in) {
        this.aMCCode = in.readString();
        this.aMCName = in.readString();
    }

    public String getAMCCode() {
        return aMCCode;
    }

    public void setAMCCode(String aMCCode) {
        this.aMCCode = aMCCode;
    }

    public String getAMCName() {
        return aMCName;
    }

    public void setAMCName(String aMCName) {
        this.aMCName = aMCName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.aMCCode);
        dest.writeString(this.aMCName);
    }
}
