/*
 * Declares twelve private String fields for one SIP entry, with amounts and dates kept as text.
 * The class declares no methods, so the fields are reachable only through reflection.
 */
package com.ralvodex.production.model.sip_detail;

public class SIP_Item_Model {

    private String _SchemeName;
    private String _AMCName;
    private String _SchemeCode;
    private String _RegistrationDate;
    private String _SipDay;
    private String _SIPStatus;
    private String _TerminationReason;
    private String _TerminateDate;
    private String _Amount;
    private String _StartDate;
    private String _EndDate;
    private String _Folio;
}
