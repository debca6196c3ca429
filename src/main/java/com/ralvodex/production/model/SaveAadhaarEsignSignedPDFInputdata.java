package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

import java.io.Serializable;

/**
 * Inner "inputdata" block of the signed PDF save request; it is Serializable so it can be passed
 * along with its parent request.
 */
public class SaveAadhaarEsignSignedPDFInputdata implements Serializable {

    @a
    @c_2("Service")
    private String service;
    @a
    @c_2("Task")
    private String task;
    @a
    @c_2("Type")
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
