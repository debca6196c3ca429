/*
 * Gson model pairing a response block with a user-info block; each field stays null when its JSON
 * key is absent.
 */
package com.ralvodex.production.model.ReferralInfoResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferralInfo {

    @SerializedName("response")
    @Expose
    private Response response;
    /**
     * The JSON key is "UserInfo" with capitals, unlike the lower-case "response" above.
     */
    @SerializedName("UserInfo")
    @Expose
    private UserInfo userInfo;

    public Response getResponse() {
        return response;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

}
