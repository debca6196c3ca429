/*
 * Gson model of one user's referral details: contact fields, several codes, a referral count, link
 * and message, and a numeric uid. @SerializedName binds each field to its JSON key, and @Expose
 * marks it for Gson. The getters and setters only read and write the fields, with no checks or
 * conversions.
 */
package com.ralvodex.production.model.ReferralInfoResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("ClientCode")
    @Expose
    private String clientCode;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("FullName")
    @Expose
    private String fullName;
    /**
     * The JSON key "Phone_Number" uses an underscore, unlike the other keys here. The Java name
     * differs, so only the annotation binds the two.
     */
    @SerializedName("Phone_Number")
    @Expose
    private String phoneNumber;
    @SerializedName("RMCode")
    @Expose
    private String rMCode;
    @SerializedName("ReferralCode")
    @Expose
    private String referralCode;
    /**
     * This is a boxed Integer rather than an int, so a missing or null "ReferralCount" stays null.
     * Callers must check for null before unboxing.
     */
    @SerializedName("ReferralCount")
    @Expose
    private Integer referralCount;
    @SerializedName("ReferralLink")
    @Expose
    private String referralLink;
    @SerializedName("ReferralMessage")
    @Expose
    private String referralMessage;
    @SerializedName("SBCode")
    @Expose
    private String sBCode;
    /**
     * The lower-case "uid" key is also a boxed Integer, and it is null when the reply omits it.
     */
    @SerializedName("uid")
    @Expose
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

    /**
     * The accessors use the capitalised RM form while the field is rMCode. Gson binds by the field
     * and its annotation, so renaming the accessors does not change the JSON.
     */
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

    /**
     * Passing null clears the count; getReferralCount then returns null, not zero.
     */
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
