/*
 * Carries three string filters for a brokerage-structure request, which Gson writes under the JSON
 * keys named in SerializedName.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrokerageStructureRequest {
    @Expose
    @SerializedName("AMCCode")
    private String amcCode;
    /**
     * The key is SEBICategoryID while the Java name is sebiCategoryId. Only the annotation decides
     * the JSON spelling.
     */
    @Expose
    @SerializedName("SEBICategoryID")
    private String sebiCategoryId;
    /**
     * This is the same subbroker_code key the archive request uses, lower snake case unlike the
     * other two keys.
     */
    @Expose
    @SerializedName("subbroker_code")
    private String subBrokerCode;

    public String getAmcCode() {
        return this.amcCode;
    }

    public String getSebiCategoryId() {
        return this.sebiCategoryId;
    }

    public String getSubBrokerCode() {
        return this.subBrokerCode;
    }

    public void setAmcCode(String amcCode) {
        this.amcCode = amcCode;
    }

    public void setSebiCategoryId(String sebiCategoryId) {
        this.sebiCategoryId = sebiCategoryId;
    }

    public void setSubBrokerCode(String subBrokerCode) {
        this.subBrokerCode = subBrokerCode;
    }
}
