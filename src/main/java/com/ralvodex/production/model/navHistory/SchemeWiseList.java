/*
 * Gson binding for one scheme in a NAV history reply: its code, two ISIN strings, its name and the
 * NavList series of NAV and date points. NAVHistory holds a list of these. Gson matches each field
 * by its serialized name, which must equal the JSON key exactly, including case and underscores.
 */
package com.ralvodex.production.model.navHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchemeWiseList {
    @SerializedName("SchemeCode")
    @Expose
    private String schemeCode;
    @SerializedName("ISIN")
    @Expose
    private String iSIN;
    /**
     * The JSON key has underscores that the Java name drops, so keep the annotation value when
     * renaming the field.
     */
    @SerializedName("ISIN_DIV_Reinvestment")
    @Expose
    private String iSINDIVReinvestment;
    @SerializedName("SchemeName")
    @Expose
    private String schemeName;
    /**
     * Null when the scheme has no "NavList" key, and getNavList returns this same reference, so
     * changes a caller makes to the list show in this object.
     */
    @SerializedName("NavList")
    @Expose
    private List<NavList> navList = null;

    public SchemeWiseList() {
    }

    public String getISIN() {
        return iSIN;
    }

    public String getISINDIVReinvestment() {
        return iSINDIVReinvestment;
    }

    public List<NavList> getNavList() {
        return navList;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setISIN(String iSIN) {
        this.iSIN = iSIN;
    }

    public void setISINDIVReinvestment(String iSINDIVReinvestment) {
        this.iSINDIVReinvestment = iSINDIVReinvestment;
    }

    public void setNavList(List<NavList> navList) {
        this.navList = navList;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    /**
     * Stores the given list reference as is, without copying it.
     */
    public SchemeWiseList(String schemeCode, String iSIN, String iSINDIVReinvestment, String schemeName, List<NavList> navList) {
        this.schemeCode = schemeCode;
        this.iSIN = iSIN;
        this.iSINDIVReinvestment = iSINDIVReinvestment;
        this.schemeName = schemeName;
        this.navList = navList;
    }


}
