/*
 * Holds one month's commission figures as thirteen boxed Integers together with a remarks String
 * and a date String. It carries no Gson annotations, so it is filled either through the
 * fifteen-argument constructor or through the setters, and the no-arg constructor leaves every
 * field null. The class does no arithmetic of its own: totals, net amounts and tax are stored just
 * as they are given and are not derived from the other fields, so keeping them consistent is the
 * caller's job. Because the fields are Integers, amounts carry no fractional part, and unboxing a
 * field that was never set throws a NullPointerException.
 */
package com.ralvodex.production.model;

public class SubBrokerCommissionModel {

    /**
     * Boxed Integer, so null can mean "not supplied", which an int could not express.
     */
    private Integer int_Advance_UpfrontSIP;

    private Integer int_Payout_on_Lumpsum;

    private Integer int_Monthly_Payout_OldSIP;

    private Integer int_Clawback_on_SIP_Bounce_and_Redemption;

    private Integer int_SIP_Stop_Clawback;

    private Integer int_Per_Application_Incentive;

    private Integer int_Trail;

    /**
     * Stored as supplied; it is not computed as the sum of the payout and clawback fields above.
     */
    private Integer int_Total_for_the_Month;

    private Integer int_Previous_Month_hold_payout;

    private Integer int_Payout_heldback_MandateNotReceived;

    /**
     * Set independently of the total, the held-back amounts and the TDS amount; nothing here
     * ensures the net equals the total minus deductions.
     */
    private Integer int_Net_Payout_Before_Tax;

    private Integer int_TDS_Amt;

    /**
     * Set independently of int_Net_Payout_Before_Tax and int_TDS_Amt, so the class never subtracts
     * one from the other.
     */
    private Integer int_Net_Payout;

    private String str_Remarks;

    /**
     * Kept as text; no date format is applied or checked here.
     */
    private String str_COM_Date;

    public SubBrokerCommissionModel() {
    }

    public Integer getInt_Advance_UpfrontSIP() {
        return int_Advance_UpfrontSIP;
    }

    public Integer getInt_Clawback_on_SIP_Bounce_and_Redemption() {
        return int_Clawback_on_SIP_Bounce_and_Redemption;
    }

    public Integer getInt_Monthly_Payout_OldSIP() {
        return int_Monthly_Payout_OldSIP;
    }

    public Integer getInt_Net_Payout() {
        return int_Net_Payout;
    }

    public Integer getInt_Net_Payout_Before_Tax() {
        return int_Net_Payout_Before_Tax;
    }

    public Integer getInt_Payout_heldback_MandateNotReceived() {
        return int_Payout_heldback_MandateNotReceived;
    }

    public Integer getInt_Payout_on_Lumpsum() {
        return int_Payout_on_Lumpsum;
    }

    public Integer getInt_Per_Application_Incentive() {
        return int_Per_Application_Incentive;
    }

    public Integer getInt_Previous_Month_hold_payout() {
        return int_Previous_Month_hold_payout;
    }

    public Integer getInt_SIP_Stop_Clawback() {
        return int_SIP_Stop_Clawback;
    }

    public Integer getInt_TDS_Amt() {
        return int_TDS_Amt;
    }

    public Integer getInt_Total_for_the_Month() {
        return int_Total_for_the_Month;
    }

    public Integer getInt_Trail() {
        return int_Trail;
    }

    public String getStr_COM_Date() {
        return str_COM_Date;
    }

    public String getStr_Remarks() {
        return str_Remarks;
    }

    public void setInt_Advance_UpfrontSIP(Integer int_Advance_UpfrontSIP) {
        this.int_Advance_UpfrontSIP = int_Advance_UpfrontSIP;
    }

    public void setInt_Clawback_on_SIP_Bounce_and_Redemption(Integer int_Clawback_on_SIP_Bounce_and_Redemption) {
        this.int_Clawback_on_SIP_Bounce_and_Redemption = int_Clawback_on_SIP_Bounce_and_Redemption;
    }

    public void setInt_Monthly_Payout_OldSIP(Integer int_Monthly_Payout_OldSIP) {
        this.int_Monthly_Payout_OldSIP = int_Monthly_Payout_OldSIP;
    }

