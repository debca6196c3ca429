/*
 * Holds a scheme's redemption and facility attributes as received in JSON: exit load and its
 * description, a lock-in period in two forms, and allowed values for SIP, STP, SWP, spread and
 * switch-in. Every value is a String, and the getters and setters copy values without conversion,
 * so keys missing from the JSON leave their fields null.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Redemption {


    /**
     * Exit load is kept as text, so a value like "1%" or "1.00" passes through untouched and any
     * number parsing is left to callers.
     */
    @Expose
    @SerializedName("Exit_load")
    private String exitLoad;
    @Expose
    @SerializedName("Exit_load_description")
    private String exitLoadDescription;
    @Expose
    @SerializedName("Lock_in_period")
    private String lockInPeriod;
    /**
     * The keys "Lock_in_period" and "Lock_in_period_days" map to separate fields, and nothing here
     * links or converts one into the other; this field is capitalized, and its accessor names
     * getLockinperioddays and setLockinperioddays follow it.
     */
    @Expose
    @SerializedName("Lock_in_period_days")
    private String Lockinperioddays;
    /**
     * These allowed values are Strings rather than Boolean, so callers compare text themselves; a
     * missing key leaves null, which matches no text value.
     */
    @Expose
    @SerializedName("SIP_allowed")
    private String sIPAllowed;
    @Expose
    @SerializedName("STP_allowed")
    private String sTPAllowed;
    @Expose
    @SerializedName("SWP_allowed")
    private String sWPAllowed;
    @Expose
    @SerializedName("Spread_allowed")
    private String spreadAllowed;
    @Expose
    @SerializedName("Switch_in_allowed")
    private String switchInAllowed;

    public String getExitLoad() {
        return exitLoad;
    }

    public String getExitLoadDescription() {
        return exitLoadDescription;
    }

    public String getLockInPeriod() {
        return lockInPeriod;
    }

    public String getLockinperioddays() {
        return Lockinperioddays;
    }

    public String getSIPAllowed() {
        return sIPAllowed;
    }

    public String getSTPAllowed() {
        return sTPAllowed;
    }

    public String getSWPAllowed() {
        return sWPAllowed;
    }

    public String getSpreadAllowed() {
        return spreadAllowed;
    }

    public String getSwitchInAllowed() {
        return switchInAllowed;
    }

    public void setExitLoad(String exitLoad) {
        this.exitLoad = exitLoad;
    }

    public void setExitLoadDescription(String exitLoadDescription) {
        this.exitLoadDescription = exitLoadDescription;
    }

    public void setLockInPeriod(String lockInPeriod) {
        this.lockInPeriod = lockInPeriod;
    }

    public void setLockinperioddays(String lockinperioddays) {
        Lockinperioddays = lockinperioddays;
    }

    public void setSIPAllowed(String SIPAllowed) {
        sIPAllowed = SIPAllowed;
    }

    public void setSTPAllowed(String STPAllowed) {
        sTPAllowed = STPAllowed;
    }

    public void setSWPAllowed(String SWPAllowed) {
        sWPAllowed = SWPAllowed;
    }

    public void setSpreadAllowed(String spreadAllowed) {
        this.spreadAllowed = spreadAllowed;
    }

    public void setSwitchInAllowed(String switchInAllowed) {
        this.switchInAllowed = switchInAllowed;
    }
}
