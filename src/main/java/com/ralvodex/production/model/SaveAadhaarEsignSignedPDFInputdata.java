/*
 * Serializable Gson model for the block the e-sign signed-PDF save request nests under its
 * inputdata key, holding the Service, Task and Type strings. All three stay null until set, and
 * Gson leaves null fields out of the JSON by default.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaveAadhaarEsignSignedPDFInputdata implements Serializable {

    @Expose
    @SerializedName("Service")
    private String service;
    @Expose
    @SerializedName("Task")
    private String task;
    @Expose
    @SerializedName("Type")
    private String type;

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getTask() {
        return task;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
