package com.ralvodex.production.model;

/**
 * Row of a partner performance report. String fields default to "", never null, unless a setter or
 * the constructor passes null.
 */
public class PartnerPerformanceReport {

    private String scheme="";
    private String per_change="";
    private String client_code="";
    private String clientname="";
    private String FolioNo="";
    private double CurrNAV;
    private double PrevNAV;
    private double units;
    private double PrevUnits;
    /**
     * CurrentValue and PrevValue are boxed Doubles, unlike the primitive NAV and unit fields, so
     * they are null after the no-arg constructor. Unboxing them without a check throws
     * NullPointerException.
     */
    private Double CurrentValue;
    private Double PrevValue;

    /**
     * The no-arg constructor leaves the string fields as "", the primitive doubles as 0.0, and the
     * boxed values as null.
     */
    public PartnerPerformanceReport()
    {

    }
    /**
     *
     * @return
     * The client_code
     */
    public String getClient_code() {
        return client_code;
    }

    /**
     *
     * @param client_code
     * The client_code
     */
    public void setClient_code(String client_code) {
        this.client_code = client_code;
    }

    /**
     *
     * @return
     * The clientname
     */
    public String getClientname() {
        return clientname;
    }

    /**
     *
     * @param clientname
     * The clientname
     */
    public void setClientname(String clientname) {
        this.clientname = clientname;
    }

    /**
     *
     * @return
     * The CurrNAV
     */
    public double getCurrNAV() {
        return CurrNAV;
    }

    /**
     *
     * @param CurrNAV
     * The CurrNAV
     */
    public void setCurrNAV(double CurrNAV) {
        this.CurrNAV = CurrNAV;
    }

    /**
     *
     * @return
     * The CurrentValue
     */
    public Double getCurrentValue() {
        return CurrentValue;
    }

    /**
     *
     * @param CurrentValue
     * The CurrentValue
     */
    public void setCurrentValue(Double CurrentValue) {
        this.CurrentValue = CurrentValue;
    }

    /**
     *
     * @return
     * The FolioNo
     */
    public String getFolioNo() {
        return FolioNo;
    }

    /**
     *
     * @param FolioNo
     * The FolioNo
     */
    public void setFolioNo(String FolioNo) {
        this.FolioNo = FolioNo;
    }

    /**
     *
     * @return
     * The per_change
     */
    public String getPer_change() {
        return per_change;
    }

    /**
     *
     * @param per_change
     * The per_change
     */
    public void setPer_change(String per_change) {
        this.per_change = per_change;
    }

    /**
     *
     * @return
     * The PrevNAV
     */
    public double getPrevNAV() {
        return PrevNAV;
    }

    /**
     *
     * @param PrevNAV
     * The PrevNAV
     */
    public void setPrevNAV(double PrevNAV) {
        this.PrevNAV = PrevNAV;
    }

    /**
     *
     * @return
     * The PrevUnits
     */
    public double getPrevUnits() {
        return PrevUnits;
    }

    /**
     *
     * @param PrevUnits
     * The PrevUnits
     */
    public void setPrevUnits(double PrevUnits) {
        this.PrevUnits = PrevUnits;
    }

    /**
     *
     * @return
     * The PrevValue
     */
    public Double getPrevValue() {
        return PrevValue;
    }

    /**
     *
     * @param PrevValue
     * The PrevValue
     */
    public void setPrevValue(Double PrevValue) {
        this.PrevValue = PrevValue;
    }

    /**
     *
     * @return
     * The scheme
     */
    public String getScheme() {
        return scheme;
    }

    /**
     *
     * @param scheme
     * The scheme
     */
    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    /**
     *
     * @return
     * The units
     */
    public double getUnits() {
        return units;
    }

    /**
     *
     * @param units
     * The units
     */
    public void setUnits(double units) {
        this.units = units;
    }

    /**
     * The primitive doubles passed for currentValue and prevValue are autoboxed here, so this
     * constructor never leaves them null. Argument order must match the parameter list, because
     * several adjacent parameters share a type and a swap would compile silently.
     */
    public PartnerPerformanceReport(String scheme, String per_change, String client_code, String clientname, String folioNo, double currNAV, double prevNAV, double units, double prevUnits, double currentValue, double prevValue) {
        this.scheme = scheme;
        this.per_change = per_change;
        this.client_code = client_code;
        this.clientname = clientname;
        FolioNo = folioNo;
        CurrNAV = currNAV;
        PrevNAV = prevNAV;
        this.units = units;
        PrevUnits = prevUnits;
        CurrentValue = currentValue;
        PrevValue = prevValue;
    }
}
