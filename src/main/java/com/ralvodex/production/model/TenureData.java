/*
 * Pairs a numeric ID with a tenure label; when unset, ID is 0 and Tenure is null.
 */
package com.ralvodex.production.model;

public class TenureData {

    int ID;
    String Tenure;

    public int getId() {
        return ID;
    }

    public String getTenure() {
        return Tenure;
    }

    public void setId(int ID) {
        this.ID = ID;
    }

    public void setTenure(String tenure) {
        this.Tenure = tenure;
    }
}
