/*
 * Carries three strings, service, task and type, that a CreateContractPDFUrlRequest holds under
 * its "inputdata" key; Serializable lets it travel inside that request through Java serialization
 * too.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreateContractPDFUrlInputdata implements Serializable {
    @SerializedName("Service")
    @Expose
    private String service;

    @SerializedName("Task")
    @Expose
    private String task;
    @SerializedName("Type")
    @Expose
    private String type;

    public String getService() {
        return service;
    }

    public String getTask() {
        return task;
    }

    public String getType() {
        return type;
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
