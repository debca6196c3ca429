/*
 * Describes one report entry exchanged as JSON through Gson: names, description, icon, download
 * file name, two pairs of date fields, an id, a consolidation flag and several untyped slots. The
 * getters and setters store and return values exactly as given, so no date parsing, id check or
 * default value is applied in this class.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Report {

    /**
     * DataSetName, FinancialYear, FromDate, ReportPath, SelectedClientIds and ToDate are typed
     * Object, so Gson chooses the Java type from the JSON shape: a string stays a String, an array
     * becomes a List, an object becomes a Map, and a number becomes a Double, so 7 reads back as
     * 7.0.
     */
    @Expose
    @SerializedName("DataSetName")
    private Object dataSetName;
    @Expose
    @SerializedName("Description")
    private String description;
    @Expose
    @SerializedName("DisplayIcon")
    private String displayIcon;
    @Expose
    @SerializedName("DisplayName")
    private String displayName;
    @Expose
    @SerializedName("DownloadReportFileName")
    private String downloadReportFileName;
    /**
     * "dtFromDate" and "dtToDate" are String fields under their own keys, separate from the
     * Object-typed "FromDate" and "ToDate"; the class never copies between the pairs, so setting
     * one leaves the other unchanged.
     */
    @Expose
    @SerializedName("dtFromDate")
    private String dtFromDate;
    @Expose
    @SerializedName("dtToDate")
    private String dtToDate;
    @Expose
    @SerializedName("FinancialYear")
    private Object financialYear;
    @Expose
    @SerializedName("FromDate")
    private Object fromDate;
    /**
     * Boolean and Integer are boxed, so a missing key leaves null, and unboxing
     * getIsConsolidateReport() or getReportId() into boolean or int then throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("IsConsolidateReport")
    private Boolean isConsolidateReport;
    @Expose
    @SerializedName("ReportId")
    private Integer reportId;
    @Expose
    @SerializedName("ReportName")
    private String reportName;
    @Expose
    @SerializedName("ReportPath")
    private Object reportPath;
    /**
     * If the JSON holds an array of numbers such as [4, 9], this becomes a List holding Double
     * values 4.0 and 9.0, not integers, so callers converting to ids must narrow each value.
     */
    @Expose
    @SerializedName("SelectedClientIds")
    private Object selectedClientIds;
    @Expose
    @SerializedName("ToDate")
    private Object toDate;

    /**
     *
     * @return
     * The dataSetName
     */
    public Object getDataSetName() {
        // Returns the stored reference itself, so changes made to a returned List or Map show up
        // in this Report.
        return dataSetName;
    }

    /**
     *
     * @param dataSetName
     * The DataSetName
     */
    public void setDataSetName(Object dataSetName) {
        this.dataSetName = dataSetName;
    }

    /**
     *
     * @return
     * The description
     */
    public String getDescription() {
        return description;
    }

    /**
     *
     * @param description
     * The Description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     *
     * @return
     * The displayIcon
     */
    public String getDisplayIcon() {
        return displayIcon;
    }

    /**
     *
     * @param displayIcon
     * The DisplayIcon
     */
    public void setDisplayIcon(String displayIcon) {
        this.displayIcon = displayIcon;
    }

    /**
     *
     * @return
     * The displayName
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     *
     * @param displayName
     * The DisplayName
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     *
     * @return
     * The downloadReportFileName
     */
    public String getDownloadReportFileName() {
        return downloadReportFileName;
    }

    /**
     *
     * @param downloadReportFileName
     * The DownloadReportFileName
     */
    public void setDownloadReportFileName(String downloadReportFileName) {
        this.downloadReportFileName = downloadReportFileName;
    }

    /**
     *
     * @return
     * The dtFromDate
     */
    public String getDtFromDate() {
        return dtFromDate;
    }

    /**
     *
     * @param dtFromDate
     * The dtFromDate
     */
    public void setDtFromDate(String dtFromDate) {
        this.dtFromDate = dtFromDate;
    }

    /**
     *
     * @return
     * The dtToDate
     */
    public String getDtToDate() {
        return dtToDate;
    }

    /**
     *
     * @param dtToDate
     * The dtToDate
     */
    public void setDtToDate(String dtToDate) {
        this.dtToDate = dtToDate;
    }

    /**
     *
     * @return
     * The financialYear
     */
    public Object getFinancialYear() {
        return financialYear;
    }

    /**
     *
     * @param financialYear
     * The FinancialYear
     */
    public void setFinancialYear(Object financialYear) {
        this.financialYear = financialYear;
    }

    /**
     *
     * @return
     * The fromDate
     */
    public Object getFromDate() {
        return fromDate;
    }

    /**
     *
     * @param fromDate
     * The FromDate
     */
    public void setFromDate(Object fromDate) {
        this.fromDate = fromDate;
    }

    /**
     *
     * @return
     * The isConsolidateReport
     */
    public Boolean getIsConsolidateReport() {
        // May return null when the key was absent, which is distinct from false.
        return isConsolidateReport;
    }

    /**
     *
     * @param isConsolidateReport
     * The IsConsolidateReport
     */
    public void setIsConsolidateReport(Boolean isConsolidateReport) {
        this.isConsolidateReport = isConsolidateReport;
    }

    /**
     *
     * @return
     * The reportId
     */
    public Integer getReportId() {
        // May return null when the key was absent; no id is assigned here.
        return reportId;
    }

    /**
     *
     * @param reportId
     * The ReportId
     */
    public void setReportId(Integer reportId) {
        this.reportId = reportId;
    }

    /**
     *
     * @return
     * The reportName
     */
    public String getReportName() {
        return reportName;
    }

    /**
     *
     * @param reportName
     * The ReportName
     */
    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    /**
     *
     * @return
     * The reportPath
     */
    public Object getReportPath() {
        return reportPath;
    }

    /**
     *
     * @param reportPath
     * The ReportPath
     */
    public void setReportPath(Object reportPath) {
        this.reportPath = reportPath;
    }

    /**
     *
     * @return
     * The selectedClientIds
     */
    public Object getSelectedClientIds() {
        return selectedClientIds;
    }

    /**
     *
     * @param selectedClientIds
     * The SelectedClientIds
     */
    public void setSelectedClientIds(Object selectedClientIds) {
        this.selectedClientIds = selectedClientIds;
    }

    /**
     *
     * @return
     * The toDate
     */
    public Object getToDate() {
        return toDate;
    }

    /**
     *
     * @param toDate
     * The ToDate
     */
    public void setToDate(Object toDate) {
        // Accepts any Object, and Gson decides its JSON form from its runtime type when the Report
        // is serialized.
        this.toDate = toDate;
    }

}
