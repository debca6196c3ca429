package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Identity details of a related person; every field is an unparsed string.
 */
public class RelatedPersonIdentityProof {

    @Expose
    @SerializedName("Number")
    private String number;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("FatherName")
    private String fatherName;
    /**
     * DOB is kept as text; no date format is applied or checked here.
     */
    @Expose
    @SerializedName("DOB")
    private String dOB;

    /**
     *
     * @return
     * The number
     */
    public String getNumber() {
        return number;
    }

    /**
     *
     * @param number
     * The Number
     */
    public void setNumber(String number) {
        this.number = number;
    }

    /**
     *
     * @return
     * The name
     */
    public String getName() {
        return name;
    }

    /**
     *
     * @param name
     * The Name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     *
     * @return
     * The fatherName
     */
    public String getFatherName() {
        return fatherName;
    }

    /**
     *
     * @param fatherName
     * The FatherName
     */
    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    /**
     *
     * @return
     * The dOB
     */
    public String getDOB() {
        return dOB;
    }

    /**
     *
     * @param dOB
     * The DOB
     */
    public void setDOB(String dOB) {
        this.dOB = dOB;
    }

}
