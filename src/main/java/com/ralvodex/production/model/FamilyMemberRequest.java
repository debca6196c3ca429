package com.ralvodex.production.model;

import e.g.b.x.JsonExposed;
import e.g.b.x.JsonKey;

/**
 * Request body that identifies the family head. Only the "FamilyHeadCode" key is sent.
 */
public class FamilyMemberRequest {
    @JsonExposed
    @JsonKey("FamilyHeadCode")
    private String familyHeadCode;

    public String getFamilyHeadCode() {
        return familyHeadCode;
    }

    public void setFamilyHeadCode(String familyHeadCode) {
        this.familyHeadCode = familyHeadCode;
    }
}
