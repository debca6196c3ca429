/*
 * City holder with setters only; the id is a primitive int, so an id that is never set reads as 0
 * rather than the placeholder's -1.
 */
package com.ralvodex.production.model;

/**
 * One row of mst_Cities (city_id, city_name), read by DatabaseManager.getcityList. The list starts
 * with a placeholder row (id -1, "Select City").
 */
public class City {

    private int cityId;
    private String cityName;

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
