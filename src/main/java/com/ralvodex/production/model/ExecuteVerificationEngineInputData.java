/*
 * Carries four strings (merchant id, service, task and type) that Gson writes under lowercase JSON
 * keys. It is nested as the inputData of the verification engine request, and its Serializable
 * marker lets it travel inside that request.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExecuteVerificationEngineInputData implements Serializable {
    @Expose
    @SerializedName("merchantId")
    private String merchantId;

    @Expose
    @SerializedName("service")
    private String service;

    @Expose
    @SerializedName("task")
    private String task;

    @Expose
    @SerializedName("type")
    private String type;

    public String getMerchantId() {
        return merchantId;
    }

    public String getService() {
        return service;
    }

    public String getTask() {
        return task;
    }

    public String getType() {
        return type;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public void setType(String type) {
        this.type = type;
    }
}
