package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * Request model holding a scheme code and a sub-broker code. No checks are made, so either field
 * may be null.
 */
public class BrokerageStructureArchiveRequest {
    @a
    @c_2("SchemeCode")
    private String schemeCode;
    @a
    @c_2("subbroker_code")
    private String subBrokerCode;

    /**
     * Returns null until a value has been set.
     */
    public String getSchemeCode() {
        return schemeCode;
    }

    public String getSubBrokerCode() {
        return subBrokerCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setSubBrokerCode(String subBrokerCode) {
        this.subBrokerCode = subBrokerCode;
    }
}
