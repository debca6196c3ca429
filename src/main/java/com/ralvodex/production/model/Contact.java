/*
 * Holds one record of codes, numeric ids, text fields and two flags, each bound by Gson to the
 * capitalized JSON key in its annotation. Callers set only the values they need; the class
 * performs no validation, and with default Gson settings every field left null is omitted from the
 * JSON that is written.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Contact {

    @SerializedName("Code")
    @Expose
    private String code;
    /**
     * The ids are boxed Integers, so a missing JSON value arrives as null rather than 0; unboxing
     * one into an int without a check throws NullPointerException.
     */
    @SerializedName("CallTypeId")
    @Expose
    private Integer callTypeId;
    /**
     * SubTypeId is typed as String while the neighbouring ids are Integers, so it is written as a
     * JSON string, for example "5" rather than 5; Gson reads an incoming JSON number here as its
     * text form.
     */
    @SerializedName("SubTypeId")
    @Expose
    private String subTypeId;
    @SerializedName("ModeId")
    @Expose
    private Integer modeId;
    @SerializedName("LogTypeId")
    @Expose
    private Integer logTypeId;
    @SerializedName("Source")
    @Expose
    private String source;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("AssignedToRole")
    @Expose
    private Integer assignedToRole;
    /**
     * The follow-up date is plain text; nothing here parses or enforces a format, so the caller
     * must supply whatever format the receiving side expects.
     */
    @SerializedName("FollowUpDate")
    @Expose
    private String followUpDate;
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * FileUpload is also just a String; this class holds no file bytes or streams of its own.
     */
    @SerializedName("FileUpload")
    @Expose
    private String fileUpload;
    @SerializedName("CreatedBy")
    @Expose
    private String createdBy;
    @SerializedName("ModifiedBy")
    @Expose
    private String modifiedBy;
    /**
     * Boxed Booleans have three states, true, false and null when unset; with default Gson
     * settings a null flag is left out of the JSON rather than sent as false.
     */
    @SerializedName("SendToPartnerReqActivity")
    @Expose
    private Boolean sendToPartnerReqActivity;
    @SerializedName("SendToPartner")
    @Expose
    private Boolean sendToPartner;

    public Integer getAssignedToRole() {
        return assignedToRole;
    }

    public Integer getCallTypeId() {
        return callTypeId;
    }

    public String getCode() {
        return code;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getDescription() {
        return description;
    }

    public String getFileUpload() {
        return fileUpload;
    }

    public String getFollowUpDate() {
        return followUpDate;
    }

    public Integer getLogTypeId() {
        return logTypeId;
    }

    public Integer getModeId() {
        return modeId;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public Boolean getSendToPartner() {
        return sendToPartner;
    }

    public Boolean getSendToPartnerReqActivity() {
        return sendToPartnerReqActivity;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getSubTypeId() {
        return subTypeId;
    }

    public String getType() {
        return type;
    }

    public void setAssignedToRole(Integer assignedToRole) {
        this.assignedToRole = assignedToRole;
    }

    public void setCallTypeId(Integer callTypeId) {
        this.callTypeId = callTypeId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFileUpload(String fileUpload) {
        this.fileUpload = fileUpload;
    }

    public void setFollowUpDate(String followUpDate) {
        this.followUpDate = followUpDate;
    }

    public void setLogTypeId(Integer logTypeId) {
        this.logTypeId = logTypeId;
    }

    public void setModeId(Integer modeId) {
        this.modeId = modeId;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setSendToPartner(Boolean sendToPartner) {
        this.sendToPartner = sendToPartner;
    }

    public void setSendToPartnerReqActivity(Boolean sendToPartnerReqActivity) {
        this.sendToPartnerReqActivity = sendToPartnerReqActivity;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubTypeId(String subTypeId) {
        this.subTypeId = subTypeId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
