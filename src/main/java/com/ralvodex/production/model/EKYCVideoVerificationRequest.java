/*
 * Request body pairing a PAN string with a User, mapped by Gson to the keys "PAN" and "user". It
 * also implements java.io.Serializable, which works only if the referenced User object can be
 * serialized too.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EKYCVideoVerificationRequest implements Serializable {
    @Expose
    @SerializedName("PAN")
    private String pAN;
    @Expose
    @SerializedName("user")
    private User user;

    public String getPAN() {
        return pAN;
    }

    public User getUser() {
        return user;
    }


    public void setPAN(String pAN) {
        this.pAN = pAN;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
