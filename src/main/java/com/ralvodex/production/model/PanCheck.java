/*
 * Carries four text values, the client code, mobile number, pan number and sub-broker code, under
 * snake_case JSON keys for Gson to write or read. It holds no logic: each getter returns its field
 * and each setter replaces it.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike the upload-result classes, this one does not implement Serializable, so Java
 * serialization of an instance throws NotSerializableException.
 */
public class PanCheck {

    @SerializedName("client_code")
    @Expose
    private String clientCode;
    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;
    @SerializedName("pan_number")
    @Expose
    private String panNumber;
    @SerializedName("sub_broker_code")
    @Expose
    private String subBrokerCode;

    /**
     * @return
     * The clientCode
     */
    public String getClientCode() {
        return clientCode;
    }

    /**
     *
     * @param clientCode
     * The client_code
     */
    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    /**
     *
     * @return
     * The mobileNumber
     */
    public String getMobileNumber() {
        return mobileNumber;
    }

    /**
     *
     * @param mobileNumber
     * The mobile_number
     */
    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    /**
     *
     * @return
     * The panNumber
     */
    public String getPanNumber() {
        return panNumber;
    }

    /**
     *
     * @param panNumber
     * The pan_number
     */
    public void setPanNumber(String panNumber) {
        this.panNumber = panNumber;
    }

    /**
     *
     * @return
     * The subBrokerCode
     */
    public String getSubBrokerCode() {
        return subBrokerCode;
    }

    /**
     *
     * @param subBrokerCode
     * The sub_broker_code
     */
    public void setSubBrokerCode(String subBrokerCode) {
        this.subBrokerCode = subBrokerCode;
    }

}
