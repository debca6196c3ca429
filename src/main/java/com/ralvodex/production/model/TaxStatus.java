/*
 * Maps one tax status entry from JSON through Gson and defines equality on the tax code alone, so
 * collection lookups such as contains or indexOf find an entry by its code.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaxStatus {

    @Expose
    @SerializedName("Tax_Code")
    private String taxCode;
    @Expose
    @SerializedName("Tax_Status")
    private String taxStatus;
    @Expose
    @SerializedName("PANChar")
    private String PANChar;
    @Expose
    @SerializedName("Category")
    private String category;

    public String getCategory() {
        return category;
    }

    public String getPANChar() {
        return PANChar;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public String getTaxStatus() {
        return taxStatus;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setPANChar(String PANChar) {
        this.PANChar = PANChar;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public void setTaxStatus(String taxStatus) {
        this.taxStatus = taxStatus;
    }



    /**
     * Two entries with taxCode "01" but a different taxStatus, PANChar or category compare equal,
     * because the other three fields are never read.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // Using getClass rather than instanceof means a subclass instance is never equal to a
        // TaxStatus, even when the codes match.
        if ((obj == null) || (obj.getClass() != this.getClass()))
            return false;
        // object must be a TaxStatus at this point
        TaxStatus test = (TaxStatus) obj;
        // Both taxCodes may be absent; two absent codes count as matching.
        return
                taxCode == null ? test.taxCode == null : taxCode.equals(test.taxCode);

    }

}
