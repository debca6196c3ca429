/*
 * Holds three Gson-mapped switches read from "Fontsignature", "Drawsignature" and
 * "Uploadsignature". InitiateKYCGrant carries this object under its "createSignatureOptions" key.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InitiateKYCCreateSignatureOptions implements Serializable {

    @SerializedName("Fontsignature")
    @Expose
    private Boolean fontsignature;
    @SerializedName("Drawsignature")
    @Expose
    private Boolean drawsignature;
    @SerializedName("Uploadsignature")
    @Expose
    private Boolean uploadsignature;

    public Boolean getDrawsignature() {
        return drawsignature;
    }

    public Boolean getFontsignature() {
        return fontsignature;
    }

    public Boolean getUploadsignature() {
        return uploadsignature;
    }

    public void setDrawsignature(Boolean drawsignature) {
        this.drawsignature = drawsignature;
    }

    public void setFontsignature(Boolean fontsignature) {
        this.fontsignature = fontsignature;
    }

    public void setUploadsignature(Boolean uploadsignature) {
        this.uploadsignature = uploadsignature;
    }
}
