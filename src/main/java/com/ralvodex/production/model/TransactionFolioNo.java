/*
 * Maps a folio lookup entry (client code, RtaSchemeCode, AmcCode and folio number) from JSON
 * through Gson, and implements Serializable so instances can go through Java serialization, for
 * example as an Intent extra.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of this class works because every field is a String, which is itself
 * serializable.
 */
public class TransactionFolioNo implements Serializable {

    @Expose
    @SerializedName("ClientCode")
    private String clientCode;
    @Expose
    @SerializedName("RtaSchemeCode")
    private String rtaSchemeCode;
    @Expose
    @SerializedName("AmcCode")
    private String amcCode;
    @Expose
    @SerializedName("FolioNo")
    private String folioNo;

    public String getAmcCode() {
        return amcCode;
    }

    public String getClientCode() {
        return clientCode;
    }

    public String getFolioNo() {
        return folioNo;
    }

    public String getRtaSchemeCode() {
        return rtaSchemeCode;
    }

    public void setAmcCode(String amcCode) {
        this.amcCode = amcCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setFolioNo(String folioNo) {
        this.folioNo = folioNo;
    }

    public void setRtaSchemeCode(String rtaSchemeCode) {
        this.rtaSchemeCode = rtaSchemeCode;
    }
}
