/*
 * Describes one scheme by name, code, invested and current value, category, and NAV with its date,
 * as Gson reads it from the JSON keys in the annotations. It moves between Android components as a
 * Parcelable or through Java serialization. writeToParcel and the Parcel constructor handle the
 * seven fields in the same order, from name to nAVDate, and must stay matched.
 */
package com.ralvodex.production.model.familydashboard_tab.SchemeWiseDetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SchemeDetails implements Serializable, Parcelable {
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("Code")
    private String code;
    @Expose
    @SerializedName("TotalInvestment")
    private Double totalInvestment;
    @Expose
    @SerializedName("CurrentValue")
    private Double currentValue;
    /**
     * Typed as Object, so Gson stores whatever JSON shape the key holds, and writeValue must be
     * able to parcel that runtime type.
     */
    @Expose
    @SerializedName("SchemeCategory")
    private Object schemeCategory;
    @Expose
    @SerializedName("NAV")
    private Double nAV;
    /**
     * Kept as the raw JSON string; nothing here parses it into a date.
     */
    @Expose
    @SerializedName("NAV_Date")
    private String nAVDate;
    private final static long serialVersionUID = 6434883760314881320L;

    public final static Parcelable.Creator<SchemeDetails> CREATOR = new Creator<SchemeDetails>() {


        @Override
        @SuppressWarnings({
                "unchecked"
        })
        public SchemeDetails createFromParcel(Parcel in) {
            return new SchemeDetails(in);
        }

        @Override
        public SchemeDetails[] newArray(int size) {
            return (new SchemeDetails[size]);
        }

    };

    /**
     * Reads in the same order writeToParcel writes. The String and Double casts accept a written
     * null because readValue returns null for it.
     */
    protected SchemeDetails(Parcel in) {
        this.name = ((String) in.readValue((String.class.getClassLoader())));
        this.code = ((String) in.readValue((String.class.getClassLoader())));
        this.totalInvestment = ((Double) in.readValue((Double.class.getClassLoader())));
        this.currentValue = ((Double) in.readValue((Double.class.getClassLoader())));
        // Read without a cast because the stored runtime type depends on what Gson produced.
        this.schemeCategory = in.readValue((Object.class.getClassLoader()));
        this.nAV = ((Double) in.readValue((Double.class.getClassLoader())));
        this.nAVDate = ((String) in.readValue((String.class.getClassLoader())));
    }

    public SchemeDetails() {
    }

    /**
     * Assigns the seven values in field order without validation.
     */
    public SchemeDetails(String name, String code, Double totalInvestment, Double currentValue, Object schemeCategory,
            Double nAV, String nAVDate) {
        this.name = name;
        this.code = code;
        this.totalInvestment = totalInvestment;
        this.currentValue = currentValue;
        this.schemeCategory = schemeCategory;
        this.nAV = nAV;
        this.nAVDate = nAVDate;
    }

    public Double getNAV() {
        return nAV;
    }

    public String getNAVDate() {
        return nAVDate;
    }

    public String getName() {
        return name;
    }

    public Object getSchemeCategory() {
        return schemeCategory;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seven fields in constructor-read order. The flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeValue(code);
        dest.writeValue(totalInvestment);
        dest.writeValue(currentValue);
        dest.writeValue(schemeCategory);
        dest.writeValue(nAV);
        dest.writeValue(nAVDate);
    }

}
