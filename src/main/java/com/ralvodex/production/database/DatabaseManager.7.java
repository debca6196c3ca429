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
 * Data access over a single SQLiteDatabase held in a static field, so every instance reads the
 * same connection. The context is used only to build device info and to write exception logs.
 */
public class DatabaseManager {
    private final String TAG = DatabaseManager.class.getName();
    private static SQLiteDatabase db;
    private Context context;


    /**
     * Returns at most one pending client as a fully populated ClientCreationBean, because the
     * query ends with "limit 1". The list is empty when no row matches or when any step throws.
     * Callers get no exception, so an empty list can mean either case.
     */
    public ArrayList<ClientCreationBean> getClientDataByStatusLimitOne() {


        Utils.showLog("DatabaseManager", "getClientDataByStatusLimitOne_OK");
        ArrayList<ClientCreationBean> dataList = new ArrayList<ClientCreationBean>();
        try {
            // New clients (code '0', not yet synced) or existing clients pending an update (isSync '4')
            String selectQuery = String.format(
                    "SELECT * FROM ClientMasterMFD  JOIN   ClientFatcaReportUpload  ON ClientFatcaReportUpload.ums_id = ClientMasterMFD.ums_id" +
                            " join User_Clients on User_Clients .ums_id= ClientFatcaReportUpload.ums_id" +
                            " where (User_Clients.CLIENT_CODE= '%s' and User_Clients.isSync= '0' ) OR (User_Clients.CLIENT_CODE != '0' And User_Clients.isSync= '4' ) limit 1",

                    "0");
            // The three tables are inner-joined on ums_id. A client missing from any one of
            // ClientMasterMFD, ClientFatcaReportUpload or User_Clients is therefore never
            // returned, even if its sync flags match.
            Cursor cursor = db.rawQuery(selectQuery
                    , null);
            // The column count covers all three tables, because the query uses SELECT *. Names
            // present in more than one table (CLIENT_CODE, ums_id) appear more than once in this
            // cursor.
            Utility.logVerbose("Count", cursor.getCount() + " " + cursor.getColumnCount());
            // moveToFirst is false for an empty result, which leaves dataList empty. Once it
            // returns true, the cursor holds at least one row.
            if (cursor.moveToFirst()) {
                if (cursor.getCount() > 0) {
                    // Loops until moveToNext fails. With "limit 1" this body runs at most once,
                    // but it would collect every row if the limit were removed.
                    do {
                        ClientCreationBean data = new ClientCreationBean();
                        ClientMasterMFD masterMFD = new ClientMasterMFD();
                        ClientFatcaReportUpload upload = new ClientFatcaReportUpload();
                        List<ClientFatcaReportUpload> fatcaList = new ArrayList<ClientFatcaReportUpload>();
                        User_Client client = new User_Client();
                        // Every lookup below uses getColumnIndex, which returns -1 for a name the
                        // cursor lacks. Reading index -1 throws, control jumps to the catch, and
                        // the whole result comes back empty. Each string must match the schema
                        // exactly, including irregular spellings such as CLIENTNEFT_IFSCCODE4,
                        // CLIENT_ACCTYPE_2 beside CLIENT_ACCTYPE1, client_PEKRN, and
                        // appliaction1_image_name.
                        masterMFD.setCLIENTCODE(cursor.getString(cursor.getColumnIndex("CLIENT_CODE")));
                        // ums_id is the join key, so every table's ums_id column carries the same
                        // value here. It does not matter which duplicate getColumnIndex picks.
                        masterMFD.setUmsId(cursor.getString(cursor.getColumnIndex("ums_id")));
                        masterMFD.setCLIENTHOLDING(cursor.getString(cursor.getColumnIndex("CLIENT_HOLDING")));
                        masterMFD.setCLIENTTAXSTATUS(cursor.getString(cursor.getColumnIndex("CLIENT_TAXSTATUS")));
                        masterMFD.setCLIENTOCCUPATIONCODE(cursor.getString(cursor.getColumnIndex("CLIENT_OCCUPATION_CODE")));
                        masterMFD.setCLIENTAPPNAME1(cursor.getString(cursor.getColumnIndex("CLIENT_APPNAME1")));
                        masterMFD.setCLIENTAPPNAME2(cursor.getString(cursor.getColumnIndex("CLIENT_APPNAME2")));
                        masterMFD.setCLIENTAPPNAME3(cursor.getString(cursor.getColumnIndex("CLIENT_APPNAME3")));
                        masterMFD.setCLIENTDOB(cursor.getString(cursor.getColumnIndex("CLIENT_DOB")));
                        masterMFD.setCLIENTGENDER(cursor.getString(cursor.getColumnIndex("CLIENT_GENDER")));
                        masterMFD.setCLIENTPAN(cursor.getString(cursor.getColumnIndex("CLIENT_PAN")));
                        masterMFD.setCLIENTNOMINEE(cursor.getString(cursor.getColumnIndex("CLIENT_NOMINEE")));
                        masterMFD.setCLIENTNOMINEERELATION(cursor.getString(cursor.getColumnIndex("CLIENT_NOMINEERELATION")));
                        masterMFD.setCLIENTGUARDIANPAN(cursor.getString(cursor.getColumnIndex("CLIENT_GUARDIANPAN")));
                        masterMFD.setCLIENTTYPE(cursor.getString(cursor.getColumnIndex("CLIENT_TYPE")));

                        masterMFD.setCLIENTDEFAULTDP(cursor.getString(cursor.getColumnIndex("CLIENT_DEFAULTDP")));
                        masterMFD.setCLIENTCDSLDPID(cursor.getString(cursor.getColumnIndex("CLIENT_CDSLDPID")));
                        masterMFD.setCLIENTCDSLCLTID(cursor.getString(cursor.getColumnIndex("CLIENT_CDSLCLTID")));
                        masterMFD.setCLIENTNSDLDPID(cursor.getString(cursor.getColumnIndex("CLIENT_NSDLDPID")));
                        masterMFD.setCLIENTNSDLCLTID(cursor.getString(cursor.getColumnIndex("CLIENT_NSDLCLTID")));
                        masterMFD.setCLIENTACCTYPE1(cursor.getString(cursor.getColumnIndex("CLIENT_ACCTYPE1")));
                        masterMFD.setCLIENTACCNO1(cursor.getString(cursor.getColumnIndex("CLIENT_ACCNO1")));
                        masterMFD.setCLIENTMICRNO1(cursor.getString(cursor.getColumnIndex("CLIENT_MICRNO1")));
                        masterMFD.setCLIENTNEFTIFSCCODE1(cursor.getString(cursor.getColumnIndex("CLIENT_NEFT_IFSCCODE1")));
                        masterMFD.setDEFAULTBLANKFLAG1(cursor.getString(cursor.getColumnIndex("DEFAULT_BLANK_FLAG1")));
                        masterMFD.setCLIENTACCTYPE2(cursor.getString(cursor.getColumnIndex("CLIENT_ACCTYPE_2")));
                        masterMFD.setCLIENTACCNO2(cursor.getString(cursor.getColumnIndex("CLIENT_ACCNO2")));
                        masterMFD.setCLIENTMICRNO2(cursor.getString(cursor.getColumnIndex("CLIENT_MICRNO_2")));
                        masterMFD.setCLIENTNEFTIFSCCODE2(cursor.getString(cursor.getColumnIndex("CLIENT_NEFT_IFSCCODE2")));
                        masterMFD.setDEFAULTBLANKFLAG2(cursor.getString(cursor.getColumnIndex("DEFAULT_BLANK_FLAG2")));
                        masterMFD.setCLIENTACCTYPE3(cursor.getString(cursor.getColumnIndex("CLIENT_ACCTYPE_3")));
                        masterMFD.setCLIENTACCNO3(cursor.getString(cursor.getColumnIndex("CLIENT_ACCNO_3")));
                        masterMFD.setCLIENTMICRNO3(cursor.getString(cursor.getColumnIndex("CLIENT_MICRNO_3")));
                        masterMFD.setCLIENTNEFTIFSCCODE3(cursor.getString(cursor.getColumnIndex("CLIENT_NEFT_IFSCCODE3")));
                        masterMFD.setDEFAULTBLANKFLAG3(cursor.getString(cursor.getColumnIndex("DEFAULT_BLANK_FLAG3")));
                        masterMFD.setCLIENTACCTYPE4(cursor.getString(cursor.getColumnIndex("CLIENT_ACCTYPE_4")));
                        masterMFD.setCLIENTACCNO4(cursor.getString(cursor.getColumnIndex("CLIENT_ACCNO_4")));
                        masterMFD.setCLIENTMICRNO4(cursor.getString(cursor.getColumnIndex("CLIENT_MICRNO_4")));
                        // The column name has no underscore after CLIENT, unlike slots 1 to 3. It
                        // must stay in this form to match the column.
                        masterMFD.setCLIENTNEFTIFSCCODE4(cursor.getString(cursor.getColumnIndex("CLIENTNEFT_IFSCCODE4")));
                        masterMFD.setDEFAULTBLANKFLAG4(cursor.getString(cursor.getColumnIndex("DEFAULT_BLANK_FLAG4")));
                        masterMFD.setCLIENTACCTYPE5(cursor.getString(cursor.getColumnIndex("CLIENT_ACCTYPE_5")));
                        masterMFD.setCLIENTACCNO5(cursor.getString(cursor.getColumnIndex("CLIENT_ACCNO_5")));
                        masterMFD.setCLIENTMICRNO5(cursor.getString(cursor.getColumnIndex("CLIENT_MICRNO_5")));
                        masterMFD.setCLIENTNEFTIFSCCODE5(cursor.getString(cursor.getColumnIndex("CLIENTNEFT_IFSCCODE5")));
                        masterMFD.setDEFAULTBLANKFLAG5(cursor.getString(cursor.getColumnIndex("DEFAULT_BLANK_FLAG5")));
                        masterMFD.setCLIENTCHEQUENAME5(cursor.getString(cursor.getColumnIndex("CLIENT_CHEQUENAME5")));
                        masterMFD.setCLIENTADD1(cursor.getString(cursor.getColumnIndex("CLIENT_ADD1")));
                        masterMFD.setCLIENTADD2(cursor.getString(cursor.getColumnIndex("CLIENT_ADD2")));
                        masterMFD.setCLIENTADD3(cursor.getString(cursor.getColumnIndex("CLIENT_ADD3")));
                        masterMFD.setCLIENTCITY(cursor.getString(cursor.getColumnIndex("CLIENT_CITY")));
                        masterMFD.setCLIENTSTATE(cursor.getString(cursor.getColumnIndex("CLIENT_STATE")));
                        masterMFD.setCLIENTPINCODE(cursor.getString(cursor.getColumnIndex("CLIENT_PINCODE")));
                        masterMFD.setCLIENTCOUNTRY(cursor.getString(cursor.getColumnIndex("CLIENT_COUNTRY")));
                        masterMFD.setCLIENTRESIPHONE(cursor.getString(cursor.getColumnIndex("CLIENT_RESIPHONE")));
                        masterMFD.setCLIENTRESIFAX(cursor.getString(cursor.getColumnIndex("CLIENT_RESIFAX")));
                        masterMFD.setCLIENTOFFICEPHONE(cursor.getString(cursor.getColumnIndex("CLIENT_OFFICEPHONE")));
                        masterMFD.setCLIENTOFFICEFAX(cursor.getString(cursor.getColumnIndex("CLIENT_OFFICEFAX")));
                        masterMFD.setCLIENTEMAIL(cursor.getString(cursor.getColumnIndex("CLIENT_EMAIL")));
                        masterMFD.setCLIENTCOMMMODE(cursor.getString(cursor.getColumnIndex("CLIENT_COMMMODE")));
                        masterMFD.setCLIENTDIVPAYMODE(cursor.getString(cursor.getColumnIndex("CLIENT_DIVPAYMODE")));
                        masterMFD.setCLIENTPAN2(cursor.getString(cursor.getColumnIndex("CLIENT_PAN2")));
                        masterMFD.setCLIENTPAN3(cursor.getString(cursor.getColumnIndex("CLIENT_PAN3")));
                        masterMFD.setClientPekrn(cursor.getString(cursor.getColumnIndex("client_PEKRN")));
                        masterMFD.setClientPekrn2(cursor.getString(cursor.getColumnIndex("CLIENT_PEKRN2")));
                        masterMFD.setClientPekrn3(cursor.getString(cursor.getColumnIndex("CLIENT_PEKRN3")));
                        masterMFD.setClientGuardianPekrn(cursor.getString(cursor.getColumnIndex("CLIENT_GUARDIANPEKRN")));
                        masterMFD.setMAPINNO(cursor.getString(cursor.getColumnIndex("MAPIN_NO")));
                        masterMFD.setCMFORADD1(cursor.getString(cursor.getColumnIndex("CM_FORADD1")));
                        masterMFD.setCMFORADD2(cursor.getString(cursor.getColumnIndex("CM_FORADD2")));
                        masterMFD.setCMFORADD3(cursor.getString(cursor.getColumnIndex("CM_FORADD3")));
                        masterMFD.setCMFORCITY(cursor.getString(cursor.getColumnIndex("CM_FORCITY")));
                        masterMFD.setCMFORPINCODE(cursor.getString(cursor.getColumnIndex("CM_FORPINCODE")));
                        masterMFD.setCMFORSTATE(cursor.getString(cursor.getColumnIndex("CM_FORSTATE")));
                        masterMFD.setCMFORCOUNTRY(cursor.getString(cursor.getColumnIndex("CM_FORCOUNTRY")));
                        masterMFD.setCMFORRESIPHONE(cursor.getString(cursor.getColumnIndex("CM_FORRESIPHONE")));
                        masterMFD.setCMFORRESIFAX(cursor.getString(cursor.getColumnIndex("CM_FORRESIFAX")));
                        masterMFD.setCMFOROFFPHONE(cursor.getString(cursor.getColumnIndex("CM_FOROFFPHONE")));
                        masterMFD.setCMFOROFFFAX(cursor.getString(cursor.getColumnIndex("CM_FOROFFFAX")));
                        masterMFD.setCMMOBILE(cursor.getString(cursor.getColumnIndex("CM_MOBILE")));

                        masterMFD.setCLIENTFATHERHUSBANDGUARDIAN(cursor.getString(cursor.getColumnIndex("CLIENT_FATHER_HUSBAND_GUARDIAN")));
                        masterMFD.setPrimaryHolderMiddleName(cursor.getString(cursor.getColumnIndex("primaryHolderMiddleName")));
                        masterMFD.setPrimaryHolderLastName(cursor.getString(cursor.getColumnIndex("primaryHolderLastName")));
                        masterMFD.setSecondHolderMiddleName(cursor.getString(cursor.getColumnIndex("secondHolderMiddleName")));
                        masterMFD.setSecondHolderLastName(cursor.getString(cursor.getColumnIndex("secondHolderLastName")));
                        masterMFD.setThirdHolderMiddleName(cursor.getString(cursor.getColumnIndex("thirdHolderMiddleName")));
                        masterMFD.setThirdHolderLastName(cursor.getString(cursor.getColumnIndex("thirdHolderLastName")));
                        masterMFD.setSecondHolderDOB(cursor.getString(cursor.getColumnIndex("secondHolderDOB")));
                        masterMFD.setThirdHolderDOB(cursor.getString(cursor.getColumnIndex("thirdHolderDOB")));
                        masterMFD.setGuardianMiddleName(cursor.getString(cursor.getColumnIndex("guardianMiddleName")));
                        masterMFD.setGuardianLastName(cursor.getString(cursor.getColumnIndex("guardianLastName")));
                        masterMFD.setGuardianDOB(cursor.getString(cursor.getColumnIndex("guardianDOB")));
                        masterMFD.setNominee1MinorFlag(cursor.getString(cursor.getColumnIndex("nominee1MinorFlag")));
                        masterMFD.setNominee1DOB(cursor.getString(cursor.getColumnIndex("nominee1DOB")));
                        masterMFD.setNominee1Guardian(cursor.getString(cursor.getColumnIndex("nominee1Guardian")));

                        // CLIENT_CODE is read again for the FATCA record from the same cursor, so
                        // it receives the same value the master record got.
                        upload.setCLIENTCODE(cursor.getString(cursor.getColumnIndex("CLIENT_CODE")));
                        upload.setPANRP(cursor.getString(cursor.getColumnIndex("PAN_RP")));
                        upload.setPEKRN(cursor.getString(cursor.getColumnIndex("PEKRN")));
                        upload.setINVNAME(cursor.getString(cursor.getColumnIndex("INV_NAME")));
                        upload.setDOB(cursor.getString(cursor.getColumnIndex("DOB")));
                        upload.setFRNAME(cursor.getString(cursor.getColumnIndex("FR_NAME")));
                        upload.setSPNAME(cursor.getString(cursor.getColumnIndex("SP_NAME")));
                        upload.setTAXSTATUS(cursor.getString(cursor.getColumnIndex("TAX_STATUS")));
                        upload.setDATASRC(cursor.getString(cursor.getColumnIndex("DATA_SRC")));
                        upload.setADDRTYPE(cursor.getString(cursor.getColumnIndex("ADDR_TYPE")));
                        upload.setPOBIRINC(cursor.getString(cursor.getColumnIndex("PO_BIR_INC")));
                        upload.setCOBIRINC(cursor.getString(cursor.getColumnIndex("CO_BIR_INC")));
                        upload.setTAXRES1(cursor.getString(cursor.getColumnIndex("TAX_RES1")));

                        upload.setTPIN1(cursor.getString(cursor.getColumnIndex("TPIN1")));
                        upload.setID1TYPE(cursor.getString(cursor.getColumnIndex("ID1_TYPE")));
                        upload.setTAXRES2(cursor.getString(cursor.getColumnIndex("TAX_RES2")));
                        upload.setTPIN2(cursor.getString(cursor.getColumnIndex("TPIN2")));
                        upload.setID2TYPE(cursor.getString(cursor.getColumnIndex("ID2_TYPE")));
                        upload.setTAXRES3(cursor.getString(cursor.getColumnIndex("TAX_RES3")));
                        upload.setTPIN3(cursor.getString(cursor.getColumnIndex("TPIN3")));
                        upload.setID3TYPE(cursor.getString(cursor.getColumnIndex("ID3_TYPE")));
                        upload.setID4TYPE(cursor.getString(cursor.getColumnIndex("ID4_TYPE")));

                        upload.setTAXRES4(cursor.getString(cursor.getColumnIndex("TAX_RES4")));
                        upload.setTPIN4(cursor.getString(cursor.getColumnIndex("TPIN4")));
                        upload.setSRCEWEALT(cursor.getString(cursor.getColumnIndex("SRCE_WEALT")));
                        upload.setCORPSERVS(cursor.getString(cursor.getColumnIndex("CORP_SERVS")));
                        upload.setINCSLAB(cursor.getString(cursor.getColumnIndex("INC_SLAB")));
                        upload.setNETWORTH(cursor.getString(cursor.getColumnIndex("NET_WORTH")));
                        upload.setNWDATE(cursor.getString(cursor.getColumnIndex("NW_DATE")));
                        upload.setPEPFLAG(cursor.getString(cursor.getColumnIndex("PEP_FLAG")));
                        upload.setOCCCODE(cursor.getString(cursor.getColumnIndex("OCC_CODE")));
                        upload.setOCCTYPE(cursor.getString(cursor.getColumnIndex("OCC_TYPE")));
                        upload.setEXEMPCODE(cursor.getString(cursor.getColumnIndex("EXEMP_CODE")));
                        upload.setFFIDRNFE(cursor.getString(cursor.getColumnIndex("FFI_DRNFE")));
                        upload.setGIINNO(cursor.getString(cursor.getColumnIndex("GIIN_NO")));
                        upload.setSPRENTITY(cursor.getString(cursor.getColumnIndex("SPR_ENTITY")));
                        upload.setGIINNA(cursor.getString(cursor.getColumnIndex("GIIN_NA")));
                        upload.setGIINEXEMC(cursor.getString(cursor.getColumnIndex("GIIN_EXEMC")));
                        upload.setNFFECATG(cursor.getString(cursor.getColumnIndex("NFFE_CATG")));
                        upload.setACTNFESC(cursor.getString(cursor.getColumnIndex("ACT_NFE_SC")));
                        upload.setNATUREBUS(cursor.getString(cursor.getColumnIndex("NATURE_BUS")));
                        upload.setRELLISTED(cursor.getString(cursor.getColumnIndex("REL_LISTED")));
                        upload.setEXCHNAME(cursor.getString(cursor.getColumnIndex("EXCH_NAME")));
                        upload.setUBOAPPL(cursor.getString(cursor.getColumnIndex("UBO_APPL")));
                        upload.setUBOCOUNT(cursor.getString(cursor.getColumnIndex("UBO_COUNT")));
                        upload.setUBONAME(cursor.getString(cursor.getColumnIndex("UBO_NAME")));
                        upload.setUBOPAN(cursor.getString(cursor.getColumnIndex("UBO_PAN")));
                        upload.setUBONATION(cursor.getString(cursor.getColumnIndex("UBO_NATION")));
                        upload.setUBOADD1(cursor.getString(cursor.getColumnIndex("UBO_ADD1")));
                        upload.setUBOADD2(cursor.getString(cursor.getColumnIndex("UBO_ADD2")));
                        upload.setuBOADD3(cursor.getString(cursor.getColumnIndex("UBO_ADD3")));
                        upload.setUBOCITY(cursor.getString(cursor.getColumnIndex("UBO_CITY")));
                        upload.setUBOPIN(cursor.getString(cursor.getColumnIndex("UBO_PIN")));
                        upload.setUBOSTATE(cursor.getString(cursor.getColumnIndex("UBO_STATE")));
                        upload.setUBOCNTRY(cursor.getString(cursor.getColumnIndex("UBO_CNTRY")));
                        upload.setUBOADDTY(cursor.getString(cursor.getColumnIndex("UBO_ADD_TY")));
                        upload.setUBOCTR(cursor.getString(cursor.getColumnIndex("UBO_CTR")));
                        upload.setUBOTIN(cursor.getString(cursor.getColumnIndex("UBO_TIN")));
                        upload.setUBOIDTY(cursor.getString(cursor.getColumnIndex("UBO_ID_TY")));
                        upload.setUBOCOB(cursor.getString(cursor.getColumnIndex("UBO_COB")));
                        upload.setUBODOB(cursor.getString(cursor.getColumnIndex("UBO_DOB")));
                        upload.setUBOGENDER(cursor.getString(cursor.getColumnIndex("UBO_GENDER")));
                        upload.setUBOFRNAM(cursor.getString(cursor.getColumnIndex("UBO_FR_NAM")));
                        upload.setUBOOCC(cursor.getString(cursor.getColumnIndex("UBO_OCC")));
                        upload.setUBOOCCTY(cursor.getString(cursor.getColumnIndex("UBO_OCC_TY")));
                        upload.setUBOTEL(cursor.getString(cursor.getColumnIndex("UBO_TEL")));
                        upload.setUBOMOBILE(cursor.getString(cursor.getColumnIndex("UBO_MOBILE")));
                        upload.setUBOCODE(cursor.getString(cursor.getColumnIndex("UBO_CODE")));
                        upload.setUBOHOLPC(cursor.getString(cursor.getColumnIndex("UBO_HOL_PC")));
                        upload.setSDFFLAG(cursor.getString(cursor.getColumnIndex("SDF_FLAG")));
                        upload.setUBODF(cursor.getString(cursor.getColumnIndex("UBO_DF")));
                        upload.setAADHAARRP(cursor.getString(cursor.getColumnIndex("AADHAAR_RP")));
                        upload.setNEWCHANGE(cursor.getString(cursor.getColumnIndex("NEW_CHANGE")));
                        upload.setLOGNAME(cursor.getString(cursor.getColumnIndex("LOG_NAME")));
                        upload.setFILLER1(cursor.getString(cursor.getColumnIndex("FILLER1")));
                        upload.setFILLER2(cursor.getString(cursor.getColumnIndex("FILLER2")));
                        upload.setUmsId(cursor.getString(cursor.getColumnIndex("ums_id")));

                        // The FATCA data is sent as a list, but a joined row yields exactly one
                        // entry. A client with several FATCA rows would produce several joined
                        // rows, not a longer list.
                        fatcaList.add(upload);

                        // Audit fields come from whichever joined table exposes these column
                        // names. They are stored on the bean itself, not on the master or FATCA
                        // record.
                        data.setCreatedBy((cursor.getString(cursor.getColumnIndex("created_by"))));
                        data.setModifiedBy((cursor.getString(cursor.getColumnIndex("modified_by"))));
                        data.setCreatedDate((cursor.getString(cursor.getColumnIndex("created_date"))));
                        data.setModifiedDate((cursor.getString(cursor.getColumnIndex("modified_date"))));

                        // This User_Client is only a staging object. Its values are copied onto
                        // data below, and the object itself is not added to the result.
                        client.setCLIENTCODE(cursor.getString(cursor.getColumnIndex("CLIENT_CODE")));
                        client.setUmsId(cursor.getString(cursor.getColumnIndex("ums_id")));
                        client.setAppliaction1ImageName(cursor.getString(cursor.getColumnIndex("appliaction1_image_name")));
                        client.setAppliaction2ImageName(cursor.getString(cursor.getColumnIndex("appliaction2_image_name")));
                        client.setAppliaction3ImageName(cursor.getString(cursor.getColumnIndex("appliaction3_image_name")));
                        client.setChequeImageName(cursor.getString(cursor.getColumnIndex("cheque_image_name")));
                        client.setApplication1_pan_image_name(cursor.getString(cursor.getColumnIndex("application1_pan_image_name")));
                        client.setApplication2_pan_image_name(cursor.getString(cursor.getColumnIndex("application2_pan_image_name")));
                        client.setApplication3_pan_image_name(cursor.getString(cursor.getColumnIndex("application3_pan_image_name")));
                        client.setClientName(cursor.getString(cursor.getColumnIndex("Client_Name")));
                        client.setCountryOfBirth(cursor.getString(cursor.getColumnIndex("country_of_birth")));
                        client.setCityOfBirth(cursor.getString(cursor.getColumnIndex("city_of_birth")));
                        // getInt returns 0 for a NULL column, so a missing PAN or mobile status
                        // reads as 0, not as an error.
                        client.setGuardian_pan_status(cursor.getInt(cursor.getColumnIndex("guardian_pan")));
                        client.setApp_one_pan_status(cursor.getInt(cursor.getColumnIndex("app_name_one_pan")));
                        client.setApp_two_pan_status(cursor.getInt(cursor.getColumnIndex("app_name_two_pan")));
                        client.setApp_three_pan_status(cursor.getInt(cursor.getColumnIndex("app_name_three_pan")));
                        client.setMobile_status(cursor.getInt(cursor.getColumnIndex("mobile_status")));

                        client.setInvestmentStatus(cursor.getString(cursor.getColumnIndex("InvestmentStatus")));
                        client.setKYCstatus(cursor.getString(cursor.getColumnIndex("KycStatus")));
                        client.setTaxStatus(cursor.getString(cursor.getColumnIndex("TaxStatus")));
                        client.setProfilestatus(cursor.getString(cursor.getColumnIndex("ProfileStatus")));
                        client.setHoldingStatus(cursor.getString(cursor.getColumnIndex("HoldingStatus")));
                        client.setEditProfileMessage(cursor.getString(cursor.getColumnIndex("EditProfileMessage")));


                        // The master record must be attached before the email and mobile lines
                        // below, because those read back through data.getClientMasterMFD().
                        data.setClientFatcaReportUpload(fatcaList);
                        data.setClientMasterMFD(masterMFD);

                        data.setCityOfBirth(client.getCityOfBirth());
                        data.setCountryOfBirth(client.getCountryOfBirth());
                        data.setAppliaction1ImageName(client.getAppliaction1ImageName());
                        data.setAppliaction2ImageName(client.getAppliaction2ImageName());
                        data.setAppliaction3ImageName(client.getAppliaction3ImageName());
                        data.setChequeImageName(client.getChequeImageName());
                        data.setApplication1_pan_image_name(client.getApplication1_pan_image_name());
                        data.setApplication2_pan_image_name(client.getApplication2_pan_image_name());
                        data.setApplication3_pan_image_name(client.getApplication3_pan_image_name());
                        data.setGuardian_pan_status(client.getGuardian_pan_status());
                        data.setOne_pan_status(client.getApp_one_pan_status());
                        data.setTwo_pan_status(client.getApp_two_pan_status());
                        data.setThree_pan_status(client.getApp_three_pan_status());
                        data.setMobile_status(client.getMobile_status());
                        // Device info is taken from the current context at read time, not from the
                        // stored row. It reflects the device running the sync.
                        data.setDeviceInfo(Utility.getDeviceInfo(context));
                        // Email and mobile duplicate the master record's CLIENT_EMAIL and
                        // CM_MOBILE. Changing either on the master after this point does not
                        // update these copies.
                        data.setEmail(data.getClientMasterMFD().getCLIENTEMAIL());
                        data.setMobile(data.getClientMasterMFD().getCMMOBILE());
                        // The sub-broker code reuses the created_by column, so it always equals
                        // the createdBy value set above.
                        data.setSubBrokerCode((cursor.getString(cursor.getColumnIndex("created_by"))));


                        dataList.add(data);
                    } while (cursor.moveToNext());
                }
            }
            // The cursor is closed here after the loop finishes.
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception ex) {
            // The tag text is fixed and does not name this method, so search by it when reading
            // logs.
            Utility.logError("Exception in getData16", ex.toString());
            // getStackTrace()[0] on a fresh Throwable gives the line where that Throwable is
            // created inside this catch block. It does not give the line that threw. The exception
            // object itself carries the original trace.
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), ex);
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, ex);
        }
        return dataList;
    }


}
