package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of PAN lookup fields with upper-snake-case keys. Every value, including the status,
 * is kept as a raw String with no parsing or validation here.
 */
public class PanInfo {

    @SerializedName("APP_NAME")
    @Expose
    private String aPPNAME;
    @SerializedName("APP_PAN_NO")
    @Expose
    private String aPPPANNO;
    @SerializedName("APP_REQ_NO")
    @Expose
    private String aPPREQNO;
    @SerializedName("APP_RES_NO")
    @Expose
    private String aPPRESNO;
    @SerializedName("APP_STATUS")
    @Expose
    private String aPPSTATUS;
    @SerializedName("KYC_Message")
    @Expose
    private String KYC_Message;

    /**
     *
     * @return
     * The aPPNAME
     */
    public String getAPPNAME() {
        return aPPNAME;
    }

    /**
     *
     * @param aPPNAME
     * The APP_NAME
     */
    public void setAPPNAME(String aPPNAME) {
        this.aPPNAME = aPPNAME;
    }

    /**
     *
     * @return
     * The aPPPANNO
     */
    public String getAPPPANNO() {
        return aPPPANNO;
    }

    /**
     *
     * @param aPPPANNO
     * The APP_PAN_NO
     */
    public void setAPPPANNO(String aPPPANNO) {
        this.aPPPANNO = aPPPANNO;
    }

    /**
     *
     * @return
     * The aPPREQNO
     */
    public String getAPPREQNO() {
        return aPPREQNO;
    }

    /**
     *
     * @param aPPREQNO
     * The APP_REQ_NO
     */
    public void setAPPREQNO(String aPPREQNO) {
        this.aPPREQNO = aPPREQNO;
    }

    /**
     *
     * @return
     * The aPPRESNO
     */
    public String getAPPRESNO() {
        return aPPRESNO;
    }

    /**
     *
     * @param aPPRESNO
     * The APP_RES_NO
     */
    public void setAPPRESNO(String aPPRESNO) {
        this.aPPRESNO = aPPRESNO;
    }

    /**
     *
     * @return
     * The aPPSTATUS
     */
    public String getAPPSTATUS() {
        return aPPSTATUS;
    }

    /**
     *
     * @param aPPSTATUS
     * The APP_STATUS
     */
    public void setAPPSTATUS(String aPPSTATUS) {
        this.aPPSTATUS = aPPSTATUS;
    }

    /**
     *
     * @return
     * The KYC_Message
     */
    public String getKYC_Message() {
        return KYC_Message;
    }

    /**
     *
     * @param KYC_Message
     * The KYC_Message
     */
    public void setKYC_Message(String KYC_Message) {
        this.KYC_Message = KYC_Message;
    }

}
