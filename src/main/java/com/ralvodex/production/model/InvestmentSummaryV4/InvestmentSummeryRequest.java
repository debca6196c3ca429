package com.ralvodex.production.model.InvestmentSummaryV4;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * Request body with identifiers only; no field is validated here.
 */
public class InvestmentSummeryRequest {

    /**
     * This field is capitalised, unlike its siblings; setClientCode still writes to it.
     */
    @a
    @c_2("ClientCode")
    private String ClientCode;
    @a
    @c_2("FolioNo")
    private String folioNo;
    @a
    @c_2("PAN")
    private String pAN;
    @a
    @c_2("RTASchemeCode")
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
