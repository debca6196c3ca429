package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

import java.io.Serializable;

/**
 * Serializable, so its POADocUploadResult field type must also be serializable for the whole
 * object to serialize.
 */
public class POADocUploadObject implements Serializable {

    @a
    @c_2("result")
    private POADocUploadResult result;

    public POADocUploadResult getResult() {
        return result;
    }

    public void setResult(POADocUploadResult result) {
        this.result = result;
    }



}
