package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

import java.io.Serializable;

/**
 * Implements Serializable, so user's type must also be serializable for Java serialization of this
 * object to succeed.
 */
public class EKYCVideoVerificationRequest implements Serializable {
    @a
    @c_2("PAN")
    private String pAN;
    @a
    @c_2("user")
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