    public void setInt_Net_Payout(Integer int_Net_Payout) {
        this.int_Net_Payout = int_Net_Payout;
    }

    public void setInt_Net_Payout_Before_Tax(Integer int_Net_Payout_Before_Tax) {
        this.int_Net_Payout_Before_Tax = int_Net_Payout_Before_Tax;
    }

    public void setInt_Payout_heldback_MandateNotReceived(Integer int_Payout_heldback_MandateNotReceived) {
        this.int_Payout_heldback_MandateNotReceived = int_Payout_heldback_MandateNotReceived;
    }

    public void setInt_Payout_on_Lumpsum(Integer int_Payout_on_Lumpsum) {
        this.int_Payout_on_Lumpsum = int_Payout_on_Lumpsum;
    }

    public void setInt_Per_Application_Incentive(Integer int_Per_Application_Incentive) {
        this.int_Per_Application_Incentive = int_Per_Application_Incentive;
    }

    public void setInt_Previous_Month_hold_payout(Integer int_Previous_Month_hold_payout) {
        this.int_Previous_Month_hold_payout = int_Previous_Month_hold_payout;
    }

    public void setInt_SIP_Stop_Clawback(Integer int_SIP_Stop_Clawback) {
        this.int_SIP_Stop_Clawback = int_SIP_Stop_Clawback;
    }

    public void setInt_TDS_Amt(Integer int_TDS_Amt) {
        this.int_TDS_Amt = int_TDS_Amt;
    }

    public void setInt_Total_for_the_Month(Integer int_Total_for_the_Month) {
        this.int_Total_for_the_Month = int_Total_for_the_Month;
    }

    public void setInt_Trail(Integer int_Trail) {
        this.int_Trail = int_Trail;
    }

    public void setStr_COM_Date(String str_COM_Date) {
        this.str_COM_Date = str_COM_Date;
    }

    public void setStr_Remarks(String str_Remarks) {
        this.str_Remarks = str_Remarks;
    }

    /**
     * Thirteen adjacent Integer parameters are followed by two Strings, so passing arguments in
     * the wrong order still compiles and silently stores each figure in the wrong field; the order
     * matches the field declarations, not the getter order.
     */
    public SubBrokerCommissionModel(Integer int_Advance_UpfrontSIP, Integer int_Payout_on_Lumpsum, Integer int_Monthly_Payout_OldSIP, Integer int_Clawback_on_SIP_Bounce_and_Redemption, Integer int_SIP_Stop_Clawback, Integer int_Per_Application_Incentive, Integer int_Trail, Integer int_Total_for_the_Month, Integer int_Previous_Month_hold_payout, Integer int_Payout_heldback_MandateNotReceived, Integer int_Net_Payout_Before_Tax, Integer int_TDS_Amt, Integer int_Net_Payout, String str_Remarks, String str_COM_Date) {
        this.int_Advance_UpfrontSIP = int_Advance_UpfrontSIP;
        this.int_Payout_on_Lumpsum = int_Payout_on_Lumpsum;
        this.int_Monthly_Payout_OldSIP = int_Monthly_Payout_OldSIP;
        this.int_Clawback_on_SIP_Bounce_and_Redemption = int_Clawback_on_SIP_Bounce_and_Redemption;
        this.int_SIP_Stop_Clawback = int_SIP_Stop_Clawback;
        this.int_Per_Application_Incentive = int_Per_Application_Incentive;
        this.int_Trail = int_Trail;
        this.int_Total_for_the_Month = int_Total_for_the_Month;
        this.int_Previous_Month_hold_payout = int_Previous_Month_hold_payout;
        this.int_Payout_heldback_MandateNotReceived = int_Payout_heldback_MandateNotReceived;
        this.int_Net_Payout_Before_Tax = int_Net_Payout_Before_Tax;
        this.int_TDS_Amt = int_TDS_Amt;
        this.int_Net_Payout = int_Net_Payout;
        this.str_Remarks = str_Remarks;
        this.str_COM_Date = str_COM_Date;
    }
}
