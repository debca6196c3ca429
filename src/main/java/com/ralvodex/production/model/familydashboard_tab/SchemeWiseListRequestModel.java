/*
 * Builds the body of a scheme-wise request. A caller sets the operation, scheme code and user id
 * through the setters, and Gson writes them under the keys Operation, SchemeCode and UserId. The
 * same three fields travel in a parcel in that order, through writeToParcel and the Parcel
 * constructor. There are no getters, so only Gson or a parcel reads the values.
 */
package com.ralvodex.production.model.familydashboard_tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SchemeWiseListRequestModel implements Serializable, Parcelable {
    @Expose
    @SerializedName("Operation")
    private String operation;

    @Expose
    @SerializedName("SchemeCode")
    private String schemeCode;

    @Expose
    @SerializedName("UserId")
    private String userId;


    private final static long serialVersionUID = 7413832814947111724L;

    /**
     * Android rebuilds requests through this public static CREATOR field, which hands off to the
     * protected Parcel constructor.
     */
    public final static Parcelable.Creator<SchemeWiseListRequestModel> CREATOR = new Parcelable.Creator<SchemeWiseListRequestModel>() {


        @Override
        public SchemeWiseListRequestModel createFromParcel(Parcel parcel) {
            return new SchemeWiseListRequestModel(parcel);
        }

        @Override
        public SchemeWiseListRequestModel[] newArray(int i) {
            return new SchemeWiseListRequestModel[i];
        }

    };

    /**
     * Reads operation, schemeCode and userId in the order writeToParcel writes them; a written
     * null comes back as null.
     */
    protected SchemeWiseListRequestModel(Parcel in) {
        this.operation = ((String) in.readValue((String.class.getClassLoader())));
        this.schemeCode = ((String) in.readValue((String.class.getClassLoader())));
        this.userId = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * All fields start null, and a Gson instance with default settings leaves null fields out, so
     * the key for any setter not called is missing from the JSON.
     */
    public SchemeWiseListRequestModel() {
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored; writeValue tags each String so the constructor's casts line
     * up.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(operation);
        dest.writeValue(schemeCode);
        dest.writeValue(userId);
    }


}
