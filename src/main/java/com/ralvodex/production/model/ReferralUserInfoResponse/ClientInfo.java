/*
 * Read-only result of a referral-code lookup, parsed by Gson. All four values are Strings that
 * stay null when their key is missing, which is how an absent SBCode or RMCode shows up.
 */
package com.ralvodex.production.model.ReferralUserInfoResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The client a referral code belongs to: name and client code, and the sub-broker or RM code when
 * the code belongs to one of them.
 */
public class ClientInfo {

    @SerializedName("FullName")
    @Expose
    private String fullName;
    @SerializedName("ClientCode")
    @Expose
    private String clientCode;
    @SerializedName("SBCode")
    @Expose
    private String sBCode;
    @SerializedName("RMCode")
    @Expose
    private String rMCode;

    public String getFullName() {
        return fullName;
    }

    public String getClientCode() {
        return clientCode;
    }

    public String getSBCode() {
        return sBCode;
    }

    public String getRMCode() {
        return rMCode;
    }
}
