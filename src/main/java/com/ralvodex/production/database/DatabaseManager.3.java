package com.ralvodex.production.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import com.ralvodex.production.model.ClientFatcaReportUpload;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GetClientDetail.ClientMasterMFD;
import com.ralvodex.production.util.Utility;
import com.splunk.mint.t;
import java.util.List;

@SuppressWarnings("ALL")
public class DatabaseManager {

    /**
     * Passed as the tag to every exception log in this class.
     */
    private final String TAG = DatabaseManager.class.getName();
    /**
     * Static, so every DatabaseManager instance shares one handle. Each section below reopens it
     * through ProvidentialDatabase when it finds it closed.
     */
    private static SQLiteDatabase db;

    private Context context;

    /**
     * Saves a draft client into three tables: the ClientMasterMFD row, one ClientFatcaReportUpload
     * row per FATCA entry, and the User_Clients summary row. After that it records each non-empty
     * image name. Each table is an upsert: it queries by key, inserts when nothing matches, and
     * updates otherwise. It returns true only when all three table sections finish without
     * throwing. It returns false when any of them fails, or when anything outside those sections
     * throws.
     */
    public boolean clientDraftDataIntoDb(ClientCreationBean clientCreationBean) {

        try {

            ClientMasterMFD clientMasterMFD = clientCreationBean.getClientMasterMFD();

            List<ClientFatcaReportUpload> clientFatcaReportUploadList = clientCreationBean.getClientFatcaReportUpload();

            ContentValues values = new ContentValues();
            ContentValues values1 = new ContentValues();

            // A master record without a client code leaves values empty. ClientMasterMFD is then
            // never written, because the master section checks the same condition before touching
            // the table.
            if (clientMasterMFD != null && clientMasterMFD.getCLIENTCODE() != null) {
                // Null and empty getter results are both stored as "". Code that reads these
                // columns back cannot tell an unset field from a blank one.
                values.put("CLIENT_CODE", !TextUtils.isEmpty(clientMasterMFD.getCLIENTCODE()) ? clientMasterMFD.getCLIENTCODE() : "");
                values.put("ums_id", !TextUtils.isEmpty(clientMasterMFD.getUmsId()) ? clientMasterMFD.getUmsId() : "");
                values.put("CLIENT_HOLDING", !TextUtils.isEmpty(clientMasterMFD.getCLIENTHOLDING()) ? clientMasterMFD.getCLIENTHOLDING() : "");
                values.put("CLIENT_TAXSTATUS", !TextUtils.isEmpty(clientMasterMFD.getCLIENTTAXSTATUS()) ? clientMasterMFD.getCLIENTTAXSTATUS() : "");
                values.put("CLIENT_OCCUPATION_CODE", !TextUtils.isEmpty(clientMasterMFD.getCLIENTOCCUPATIONCODE()) ? clientMasterMFD.getCLIENTOCCUPATIONCODE() : "");
                values.put("CLIENT_APPNAME1", !TextUtils.isEmpty(clientMasterMFD.getCLIENTAPPNAME1()) ? clientMasterMFD.getCLIENTAPPNAME1() : "");
                values.put("CLIENT_APPNAME2", !TextUtils.isEmpty(clientMasterMFD.getCLIENTAPPNAME2()) ? clientMasterMFD.getCLIENTAPPNAME2() : "");
                values.put("CLIENT_APPNAME3", !TextUtils.isEmpty(clientMasterMFD.getCLIENTAPPNAME3()) ? clientMasterMFD.getCLIENTAPPNAME3() : "");
                values.put("CLIENT_DOB", !TextUtils.isEmpty(clientMasterMFD.getCLIENTDOB()) ? clientMasterMFD.getCLIENTDOB() : "");
                values.put("CLIENT_GENDER", !TextUtils.isEmpty(clientMasterMFD.getCLIENTGENDER()) ? clientMasterMFD.getCLIENTGENDER() : "");
                values.put("CLIENT_PAN", !TextUtils.isEmpty(clientMasterMFD.getCLIENTPAN()) ? clientMasterMFD.getCLIENTPAN() : "");
                values.put("CLIENT_NOMINEE", !TextUtils.isEmpty(clientMasterMFD.getCLIENTNOMINEE()) ? clientMasterMFD.getCLIENTNOMINEE() : "");
                values.put("CLIENT_NOMINEERELATION", !TextUtils.isEmpty(clientMasterMFD.getCLIENTNOMINEERELATION()) ? clientMasterMFD.getCLIENTNOMINEERELATION() : "");
                values.put("CLIENT_GUARDIANPAN", !TextUtils.isEmpty(clientMasterMFD.getCLIENTGUARDIANPAN()) ? clientMasterMFD.getCLIENTGUARDIANPAN() : "");
                values.put("CLIENT_TYPE", !TextUtils.isEmpty(clientMasterMFD.getCLIENTTYPE()) ? clientMasterMFD.getCLIENTTYPE() : "");
                values.put("CLIENT_DEFAULTDP", !TextUtils.isEmpty(clientMasterMFD.getCLIENTDEFAULTDP()) ? clientMasterMFD.getCLIENTDEFAULTDP() : "");
                values.put("CLIENT_CDSLDPID", !TextUtils.isEmpty(clientMasterMFD.getCLIENTCDSLDPID()) ? clientMasterMFD.getCLIENTCDSLDPID() : "");
                values.put("CLIENT_CDSLCLTID", !TextUtils.isEmpty(clientMasterMFD.getCLIENTCDSLCLTID()) ? clientMasterMFD.getCLIENTCDSLCLTID() : "");
                values.put("CLIENT_NSDLDPID", !TextUtils.isEmpty(clientMasterMFD.getCLIENTNSDLDPID()) ? clientMasterMFD.getCLIENTNSDLDPID() : "");
                values.put("CLIENT_NSDLCLTID", !TextUtils.isEmpty(clientMasterMFD.getCLIENTNSDLCLTID()) ? clientMasterMFD.getCLIENTNSDLCLTID() : "");
                values.put("CLIENT_ACCTYPE1", !TextUtils.isEmpty(clientMasterMFD.getCLIENTACCTYPE1()) ? clientMasterMFD.getCLIENTACCTYPE1() : "");
                values.put("CLIENT_ACCNO1", !TextUtils.isEmpty(clientMasterMFD.getCLIENTACCNO1()) ? clientMasterMFD.getCLIENTACCNO1() : "");
                values.put("CLIENT_MICRNO1", !TextUtils.isEmpty(clientMasterMFD.getCLIENTMICRNO1()) ? clientMasterMFD.getCLIENTMICRNO1() : "");
                values.put("CLIENT_NEFT_IFSCCODE1", !TextUtils.isEmpty(clientMasterMFD.getCLIENTNEFTIFSCCODE1()) ? clientMasterMFD.getCLIENTNEFTIFSCCODE1() : "");
                values.put("DEFAULT_BLANK_FLAG1", !TextUtils.isEmpty(clientMasterMFD.getDEFAULTBLANKFLAG1()) ? clientMasterMFD.getDEFAULTBLANKFLAG1() : "");
                values.put("CLIENT_ACCTYPE_2", !TextUtils.isEmpty(clientMasterMFD.getCLIENTACCTYPE2()) ? clientMasterMFD.getCLIENTACCTYPE2() : "");
                values.put("CLIENT_ACCNO2", !TextUtils.isEmpty(clientMasterMFD.getCLIENTACCNO2()) ? clientMasterMFD.getCLIENTACCNO2() : "");
                values.put("CLIENT_MICRNO_2", !TextUtils.isEmpty(clientMasterMFD.getCLIENTMICRNO2()) ? clientMasterMFD.getCLIENTMICRNO2() : "");
                values.put("CLIENT_NEFT_IFSCCODE2", !TextUtils.isEmpty(clientMasterMFD.getCLIENTNEFTIFSCCODE2()) ? clientMasterMFD.getCLIENTNEFTIFSCCODE2() : "");
                values.put("DEFAULT_BLANK_FLAG2", !TextUtils.isEmpty(clientMasterMFD.getDEFAULTBLANKFLAG2()) ? clientMasterMFD.getDEFAULTBLANKFLAG2() : "");
                values.put("CLIENT_ACCTYPE_3", !TextUtils.isEmpty(clientMasterMFD.getCLIENTACCTYPE3()) ? clientMasterMFD.getCLIENTACCTYPE3() : "");
                values.put("CLIENT_ACCNO_3", !TextUtils.isEmpty(clientMasterMFD.getCLIENTACCNO3()) ? clientMasterMFD.getCLIENTACCNO3() : "");
                values.put("CLIENT_MICRNO_3", !TextUtils.isEmpty(clientMasterMFD.getCLIENTMICRNO3()) ? clientMasterMFD.getCLIENTMICRNO3() : "");
                values.put("CLIENT_NEFT_IFSCCODE3", !TextUtils.isEmpty(clientMasterMFD.getCLIENTNEFTIFSCCODE3()) ? clientMasterMFD.getCLIENTNEFTIFSCCODE3() : "");
                values.put("DEFAULT_BLANK_FLAG3", !TextUtils.isEmpty(clientMasterMFD.getDEFAULTBLANKFLAG3()) ? clientMasterMFD.getDEFAULTBLANKFLAG3() : "");
                values.put("CLIENT_ACCTYPE_4", !TextUtils.isEmpty(clientMasterMFD.getCLIENTACCTYPE4()) ? clientMasterMFD.getCLIENTACCTYPE4() : "");
                values.put("CLIENT_ACCNO_4", !TextUtils.isEmpty(clientMasterMFD.getCLIENTACCNO4()) ? clientMasterMFD.getCLIENTACCNO4() : "");
                values.put("CLIENT_MICRNO_4", !TextUtils.isEmpty(clientMasterMFD.getCLIENTMICRNO4()) ? clientMasterMFD.getCLIENTMICRNO4() : "");
                values.put("CLIENTNEFT_IFSCCODE4", !TextUtils.isEmpty(clientMasterMFD.getCLIENTNEFTIFSCCODE4()) ? clientMasterMFD.getCLIENTNEFTIFSCCODE4() : "");
                values.put("DEFAULT_BLANK_FLAG4", !TextUtils.isEmpty(clientMasterMFD.getDEFAULTBLANKFLAG4()) ? clientMasterMFD.getDEFAULTBLANKFLAG4() : "");
                values.put("CLIENT_ACCTYPE_5", !TextUtils.isEmpty(clientMasterMFD.getCLIENTACCTYPE5()) ? clientMasterMFD.getCLIENTACCTYPE5() : "");
                values.put("CLIENT_ACCNO_5", !TextUtils.isEmpty(clientMasterMFD.getCLIENTACCNO5()) ? clientMasterMFD.getCLIENTACCNO5() : "");
                values.put("CLIENT_MICRNO_5", !TextUtils.isEmpty(clientMasterMFD.getCLIENTMICRNO5()) ? clientMasterMFD.getCLIENTMICRNO5() : "");
                values.put("CLIENTNEFT_IFSCCODE5", !TextUtils.isEmpty(clientMasterMFD.getCLIENTNEFTIFSCCODE5()) ? clientMasterMFD.getCLIENTNEFTIFSCCODE5() : "");
                values.put("DEFAULT_BLANK_FLAG5", !TextUtils.isEmpty(clientMasterMFD.getDEFAULTBLANKFLAG5()) ? clientMasterMFD.getDEFAULTBLANKFLAG5() : "");
                values.put("CLIENT_CHEQUENAME5", !TextUtils.isEmpty(clientMasterMFD.getCLIENTCHEQUENAME5()) ? clientMasterMFD.getCLIENTCHEQUENAME5() : "");
                values.put("CLIENT_ADD1", !TextUtils.isEmpty(clientMasterMFD.getCLIENTADD1()) ? clientMasterMFD.getCLIENTADD1() : "");
                values.put("CLIENT_ADD2", !TextUtils.isEmpty(clientMasterMFD.getCLIENTADD2()) ? clientMasterMFD.getCLIENTADD2() : "");
                values.put("CLIENT_ADD3", !TextUtils.isEmpty(clientMasterMFD.getCLIENTADD3()) ? clientMasterMFD.getCLIENTADD3() : "");
                values.put("CLIENT_CITY", !TextUtils.isEmpty(clientMasterMFD.getCLIENTCITY()) ? clientMasterMFD.getCLIENTCITY() : "");
                values.put("CLIENT_STATE", !TextUtils.isEmpty(clientMasterMFD.getCLIENTSTATE()) ? clientMasterMFD.getCLIENTSTATE() : "");
                values.put("CLIENT_PINCODE", !TextUtils.isEmpty(clientMasterMFD.getCLIENTPINCODE()) ? clientMasterMFD.getCLIENTPINCODE() : "");
                values.put("CLIENT_COUNTRY", !TextUtils.isEmpty(clientMasterMFD.getCLIENTCOUNTRY()) ? clientMasterMFD.getCLIENTCOUNTRY() : "");
                values.put("CLIENT_RESIPHONE", !TextUtils.isEmpty(clientMasterMFD.getCLIENTRESIPHONE()) ? clientMasterMFD.getCLIENTRESIPHONE() : "");
                values.put("CLIENT_RESIFAX", !TextUtils.isEmpty(clientMasterMFD.getCLIENTRESIFAX()) ? clientMasterMFD.getCLIENTRESIFAX() : "");
                values.put("CLIENT_OFFICEPHONE", !TextUtils.isEmpty(clientMasterMFD.getCLIENTOFFICEPHONE()) ? clientMasterMFD.getCLIENTOFFICEPHONE() : "");
                values.put("CLIENT_OFFICEFAX", !TextUtils.isEmpty(clientMasterMFD.getCLIENTOFFICEFAX()) ? clientMasterMFD.getCLIENTOFFICEFAX() : "");
                values.put("CLIENT_EMAIL", !TextUtils.isEmpty(clientMasterMFD.getCLIENTEMAIL()) ? clientMasterMFD.getCLIENTEMAIL() : "");
                values.put("CLIENT_COMMMODE", !TextUtils.isEmpty(clientMasterMFD.getCLIENTCOMMMODE()) ? clientMasterMFD.getCLIENTCOMMMODE() : "");
                values.put("CLIENT_DIVPAYMODE", !TextUtils.isEmpty(clientMasterMFD.getCLIENTDIVPAYMODE()) ? clientMasterMFD.getCLIENTDIVPAYMODE() : "");
                values.put("CLIENT_PAN2", !TextUtils.isEmpty(clientMasterMFD.getCLIENTPAN2()) ? clientMasterMFD.getCLIENTPAN2() : "");
                values.put("CLIENT_PAN3", !TextUtils.isEmpty(clientMasterMFD.getCLIENTPAN3()) ? clientMasterMFD.getCLIENTPAN3() : "");
                values.put("client_PEKRN", !TextUtils.isEmpty(clientMasterMFD.getClientPekrn()) ? clientMasterMFD.getClientPekrn() : "");
                values.put("CLIENT_PEKRN2", !TextUtils.isEmpty(clientMasterMFD.getClientPekrn2()) ? clientMasterMFD.getClientPekrn2() : "");
                values.put("CLIENT_PEKRN3", !TextUtils.isEmpty(clientMasterMFD.getClientPekrn3()) ? clientMasterMFD.getClientPekrn3() : "");
                values.put("CLIENT_GUARDIANPEKRN", !TextUtils.isEmpty(clientMasterMFD.getClientGuardianPekrn()) ? clientMasterMFD.getClientGuardianPekrn() : "");
                values.put("MAPIN_NO", !TextUtils.isEmpty(clientMasterMFD.getMAPINNO()) ? clientMasterMFD.getMAPINNO() : "");
                values.put("CM_FORADD1", !TextUtils.isEmpty(clientMasterMFD.getCMFORADD1()) ? clientMasterMFD.getCMFORADD1() : "");
                values.put("CM_FORADD2", !TextUtils.isEmpty(clientMasterMFD.getCMFORADD2()) ? clientMasterMFD.getCMFORADD2() : "");
                values.put("CM_FORADD3", !TextUtils.isEmpty(clientMasterMFD.getCMFORADD3()) ? clientMasterMFD.getCMFORADD3() : "");
                values.put("CM_FORCITY", !TextUtils.isEmpty(clientMasterMFD.getCMFORCITY()) ? clientMasterMFD.getCMFORCITY() : "");
                values.put("CM_FORPINCODE", !TextUtils.isEmpty(clientMasterMFD.getCMFORPINCODE()) ? clientMasterMFD.getCMFORPINCODE() : "");
                values.put("CM_FORSTATE", !TextUtils.isEmpty(clientMasterMFD.getCMFORSTATE()) ? clientMasterMFD.getCMFORSTATE() : "");
                values.put("CM_FORCOUNTRY", !TextUtils.isEmpty(clientMasterMFD.getCMFORCOUNTRY()) ? clientMasterMFD.getCMFORCOUNTRY() : "");
                values.put("CM_FORRESIPHONE", !TextUtils.isEmpty(clientMasterMFD.getCMFORRESIPHONE()) ? clientMasterMFD.getCMFORRESIPHONE() : "");
                values.put("CM_FORRESIFAX", !TextUtils.isEmpty(clientMasterMFD.getCMFORRESIFAX()) ? clientMasterMFD.getCMFORRESIFAX() : "");
                values.put("CM_FOROFFPHONE", !TextUtils.isEmpty(clientMasterMFD.getCMFOROFFPHONE()) ? clientMasterMFD.getCMFOROFFPHONE() : "");
                values.put("CM_FOROFFFAX", !TextUtils.isEmpty(clientMasterMFD.getCMFOROFFFAX()) ? clientMasterMFD.getCMFOROFFFAX() : "");
                values.put("CM_MOBILE", !TextUtils.isEmpty(clientMasterMFD.getCMMOBILE()) ? clientMasterMFD.getCMMOBILE() : "");
                values.put("CLIENT_FATHER_HUSBAND_GUARDIAN", !TextUtils.isEmpty(clientMasterMFD.getCLIENTFATHERHUSBANDGUARDIAN()) ? clientMasterMFD.getCLIENTFATHERHUSBANDGUARDIAN() : "");
                // From here down, values are put without the empty-string fallback. A null getter
                // result is stored as SQL NULL, not "", so these columns can hold NULL where the
                // ones above cannot.
                values.put("primaryHolderMiddleName", clientMasterMFD.getPrimaryHolderMiddleName());
                values.put("primaryHolderLastName", clientMasterMFD.getPrimaryHolderLastName());
                values.put("secondHolderMiddleName", clientMasterMFD.getSecondHolderMiddleName());
                values.put("secondHolderLastName", clientMasterMFD.getSecondHolderLastName());
                values.put("thirdHolderMiddleName", clientMasterMFD.getThirdHolderMiddleName());
                values.put("thirdHolderLastName", clientMasterMFD.getThirdHolderLastName());
                values.put("secondHolderDOB",clientMasterMFD.getSecondHolderDOB());
                values.put("thirdHolderDOB",clientMasterMFD.getThirdHolderDOB());
                values.put("guardianMiddleName", clientMasterMFD.getGuardianMiddleName());
                values.put("guardianLastName",clientMasterMFD.getGuardianLastName());
                values.put("guardianDOB",clientMasterMFD.getGuardianDOB());
                values.put("nominee1MinorFlag",clientMasterMFD.getNominee1MinorFlag());
                values.put("nominee1DOB",clientMasterMFD.getNominee1DOB());
                values.put("nominee1Guardian",clientMasterMFD.getNominee1Guardian());
                // The audit columns come from the creation bean, not from the master record. All
                // three tables get the same created and modified values from one call.
                values.put("created_by", clientCreationBean.getCreatedBy());
                values.put("modified_by", clientCreationBean.getModifiedBy());
                values.put("created_date", clientCreationBean.getCreatedDate());
                values.put("modified_date", clientCreationBean.getModifiedDate());
            }

            // Each table section logs its own failure and marks the result false, but the later sections still run.
            boolean result = true;

            try {
                // Only the first FATCA entry's client code is checked. Later entries with a null
                // code still get a row, with CLIENT_CODE stored as "".
                if (clientFatcaReportUploadList != null && clientFatcaReportUploadList.size() > 0 && clientFatcaReportUploadList.get(0).getCLIENTCODE() != null) {

                    // The list is walked by index, and get(i) is called once per column. A list
                    // whose elements change during the loop would mix values from different
                    // entries into one row.
                    for (int i = 0; i < clientFatcaReportUploadList.size(); i++) {

                        ContentValues values2 = new ContentValues();

                        values2.put("CLIENT_CODE", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getCLIENTCODE()) ? clientFatcaReportUploadList.get(i).getCLIENTCODE() : "");
                        values2.put("PAN_RP", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getPANRP()) ? clientFatcaReportUploadList.get(i).getPANRP() : "");
                        values2.put("PEKRN", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getPEKRN()) ? clientFatcaReportUploadList.get(i).getPEKRN() : "");
                        values2.put("INV_NAME", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getINVNAME()) ? clientFatcaReportUploadList.get(i).getINVNAME() : "");
                        values2.put("DOB", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getDOB()) ? clientFatcaReportUploadList.get(i).getDOB() : "");
                        values2.put("FR_NAME", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getFRNAME()) ? clientFatcaReportUploadList.get(i).getFRNAME() : "");
                        values2.put("SP_NAME", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getSPNAME()) ? clientFatcaReportUploadList.get(i).getSPNAME() : "");
                        values2.put("TAX_STATUS", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getTAXSTATUS()) ? clientFatcaReportUploadList.get(i).getTAXSTATUS() : "");
                        values2.put("DATA_SRC", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getDATASRC()) ? clientFatcaReportUploadList.get(i).getDATASRC() : "");
                        values2.put("ADDR_TYPE", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getADDRTYPE()) ? clientFatcaReportUploadList.get(i).getADDRTYPE() : "");
                        values2.put("PO_BIR_INC", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getPOBIRINC()) ? clientFatcaReportUploadList.get(i).getPOBIRINC() : "");
                        values2.put("CO_BIR_INC", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getCOBIRINC()) ? clientFatcaReportUploadList.get(i).getCOBIRINC() : "");
                        values2.put("TAX_RES1", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getTAXRES1()) ? clientFatcaReportUploadList.get(i).getTAXRES1() : "");
                        values2.put("TPIN1", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getTPIN1()) ? clientFatcaReportUploadList.get(i).getTPIN1() : "");
                        values2.put("ID1_TYPE", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getID1TYPE()) ? clientFatcaReportUploadList.get(i).getID1TYPE() : "");
                        values2.put("TAX_RES2", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getTAXRES2()) ? clientFatcaReportUploadList.get(i).getTAXRES2() : "");
                        values2.put("TPIN2", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getTPIN2()) ? clientFatcaReportUploadList.get(i).getTPIN2() : "");
                        values2.put("ID2_TYPE", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getID2TYPE()) ? clientFatcaReportUploadList.get(i).getID2TYPE() : "");
                        values2.put("TAX_RES3", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getTAXRES3()) ? clientFatcaReportUploadList.get(i).getTAXRES3() : "");
                        values2.put("TPIN3", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getTPIN3()) ? clientFatcaReportUploadList.get(i).getTPIN3() : "");
                        values2.put("ID3_TYPE", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getID3TYPE()) ? clientFatcaReportUploadList.get(i).getID3TYPE() : "");
                        values2.put("TAX_RES4", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getTAXRES4()) ? clientFatcaReportUploadList.get(i).getTAXRES4() : "");
                        values2.put("TPIN4", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getTPIN4()) ? clientFatcaReportUploadList.get(i).getTPIN4() : "");
                        values2.put("ID4_TYPE", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getID4TYPE()) ? clientFatcaReportUploadList.get(i).getID4TYPE() : "");
                        values2.put("SRCE_WEALT", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getSRCEWEALT()) ? clientFatcaReportUploadList.get(i).getSRCEWEALT() : "");
                        values2.put("CORP_SERVS", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getCORPSERVS()) ? clientFatcaReportUploadList.get(i).getCORPSERVS() : "");
                        values2.put("INC_SLAB", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getINCSLAB()) ? clientFatcaReportUploadList.get(i).getINCSLAB() : "");
                        values2.put("NET_WORTH", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getNETWORTH()) ? clientFatcaReportUploadList.get(i).getNETWORTH() : "");
                        values2.put("NW_DATE", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getNWDATE()) ? clientFatcaReportUploadList.get(i).getNWDATE() : "");
                        values2.put("PEP_FLAG", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getPEPFLAG()) ? clientFatcaReportUploadList.get(i).getPEPFLAG() : "");
                        values2.put("OCC_CODE", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getOCCCODE()) ? clientFatcaReportUploadList.get(i).getOCCCODE() : "");
                        values2.put("OCC_TYPE", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getOCCTYPE()) ? clientFatcaReportUploadList.get(i).getOCCTYPE() : "");
                        values2.put("EXEMP_CODE", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getEXEMPCODE()) ? clientFatcaReportUploadList.get(i).getEXEMPCODE() : "");
                        values2.put("FFI_DRNFE", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getFFIDRNFE()) ? clientFatcaReportUploadList.get(i).getFFIDRNFE() : "");
                        values2.put("GIIN_NO", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getGIINNO()) ? clientFatcaReportUploadList.get(i).getGIINNO() : "");
                        values2.put("SPR_ENTITY", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getSPRENTITY()) ? clientFatcaReportUploadList.get(i).getSPRENTITY() : "");
                        values2.put("GIIN_NA", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getGIINNA()) ? clientFatcaReportUploadList.get(i).getGIINNA() : "");
                        values2.put("GIIN_EXEMC", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getGIINEXEMC()) ? clientFatcaReportUploadList.get(i).getGIINEXEMC() : "");
                        values2.put("NFFE_CATG", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getNFFECATG()) ? clientFatcaReportUploadList.get(i).getNFFECATG() : "");
                        values2.put("ACT_NFE_SC", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getACTNFESC()) ? clientFatcaReportUploadList.get(i).getACTNFESC() : "");
                        values2.put("NATURE_BUS", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getNATUREBUS()) ? clientFatcaReportUploadList.get(i).getNATUREBUS() : "");
                        values2.put("REL_LISTED", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getRELLISTED()) ? clientFatcaReportUploadList.get(i).getRELLISTED() : "");
                        values2.put("EXCH_NAME", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getEXCHNAME()) ? clientFatcaReportUploadList.get(i).getEXCHNAME() : "");
                        values2.put("UBO_APPL", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getUBOAPPL()) ? clientFatcaReportUploadList.get(i).getUBOAPPL() : "");
                        values2.put("UBO_COUNT", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getUBOCOUNT()) ? clientFatcaReportUploadList.get(i).getUBOCOUNT() : "");
                        values2.put("UBO_NAME", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getUBONAME()) ? clientFatcaReportUploadList.get(i).getUBONAME() : "");
                        values2.put("UBO_PAN", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getUBOPAN()) ? clientFatcaReportUploadList.get(i).getUBOPAN() : "");
                        values2.put("UBO_NATION", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getUBONATION()) ? clientFatcaReportUploadList.get(i).getUBONATION() : "");
                        values2.put("UBO_ADD1", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getUBOADD1()) ? clientFatcaReportUploadList.get(i).getUBOADD1() : "");
                        values2.put("UBO_ADD2", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getUBOADD2()) ? clientFatcaReportUploadList.get(i).getUBOADD2() : "");
                        // The getter name differs in case from its neighbours (getuBOADD3).
                        // Renaming it on the model class means changing this call too.
                        values2.put("UBO_ADD3", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getuBOADD3()) ? clientFatcaReportUploadList.get(i).getuBOADD3() : "");
                        values2.put("UBO_CITY", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getUBOCITY()) ? clientFatcaReportUploadList.get(i).getUBOCITY() : "");
                        values2.put("UBO_PIN", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getUBOPIN()) ? clientFatcaReportUploadList.get(i).getUBOPIN() : "");
                        values2.put("UBO_STATE", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getUBOSTATE()) ? clientFatcaReportUploadList.get(i).getUBOSTATE() : "");
                        values2.put("UBO_CNTRY", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getUBOCNTRY()) ? clientFatcaReportUploadList.get(i).getUBOCNTRY() : "");
                        values2.put("UBO_ADD_TY", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getUBOADDTY()) ? clientFatcaReportUploadList.get(i).getUBOADDTY() : "");
                        values2.put("UBO_CTR", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getUBOCTR()) ? clientFatcaReportUploadList.get(i).getUBOCTR() : "");
                        values2.put("UBO_TIN", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getUBOTIN()) ? clientFatcaReportUploadList.get(i).getUBOTIN() : "");
                        values2.put("UBO_ID_TY", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getUBOIDTY()) ? clientFatcaReportUploadList.get(i).getUBOIDTY() : "");
                        values2.put("UBO_COB", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getUBOCOB()) ? clientFatcaReportUploadList.get(i).getUBOCOB() : "");
                        values2.put("UBO_DOB", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getUBODOB()) ? clientFatcaReportUploadList.get(i).getUBODOB() : "");
                        values2.put("UBO_GENDER", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getUBOGENDER()) ? clientFatcaReportUploadList.get(i).getUBOGENDER() : "");
                        values2.put("UBO_FR_NAM", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getUBOFRNAM()) ? clientFatcaReportUploadList.get(i).getUBOFRNAM() : "");
                        values2.put("UBO_OCC", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getUBOOCC()) ? clientFatcaReportUploadList.get(i).getUBOOCC() : "");
                        values2.put("UBO_OCC_TY", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getUBOOCCTY()) ? clientFatcaReportUploadList.get(i).getUBOOCCTY() : "");
                        values2.put("UBO_TEL", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getUBOTEL()) ? clientFatcaReportUploadList.get(i).getUBOTEL() : "");
                        values2.put("UBO_MOBILE", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getUBOMOBILE()) ? clientFatcaReportUploadList.get(i).getUBOMOBILE() : "");
                        values2.put("UBO_CODE", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getUBOCODE()) ? clientFatcaReportUploadList.get(i).getUBOCODE() : "");

                        values2.put("UBO_HOL_PC", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getUBOHOLPC()) ? clientFatcaReportUploadList.get(i).getUBOHOLPC() : "");
                        values2.put("SDF_FLAG", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getSDFFLAG()) ? clientFatcaReportUploadList.get(i).getSDFFLAG() : "");
                        values2.put("UBO_DF", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getUBODF()) ? clientFatcaReportUploadList.get(i).getUBODF() : "");
                        values2.put("AADHAAR_RP", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getAADHAARRP()) ? clientFatcaReportUploadList.get(i).getAADHAARRP() : "");
                        values2.put("NEW_CHANGE", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getNEWCHANGE()) ? clientFatcaReportUploadList.get(i).getNEWCHANGE() : "");
                        values2.put("LOG_NAME", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getLOGNAME()) ? clientFatcaReportUploadList.get(i).getLOGNAME() : "");
                        values2.put("FILLER1", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getFILLER1()) ? clientFatcaReportUploadList.get(i).getFILLER1() : "");
                        values2.put("FILLER2", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getFILLER2()) ? clientFatcaReportUploadList.get(i).getFILLER2() : "");
                        values2.put("ums_id", !TextUtils.isEmpty(clientFatcaReportUploadList.get(i).getUmsId()) ? clientFatcaReportUploadList.get(i).getUmsId() : "");
                        // Every FATCA row in the batch gets the same audit values, taken from the
                        // bean rather than from the entry.
                        values2.put("created_by", clientCreationBean.getCreatedBy());
                        values2.put("modified_by", clientCreationBean.getModifiedBy());
                        values2.put("created_date", clientCreationBean.getCreatedDate());
                        values2.put("modified_date", clientCreationBean.getModifiedDate());

                        // db is dereferenced directly. If it has never been assigned, this throws,
                        // the section is abandoned and result becomes false. Rows inserted on
                        // earlier iterations remain.
                        if (!db.isOpen()) {
                            db = ProvidentialDatabase.getInstance(context).getWritableDatabase();
                        } else {
                            Utility.logError("db ---", "Open");
                        }

                        // FATCA rows are keyed by the pair (ums_id, PAN_RP). Two entries in the
                        // list with the same pair do not create two rows: the second iteration
                        // finds the first one's row and overwrites it. The selection arguments are
                        // the raw getter values, while the stored columns use "" for empty. An
                        // entry whose PAN is empty is therefore stored as "" but looked up with
                        // the raw value.
                        Cursor c = db.query("ClientFatcaReportUpload", null, "ums_id=? and PAN_RP=?", new String[]{clientFatcaReportUploadList.get(i).getUmsId(), clientFatcaReportUploadList.get(i).getPANRP()}, null, null, null, null);
                        // The branch depends only on whether any row matched. If more than one row
                        // already shares the key, the update below rewrites all of them.
                        if (c.getCount() <= 0) {
                            db.insert("ClientFatcaReportUpload", null, values2);
                        } else {
                            // The update uses the same key as the lookup, so it touches exactly
                            // the rows the query counted.
                            db.update("ClientFatcaReportUpload", values2, "ums_id =? and PAN_RP=?", new String[]{clientFatcaReportUploadList.get(i).getUmsId(), clientFatcaReportUploadList.get(i).getPANRP()});
                        }
                        // The cursor is closed inside the loop, once per entry, so a long list
                        // does not hold one open cursor per row.
                        if (!c.isClosed()) {
                            c.close();
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception while writing FATCA rows ends the whole loop, not just that entry.
                // Entries after the failing one are not written.
                e.printStackTrace();
                // The line number comes from a Throwable created on this line. It records where
                // the log call sits, not where the exception was thrown; the exception itself
                // carries the real trace.
                Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
                // This only marks failure. The master and User_Clients sections below still run.
                result = false;
            }

            // clientMasterMFD is dereferenced here without a null check. A bean with no master
            // record throws at this point. The outer handler then returns false, even if FATCA
            // rows were already written above.
            values1.put("CLIENT_CODE", clientMasterMFD.getCLIENTCODE());
            values1.put("ums_id", clientMasterMFD.getUmsId());
            // The stored image names use "" for empty, the same way the master columns do. The
            // image inserts at the end of the method skip empty names instead.
            values1.put("appliaction1_image_name", !TextUtils.isEmpty(clientCreationBean.getAppliaction1ImageName()) ? clientCreationBean.getAppliaction1ImageName() : "");
            values1.put("appliaction2_image_name", !TextUtils.isEmpty(clientCreationBean.getAppliaction2ImageName()) ? clientCreationBean.getAppliaction2ImageName() : "");
            values1.put("appliaction3_image_name", !TextUtils.isEmpty(clientCreationBean.getAppliaction3ImageName()) ? clientCreationBean.getAppliaction3ImageName() : "");
            values1.put("cheque_image_name", !TextUtils.isEmpty(clientCreationBean.getChequeImageName()) ? clientCreationBean.getChequeImageName() : "");
            values1.put("application1_pan_image_name", !TextUtils.isEmpty(clientCreationBean.getApplication1_pan_image_name()) ? clientCreationBean.getApplication1_pan_image_name() : "");
            values1.put("application2_pan_image_name", !TextUtils.isEmpty(clientCreationBean.getApplication2_pan_image_name()) ? clientCreationBean.getApplication2_pan_image_name() : "");
            values1.put("application3_pan_image_name", !TextUtils.isEmpty(clientCreationBean.getApplication3_pan_image_name()) ? clientCreationBean.getApplication3_pan_image_name() : "");
            // Client_Name is copied from the first applicant name, so User_Clients shows the
            // primary holder's name.
            values1.put("Client_Name", !TextUtils.isEmpty(clientMasterMFD.getCLIENTAPPNAME1()) ? clientMasterMFD.getCLIENTAPPNAME1() : "");
            // The birth and status fields below are put raw. Null values are stored as NULL.
            values1.put("country_of_birth", clientCreationBean.getCountryOfBirth());
            values1.put("city_of_birth", clientCreationBean.getCityOfBirth());
            values1.put("created_by", clientCreationBean.getCreatedBy());
            values1.put("modified_by", clientCreationBean.getModifiedBy());
            values1.put("created_date", clientCreationBean.getCreatedDate());
            values1.put("modified_date", clientCreationBean.getModifiedDate());
            values1.put("app_name_one_pan",clientCreationBean.getOne_pan_status());
            values1.put("app_name_two_pan",clientCreationBean.getTwo_pan_status());
            values1.put("app_name_three_pan",clientCreationBean.getThree_pan_status());
            values1.put("guardian_pan",clientCreationBean.getGuardian_pan_status());
            values1.put("mobile_status", clientCreationBean.getMobile_status());
            // isSync is copied from the bean as given. This method never sets it itself.
            values1.put("isSync", clientCreationBean.getIsSync());

            try {
                // Same guard as the one that filled values. When it fails, values is empty and
                // this section does nothing.
                if (clientMasterMFD.getCLIENTCODE() != null) {
                    if (db.isOpen()) {
                        Utility.logError("db ---", "Open");
                    } else {
                        db = ProvidentialDatabase.getInstance(context).getWritableDatabase();
                    }

                    // Master rows are keyed by ums_id alone. A second draft with the same ums_id
                    // overwrites the first, even if its client code differs.
                    Cursor c1 = db.query("ClientMasterMFD", null, "ums_id=?", new String[]{clientMasterMFD.getUmsId()}, null, null, null, null);
                    // The insert and update branches write the same values. Only the presence of a
                    // matching row decides which one runs.
                    if (c1.getCount() <= 0) {
                        db.insert("ClientMasterMFD", null, values);
                    } else {
                        db.update("ClientMasterMFD", values, "ums_id =?", new String[]{clientMasterMFD.getUmsId()});
                    }
                    // The cursor is closed only on the success path. An exception between the
                    // query and this line leaves it to the handler below.
                    if (!c1.isClosed()) {
                        c1.close();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
                // The User_Clients section still runs after a master failure, so the summary row
                // can exist without a master row.
                result = false;
            }

            try {
                // The User_Clients key depends on the FATCA list. When the list passes the same
                // check as the FATCA section, the key is the first entry's ums_id; otherwise it is
                // the master record's. If those two ums_id values differ, the summary row is filed
                // under the FATCA one.
                if (clientFatcaReportUploadList != null && clientFatcaReportUploadList.size() > 0 && clientFatcaReportUploadList.get(0).getCLIENTCODE() != null) {
                    if (db.isOpen()) {
                        Utility.logError("db ---", "Open");
                    } else {
                        db = ProvidentialDatabase.getInstance(context).getWritableDatabase();
                    }
                    // Only the first FATCA entry is used for the key. Entries after it never
                    // influence which User_Clients row is written.
                    Cursor c2 = db.query("User_Clients", null, "ums_id=?", new String[]{clientFatcaReportUploadList.get(0).getUmsId()}, null, null, null, null);
                    // This section checks for an existing row first and updates it, the reverse of
                    // the order used by the two sections above. Either way, the outcome is one
                    // upsert per key.
                    if (c2.getCount() > 0) {
                        db.update("User_Clients", values1, "ums_id =?", new String[]{clientFatcaReportUploadList.get(0).getUmsId()});
                    } else {
                        db.insert("User_Clients", null, values1);
                    }
                    if (!c2.isClosed()) {
                        c2.close();
                    }
                } else {
                    // In this fallback the key is the master record's ums_id, which the earlier
                    // dereference guarantees is reachable. It may still be null or empty, in which
                    // case the row is stored and looked up under that value.
                    if (db.isOpen()) {
                        Utility.logError("db ---", "Open");
                    } else {
                        db = ProvidentialDatabase.getInstance(context).getWritableDatabase();
                    }
                    // Same upsert as the branch above, only the key source differs.
                    Cursor c2 = db.query("User_Clients", null, "ums_id=?", new String[]{clientMasterMFD.getUmsId()}, null, null, null, null);
                    if (c2.getCount() > 0) {
                        db.update("User_Clients", values1, "ums_id =?", new String[]{clientMasterMFD.getUmsId()});
                    } else {
                        db.insert("User_Clients", null, values1);
                    }
                    if (!c2.isClosed()) {
                        c2.close();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
                // result is false here, but the image records below are still written for this
                // draft.
                result = false;
            }

            // Image records are written outside any of the per-section handlers, and whether
            // earlier sections succeeded does not matter. An exception here goes to the outer
            // handler, so the method returns false even though all three tables were saved. Images
            // after the failing one are not recorded.
            if (!TextUtils.isEmpty(clientCreationBean.getAppliaction1ImageName())) {
                // Every image is recorded under the master record's ums_id, even when User_Clients
                // was keyed by the FATCA entry's ums_id.
                insertClientImagesData(clientMasterMFD.getUmsId(), clientCreationBean.getAppliaction1ImageName());
            }

            if (!TextUtils.isEmpty(clientCreationBean.getAppliaction2ImageName())) {
                insertClientImagesData(clientMasterMFD.getUmsId(), clientCreationBean.getAppliaction2ImageName());
            }

            if (!TextUtils.isEmpty(clientCreationBean.getAppliaction3ImageName())) {
                insertClientImagesData(clientMasterMFD.getUmsId(), clientCreationBean.getAppliaction3ImageName());
            }

            // Only non-empty names are passed on. An empty name skips the call, it does not record
            // a blank entry. The application images are checked first, then the cheque, then the
            // PAN images. If one call throws, only the calls before it have run.
            if (!TextUtils.isEmpty(clientCreationBean.getChequeImageName())) {
                insertClientImagesData(clientMasterMFD.getUmsId(), clientCreationBean.getChequeImageName());
            }

            // The three PAN image names are handled the same way as the application images, each
            // in its own independent check.
            if (!TextUtils.isEmpty(clientCreationBean.getApplication1_pan_image_name())) {
                insertClientImagesData(clientMasterMFD.getUmsId(), clientCreationBean.getApplication1_pan_image_name());
            }

            if (!TextUtils.isEmpty(clientCreationBean.getApplication2_pan_image_name())) {
                insertClientImagesData(clientMasterMFD.getUmsId(), clientCreationBean.getApplication2_pan_image_name());
            }

            if (!TextUtils.isEmpty(clientCreationBean.getApplication3_pan_image_name())) {
                insertClientImagesData(clientMasterMFD.getUmsId(), clientCreationBean.getApplication3_pan_image_name());
            }

            // result is true only when none of the three guarded sections threw. A section that
            // did nothing because its guard failed still counts as success.
            return result;
        } catch (Exception e) {
            // This handler catches failures outside the three guarded sections. These include a
            // null bean, a null master record reaching the dereference above, and exceptions from
            // the image inserts. Writes that finished before the failure are not undone.
            Utility.logError("Exception in getData13", e.toString());
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
            // Callers get false here, just as for a failed table section. The return value alone
            // does not show which tables were written.
            return false;
        }
    }


}
