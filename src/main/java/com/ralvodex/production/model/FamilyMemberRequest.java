/*
 * Request body with a single value, the family head code, which Gson writes under the JSON key
 * "FamilyHeadCode".
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FamilyMemberRequest {
    @Expose
    @SerializedName("FamilyHeadCode")
    private String familyHeadCode;

    public String getFamilyHeadCode() {
        return familyHeadCode;
    }

    public void setFamilyHeadCode(String familyHeadCode) {
        this.familyHeadCode = familyHeadCode;
    }
}
