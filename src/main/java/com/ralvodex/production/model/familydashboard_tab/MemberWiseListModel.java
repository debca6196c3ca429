/*
 * List reply for the member-wise view: a status Response plus one FamilySummary per family member,
 * decoded by Gson from the "response" and "familySummary" keys. When parcelled, the status is
 * written first as a tagged value and the list follows. Each element is written through
 * FamilySummary's own Parcelable code. The Parcel constructor reads the two back in that order.
 */
package com.ralvodex.production.model.familydashboard_tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvodex.production.model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MemberWiseListModel implements Serializable, Parcelable {

    public final static Creator<MemberWiseListModel> CREATOR = new Creator<MemberWiseListModel>() {

        @SuppressWarnings({
                "unchecked"
        })
        public MemberWiseListModel createFromParcel(Parcel in) {
            return new MemberWiseListModel(in);
        }

        public MemberWiseListModel[] newArray(int size) {
            return (new MemberWiseListModel[size]);
        }

    };
    private static final long serialVersionUID = -4532088745767416763L;
    @SerializedName("response")
    @Expose
    private Response response;
    /**
     * Starts as null, so when the JSON lacks the key it stays null, and getFamilySummary returns
     * null rather than an empty list.
     */
    @SerializedName("familySummary")
    @Expose
    private List<FamilySummary> familySummary = null;

    /**
     * Reads the status before the list, matching writeToParcel. The FamilySummary class loader
     * lets each parcelled element be rebuilt through its CREATOR.
     */
    protected MemberWiseListModel(Parcel in) {
        response = ((Response) in.readValue((Response.class.getClassLoader())));
        // readList fills an existing list, so one must be there to receive the items
        this.familySummary = new ArrayList<>();
        in.readList(this.familySummary, (FamilySummary.class.getClassLoader()));
    }

    /**
     * No args constructor for use in serialization
     */
    public MemberWiseListModel() {
    }

    public MemberWiseListModel(Response response, List<FamilySummary> familySummary) {
        super();
        this.response = response;
        this.familySummary = familySummary;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * this model.
     */
    public List<FamilySummary> getFamilySummary() {
        return familySummary;
    }

    public Response getResponse() {
        return response;
    }

    /**
     * writeList is paired with readList in the Parcel constructor; each element goes through the
     * Parcelable path because FamilySummary implements Parcelable.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(response);
        dest.writeList(familySummary);
    }

    public int describeContents() {
        return 0;
    }

}
