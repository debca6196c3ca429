/*
 * Models the top-level JSON reply that Gson decodes into nested objects. It holds a folio number,
 * a header id, a per-day amount and its limit, a return code and message, a UDP string, a nested
 * response object, and two lists whose elements are BankDetail and SchemeDetail. Every value is
 * kept as Gson produced it: amounts stay Strings, and nothing is parsed, validated or compared
 * here. The accessors only read and write the fields.
 */
package com.ralvodex.production.model.IRDetailResponseBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IRDetailResponse {

    /**
     * Starts null and stays null when the key is missing from the JSON, so check for null before
     * iterating. An empty JSON array gives an empty list instead.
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
    /**
     * Both per-day amount fields are kept as text. This class does no numeric parsing and no check
     * that the amount stays within the limit.
     */
    @Expose
    @SerializedName("IRPerDayAmount")
    private String iRPerDayAmount;
    @Expose
    @SerializedName("IRPerDayMaxAmountLimit")
    private String iRPerDayMaxAmountLimit;
    @Expose
    @SerializedName("response")
    private Response response;
    /**
     * The return code and message are plain strings copied from the reply, with no mapping to
     * success or failure here.
     */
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
