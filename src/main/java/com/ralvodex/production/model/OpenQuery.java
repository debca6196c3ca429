package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

public class OpenQuery {

    @a
    @c_2("AssignedTo")
    private String assignedTo;

    /**
     * The field name is capitalised unlike its siblings, so setAttachment assigns it without
     * "this.".
     */
    @a
    @c_2("Attachment")
    private String Attachment;

    @a
    @c_2("ClientCode")
    private String clientCode;

    @a
    @c_2("ClientName")
    private String clientName;

    @a
    @c_2("CreatedBy")
    private String createdBy;

    /**
     * Kept as a String, so no date parsing or format check happens in this class.
     */
    @a
    @c_2("CreatedDate")
    private String createdDate;

    @a
    @c_2("Mode")
    private String mode;

    @a
    @c_2("Query")
    private String query;

    @a
    @c_2("RequestId")
    private String requestId;

    @a
    @c_2("Status")
    private String status;

    @a
    @c_2("Type")
    private String type;

    public String getAssignedTo() {
        return assignedTo;
    }

    public String getAttachment() {
        return Attachment;
    }

    public String getClientCode() {
        return clientCode;
    }

    public String getClientName() {
        return clientName;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getMode() {
        return mode;
    }

    public String getQuery() {
        return query;
    }

    /**
     * Returns whatever was last set, or null if never set; no default is applied.
     */
    public String getRequestId() {
        return requestId;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setAssignedTo(String assignedTo) {
        this.assignedTo = assignedTo;
    }

    public void setAttachment(String attachment) {
        Attachment = attachment;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
