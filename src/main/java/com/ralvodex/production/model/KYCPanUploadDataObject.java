/*
 * Wraps one KYCPanUploadObject under the JSON key Object; it is the element type of the DataObject
 * list and, being Serializable, can be put in an Intent or Bundle.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KYCPanUploadDataObject implements Serializable {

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
