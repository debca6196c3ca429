/*
 * Holds one SIP registration row as string fields that Gson maps to and from JSON keys, and that
 * Android can carry inside a Parcel. Data arrives through Gson reflection or the setters and
 * leaves through the getters, JSON output or writeToParcel. writeToParcel and the Parcel
 * constructor must stream the same fields in the same sequence, and CREATOR rebuilds an instance
 * from that stream. The parcel sequence does not follow declaration order: the internal reference
 * number travels fourth, right after the client code. No accessor validates or converts a value.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Parcelable model of a SIP registration row, with every value stored as a String. Dates, amounts,
 * installment counts and flags are kept as text as received, so callers must parse and validate
 * them. Each field carries the key string from its @SerializedName annotation.
 */
public class XSIPTransaction implements Parcelable {

    /**
     * Fields from here through modifiedDate start as "". A fresh instance returns "" from their
     * getters, and so does one Gson fills through the no-argument constructor from JSON without
     * that key. iNTERNALREFNO, LanguageId and MandateType have no initializer and start as null.
     */
    @Expose
    @SerializedName("Transaction_code")
    private String transactionCode = "";
    @Expose
    @SerializedName("SchemeCd")
    private String schemeCd = "";
    @Expose
    @SerializedName("ClientCode")
    private String clientCode = "";
    @Expose
    @SerializedName("TRANS_MODE")
    private String tRANSMODE = "";
    @Expose
    @SerializedName("DP_transaction_mode")
    private String dPTransactionMode = "";
    @Expose
    @SerializedName("start_date")
    private String startDate="";
    @Expose
    @SerializedName("FREQUENCY_TYPE")
    private String fREQUENCYTYPE="";
    @Expose
    @SerializedName("frequency_allowed")
    private String frequencyAllowed="";
    @Expose
    @SerializedName("INSTALLMENT_AMOUNT")
    private String iNSTALLMENTAMOUNT="";
    @Expose
    @SerializedName("NO_OF_INSTALLMENTS")
    private String nOOFINSTALLMENTS="";
    @Expose
    @SerializedName("REMARKS")
    private String rEMARKS="";
    @Expose
    @SerializedName("FOLIO_NO")
    private String fOLIONO="";
    @Expose
    @SerializedName("FIRST_ORDER_FLAG")
    private String fIRSTORDERFLAG="";
    @Expose
    @SerializedName("BROKERAGE")
    private String bROKERAGE="";
    @Expose
    @SerializedName("XSIP_MANDATEID")
    private String xSIPMANDATEID="";
    @Expose
    @SerializedName("SUBBRCODE")
    private String sUBBRCODE="";
    @Expose
    @SerializedName("EUIN")
    private String eUIN="";
    @Expose
    @SerializedName("EUIN_flag")
    private String eUINFlag="";
    @Expose
    @SerializedName("DPC")
    private String dPC="";
    @Expose
    @SerializedName("XSIP_REG_ID")
    private String xSIPREGID="";
    @Expose
    @SerializedName("IPAdd")
    private String iPAdd="";
    @Expose
    @SerializedName("Param1_SubBrokerARN")
    private String param1SubBrokerARN="";
    @Expose
    @SerializedName("Param2_ISIPMandateID")
    private String param2ISIPMandateID="";
    @Expose
    @SerializedName("Param3")
    private String param3="";
    @Expose
    @SerializedName("tums_id")
    private String tumsId="";
    @Expose
    @SerializedName("created_date")
    private String createdDate="";
    @Expose
    @SerializedName("modified_date")
    private String modifiedDate="";
    /**
     * Declared near the end, but written and read fourth in the Parcel stream. Moving it on one
     * side only would misalign the fields around it.
     */
    @Expose
    @SerializedName("INTERNAL_REF_NO")
    private String iNTERNALREFNO;
    /**
     * Stays null until assigned. Both accessors and both Parcel methods use the capitalised name
     * as it stands.
     */
    @Expose
    @SerializedName("LanguageId")
    private String LanguageId;
    /**
     * This field has no @SerializedName or @Expose annotation, unlike the fields above it. It is also absent from
     * both writeToParcel and the parcel constructor.
     */
    private String MandateType;

    public String getBROKERAGE() {
        return bROKERAGE;
    }

