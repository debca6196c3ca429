/*
 * Request body for the family summary call. A caller fills the user id, operation and scheme code
 * through the setters, and Gson writes them to JSON under UserId, Operation and SchemeCode. No
 * getters exist, so the values leave the object only through Gson or a Parcel. The Parcel
 * constructor reads the three Strings in the same order writeToParcel writes them.
 */
package com.ralvodex.production.model.familydashboard_tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FamilySummaryRequestModel implements Serializable, Parcelable {

    public final static Parcelable.Creator<FamilySummaryRequestModel> CREATOR = new Creator<FamilySummaryRequestModel>() {


        @SuppressWarnings({
                "unchecked"
        })
        public FamilySummaryRequestModel createFromParcel(Parcel in) {
            return new FamilySummaryRequestModel(in);
        }

        public FamilySummaryRequestModel[] newArray(int size) {
            return (new FamilySummaryRequestModel[size]);
        }

    };
    private final static long serialVersionUID = -8553781951788645963L;
    @SerializedName("UserId")
    @Expose
    private String userId;
    @SerializedName("Operation")
    @Expose
    private String operation;
    @SerializedName("SchemeCode")
    @Expose
    private String schemeCode;

    protected FamilySummaryRequestModel(Parcel in) {
        this.userId = ((String) in.readValue((String.class.getClassLoader())));
        this.operation = ((String) in.readValue((String.class.getClassLoader())));
        this.schemeCode = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     */
    public FamilySummaryRequestModel() {
    }

    /**
     * A field never set stays null. Gson then omits the key unless the Gson instance was built
     * with serializeNulls.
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
     * The order userId, operation, schemeCode is the parcel layout and must stay identical to the
     * reads in the Parcel constructor.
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
