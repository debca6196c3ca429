/*
 * Sign-in data mapped to JSON by Gson through the annotated keys; it carries credentials, optional
 * social account ids, nested device info and referral data. The fields are independent, and
 * setting one never changes another.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Login {

    @Expose
    @SerializedName("RegisterUserReferralLink")
    private String RegisterUserReferralLink;

    /**
     * isCustom is a String, not a boolean, so the value is kept in whatever text form it arrives
     * and callers must compare strings.
     */
    @Expose
    @SerializedName("isCustom")
    private String isCustom;

    /**
     * A primitive boolean, so it is false rather than null when the IsDistributor key is missing.
     */
    @Expose
    @SerializedName("IsDistributor")
    private boolean IsDistributor;

    @Expose
    @SerializedName("RegisterUserReferralCode")
    private String RegisterUserReferralCode;

    @Expose
    @SerializedName("ReferralCode")
    private String ReferralCode;


    /**
     * The keys below are mostly lower-case or snake_case while the referral keys above are
     * PascalCase; each key must match the JSON exactly.
     */
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("googleId")
    private String googleId;
    @Expose
    @SerializedName("contactnumber")
    private String contactnumber;
    @Expose
    @SerializedName("fbId")
    private String fbId;
    @Expose
    @SerializedName("password")
    private String password;
    /**
     * Nested object serialized under device_info; when it is null, Gson leaves it out of its
     * output by default.
     */
    @Expose
    @SerializedName("device_info")
    private DeviceInfo deviceInfo;
    /**
     * One field holds either an email or a mobile number, and nothing here records which one it
     * is.
     */
    @Expose
    @SerializedName("email_or_mobile")
    private String emailOrMobile;

    /**
     * @return The username
     */
    public String getUsername() {
        return username;
    }

    /**
     * @param username The username
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * @return The googleId
     */
    public String getGoogleId() {
        return googleId;
    }

    /**
     * @param googleId The googleId
     */
    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    /**
     * @return The contactnumber
     */
    public String getContactnumber() {
        return contactnumber;
    }

    /**
     * @param contactnumber The contactnumber
     */
    public void setContactnumber(String contactnumber) {
        this.contactnumber = contactnumber;
    }

    /**
     * @return The fbId
     */
    public String getFbId() {
        return fbId;
    }

    /**
     * @param fbId The fbId
     */
    public void setFbId(String fbId) {
        this.fbId = fbId;
    }

    /**
     * @return The password
     */
    public String getPassword() {
        // Returns the stored string unchanged; no hashing or masking happens in this class.
        return password;
    }

    /**
     * @param password The password
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * @return The deviceInfo
     */
    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * @param deviceInfo The device_info
     */
    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * @return The emailOrMobile
     */
    public String getEmailOrMobile() {
        return emailOrMobile;
    }

    /**
     * @param emailOrMobile The email_or_mobile
     */
    public void setEmailOrMobile(String emailOrMobile) {
        this.emailOrMobile = emailOrMobile;
    }

    public String getRegisterUserReferralLink() {
        return RegisterUserReferralLink;
    }

    /**
     * Assigns the capitalised field directly; the parameter name differs only in case, so no this
     * is needed.
     */
    public void setRegisterUserReferralLink(String registerUserReferralLink) {
        RegisterUserReferralLink = registerUserReferralLink;
    }

    public String getRegisterUserReferralCode() {
        return RegisterUserReferralCode;
    }

    public void setRegisterUserReferralCode(String registerUserReferralCode) {
        RegisterUserReferralCode = registerUserReferralCode;
    }

    public boolean getIsDistributor() {
        return IsDistributor;
    }

    public void setIsDistributor(boolean isDistributor) {
        this.IsDistributor = isDistributor;
    }

    public String getReferralCode() {
        return ReferralCode;
    }

    public void setReferralCode(String referralCode) {
        ReferralCode = referralCode;
    }

    /**
     * Returns the raw string, which may be null when isCustom was not sent.
     */
    public String getIsCustom() {
        return isCustom;
    }

    public void setIsCustom(String isCustom) {
        this.isCustom = isCustom;
    }
}
