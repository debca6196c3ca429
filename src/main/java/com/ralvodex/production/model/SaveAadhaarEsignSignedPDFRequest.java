/*
 * Request body for saving a signed e-sign PDF: Gson writes the client code and PAN as top-level
 * strings and nests the input data and User objects under inputdata and user.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaveAadhaarEsignSignedPDFRequest implements Serializable {

    @Expose
    @SerializedName("ClientCode")
    private String clientCode;
    @Expose
    @SerializedName("PAN")
    private String pAN;
    /**
     * The accessors are named getInputdata and setInputdata while the field has a longer name;
     * only the annotation decides the JSON key.
     */
    @Expose
    @SerializedName("inputdata")
    private SaveAadhaarEsignSignedPDFInputdata saveAadhaarEsignSignedPDFInputdata;
    /**
     * Java serialization of the whole request also needs User to be serializable, or writing it
     * throws NotSerializableException.
     */
    @Expose
    @SerializedName("user")
    private User user;

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getPAN() {
        return pAN;
    }

    public void setPAN(String pAN) {
        this.pAN = pAN;
    }

    public SaveAadhaarEsignSignedPDFInputdata getInputdata() {
        return saveAadhaarEsignSignedPDFInputdata;
    }

    public void setInputdata(SaveAadhaarEsignSignedPDFInputdata saveAadhaarEsignSignedPDFInputdata) {
        this.saveAadhaarEsignSignedPDFInputdata = saveAadhaarEsignSignedPDFInputdata;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

}
