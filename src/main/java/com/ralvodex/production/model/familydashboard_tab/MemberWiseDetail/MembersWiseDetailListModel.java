/*
 * Wraps a Response together with the list of per-member FamilyDetail rows from one reply,
 * deserialised by Gson from the keys response and familyDetails. For parcelling, writeToParcel
 * writes the response and then the list, and the Parcel constructor reads them back in that same
 * order, with each row going through FamilyDetail's own writeToParcel and CREATOR.
 */
package com.ralvodex.production.model.familydashboard_tab.MemberWiseDetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvodex.production.model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MembersWiseDetailListModel implements Serializable, Parcelable {

    @Expose
    @SerializedName("response")
    private Response response;
    /**
     * Stays null when the JSON has no familyDetails key, so callers of getFamilyDetails must check
     * for null before iterating.
     */
    @Expose
    @SerializedName("familyDetails")
    private List<FamilyDetail> familyDetails = null;
    private final static long serialVersionUID = -7318001785273516245L;

    public final static Parcelable.Creator<MembersWiseDetailListModel> CREATOR = new Creator<MembersWiseDetailListModel>() {


        @Override
        @SuppressWarnings({
                "unchecked"
        })
        public MembersWiseDetailListModel createFromParcel(Parcel in) {
            return new MembersWiseDetailListModel(in);
        }

        @Override
        public MembersWiseDetailListModel[] newArray(int size) {
            return (new MembersWiseDetailListModel[size]);
        }

    }
            ;

    /**
     * The unchecked suppression covers assigning the raw list that readArrayList returns.
     * FamilyDetail's class loader lets each element's class be found so its CREATOR can rebuild
     * that row.
     */
    @SuppressWarnings("unchecked")
    protected MembersWiseDetailListModel(Parcel in) {
        this.response = ((Response) in.readValue((Response.class.getClassLoader())));
        // readArrayList creates the list itself and keeps a written null as null
        this.familyDetails = in.readArrayList((FamilyDetail.class.getClassLoader()));
    }

    public MembersWiseDetailListModel(Response response, List<FamilyDetail> familyDetails) {
        this.response = response;
        this.familyDetails = familyDetails;
    }

    public MembersWiseDetailListModel() {
    }

    public List<FamilyDetail> getFamilyDetails() {
        return familyDetails;
    }

    public Response getResponse() {
        return response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(response);
        // writeList records the size and then writes each row with writeValue, which is the layout
        // readArrayList expects.
        dest.writeList(familyDetails);
    }
}
