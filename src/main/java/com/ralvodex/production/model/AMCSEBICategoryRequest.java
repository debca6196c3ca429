package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * Request body that carries the sub-broker code, sent as subbroker_code.
 */
public class AMCSEBICategoryRequest {
    public String getSubBrokerCode() {
        return subBrokerCode;
    }

    public void setSubBrokerCode(String subBrokerCode) {
        this.subBrokerCode = subBrokerCode;
    }

    @c_2("subbroker_code")
    @a
    private String subBrokerCode;

}
