/*
 * Holds one record of 78 string values and moves it two ways. Gson turns it to and from JSON
 * through the @SerializedName keys, and Android's Parcel mechanism copies it between components
 * through writeToParcel, the Parcel constructor and CREATOR. No method computes or checks
 * anything, and every accessor only reads or replaces one field. Gson works on the fields
 * directly, while the parcel path depends on writeToParcel and the Parcel constructor handling the
 * same fields in the same order. Every field starts as "", so a new instance holds no null until a
 * setter or a parcel stores one.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Implementing Parcelable needs three parts to work together: writeToParcel to flatten the object,
 * describeContents to report special contents, and a public static CREATOR to rebuild it. A
 * maintainer changing the field list has to touch the declaration, the accessors, the write list
 * and the read list together.
 */
public class ClientFatcaReportUpload implements Parcelable {

    @Expose
    @SerializedName("PAN_RP")
    private String pANRP = "";
    @Expose
    @SerializedName("PEKRN")
    private String pEKRN = "";
    @Expose
    @SerializedName("INV_NAME")
    private String iNVNAME = "";
    @Expose
    @SerializedName("DOB")
    private String dOB = "";
    @Expose
    @SerializedName("FR_NAME")
    private String fRNAME = "";
    @Expose
    @SerializedName("SP_NAME")
    private String sPNAME = "";
    @Expose
    @SerializedName("TAX_STATUS")
    private String tAXSTATUS = "";
    @Expose
    @SerializedName("DATA_SRC")
    private String dATASRC = "";
    @Expose
    @SerializedName("ADDR_TYPE")
    private String aDDRTYPE = "";
    @Expose
    @SerializedName("PO_BIR_INC")
    private String pOBIRINC = "";
    @Expose
    @SerializedName("CO_BIR_INC")
    private String cOBIRINC = "";
    /**
     * The TAX_RES, TPIN and ID_TYPE keys come in four numbered triples held as separate flat
     * fields, not as an array. Each slot is set, serialized and parcelled on its own, and a slot
     * nobody fills stays at "".
     */
    @Expose
    @SerializedName("TAX_RES1")
    private String tAXRES1 = "";
    @Expose
    @SerializedName("TPIN1")
    private String tPIN1 = "";
    @Expose
    @SerializedName("ID1_TYPE")
    private String iD1TYPE = "";
    @Expose
    @SerializedName("TAX_RES2")
    private String tAXRES2 = "";
    @Expose
    @SerializedName("TPIN2")
    private String tPIN2 = "";
    @Expose
    @SerializedName("ID2_TYPE")
    private String iD2TYPE = "";
    @Expose
    @SerializedName("TAX_RES3")
    private String tAXRES3 = "";
    @Expose
    @SerializedName("TPIN3")
    private String tPIN3 = "";
    @Expose
    @SerializedName("ID3_TYPE")
    private String iD3TYPE = "";
    @Expose
    @SerializedName("TAX_RES4")
    private String tAXRES4 = "";
    @Expose
    @SerializedName("TPIN4")
    private String tPIN4 = "";
    @Expose
    @SerializedName("ID4_TYPE")
    private String iD4TYPE = "";
    @Expose
    @SerializedName("SRCE_WEALT")
    private String sRCEWEALT = "";
    @Expose
    @SerializedName("CORP_SERVS")
    private String cORPSERVS = "";
    @Expose
    @SerializedName("INC_SLAB")
    private String iNCSLAB = "";
    @Expose
    @SerializedName("NET_WORTH")
    private String nETWORTH = "";
    @Expose
    @SerializedName("NW_DATE")
    private String nWDATE = "";
    @Expose
    @SerializedName("PEP_FLAG")
    private String pEPFLAG = "";
    @Expose
    @SerializedName("OCC_CODE")
    private String oCCCODE = "";
    @Expose
    @SerializedName("OCC_TYPE")
    private String oCCTYPE = "";
    @Expose
    @SerializedName("EXEMP_CODE")
    private String eXEMPCODE = "";
    @Expose
    @SerializedName("FFI_DRNFE")
    private String fFIDRNFE = "";
    @Expose
    @SerializedName("GIIN_NO")
    private String gIINNO = "";
    @Expose
    @SerializedName("SPR_ENTITY")
    private String sPRENTITY = "";
    @Expose
    @SerializedName("GIIN_NA")
    private String gIINNA = "";
    @Expose
    @SerializedName("GIIN_EXEMC")
    private String gIINEXEMC = "";
    @Expose
    @SerializedName("NFFE_CATG")
    private String nFFECATG = "";
    @Expose
    @SerializedName("ACT_NFE_SC")
    private String aCTNFESC = "";
    @Expose
    @SerializedName("NATURE_BUS")
    private String nATUREBUS = "";
    @Expose
    @SerializedName("REL_LISTED")
    private String rELLISTED = "";
    @Expose
    @SerializedName("EXCH_NAME")
    private String eXCHNAME = "";
    @Expose
    @SerializedName("UBO_APPL")
    private String uBOAPPL = "";
    /**
     * UBO_COUNT is held as a String like every other field, and nothing in this code reads it or
     * relates it to the single set of UBO_ fields that follow.
     */
    @Expose
    @SerializedName("UBO_COUNT")
    private String uBOCOUNT = "";
    @Expose
    @SerializedName("UBO_NAME")
    private String uBONAME = "";
    @Expose
    @SerializedName("UBO_PAN")
    private String uBOPAN = "";

