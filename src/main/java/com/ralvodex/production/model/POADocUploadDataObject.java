/*
 * One item of the DataObject list in POADocUploadResponse; Gson maps the Object key to a
 * POADocUploadObject, which is null when the key is absent.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class POADocUploadDataObject implements Serializable {

    @Expose
    @SerializedName("Object")
    private POADocUploadObject object;

    public POADocUploadObject getObject() {
        return object;
    }

    public void setObject(POADocUploadObject object) {
        this.object = object;
    }

}
