package com.ralvodex.production.model.GetClientDetail;

import e.g.b.x.a;
import e.g.b.x.c_2;

public class ClientResponseDetails {

    @a
    @c_2("ClientCode")
    private String clientCode;
    @a
    @c_2("ums_id")
    private String umsId;

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getUmsId() {
        return umsId;
    }

    public void setUmsId(String umsId) {
        this.umsId = umsId;
    }
}
