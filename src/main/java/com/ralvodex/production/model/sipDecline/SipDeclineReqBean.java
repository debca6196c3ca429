/*
 * Builds the request body for a SIP decline lookup: client, sub-broker, scheme, decline type and a
 * date range. Gson turns it into JSON under the annotated keys. Every value is a String, so the
 * caller decides the date format and the decline-type value that the server expects.
 */
package com.ralvodex.production.model.sipDecline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SipDeclineReqBean {

    /**
     * With Gson's default settings, a field left null is left out of the JSON, so unset filters
     * are absent from the body rather than sent as null.
     */
    @SerializedName("ClientCode")
    @Expose
    private String clientCode;
    @SerializedName("DeclineType")
    @Expose
    private String declineType;
    /**
     * FromDate and ToDate are passed through as given, with no check that FromDate comes before
     * ToDate.
     */
    @SerializedName("FromDate")
    @Expose
    private String fromDate;
    @SerializedName("SchemeCode")
    @Expose
    private String schemeCode;
    @SerializedName("SubBrokerCode")
    @Expose
    private String subBrokerCode;
    @SerializedName("ToDate")
    @Expose
    private String toDate;

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getDeclineType() {
        return declineType;
    }

    public void setDeclineType(String declineType) {
        this.declineType = declineType;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public String getSubBrokerCode() {
        return subBrokerCode;
    }

    public void setSubBrokerCode(String subBrokerCode) {
        this.subBrokerCode = subBrokerCode;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
