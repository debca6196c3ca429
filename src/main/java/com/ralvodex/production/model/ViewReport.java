/*
 * Plain Gson model for a report reply: a "response" object plus an "ObjectResponse" payload mapped
 * to ViewReportResponse. It has getters and setters and no Parcel support.
 */
package com.ralvodex.production.model;

import com.ralvodex.production.ViewReportResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewReport {

    @Expose
    @SerializedName("response")
    private Response response;
    @Expose
    @SerializedName("ObjectResponse")
    private ViewReportResponse viewReportResponse;

    /**
     * 
     * @return
     *     The response
     */
    public Response getResponse() {
        return response;
    }

    /**
     * 
     * @param response
     *     The response
     */
    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * 
     * @return
     *     The viewReportResponse
     */
    public ViewReportResponse getViewReportResponse() {
        return viewReportResponse;
    }

    /**
     * 
     * @param viewReportResponse
     *     The viewReportResponse
     */
    public void setViewReportResponse(ViewReportResponse viewReportResponse) {
        this.viewReportResponse = viewReportResponse;
    }

}
