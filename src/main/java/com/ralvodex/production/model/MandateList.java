/*
 * Gson-mapped reply holding a list of ObjMandateList entries, the MandateAmount value, the
 * ENACH_MaxMandateAmount value and a Response object; MandateManager keeps one shared instance of
 * this type.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MandateList {

    /**
     * Starts as null and stays null when the JSON has no objMandateList key, so callers must check
     * it before iterating.
     */
    @SerializedName("objMandateList")
    @Expose
    private ArrayList<ObjMandateList> objMandateList = null;
    /**
     * Amounts arrive as strings; compare them only after parsing to numbers, because string order
     * differs from numeric order ("900" sorts after "1000").
     */
    @SerializedName("MandateAmount")
    @Expose
    private String mandateAmount;

    @SerializedName("ENACH_MaxMandateAmount")
    @Expose
    private String ENACH_MaxMandateAmount;

    @SerializedName("response")
    @Expose
    private Response response;

    public ArrayList<ObjMandateList> getObjMandateList() {
        return objMandateList;
    }

    public void setObjMandateList(ArrayList<ObjMandateList> objMandateList) {
        this.objMandateList = objMandateList;
    }

    public String getMandateAmount() {
        return mandateAmount;
    }

    public void setMandateAmount(String mandateAmount) {
        this.mandateAmount = mandateAmount;
    }

    public String getENACH_MaxMandateAmount() {
        return ENACH_MaxMandateAmount;
    }

    public void setENACH_MaxMandateAmount(String ENACH_MaxMandateAmount) {
        this.ENACH_MaxMandateAmount = ENACH_MaxMandateAmount;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
