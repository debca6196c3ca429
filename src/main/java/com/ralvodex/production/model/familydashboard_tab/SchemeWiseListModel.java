/*
 * List reply for the scheme-wise view: a status Response and one SchemeSummary per scheme, decoded
 * by Gson from the "response" and "SchemeSummary" keys. When parcelled, the status is written
 * first and the list after it, each element through SchemeSummary's own Parcelable code. The
 * Parcel constructor reads them back in the same order, into a fresh ArrayList.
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

public class SchemeWiseListModel implements Serializable, Parcelable {

    public final static Parcelable.Creator<SchemeWiseListModel> CREATOR = new Creator<SchemeWiseListModel>() {


        @SuppressWarnings({
                "unchecked"
        })
        public SchemeWiseListModel createFromParcel(Parcel in) {
            return new SchemeWiseListModel(in);
        }

        public SchemeWiseListModel[] newArray(int size) {
            return (new SchemeWiseListModel[size]);
        }

    };
    private static final long serialVersionUID = -3342569015114389117L;
    @SerializedName("response")
    @Expose
    private Response response;
    /**
     * Gson matches the key exactly, so a reply that spells it "schemeSummary" leaves this field at
     * its null start value.
     */
    @SerializedName("SchemeSummary")
    @Expose
    private List<SchemeSummary> schemeSummary = null;

    /**
     * The status must be read before the list because writeToParcel writes it first. The
     * SchemeSummary class loader lets each element be rebuilt through its CREATOR.
     */
    protected SchemeWiseListModel(Parcel in) {
        this.response = ((Response) in.readValue((Response.class.getClassLoader())));
        // readList fills an existing list, so one must be there to receive the items
        this.schemeSummary = new ArrayList<>();
        in.readList(this.schemeSummary, (SchemeSummary.class.getClassLoader()));
    }

    /**
     * No args constructor for use in serialization
     */
    public SchemeWiseListModel() {
    }

    public SchemeWiseListModel(Response response, List<SchemeSummary> schemeSummary) {
        super();
        this.response = response;
        this.schemeSummary = schemeSummary;
    }

    /**
     * Returns the stored list itself, so a caller's edits to it change this model, and it is null
     * when the JSON had no such key.
     */
    public List<SchemeSummary> getSchemeSummary() {
        return schemeSummary;
    }

    public Response getResponse() {
        return response;
    }

    /**
     * The writeList call here pairs with readList in the Parcel constructor; the two must stay in
     * this order after the status value.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(response);
        dest.writeList(schemeSummary);
    }

    public int describeContents() {
        return 0;
    }

}
