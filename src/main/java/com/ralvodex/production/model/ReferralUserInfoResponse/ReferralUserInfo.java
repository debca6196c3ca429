package com.ralvodex.production.model.ReferralUserInfoResponse;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * Client info plus response status; either may be null when its key is missing from the payload.
 */
public class ReferralUserInfo {

    @c_2("ClientInfo")
    @a
    private ClientInfo clientInfo;
    @c_2("response")
    @a
    private Response response;

    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    public Response getResponse() {
        return response;
    }

    public void setClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

}
