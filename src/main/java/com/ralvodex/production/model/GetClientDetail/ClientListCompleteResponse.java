package com.ralvodex.production.model.GetClientDetail;

import com.ralvodex.production.model.Response;

import e.g.b.x.a;
import e.g.b.x.c_2;

import java.util.ArrayList;

public class ClientListCompleteResponse {

    @a
    @c_2("response")
    private Response response;
    @a
    @c_2("clientList")
    private ArrayList<ClientList> clientList = new ArrayList<>();

    @a
    @c_2("MovedClientList")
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
