/*
 * Holds six string fields for Gson and fills them only through setters; Gson reads the private
 * fields, so the @SerializedName keys decide the JSON property names, not the setter names.
 */
package com.ralvodex.production.model.DeviceLogError;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Mfd {

    @SerializedName("ums_id")
    @Expose
    private String umsId;
    @SerializedName("client_code")
    @Expose
    private String clientCode;
    @SerializedName("client_type")
    @Expose
    private String clientType;
    @SerializedName("pan")
    @Expose
    private String pan;
    /**
     * Both the field and the key are spelled ceratedBy and ceratedDate, so any reader of this JSON
     * must use those exact keys.
     */
    @SerializedName("ceratedBy")
    @Expose
    private String ceratedBy;
    @SerializedName("ceratedDate")
    @Expose
    private String ceratedDate;

    public void setCeratedBy(String ceratedBy) {
        this.ceratedBy = ceratedBy;
    }

    public void setCeratedDate(String ceratedDate) {
        this.ceratedDate = ceratedDate;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setUmsId(String umsId) {
        this.umsId = umsId;
    }
}
