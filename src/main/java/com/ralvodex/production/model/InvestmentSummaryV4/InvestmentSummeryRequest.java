/*
 * Holds the request fields that Gson turns into the JSON keys ClientCode, FolioNo, PAN and
 * RTASchemeCode. With Gson's default settings, a field left null is omitted from the output.
 */
package com.ralvodex.production.model.InvestmentSummaryV4;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvestmentSummeryRequest {

    @Expose
    @SerializedName("ClientCode")
    private String ClientCode;
    @Expose
    @SerializedName("FolioNo")
    private String folioNo;
    @Expose
    @SerializedName("PAN")
    private String pAN;
    @Expose
    @SerializedName("RTASchemeCode")
    private String rTASchemeCode;

    public String getClientCode() {
        return ClientCode;
    }

    public String getFolioNo() {
        return folioNo;
    }

    public String getPAN() {
        return pAN;
    }

    public String getRTASchemeCode() {
        return rTASchemeCode;
    }


    public void setClientCode(String clientCode) {
        this.ClientCode = clientCode;
    }

    public void setFolioNo(String folioNo) {
        this.folioNo = folioNo;
    }

    public void setPAN(String pAN) {
        this.pAN = pAN;
    }

    public void setRTASchemeCode(String rTASchemeCode) {
        this.rTASchemeCode = rTASchemeCode;
    }

}
