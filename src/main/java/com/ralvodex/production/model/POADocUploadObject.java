/*
 * Holds the result key as a POADocUploadResult; both upload wrapper types reach that result
 * through this class.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class POADocUploadObject implements Serializable {

    @Expose
    @SerializedName("result")
    private POADocUploadResult result;

    public POADocUploadResult getResult() {
        return result;
    }

    public void setResult(POADocUploadResult result) {
        this.result = result;
    }



}
