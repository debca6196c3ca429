/*
 * Groups client lists under one sub-broker code and name, forming a sub-broker, then client, then
 * SIP tree through public fields.
 */
package com.ralvodex.production.model.sip_detail;

import java.util.ArrayList;

public class SubBrokerWiseList_Model {

    public String _str_SubBrokerCode;
    public String _str_SubBrokerName;
    public ArrayList<ClientWiseList_Model> _clientwiseList;

}
