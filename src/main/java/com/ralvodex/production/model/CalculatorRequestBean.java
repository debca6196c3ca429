/*
 * Gson request body for a calculation with a rate, a duration, a duration type and a target
 * amount, all sent as strings under the keys in SerializedName. It has no Parcel support and no
 * logic beyond storing what the setters receive.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CalculatorRequestBean {

    /**
     * Every value is a String, so Gson writes numbers as JSON strings: setDuration("12") produces
     * "Duration":"12", not 12, and nothing here checks that the text is numeric.
     */
    @Expose
    @SerializedName("RateOfPercantage")
    private String rateOfPercantage;

    @Expose
    @SerializedName("Duration")
    private String duration;

    @Expose
    @SerializedName("TargetAmount")
    private String targetAmount;

    @Expose
    @SerializedName("DurationType")
    private String durationType;
    
    /**
     * @return The rateOfPercantage
     */
    public String getRateOfPercantage() {
        return rateOfPercantage;
    }

    /**
     * @param rateOfPercantage The RateOfPercantage
     */
    public void setRateOfPercantage(String rateOfPercantage) {
        this.rateOfPercantage = rateOfPercantage;
    }

    /**
     * @return The duration
     */
    public String getDuration() {
        return duration;
    }

    /**
     * @param duration The Duration
     */
    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * @return The targetAmount
     */
    public String getTargetAmount() {
        return targetAmount;
    }

    /**
     * @param targetAmount The TargetAmount
     */
    public void setTargetAmount(String targetAmount) {
        this.targetAmount = targetAmount;
    }

    /**
     * @return The durationType
     */
    public String getDurationType() {
        return durationType;
    }

    /**
     * @param durationType The DurationType
     */
    public void setDurationType(String durationType) {
        this.durationType = durationType;
    }

}
