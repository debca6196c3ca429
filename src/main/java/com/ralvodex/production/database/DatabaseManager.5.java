package com.ralvodex.production.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.ralvodex.production.model.ClientFatcaReportUpload;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GetClientDetail.ClientMasterMFD;
import com.ralvodex.production.model.User_Client;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.splunk.mint.t;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and assembles client records from the shared SQLite database held in the static db field,
 * which must be opened before any method here is called.
 */
public class DatabaseManager {

    private  Context context;
    /**
     * Static, so every DatabaseManager instance reads through the same connection.
     */
    private static SQLiteDatabase db;

    /**
     * Used as the tag when exceptions are logged from this class.
     */
    private final String TAG = DatabaseManager.class.getName();

    /**
     * Loads a client's master, FATCA upload and image-status records for the given ums id.
     * FATCA rows are ordered by which holder's PAN they belong to (first, second, third).
     */
    public ClientCreationBean getClientDataById(String umsId) {
        // Returned even when no row matches or a read fails, so callers always get a bean,
        // possibly with nothing set.
        ClientCreationBean clientCreationBeans = new ClientCreationBean();
        // A single master object is reused for every row. Each row of the join repeats the same
        // master columns, so later rows rewrite the same values.
        ClientMasterMFD clientMasterMFD = new ClientMasterMFD();
        // Gets one entry per joined row, which means one entry per FATCA record of this client.
        List<ClientFatcaReportUpload> clientFatcaReportUploads = new ArrayList<>();
        try {
            // ClientFatcaReportUpload is LEFT JOINed, so a client with no FATCA record still
            // yields one row, with every FATCA column null. User_Clients is an inner join, so a
            // ums id with no User_Clients row yields no rows and the bean stays empty. ums_id is
            // present in all three joined tables under the same name.
            String q = "SELECT * FROM ClientMasterMFD LEFT JOIN   ClientFatcaReportUpload  ON ClientFatcaReportUpload.ums_id = ClientMasterMFD.ums_id join\n" +
                    " User_Clients on User_Clients .ums_id= ClientMasterMFD.ums_id where User_Clients.ums_id= ? \n" +
                    "ORDER BY case when ClientMasterMFD.Client_PAN = ClientFatcaReportUpload.PAN_RP then 1 \n" +
                    "when ClientMasterMFD.Client_PAN2 = ClientFatcaReportUpload.PAN_RP then 2 " +
                    "when ClientMasterMFD.Client_PAN3 = ClientFatcaReportUpload.PAN_RP then 3 end";

            // String.valueOf turns a null umsId into the text "null", so a null argument matches
            // on that literal text rather than failing to bind.
            Cursor mCursor =  db.rawQuery(q, new String[]{String.valueOf(umsId)});
            // Logs the row count and column count. The column count covers every column from all
            // three tables because of SELECT *.
            Utility.logVerbose("Count",mCursor.getCount() + " " + mCursor.getColumnCount());
            Utils.showLog("getClientDataById_Count",mCursor.getCount() + " " + mCursor.getColumnCount());
            // With zero rows this is false. The loop is skipped and the bean is returned with only
            // its defaults.
            if (mCursor.moveToFirst()) {
                do {

                    // Temporary holder for this row's User_Clients columns. Its values are copied
                    // onto the bean below and the object is then dropped.
                    User_Client client = new User_Client();

                    // getColumnIndex returns -1 for a name not in the result. Reading index -1
                    // throws, which abandons the whole loop and goes to the catch block. Every
                    // name below must match the schema's spelling exactly.
                    clientMasterMFD.setCLIENTCODE(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_CODE")));
                    clientMasterMFD.setUmsId(mCursor.getString(mCursor
                            .getColumnIndex("ums_id")));
                    clientMasterMFD.setCLIENTHOLDING(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_HOLDING")));
                    clientMasterMFD.setCLIENTTAXSTATUS(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_TAXSTATUS")));
                    clientMasterMFD.setCLIENTOCCUPATIONCODE(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_OCCUPATION_CODE")));
                    clientMasterMFD.setCLIENTAPPNAME1(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_APPNAME1")));
                    clientMasterMFD.setCLIENTAPPNAME2(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_APPNAME2")));
                    clientMasterMFD.setCLIENTAPPNAME3(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_APPNAME3")));
                    clientMasterMFD.setCLIENTDOB(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_DOB")));
                    clientMasterMFD.setCLIENTGENDER(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_GENDER")));
                    clientMasterMFD.setCLIENTPAN(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_PAN")));
                    clientMasterMFD.setCLIENTNOMINEE(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_NOMINEE")));
                    clientMasterMFD.setCLIENTNOMINEERELATION(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_NOMINEERELATION")));
                    clientMasterMFD.setCLIENTGUARDIANPAN(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_GUARDIANPAN")));
                    clientMasterMFD.setCLIENTTYPE(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_TYPE")));
                    clientMasterMFD.setCLIENTDEFAULTDP(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_DEFAULTDP")));
                    clientMasterMFD.setCLIENTCDSLDPID(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_CDSLDPID")));
                    clientMasterMFD.setCLIENTCDSLCLTID(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_CDSLCLTID")));
                    clientMasterMFD.setCLIENTNSDLDPID(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_NSDLDPID")));
                    clientMasterMFD.setCLIENTNSDLCLTID(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_NSDLCLTID")));
                    clientMasterMFD.setCLIENTACCTYPE1(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_ACCTYPE1")));
                    clientMasterMFD.setCLIENTACCNO1(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_ACCNO1")));
                    clientMasterMFD.setCLIENTMICRNO1(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_MICRNO1")));
                    clientMasterMFD.setCLIENTNEFTIFSCCODE1(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_NEFT_IFSCCODE1")));
                    clientMasterMFD.setDEFAULTBLANKFLAG1(mCursor.getString(mCursor
                            .getColumnIndex("DEFAULT_BLANK_FLAG1")));
                    // Second to fifth account columns mix spellings, for example CLIENT_ACCTYPE_2
                    // but CLIENT_ACCNO2. Each string is kept as the column is actually named.
                    clientMasterMFD.setCLIENTACCTYPE2(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_ACCTYPE_2")));
                    clientMasterMFD.setCLIENTACCNO2(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_ACCNO2")));
                    clientMasterMFD.setCLIENTMICRNO2(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_MICRNO_2")));
                    clientMasterMFD.setCLIENTNEFTIFSCCODE2(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_NEFT_IFSCCODE2")));
                    clientMasterMFD.setDEFAULTBLANKFLAG2(mCursor.getString(mCursor
                            .getColumnIndex("DEFAULT_BLANK_FLAG2")));
                    clientMasterMFD.setCLIENTACCTYPE3(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_ACCTYPE_3")));
                    clientMasterMFD.setCLIENTACCNO3(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_ACCNO_3")));
                    clientMasterMFD.setCLIENTMICRNO3(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_MICRNO_3")));
                    clientMasterMFD.setCLIENTNEFTIFSCCODE3(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_NEFT_IFSCCODE3")));
                    clientMasterMFD.setDEFAULTBLANKFLAG3(mCursor.getString(mCursor
                            .getColumnIndex("DEFAULT_BLANK_FLAG3")));
                    clientMasterMFD.setCLIENTACCTYPE4(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_ACCTYPE_4")));
                    clientMasterMFD.setCLIENTACCNO4(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_ACCNO_4")));
                    clientMasterMFD.setCLIENTMICRNO4(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_MICRNO_4")));
                    // Spelled without an underscore after CLIENT, unlike CLIENT_NEFT_IFSCCODE1 to
                    // 3.
                    clientMasterMFD.setCLIENTNEFTIFSCCODE4(mCursor.getString(mCursor
                            .getColumnIndex("CLIENTNEFT_IFSCCODE4")));
                    clientMasterMFD.setDEFAULTBLANKFLAG4(mCursor.getString(mCursor
                            .getColumnIndex("DEFAULT_BLANK_FLAG4")));
                    clientMasterMFD.setCLIENTACCTYPE5(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_ACCTYPE_5")));
                    clientMasterMFD.setCLIENTACCNO5(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_ACCNO_5")));
                    clientMasterMFD.setCLIENTMICRNO5(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_MICRNO_5")));
                    clientMasterMFD.setCLIENTNEFTIFSCCODE5(mCursor.getString(mCursor
                            .getColumnIndex("CLIENTNEFT_IFSCCODE5")));
                    clientMasterMFD.setDEFAULTBLANKFLAG5(mCursor.getString(mCursor
                            .getColumnIndex("DEFAULT_BLANK_FLAG5")));
                    clientMasterMFD.setCLIENTCHEQUENAME5(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_CHEQUENAME5")));
                    clientMasterMFD.setCLIENTADD1(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_ADD1")));
                    clientMasterMFD.setCLIENTADD2(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_ADD2")));
                    clientMasterMFD.setCLIENTADD3(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_ADD3")));
                    clientMasterMFD.setCLIENTCITY(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_CITY")));
                    clientMasterMFD.setCLIENTSTATE(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_STATE")));
                    clientMasterMFD.setCLIENTPINCODE(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_PINCODE")));
                    clientMasterMFD.setCLIENTCOUNTRY(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_COUNTRY")));
                    clientMasterMFD.setCLIENTRESIPHONE(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_RESIPHONE")));
                    clientMasterMFD.setCLIENTRESIFAX(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_RESIFAX")));
                    clientMasterMFD.setCLIENTOFFICEPHONE(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_OFFICEPHONE")));
                    clientMasterMFD.setCLIENTOFFICEFAX(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_OFFICEFAX")));
                    clientMasterMFD.setCLIENTEMAIL(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_EMAIL")));
                    clientMasterMFD.setCLIENTCOMMMODE(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_COMMMODE")));
                    clientMasterMFD.setCLIENTDIVPAYMODE(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_DIVPAYMODE")));
                    clientMasterMFD.setCLIENTPAN2(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_PAN2")));
                    clientMasterMFD.setCLIENTPAN3(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_PAN3")));
                    // Lower-case prefix as the column is named. SQLite matches column names
                    // case-insensitively, but the cursor lookup is done by string.
                    clientMasterMFD.setClientPekrn(mCursor.getString(mCursor
                            .getColumnIndex("client_PEKRN")));
                    clientMasterMFD.setClientPekrn2(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_PEKRN2")));
                    clientMasterMFD.setClientPekrn3(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_PEKRN3")));
                    clientMasterMFD.setClientGuardianPekrn(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_GUARDIANPEKRN")));
                    clientMasterMFD.setMAPINNO(mCursor.getString(mCursor
                            .getColumnIndex("MAPIN_NO")));
                    clientMasterMFD.setCMFORADD1(mCursor.getString(mCursor
                            .getColumnIndex("CM_FORADD1")));
                    clientMasterMFD.setCMFORADD2(mCursor.getString(mCursor
                            .getColumnIndex("CM_FORADD2")));
                    clientMasterMFD.setCMFORADD3(mCursor.getString(mCursor
                            .getColumnIndex("CM_FORADD3")));
                    clientMasterMFD.setCMFORCITY(mCursor.getString(mCursor
                            .getColumnIndex("CM_FORCITY")));
                    clientMasterMFD.setCMFORPINCODE(mCursor.getString(mCursor
                            .getColumnIndex("CM_FORPINCODE")));
                    clientMasterMFD.setCMFORSTATE(mCursor.getString(mCursor
                            .getColumnIndex("CM_FORSTATE")));
                    clientMasterMFD.setCMFORCOUNTRY(mCursor.getString(mCursor
                            .getColumnIndex("CM_FORCOUNTRY")));
                    clientMasterMFD.setCMFORRESIPHONE(mCursor.getString(mCursor
                            .getColumnIndex("CM_FORRESIPHONE")));
                    clientMasterMFD.setCMFORRESIFAX(mCursor.getString(mCursor
                            .getColumnIndex("CM_FORRESIFAX")));
                    clientMasterMFD.setCMFOROFFPHONE(mCursor.getString(mCursor
                            .getColumnIndex("CM_FOROFFPHONE")));
                    clientMasterMFD.setCMFOROFFFAX(mCursor.getString(mCursor
                            .getColumnIndex("CM_FOROFFFAX")));
                    clientMasterMFD.setCMMOBILE(mCursor.getString(mCursor
                            .getColumnIndex("CM_MOBILE")));
                    clientMasterMFD.setCLIENTFATHERHUSBANDGUARDIAN(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_FATHER_HUSBAND_GUARDIAN")));

                    clientMasterMFD.setPrimaryHolderMiddleName(mCursor.getString(mCursor
                            .getColumnIndex("primaryHolderMiddleName")));
                    clientMasterMFD.setPrimaryHolderLastName(mCursor.getString(mCursor
                            .getColumnIndex("primaryHolderLastName")));

                    clientMasterMFD.setSecondHolderMiddleName(mCursor.getString(mCursor
                            .getColumnIndex("secondHolderMiddleName")));
                    clientMasterMFD.setSecondHolderLastName(mCursor.getString(mCursor
                            .getColumnIndex("secondHolderLastName")));

                    clientMasterMFD.setThirdHolderMiddleName(mCursor.getString(mCursor
                            .getColumnIndex("thirdHolderMiddleName")));
                    clientMasterMFD.setThirdHolderLastName(mCursor.getString(mCursor
                            .getColumnIndex("thirdHolderLastName")));

                    clientMasterMFD.setSecondHolderDOB(mCursor.getString(mCursor
                            .getColumnIndex("secondHolderDOB")));
                    clientMasterMFD.setThirdHolderDOB(mCursor.getString(mCursor
                            .getColumnIndex("thirdHolderDOB")));

                    clientMasterMFD.setGuardianMiddleName(mCursor.getString(mCursor
                            .getColumnIndex("guardianMiddleName")));
                    clientMasterMFD.setGuardianLastName(mCursor.getString(mCursor
                            .getColumnIndex("guardianLastName")));
                    clientMasterMFD.setGuardianDOB(mCursor.getString(mCursor
                            .getColumnIndex("guardianDOB")));

                    clientMasterMFD.setNominee1MinorFlag(mCursor.getString(mCursor
                            .getColumnIndex("nominee1MinorFlag")));
                    clientMasterMFD.setNominee1DOB(mCursor.getString(mCursor
                            .getColumnIndex("nominee1DOB")));
                    clientMasterMFD.setNominee1Guardian(mCursor.getString(mCursor
                            .getColumnIndex("nominee1Guardian")));

                    // A fresh FATCA object per row, so each row becomes its own list entry. For a
                    // client with no FATCA record this entry still gets added, with all FATCA
                    // fields null.
                    ClientFatcaReportUpload clientFatcaReportUpload = new ClientFatcaReportUpload();
                    // CLIENT_CODE resolves to a single column of the joined result, so this can be
                    // the same value read into the master above.
                    clientFatcaReportUpload.setCLIENTCODE(mCursor.getString(mCursor.getColumnIndex("CLIENT_CODE")));
                    clientFatcaReportUpload.setPANRP(mCursor.getString(mCursor.getColumnIndex("PAN_RP")));
                    clientFatcaReportUpload.setPEKRN(mCursor.getString(mCursor.getColumnIndex("PEKRN")));
                    clientFatcaReportUpload.setINVNAME(mCursor.getString(mCursor.getColumnIndex("INV_NAME")));
                    clientFatcaReportUpload.setDOB(mCursor.getString(mCursor.getColumnIndex("DOB")));
                    clientFatcaReportUpload.setFRNAME(mCursor.getString(mCursor.getColumnIndex("FR_NAME")));
                    clientFatcaReportUpload.setSPNAME(mCursor.getString(mCursor.getColumnIndex("SP_NAME")));
                    clientFatcaReportUpload.setTAXSTATUS(mCursor.getString(mCursor.getColumnIndex("TAX_STATUS")));
                    clientFatcaReportUpload.setDATASRC(mCursor.getString(mCursor.getColumnIndex("DATA_SRC")));
                    clientFatcaReportUpload.setADDRTYPE(mCursor.getString(mCursor.getColumnIndex("ADDR_TYPE")));
                    clientFatcaReportUpload.setPOBIRINC(mCursor.getString(mCursor.getColumnIndex("PO_BIR_INC")));
                    clientFatcaReportUpload.setCOBIRINC(mCursor.getString(mCursor.getColumnIndex("CO_BIR_INC")));
                    clientFatcaReportUpload.setTAXRES1(mCursor.getString(mCursor.getColumnIndex("TAX_RES1")));
                    clientFatcaReportUpload.setTPIN1(mCursor.getString(mCursor.getColumnIndex("TPIN1")));
                    clientFatcaReportUpload.setID1TYPE(mCursor.getString(mCursor.getColumnIndex("ID1_TYPE")));
                    clientFatcaReportUpload.setTAXRES2(mCursor.getString(mCursor.getColumnIndex("TAX_RES2")));
                    clientFatcaReportUpload.setTPIN2(mCursor.getString(mCursor.getColumnIndex("TPIN2")));
                    clientFatcaReportUpload.setID2TYPE(mCursor.getString(mCursor.getColumnIndex("ID2_TYPE")));
                    clientFatcaReportUpload.setTAXRES3(mCursor.getString(mCursor.getColumnIndex("TAX_RES3")));
                    clientFatcaReportUpload.setTPIN3(mCursor.getString(mCursor.getColumnIndex("TPIN3")));
                    clientFatcaReportUpload.setID3TYPE(mCursor.getString(mCursor.getColumnIndex("ID3_TYPE")));
                    clientFatcaReportUpload.setID4TYPE(mCursor.getString(mCursor.getColumnIndex("ID4_TYPE")));
                    clientFatcaReportUpload.setTAXRES4(mCursor.getString(mCursor.getColumnIndex("TAX_RES4")));
                    clientFatcaReportUpload.setTPIN4(mCursor.getString(mCursor.getColumnIndex("TPIN4")));
                    clientFatcaReportUpload.setSRCEWEALT(mCursor.getString(mCursor.getColumnIndex("SRCE_WEALT")));
                    clientFatcaReportUpload.setCORPSERVS(mCursor.getString(mCursor.getColumnIndex("CORP_SERVS")));
                    clientFatcaReportUpload.setINCSLAB(mCursor.getString(mCursor.getColumnIndex("INC_SLAB")));
                    clientFatcaReportUpload.setNETWORTH(mCursor.getString(mCursor.getColumnIndex("NET_WORTH")));
                    clientFatcaReportUpload.setNWDATE(mCursor.getString(mCursor.getColumnIndex("NW_DATE")));
                    clientFatcaReportUpload.setPEPFLAG(mCursor.getString(mCursor.getColumnIndex("PEP_FLAG")));
                    clientFatcaReportUpload.setOCCCODE(mCursor.getString(mCursor.getColumnIndex("OCC_CODE")));
                    clientFatcaReportUpload.setOCCTYPE(mCursor.getString(mCursor.getColumnIndex("OCC_TYPE")));
                    clientFatcaReportUpload.setEXEMPCODE(mCursor.getString(mCursor.getColumnIndex("EXEMP_CODE")));
                    clientFatcaReportUpload.setFFIDRNFE(mCursor.getString(mCursor.getColumnIndex("FFI_DRNFE")));
                    clientFatcaReportUpload.setGIINNO(mCursor.getString(mCursor.getColumnIndex("GIIN_NO")));
                    clientFatcaReportUpload.setSPRENTITY(mCursor.getString(mCursor.getColumnIndex("SPR_ENTITY")));
                    clientFatcaReportUpload.setGIINNA(mCursor.getString(mCursor.getColumnIndex("GIIN_NA")));
                    clientFatcaReportUpload.setGIINEXEMC(mCursor.getString(mCursor.getColumnIndex("GIIN_EXEMC")));
                    clientFatcaReportUpload.setNFFECATG(mCursor.getString(mCursor.getColumnIndex("NFFE_CATG")));
                    clientFatcaReportUpload.setACTNFESC(mCursor.getString(mCursor.getColumnIndex("ACT_NFE_SC")));
                    clientFatcaReportUpload.setNATUREBUS(mCursor.getString(mCursor.getColumnIndex("NATURE_BUS")));
                    clientFatcaReportUpload.setRELLISTED(mCursor.getString(mCursor.getColumnIndex("REL_LISTED")));
                    clientFatcaReportUpload.setEXCHNAME(mCursor.getString(mCursor.getColumnIndex("EXCH_NAME")));
                    clientFatcaReportUpload.setUBOAPPL(mCursor.getString(mCursor.getColumnIndex("UBO_APPL")));
                    clientFatcaReportUpload.setUBOCOUNT(mCursor.getString(mCursor.getColumnIndex("UBO_COUNT")));
                    clientFatcaReportUpload.setUBONAME(mCursor.getString(mCursor.getColumnIndex("UBO_NAME")));
                    clientFatcaReportUpload.setUBOPAN(mCursor.getString(mCursor.getColumnIndex("UBO_PAN")));
                    clientFatcaReportUpload.setUBONATION(mCursor.getString(mCursor.getColumnIndex("UBO_NATION")));
                    clientFatcaReportUpload.setUBOADD1(mCursor.getString(mCursor.getColumnIndex("UBO_ADD1")));
                    clientFatcaReportUpload.setUBOADD2(mCursor.getString(mCursor.getColumnIndex("UBO_ADD2")));
                    clientFatcaReportUpload.setuBOADD3(mCursor.getString(mCursor.getColumnIndex("UBO_ADD3")));
                    clientFatcaReportUpload.setUBOCITY(mCursor.getString(mCursor.getColumnIndex("UBO_CITY")));
                    clientFatcaReportUpload.setUBOPIN(mCursor.getString(mCursor.getColumnIndex("UBO_PIN")));
                    clientFatcaReportUpload.setUBOSTATE(mCursor.getString(mCursor.getColumnIndex("UBO_STATE")));
                    clientFatcaReportUpload.setUBOCNTRY(mCursor.getString(mCursor.getColumnIndex("UBO_CNTRY")));
                    clientFatcaReportUpload.setUBOADDTY(mCursor.getString(mCursor.getColumnIndex("UBO_ADD_TY")));
                    clientFatcaReportUpload.setUBOCTR(mCursor.getString(mCursor.getColumnIndex("UBO_CTR")));
                    clientFatcaReportUpload.setUBOTIN(mCursor.getString(mCursor.getColumnIndex("UBO_TIN")));
                    clientFatcaReportUpload.setUBOIDTY(mCursor.getString(mCursor.getColumnIndex("UBO_ID_TY")));
                    clientFatcaReportUpload.setUBOCOB(mCursor.getString(mCursor.getColumnIndex("UBO_COB")));
                    clientFatcaReportUpload.setUBODOB(mCursor.getString(mCursor.getColumnIndex("UBO_DOB")));
                    clientFatcaReportUpload.setUBOGENDER(mCursor.getString(mCursor.getColumnIndex("UBO_GENDER")));
                    clientFatcaReportUpload.setUBOFRNAM(mCursor.getString(mCursor.getColumnIndex("UBO_FR_NAM")));
                    clientFatcaReportUpload.setUBOOCC(mCursor.getString(mCursor.getColumnIndex("UBO_OCC")));
                    clientFatcaReportUpload.setUBOOCCTY(mCursor.getString(mCursor.getColumnIndex("UBO_OCC_TY")));
                    clientFatcaReportUpload.setUBOTEL(mCursor.getString(mCursor.getColumnIndex("UBO_TEL")));
                    clientFatcaReportUpload.setUBOMOBILE(mCursor.getString(mCursor.getColumnIndex("UBO_MOBILE")));
                    clientFatcaReportUpload.setUBOCODE(mCursor.getString(mCursor.getColumnIndex("UBO_CODE")));
                    clientFatcaReportUpload.setUBOHOLPC(mCursor.getString(mCursor.getColumnIndex("UBO_HOL_PC")));
                    clientFatcaReportUpload.setSDFFLAG(mCursor.getString(mCursor.getColumnIndex("SDF_FLAG")));
                    clientFatcaReportUpload.setUBODF(mCursor.getString(mCursor.getColumnIndex("UBO_DF")));
                    clientFatcaReportUpload.setAADHAARRP(mCursor.getString(mCursor.getColumnIndex("AADHAAR_RP")));
                    clientFatcaReportUpload.setNEWCHANGE(mCursor.getString(mCursor.getColumnIndex("NEW_CHANGE")));
                    clientFatcaReportUpload.setLOGNAME(mCursor.getString(mCursor.getColumnIndex("LOG_NAME")));
                    clientFatcaReportUpload.setFILLER1(mCursor.getString(mCursor.getColumnIndex("FILLER1")));
                    clientFatcaReportUpload.setFILLER2(mCursor.getString(mCursor.getColumnIndex("FILLER2")));
                    // ums_id is shared by all three tables, so this can hold the master's id even
                    // when the FATCA side of the row is null.
                    clientFatcaReportUpload.setUmsId(mCursor.getString(mCursor.getColumnIndex("ums_id")));
                    clientFatcaReportUploads.add(clientFatcaReportUpload);
                    // Always passes the same list reference, so setting it again on each row has
                    // no further effect. The bean sees every entry added so far.
                    clientCreationBeans.setClientFatcaReportUpload(clientFatcaReportUploads);

                    // Audit fields are rewritten on every row, so the values from the last row in
                    // ORDER BY order are the ones kept.
                    clientCreationBeans.setCreatedBy(mCursor.getString(mCursor.getColumnIndex("created_by")));
                    clientCreationBeans.setModifiedBy(mCursor.getString(mCursor.getColumnIndex("modified_by")));
                    clientCreationBeans.setCreatedDate(mCursor.getString(mCursor.getColumnIndex("created_date")));
                    clientCreationBeans.setModifiedDate(mCursor.getString(mCursor.getColumnIndex("modified_date")));

                    client.setCLIENTCODE(mCursor.getString(mCursor
                            .getColumnIndex("CLIENT_CODE")));
                    client.setUmsId(mCursor.getString(mCursor
                            .getColumnIndex("ums_id")));
                    client.setAppliaction1ImageName(mCursor.getString(mCursor
                            .getColumnIndex("appliaction1_image_name")));
                    client.setAppliaction2ImageName(mCursor.getString(mCursor
                            .getColumnIndex("appliaction2_image_name")));
                    client.setAppliaction3ImageName(mCursor.getString(mCursor
                            .getColumnIndex("appliaction3_image_name")));
                    client.setChequeImageName(mCursor.getString(mCursor
                            .getColumnIndex("cheque_image_name")));
                    client.setApplication1_pan_image_name(mCursor.getString(mCursor
                            .getColumnIndex("application1_pan_image_name")));
                    client.setApplication2_pan_image_name(mCursor.getString(mCursor
                            .getColumnIndex("application2_pan_image_name")));
                    client.setApplication3_pan_image_name(mCursor.getString(mCursor
                            .getColumnIndex("application3_pan_image_name")));
                    client.setClientName(mCursor.getString(mCursor
                            .getColumnIndex("Client_Name")));
                    client.setCountryOfBirth(mCursor.getString(mCursor
                            .getColumnIndex("country_of_birth")));
                    client.setCityOfBirth(mCursor.getString(mCursor
                            .getColumnIndex("city_of_birth")));
                    client.setIsSync(mCursor.getString(mCursor
                            .getColumnIndex("isSync")));
                    // The status columns are read as integers. The flags below are read as text.
                    client.setMobile_status(mCursor.getInt(mCursor.getColumnIndex("mobile_status")));
                    client.setApp_one_pan_status(mCursor.getInt(mCursor.getColumnIndex("app_name_one_pan")));
                    client.setApp_two_pan_status(mCursor.getInt(mCursor.getColumnIndex("app_name_two_pan")));
                    client.setApp_three_pan_status(mCursor.getInt(mCursor.getColumnIndex("app_name_three_pan")));
                    client.setGuardian_pan_status(mCursor.getInt(mCursor.getColumnIndex("guardian_pan")));
                    client.setInvestmentStatus(mCursor.getString(mCursor.getColumnIndex("InvestmentStatus")));
                    client.setKYCstatus(mCursor.getString(mCursor.getColumnIndex("KycStatus")));
                    client.setTaxStatus(mCursor.getString(mCursor.getColumnIndex("TaxStatus")));
                    client.setProfilestatus(mCursor.getString(mCursor.getColumnIndex("ProfileStatus")));
                    client.setHoldingStatus(mCursor.getString(mCursor.getColumnIndex("HoldingStatus")));
                    client.setEditProfileMessage(mCursor.getString(mCursor.getColumnIndex("EditProfileMessage")));


                    // Sets the same reused master object every time. After the loop it holds the
                    // values of the last row read.
                    clientCreationBeans.setClientMasterMFD(clientMasterMFD);

                    // Birth place, image names and status flags are taken from the User_Clients
                    // columns of the current row. The last row's values are the ones that remain.
                    clientCreationBeans.setCityOfBirth(client.getCityOfBirth());
                    clientCreationBeans.setCountryOfBirth(client.getCountryOfBirth());

                    clientCreationBeans.setAppliaction1ImageName(client.getAppliaction1ImageName());
                    clientCreationBeans.setAppliaction2ImageName(client.getAppliaction2ImageName());
                    clientCreationBeans.setAppliaction3ImageName(client.getAppliaction3ImageName());
                    clientCreationBeans.setChequeImageName(client.getChequeImageName());
                    clientCreationBeans.setApplication1_pan_image_name(client.getApplication1_pan_image_name());
                    clientCreationBeans.setApplication2_pan_image_name(client.getApplication2_pan_image_name());
                    clientCreationBeans.setApplication3_pan_image_name(client.getApplication3_pan_image_name());

                    // Integer PAN and mobile statuses go from User_Client getters to the bean's
                    // differently named setters: app one/two/three map to one/two/three.
                    clientCreationBeans.setOne_pan_status(client.getApp_one_pan_status());
                    clientCreationBeans.setTwo_pan_status(client.getApp_two_pan_status());
                    clientCreationBeans.setThree_pan_status(client.getApp_three_pan_status());
                    clientCreationBeans.setGuardian_pan_status(client.getGuardian_pan_status());
                    clientCreationBeans.setMobile_status(client.getMobile_status());
                    clientCreationBeans.setIsSync(client.getIsSync());

                } while (mCursor.moveToNext());
            }

            // Runs only after the loop has finished without an exception.
            if (!mCursor.isClosed())
                mCursor.close();

        } catch (Exception e) {
            // Any failure ends the read here. Whatever was set before the failure stays on the
            // returned bean.
            Utility.logError("Exception in getData17", e.toString());
            // new Throwable().getStackTrace()[0] is the frame of this method, so its line number
            // is the line of this logging statement, not the line where the exception was thrown.
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
        }
        // Never null. An empty bean means no row was found or the first read failed.
        return clientCreationBeans;
    }

}
