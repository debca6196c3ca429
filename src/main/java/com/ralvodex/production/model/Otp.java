/*
 * Carries the one-time-password exchange as strings that Gson maps to the JSON keys in each
 * SerializedName, with getters and setters that only copy values.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Otp {


    /**
     * Gson matches the key EmialId exactly as written, so the JSON must use that spelling.
     */
    @Expose
    @SerializedName("EmialId")
    private String emialId;
    @Expose
    @SerializedName("LanguageId")
    private String LanguageId;
    @Expose
    @SerializedName("MobileNumber")
    private String MobileNumber;
    @Expose
    @SerializedName("OTP")
    private String oTP;

    public String getEmialId() {
        return emialId;
    }


    public String getLanguageId() {
        return LanguageId;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public String getOTP() {
        return oTP;
    }

    public String getOTP_Id() {
        return OTP_Id;
    }

    public void setEmialId(String emialId) {
        this.emialId = emialId;
    }



    public void setLanguageId(String languageId) {
        LanguageId = languageId;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public void setOTP(String OTP) {
        this.oTP = OTP;
    }

    public void setOTP_Id(String OTP_Id) {
        this.OTP_Id = OTP_Id;
    }

    /**
     * Declared after the accessors, yet Gson maps it under OTP_Id like the other fields, since
     * declaration order does not matter.
     */
    @Expose
    @SerializedName("OTP_Id")
    private String OTP_Id;

}
