/*
 * Wraps a client-list reply: a Response, a list of ClientList entries, and a list of strings under
 * MovedClientList. clientList starts empty, so a reply without that key still yields an empty
 * list. movedClientList starts null and must be null-checked.
 */
package com.ralvodex.production.model.GetClientDetail;

import com.ralvodex.production.model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ClientListCompleteResponse {

    @Expose
    @SerializedName("response")
    private Response response;
    @Expose
    @SerializedName("clientList")
    private ArrayList<ClientList> clientList = new ArrayList<>();

    @Expose
    @SerializedName("MovedClientList")
    private ArrayList<String> movedClientList = null;

    public ArrayList<ClientList> getClientList() {
        return clientList;
    }

    public void setClientList(ArrayList<ClientList> header) {
        this.clientList = header;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public ArrayList<String> getMovedClientList() {
        return movedClientList;
    }

    public void setMovedClientList(ArrayList<String> movedClientList) {
        this.movedClientList = movedClientList;
    }
}
