/*
 * Holds five string criteria for a quick order search, each bound by Gson to a fixed JSON key
 * through @SerializedName, so renaming a Java field leaves the wire name unchanged. Callers fill
 * it with setters before it is serialized, and the getters and setters only copy values, with no
 * checks, trimming or defaults.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuickOrderSearchRequest {

    /**
     * The JSON key is "AMCCode" while the field and accessors use aMCCode; a field never set stays
     * null, and by default Gson leaves null fields out of the JSON it writes unless serializeNulls
     * is enabled.
     */
    @Expose
    @SerializedName("AMCCode")
    private String aMCCode;
    @Expose
    @SerializedName("SchemeOptions")
    private String schemeOptions;
    @Expose
    @SerializedName("SchemeType")
    private String schemeType;
    @Expose
    @SerializedName("SearchText")
    private String searchText;
    /**
     * The key here is "TransactionType", which differs from the "TransactionTypeName" key used by
     * the scheme search request.
     */
    @Expose
    @SerializedName("TransactionType")
    private String transactionType;

    /**
     *
     * @return
     * The aMCCode
     */
    public String getAMCCode() {
        return aMCCode;
    }

    /**
     *
     * @param aMCCode
     * The AMCCode
     */
    public void setAMCCode(String aMCCode) {
        this.aMCCode = aMCCode;
    }

    /**
     *
     * @return
     * The schemeOptions
     */
    public String getSchemeOptions() {
        return schemeOptions;
    }

    /**
     *
     * @param schemeOptions
     * The SchemeOptions
     */
    public void setSchemeOptions(String schemeOptions) {
        this.schemeOptions = schemeOptions;
    }

    /**
     *
     * @return
     * The schemeType
     */
    public String getSchemeType() {
        return schemeType;
    }

    /**
     *
     * @param schemeType
     * The SchemeType
     */
    public void setSchemeType(String schemeType) {
        this.schemeType = schemeType;
    }

    /**
     *
     * @return
     * The searchText
     */
    public String getSearchText() {
        return searchText;
    }

    /**
     *
     * @param searchText
     * The SearchText
     */
    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    /**
     *
     * @return
     * The transactionType
     */
    public String getTransactionType() {
        return transactionType;
    }

    /**
     *
     * @param transactionType
     * The TransactionType
     */
    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

}
