/*
 * Carries a response object plus the OTP contact details of family members, built either by Gson
 * from JSON or from an Android Parcel. writeToParcel puts the response first and the otpDetails
 * list second, and the Parcel constructor reads them back in that same order, so the two methods
 * must change together.
 */
package com.ralvodex.production.model.check_family_memberlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvodex.production.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckFamilyMemberLIstModel implements Serializable, Parcelable
{

    @Expose
    @SerializedName("response")
    private Response response;
    private final static long serialVersionUID = 2335911694369574278L;
    /**
     * Android uses CREATOR to rebuild instances from a Parcel, and newArray to create typed arrays
     * of a given size.
     */
    public static final Creator<CheckFamilyMemberLIstModel> CREATOR = new Creator<CheckFamilyMemberLIstModel>() {


        public CheckFamilyMemberLIstModel createFromParcel(Parcel in) {
            return new CheckFamilyMemberLIstModel(in);
        }

        public CheckFamilyMemberLIstModel[] newArray(int size) {
            return (new CheckFamilyMemberLIstModel[size]);
        }

    };
    /**
     * Starts null and is filled by Gson or the two-argument constructor; the no-argument
     * constructor leaves it null.
     */
    @Expose
    @SerializedName("otpDetails")
    private List<OtpDetail> otpDetails = null;

    protected CheckFamilyMemberLIstModel(Parcel in) {
        this.response = ((Response) in.readValue((Response.class.getClassLoader())));
        // readList only appends, so the target list has to exist first
        this.otpDetails = new ArrayList<>();
        in.readList(this.otpDetails, (OtpDetail.class.getClassLoader()));
    }

    public List<OtpDetail> getOtpDetails() {
        return otpDetails;
    }


    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(response);
        dest.writeList(otpDetails);
    }

    public int describeContents() {
        return 0;
    }

    public CheckFamilyMemberLIstModel() {
    }

    public CheckFamilyMemberLIstModel(Response response, List<OtpDetail> otpDetails) {
        super();
        this.response = response;
        this.otpDetails = otpDetails;
    }

}
