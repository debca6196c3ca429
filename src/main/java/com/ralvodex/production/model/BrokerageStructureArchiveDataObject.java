/*
 * Holds one brokerage entry for a scheme as Gson reads it from JSON. The entry has scheme code and
 * name, brokerage type, values for Year1 to Year3 and UpwardYear4, AddForSIP values for the same
 * four periods, a B30Trail value, a FromDate/Todate range and AmcBrokerageMasterID. It has the
 * same JSON keys and field types as BrokerageStructureArchiveObjectResponse, declared in a
 * different order. That difference has no effect, because Gson matches keys by name. Each numeric
 * value is a boxed Double, so a key absent from the JSON leaves null.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrokerageStructureArchiveDataObject {
    @SerializedName("SchemeCode")
    @Expose
    private String schemeCode;
    @SerializedName("SchemeName")
    @Expose
    private String schemeName;
    @SerializedName("BrokerageType")
    @Expose
    private String brokerageType;
    /**
     * Declared as Year2, Year3, then Year1; the order does not affect Gson, which matches each
     * JSON key by name rather than by position.
     */
    @SerializedName("Year2")
    @Expose
    private Double year2;
    @SerializedName("Year3")
    @Expose
    private Double year3;
    @SerializedName("Year1")
    @Expose
    private Double year1;
    @SerializedName("AddForSIPUpwardYear4")
    @Expose
    private Double addForSIPUpwardYear4;
    @SerializedName("AddForSIPYear1")
    @Expose
    private Double addForSIPYear1;
    @SerializedName("AddForSIPYear2")
    @Expose
    private Double addForSIPYear2;
    /**
     * FromDate and Todate stay raw Strings with no enforced format, so any range check needs
     * parsing by the caller. The key is spelled Todate, and its accessors follow it as getTodate
     * and setTodate.
     */
    @SerializedName("FromDate")
    @Expose
    private String fromDate;
    @SerializedName("Todate")
    @Expose
    private String todate;
    /**
     * Typed as a String, so callers compare identifiers with equals rather than numerically.
     */
    @SerializedName("AmcBrokerageMasterID")
    @Expose
    private String amcBrokerageMasterID;
    @SerializedName("UpwardYear4")
    @Expose
    private Double upwardYear4;
    @SerializedName("AddForSIPYear3")
    @Expose
    private Double addForSIPYear3;
    /**
     * Boxed Double like the other values; unboxing a null from a missing B30Trail key throws
     * NullPointerException.
     */
    @SerializedName("B30Trail")
    @Expose
    private Double b30Trail;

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
