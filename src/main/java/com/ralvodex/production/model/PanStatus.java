/*
 * Holds a pan string, a pan-belonging string and a boolean flag with no Gson annotations; any Gson
 * use keys them by field name, for example "isTrue", and a Gson that requires @Expose skips all
 * three.
 */
package com.ralvodex.production.model;

public class PanStatus {
    private boolean isTrue;
    private String pan;
    private String panBelonging;

    public String getPan() {
        return pan;
    }

    public String getPanBelonging() {
        return panBelonging;
    }

    public boolean isTrue() {
        return isTrue;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setPanBelonging(String panBelonging) {
        this.panBelonging = panBelonging;
    }

    public void setTrue(boolean aTrue) {
        isTrue = aTrue;
    }
}
