/*
 * Gson fills the single field. With "alternate", either key spelling sets uid, and if both appear,
 * the last one read wins.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * "UserReferralInfo" of the login reply: the signed-in user's referral uid, stored after login.
 * Boxed, so it stays null when the key is missing. The lower-case "uid" the referral replies use
 * is read as well.
 */
public class UserReferralInfo {

    @SerializedName(value = "Uid", alternate = {"uid"})
    @Expose
    private Integer uid;

    public Integer getUid() {
        return uid;
    }
}
