/*
 * Holds one set of return figures that Gson decodes from JSON. There are ten periods, from one
 * week up to since inception, and each has a pair of Double fields keyed "<Period>Return" and
 * "<Period>ReturnValue". Each JSON key reaches its field through @SerializedName, so a Java field
 * can be renamed freely, but the annotation string must match the payload exactly, case included.
 * The class does no arithmetic and keeps no link between the two fields of a pair. Callers read
 * the numbers through the getters, and each setter overwrites one field.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Performance {

    /**
     * Boxed Double rather than double, so a key that is absent from the JSON, or sent as null,
     * leaves the field null instead of 0.0. Any getter can therefore return null, and callers that
     * unbox must check first.
     */
    @SerializedName("FiveYearReturn")
    @Expose
    private Double fiveYearReturn;
    /**
     * Paired with the field above under a key that differs only by the "Value" suffix. Gson sets
     * the two independently, so one can be present while the other stays null.
     */
    @SerializedName("FiveYearReturnValue")
    @Expose
    private Double fiveYearReturnValue;
    @SerializedName("NineMonthReturn")
    @Expose
    private Double nineMonthReturn;
    @SerializedName("NineMonthReturnValue")
    @Expose
    private Double nineMonthReturnValue;
    @SerializedName("OneMonthReturn")
    @Expose
    private Double oneMonthReturn;
    @SerializedName("OneMonthReturnValue")
    @Expose
    private Double oneMonthReturnValue;
    @SerializedName("OneWeekReturn")
    @Expose
    private Double oneWeekReturn;
    @SerializedName("OneWeekReturnValue")
    @Expose
    private Double oneWeekReturnValue;
    @SerializedName("OneYearReturn")
    @Expose
    private Double oneYearReturn;
    @SerializedName("OneYearReturnValue")
    @Expose
    private Double oneYearReturnValue;
    @SerializedName("SinceInceptionReturn")
    @Expose
    private Double sinceInceptionReturn;
    @SerializedName("SinceInceptionReturnValue")
    @Expose
    private Double sinceInceptionReturnValue;
    @SerializedName("SixMonthReturn")
    @Expose
    private Double sixMonthReturn;
    @SerializedName("SixMonthReturnValue")
    @Expose
    private Double sixMonthReturnValue;
    @SerializedName("ThreeMonthReturn")
    @Expose
    private Double threeMonthReturn;
    @SerializedName("ThreeMonthReturnValue")
    @Expose
    private Double threeMonthReturnValue;
    @SerializedName("ThreeYearReturn")
    @Expose
    private Double threeYearReturn;
    @SerializedName("ThreeYearReturnValue")
    @Expose
    private Double threeYearReturnValue;
    @SerializedName("TwoYearReturn")
    @Expose
    private Double twoYearReturn;
    @SerializedName("TwoYearReturnValue")
    @Expose
    private Double twoYearReturnValue;

    /**
     * Getters return the stored value as decoded, with no default put in its place, so a period
     * missing from the payload yields null. Accessors follow the alphabetical order of the field
     * names, not the length of the period.
     */
    public Double getFiveYearReturn() {
        return fiveYearReturn;
    }

    public Double getFiveYearReturnValue() {
        return fiveYearReturnValue;
    }

    public Double getNineMonthReturn() {
        return nineMonthReturn;
    }

    public Double getNineMonthReturnValue() {
        return nineMonthReturnValue;
    }

    public Double getOneMonthReturn() {
        return oneMonthReturn;
    }

    public Double getOneMonthReturnValue() {
        return oneMonthReturnValue;
    }

    public Double getOneWeekReturn() {
        return oneWeekReturn;
    }

    public Double getOneWeekReturnValue() {
        return oneWeekReturnValue;
    }

    public Double getOneYearReturn() {
        return oneYearReturn;
    }

    public Double getOneYearReturnValue() {
        return oneYearReturnValue;
    }

    public Double getSinceInceptionReturn() {
        return sinceInceptionReturn;
    }

    public Double getSinceInceptionReturnValue() {
        return sinceInceptionReturnValue;
    }

    public Double getSixMonthReturn() {
        return sixMonthReturn;
    }

    public Double getSixMonthReturnValue() {
        return sixMonthReturnValue;
    }

    public Double getThreeMonthReturn() {
        return threeMonthReturn;
    }

    public Double getThreeMonthReturnValue() {
        return threeMonthReturnValue;
    }

    public Double getThreeYearReturn() {
        return threeYearReturn;
    }

    public Double getThreeYearReturnValue() {
        return threeYearReturnValue;
    }

    public Double getTwoYearReturn() {
        return twoYearReturn;
    }

    public Double getTwoYearReturnValue() {
        return twoYearReturnValue;
    }

    /**
     * Each setter replaces a single field and touches nothing else, so updating one half of a pair
     * leaves the other at its previous value. Null is accepted. When written back out, Gson emits
     * a null key only if the instance was built with serializeNulls; otherwise it drops the key.
     */
    public void setFiveYearReturn(Double fiveYearReturn) {
        this.fiveYearReturn = fiveYearReturn;
    }

    public void setFiveYearReturnValue(Double fiveYearReturnValue) {
        this.fiveYearReturnValue = fiveYearReturnValue;
    }

    public void setNineMonthReturn(Double nineMonthReturn) {
        this.nineMonthReturn = nineMonthReturn;
    }

    public void setNineMonthReturnValue(Double nineMonthReturnValue) {
        this.nineMonthReturnValue = nineMonthReturnValue;
    }

    public void setOneMonthReturn(Double oneMonthReturn) {
        this.oneMonthReturn = oneMonthReturn;
    }

    public void setOneMonthReturnValue(Double oneMonthReturnValue) {
        this.oneMonthReturnValue = oneMonthReturnValue;
    }

    public void setOneWeekReturn(Double oneWeekReturn) {
        this.oneWeekReturn = oneWeekReturn;
    }

    public void setOneWeekReturnValue(Double oneWeekReturnValue) {
        this.oneWeekReturnValue = oneWeekReturnValue;
    }

    public void setOneYearReturn(Double oneYearReturn) {
        this.oneYearReturn = oneYearReturn;
    }

    public void setOneYearReturnValue(Double oneYearReturnValue) {
        this.oneYearReturnValue = oneYearReturnValue;
    }

    public void setSinceInceptionReturn(Double sinceInceptionReturn) {
        this.sinceInceptionReturn = sinceInceptionReturn;
    }

    public void setSinceInceptionReturnValue(Double sinceInceptionReturnValue) {
        this.sinceInceptionReturnValue = sinceInceptionReturnValue;
    }

    public void setSixMonthReturn(Double sixMonthReturn) {
        this.sixMonthReturn = sixMonthReturn;
    }

    public void setSixMonthReturnValue(Double sixMonthReturnValue) {
        this.sixMonthReturnValue = sixMonthReturnValue;
    }

    public void setThreeMonthReturn(Double threeMonthReturn) {
        this.threeMonthReturn = threeMonthReturn;
    }

    public void setThreeMonthReturnValue(Double threeMonthReturnValue) {
        this.threeMonthReturnValue = threeMonthReturnValue;
    }

    public void setThreeYearReturn(Double threeYearReturn) {
        this.threeYearReturn = threeYearReturn;
    }

    public void setThreeYearReturnValue(Double threeYearReturnValue) {
        this.threeYearReturnValue = threeYearReturnValue;
    }

    public void setTwoYearReturn(Double twoYearReturn) {
        this.twoYearReturn = twoYearReturn;
    }

    public void setTwoYearReturnValue(Double twoYearReturnValue) {
        this.twoYearReturnValue = twoYearReturnValue;
    }

}
