/*
 * Carries three string inputs for a scheme search, serialized by Gson under the keys given in
 * @SerializedName; the accessors copy values in and out with no validation or defaults, so unset
 * fields stay null.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuickSearchSchemeRequest {

    @Expose
    @SerializedName("ClientCode")
    private String clientCode;
    @Expose
    @SerializedName("SearchText")
    private String searchText;
    /**
     * The key is "TransactionTypeName" rather than "TransactionType", so a value moved from the
     * order search request must be set here under this field to land on this key.
     */
    @Expose
    @SerializedName("TransactionTypeName")
    private String transactionTypeName;

    /**
     *
     * @return
     * The clientCode
     */
    public String getClientCode() {
        return clientCode;
    }

    /**
     *
     * @param clientCode
     * The ClientCode
     */
    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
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
     * The transactionTypeName
     */
    public String getTransactionTypeName() {
        return transactionTypeName;
    }

    /**
     *
     * @param transactionTypeName
     * The TransactionTypeName
     */
    public void setTransactionTypeName(String transactionTypeName) {
        this.transactionTypeName = transactionTypeName;
    }

}
