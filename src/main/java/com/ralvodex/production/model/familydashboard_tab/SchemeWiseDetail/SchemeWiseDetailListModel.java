/*
 * Bundles one scheme-wise reply: a Response, an untyped summary, the scheme's SchemeDetails, and a
 * list of per-member MemberDetail rows, which Gson fills from the keys response, SchemeSummary,
 * SchemeDetails and MemberDetails. For parcelling, writeToParcel writes these four values in that
 * order and the Parcel constructor reads them back the same way, with nested objects going through
 * their own writeToParcel and CREATOR.
 */
package com.ralvodex.production.model.familydashboard_tab.SchemeWiseDetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvodex.production.model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SchemeWiseDetailListModel implements Serializable, Parcelable {
    @Expose
    @SerializedName("response")
    private Response response;
    /**
     * Typed as Object, so Gson keeps any JSON shape here, and writeValue and readValue still carry
     * it through the parcel.
     */
    @Expose
    @SerializedName("SchemeSummary")
    private Object schemeSummary;
    @Expose
    @SerializedName("SchemeDetails")
    private SchemeDetails schemeDetails;
    /**
     * Stays null when MemberDetails is missing from the JSON, so getMemberDetails may return null.
     */
    @Expose
    @SerializedName("MemberDetails")
    private List<MemberDetail> memberDetails = null;
    private final static long serialVersionUID = -5626491091946970127L;

    public final static Parcelable.Creator<SchemeWiseDetailListModel> CREATOR = new Creator<SchemeWiseDetailListModel>() {


        @Override
        @SuppressWarnings({
                "unchecked"
        })
        public SchemeWiseDetailListModel createFromParcel(Parcel in) {
            return new SchemeWiseDetailListModel(in);
        }

        @Override
        public SchemeWiseDetailListModel[] newArray(int size) {
            return (new SchemeWiseDetailListModel[size]);
        }

    }
            ;

    /**
     * The order must match writeToParcel. SchemeDetails' class loader lets readValue find that
     * class to rebuild the nested object, and MemberDetail's loader does the same for each list
     * element.
     */
    @SuppressWarnings("unchecked")
    protected SchemeWiseDetailListModel(Parcel in) {
        this.response = ((Response) in.readValue((Response.class.getClassLoader())));
        this.schemeSummary = in.readValue((Object.class.getClassLoader()));
        this.schemeDetails = ((SchemeDetails) in.readValue((SchemeDetails.class.getClassLoader())));
        // readArrayList creates the list itself and keeps a written null as null
        this.memberDetails = in.readArrayList((MemberDetail.class.getClassLoader()));
    }

    public SchemeWiseDetailListModel() {
    }

    /**
     * Stores the given references directly, so the list passed in is shared with the caller.
     */
    public SchemeWiseDetailListModel(Response response, Object schemeSummary, SchemeDetails schemeDetails,
            List<MemberDetail> memberDetails) {
        this.response = response;
        this.schemeSummary = schemeSummary;
        this.schemeDetails = schemeDetails;
        this.memberDetails = memberDetails;
    }

    public List<MemberDetail> getMemberDetails() {
        return memberDetails;
    }

    public Response getResponse() {
        return response;
    }

    public SchemeDetails getSchemeDetails() {
        return schemeDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(response);
        dest.writeValue(schemeSummary);
        dest.writeValue(schemeDetails);
        // writeList writes the size and then each MemberDetail with writeValue, which is the
        // layout readArrayList expects.
        dest.writeList(memberDetails);
    }

}
