/*
 * Read-only holder parsed by Gson with a single field; getStatusName returns null when the
 * StatusName key is absent.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One status a query remark can have, shown by name in the remark lists.
 */
public class RemarkStatus {

    @SerializedName("StatusName")
    @Expose
    private String statusName;

    public String getStatusName() {
        return statusName;
    }
}
