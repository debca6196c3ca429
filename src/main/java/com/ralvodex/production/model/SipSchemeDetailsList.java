/*
 * Pairs one SipSchemeDetails with a list of SIPFREQUENCY entries under the JSON keys
 * "sipSchemeDetails" and "SIPFREQUENCY", and carries both through a Parcel. writeToParcel writes
 * the nested object with writeParcelable and then the list with writeList, and the protected
 * constructor reads them back in that same order.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SipSchemeDetailsList implements Parcelable {
    @Expose
    @SerializedName("sipSchemeDetails")
    private SipSchemeDetails sipSchemeDetails;
    @Expose
    @SerializedName("SIPFREQUENCY")
    private ArrayList<SIPFREQUENCY> sIPFREQUENCY = null;

    public SipSchemeDetailsList() {
    }

    public ArrayList<SIPFREQUENCY> getSIPFREQUENCY() {
        return sIPFREQUENCY;
    }

    public SipSchemeDetails getSipSchemeDetails() {
        return sipSchemeDetails;
    }

    public void setSIPFREQUENCY(ArrayList<SIPFREQUENCY> sIPFREQUENCY) {
        this.sIPFREQUENCY = sIPFREQUENCY;
    }

    public void setSipSchemeDetails(SipSchemeDetails sipSchemeDetails) {
        this.sipSchemeDetails = sipSchemeDetails;
    }

    public static final Creator<SipSchemeDetailsList> CREATOR = new Creator<SipSchemeDetailsList>() {
        @Override
        public SipSchemeDetailsList createFromParcel(Parcel in) {
            return new SipSchemeDetailsList(in);
        }

        @Override
        public SipSchemeDetailsList[] newArray(int size) {
            return new SipSchemeDetailsList[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name before the object's own fields, and readParcelable
        // uses that name to rebuild it through SipSchemeDetails.CREATOR.
        dest.writeParcelable(sipSchemeDetails, flags);
        dest.writeList(sIPFREQUENCY);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected SipSchemeDetailsList(Parcel in) {
        sipSchemeDetails = in.readParcelable(SipSchemeDetails.class.getClassLoader());
        // The constructor always creates a fresh list, so an object read from a parcel never has a
        // null list; a null list written by writeList is read back as an empty one.
        sIPFREQUENCY = new ArrayList<>();
        in.readList(sIPFREQUENCY, SIPFREQUENCY.class.getClassLoader());
    }
}
