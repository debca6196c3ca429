/*
 * Read-only: Gson sets both fields by reflection and there are no setters, so instances come only
 * from parsing the reply.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One form of the DownloadForm reply ("FormList"): the month and year the factsheet is for, and the
 * path of its PDF.
 */
public class FactSheetModel {

    @SerializedName("FactsheetMonthYear")
    @Expose
    private String factsheetMonthYear;
    /**
     * The path is stored as the reply gives it; nothing here joins it to a base URL or checks it.
     */
    @SerializedName("Path")
    @Expose
    private String path;

    public String getFactsheetMonthYear() {
        return factsheetMonthYear;
    }

    public String getPath() {
        return path;
    }
}
