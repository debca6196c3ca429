package com.ralvodex.production.model.WidhrawIRAmountRequest;

import e.g.b.x.a;
import e.g.b.x.c_2;

import java.util.List;

/**
 * Groups one folio's data with its bank and scheme lists plus the return code and message. Setters
 * store whatever they are given without checks.
 */
public class Ird {

    /**
     * This list starts as null, not empty, so callers must null-check before iterating. The getter
     * and setter pass the same list reference, and no copy is made here.
     */
    @a
    @c_2("BankDetails")
    private List<BankDetail> bankDetails = null;
    @a
    @c_2("FolioNo")
    private String folioNo;
    @a
    @c_2("IRHeaderId")
    private String iRHeaderId;
    /**
     * The per-day amount and its maximum limit are both Strings. Nothing here compares them or
     * parses them as numbers, so any ordering or range rule must live in the caller.
     */
    @a
    @c_2("IRPerDayAmount")
    private String iRPerDayAmount;
    @a
    @c_2("IRPerDayMaxAmountLimit")
    private String iRPerDayMaxAmountLimit;
    /**
     * Only this key is lowercase ("response"), while its neighbours are capitalised. The keys are
     * kept exactly as written.
     */
    @a
    @c_2("response")
    private Response response;
    @a
    @c_2("ReturnCode")
    private String returnCode;
    @a
    @c_2("ReturnMsg")
    private String returnMsg;
    /**
     * Like bankDetails, this list starts as null, and the getter hands back the stored reference
     * unchanged.
     */
    @a
    @c_2("SchemeDetails")
    private List<SchemeDetail> schemeDetails = null;
    @a
    @c_2("UDP")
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
