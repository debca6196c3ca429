/*
 * Declares a user code, a user name and a list of SIP_Item_Model entries as private fields with no
 * accessors.
 */
package com.ralvodex.production.model.sip_detail;

import java.util.ArrayList;

public class SIP_Section_Model {
    private String _userCode;
    private String _userName;
    private ArrayList<SIP_Item_Model> _sip_item_modelArrayList;
}
