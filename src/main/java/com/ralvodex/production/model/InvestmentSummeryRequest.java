/*
 * Request body of four strings that Gson writes under the JSON keys given in each @SerializedName;
 * the setters store values unchanged and nothing is checked.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvestmentSummeryRequest {

    @Expose
    @SerializedName("ClientCode")
    private String ClientCode;
    @Expose
    @SerializedName("PAN")
    private String pAN;
    @Expose
    @SerializedName("FolioNo")
    private String folioNo;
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

    /**
     * Needs no "this." because the parameter differs from the field only by case.
     */
    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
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
