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
 * Reads joined client rows from the shared static SQLite handle and rebuilds them as
 * ClientCreationBean objects. Both db and context must be set before any method runs, or the call
 * fails inside the try and logs instead of returning rows.
 */
public class DatabaseManager {
	private final String TAG = DatabaseManager.class.getName();
	private static SQLiteDatabase db;
	private Context context;

	/**
	 * Returns one ClientCreationBean per joined result row, never null. On no matching rows, or on
	 * any exception, the list comes back empty or holding only the rows built before the failure.
	 */
	public ArrayList<ClientCreationBean> getClientDataByStatus() {

		Utils.showLog("DatabaseManager", "getClientDataByStatus_OK");
		ArrayList<ClientCreationBean> dataList = new ArrayList<ClientCreationBean>();
		try {
			// The WHERE picks two row sets: clients whose CLIENT_CODE equals the formatted value
			// with isSync '0', and clients with any CLIENT_CODE other than '0' whose isSync is
			// '4'. The '%s' placeholder appears once, so String.format fills only the first
			// branch's code.
			String query = "SELECT * FROM ClientMasterMFD  JOIN   ClientFatcaReportUpload  ON ClientFatcaReportUpload.ums_id = ClientMasterMFD.ums_id join User_Clients on User_Clients .ums_id= ClientFatcaReportUpload.ums_id where (User_Clients.CLIENT_CODE= '%s' and User_Clients.isSync= '0' ) OR (User_Clients.CLIENT_CODE != '0' And User_Clients.isSync= '4' )";// CLIENT_CODE=0

			// String.format turns the integer 0 into the text '0', so the first branch matches
			// CLIENT_CODE = '0'. Together with the second branch's != '0', every client falls in
			// at most one branch by code.
			String sqlCountQuery = (String.format(query, 0));
			// SELECT * over three joined tables returns duplicate column names such as ums_id and
			// CLIENT_CODE. getColumnIndex then resolves a repeated name to one of the copies,
			// which is why the same name can be read for different beans.
			Cursor dataCursor = db.rawQuery(sqlCountQuery, null);
			// Logs the row count and column count. Calling getCount here forces the cursor to run
			// the query before iteration starts.
			Utility.logVerbose("Count", dataCursor.getCount()+" "+dataCursor.getColumnCount());
			// moveToFirst returns false on an empty result, so the loop body never runs and the
			// method returns an empty list.
			if (dataCursor.moveToFirst()) {
				// After a true moveToFirst this count is always above zero. The check only guards
				// the do-while, which would otherwise read a row before testing the cursor.
				if (dataCursor.getCount() > 0) {

					do {
						// Fresh objects are built for every row, so no bean shares state with the
						// row before it.
						ClientCreationBean data = new ClientCreationBean();
						ClientMasterMFD _ClientMasterMFD = new ClientMasterMFD();
						ClientFatcaReportUpload _ClientFatcaReportUpload = new ClientFatcaReportUpload();
						// The FATCA part is stored as a list even though each row adds exactly one
						// record to it. A client with several matching ClientFatcaReportUpload
						// rows therefore yields several beans, one per joined row, not one bean
						// with a longer list.
						List<ClientFatcaReportUpload> _clientFatcaReport = new ArrayList<>();
						User_Client client = new User_Client();

						// client master
						_ClientMasterMFD.setCLIENTCODE(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_CODE")));
						// ums_id is the join key of all three tables, so whichever copy
						// getColumnIndex returns holds the same value for this row.
						_ClientMasterMFD.setUmsId(dataCursor.getString(dataCursor.getColumnIndex(("ums_id"))));

						_ClientMasterMFD.setCLIENTHOLDING(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_HOLDING")));
						_ClientMasterMFD.setCLIENTTAXSTATUS(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_TAXSTATUS")));
						_ClientMasterMFD.setCLIENTOCCUPATIONCODE(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_OCCUPATION_CODE")));
						_ClientMasterMFD.setCLIENTAPPNAME1(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_APPNAME1")));
						_ClientMasterMFD.setCLIENTAPPNAME2(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_APPNAME2")));
						_ClientMasterMFD.setCLIENTAPPNAME3(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_APPNAME3")));
						_ClientMasterMFD.setCLIENTDOB(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_DOB")));
						_ClientMasterMFD.setCLIENTGENDER(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_GENDER")));
						_ClientMasterMFD.setCLIENTPAN(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_PAN")));
						_ClientMasterMFD.setCLIENTNOMINEE(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_NOMINEE")));
						_ClientMasterMFD.setCLIENTNOMINEERELATION(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_NOMINEERELATION")));
						_ClientMasterMFD.setCLIENTGUARDIANPAN(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_GUARDIANPAN")));
						_ClientMasterMFD.setCLIENTTYPE(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_TYPE")));
						_ClientMasterMFD.setCLIENTDEFAULTDP(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_DEFAULTDP")));
						_ClientMasterMFD.setCLIENTCDSLDPID(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_CDSLDPID")));
						_ClientMasterMFD.setCLIENTCDSLCLTID(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_CDSLCLTID")));
						_ClientMasterMFD.setCLIENTNSDLDPID(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_NSDLDPID")));
						_ClientMasterMFD.setCLIENTNSDLCLTID(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_NSDLCLTID")));
						_ClientMasterMFD.setCLIENTACCTYPE1(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_ACCTYPE1")));
						_ClientMasterMFD.setCLIENTACCNO1(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_ACCNO1")));
						_ClientMasterMFD.setCLIENTMICRNO1(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_MICRNO1")));
						_ClientMasterMFD.setCLIENTNEFTIFSCCODE1(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_NEFT_IFSCCODE1")));

						_ClientMasterMFD.setDEFAULTBLANKFLAG1(dataCursor.getString(dataCursor.getColumnIndex("DEFAULT_BLANK_FLAG1")));
						_ClientMasterMFD.setCLIENTACCTYPE2(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_ACCTYPE_2")));
						_ClientMasterMFD.setCLIENTACCNO2(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_ACCNO2")));
						_ClientMasterMFD.setCLIENTMICRNO2(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_MICRNO_2")));
						_ClientMasterMFD.setCLIENTNEFTIFSCCODE2(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_NEFT_IFSCCODE2")));
						_ClientMasterMFD.setDEFAULTBLANKFLAG2(dataCursor.getString(dataCursor.getColumnIndex("DEFAULT_BLANK_FLAG2")));

						_ClientMasterMFD.setCLIENTACCTYPE3(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_ACCTYPE_3")));
						_ClientMasterMFD.setCLIENTACCNO3(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_ACCNO_3")));
						_ClientMasterMFD.setCLIENTMICRNO3(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_MICRNO_3")));
						_ClientMasterMFD.setCLIENTNEFTIFSCCODE3(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_NEFT_IFSCCODE3")));
						_ClientMasterMFD.setDEFAULTBLANKFLAG3(dataCursor.getString(dataCursor.getColumnIndex("DEFAULT_BLANK_FLAG3")));

						_ClientMasterMFD.setCLIENTACCTYPE4(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_ACCTYPE_4")));
						_ClientMasterMFD.setCLIENTACCNO4(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_ACCNO_4")));
						_ClientMasterMFD.setCLIENTMICRNO4(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_MICRNO_4")));
						// The column names here follow the table's own spelling, without an
						// underscore after CLIENT, unlike slots 1 to 3. getColumnIndex returns -1
						// for an unknown name and getString then throws, so a mismatch aborts the
						// whole read.
						_ClientMasterMFD.setCLIENTNEFTIFSCCODE4(dataCursor.getString(dataCursor.getColumnIndex("CLIENTNEFT_IFSCCODE4")));
						_ClientMasterMFD.setDEFAULTBLANKFLAG4(dataCursor.getString(dataCursor.getColumnIndex("DEFAULT_BLANK_FLAG4")));

						_ClientMasterMFD.setCLIENTACCTYPE5(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_ACCTYPE_5")));
						_ClientMasterMFD.setCLIENTACCNO5(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_ACCNO_5")));
						_ClientMasterMFD.setCLIENTMICRNO5(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_MICRNO_5")));
						// Same spelling as slot 4, CLIENTNEFT_IFSCCODE5. It has to match the
						// schema exactly.
						_ClientMasterMFD.setCLIENTNEFTIFSCCODE5(dataCursor.getString(dataCursor.getColumnIndex("CLIENTNEFT_IFSCCODE5")));
						_ClientMasterMFD.setDEFAULTBLANKFLAG5(dataCursor.getString(dataCursor.getColumnIndex("DEFAULT_BLANK_FLAG5")));

						_ClientMasterMFD.setCLIENTCHEQUENAME5(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_CHEQUENAME5")));
						_ClientMasterMFD.setCLIENTADD1(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_ADD1")));
						_ClientMasterMFD.setCLIENTADD2(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_ADD2")));
						_ClientMasterMFD.setCLIENTADD3(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_ADD3")));
						_ClientMasterMFD.setCLIENTCITY(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_CITY")));
						_ClientMasterMFD.setCLIENTSTATE(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_STATE")));
						_ClientMasterMFD.setCLIENTPINCODE(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_PINCODE")));
						_ClientMasterMFD.setCLIENTCOUNTRY(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_COUNTRY")));
						_ClientMasterMFD.setCLIENTRESIPHONE(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_RESIPHONE")));
						_ClientMasterMFD.setCLIENTRESIFAX(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_RESIFAX")));
						_ClientMasterMFD.setCLIENTOFFICEPHONE(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_OFFICEPHONE")));
						_ClientMasterMFD.setCLIENTOFFICEFAX(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_OFFICEFAX")));
						_ClientMasterMFD.setCLIENTEMAIL(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_EMAIL")));
						_ClientMasterMFD.setCLIENTCOMMMODE(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_COMMMODE")));
						_ClientMasterMFD.setCLIENTDIVPAYMODE(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_DIVPAYMODE")));

						_ClientMasterMFD.setCLIENTPAN2(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_PAN2")));
						_ClientMasterMFD.setCLIENTPAN3(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_PAN3")));

						_ClientMasterMFD.setPrimaryHolderMiddleName(dataCursor.getString(dataCursor.getColumnIndex("primaryHolderMiddleName")));
						_ClientMasterMFD.setPrimaryHolderLastName(dataCursor.getString(dataCursor.getColumnIndex("primaryHolderLastName")));
						_ClientMasterMFD.setSecondHolderMiddleName(dataCursor.getString(dataCursor.getColumnIndex("secondHolderMiddleName")));
						_ClientMasterMFD.setSecondHolderLastName(dataCursor.getString(dataCursor.getColumnIndex("secondHolderLastName")));
						_ClientMasterMFD.setThirdHolderMiddleName(dataCursor.getString(dataCursor.getColumnIndex("thirdHolderMiddleName")));
						_ClientMasterMFD.setThirdHolderLastName(dataCursor.getString(dataCursor.getColumnIndex("thirdHolderLastName")));
						_ClientMasterMFD.setSecondHolderDOB(dataCursor.getString(dataCursor.getColumnIndex("secondHolderDOB")));
						_ClientMasterMFD.setThirdHolderDOB(dataCursor.getString(dataCursor.getColumnIndex("thirdHolderDOB")));
						_ClientMasterMFD.setGuardianMiddleName(dataCursor.getString(dataCursor.getColumnIndex("guardianMiddleName")));
						_ClientMasterMFD.setGuardianLastName(dataCursor.getString(dataCursor.getColumnIndex("guardianLastName")));
						_ClientMasterMFD.setGuardianDOB(dataCursor.getString(dataCursor.getColumnIndex("guardianDOB")));
						_ClientMasterMFD.setNominee1MinorFlag(dataCursor.getString(dataCursor.getColumnIndex("nominee1MinorFlag")));
						_ClientMasterMFD.setNominee1DOB(dataCursor.getString(dataCursor.getColumnIndex("nominee1DOB")));
						_ClientMasterMFD.setNominee1Guardian(dataCursor.getString(dataCursor.getColumnIndex("nominee1Guardian")));

						// This column name is mixed case while the next ones are upper case.
						// SQLite column names are case-insensitive in SQL, but getColumnIndex
						// compares the text it is given, so the spelling must match the result
						// column.
						_ClientMasterMFD.setClientPekrn(dataCursor.getString(dataCursor.getColumnIndex("client_PEKRN")));
						_ClientMasterMFD.setClientPekrn2(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_PEKRN2")));
						_ClientMasterMFD.setClientPekrn3(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_PEKRN3")));
						_ClientMasterMFD.setClientGuardianPekrn(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_GUARDIANPEKRN")));

						_ClientMasterMFD.setMAPINNO(dataCursor.getString(dataCursor.getColumnIndex("MAPIN_NO")));
						_ClientMasterMFD.setCMFORADD1(dataCursor.getString(dataCursor.getColumnIndex("CM_FORADD1")));
						_ClientMasterMFD.setCMFORADD2(dataCursor.getString(dataCursor.getColumnIndex("CM_FORADD2")));
						_ClientMasterMFD.setCMFORADD3(dataCursor.getString(dataCursor.getColumnIndex("CM_FORADD3")));
						_ClientMasterMFD.setCMFORCITY(dataCursor.getString(dataCursor.getColumnIndex("CM_FORCITY")));
						_ClientMasterMFD.setCMFORPINCODE(dataCursor.getString(dataCursor.getColumnIndex("CM_FORPINCODE")));
						_ClientMasterMFD.setCMFORSTATE(dataCursor.getString(dataCursor.getColumnIndex("CM_FORSTATE")));
						_ClientMasterMFD.setCMFORCOUNTRY(dataCursor.getString(dataCursor.getColumnIndex("CM_FORCOUNTRY")));
						_ClientMasterMFD.setCMFORRESIPHONE(dataCursor.getString(dataCursor.getColumnIndex("CM_FORRESIPHONE")));
						_ClientMasterMFD.setCMFORRESIFAX(dataCursor.getString(dataCursor.getColumnIndex("CM_FORRESIFAX")));
						_ClientMasterMFD.setCMFOROFFPHONE(dataCursor.getString(dataCursor.getColumnIndex("CM_FOROFFPHONE")));
						_ClientMasterMFD.setCMFOROFFFAX(dataCursor.getString(dataCursor.getColumnIndex("CM_FOROFFFAX")));
						_ClientMasterMFD.setCMMOBILE(dataCursor.getString(dataCursor.getColumnIndex("CM_MOBILE")));
						_ClientMasterMFD.setCLIENTFATHERHUSBANDGUARDIAN(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_FATHER_HUSBAND_GUARDIAN")));

						// ClientFatcaReport

						_ClientFatcaReportUpload.setCLIENTCODE(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_CODE")));
						_ClientFatcaReportUpload.setPANRP(dataCursor.getString(dataCursor.getColumnIndex("PAN_RP")));
						_ClientFatcaReportUpload.setPEKRN(dataCursor.getString(dataCursor.getColumnIndex("PEKRN")));
						_ClientFatcaReportUpload.setINVNAME(dataCursor.getString(dataCursor.getColumnIndex("INV_NAME")));
						_ClientFatcaReportUpload.setDOB(dataCursor.getString(dataCursor.getColumnIndex("DOB")));
						_ClientFatcaReportUpload.setFRNAME(dataCursor.getString(dataCursor.getColumnIndex("FR_NAME")));
						_ClientFatcaReportUpload.setSPNAME(dataCursor.getString(dataCursor.getColumnIndex("SP_NAME")));
						_ClientFatcaReportUpload.setTAXSTATUS(dataCursor.getString(dataCursor.getColumnIndex("TAX_STATUS")));
						_ClientFatcaReportUpload.setDATASRC(dataCursor.getString(dataCursor.getColumnIndex("DATA_SRC")));
						_ClientFatcaReportUpload.setADDRTYPE(dataCursor.getString(dataCursor.getColumnIndex("ADDR_TYPE")));
						_ClientFatcaReportUpload.setPOBIRINC(dataCursor.getString(dataCursor.getColumnIndex("PO_BIR_INC")));
						_ClientFatcaReportUpload.setCOBIRINC(dataCursor.getString(dataCursor.getColumnIndex("CO_BIR_INC")));
						_ClientFatcaReportUpload.setTAXRES1(dataCursor.getString(dataCursor.getColumnIndex("TAX_RES1")));
						_ClientFatcaReportUpload.setTPIN1(dataCursor.getString(dataCursor.getColumnIndex("TPIN1")));
						_ClientFatcaReportUpload.setID1TYPE(dataCursor.getString(dataCursor.getColumnIndex("ID1_TYPE")));
						_ClientFatcaReportUpload.setTAXRES2(dataCursor.getString(dataCursor.getColumnIndex("TAX_RES2")));
						_ClientFatcaReportUpload.setTPIN2(dataCursor.getString(dataCursor.getColumnIndex("TPIN2")));
						_ClientFatcaReportUpload.setID2TYPE(dataCursor.getString(dataCursor.getColumnIndex("ID2_TYPE")));
						_ClientFatcaReportUpload.setTAXRES3(dataCursor.getString(dataCursor.getColumnIndex("TAX_RES3")));
						_ClientFatcaReportUpload.setTPIN3(dataCursor.getString(dataCursor.getColumnIndex("TPIN3")));
						_ClientFatcaReportUpload.setID3TYPE(dataCursor.getString(dataCursor.getColumnIndex("ID3_TYPE")));
						_ClientFatcaReportUpload.setID4TYPE(dataCursor.getString(dataCursor.getColumnIndex("ID4_TYPE")));
						_ClientFatcaReportUpload.setTAXRES4(dataCursor.getString(dataCursor.getColumnIndex("TAX_RES4")));
						_ClientFatcaReportUpload.setTPIN4(dataCursor.getString(dataCursor.getColumnIndex("TPIN4")));
						_ClientFatcaReportUpload.setSRCEWEALT(dataCursor.getString(dataCursor.getColumnIndex("SRCE_WEALT")));
						_ClientFatcaReportUpload.setCORPSERVS(dataCursor.getString(dataCursor.getColumnIndex("CORP_SERVS")));
						_ClientFatcaReportUpload.setINCSLAB(dataCursor.getString(dataCursor.getColumnIndex("INC_SLAB")));
						_ClientFatcaReportUpload.setNETWORTH(dataCursor.getString(dataCursor.getColumnIndex("NET_WORTH")));
						_ClientFatcaReportUpload.setNWDATE(dataCursor.getString(dataCursor.getColumnIndex("NW_DATE")));
						_ClientFatcaReportUpload.setPEPFLAG(dataCursor.getString(dataCursor.getColumnIndex("PEP_FLAG")));
						_ClientFatcaReportUpload.setOCCCODE(dataCursor.getString(dataCursor.getColumnIndex("OCC_CODE")));
						_ClientFatcaReportUpload.setOCCTYPE(dataCursor.getString(dataCursor.getColumnIndex("OCC_TYPE")));
						_ClientFatcaReportUpload.setEXEMPCODE(dataCursor.getString(dataCursor.getColumnIndex("EXEMP_CODE")));
						_ClientFatcaReportUpload.setFFIDRNFE(dataCursor.getString(dataCursor.getColumnIndex("FFI_DRNFE")));
						_ClientFatcaReportUpload.setGIINNO(dataCursor.getString(dataCursor.getColumnIndex("GIIN_NO")));
						_ClientFatcaReportUpload.setSPRENTITY(dataCursor.getString(dataCursor.getColumnIndex("SPR_ENTITY")));
						_ClientFatcaReportUpload.setGIINNA(dataCursor.getString(dataCursor.getColumnIndex("GIIN_NA")));
						_ClientFatcaReportUpload.setGIINEXEMC(dataCursor.getString(dataCursor.getColumnIndex("GIIN_EXEMC")));
						_ClientFatcaReportUpload.setNFFECATG(dataCursor.getString(dataCursor.getColumnIndex("NFFE_CATG")));
						_ClientFatcaReportUpload.setACTNFESC(dataCursor.getString(dataCursor.getColumnIndex("ACT_NFE_SC")));
						_ClientFatcaReportUpload.setNATUREBUS(dataCursor.getString(dataCursor.getColumnIndex("NATURE_BUS")));
						_ClientFatcaReportUpload.setRELLISTED(dataCursor.getString(dataCursor.getColumnIndex("REL_LISTED")));
						_ClientFatcaReportUpload.setEXCHNAME(dataCursor.getString(dataCursor.getColumnIndex("EXCH_NAME")));
						_ClientFatcaReportUpload.setUBOAPPL(dataCursor.getString(dataCursor.getColumnIndex("UBO_APPL")));
						_ClientFatcaReportUpload.setUBOCOUNT(dataCursor.getString(dataCursor.getColumnIndex("UBO_COUNT")));
						_ClientFatcaReportUpload.setUBONAME(dataCursor.getString(dataCursor.getColumnIndex("UBO_NAME")));

						_ClientFatcaReportUpload.setUBOPAN(dataCursor.getString(dataCursor.getColumnIndex("UBO_PAN")));
						_ClientFatcaReportUpload.setUBONATION(dataCursor.getString(dataCursor.getColumnIndex("UBO_NATION")));
						_ClientFatcaReportUpload.setUBOADD1(dataCursor.getString(dataCursor.getColumnIndex("UBO_ADD1")));
						_ClientFatcaReportUpload.setUBOADD2(dataCursor.getString(dataCursor.getColumnIndex("UBO_ADD2")));
						// The setter name starts with a lowercase u, unlike its neighbours. It is
						// the setter the model class exposes.
						_ClientFatcaReportUpload.setuBOADD3(dataCursor.getString(dataCursor.getColumnIndex("UBO_ADD3")));

						_ClientFatcaReportUpload.setUBOCITY(dataCursor.getString(dataCursor.getColumnIndex("UBO_CITY")));
						_ClientFatcaReportUpload.setUBOPIN(dataCursor.getString(dataCursor.getColumnIndex("UBO_PIN")));
						_ClientFatcaReportUpload.setUBOSTATE(dataCursor.getString(dataCursor.getColumnIndex("UBO_STATE")));
						_ClientFatcaReportUpload.setUBOCNTRY(dataCursor.getString(dataCursor.getColumnIndex("UBO_CNTRY")));
						_ClientFatcaReportUpload.setUBOADDTY(dataCursor.getString(dataCursor.getColumnIndex("UBO_ADD_TY")));

						_ClientFatcaReportUpload.setUBOCTR(dataCursor.getString(dataCursor.getColumnIndex("UBO_CTR")));
						_ClientFatcaReportUpload.setUBOTIN(dataCursor.getString(dataCursor.getColumnIndex("UBO_TIN")));
						_ClientFatcaReportUpload.setUBOIDTY(dataCursor.getString(dataCursor.getColumnIndex("UBO_ID_TY")));
						_ClientFatcaReportUpload.setUBOCOB(dataCursor.getString(dataCursor.getColumnIndex("UBO_COB")));
						_ClientFatcaReportUpload.setUBODOB(dataCursor.getString(dataCursor.getColumnIndex("UBO_DOB")));

						_ClientFatcaReportUpload.setUBOGENDER(dataCursor.getString(dataCursor.getColumnIndex("UBO_GENDER")));
						_ClientFatcaReportUpload.setUBOFRNAM(dataCursor.getString(dataCursor.getColumnIndex("UBO_FR_NAM")));
						_ClientFatcaReportUpload.setUBOOCC(dataCursor.getString(dataCursor.getColumnIndex("UBO_OCC")));
						_ClientFatcaReportUpload.setUBOOCCTY(dataCursor.getString(dataCursor.getColumnIndex("UBO_OCC_TY")));
						_ClientFatcaReportUpload.setUBOTEL(dataCursor.getString(dataCursor.getColumnIndex("UBO_TEL")));
						_ClientFatcaReportUpload.setUBOMOBILE(dataCursor.getString(dataCursor.getColumnIndex("UBO_MOBILE")));
						_ClientFatcaReportUpload.setUBOCODE(dataCursor.getString(dataCursor.getColumnIndex("UBO_CODE")));
						_ClientFatcaReportUpload.setUBOHOLPC(dataCursor.getString(dataCursor.getColumnIndex("UBO_HOL_PC")));
						_ClientFatcaReportUpload.setSDFFLAG(dataCursor.getString(dataCursor.getColumnIndex("SDF_FLAG")));
						_ClientFatcaReportUpload.setUBODF(dataCursor.getString(dataCursor.getColumnIndex("UBO_DF")));
						_ClientFatcaReportUpload.setAADHAARRP(dataCursor.getString(dataCursor.getColumnIndex("AADHAAR_RP")));

						_ClientFatcaReportUpload.setNEWCHANGE(dataCursor.getString(dataCursor.getColumnIndex("NEW_CHANGE")));
						_ClientFatcaReportUpload.setLOGNAME(dataCursor.getString(dataCursor.getColumnIndex("LOG_NAME")));
						_ClientFatcaReportUpload.setFILLER1(dataCursor.getString(dataCursor.getColumnIndex("FILLER1")));
						_ClientFatcaReportUpload.setFILLER2(dataCursor.getString(dataCursor.getColumnIndex("FILLER2")));
						_ClientFatcaReportUpload.setUmsId(dataCursor.getString(dataCursor.getColumnIndex("ums_id")));

						// Exactly one FATCA record is added per row.
						_clientFatcaReport.add(_ClientFatcaReportUpload);

						// Client Profile
						data.setCreatedBy(dataCursor.getString(dataCursor.getColumnIndex("created_by")));
						data.setModifiedBy(dataCursor.getString(dataCursor.getColumnIndex("modified_by")));
						data.setCreatedDate(dataCursor.getString(dataCursor.getColumnIndex("created_date")));
						data.setModifiedDate(dataCursor.getString(dataCursor.getColumnIndex("modified_date")));

						// User_Client
						client.setCLIENTCODE(dataCursor.getString(dataCursor.getColumnIndex("CLIENT_CODE")));
						client.setUmsId(dataCursor.getString(dataCursor.getColumnIndex("ums_id")));
						// The column names keep the spelling appliaction, which must match the
						// schema. A corrected spelling would make getColumnIndex return -1 and
						// throw.
						client.setAppliaction1ImageName(dataCursor.getString(dataCursor.getColumnIndex("appliaction1_image_name")));
						client.setAppliaction2ImageName(dataCursor.getString(dataCursor.getColumnIndex("appliaction2_image_name")));
						client.setAppliaction3ImageName(dataCursor.getString(dataCursor.getColumnIndex("appliaction3_image_name")));
						client.setChequeImageName(dataCursor.getString(dataCursor.getColumnIndex("cheque_image_name")));
						client.setApplication1_pan_image_name(dataCursor.getString(dataCursor.getColumnIndex("application1_pan_image_name")));
						client.setApplication2_pan_image_name(dataCursor.getString(dataCursor.getColumnIndex("application2_pan_image_name")));
						client.setApplication3_pan_image_name(dataCursor.getString(dataCursor.getColumnIndex("application3_pan_image_name")));

						client.setClientName(dataCursor.getString(dataCursor.getColumnIndex("Client_Name")));

						client.setCountryOfBirth(dataCursor.getString(dataCursor.getColumnIndex("country_of_birth")));
						client.setCityOfBirth(dataCursor.getString(dataCursor.getColumnIndex("city_of_birth")));

						// These status columns are read with getInt. A NULL in SQLite comes back
						// as 0, so a missing status and a stored 0 cannot be told apart here.
						client.setGuardian_pan_status(dataCursor.getInt(dataCursor.getColumnIndex("guardian_pan")));
						client.setApp_one_pan_status(dataCursor.getInt(dataCursor.getColumnIndex("app_name_one_pan")));
						client.setApp_two_pan_status(dataCursor.getInt(dataCursor.getColumnIndex("app_name_two_pan")));
						client.setApp_three_pan_status(dataCursor.getInt(dataCursor.getColumnIndex("app_name_three_pan")));

						client.setMobile_status(dataCursor.getInt(dataCursor.getColumnIndex("mobile_status")));

						// Several of these status values are read into the User_Client object but
						// not copied onto the returned bean below.
						client.setInvestmentStatus(dataCursor.getString(dataCursor.getColumnIndex("InvestmentStatus")));
						client.setKYCstatus(dataCursor.getString(dataCursor.getColumnIndex("KycStatus")));
						client.setTaxStatus(dataCursor.getString(dataCursor.getColumnIndex("TaxStatus")));
						client.setProfilestatus(dataCursor.getString(dataCursor.getColumnIndex("ProfileStatus")));
						client.setHoldingStatus(dataCursor.getString(dataCursor.getColumnIndex("HoldingStatus")));
						client.setEditProfileMessage(dataCursor.getString(dataCursor.getColumnIndex("EditProfileMessage")));

						// The bean keeps only the pieces copied onto it here. The User_Client
						// object itself is not attached and is dropped at the end of the
						// iteration.
						data.setClientFatcaReportUpload(_clientFatcaReport);
						data.setClientMasterMFD(_ClientMasterMFD);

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
						// Device info is collected once per row, so every bean carries its own
						// copy of the same device details.
						data.setDeviceInfo(Utility.getDeviceInfo(context));
						// Email and mobile are copied from the master record just set above. This
						// depends on setClientMasterMFD having run first.
						data.setEmail(data.getClientMasterMFD().getCLIENTEMAIL());
						data.setMobile(data.getClientMasterMFD().getCMMOBILE());
						// The sub-broker code comes from the created_by column, the same column
						// that filled createdBy above.
						data.setSubBrokerCode(dataCursor.getString(dataCursor.getColumnIndex("created_by")));
						dataList.add(data);
					} while (dataCursor.moveToNext());
				}
			}

			// The cursor is closed only on the normal path. When an exception is thrown partway,
			// control jumps to the catch and the cursor stays open.
			if (!dataCursor.isClosed()) {
				dataCursor.close();	
			}

		} catch (Exception e) {
			// Failures are logged and swallowed. The caller receives whatever was added to
			// dataList before the failure and cannot tell it from a complete result.
			Utility.logError("Exception in getData15", e.toString());
			// The reported line number comes from a Throwable created inside the catch block, so
			// it points at this logging line, not at the statement that threw.
			Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
			// The same catch-site line number is passed on together with the tag and the
			// exception.
			t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
		}
		return dataList;
	}

}
