/*
 * Collects fields copied from a referral record, plus a user uid, into one JSON body. Fields with
 * @Expose map to the keys in their @SerializedName, while the three public unannotated fields are
 * reached directly or through their accessors.
 */
package com.ralvodex.production.model.ContentBasedLink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveContentBasedReferralClicks {

    /**
     * Starts at 0 rather than null, so an unset id is still sent under Gson's default settings,
     * which omit null fields.
     */
    @Expose
    @SerializedName("Referral_Id")
    Integer Referral_Id = 0;
    /**
     * Neither this field nor TransCompleted nor Referral_SchemeCode has the @Expose or @SerializedName annotations,
     * unlike the fields around them.
     */
    public String Referral_ReferralLink = "";
    @Expose
    @SerializedName("Referral_ReferrerCode")
    String Referral_ReferrerCode ;
    @Expose
    @SerializedName("Referral_ProductId")
    Integer Referral_ProductId ;
    @Expose
    @SerializedName("Referral_uid")
    String Referral_uid ;
    @Expose
    @SerializedName("Referral_ISIN")
    String Referral_ISIN ;
    @Expose
    @SerializedName("User_uid")
    String User_uid ;
    /**
     * Referral_TypeId has a setter but no getter, so outside the package it can be set but is only
     * read back through JSON.
     */
    @Expose
    @SerializedName("Referral_TypeId")
    String Referral_TypeId ;
    /**
     * Id is a separate key from Referral_Id; Id starts null while Referral_Id starts at 0.
     */
    @Expose
    @SerializedName("Id")
    Integer Id ;
    public boolean TransCompleted = false;
    public String Referral_SchemeCode ;

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public boolean isTransCompleted() {
        return TransCompleted;
    }

    public void setTransCompleted(boolean transCompleted) {
        TransCompleted = transCompleted;
    }

    public String getReferral_SchemeCode() {
        return Referral_SchemeCode;
    }

    public void setReferral_SchemeCode(String referral_SchemeCode) {
        Referral_SchemeCode = referral_SchemeCode;
    }

    public String getUser_uid() {
        return User_uid;
    }

    public void setUser_uid(String user_uid) {
        User_uid = user_uid;
    }

    public Integer getReferral_Id() {
        return Referral_Id;
    }

    public void setReferral_Id(Integer referral_Id) {
        Referral_Id = referral_Id;
    }

    public String getReferral_ReferrerCode() {
        return Referral_ReferrerCode;
    }

    public void setReferral_ReferrerCode(String referral_ReferrerCode) {
        Referral_ReferrerCode = referral_ReferrerCode;
    }

    public Integer getReferral_ProductId() {
        return Referral_ProductId;
    }

    public void setReferral_ProductId(Integer referral_ProductId) {
        Referral_ProductId = referral_ProductId;
    }

    public String getReferral_uid() {
        return Referral_uid;
    }

    public void setReferral_uid(String referral_uid) {
        Referral_uid = referral_uid;
    }

    public String getReferral_ISIN() {
        return Referral_ISIN;
    }

    // Has no effect; setReferral_ISIN stores the value.
    public void Referral_ISIN(String referral_ISIN) {
    }

    public void setReferral_ISIN(String referral_ISIN) {
        Referral_ISIN = referral_ISIN;
    }

    public void setReferral_TypeId(String referral_TypeId) {
        Referral_TypeId = referral_TypeId;
    }

    public String getReferral_ReferralLink() {
        return Referral_ReferralLink;
    }

    public void setReferral_ReferralLink(String referral_ReferralLink) {
        Referral_ReferralLink = referral_ReferralLink;
    }

}