    public String getClientCode() {
        return clientCode;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDPC() {
        return dPC;
    }

    public String getDPTransactionMode() {
        return dPTransactionMode;
    }

    public String getEUIN() {
        return eUIN;
    }

    public String getEUINFlag() {
        return eUINFlag;
    }

    public String getFIRSTORDERFLAG() {
        return fIRSTORDERFLAG;
    }

    public String getFOLIONO() {
        return fOLIONO;
    }

    public String getFREQUENCYTYPE() {
        return fREQUENCYTYPE;
    }

    public String getFrequencyAllowed() {
        return frequencyAllowed;
    }

    /**
     * Returns the raw text. An empty string means nothing was received or set, and passing "" to
     * Double.parseDouble or Integer.parseInt throws NumberFormatException.
     */
    public String getINSTALLMENTAMOUNT() {
        return iNSTALLMENTAMOUNT;
    }

    public String getINTERNALREFNO() {
        return iNTERNALREFNO;
    }

    public String getIPAdd() {
        return iPAdd;
    }

    public String getLanguageId() {
        return LanguageId;
    }

    /**
     * Returns null on a new instance, because the field has no initializer.
     */
    public String getMandateType() {
        return MandateType;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getNOOFINSTALLMENTS() {
        return nOOFINSTALLMENTS;
    }

    public String getParam1SubBrokerARN() {
        return param1SubBrokerARN;
    }

    public String getParam2ISIPMandateID() {
        return param2ISIPMandateID;
    }

    public String getParam3() {
        return param3;
    }

    public String getREMARKS() {
        return rEMARKS;
    }

    public String getSUBBRCODE() {
        return sUBBRCODE;
    }

    public String getSchemeCd() {
        return schemeCd;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTRANSMODE() {
        return tRANSMODE;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public String getTumsId() {
        return tumsId;
    }

    public String getXSIPMANDATEID() {
        return xSIPMANDATEID;
    }

    public String getXSIPREGID() {
        return xSIPREGID;
    }

    public void setBROKERAGE(String bROKERAGE) {
        this.bROKERAGE = bROKERAGE;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDPC(String dPC) {
        this.dPC = dPC;
    }

    public void setDPTransactionMode(String dPTransactionMode) {
        this.dPTransactionMode = dPTransactionMode;
    }

    public void setEUIN(String eUIN) {
        this.eUIN = eUIN;
    }

    public void setEUINFlag(String eUINFlag) {
        this.eUINFlag = eUINFlag;
    }

    public void setFIRSTORDERFLAG(String fIRSTORDERFLAG) {
        this.fIRSTORDERFLAG = fIRSTORDERFLAG;
    }

    public void setFOLIONO(String fOLIONO) {
        this.fOLIONO = fOLIONO;
    }

    public void setFREQUENCYTYPE(String fREQUENCYTYPE) {
        this.fREQUENCYTYPE = fREQUENCYTYPE;
    }

    public void setFrequencyAllowed(String frequencyAllowed) {
        this.frequencyAllowed = frequencyAllowed;
    }

    public void setINSTALLMENTAMOUNT(String iNSTALLMENTAMOUNT) {
        this.iNSTALLMENTAMOUNT = iNSTALLMENTAMOUNT;
    }

    /**
     * Accepts null; writeString and readString carry that null through a Parcel unchanged.
     */
    public void setINTERNALREFNO(String iNTERNALREFNO) {
        this.iNTERNALREFNO = iNTERNALREFNO;
    }

    public void setIPAdd(String iPAdd) {
        this.iPAdd = iPAdd;
    }

    public void setLanguageId(String languageId) {
        LanguageId = languageId;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the assignment
     * needs no this qualifier.
     */
    public void setMandateType(String mandateType) {
        MandateType = mandateType;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setNOOFINSTALLMENTS(String nOOFINSTALLMENTS) {
        this.nOOFINSTALLMENTS = nOOFINSTALLMENTS;
    }

    public void setParam1SubBrokerARN(String param1SubBrokerARN) {
        this.param1SubBrokerARN = param1SubBrokerARN;
    }

    public void setParam2ISIPMandateID(String param2ISIPMandateID) {
        this.param2ISIPMandateID = param2ISIPMandateID;
    }

    public void setParam3(String param3) {
        this.param3 = param3;
    }

    public void setREMARKS(String rEMARKS) {
        this.rEMARKS = rEMARKS;
    }

    public void setSUBBRCODE(String sUBBRCODE) {
        this.sUBBRCODE = sUBBRCODE;
    }

    public void setSchemeCd(String schemeCd) {
        this.schemeCd = schemeCd;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTRANSMODE(String tRANSMODE) {
        this.tRANSMODE = tRANSMODE;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public void setTumsId(String tumsId) {
        this.tumsId = tumsId;
    }

    public void setXSIPMANDATEID(String xSIPMANDATEID) {
        this.xSIPMANDATEID = xSIPMANDATEID;
    }

    public void setXSIPREGID(String xSIPREGID) {
        this.xSIPREGID = xSIPREGID;
    }

    /**
     * Returning 0 declares that the flattened data holds no file descriptors, which matches a
     * write method that emits only strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 29 strings, one per annotated field, with iNTERNALREFNO moved to fourth place; the
     * flags argument is ignored. For a row with client code "C1" and reference "R9", the stream
     * begins with transactionCode, then schemeCd, "C1" and "R9", then tRANSMODE.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.transactionCode);
        dest.writeString(this.schemeCd);
        dest.writeString(this.clientCode);
        dest.writeString(this.iNTERNALREFNO);
        dest.writeString(this.tRANSMODE);
        dest.writeString(this.dPTransactionMode);
        dest.writeString(this.startDate);
        dest.writeString(this.fREQUENCYTYPE);
        dest.writeString(this.frequencyAllowed);
        dest.writeString(this.iNSTALLMENTAMOUNT);
        dest.writeString(this.nOOFINSTALLMENTS);
        dest.writeString(this.rEMARKS);
        dest.writeString(this.fOLIONO);
        dest.writeString(this.fIRSTORDERFLAG);
        dest.writeString(this.bROKERAGE);
        dest.writeString(this.xSIPMANDATEID);
        dest.writeString(this.sUBBRCODE);
        dest.writeString(this.eUIN);
        dest.writeString(this.eUINFlag);
        dest.writeString(this.dPC);
        dest.writeString(this.xSIPREGID);
        dest.writeString(this.iPAdd);
        dest.writeString(this.param1SubBrokerARN);
        dest.writeString(this.param2ISIPMandateID);
        dest.writeString(this.param3);
        dest.writeString(this.tumsId);
        dest.writeString(this.createdDate);
        dest.writeString(this.modifiedDate);
        dest.writeString(this.LanguageId);
    }

    /**
     * Gson and callers use this constructor, which leaves every field at its initializer.
     */
    public XSIPTransaction() {
    }

    /**
     * Reads the 29 strings in exactly the order writeToParcel wrote them, including iNTERNALREFNO
     * in fourth place. If this read moved to its declaration position, tRANSMODE would receive the
     * reference number. Each following field up to iNTERNALREFNO would then take the value written
     * for the field before it.
     */
    protected XSIPTransaction(Parcel in) {
        this.transactionCode = in.readString();
        this.schemeCd = in.readString();
        this.clientCode = in.readString();
        this.iNTERNALREFNO = in.readString();
        this.tRANSMODE = in.readString();
        this.dPTransactionMode = in.readString();
        this.startDate = in.readString();
        this.fREQUENCYTYPE = in.readString();
        this.frequencyAllowed = in.readString();
        this.iNSTALLMENTAMOUNT = in.readString();
        this.nOOFINSTALLMENTS = in.readString();
        this.rEMARKS = in.readString();
        this.fOLIONO = in.readString();
        this.fIRSTORDERFLAG = in.readString();
        this.bROKERAGE = in.readString();
        this.xSIPMANDATEID = in.readString();
        this.sUBBRCODE = in.readString();
        this.eUIN = in.readString();
        this.eUINFlag = in.readString();
        this.dPC = in.readString();
        this.xSIPREGID = in.readString();
        this.iPAdd = in.readString();
        this.param1SubBrokerARN = in.readString();
        this.param2ISIPMandateID = in.readString();
        this.param3 = in.readString();
        this.tumsId = in.readString();
        this.createdDate = in.readString();
        this.modifiedDate = in.readString();
        this.LanguageId = in.readString();
    }

    /**
     * Android looks up this public static final field by the name CREATOR when unparcelling.
     * Renaming it or making it non-static breaks reading this type back from a Parcel or an Intent
     * extra.
     */
    public static final Creator<XSIPTransaction> CREATOR = new Creator<XSIPTransaction>() {
        @Override
        public XSIPTransaction createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, so the source must be positioned at
            // the start of data written by writeToParcel.
            return new XSIPTransaction(source);
        }

        @Override
        public XSIPTransaction[] newArray(int size) {
            // The returned array has the requested size, and every slot is null until something
            // fills it.
            return new XSIPTransaction[size];
        }
    };
}
