package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * Same shape as POADocUploadDataObject: one POADocUploadObject under "Object".
 */
public class POADocUploadObjectResponse {

    @a
    @c_2("Object")
    private POADocUploadObject object;

    public POADocUploadObject getObject() {
        return object;
    }

    public void setObject(POADocUploadObject object) {
        this.object = object;
    }


}
