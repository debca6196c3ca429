/*
 * Holds one row of a recommended asset allocation: an ID, a category label, and the portfolio and
 * recommended values as strings.
 */
package com.ralvodex.production.model;

public class RiskProfileAssetAllocation {
    public String getID() {
        return ID;
    }

    public String getPortfolio() {
        return Portfolio;
    }

    public String getRecommended() {
        return Recommended;
    }

    public String getSEBI_Category() {
        return SEBI_Category;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setPortfolio(String portfolio) {
        Portfolio = portfolio;
    }

    public void setRecommended(String recommended) {
        Recommended = recommended;
    }

    public void setSEBI_Category(String SEBI_Category) {
        this.SEBI_Category = SEBI_Category;
    }

    /**
     * All four values are unparsed strings; Portfolio and Recommended must be converted before
     * they can be compared or summed.
     */
    String ID;
    String Portfolio;
    String Recommended;
    String SEBI_Category;
}
