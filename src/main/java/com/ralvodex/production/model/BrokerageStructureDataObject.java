/*
 * Models one brokerage-structure row as Gson decodes it from JSON, with one field per key named in
 * SerializedName. Rates are boxed Double values, so a key missing from the JSON leaves the field
 * null rather than 0.0, and unboxing such a getter result into a double throws a
 * NullPointerException. FromDate and Todate stay plain strings with no parsing or range check
 * here, so their format is whatever the JSON carries. Getters and setters only read or assign the
 * field, with no validation or defensive copy.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrokerageStructureDataObject {
    /**
     * Each AddForSIP field shares its year suffix with a plain field below (Year1 to Year3 and
     * UpwardYear4). The two groups are separate values, and nothing in this class combines them.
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
    /**
     * Identifiers stay strings, so codes with leading zeros or letters pass through unchanged.
     * Gson also reads a numeric JSON value into a String field as its text.
     */
    @Expose
    @SerializedName("AmcBrokerageMasterID")
    private String amcBrokerageMasterID;
    @Expose
    @SerializedName("B30Trail")
    private Double b30Trail;
    @Expose
    @SerializedName("BrokerageType")
    private String brokerageType;
    @Expose
    @SerializedName("FromDate")
    private String fromDate;
    @Expose
    @SerializedName("SchemeCode")
    private String schemeCode;
    @Expose
    @SerializedName("SchemeName")
    private String schemeName;
    /**
     * The key is Todate with a lower-case d, unlike FromDate. Gson matches key names exactly, so
     * this spelling must stay as it is.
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
        return this.addForSIPUpwardYear4;
    }

    public Double getAddForSIPYear1() {
        return this.addForSIPYear1;
    }

    public Double getAddForSIPYear2() {
        return this.addForSIPYear2;
    }

    public Double getAddForSIPYear3() {
        return this.addForSIPYear3;
    }

    public String getAmcBrokerageMasterID() {
        return this.amcBrokerageMasterID;
    }

    public Double getB30Trail() {
        return this.b30Trail;
    }

    public String getBrokerageType() {
        return this.brokerageType;
    }

    public String getFromDate() {
        return this.fromDate;
    }

    public String getSchemeCode() {
        return this.schemeCode;
    }

    public String getSchemeName() {
        return this.schemeName;
    }

    public String getTodate() {
        return this.todate;
    }

    public Double getUpwardYear4() {
        return this.upwardYear4;
    }

    /**
     * Returns the boxed value as stored. Null means the Year1 key was absent or null in the JSON.
     */
    public Double getYear1() {
        return this.year1;
    }

    public Double getYear2() {
        return this.year2;
    }

    public Double getYear3() {
        return this.year3;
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
