/*
 * Holds a country's numeric id, short code and name for country lists. The int id defaults to 0
 * when never set, which differs from the placeholder's -1, so only rows built with an explicit id
 * can be told apart by id.
 */
package com.ralvodex.production.model;

/**
 * One row of mst_CountryNationality (Country_Id, Country_Code, Country), read by
 * DatabaseManager.getCountryList. The list starts with a placeholder row (id -1, code "sc").
 */
public class Country {

    private int countryId;
    private String countryCode;
    private String countryName;

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public String getCountryCode() {
        return countryCode;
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
