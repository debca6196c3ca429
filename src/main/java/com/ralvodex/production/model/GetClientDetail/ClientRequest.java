package com.ralvodex.production.model.GetClientDetail;

import e.g.b.x.a;
import e.g.b.x.c_2;

public class ClientRequest {
    @a
    @c_2("last_updated_datetime")
    private String lastUpdatedDatetime;
    @a
    @c_2("sub_broker_code")
    private String subBrokerCode;

    public String getLastUpdatedDatetime() {
        return lastUpdatedDatetime;
    }

    public void setLastUpdatedDatetime(String lastUpdatedDatetime) {
        this.lastUpdatedDatetime = lastUpdatedDatetime;
    }

    public String getSubBrokerCode() {
        return subBrokerCode;
    }

    public void setSubBrokerCode(String subBrokerCode) {
        this.subBrokerCode = subBrokerCode;
    }
}
