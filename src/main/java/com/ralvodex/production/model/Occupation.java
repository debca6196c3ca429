/*
 * Holds one occupation as its code, its name and a type class, compared by code alone so that a
 * saved occupation code can be matched back to its entry in the loaded list.
 */
package com.ralvodex.production.model;

/**
 * One row of mst_Occupation (Occupation, Occupation_Code, Type). Type is a one-letter class code;
 * callers read its first character.
 */
public class Occupation {

    private String occupationCode;
    private String occupation;
    /**
     * Stored whole; nothing here shortens it to one character or checks that it is non-empty.
     */
    private String type;

    /**
     * Two occupations are equal when their occupationCode values match; the name and type are
     * ignored. This lets indexOf find a list entry from an object that carries only the
     * occupationCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        // Comparing with getClass rather than instanceof means a subclass instance never equals an
        // Occupation.
        if (obj == null || obj.getClass() != this.getClass())
            return false;

        Occupation model = (Occupation) obj;
        // The other object's occupationCode is dereferenced, so a null code there throws
        // NullPointerException instead of returning false.
        return model.occupationCode.equals(occupationCode);
    }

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
