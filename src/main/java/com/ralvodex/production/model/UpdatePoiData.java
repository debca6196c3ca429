/*
 * Request body built with setters and turned into JSON by Gson under the annotated keys. It has no
 * getters, so callers only write it. A field never set stays null, and under Gson's default
 * settings it is left out of the JSON.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of UpdatePOI: the PAN and client code, what to save and the proof type, the proof data and
 * the user block.
 */
public class UpdatePoiData {

    @SerializedName("PAN")
    @Expose
    private String pAN;
    @SerializedName("ClientCode")
    @Expose
    private String clientCode;
    @SerializedName("save")
    @Expose
    private String save;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("data")
    @Expose
    private POIInputData pOIInputData;
    @SerializedName("user")
    @Expose
    private User user;

    public void setpAN(String pAN) {
        this.pAN = pAN;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setSave(String save) {
        this.save = save;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The setter's name differs from the field's; the nested proof data goes out under the "data"
     * key.
     */
    public void setPOIInputData(POIInputData pOIInputData) {
        this.pOIInputData = pOIInputData;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
