/*
 * Plain holder of two Strings with no checks, so a client with a null name or code is carried as
 * it is; the code identifies the client and the name is the text shown.
 */
package com.ralvodex.production.model.GetClientDetail;

/**
 * Client code and name of one locally stored client, read by DatabaseManager.getClientsName for the
 * SIP filter list.
 */
public class ClientNameAndCodeBean {

    private String clientCode;
    private String clientName;

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }
}
