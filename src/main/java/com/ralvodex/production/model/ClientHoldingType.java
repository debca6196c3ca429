package com.ralvodex.production.model;

/**
 * One client holding type (Code, Details), e.g. "SI" / "Single", read from the local master table.
 */
public class ClientHoldingType {

    private String code;
    private String details;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
