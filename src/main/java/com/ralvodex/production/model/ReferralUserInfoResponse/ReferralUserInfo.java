/*
 * Gson model holding a ClientInfo block and a response block, each read from its own JSON key and
 * left null when that key is absent; the accessors only get and set them.
 */
package com.ralvodex.production.model.ReferralUserInfoResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferralUserInfo {

    @SerializedName("ClientInfo")
    @Expose
    private ClientInfo clientInfo;
    @SerializedName("response")
    @Expose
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
