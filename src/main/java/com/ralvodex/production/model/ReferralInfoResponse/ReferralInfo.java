package com.ralvodex.production.model.ReferralInfoResponse;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * Holds the referral info payload; both parts are filled only from the keys named on each field
 * and stay null when a key is absent.
 */
public class ReferralInfo {

    @c_2("response")
    @a
    private Response response;
    @c_2("UserInfo")
    @a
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
