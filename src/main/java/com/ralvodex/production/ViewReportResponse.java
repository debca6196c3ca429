/*
 * Gson model of one server reply, whose only field holds the list of reports.
 */
package com.ralvodex.production;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvodex.production.model.Report;
import java.util.List;

/**
 * "ObjectResponse" of the view-report reply: the reports the signed-in user may open.
 */
public class ViewReportResponse {

    @SerializedName("Reports")
    @Expose
    private List<Report> reports;

    public List<Report> getReports() {
        return reports;
    }
}
