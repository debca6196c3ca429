package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

public class QuickOrderSearchRequest {

    /**
     * The key is "AMCCode" in upper case while the field starts lower case; the annotation, not
     * the field name, decides the serialized key.
     */
    @a
    @c_2("AMCCode")
    private String aMCCode;
    @a
    @c_2("SchemeOptions")
    private String schemeOptions;
    @a
    @c_2("SchemeType")
    private String schemeType;
    @a
    @c_2("SearchText")
    private String searchText;
    /**
     * A plain string; nothing here limits which transaction types are accepted.
     */
    @a
    @c_2("TransactionType")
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
