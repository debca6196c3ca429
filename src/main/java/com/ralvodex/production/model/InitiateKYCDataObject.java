/*
 * Mirrors a JSON object made of an id, a user id, an integer TTL, a creation string, a nested
 * InitiateKYCGrant under "grant" and a client code. Gson fills the fields by their serialized
 * names, so the accessor names getGrant and setGrant can differ from the field name without
 * changing the JSON.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InitiateKYCDataObject implements Serializable {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("UserId")
    @Expose
    private String userId;
    @SerializedName("TTL")
    @Expose
    private Integer tTL;
    @SerializedName("Created")
    @Expose
    private String created;
    @SerializedName("grant")
    @Expose
    private InitiateKYCGrant initiateKYCGrant;
    @SerializedName("ClientCode")
    @Expose
    private String ClientCode = "";

    public String getClientCode() {
        return ClientCode;
    }

    public String getCreated() {
        return created;
    }

    public InitiateKYCGrant getGrant() {
        return initiateKYCGrant;
    }

    public String getId() {
        return id;
    }

    public Integer getTTL() {
        return tTL;
    }

    public String getUserId() {
        return userId;
    }

    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setGrant(InitiateKYCGrant initiateKYCGrant) {
        this.initiateKYCGrant = initiateKYCGrant;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTTL(Integer tTL) {
        this.tTL = tTL;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
