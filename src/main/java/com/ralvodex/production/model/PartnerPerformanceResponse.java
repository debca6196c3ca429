/*
 * Holds a list of PartnerPerformanceReport rows; with no @SerializedName, Gson's default naming
 * matches the field name, so the JSON key must be exactly "DataObject".
 */
package com.ralvodex.production.model;

import java.util.ArrayList;

public class PartnerPerformanceResponse {

    private ArrayList<PartnerPerformanceReport> DataObject;

    /**
     *
     * @return
     * The DataObject
     */
    public ArrayList<PartnerPerformanceReport> getDataObject() {
        return DataObject;
    }

    /**
     *
     * @param DataObject
     * The DataObject
     */
    public void setDataObject(ArrayList<PartnerPerformanceReport> DataObject) {
        this.DataObject = DataObject;
    }

}
