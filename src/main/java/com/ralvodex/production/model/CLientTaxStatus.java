/*
 * Holds one client tax status as Gson maps it from the keys CODE, TAXSTATUS and PANChar. Equality
 * depends on the code alone.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CLientTaxStatus {
    @SerializedName("CODE")
    @Expose
    private String code;
    @SerializedName("TAXSTATUS")
    @Expose
    private String tAXSTATUS;
    @SerializedName("PANChar")
    @Expose
    private String PANChar;

    public String getCODE() {
        return code;
    }

    public void setCODE(String code) {
        this.code = code;
    }

    public String getPANChar() {
        return PANChar;
    }

    public void setPANChar(String PANChar) {
        this.PANChar = PANChar;
    }

    public String getTAXSTATUS() {
        return tAXSTATUS;
    }

    public void setTAXSTATUS(String tAXSTATUS) {
        this.tAXSTATUS = tAXSTATUS;
    }

    /**
     * TAXSTATUS and PANChar play no part in the comparison, so two statuses with the same code but
     * different text count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // Comparing with getClass means an instance of a subclass is never equal to an instance of
        // this class.
        if (obj == null || obj.getClass() != this.getClass()) {
            return false;
        }

        // Two statuses are equal when their codes match
        CLientTaxStatus data = (CLientTaxStatus) obj;

        // A null code matches only another null code.
        return data.code == null ? code == null : data.code.equals(code);
    }
}
