/*
 * Groups the sub-broker list and two client lists into one object. Each field stays null until its
 * setter runs, and setters keep the list reference they are given, so later changes to that list
 * show through the getters.
 */
package com.ralvodex.production.model.viewreportmodel;

import java.util.ArrayList;

public class SubbrokerListModel {

    private ArrayList<SubBrokerListWeb> subBrokerList_Web;
    private ArrayList<ClientListWeb> clientList_Web;
    /**
     * Same element type as clientList_Web but kept as a separate list.
     */
    private ArrayList<ClientListWeb> clientList_RM_Web;


    public SubbrokerListModel() {
    }

    public ArrayList<ClientListWeb> getClientList_RM_Web() {
        return clientList_RM_Web;
    }

    public ArrayList<ClientListWeb> getClientList_Web() {
        return clientList_Web;
    }

    public void setClientList_RM_Web(ArrayList<ClientListWeb> clientList_RM_Web) {
        this.clientList_RM_Web = clientList_RM_Web;
    }

    public void setClientList_Web(ArrayList<ClientListWeb> clientList_Web) {
        this.clientList_Web = clientList_Web;
    }

    public void setSubBrokerList_Web(ArrayList<SubBrokerListWeb> subBrokerList_Web) {
        this.subBrokerList_Web = subBrokerList_Web;
    }

    public ArrayList<SubBrokerListWeb> getSubBrokerList_Web() {
        return subBrokerList_Web;
    }
}
