package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * Request holder identifying which holding to summarise: client code, PAN, folio number and scheme
 * code, all optional strings.
 */
public class InvestmentSummeryRequest {

    @a
    @c_2("ClientCode")
    private String ClientCode;
    @a
    @c_2("PAN")
    private String pAN;
    @a
    @c_2("FolioNo")
    private String folioNo;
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

    /**
     * The field name starts with a capital letter, so assignment needs no this. prefix; the
     * parameter name differs in case.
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
