/*
 * Holds an agreement-done flag as an int and a link string, with plain getters and setters and no
 * Gson annotations.
 */
package com.ralvodex.production.model;

public class EAgreement {

    private int IsEAgreementDone;
    private String EagreementLink;

    public String getEagreementLink() {
        return EagreementLink;
    }

    public int isEAgreementDone() {
        return IsEAgreementDone;
    }

    public void setEAgreementDone(int EAgreementDone) {
        IsEAgreementDone = EAgreementDone;
    }

    public void setEagreementLink(String eagreementLink) {
        EagreementLink = eagreementLink;
    }
}
