/*
 * History entry that is parsed by Gson and has no setters. All three values are Strings, and a
 * missing key gives null. statusDate keeps the full date-time text, so cutting it at "T" is left
 * to callers.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of a PAN's KYC status history ("statusList"): the status, when it was set (an ISO
 * date-time, callers keep the part before "T") and the reason given.
 */
public class PANStatusNew {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("statusDate")
    @Expose
    private String statusDate;
    @SerializedName("reason")
    @Expose
    private String reason;

    public String getStatus() {
        return status;
    }

    public String getStatusDate() {
        return statusDate;
    }

    public String getReason() {
        return reason;
    }
}
