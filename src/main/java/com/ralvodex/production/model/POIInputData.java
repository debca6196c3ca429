/*
 * Request part that is only written: callers fill it through setters and Gson writes it, with the
 * date of birth going out under the key dob whatever the field is named.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The proof-of-identity data sent with UpdatePOI: document type and number, and the name, father's
 * name and date of birth as entered.
 */
public class POIInputData {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("fatherName")
    @Expose
    private String fatherName;
    /**
     * Holds the date as the caller formatted it, and no format is checked, so the backend receives
     * whatever text was set.
     */
    @SerializedName("dob")
    @Expose
    private String dOB;

    public void setType(String type) {
        this.type = type;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setDOB(String dOB) {
        this.dOB = dOB;
    }
}