    /**
     * The constructor body is empty, but Java runs every field initializer before it no matter
     * where it sits among the declarations, so the fields declared below it also start as "". Gson
     * uses a no-arg constructor when one exists, so a key absent from incoming JSON leaves its
     * field at "" instead of null.
     */
    public ClientFatcaReportUpload() {
    }

    @Expose
    @SerializedName("UBO_NATION")
    private String uBONATION = "";
    @Expose
    @SerializedName("UBO_ADD1")
    private String uBOADD1 = "";
    @Expose
    @SerializedName("UBO_ADD2")
    private String uBOADD2 = "";
    @Expose
    @SerializedName("UBO_ADD3")
    private String uBOADD3 = "";
    @Expose
    @SerializedName("UBO_CITY")
    private String uBOCITY = "";
    @Expose
    @SerializedName("UBO_PIN")
    private String uBOPIN = "";
    @Expose
    @SerializedName("UBO_STATE")
    private String uBOSTATE = "";
    @Expose
    @SerializedName("UBO_CNTRY")
    private String uBOCNTRY = "";
    @Expose
    @SerializedName("UBO_ADD_TY")
    private String uBOADDTY = "";
    @Expose
    @SerializedName("UBO_CTR")
    private String uBOCTR = "";
    @Expose
    @SerializedName("UBO_TIN")
    private String uBOTIN = "";
    @Expose
    @SerializedName("UBO_ID_TY")
    private String uBOIDTY = "";
    @Expose
    @SerializedName("UBO_COB")
    private String uBOCOB = "";
    @Expose
    @SerializedName("UBO_DOB")
    private String uBODOB = "";
    @Expose
    @SerializedName("UBO_GENDER")
    private String uBOGENDER = "";
    @Expose
    @SerializedName("UBO_FR_NAM")
    private String uBOFRNAM = "";
    @Expose
    @SerializedName("UBO_OCC")
    private String uBOOCC = "";
    @Expose
    @SerializedName("UBO_OCC_TY")
    private String uBOOCCTY = "";
    @Expose
    @SerializedName("UBO_TEL")
    private String uBOTEL = "";
    @Expose
    @SerializedName("UBO_MOBILE")
    private String uBOMOBILE = "";
    @Expose
    @SerializedName("UBO_CODE")
    private String uBOCODE = "";
    @Expose
    @SerializedName("UBO_HOL_PC")
    private String uBOHOLPC = "";
    @Expose
    @SerializedName("SDF_FLAG")
    private String sDFFLAG = "";
    @Expose
    @SerializedName("UBO_DF")
    private String uBODF = "";
    @Expose
    @SerializedName("AADHAAR_RP")
    private String aADHAARRP = "";
    @Expose
    @SerializedName("NEW_CHANGE")
    private String nEWCHANGE = "";
    @Expose
    @SerializedName("LOG_NAME")
    private String lOGNAME = "";
    @Expose
    @SerializedName("FILLER1")
    private String fILLER1 = "";
    @Expose
    @SerializedName("FILLER2")
    private String fILLER2 = "";
    @Expose
    @SerializedName("CLIENT_CODE")
    private String cLIENTCODE = "";

