/*
 * Request body that is only written: callers set each part and Gson writes it under the keys
 * shown, nesting UpdatePOARequestData under "data" and the user block under "user". The type key
 * chooses which address the data is for. sameAddress is a primitive boolean, so it is always
 * written, as false when never set.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of UpdatePOA for the permanent ("addressProof") or correspondence ("corrAddressProof")
 * address: PAN, client code, what to save, whether both addresses are the same, the address data
 * and the user block.
 */
public class UpdatePOARequest {

    @SerializedName("PAN")
    @Expose
    private String pAN;
    @SerializedName("ClientCode")
    @Expose
    private String clientCode;
    @SerializedName("save")
    @Expose
    private String save;
    /**
     * Expected to be "addressProof" or "corrAddressProof", but nothing here checks the value.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("sameAddress")
    @Expose
    private boolean sameAddress;
    @SerializedName("data")
    @Expose
    private UpdatePOARequestData data;
    @SerializedName("user")
    @Expose
    private User user;

    public void setPAN(String pAN) {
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

    public void setSameAddress(boolean sameAddress) {
        this.sameAddress = sameAddress;
    }

    public void setData(UpdatePOARequestData data) {
        this.data = data;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
