package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * Wraps the KYC upload object under the server key "Object".
 */
public class KYCPanUploadDataObject {

    @a
    @c_2("Object")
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