    /**
     * These two keys use a different letter case from the upper-case keys above. Gson matches each
     * key exactly, so "ums_id" and "MotherName" must keep this spelling to map onto their fields.
     */
    @Expose
    @SerializedName("ums_id")
    private String umsId = "";

    /**
     * The field name begins with a capital letter, which is why its setter can assign it without
     * this.
     */
    @Expose
    @SerializedName("MotherName")
    private String MotherName = "";


    /**
     * The accessors are ordered mostly alphabetically by name rather than by declaration. Their
     * order therefore says nothing about the parcel format, so compare writeToParcel against the
     * field declarations, not against this list.
     */
    public String getAADHAARRP() {
        return aADHAARRP;
    }

    /**
     * Each setter stores its argument as given, with no trimming, validation or null check.
     * Passing null replaces the "" default. With Gson's default settings a null field is left out
     * of the JSON output, while "" is written as an empty string value, so the two are not
     * interchangeable for the receiver.
     */
    public void setAADHAARRP(String aADHAARRP) {
        this.aADHAARRP = aADHAARRP;
    }

    public String getACTNFESC() {
        return aCTNFESC;
    }

    public void setACTNFESC(String aCTNFESC) {
        this.aCTNFESC = aCTNFESC;
    }

    public String getADDRTYPE() {
        return aDDRTYPE;
    }

    public void setADDRTYPE(String aDDRTYPE) {
        this.aDDRTYPE = aDDRTYPE;
    }

    public String getCLIENTCODE() {
        return cLIENTCODE;
    }

    /**
     * The upper-case parameter is a different identifier from the field cLIENTCODE, so the
     * assignment reaches the field with or without this.
     */
    public void setCLIENTCODE(String CLIENTCODE) {
        this.cLIENTCODE = CLIENTCODE;
    }

    public String getCOBIRINC() {
        return cOBIRINC;
    }

    public void setCOBIRINC(String COBIRINC) {
        this.cOBIRINC = COBIRINC;
    }

    public String getCORPSERVS() {
        return cORPSERVS;
    }

    public void setCORPSERVS(String cORPSERVS) {
        this.cORPSERVS = cORPSERVS;
    }

    public String getDATASRC() {
        return dATASRC;
    }

    public void setDATASRC(String dATASRC) {
        this.dATASRC = dATASRC;
    }

    public String getDOB() {
        return dOB;
    }

    public void setDOB(String DOB) {
        this.dOB = DOB;
    }

    public String getEXCHNAME() {
        return eXCHNAME;
    }

    public void setEXCHNAME(String eXCHNAME) {
        this.eXCHNAME = eXCHNAME;
    }

    public String getEXEMPCODE() {
        return eXEMPCODE;
    }

    public void setEXEMPCODE(String eXEMPCODE) {
        this.eXEMPCODE = eXEMPCODE;
    }

    public String getFFIDRNFE() {
        return fFIDRNFE;
    }

    public void setFFIDRNFE(String fFIDRNFE) {
        this.fFIDRNFE = fFIDRNFE;
    }

    /**
     * FILLER1 and FILLER2 are handled like every other field. They are serialized under their keys
     * and hold fixed positions in the parcel, so both stay in writeToParcel and the Parcel
     * constructor even when they are never set.
     */
    public String getFILLER1() {
        return fILLER1;
    }

    public void setFILLER1(String fILLER1) {
        this.fILLER1 = fILLER1;
    }

    public String getFILLER2() {
        return fILLER2;
    }

    public void setFILLER2(String fILLER2) {
        this.fILLER2 = fILLER2;
    }

    public String getFRNAME() {
        return fRNAME;
    }

    public void setFRNAME(String fRNAME) {
        this.fRNAME = fRNAME;
    }

    public String getGIINEXEMC() {
        return gIINEXEMC;
    }

    public void setGIINEXEMC(String gIINEXEMC) {
        this.gIINEXEMC = gIINEXEMC;
    }

    public String getGIINNA() {
        return gIINNA;
    }

    public void setGIINNA(String gIINNA) {
        this.gIINNA = gIINNA;
    }

    public String getGIINNO() {
        return gIINNO;
    }

