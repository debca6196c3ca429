/*
 * Wraps a list of MandateReportModel rows; the list is null after construction until
 * setMandateList supplies one, so readers must check for null.
 */
package com.ralvodex.production.model;

import java.util.ArrayList;

public class MandateReportResponse {
    private ArrayList<MandateReportModel> mandateList;

    public  MandateReportResponse(){

    }

    public ArrayList<MandateReportModel> getMandateList() {
        return mandateList;
    }

    public void setMandateList(ArrayList<MandateReportModel> mandateList) {
        this.mandateList = mandateList;
    }
}
