/*
 * Holds one challan line read from JSON by Gson: amount, order number, scheme name, PDF location
 * and group id, exposed through getters only.
 */
package com.ralvodex.production.model.challan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChallanDetailList {

    @Expose
    @SerializedName("Amount")
    double Amount;

    @Expose
    @SerializedName("orderNo")
    int orderNo;

    @Expose
    @SerializedName("SchemeName")
    String SchemeName = "";

    @Expose
    @SerializedName("PDFlocation")
    String PDFlocation = "";

    @Expose
    @SerializedName("GroupId")
    String GroupId = "";

    boolean selected = false;

    /**
     * Boxes the primitive field, so the result is never null and is 0.0 when the JSON omitted
     * Amount.
     */
    public Double getAmount() {
        return Amount;
    }

    public String getGroupId() {
        return GroupId;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public String getPDFlocation() {
        return PDFlocation;
    }

    public String getSchemeName() {
        return SchemeName;
    }


}
