/*
 * Holds one open query record as plain string fields. Gson fills these fields from JSON, or writes
 * them to JSON, using the key given in each SerializedName annotation. Instances reach callers
 * through the Queries list of OpenQueryResponse's object response. Each getter and setter only
 * reads or replaces its own field with no checks, so any key missing from the JSON leaves its
 * field null.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OpenQuery {

    /**
     * Every field carries Expose, so it is kept even when Gson is built to skip fields without
     * that annotation.
     */
    @Expose
    @SerializedName("AssignedTo")
    private String assignedTo;

    /**
     * The field name starts with a capital letter, unlike its neighbours, but the JSON key comes
     * from SerializedName, so this spelling does not change the wire format.
     */
    @Expose
    @SerializedName("Attachment")
    private String Attachment;

    @Expose
    @SerializedName("ClientCode")
    private String clientCode;

    @Expose
    @SerializedName("ClientName")
    private String clientName;

    @Expose
    @SerializedName("CreatedBy")
    private String createdBy;

    /**
     * The date stays a raw string; nothing here parses or checks its format.
     */
    @Expose
    @SerializedName("CreatedDate")
    private String createdDate;

    @Expose
    @SerializedName("Mode")
    private String mode;

    @Expose
    @SerializedName("Query")
    private String query;

    @Expose
    @SerializedName("RequestId")
    private String requestId;

    @Expose
    @SerializedName("Status")
    private String status;

    @Expose
    @SerializedName("Type")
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

    /**
     * With no this prefix the assignment still reaches the field, because the lower-case parameter
     * does not shadow Attachment.
     */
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
