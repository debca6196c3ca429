package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * Holds the values used for one OTP exchange.
 */
public class Otp {


    /**
     * The key "EmialId" is spelled as it is, and getter and setter follow it; renaming it changes
     * the key.
     */
    @a
    @c_2("EmialId")
    private String emialId;
    @a
    @c_2("LanguageId")
    private String LanguageId;
    @a
    @c_2("MobileNumber")
    private String MobileNumber;
    @a
    @c_2("OTP")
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

    @a
    @c_2("OTP_Id")
    private String OTP_Id;

}