    public void setGIINNO(String gIINNO) {
        this.gIINNO = gIINNO;
    }

    public String getID1TYPE() {
        return iD1TYPE;
    }

    public void setID1TYPE(String iD1TYPE) {
        this.iD1TYPE = iD1TYPE;
    }

    public String getID2TYPE() {
        return iD2TYPE;
    }

    public void setID2TYPE(String iD2TYPE) {
        this.iD2TYPE = iD2TYPE;
    }

    public String getID3TYPE() {
        return iD3TYPE;
    }

    public void setID3TYPE(String iD3TYPE) {
        this.iD3TYPE = iD3TYPE;
    }

    public String getID4TYPE() {
        return iD4TYPE;
    }

    public void setID4TYPE(String iD4TYPE) {
        this.iD4TYPE = iD4TYPE;
    }

    public String getINCSLAB() {
        return iNCSLAB;
    }

    public void setINCSLAB(String iNCSLAB) {
        this.iNCSLAB = iNCSLAB;
    }

    public String getINVNAME() {
        return iNVNAME;
    }

    public void setINVNAME(String iNVNAME) {
        this.iNVNAME = iNVNAME;
    }

    public String getLOGNAME() {
        return lOGNAME;
    }

    public void setLOGNAME(String lOGNAME) {
        this.lOGNAME = lOGNAME;
    }

    public String getNATUREBUS() {
        return nATUREBUS;
    }

    public void setNATUREBUS(String nATUREBUS) {
        this.nATUREBUS = nATUREBUS;
    }

    public String getNETWORTH() {
        return nETWORTH;
    }

    public void setNETWORTH(String nETWORTH) {
        this.nETWORTH = nETWORTH;
    }

    public String getNEWCHANGE() {
        return nEWCHANGE;
    }

    public void setNEWCHANGE(String nEWCHANGE) {
        this.nEWCHANGE = nEWCHANGE;
    }

    public String getNFFECATG() {
        return nFFECATG;
    }

    public void setNFFECATG(String nFFECATG) {
        this.nFFECATG = nFFECATG;
    }

    public String getNWDATE() {
        return nWDATE;
    }

    public void setNWDATE(String nWDATE) {
        this.nWDATE = nWDATE;
    }

    public String getOCCCODE() {
        return oCCCODE;
    }

    public void setOCCCODE(String oCCCODE) {
        this.oCCCODE = oCCCODE;
    }

    public String getOCCTYPE() {
        return oCCTYPE;
    }

    public void setOCCTYPE(String oCCTYPE) {
        this.oCCTYPE = oCCTYPE;
    }

    public String getPANRP() {
        return pANRP;
    }

    public void setPANRP(String pANRP) {
        this.pANRP = pANRP;
    }

    public String getPEKRN() {
        return pEKRN;
    }

    public void setPEKRN(String pEKRN) {
        this.pEKRN = pEKRN;
    }

    public String getPEPFLAG() {
        return pEPFLAG;
    }

    public void setPEPFLAG(String pEPFLAG) {
        this.pEPFLAG = pEPFLAG;
    }

    public String getPOBIRINC() {
        return pOBIRINC;
    }

    public void setPOBIRINC(String POBIRINC) {
        this.pOBIRINC = POBIRINC;
    }

    public String getRELLISTED() {
        return rELLISTED;
    }

    public void setRELLISTED(String rELLISTED) {
        this.rELLISTED = rELLISTED;
    }

    public String getSDFFLAG() {
        return sDFFLAG;
    }

    public void setSDFFLAG(String sDFFLAG) {
        this.sDFFLAG = sDFFLAG;
    }

    public String getSPNAME() {
        return sPNAME;
    }

    public void setSPNAME(String sPNAME) {
        this.sPNAME = sPNAME;
    }

    public String getSPRENTITY() {
        return sPRENTITY;
    }

    public void setSPRENTITY(String sPRENTITY) {
        this.sPRENTITY = sPRENTITY;
    }

    public String getSRCEWEALT() {
        return sRCEWEALT;
    }

    public void setSRCEWEALT(String sRCEWEALT) {
        this.sRCEWEALT = sRCEWEALT;
    }

    public String getTAXRES1() {
        return tAXRES1;
    }

