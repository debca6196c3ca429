/*
 * Request body for the member-wise list call. The setters fill the user id, operation and scheme
 * code, and Gson writes them to JSON under UserId, Operation and SchemeCode. There are no getters,
 * so the values are read back only by Gson or by the Parcel constructor. That constructor reads
 * the three Strings in the order writeToParcel writes them.
 */
package com.ralvodex.production.model.familydashboard_tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MemberWiseListRequestModel implements Serializable, Parcelable {

    public final static Parcelable.Creator<MemberWiseListRequestModel> CREATOR = new Creator<MemberWiseListRequestModel>() {


        @SuppressWarnings({
                "unchecked"
        })
        public MemberWiseListRequestModel createFromParcel(Parcel in) {
            return new MemberWiseListRequestModel(in);
        }

        public MemberWiseListRequestModel[] newArray(int size) {
            return (new MemberWiseListRequestModel[size]);
        }

    };
    private final static long serialVersionUID = -3988256130619211798L;
    @Expose
    @SerializedName("UserId")
    private String userId;
    @Expose
    @SerializedName("Operation")
    private String operation;
    @Expose
    @SerializedName("SchemeCode")
    private String schemeCode;

    protected MemberWiseListRequestModel(Parcel in) {
        this.userId = ((String) in.readValue((String.class.getClassLoader())));
        this.operation = ((String) in.readValue((String.class.getClassLoader())));
        this.schemeCode = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public MemberWiseListRequestModel() {
    }

    /**
     * Accepts any String, including null, with no checks; a null value is left out of Gson output
     * unless serializeNulls is enabled.
     */
    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Writes userId, operation, then schemeCode. The Parcel constructor reads the same three in
     * this order, so both must change together.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(userId);
        dest.writeValue(operation);
        dest.writeValue(schemeCode);
    }

    public int describeContents() {
        return 0;
    }

}
