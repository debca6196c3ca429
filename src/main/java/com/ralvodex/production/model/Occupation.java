package com.ralvodex.production.model;

/**
 * One row of mst_Occupation (Occupation, Occupation_Code, Type). Type is a one-letter class code;
 * callers read its first character.
 */
public class Occupation {

    private String occupationCode;
    private String occupation;
    private String type;

    public String getOccupationCode() {
        return occupationCode;
    }

    public void setOccupationCode(String occupationCode) {
        this.occupationCode = occupationCode;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
