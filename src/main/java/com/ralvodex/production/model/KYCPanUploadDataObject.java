package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps the KYC upload object under the server key "Object".
 */
public class KYCPanUploadDataObject {

    @Expose
    @SerializedName("Object")
    private KYCPanUploadObject object;

    /**
     * 
     * @return
     *     The object
     */
    public KYCPanUploadObject getObject() {
        return object;
    }

    /**
     * 
     * @param object
     *     The Object
     */
    public void setObject(KYCPanUploadObject object) {
        this.object = object;
    }

}
