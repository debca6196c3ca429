package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * Plain response holder, not Parcelable, with four sections read by their c_2 keys. Any section
 * absent from the input stays null, so callers should check each getter before use.
 */
public class SchemeVIewDetail {

    @a
    @c_2("response")
    private Response response;
    @a
    @c_2("Basic")
    private Basic basic;
    @a
    @c_2("Performance")
    private Performance performance;
    @a
    @c_2("Redemption")
    private Redemption redemption;

    public Basic getBasic() {
        return basic;
    }

    public Performance getPerformance() {
        return performance;
    }

    public Redemption getRedemption() {
        return redemption;
    }

    public Response getResponse() {
        return response;
    }

    public void setBasic(Basic basic) {
        this.basic = basic;
    }

    public void setPerformance(Performance performance) {
        this.performance = performance;
    }

    public void setRedemption(Redemption redemption) {
        this.redemption = redemption;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
