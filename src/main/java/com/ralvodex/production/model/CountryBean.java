/*
 * Carries a single country row as three Strings and has no getter for the code, so only the id and
 * the name can be read back.
 */
package com.ralvodex.production.model;

/**
 * The India row of mst_CountryNationality, read by DatabaseManager.getCountry. Unlike Country, the
 * id is kept as the String the cursor gives; all fields stay null when no row matches.
 */
public class CountryBean {

    /**
     * Kept as text, so comparing it with the int id of Country needs a conversion on one side.
     */
    private String countryId;
    private String countryCode;
    private String countryName;

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
