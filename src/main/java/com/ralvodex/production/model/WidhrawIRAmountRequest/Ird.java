/*
 * Groups the data for one folio: its bank accounts and schemes as lists of BankDetail and
 * SchemeDetail, per-day amount figures, a return code and message, and a nested Response from the
 * response model package. WidhrawIrAmount holds one of these under the key "ird", so Gson builds
 * the whole tree in one pass when parsing or serializing that outer object. All values stay as
 * strings, so amounts such as "IRPerDayAmount" have to be parsed by the caller before any
 * arithmetic.
 */
package com.ralvodex.production.model.WidhrawIRAmountRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvodex.production.model.WidhrawIRAmountResponse.Response;

import java.util.List;

public class Ird {

    /**
     * Starts null and stays null when "BankDetails" is absent, so callers must check for null as
     * well as for an empty list before iterating; the same holds for schemeDetails.
     */
    @Expose
    @SerializedName("BankDetails")
    private List<BankDetail> bankDetails = null;
    @Expose
    @SerializedName("FolioNo")
    private String folioNo;
    @Expose
    @SerializedName("IRHeaderId")
    private String iRHeaderId;
    @Expose
    @SerializedName("IRPerDayAmount")
    private String iRPerDayAmount;
    @Expose
    @SerializedName("IRPerDayMaxAmountLimit")
    private String iRPerDayMaxAmountLimit;
    /**
     * Unlike the other keys in this class, this one is lowercase, and Gson matches keys by exact
     * spelling, so the JSON must say "response" for this field to be filled.
     */
    @Expose
    @SerializedName("response")
    private Response response;
    @Expose
    @SerializedName("ReturnCode")
    private String returnCode;
    @Expose
    @SerializedName("ReturnMsg")
    private String returnMsg;
    @Expose
    @SerializedName("SchemeDetails")
    private List<SchemeDetail> schemeDetails = null;
    @Expose
    @SerializedName("UDP")
    private String uDP;

    public List<BankDetail> getBankDetails() {
        return bankDetails;
    }

    public String getFolioNo() {
        return folioNo;
    }

    public String getIRHeaderId() {
        return iRHeaderId;
    }

    public String getIRPerDayAmount() {
        return iRPerDayAmount;
    }

    public String getIRPerDayMaxAmountLimit() {
        return iRPerDayMaxAmountLimit;
    }

    public Response getResponse() {
        return response;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public List<SchemeDetail> getSchemeDetails() {
        return schemeDetails;
    }

    public String getUDP() {
        return uDP;
    }

    public void setBankDetails(List<BankDetail> bankDetails) {
        this.bankDetails = bankDetails;
    }

    public void setFolioNo(String folioNo) {
        this.folioNo = folioNo;
    }

    public void setIRHeaderId(String iRHeaderId) {
        this.iRHeaderId = iRHeaderId;
    }

    public void setIRPerDayAmount(String iRPerDayAmount) {
        this.iRPerDayAmount = iRPerDayAmount;
    }

    public void setIRPerDayMaxAmountLimit(String iRPerDayMaxAmountLimit) {
        this.iRPerDayMaxAmountLimit = iRPerDayMaxAmountLimit;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public void setSchemeDetails(List<SchemeDetail> schemeDetails) {
        this.schemeDetails = schemeDetails;
    }

    public void setUDP(String uDP) {
        this.uDP = uDP;
    }
}
