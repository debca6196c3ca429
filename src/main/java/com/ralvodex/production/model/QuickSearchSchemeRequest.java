package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

public class QuickSearchSchemeRequest {

    @a
    @c_2("ClientCode")
    private String clientCode;
    @a
    @c_2("SearchText")
    private String searchText;
    /**
     * The key is "TransactionTypeName", unlike the "TransactionType" key used by
     * QuickOrderSearchRequest.
     */
    @a
    @c_2("TransactionTypeName")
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
