package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Plain response holder, not Parcelable, with four sections read by their @SerializedName keys. Any section
 * absent from the input stays null, so callers should check each getter before use.
 */
public class SchemeVIewDetail {

    @Expose
    @SerializedName("response")
    private Response response;
    @Expose
    @SerializedName("Basic")
    private Basic basic;
    @Expose
    @SerializedName("Performance")
    private Performance performance;
    @Expose
    @SerializedName("Redemption")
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
