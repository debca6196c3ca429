/*
 * Mirrors the same six JSON keys as InitiateKYCDataObject: Id, UserId, TTL, Created, grant and
 * ClientCode. It differs only in naming its grant accessors getInitiateKYCGrant and
 * setInitiateKYCGrant. Gson fills the fields through their @SerializedName keys, so either class
 * can read the same payload.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InitiateKYCObjectResponse implements Serializable {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("UserId")
    @Expose
    private String userId;
    /**
     * TTL is a boxed Integer, so an absent key gives null. A JSON value with a fraction, or one
     * beyond the int range, makes Gson throw rather than truncate.
     */
    @SerializedName("TTL")
    @Expose
    private Integer tTL;
    @SerializedName("Created")
    @Expose
    private String created;
    @SerializedName("grant")
    @Expose
    private InitiateKYCGrant initiateKYCGrant;
    /**
     * Defaults to "" as in InitiateKYCDataObject. A missing key keeps the empty string, while an
     * explicit JSON null replaces it.
     */
    @SerializedName("ClientCode")
    @Expose
    private String ClientCode = "";

    public String getClientCode() {
        return ClientCode;
    }

    public String getCreated() {
        return created;
    }

    public String getId() {
        return id;
    }

    public InitiateKYCGrant getInitiateKYCGrant() {
        return initiateKYCGrant;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setInitiateKYCGrant(InitiateKYCGrant initiateKYCGrant) {
        this.initiateKYCGrant = initiateKYCGrant;
    }

    public void setTTL(Integer tTL) {
        this.tTL = tTL;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
