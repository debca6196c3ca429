/*
 * Holds four values that Gson reads from JSON keys for the maximum and minimum instalment amount
 * and instalment count. All four are Strings, so callers must parse them before comparing, and
 * each stays null when its key is missing from the payload.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SellMinMaxInstallmentBean {

    /**
     * The field names copy the upper-case JSON keys. The getters and setters pass values straight
     * through, with no parsing, no range checks and no check that the minimum is below the
     * maximum.
     */
    @SerializedName("SIPMAXIMUMINSTALLMENTAMOUNT")
    @Expose
    private String sIPMAXIMUMINSTALLMENTAMOUNT;
    @SerializedName("SIPMAXIMUMINSTALLMENTNUMBERS")
    @Expose
    private String sIPMAXIMUMINSTALLMENTNUMBERS;
    @SerializedName("SIPMINIMUMINSTALLMENTAMOUNT")
    @Expose
    private String sIPMINIMUMINSTALLMENTAMOUNT;
    @SerializedName("SIPMINIMUMINSTALLMENTNUMBERS")
    @Expose
    private String sIPMINIMUMINSTALLMENTNUMBERS;

    public String getSIPMAXIMUMINSTALLMENTAMOUNT() {
        return sIPMAXIMUMINSTALLMENTAMOUNT;
    }

    public void setSIPMAXIMUMINSTALLMENTAMOUNT(String sIPMAXIMUMINSTALLMENTAMOUNT) {
        this.sIPMAXIMUMINSTALLMENTAMOUNT = sIPMAXIMUMINSTALLMENTAMOUNT;
    }

    public String getSIPMAXIMUMINSTALLMENTNUMBERS() {
        return sIPMAXIMUMINSTALLMENTNUMBERS;
    }

    public void setSIPMAXIMUMINSTALLMENTNUMBERS(String sIPMAXIMUMINSTALLMENTNUMBERS) {
        this.sIPMAXIMUMINSTALLMENTNUMBERS = sIPMAXIMUMINSTALLMENTNUMBERS;
    }

    public String getSIPMINIMUMINSTALLMENTAMOUNT() {
        return sIPMINIMUMINSTALLMENTAMOUNT;
    }

    public void setSIPMINIMUMINSTALLMENTAMOUNT(String sIPMINIMUMINSTALLMENTAMOUNT) {
        this.sIPMINIMUMINSTALLMENTAMOUNT = sIPMINIMUMINSTALLMENTAMOUNT;
    }

    public String getSIPMINIMUMINSTALLMENTNUMBERS() {
        return sIPMINIMUMINSTALLMENTNUMBERS;
    }

    public void setSIPMINIMUMINSTALLMENTNUMBERS(String sIPMINIMUMINSTALLMENTNUMBERS) {
        this.sIPMINIMUMINSTALLMENTNUMBERS = sIPMINIMUMINSTALLMENTNUMBERS;
    }

}
