/*
 * Holds eight string values, each mapped by Gson to the JSON key in its @SerializedName, so they
 * serialize as one JSON object. The accessors copy values without checking them, and any field
 * never set stays null.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReSendOTP {

    /**
     * Amount is a String, so no number parsing or range check happens here; a value such as
     * "1500.50" passes through exactly as set.
     */
    @Expose
    @SerializedName("Amount")
    private String Amount;
    @Expose
    @SerializedName("Client_Code")
    private String Client_Code;
    /**
     * The key is "EmialId" as written; changing its spelling changes the JSON key written and
     * read, and the field and accessors share that spelling.
     */
    @Expose
    @SerializedName("EmialId")
    private String emialId;
    /**
     * LanguageId is a String, so a numeric id goes out as a JSON string, for example "1" rather
     * than 1.
     */
    @Expose
    @SerializedName("LanguageId")
    private String LanguageId;
    @Expose
    @SerializedName("MobileNumber")
    private String mobileNumber;
    @Expose
    @SerializedName("OtpType")
    private String OtpType;
    /**
     * Recipient_Code and Client_Code are separate keys; nothing here copies one into the other.
     */
    @Expose
    @SerializedName("Recipient_Code")
    private String Recipient_Code;
    @Expose
    @SerializedName("Schemename")
    private String Schemename;

    /**
     *
     * @return
     * The Amount
     */
    public String getAmount() {
        return Amount;
    }

    /**
     *
     * @param Amount
     * The Amount
     */
    public void setAmount(String Amount) {
        this.Amount = Amount;
    }

    /**
     *
     * @return
     * The Client_Code
     */
    public String getClient_Code() {
        return Client_Code;
    }

    /**
     *
     * @param Client_Code
     * The Client_Code
     */
    public void setClient_Code(String Client_Code) {
        this.Client_Code = Client_Code;
    }

    /**
     *
     * @return
     * The emialId
     */
    public String getEmialId() {
        return emialId;
    }

    /**
     *
     * @param emialId
     * The EmialId
     */
    public void setEmialId(String emialId) {
        this.emialId = emialId;
    }

    /**
     *
     * @return
     * The LanguageId
     */
    public String getLanguageId() {
        return LanguageId;
    }

    /**
     *
     * @param LanguageId
     * The LanguageId
     */
    public void setLanguageId(String LanguageId) {
        this.LanguageId = LanguageId;
    }

    /**
     *
     * @return
     * The mobileNumber
     */
    public String getMobileNumber() {
        return mobileNumber;
    }

    /**
     *
     * @param mobileNumber
     * The MobileNumber
     */
    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    /**
     *
     * @return
     * The OtpType
     */
    public String getOtpType() {
        return OtpType;
    }

    /**
     *
     * @param OtpType
     * The OtpType
     */
    public void setOtpType(String OtpType) {
        this.OtpType = OtpType;
    }

    /**
     *
     * @return
     * The Recipient_Code
     */
    public String getRecipient_Code() {
        return Recipient_Code;
    }

    /**
     *
     * @param Recipient_Code
     * The Recipient_Code
     */
    public void setRecipient_Code(String Recipient_Code) {
        this.Recipient_Code = Recipient_Code;
    }

    /**
     *
     * @return
     * The Schemename
     */
    public String getSchemename() {
        return Schemename;
    }

    /**
     *
     * @param Schemename
     * The Schemename
     */
    public void setSchemename(String Schemename) {
        this.Schemename = Schemename;
    }

}
