/*
 * Top-level body of a view-order reply. Gson fills the response status block and a list of
 * ViewOrderList groups, and each group pairs a transaction date with its orders.
 */
package com.ralvodex.production.model.viewOrder;

import com.ralvodex.production.model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ViewOrderBean {

    @SerializedName("response")
    @Expose
    private Response response;
    @SerializedName("viewOrderList")
    @Expose
    private List<ViewOrderList> viewOrderList = null;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * Returns the stored list itself, which is null when the reply had no viewOrderList key.
     */
    public List<ViewOrderList> getViewOrderList() {
        return viewOrderList;
    }

    public void setViewOrderList(List<ViewOrderList> viewOrderList) {
        this.viewOrderList = viewOrderList;
    }

}
