/*
 * Holds the single brokerage-structure object found under ObjectResponse in the reply. It has the
 * same JSON keys and Java types as the per-row BrokerageStructureDataObject, so one JSON shape can
 * be read into either class. Gson sets each field by its SerializedName key, and absent keys leave
 * fields null, including the Double rates, which callers must check before unboxing. Dates stay
 * unparsed strings, and the accessors only read and assign fields, with no checks.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrokerageStructureObjectResponse {
    /**
     * Keys and types match BrokerageStructureDataObject one for one. A key changed in only one
     * class would make the two decode the same JSON differently.
     */
    @Expose
    @SerializedName("AddForSIPUpwardYear4")
    private Double addForSIPUpwardYear4;
    @Expose
    @SerializedName("AddForSIPYear1")
    private Double addForSIPYear1;
    @Expose
    @SerializedName("AddForSIPYear2")
    private Double addForSIPYear2;
    @Expose
    @SerializedName("AddForSIPYear3")
    private Double addForSIPYear3;
    @Expose
    @SerializedName("AmcBrokerageMasterID")
    private String amcBrokerageMasterID;
    /**
     * This is Double rather than double, so a missing B30Trail key gives null instead of a silent
     * 0.0.
     */
    @Expose
    @SerializedName("B30Trail")
    private Double b30Trail;
    /**
     * BrokerageType is kept as free text, and no set of allowed values is checked here.
     */
    @Expose
    @SerializedName("BrokerageType")
    private String brokerageType;
    @Expose
    @SerializedName("FromDate")
    private String fromDate;
    /**
     * SchemeCode uses the same key and type as the archive request's field, so a value read here
     * can be set into that request unchanged.
     */
    @Expose
    @SerializedName("SchemeCode")
    private String schemeCode;
    @Expose
    @SerializedName("SchemeName")
    private String schemeName;
    /**
     * The key is spelled Todate, not ToDate. Gson compares key names exactly, so a reply using
     * ToDate would leave this field null.
     */
    @Expose
    @SerializedName("Todate")
    private String todate;
    @Expose
    @SerializedName("UpwardYear4")
    private Double upwardYear4;
    @Expose
    @SerializedName("Year1")
    private Double year1;
    @Expose
    @SerializedName("Year2")
    private Double year2;
    @Expose
    @SerializedName("Year3")
    private Double year3;

    public Double getAddForSIPUpwardYear4() {
        return addForSIPUpwardYear4;
    }

    public Double getAddForSIPYear1() {
        return addForSIPYear1;
    }

    public Double getAddForSIPYear2() {
        return addForSIPYear2;
    }

    public Double getAddForSIPYear3() {
        return addForSIPYear3;
    }

    public String getAmcBrokerageMasterID() {
        return amcBrokerageMasterID;
    }

    /**
     * Returns the boxed field. Assigning it straight to a double throws a NullPointerException
     * when the key was missing.
     */
    public Double getB30Trail() {
        return b30Trail;
    }

    public String getBrokerageType() {
        return brokerageType;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public String getTodate() {
        return todate;
    }

    public Double getUpwardYear4() {
        return upwardYear4;
    }

    public Double getYear1() {
        return year1;
    }

    public Double getYear2() {
        return year2;
    }

    public Double getYear3() {
        return year3;
    }

    public void setAddForSIPUpwardYear4(Double addForSIPUpwardYear4) {
        this.addForSIPUpwardYear4 = addForSIPUpwardYear4;
    }

    public void setAddForSIPYear1(Double addForSIPYear1) {
        this.addForSIPYear1 = addForSIPYear1;
    }

    public void setAddForSIPYear2(Double addForSIPYear2) {
        this.addForSIPYear2 = addForSIPYear2;
    }

    public void setAddForSIPYear3(Double addForSIPYear3) {
        this.addForSIPYear3 = addForSIPYear3;
    }

    public void setAmcBrokerageMasterID(String amcBrokerageMasterID) {
        this.amcBrokerageMasterID = amcBrokerageMasterID;
    }

    public void setB30Trail(Double b30Trail) {
        this.b30Trail = b30Trail;
    }

    public void setBrokerageType(String brokerageType) {
        this.brokerageType = brokerageType;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public void setTodate(String todate) {
        this.todate = todate;
    }

    public void setUpwardYear4(Double upwardYear4) {
        this.upwardYear4 = upwardYear4;
    }

    public void setYear1(Double year1) {
        this.year1 = year1;
    }

    public void setYear2(Double year2) {
        this.year2 = year2;
    }

    public void setYear3(Double year3) {
        this.year3 = year3;
    }
}
