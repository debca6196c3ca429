/*
 * Plain holder for four String profile account fields. There are no annotations, checks or
 * defaults, so each getter returns null until its setter is called.
 */
package com.ralvodex.production.model;

public class ProfileAccountBean {
    private String holdingType;
    /**
     * The field name keeps its underscore, and the accessors getI_Am and setI_Am follow it.
     */
    private String i_Am;
    private String nominee;
    private String relationShip;

    public String getHoldingType() {
        return holdingType;
    }

    public String getI_Am() {
        return i_Am;
    }

    public String getNominee() {
        return nominee;
    }

    public String getRelationShip() {
        return relationShip;
    }

    public void setHoldingType(String holdingType) {
        this.holdingType = holdingType;
    }

    public void setI_Am(String i_Am) {
        this.i_Am = i_Am;
    }

    public void setNominee(String nominee) {
        this.nominee = nominee;
    }

    public void setRelationShip(String relationShip) {
        this.relationShip = relationShip;
    }
}
