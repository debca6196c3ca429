package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * Holds the parsed upload result under the server key "result".
 */
public class KYCPanUploadObject {

    @a
    @c_2("result")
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
