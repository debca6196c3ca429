/*
 * Carries five string fields under the listed JSON keys for Gson; callers fill it through the
 * setters, and Gson reads the private fields directly because there are no getters.
 */
package com.ralvodex.production.model.DeviceLogError;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Fatca {

    @SerializedName("ums_id")
    @Expose
    private String umsId;
    @SerializedName("client_code")
    @Expose
    private String clientCode;
    @SerializedName("pan")
    @Expose
    private String pan;
    @SerializedName("created_by")
    @Expose
    private String createdBy;
    /**
     * The JSON key here is createdData, so the output property name differs from the field name
     * createdDate.
     */
    @SerializedName("createdData")
    @Expose
    private String createdDate;

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setUmsId(String umsId) {
        this.umsId = umsId;
    }
}
