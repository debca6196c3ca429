/*
 * Holds one SipSchemeDetails that starts as an empty instance, so the getter returns non-null
 * unless a caller passes null to the setter.
 */
package com.ralvodex.production.model;

public class SipSchemeLocalBean {
    private SipSchemeDetails sipSchemeDetails = new SipSchemeDetails();

    public SipSchemeDetails getSipSchemeDetails() {
        return sipSchemeDetails;
    }

    public void setSipSchemeDetails(SipSchemeDetails sipSchemeDetails) {
        this.sipSchemeDetails = sipSchemeDetails;
    }
}
