/*
 * Has the same shape as KYCPanUploadDataObject, one KYCPanUploadObject under the key Object, but
 * serves the single ObjectResponse field of KYCPanUploadResponse rather than its list.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KYCPanUploadObjectResponse implements Serializable {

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
