/*
 * Holds a single code string that stays null until setIfscCode is called; it has no JSON
 * annotations.
 */
package com.ralvodex.production.model;

public class IfscCodeBean {

    private String ifscCode = null;

    public String getIfscCode() {
        return ifscCode;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }
}
