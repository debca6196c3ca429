package com.ralvodex.production.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;
import com.ralvodex.production.model.ClientFatcaReportUpload;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GetClientDetail.ClientMasterMFD;
import com.ralvodex.production.util.Utility;
import com.splunk.mint.t;

import e.g.b.f_2;
import java.util.List;

public class DatabaseManager {

    /**
     * The database handle is static and shared by all instances, and it must be open before any
     * save method is called.
     */
    private static SQLiteDatabase db;

    /**
     * The full class name is used as the tag in every exception log written by this class.
     */
    private final String TAG = DatabaseManager.class.getName();
    /**
     * The context is passed only to the exception logger; a null context reaches that logger
     * unchanged.
     */
    private Context context;

    ///// saving client creation data into DB
    public boolean clientCreationDataIntoDb(ClientCreationBean clientCreationBean) {

        // This logs the whole master object, including PAN and bank fields, under an error tag.
        Log.e("Kiran", "clientCreationDataIntoDb: " + new f_2().r(clientCreationBean.getClientMasterMFD()));
        ClientMasterMFD clientMasterMFD;
        List<ClientFatcaReportUpload> listClientFatcaReportUpload;
        ContentValues initialValues;
        ContentValues userClientInitialValues;
        // The result starts as false and becomes true only once the FATCA step is reached without
        // an exception.
        boolean isQueriesSucessFull = false;
        try {

            clientMasterMFD = clientCreationBean.getClientMasterMFD();
            listClientFatcaReportUpload = clientCreationBean.getClientFatcaReportUpload();

            initialValues = new ContentValues();
            userClientInitialValues = new ContentValues();

            // Without a client code no master columns are collected, and the ClientMasterMFD write
            // below is skipped as well.
            if (clientMasterMFD != null && clientMasterMFD.getCLIENTCODE() != null) {
                // Empty or null text fields are stored as an empty string, never as NULL, so later
                // reads can compare against an empty string without a null check.
                initialValues.put("CLIENT_CODE", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTCODE())) ? clientMasterMFD.getCLIENTCODE() : "");
                initialValues.put("ums_id", (!TextUtils.isEmpty(clientMasterMFD.getUmsId())) ? clientMasterMFD.getUmsId() : "");
                initialValues.put("CLIENT_HOLDING", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTHOLDING())) ? clientMasterMFD.getCLIENTHOLDING() : "");
                initialValues.put("CLIENT_TAXSTATUS", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTTAXSTATUS())) ? clientMasterMFD.getCLIENTTAXSTATUS() : "");
                initialValues.put("CLIENT_OCCUPATION_CODE", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTOCCUPATIONCODE())) ? clientMasterMFD.getCLIENTOCCUPATIONCODE() : "");
                initialValues.put("CLIENT_APPNAME1", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTAPPNAME1())) ? clientMasterMFD.getCLIENTAPPNAME1() : "");
                initialValues.put("CLIENT_APPNAME2", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTAPPNAME2())) ? clientMasterMFD.getCLIENTAPPNAME2() : "");
                initialValues.put("CLIENT_APPNAME3", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTAPPNAME3())) ? clientMasterMFD.getCLIENTAPPNAME3() : "");
                initialValues.put("CLIENT_DOB", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTDOB())) ? clientMasterMFD.getCLIENTDOB() : "");
                initialValues.put("CLIENT_GENDER", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTGENDER())) ? clientMasterMFD.getCLIENTGENDER() : "");
                initialValues.put("CLIENT_PAN", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTPAN())) ? clientMasterMFD.getCLIENTPAN() : "");
                initialValues.put("CLIENT_NOMINEE", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTNOMINEE())) ? clientMasterMFD.getCLIENTNOMINEE() : "");
                initialValues.put("CLIENT_NOMINEERELATION", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTNOMINEERELATION())) ? clientMasterMFD.getCLIENTNOMINEERELATION() : "");
                initialValues.put("CLIENT_GUARDIANPAN", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTGUARDIANPAN())) ? clientMasterMFD.getCLIENTGUARDIANPAN() : "");
                initialValues.put("CLIENT_TYPE", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTTYPE())) ? clientMasterMFD.getCLIENTTYPE() : "");
                initialValues.put("CLIENT_DEFAULTDP", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTDEFAULTDP())) ? clientMasterMFD.getCLIENTDEFAULTDP() : "");
                initialValues.put("CLIENT_CDSLDPID", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTCDSLDPID())) ? clientMasterMFD.getCLIENTCDSLDPID() : "");
                initialValues.put("CLIENT_CDSLCLTID", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTCDSLCLTID())) ? clientMasterMFD.getCLIENTCDSLCLTID() : "");
                initialValues.put("CLIENT_NSDLDPID", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTNSDLDPID())) ? clientMasterMFD.getCLIENTNSDLDPID() : "");
                initialValues.put("CLIENT_NSDLCLTID", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTNSDLCLTID())) ? clientMasterMFD.getCLIENTNSDLCLTID() : "");
                initialValues.put("CLIENT_ACCTYPE1", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTACCTYPE1())) ? clientMasterMFD.getCLIENTACCTYPE1() : "");
                initialValues.put("CLIENT_ACCNO1", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTACCNO1())) ? clientMasterMFD.getCLIENTACCNO1() : "");
                initialValues.put("CLIENT_MICRNO1", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTMICRNO1())) ? clientMasterMFD.getCLIENTMICRNO1() : "");
                initialValues.put("CLIENT_NEFT_IFSCCODE1", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTNEFTIFSCCODE1())) ? clientMasterMFD.getCLIENTNEFTIFSCCODE1() : "");
                initialValues.put("DEFAULT_BLANK_FLAG1", (!TextUtils.isEmpty(clientMasterMFD.getDEFAULTBLANKFLAG1())) ? clientMasterMFD.getDEFAULTBLANKFLAG1() : "");
                initialValues.put("CLIENT_ACCTYPE_2", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTACCTYPE2())) ? clientMasterMFD.getCLIENTACCTYPE2() : "");
                initialValues.put("CLIENT_ACCNO2", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTACCNO2())) ? clientMasterMFD.getCLIENTACCNO2() : "");
                initialValues.put("CLIENT_MICRNO_2", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTMICRNO2())) ? clientMasterMFD.getCLIENTMICRNO2() : "");
                initialValues.put("CLIENT_NEFT_IFSCCODE2", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTNEFTIFSCCODE2())) ? clientMasterMFD.getCLIENTNEFTIFSCCODE2() : "");
                initialValues.put("DEFAULT_BLANK_FLAG2", (!TextUtils.isEmpty(clientMasterMFD.getDEFAULTBLANKFLAG2())) ? clientMasterMFD.getDEFAULTBLANKFLAG2() : "");
                initialValues.put("CLIENT_ACCTYPE_3", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTACCTYPE3())) ? clientMasterMFD.getCLIENTACCTYPE3() : "");
                initialValues.put("CLIENT_ACCNO_3", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTACCNO3())) ? clientMasterMFD.getCLIENTACCNO3() : "");
                initialValues.put("CLIENT_MICRNO_3", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTMICRNO3())) ? clientMasterMFD.getCLIENTMICRNO3() : "");
                initialValues.put("CLIENT_NEFT_IFSCCODE3", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTNEFTIFSCCODE3())) ? clientMasterMFD.getCLIENTNEFTIFSCCODE3() : "");
                initialValues.put("DEFAULT_BLANK_FLAG3", (!TextUtils.isEmpty(clientMasterMFD.getDEFAULTBLANKFLAG3())) ? clientMasterMFD.getDEFAULTBLANKFLAG3() : "");
                initialValues.put("CLIENT_ACCTYPE_4", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTACCTYPE4())) ? clientMasterMFD.getCLIENTACCTYPE4() : "");
                initialValues.put("CLIENT_ACCNO_4", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTACCNO4())) ? clientMasterMFD.getCLIENTACCNO4() : "");
                initialValues.put("CLIENT_MICRNO_4", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTMICRNO4())) ? clientMasterMFD.getCLIENTMICRNO4() : "");
                initialValues.put("CLIENTNEFT_IFSCCODE4", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTNEFTIFSCCODE4())) ? clientMasterMFD.getCLIENTNEFTIFSCCODE4() : "");
                initialValues.put("DEFAULT_BLANK_FLAG4", (!TextUtils.isEmpty(clientMasterMFD.getDEFAULTBLANKFLAG4())) ? clientMasterMFD.getDEFAULTBLANKFLAG4() : "");
                initialValues.put("CLIENT_ACCTYPE_5", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTACCTYPE5())) ? clientMasterMFD.getCLIENTACCTYPE5() : "");
                initialValues.put("CLIENT_ACCNO_5", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTACCNO5())) ? clientMasterMFD.getCLIENTACCNO5() : "");
                initialValues.put("CLIENT_MICRNO_5", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTMICRNO5())) ? clientMasterMFD.getCLIENTMICRNO5() : "");
                initialValues.put("CLIENTNEFT_IFSCCODE5", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTNEFTIFSCCODE5())) ? clientMasterMFD.getCLIENTNEFTIFSCCODE5() : "");
                initialValues.put("DEFAULT_BLANK_FLAG5", (!TextUtils.isEmpty(clientMasterMFD.getDEFAULTBLANKFLAG5())) ? clientMasterMFD.getDEFAULTBLANKFLAG5() : "");
                initialValues.put("CLIENT_CHEQUENAME5", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTCHEQUENAME5())) ? clientMasterMFD.getCLIENTCHEQUENAME5() : "");
                initialValues.put("CLIENT_ADD1", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTADD1())) ? clientMasterMFD.getCLIENTADD1() : "");
                initialValues.put("CLIENT_ADD2", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTADD2())) ? clientMasterMFD.getCLIENTADD2() : "");
                initialValues.put("CLIENT_ADD3", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTADD3())) ? clientMasterMFD.getCLIENTADD3() : "");
                initialValues.put("CLIENT_CITY", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTCITY())) ? clientMasterMFD.getCLIENTCITY() : "");
                initialValues.put("CLIENT_STATE", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTSTATE())) ? clientMasterMFD.getCLIENTSTATE() : "");
                initialValues.put("CLIENT_PINCODE", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTPINCODE())) ? clientMasterMFD.getCLIENTPINCODE() : "");
                initialValues.put("CLIENT_COUNTRY", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTCOUNTRY())) ? clientMasterMFD.getCLIENTCOUNTRY() : "");
                initialValues.put("CLIENT_RESIPHONE", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTRESIPHONE())) ? clientMasterMFD.getCLIENTRESIPHONE() : "");
                initialValues.put("CLIENT_RESIFAX", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTRESIFAX())) ? clientMasterMFD.getCLIENTRESIFAX() : "");
                initialValues.put("CLIENT_OFFICEPHONE", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTOFFICEPHONE())) ? clientMasterMFD.getCLIENTOFFICEPHONE() : "");
                initialValues.put("CLIENT_OFFICEFAX", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTOFFICEFAX())) ? clientMasterMFD.getCLIENTOFFICEFAX() : "");
                initialValues.put("CLIENT_EMAIL", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTEMAIL())) ? clientMasterMFD.getCLIENTEMAIL() : "");
                initialValues.put("CLIENT_COMMMODE", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTCOMMMODE())) ? clientMasterMFD.getCLIENTCOMMMODE() : "");
                initialValues.put("CLIENT_DIVPAYMODE", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTDIVPAYMODE())) ? clientMasterMFD.getCLIENTDIVPAYMODE() : "");
                initialValues.put("CLIENT_PAN2", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTPAN2())) ? clientMasterMFD.getCLIENTPAN2() : "");
                initialValues.put("CLIENT_PAN3", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTPAN3())) ? clientMasterMFD.getCLIENTPAN3() : "");
                initialValues.put("client_PEKRN", (!TextUtils.isEmpty(clientMasterMFD.getClientPekrn())) ? clientMasterMFD.getClientPekrn() : "");
                initialValues.put("CLIENT_PEKRN2", (!TextUtils.isEmpty(clientMasterMFD.getClientPekrn2())) ? clientMasterMFD.getClientPekrn2() : "");
                initialValues.put("CLIENT_PEKRN3", (!TextUtils.isEmpty(clientMasterMFD.getClientPekrn3())) ? clientMasterMFD.getClientPekrn3() : "");
                initialValues.put("CLIENT_GUARDIANPEKRN", (!TextUtils.isEmpty(clientMasterMFD.getClientGuardianPekrn())) ? clientMasterMFD.getClientGuardianPekrn() : "");
                initialValues.put("MAPIN_NO", (!TextUtils.isEmpty(clientMasterMFD.getMAPINNO())) ? clientMasterMFD.getMAPINNO() : "");
                initialValues.put("CM_FORADD1", (!TextUtils.isEmpty(clientMasterMFD.getCMFORADD1())) ? clientMasterMFD.getCMFORADD1() : "");
                initialValues.put("CM_FORADD2", (!TextUtils.isEmpty(clientMasterMFD.getCMFORADD3())) ? clientMasterMFD.getCMFORADD3() : "");
                initialValues.put("CM_FORADD3", (!TextUtils.isEmpty(clientMasterMFD.getCMFORADD3())) ? clientMasterMFD.getCMFORADD3() : "");
                initialValues.put("CM_FORCITY", (!TextUtils.isEmpty(clientMasterMFD.getCMFORCITY())) ? clientMasterMFD.getCMFORCITY() : "");
                initialValues.put("CM_FORPINCODE", (!TextUtils.isEmpty(clientMasterMFD.getCMFORPINCODE())) ? clientMasterMFD.getCMFORPINCODE() : "");
                initialValues.put("CM_FORSTATE", (!TextUtils.isEmpty(clientMasterMFD.getCMFORSTATE())) ? clientMasterMFD.getCMFORSTATE() : "");
                initialValues.put("CM_FORCOUNTRY", (!TextUtils.isEmpty(clientMasterMFD.getCMFORCOUNTRY())) ? clientMasterMFD.getCMFORCOUNTRY() : "");
                initialValues.put("CM_FORRESIPHONE", (!TextUtils.isEmpty(clientMasterMFD.getCMFORRESIPHONE())) ? clientMasterMFD.getCMFORRESIPHONE() : "");
                initialValues.put("CM_FORRESIFAX", (!TextUtils.isEmpty(clientMasterMFD.getCMFORRESIFAX())) ? clientMasterMFD.getCMFORRESIFAX() : "");
                initialValues.put("CM_FOROFFPHONE", (!TextUtils.isEmpty(clientMasterMFD.getCMFOROFFPHONE())) ? clientMasterMFD.getCMFOROFFPHONE() : "");
                initialValues.put("CM_FOROFFFAX", (!TextUtils.isEmpty(clientMasterMFD.getCMFOROFFFAX())) ? clientMasterMFD.getCMFOROFFFAX() : "");
                initialValues.put("CM_MOBILE", (!TextUtils.isEmpty(clientMasterMFD.getCMMOBILE())) ? clientMasterMFD.getCMMOBILE() : "");
                initialValues.put("CLIENT_FATHER_HUSBAND_GUARDIAN", (!TextUtils.isEmpty(clientMasterMFD.getCLIENTFATHERHUSBANDGUARDIAN())) ? clientMasterMFD.getCLIENTFATHERHUSBANDGUARDIAN() : "");
                initialValues.put("primaryHolderMiddleName", (!TextUtils.isEmpty(clientMasterMFD.getPrimaryHolderMiddleName())) ? clientMasterMFD.getPrimaryHolderMiddleName() : "");
                initialValues.put("primaryHolderLastName", (!TextUtils.isEmpty(clientMasterMFD.getPrimaryHolderLastName())) ? clientMasterMFD.getPrimaryHolderLastName() : "");
                initialValues.put("secondHolderMiddleName", (!TextUtils.isEmpty(clientMasterMFD.getSecondHolderMiddleName())) ? clientMasterMFD.getSecondHolderMiddleName() : "");
                initialValues.put("secondHolderLastName", (!TextUtils.isEmpty(clientMasterMFD.getSecondHolderLastName())) ? clientMasterMFD.getSecondHolderLastName() : "");
                initialValues.put("thirdHolderMiddleName", (!TextUtils.isEmpty( clientMasterMFD.getThirdHolderMiddleName() )) ? clientMasterMFD.getThirdHolderMiddleName() : "");
                initialValues.put("thirdHolderLastName", (!TextUtils.isEmpty(clientMasterMFD.getThirdHolderLastName())) ? clientMasterMFD.getThirdHolderLastName() : "");
                initialValues.put("secondHolderDOB", (!TextUtils.isEmpty(	clientMasterMFD.getSecondHolderDOB() )) ? clientMasterMFD.getSecondHolderDOB() : "");
                initialValues.put("thirdHolderDOB", (!TextUtils.isEmpty( clientMasterMFD.getThirdHolderDOB() )) ? clientMasterMFD.getThirdHolderDOB() : "");
                initialValues.put("guardianMiddleName", (!TextUtils.isEmpty( clientMasterMFD.getGuardianMiddleName() )) ? clientMasterMFD.getGuardianMiddleName() : "");
                initialValues.put("guardianLastName", (!TextUtils.isEmpty( clientMasterMFD.getGuardianLastName() ))? clientMasterMFD.getGuardianLastName() : "");
                initialValues.put("guardianDOB", (!TextUtils.isEmpty( clientMasterMFD.getGuardianDOB() )) ? clientMasterMFD.getGuardianDOB() : "");
                initialValues.put("nominee1MinorFlag", (!TextUtils.isEmpty( clientMasterMFD.getNominee1MinorFlag() )) ? clientMasterMFD.getNominee1MinorFlag() : "");
                initialValues.put("nominee1DOB", (!TextUtils.isEmpty( clientMasterMFD.getNominee1DOB() ))? clientMasterMFD.getNominee1DOB() : "");
                initialValues.put("nominee1Guardian", (!TextUtils.isEmpty( clientMasterMFD.getNominee1Guardian() )) ? clientMasterMFD.getNominee1Guardian() : "");
                // Audit fields come from the bean itself, not from the master object, and are put
                // without an empty check, so a null here is stored as NULL.
                initialValues.put("created_by", clientCreationBean.getCreatedBy());
                initialValues.put("modified_by", clientCreationBean.getModifiedBy());
                initialValues.put("created_date", clientCreationBean.getCreatedDate());
                initialValues.put("modified_date", clientCreationBean.getModifiedDate());
            }

            // a failure while saving FATCA rows is logged and marks the result as failed, but saving goes on
            if (listClientFatcaReportUpload == null) {
                // The flag starts out true only through one of these FATCA branches; each later
                // step can only clear it, so one failed step makes the method return false even
                // when other tables were written.
                isQueriesSucessFull = true;
            } else {
                try {
                    // An empty list writes no FATCA rows and counts as success, the same as a null
                    // list.
                    if (listClientFatcaReportUpload.size() <= 0) {
                        isQueriesSucessFull = true;
                    } else {
                        // A null client code on the first entry means the whole FATCA list is
                        // skipped and counts as success; later entries are not checked.
                        if (listClientFatcaReportUpload.get(0).getCLIENTCODE() == null) {
                            isQueriesSucessFull = true;
                        } else {
                            // Before the loop, FATCA rows stored under the first entry's ums_id
                            // are deleted, so the update path below only applies to rows written
                            // within this same loop.
                            deleteFATCAClient(listClientFatcaReportUpload.get(0).getUmsId());

                            for (int i = 0; i < listClientFatcaReportUpload.size(); i++) {

                                // A fresh ContentValues is made for each entry so values from one
                                // row never carry over into the next.
                                ContentValues clientFatcaReportUploadInitValues = new ContentValues();

                                // CLIENT_CODE comes from the first entry for every row, so all
                                // rows written in one call carry the same client code.
                                clientFatcaReportUploadInitValues.put("CLIENT_CODE", !TextUtils.isEmpty(listClientFatcaReportUpload.get(0).getCLIENTCODE()) ? listClientFatcaReportUpload.get(0).getCLIENTCODE() : "");
                                clientFatcaReportUploadInitValues.put("PAN_RP", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getPANRP()) ? listClientFatcaReportUpload.get(i).getPANRP() : "");
                                clientFatcaReportUploadInitValues.put("PEKRN", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getPEKRN()) ? listClientFatcaReportUpload.get(i).getPEKRN() : "");
                                clientFatcaReportUploadInitValues.put("INV_NAME", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getINVNAME()) ? listClientFatcaReportUpload.get(i).getINVNAME() : "");
                                clientFatcaReportUploadInitValues.put("DOB", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getDOB()) ? listClientFatcaReportUpload.get(i).getDOB() : "");
                                clientFatcaReportUploadInitValues.put("FR_NAME", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getFRNAME()) ? listClientFatcaReportUpload.get(i).getFRNAME() : "");
                                clientFatcaReportUploadInitValues.put("SP_NAME", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getSPNAME()) ? listClientFatcaReportUpload.get(i).getSPNAME() : "");
                                clientFatcaReportUploadInitValues.put("TAX_STATUS", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getTAXSTATUS()) ? listClientFatcaReportUpload.get(i).getTAXSTATUS() : "");
                                clientFatcaReportUploadInitValues.put("DATA_SRC", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getDATASRC()) ? listClientFatcaReportUpload.get(i).getDATASRC() : "");
                                clientFatcaReportUploadInitValues.put("ADDR_TYPE", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getADDRTYPE()) ? listClientFatcaReportUpload.get(i).getADDRTYPE() : "");
                                clientFatcaReportUploadInitValues.put("PO_BIR_INC", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getPOBIRINC()) ? listClientFatcaReportUpload.get(i).getPOBIRINC() : "");
                                clientFatcaReportUploadInitValues.put("CO_BIR_INC", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getCOBIRINC()) ? listClientFatcaReportUpload.get(i).getCOBIRINC() : "");
                                clientFatcaReportUploadInitValues.put("TAX_RES1", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getTAXRES1()) ? listClientFatcaReportUpload.get(i).getTAXRES1() : "");
                                clientFatcaReportUploadInitValues.put("TPIN1", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getTPIN1()) ? listClientFatcaReportUpload.get(i).getTPIN1() : "");
                                clientFatcaReportUploadInitValues.put("ID1_TYPE", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getID1TYPE()) ? listClientFatcaReportUpload.get(i).getID1TYPE() : "");
                                clientFatcaReportUploadInitValues.put("TAX_RES2", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getTAXRES2()) ? listClientFatcaReportUpload.get(i).getTAXRES2() : "");
                                clientFatcaReportUploadInitValues.put("TPIN2", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getTPIN2()) ? listClientFatcaReportUpload.get(i).getTPIN2() : "");
                                clientFatcaReportUploadInitValues.put("ID2_TYPE", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getID2TYPE()) ? listClientFatcaReportUpload.get(i).getID2TYPE() : "");
                                clientFatcaReportUploadInitValues.put("TAX_RES3", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getTAXRES3()) ? listClientFatcaReportUpload.get(i).getTAXRES3() : "");
                                clientFatcaReportUploadInitValues.put("TPIN3", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getTPIN3()) ? listClientFatcaReportUpload.get(i).getTPIN3() : "");
                                clientFatcaReportUploadInitValues.put("ID3_TYPE", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getID3TYPE()) ? listClientFatcaReportUpload.get(i).getID3TYPE() : "");
                                clientFatcaReportUploadInitValues.put("TAX_RES4", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getTAXRES4()) ? listClientFatcaReportUpload.get(i).getTAXRES4() : "");
                                clientFatcaReportUploadInitValues.put("TPIN4", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getTPIN4()) ? listClientFatcaReportUpload.get(i).getTPIN4() : "");
                                clientFatcaReportUploadInitValues.put("ID4_TYPE", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getID4TYPE()) ? listClientFatcaReportUpload.get(i).getID4TYPE() : "");
                                clientFatcaReportUploadInitValues.put("SRCE_WEALT", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getSRCEWEALT()) ? listClientFatcaReportUpload.get(i).getSRCEWEALT() : "");
                                clientFatcaReportUploadInitValues.put("CORP_SERVS", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getCORPSERVS()) ? listClientFatcaReportUpload.get(i).getCORPSERVS() : "");
                                clientFatcaReportUploadInitValues.put("INC_SLAB", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getINCSLAB()) ? listClientFatcaReportUpload.get(i).getINCSLAB() : "");
                                clientFatcaReportUploadInitValues.put("NET_WORTH", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getNETWORTH()) ? listClientFatcaReportUpload.get(i).getNETWORTH() : "");
                                clientFatcaReportUploadInitValues.put("NW_DATE", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getNWDATE()) ? listClientFatcaReportUpload.get(i).getNWDATE() : "");
                                clientFatcaReportUploadInitValues.put("PEP_FLAG", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getPEPFLAG()) ? listClientFatcaReportUpload.get(i).getPEPFLAG() : "");
                                clientFatcaReportUploadInitValues.put("OCC_CODE", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getOCCCODE()) ? listClientFatcaReportUpload.get(i).getOCCCODE() : "");
                                clientFatcaReportUploadInitValues.put("OCC_TYPE", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getOCCTYPE()) ? listClientFatcaReportUpload.get(i).getOCCTYPE() : "");
                                clientFatcaReportUploadInitValues.put("EXEMP_CODE", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getEXEMPCODE()) ? listClientFatcaReportUpload.get(i).getEXEMPCODE() : "");
                                clientFatcaReportUploadInitValues.put("FFI_DRNFE", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getFFIDRNFE()) ? listClientFatcaReportUpload.get(i).getFFIDRNFE() : "");
                                clientFatcaReportUploadInitValues.put("GIIN_NO", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getGIINNO()) ? listClientFatcaReportUpload.get(i).getGIINNO() : "");
                                clientFatcaReportUploadInitValues.put("SPR_ENTITY", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getSPRENTITY()) ? listClientFatcaReportUpload.get(i).getSPRENTITY() : "");
                                clientFatcaReportUploadInitValues.put("GIIN_NA", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getGIINNA()) ? listClientFatcaReportUpload.get(i).getGIINNA() : "");
                                clientFatcaReportUploadInitValues.put("GIIN_EXEMC", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getGIINEXEMC()) ? listClientFatcaReportUpload.get(i).getGIINEXEMC() : "");
                                clientFatcaReportUploadInitValues.put("NFFE_CATG", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getNFFECATG()) ? listClientFatcaReportUpload.get(i).getNFFECATG() : "");
                                clientFatcaReportUploadInitValues.put("ACT_NFE_SC", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getACTNFESC()) ? listClientFatcaReportUpload.get(i).getACTNFESC() : "");
                                clientFatcaReportUploadInitValues.put("NATURE_BUS", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getNATUREBUS()) ? listClientFatcaReportUpload.get(i).getNATUREBUS() : "");
                                clientFatcaReportUploadInitValues.put("REL_LISTED", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getRELLISTED()) ? listClientFatcaReportUpload.get(i).getRELLISTED() : "");
                                clientFatcaReportUploadInitValues.put("EXCH_NAME", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getEXCHNAME()) ? listClientFatcaReportUpload.get(i).getEXCHNAME() : "");
                                clientFatcaReportUploadInitValues.put("UBO_APPL", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getUBOAPPL()) ? listClientFatcaReportUpload.get(i).getUBOAPPL() : "");
                                clientFatcaReportUploadInitValues.put("UBO_COUNT", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getUBOCOUNT()) ? listClientFatcaReportUpload.get(i).getUBOCOUNT() : "");
                                clientFatcaReportUploadInitValues.put("UBO_NAME", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getUBONAME()) ? listClientFatcaReportUpload.get(i).getUBONAME() : "");
                                clientFatcaReportUploadInitValues.put("UBO_PAN", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getUBOPAN()) ? listClientFatcaReportUpload.get(i).getUBOPAN() : "");
                                clientFatcaReportUploadInitValues.put("UBO_NATION", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getUBONATION()) ? listClientFatcaReportUpload.get(i).getUBONATION() : "");
                                clientFatcaReportUploadInitValues.put("UBO_ADD1", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getUBOADD1()) ? listClientFatcaReportUpload.get(i).getUBOADD1() : "");
                                clientFatcaReportUploadInitValues.put("UBO_ADD2", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getUBOADD2()) ? listClientFatcaReportUpload.get(i).getUBOADD2() : "");
                                clientFatcaReportUploadInitValues.put("UBO_ADD3", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getuBOADD3()) ? listClientFatcaReportUpload.get(i).getuBOADD3() : "");
                                clientFatcaReportUploadInitValues.put("UBO_CITY", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getUBOCITY()) ? listClientFatcaReportUpload.get(i).getUBOCITY() : "");
                                clientFatcaReportUploadInitValues.put("UBO_PIN", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getUBOPIN()) ? listClientFatcaReportUpload.get(i).getUBOPIN() : "");
                                clientFatcaReportUploadInitValues.put("UBO_STATE", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getUBOSTATE()) ? listClientFatcaReportUpload.get(i).getUBOSTATE() : "");
                                clientFatcaReportUploadInitValues.put("UBO_CNTRY", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getUBOCNTRY()) ? listClientFatcaReportUpload.get(i).getUBOCNTRY() : "");
                                clientFatcaReportUploadInitValues.put("UBO_ADD_TY", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getUBOADDTY()) ? listClientFatcaReportUpload.get(i).getUBOADDTY() : "");
                                clientFatcaReportUploadInitValues.put("UBO_CTR", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getUBOCTR()) ? listClientFatcaReportUpload.get(i).getUBOCTR() : "");
                                clientFatcaReportUploadInitValues.put("UBO_TIN", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getUBOTIN()) ? listClientFatcaReportUpload.get(i).getUBOTIN() : "");
                                clientFatcaReportUploadInitValues.put("UBO_ID_TY", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getUBOIDTY()) ? listClientFatcaReportUpload.get(i).getUBOIDTY() : "");
                                clientFatcaReportUploadInitValues.put("UBO_COB", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getUBOCOB()) ? listClientFatcaReportUpload.get(i).getUBOCOB() : "");
                                clientFatcaReportUploadInitValues.put("UBO_DOB", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getUBODOB()) ? listClientFatcaReportUpload.get(i).getUBODOB() : "");
                                clientFatcaReportUploadInitValues.put("UBO_GENDER", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getUBOGENDER()) ? listClientFatcaReportUpload.get(i).getUBOGENDER() : "");
                                clientFatcaReportUploadInitValues.put("UBO_FR_NAM", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getUBOFRNAM()) ? listClientFatcaReportUpload.get(i).getUBOFRNAM() : "");
                                clientFatcaReportUploadInitValues.put("UBO_OCC", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getUBOOCC()) ? listClientFatcaReportUpload.get(i).getUBOOCC() : "");
                                clientFatcaReportUploadInitValues.put("UBO_OCC_TY", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getUBOOCCTY()) ? listClientFatcaReportUpload.get(i).getUBOOCCTY() : "");
                                clientFatcaReportUploadInitValues.put("UBO_TEL", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getUBOTEL()) ? listClientFatcaReportUpload.get(i).getUBOTEL() : "");
                                clientFatcaReportUploadInitValues.put("UBO_MOBILE", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getUBOMOBILE()) ? listClientFatcaReportUpload.get(i).getUBOMOBILE() : "");
                                clientFatcaReportUploadInitValues.put("UBO_CODE", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getUBOCODE()) ? listClientFatcaReportUpload.get(i).getUBOCODE() : "");
                                clientFatcaReportUploadInitValues.put("UBO_HOL_PC", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getUBOHOLPC()) ? listClientFatcaReportUpload.get(i).getUBOHOLPC() : "");
                                clientFatcaReportUploadInitValues.put("SDF_FLAG", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getSDFFLAG()) ? listClientFatcaReportUpload.get(i).getSDFFLAG() : "");
                                clientFatcaReportUploadInitValues.put("UBO_DF", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getUBODF()) ? listClientFatcaReportUpload.get(i).getUBODF() : "");
                                clientFatcaReportUploadInitValues.put("AADHAAR_RP", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getAADHAARRP()) ? listClientFatcaReportUpload.get(i).getAADHAARRP() : "");
                                clientFatcaReportUploadInitValues.put("NEW_CHANGE", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getNEWCHANGE()) ? listClientFatcaReportUpload.get(i).getNEWCHANGE() : "");
                                clientFatcaReportUploadInitValues.put("LOG_NAME", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getLOGNAME()) ? listClientFatcaReportUpload.get(i).getLOGNAME() : "");
                                clientFatcaReportUploadInitValues.put("FILLER1", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getFILLER1()) ? listClientFatcaReportUpload.get(i).getFILLER1() : "");
                                clientFatcaReportUploadInitValues.put("FILLER2", !TextUtils.isEmpty(listClientFatcaReportUpload.get(i).getFILLER2()) ? listClientFatcaReportUpload.get(i).getFILLER2() : "");
                                // Whether ums_id is filled depends on the first entry being
                                // non-empty, while the value written is the current entry's own
                                // ums_id.
                                clientFatcaReportUploadInitValues.put("ums_id", !TextUtils.isEmpty(listClientFatcaReportUpload.get(0).getUmsId()) ? listClientFatcaReportUpload.get(i).getUmsId() : "");
                                clientFatcaReportUploadInitValues.put("created_by", clientCreationBean.getCreatedBy());
                                clientFatcaReportUploadInitValues.put("modified_by", clientCreationBean.getModifiedBy());
                                clientFatcaReportUploadInitValues.put("created_date", clientCreationBean.getCreatedDate());
                                clientFatcaReportUploadInitValues.put("modified_date", clientCreationBean.getModifiedDate());

                                // Each FATCA entry is upserted on the pair of ums_id and PAN_RP;
                                // two entries sharing both values write to a single row, and the
                                // later entry's values replace the earlier ones.
                                Cursor clientFatcaReportUploadCursor = db.query("ClientFatcaReportUpload", null, "ums_id=? and PAN_RP=?", new String[]{listClientFatcaReportUpload.get(i).getUmsId(), listClientFatcaReportUpload.get(i).getPANRP()}, null, null, null, null);
                                int count = clientFatcaReportUploadCursor.getCount();
                                if (count > 0) {
                                    db.update("ClientFatcaReportUpload", clientFatcaReportUploadInitValues, "ums_id =? and PAN_RP=?", new String[]{listClientFatcaReportUpload.get(i).getUmsId(), listClientFatcaReportUpload.get(i).getPANRP()});

                                } else {

                                    db.insert("ClientFatcaReportUpload", null, clientFatcaReportUploadInitValues);

                                }
                                // The cursor is closed after the write for each entry, so one
                                // cursor is open at a time during the loop.
                                if (!clientFatcaReportUploadCursor.isClosed()) {
                                    clientFatcaReportUploadCursor.close();
                                }
                            }

                            isQueriesSucessFull = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The line number recorded is the line where this Throwable is created inside
                    // the catch block, not the line that threw.
                    Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                    t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
                    isQueriesSucessFull = false;
                }
            }

            // These values are read from clientMasterMFD without a null check; a null master
            // throws here, the outer catch handles it, and the method returns false after the
            // FATCA step may already have run.
            userClientInitialValues.put("CLIENT_CODE", clientMasterMFD.getCLIENTCODE());
            userClientInitialValues.put("ums_id", clientMasterMFD.getUmsId());
            userClientInitialValues.put("appliaction1_image_name", (!TextUtils.isEmpty(clientCreationBean.getAppliaction1ImageName())) ? clientCreationBean.getAppliaction1ImageName() : "");
            userClientInitialValues.put("appliaction2_image_name", (!TextUtils.isEmpty(clientCreationBean.getAppliaction2ImageName())) ? clientCreationBean.getAppliaction2ImageName() : "");
            userClientInitialValues.put("appliaction3_image_name", (!TextUtils.isEmpty(clientCreationBean.getAppliaction3ImageName())) ? clientCreationBean.getAppliaction3ImageName() : "");
            userClientInitialValues.put("cheque_image_name", (!TextUtils.isEmpty(clientCreationBean.getChequeImageName())) ? clientCreationBean.getChequeImageName() : "");
            userClientInitialValues.put("application1_pan_image_name", (!TextUtils.isEmpty(clientCreationBean.getApplication1_pan_image_name())) ? clientCreationBean.getApplication1_pan_image_name() : "");
            userClientInitialValues.put("application2_pan_image_name", (!TextUtils.isEmpty(clientCreationBean.getApplication2_pan_image_name())) ? clientCreationBean.getApplication2_pan_image_name() : "");
            userClientInitialValues.put("application3_pan_image_name", (!TextUtils.isEmpty(clientCreationBean.getApplication3_pan_image_name())) ? clientCreationBean.getApplication3_pan_image_name() : "");
            // Client_Name repeats the first applicant name so that User_Clients holds a display
            // name without a join to ClientMasterMFD.
            userClientInitialValues.put("Client_Name", !TextUtils.isEmpty(clientMasterMFD.getCLIENTAPPNAME1()) ? clientMasterMFD.getCLIENTAPPNAME1() : "");

            // Unlike the image names, these values are put as they are, so a null from the bean is
            // stored as SQL NULL rather than an empty string.
            userClientInitialValues.put("country_of_birth", clientCreationBean.getCountryOfBirth());
            userClientInitialValues.put("city_of_birth", clientCreationBean.getCityOfBirth());
            userClientInitialValues.put("created_by", clientCreationBean.getCreatedBy());
            userClientInitialValues.put("modified_by", clientCreationBean.getModifiedBy());
            userClientInitialValues.put("created_date", clientCreationBean.getCreatedDate());
            userClientInitialValues.put("modified_date", clientCreationBean.getModifiedDate());
            userClientInitialValues.put("app_name_one_pan", clientCreationBean.getOne_pan_status());
            userClientInitialValues.put("app_name_two_pan", clientCreationBean.getTwo_pan_status());
            userClientInitialValues.put("app_name_three_pan", clientCreationBean.getThree_pan_status());
            userClientInitialValues.put("guardian_pan", clientCreationBean.getGuardian_pan_status());
            userClientInitialValues.put("mobile_status", clientCreationBean.getMobile_status());

            try {
                // The master row is written only when a client code is present; initialValues
                // stays empty otherwise, so this check also stops an insert of an empty row.
                if (clientMasterMFD.getCLIENTCODE() != null) {
                    // The master row is upserted on ums_id alone: an existing row is updated,
                    // otherwise a new one is inserted.
                    Cursor clientMasterMFDCursor = db.query("ClientMasterMFD", null, "ums_id=?", new String[]{clientMasterMFD.getUmsId()}, null, null, null, null);
                    int count = clientMasterMFDCursor.getCount();
                    if (count > 0) {
                        // The update and the insert use the same values, so every column is
                        // overwritten, and a field that is empty in the bean becomes an empty
                        // string in the stored row.
                        db.update("ClientMasterMFD", initialValues, "ums_id =?", new String[]{clientMasterMFD.getUmsId()});

                    } else {

                        db.insert("ClientMasterMFD", null, initialValues);

                    }
                    // The cursor is closed only after the write; if the update or insert throws,
                    // the catch below is reached and the cursor stays open.
                    if (!clientMasterMFDCursor.isClosed()) {
                        clientMasterMFDCursor.close();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
                isQueriesSucessFull = false;
            }

            // The four branches below mirror the FATCA branches above; only the last one takes the
            // lookup key from the FATCA list rather than from the master.
            try {
                if (listClientFatcaReportUpload == null) {
                    // With no FATCA list, the User_Clients row is matched on the master's ums_id:
                    // an existing row is updated and a missing one inserted, so at most one row
                    // per ums_id is added by this method.
                    Cursor clientFatcaReportCursor = db.query("User_Clients", null, "ums_id=?", new String[]{clientMasterMFD.getUmsId()}, null, null, null, null);
                    int count = clientFatcaReportCursor.getCount();
                    if (count > 0) {
                        db.update("User_Clients", userClientInitialValues, "ums_id =?", new String[]{clientMasterMFD.getUmsId()});

                    } else {
                        db.insert("User_Clients", null, userClientInitialValues);
                    }

                    if (!clientFatcaReportCursor.isClosed()) {
                        clientFatcaReportCursor.close();
                    }
                } else {
                    // An empty FATCA list is treated the same as a null list and falls back to the
                    // master's ums_id.
                    if (listClientFatcaReportUpload.size() <= 0) {
                        Cursor clientFatcaReportCursor = db.query("User_Clients", null, "ums_id=?", new String[]{clientMasterMFD.getUmsId()}, null, null, null, null);
                        int count = clientFatcaReportCursor.getCount();
                        if (count > 0) {
                            db.update("User_Clients", userClientInitialValues, "ums_id =?", new String[]{clientMasterMFD.getUmsId()});

                        } else {
                            db.insert("User_Clients", null, userClientInitialValues);
                        }

                        if (!clientFatcaReportCursor.isClosed()) {
                            clientFatcaReportCursor.close();
                        }
                    } else {
                        // A first FATCA entry without a client code also falls back to the
                        // master's ums_id, in line with the skip above.
                        if (listClientFatcaReportUpload.get(0).getCLIENTCODE() == null) {
                            Cursor clientFatcaReportCursor = db.query("User_Clients", null, "ums_id=?", new String[]{clientMasterMFD.getUmsId()}, null, null, null, null);
                            int count = clientFatcaReportCursor.getCount();
                            if (count > 0) {
                                db.update("User_Clients", userClientInitialValues, "ums_id =?", new String[]{clientMasterMFD.getUmsId()});

                            } else {
                                db.insert("User_Clients", null, userClientInitialValues);
                            }

                            if (!clientFatcaReportCursor.isClosed()) {
                                clientFatcaReportCursor.close();
                            }
                        } else {
                            // In this branch the User_Clients row is matched on the ums_id of the
                            // first FATCA entry, not on the master's ums_id, so the two must agree
                            // for the same row to be updated.
                            Cursor clientFatcaReportCursor = db.query("User_Clients", null, "ums_id=?", new String[]{listClientFatcaReportUpload.get(0).getUmsId()}, null, null, null, null);
                            int count = clientFatcaReportCursor.getCount();
                            if (count > 0) {
                                db.update("User_Clients", userClientInitialValues, "ums_id =?", new String[]{listClientFatcaReportUpload.get(0).getUmsId()});

                            } else {
                                db.insert("User_Clients", null, userClientInitialValues);
                            }

                            if (!clientFatcaReportCursor.isClosed()) {
                                clientFatcaReportCursor.close();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
                isQueriesSucessFull = false;
            }

            // One image row is added for each image name that is not empty, keyed by the master's
            // ums_id; empty names add nothing.
            if (!TextUtils.isEmpty(clientCreationBean.getAppliaction1ImageName())) {
                // This step is outside the inner try blocks, so an exception here goes to the
                // outer catch and skips the remaining images.
                insertClientImagesData(clientMasterMFD.getUmsId(), clientCreationBean.getAppliaction1ImageName());
            }

            if (!TextUtils.isEmpty(clientCreationBean.getAppliaction2ImageName())) {
                insertClientImagesData(clientMasterMFD.getUmsId(), clientCreationBean.getAppliaction2ImageName());
            }

            if (!TextUtils.isEmpty(clientCreationBean.getAppliaction3ImageName())) {
                insertClientImagesData(clientMasterMFD.getUmsId(), clientCreationBean.getAppliaction3ImageName());
            }

            if (!TextUtils.isEmpty(clientCreationBean.getChequeImageName())) {
                insertClientImagesData(clientMasterMFD.getUmsId(), clientCreationBean.getChequeImageName());
            }

            if (!TextUtils.isEmpty(clientCreationBean.getApplication1_pan_image_name())) {
                insertClientImagesData(clientMasterMFD.getUmsId(), clientCreationBean.getApplication1_pan_image_name());
            }

            if (!TextUtils.isEmpty(clientCreationBean.getApplication2_pan_image_name())) {
                insertClientImagesData(clientMasterMFD.getUmsId(), clientCreationBean.getApplication2_pan_image_name());
            }

            if (!TextUtils.isEmpty(clientCreationBean.getApplication3_pan_image_name())) {
                insertClientImagesData(clientMasterMFD.getUmsId(), clientCreationBean.getApplication3_pan_image_name());
            }

        } catch (Exception e) {
            Utility.logError("Exception in getData12",e.toString());
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
            isQueriesSucessFull = false;
        }

        // True means every attempted step finished without an exception; it does not mean that
        // rows were written, because skipped steps count as success.
        return isQueriesSucessFull;
    }
}