    public void setTAXRES1(String tAXRES1) {
        this.tAXRES1 = tAXRES1;
    }

    public String getTAXRES2() {
        return tAXRES2;
    }

    public void setTAXRES2(String tAXRES2) {
        this.tAXRES2 = tAXRES2;
    }

    public String getTAXRES3() {
        return tAXRES3;
    }

    public void setTAXRES3(String tAXRES3) {
        this.tAXRES3 = tAXRES3;
    }

    public String getTAXRES4() {
        return tAXRES4;
    }

    public void setTAXRES4(String tAXRES4) {
        this.tAXRES4 = tAXRES4;
    }

    public String getTAXSTATUS() {
        return tAXSTATUS;
    }

    public void setTAXSTATUS(String tAXSTATUS) {
        this.tAXSTATUS = tAXSTATUS;
    }

    public String getTPIN1() {
        return tPIN1;
    }

    public void setTPIN1(String tPIN1) {
        this.tPIN1 = tPIN1;
    }

    public String getTPIN2() {
        return tPIN2;
    }

    public void setTPIN2(String tPIN2) {
        this.tPIN2 = tPIN2;
    }

    public String getTPIN3() {
        return tPIN3;
    }

    public void setTPIN3(String tPIN3) {
        this.tPIN3 = tPIN3;
    }

    public String getTPIN4() {
        return tPIN4;
    }

    public void setTPIN4(String tPIN4) {
        this.tPIN4 = tPIN4;
    }

    public String getUBOADD1() {
        return uBOADD1;
    }

    public void setUBOADD1(String uBOADD1) {
        this.uBOADD1 = uBOADD1;
    }

    public String getUBOADD2() {
        return uBOADD2;
    }

    public void setUBOADD2(String uBOADD2) {
        this.uBOADD2 = uBOADD2;
    }

    /**
     * This pair is spelled with a lowercase u, unlike the other UBO accessors, so callers must use
     * getuBOADD3 and setuBOADD3 exactly. Gson is unaffected because it reads and writes the field
     * itself, not the accessors.
     */
    public String getuBOADD3() {
        return uBOADD3;
    }

    public void setuBOADD3(String uBOADD3) {
        this.uBOADD3 = uBOADD3;
    }

    public String getUBOADDTY() {
        return uBOADDTY;
    }

    public void setUBOADDTY(String UBOADDTY) {
        this.uBOADDTY = UBOADDTY;
    }

    public String getUBOAPPL() {
        return uBOAPPL;
    }

    public void setUBOAPPL(String uBOAPPL) {
        this.uBOAPPL = uBOAPPL;
    }

    public String getUBOCITY() {
        return uBOCITY;
    }

    public void setUBOCITY(String uBOCITY) {
        this.uBOCITY = uBOCITY;
    }

    public String getUBOCNTRY() {
        return uBOCNTRY;
    }

    public void setUBOCNTRY(String UBOCNTRY) {
        this.uBOCNTRY = UBOCNTRY;
    }

    public String getUBOCOB() {
        return uBOCOB;
    }

    public void setUBOCOB(String uBOCOB) {
        this.uBOCOB = uBOCOB;
    }

    public String getUBOCODE() {
        return uBOCODE;
    }

    public void setUBOCODE(String uBOCODE) {
        this.uBOCODE = uBOCODE;
    }

    public String getUBOCOUNT() {
        return uBOCOUNT;
    }

    public void setUBOCOUNT(String uBOCOUNT) {
        this.uBOCOUNT = uBOCOUNT;
    }

    public String getUBOCTR() {
        return uBOCTR;
    }

    public void setUBOCTR(String uBOCTR) {
        this.uBOCTR = uBOCTR;
    }

    public String getUBODF() {
        return uBODF;
    }

    public void setUBODF(String uBODF) {
        this.uBODF = uBODF;
    }

    public String getUBODOB() {
        return uBODOB;
    }

    public void setUBODOB(String uBODOB) {
        this.uBODOB = uBODOB;
    }

    public String getUBOFRNAM() {
        return uBOFRNAM;
    }

    public void setUBOFRNAM(String uBOFRNAM) {
        this.uBOFRNAM = uBOFRNAM;
    }

    public String getUBOGENDER() {
        return uBOGENDER;
    }

