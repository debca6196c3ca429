package com.ralvodex.production.model.ReferralInfoResponse;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * Referral details for one user. Counts and uid are boxed Integers, so a missing key leaves them
 * null rather than zero; unboxing them without a check throws.
 */
public class UserInfo {

    @c_2("ClientCode")
    @a
    private String clientCode;
    @c_2("Email")
    @a
    private String email;
    @c_2("FullName")
    @a
    private String fullName;
    @c_2("Phone_Number")
    @a
    private String phoneNumber;
    @c_2("RMCode")
    @a
    private String rMCode;
    @c_2("ReferralCode")
    @a
    private String referralCode;
    /**
     * Boxed so an absent count is distinguishable from a count of zero.
     */
    @c_2("ReferralCount")
    @a
    private Integer referralCount;
    @c_2("ReferralLink")
    @a
    private String referralLink;
    @c_2("ReferralMessage")
    @a
    private String referralMessage;
    @c_2("SBCode")
    @a
    private String sBCode;
    /**
     * The key is lower-case "uid" while the others are capitalised; the annotation value must
     * match the payload exactly.
     */
    @c_2("uid")
    @a
    private Integer uid;

    public String getClientCode() {
        return clientCode;
    }

    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRMCode() {
        return rMCode;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public Integer getReferralCount() {
        return referralCount;
    }

    public String getReferralLink() {
        return referralLink;
    }

    public String getReferralMessage() {
        return referralMessage;
    }

    public String getSBCode() {
        return sBCode;
    }

    public Integer getUid() {
        return uid;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRMCode(String rMCode) {
        this.rMCode = rMCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setReferralCount(Integer referralCount) {
        this.referralCount = referralCount;
    }

    public void setReferralLink(String referralLink) {
        this.referralLink = referralLink;
    }

    public void setReferralMessage(String referralMessage) {
        this.referralMessage = referralMessage;
    }

    public void setSBCode(String sBCode) {
        this.sBCode = sBCode;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

}
