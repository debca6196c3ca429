/*
 * Maps one brokerage response entry from JSON through Gson. The entry has AmcBrokerageMasterID,
 * scheme code and name, brokerage type, values for Year1, Year2, Year3 and UpwardYear4, a B30Trail
 * value, AddForSIP values for the same four periods and a FromDate/Todate range. Its fields match
 * BrokerageStructureArchiveDataObject key for key, and both classes have identically named
 * accessors, so an entry can be copied between them one field at a time. The class has only
 * getters and setters, and every value starts null.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrokerageStructureArchiveObjectResponse {

    /**
     * Declared first here, while the other brokerage class declares it mid-list; Gson ignores
     * declaration order, so both classes read the same JSON.
     */
    @SerializedName("AmcBrokerageMasterID")
    @Expose
    private String amcBrokerageMasterID;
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
     * Year1 to Year3 and UpwardYear4 are boxed Doubles, so absent keys stay null and any
     * arithmetic on them needs a null check first.
     */
    @SerializedName("Year1")
    @Expose
    private Double year1;
    @SerializedName("Year2")
    @Expose
    private Double year2;
    @SerializedName("Year3")
    @Expose
    private Double year3;
    @SerializedName("UpwardYear4")
    @Expose
    private Double upwardYear4;
    @SerializedName("B30Trail")
    @Expose
    private Double b30Trail;
    /**
     * The AddForSIP values cover the same four periods as the Year fields above but are mapped
     * independently, so one group may be present while the other is null.
     */
    @SerializedName("AddForSIPYear1")
    @Expose
    private Double addForSIPYear1;
    @SerializedName("AddForSIPYear2")
    @Expose
    private Double addForSIPYear2;
    @SerializedName("AddForSIPYear3")
    @Expose
    private Double addForSIPYear3;
    @SerializedName("AddForSIPUpwardYear4")
    @Expose
    private Double addForSIPUpwardYear4;
    /**
     * Both bounds stay raw Strings, with the key spelled Todate; nothing here checks that FromDate
     * precedes Todate.
     */
    @SerializedName("FromDate")
    @Expose
    private String fromDate;
    @SerializedName("Todate")
    @Expose
    private String todate;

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
