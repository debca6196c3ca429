/*
 * Groups one client's SipDetails_Model entries under that client's code and name, using public
 * fields.
 */
package com.ralvodex.production.model.sip_detail;

import java.util.ArrayList;

public class ClientWiseList_Model {

    public String _str_ClientName;
    public String _str_ClientCode;
    /**
     * The list has no accessor and is used through the public field. It is null until assigned.
     */
    public ArrayList<SipDetails_Model> _sipDetails;

    public String get_str_ClientCode() {
        return _str_ClientCode;
    }

    public String get_str_ClientName() {
        return _str_ClientName;
    }
}
