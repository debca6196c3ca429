/*
 * Holds the result of the upload reply under the JSON key result; it is the shared inner type that
 * both KYCPanUploadDataObject and KYCPanUploadObjectResponse wrap.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KYCPanUploadObject implements Serializable {

    @Expose
    @SerializedName("result")
    private KYCPanUploadResult result;

    /**
     * 
     * @return
     *     The result
     */
    public KYCPanUploadResult getResult() {
        return result;
    }

    /**
     * 
     * @param result
     *     The result
     */
    public void setResult(KYCPanUploadResult result) {
        this.result = result;
    }

}