    public void setUBOGENDER(String uBOGENDER) {
        this.uBOGENDER = uBOGENDER;
    }

    public String getUBOHOLPC() {
        return uBOHOLPC;
    }

    public void setUBOHOLPC(String uBOHOLPC) {
        this.uBOHOLPC = uBOHOLPC;
    }

    public String getUBOIDTY() {
        return uBOIDTY;
    }

    public void setUBOIDTY(String uBOIDTY) {
        this.uBOIDTY = uBOIDTY;
    }

    public String getUBOMOBILE() {
        return uBOMOBILE;
    }

    public void setUBOMOBILE(String uBOMOBILE) {
        this.uBOMOBILE = uBOMOBILE;
    }

    public String getUBONAME() {
        return uBONAME;
    }

    public void setUBONAME(String uBONAME) {
        this.uBONAME = uBONAME;
    }

    public String getUBONATION() {
        return uBONATION;
    }

    public void setUBONATION(String uBONATION) {
        this.uBONATION = uBONATION;
    }

    public String getUBOOCC() {
        return uBOOCC;
    }

    public void setUBOOCC(String uBOOCC) {
        this.uBOOCC = uBOOCC;
    }

    public String getUBOOCCTY() {
        return uBOOCCTY;
    }

    public void setUBOOCCTY(String uBOOCCTY) {
        this.uBOOCCTY = uBOOCCTY;
    }

    public String getUBOPAN() {
        return uBOPAN;
    }

    public void setUBOPAN(String UBOPAN) {
        this.uBOPAN = UBOPAN;
    }

    public String getUBOPIN() {
        return uBOPIN;
    }

    public void setUBOPIN(String uBOPIN) {
        this.uBOPIN = uBOPIN;
    }

    public String getUBOSTATE() {
        return uBOSTATE;
    }

    public void setUBOSTATE(String uBOSTATE) {
        this.uBOSTATE = uBOSTATE;
    }

    public String getUBOTEL() {
        return uBOTEL;
    }

    public void setUBOTEL(String uBOTEL) {
        this.uBOTEL = uBOTEL;
    }

    public String getUBOTIN() {
        return uBOTIN;
    }

    public void setUBOTIN(String uBOTIN) {
        this.uBOTIN = uBOTIN;
    }

    /**
     * The umsId and MotherName accessors come after the alphabetical block, matching the position
     * of their fields at the end of the declarations.
     */
    public String getUmsId() {
        return umsId;
    }

    public void setUmsId(String umsId) {
        this.umsId = umsId;
    }

    public String getMotherName() {
        return MotherName;
    }

    /**
     * The parameter motherName differs from the field MotherName only in the case of its first
     * letter. Java identifiers are case-sensitive, so the bare MotherName on the left refers to
     * the field, and the value is stored without this.
     */
    public void setMotherName(String motherName) {
        MotherName = motherName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors, so the
        // CONTENTS_FILE_DESCRIPTOR bit is never set.
        return 0;
    }

