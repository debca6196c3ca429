/*
 * Holds one remark entry as the raw strings from JSON (text, author and date) plus three edited
 * values that the app sets and reads back itself. Nothing here validates, parses or links the two
 * groups.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QueriesRemark {

    /**
     * Gson matches each of these JSON keys with exact case, so a payload with "remark" instead of
     * "Remark" leaves the field null.
     */
    @Expose
    @SerializedName("Remark")
    private String remark;
    @Expose
    @SerializedName("RemarkBy")
    private String remarkBy;
    @Expose
    @SerializedName("RemarkDate")
    private String remarkDate;

    private String editedStatusName;
    private String editedStatusCode;
    private String editedRemark;

    public String getEditedRemark() {
        return editedRemark;
    }

    public String getEditedStatusCode() {
        return editedStatusCode;
    }

    public String getEditedStatusName() {
        return editedStatusName;
    }

    public String getRemark() {
        return remark;
    }

    public String getRemarkBy() {
        return remarkBy;
    }

    public String getRemarkDate() {
        return remarkDate;
    }

    public void setEditedRemark(String editedRemark) {
        this.editedRemark = editedRemark;
    }

    public void setEditedStatusCode(String editedStatusCode) {
        this.editedStatusCode = editedStatusCode;
    }

    public void setEditedStatusName(String editedStatusName) {
        this.editedStatusName = editedStatusName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemarkBy(String remarkBy) {
        this.remarkBy = remarkBy;
    }

    public void setRemarkDate(String remarkDate) {
        this.remarkDate = remarkDate;
    }
}