    /**
     * The write order here is the parcel format. It must match the read order in the Parcel
     * constructor exactly, field for field, because a Parcel has no keys. Inserting, removing or
     * reordering one line on only one side shifts every later value into the wrong field. The
     * order follows the field declarations down to MotherName.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString records null as its own marker, which readString turns back into null. A
        // field set to null through its setter therefore comes out of the parcel as null, not as
        // "". The flags argument is not consulted, and every field is written unconditionally.
        dest.writeString(this.pANRP);
        dest.writeString(this.pEKRN);
        dest.writeString(this.iNVNAME);
        // A worked case of the ordering rule: if this dOB write were removed on the write side
        // only, the constructor would store the fRNAME value in dOB, the sPNAME value in fRNAME,
        // and so on. Every one of the later reads would be off by one, and the final MotherName
        // read would take whatever follows in the parcel.
        dest.writeString(this.dOB);
        dest.writeString(this.fRNAME);
        dest.writeString(this.sPNAME);
        dest.writeString(this.tAXSTATUS);
        dest.writeString(this.dATASRC);
        dest.writeString(this.aDDRTYPE);
        dest.writeString(this.pOBIRINC);
        dest.writeString(this.cOBIRINC);
        // The numbered tax slots are written as triples of TAX_RES, TPIN and ID_TYPE, slot 1
        // through slot 4. The constructor reads them back in the same triples.
        dest.writeString(this.tAXRES1);
        dest.writeString(this.tPIN1);
        dest.writeString(this.iD1TYPE);
        dest.writeString(this.tAXRES2);
        dest.writeString(this.tPIN2);
        dest.writeString(this.iD2TYPE);
        dest.writeString(this.tAXRES3);
        dest.writeString(this.tPIN3);
        dest.writeString(this.iD3TYPE);
        dest.writeString(this.tAXRES4);
        dest.writeString(this.tPIN4);
        dest.writeString(this.iD4TYPE);
        dest.writeString(this.sRCEWEALT);
        dest.writeString(this.cORPSERVS);
        dest.writeString(this.iNCSLAB);
        dest.writeString(this.nETWORTH);
        dest.writeString(this.nWDATE);
        dest.writeString(this.pEPFLAG);
        dest.writeString(this.oCCCODE);
        dest.writeString(this.oCCTYPE);
        dest.writeString(this.eXEMPCODE);
        dest.writeString(this.fFIDRNFE);
        dest.writeString(this.gIINNO);
        dest.writeString(this.sPRENTITY);
        dest.writeString(this.gIINNA);
        dest.writeString(this.gIINEXEMC);
        dest.writeString(this.nFFECATG);
        dest.writeString(this.aCTNFESC);
        dest.writeString(this.nATUREBUS);
        dest.writeString(this.rELLISTED);
        dest.writeString(this.eXCHNAME);
        // The UBO values run from uBOAPPL to uBODF in declaration order. uBONATION follows uBOPAN
        // here, just as its declaration follows uBOPAN's despite the no-arg constructor sitting
        // between them.
        dest.writeString(this.uBOAPPL);
        dest.writeString(this.uBOCOUNT);
        dest.writeString(this.uBONAME);
        dest.writeString(this.uBOPAN);
        dest.writeString(this.uBONATION);
        dest.writeString(this.uBOADD1);
        dest.writeString(this.uBOADD2);
        dest.writeString(this.uBOADD3);
        dest.writeString(this.uBOCITY);
        dest.writeString(this.uBOPIN);
        dest.writeString(this.uBOSTATE);
        dest.writeString(this.uBOCNTRY);
        dest.writeString(this.uBOADDTY);
        dest.writeString(this.uBOCTR);
        dest.writeString(this.uBOTIN);
        dest.writeString(this.uBOIDTY);
        dest.writeString(this.uBOCOB);
        dest.writeString(this.uBODOB);
        dest.writeString(this.uBOGENDER);
        dest.writeString(this.uBOFRNAM);
        dest.writeString(this.uBOOCC);
        dest.writeString(this.uBOOCCTY);
        dest.writeString(this.uBOTEL);
        dest.writeString(this.uBOMOBILE);
        dest.writeString(this.uBOCODE);
        dest.writeString(this.uBOHOLPC);
        dest.writeString(this.sDFFLAG);
        dest.writeString(this.uBODF);
        dest.writeString(this.aADHAARRP);
        dest.writeString(this.nEWCHANGE);
        dest.writeString(this.lOGNAME);
        dest.writeString(this.fILLER1);
        dest.writeString(this.fILLER2);
        // cLIENTCODE closes the 76 fields that use upper-case keys. Only umsId and MotherName come
        // after it.
        dest.writeString(this.cLIENTCODE);
        // MotherName is the last value written, so the constructor must also read it last.
        dest.writeString(this.umsId);
        dest.writeString(this.MotherName);
    }

    /**
     * Java runs the "" initializers first, then the body overwrites each field with readString, so
     * every final value comes from the parcel, including null wherever null was written. Protected
     * access limits direct calls to this package and subclasses. The usual route in is
     * CREATOR.createFromParcel, and the body must read the same 78 strings in the same order as
     * writeToParcel.
     */
    protected ClientFatcaReportUpload(Parcel in) {
        this.pANRP = in.readString();
        this.pEKRN = in.readString();
        this.iNVNAME = in.readString();
        this.dOB = in.readString();
        this.fRNAME = in.readString();
        this.sPNAME = in.readString();
        this.tAXSTATUS = in.readString();
        this.dATASRC = in.readString();
        this.aDDRTYPE = in.readString();
        this.pOBIRINC = in.readString();
        this.cOBIRINC = in.readString();
        // The numbered tax slots are read back as triples, slot 1 through slot 4, mirroring the
        // writes.
        this.tAXRES1 = in.readString();
        this.tPIN1 = in.readString();
        this.iD1TYPE = in.readString();
        this.tAXRES2 = in.readString();
        this.tPIN2 = in.readString();
        this.iD2TYPE = in.readString();
        this.tAXRES3 = in.readString();
        this.tPIN3 = in.readString();
        this.iD3TYPE = in.readString();
        this.tAXRES4 = in.readString();
        this.tPIN4 = in.readString();
        this.iD4TYPE = in.readString();
        this.sRCEWEALT = in.readString();
        this.cORPSERVS = in.readString();
        this.iNCSLAB = in.readString();
        this.nETWORTH = in.readString();
        this.nWDATE = in.readString();
        this.pEPFLAG = in.readString();
        this.oCCCODE = in.readString();
        this.oCCTYPE = in.readString();
        this.eXEMPCODE = in.readString();
        this.fFIDRNFE = in.readString();
        this.gIINNO = in.readString();
        this.sPRENTITY = in.readString();
        this.gIINNA = in.readString();
        this.gIINEXEMC = in.readString();
        this.nFFECATG = in.readString();
        this.aCTNFESC = in.readString();
        this.nATUREBUS = in.readString();
        this.rELLISTED = in.readString();
        this.eXCHNAME = in.readString();
        // The UBO reads start here at uBOAPPL and must stay in step with the UBO writes line for
        // line.
        this.uBOAPPL = in.readString();
        this.uBOCOUNT = in.readString();
        this.uBONAME = in.readString();
        this.uBOPAN = in.readString();
        this.uBONATION = in.readString();
        this.uBOADD1 = in.readString();
        this.uBOADD2 = in.readString();
        this.uBOADD3 = in.readString();
        this.uBOCITY = in.readString();
        this.uBOPIN = in.readString();
        this.uBOSTATE = in.readString();
        this.uBOCNTRY = in.readString();
        this.uBOADDTY = in.readString();
        this.uBOCTR = in.readString();
        this.uBOTIN = in.readString();
        this.uBOIDTY = in.readString();
        this.uBOCOB = in.readString();
        this.uBODOB = in.readString();
        this.uBOGENDER = in.readString();
        this.uBOFRNAM = in.readString();
        this.uBOOCC = in.readString();
        this.uBOOCCTY = in.readString();
        this.uBOTEL = in.readString();
        this.uBOMOBILE = in.readString();
        this.uBOCODE = in.readString();
        this.uBOHOLPC = in.readString();
        this.sDFFLAG = in.readString();
        this.uBODF = in.readString();
        // aADHAARRP, nEWCHANGE, lOGNAME and the two fillers are read in the same places they are
        // written, between uBODF and cLIENTCODE.
        this.aADHAARRP = in.readString();
        this.nEWCHANGE = in.readString();
        this.lOGNAME = in.readString();
        this.fILLER1 = in.readString();
        this.fILLER2 = in.readString();
        this.cLIENTCODE = in.readString();
        // The MotherName read is the final read, matching the final write. Reading past it would pull
        // bytes from the next parcelled item.
        this.umsId = in.readString();
        this.MotherName = in.readString();
    }

    /**
     * Android finds this object by the exact name CREATOR when it unparcels a Parcelable, so the
     * field has to stay public, static, final and named this way. Without it, rebuilding the
     * object from a parcel fails.
     */
    public static final Parcelable.Creator<ClientFatcaReportUpload> CREATOR = new Parcelable.Creator<ClientFatcaReportUpload>() {
        @Override
        public ClientFatcaReportUpload createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes exactly the strings
            // writeToParcel produced for one object and leaves the parcel positioned just after
            // them.
            return new ClientFatcaReportUpload(source);
        }

        @Override
        public ClientFatcaReportUpload[] newArray(int size) {
            // Returns an array of the requested length holding only nulls. Parcel code that
            // rebuilds typed arrays allocates through this method and then fills each slot itself.
            return new ClientFatcaReportUpload[size];
        }
    };
}
