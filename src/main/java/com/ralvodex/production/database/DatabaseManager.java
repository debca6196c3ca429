package com.ralvodex.production.database;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import com.google.gson.Gson;
import com.ralvodex.production.R;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.model.AccountType;
import com.ralvodex.production.model.CLientTaxStatus;
import com.ralvodex.production.model.City;
import com.ralvodex.production.model.ClientFatcaReportUpload;
import com.ralvodex.production.model.ClientHoldingType;
import com.ralvodex.production.model.Country;
import com.ralvodex.production.model.CountryBean;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.ErrorGetModel;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GetClientDetail.ClientList;
import com.ralvodex.production.model.GetClientDetail.ClientMasterMFD;
import com.ralvodex.production.model.GetClientDetail.ClientNameAndCodeBean;
import com.ralvodex.production.model.GetClientDetail.ClientStatus;
import com.ralvodex.production.model.IamPepFlag;
import com.ralvodex.production.model.IncomeTab;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummarylist;
import com.ralvodex.production.model.Occupation;
import com.ralvodex.production.model.PanStatus;
import com.ralvodex.production.model.ProductCategoriesList;
import com.ralvodex.production.model.ProfileAccountBean;
import com.ralvodex.production.model.ProfileBankBean;
import com.ralvodex.production.model.ProfileVerificationBean;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SipSchemeDetailsList;
import com.ralvodex.production.model.SourceOfWealth;
import com.ralvodex.production.model.State;
import com.ralvodex.production.model.TaxStatus;
import com.ralvodex.production.model.TransactionFolioNo;
import com.ralvodex.production.model.TransactionTypeList;
import com.ralvodex.production.model.User_Client;
import com.ralvodex.production.service.AppSyncDataService;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.splunk.mint.Mint;
import org.json.JSONArray;
import org.json.JSONObject;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Wraps the single shared SQLiteDatabase handle. Every method writes to it directly, and each
 * write runs on its own with no enclosing transaction.
 *
 * Data-access helper over one static SQLiteDatabase handle. Most methods use db as it stands and
 * never open it, so a caller must set it first; deleteUserClient and deleteDraft replace it with
 * the helper's writable database and leave it open for every other method and every other
 * instance.
 *
 * Reads and assembles client records from the shared SQLite database held in the static db field,
 * which must be opened before any method here is called.
 *
 * Reads joined client rows from the shared static SQLite handle and rebuilds them as
 * ClientCreationBean objects. Both db and context must be set before any method runs, or the call
 * fails inside the try and logs instead of returning rows.
 *
 * Data access over a single SQLiteDatabase held in a static field, so every instance reads the
 * same connection. The context is used only to build device info and to write exception logs.
 */
@SuppressWarnings("ALL")
public class DatabaseManager {

    /**
     * The full class name is used as the tag in every exception log written by this class.
     *
     * Passed as the tag to every exception log in this class.
     *
     * Used as the tag when exceptions are logged from this class.
     */
    private final String TAG = DatabaseManager.class.getName();

    /**
     * The database handle is static and shared by all instances, and it must be open before any
     * save method is called.
     *
     * Static, so every DatabaseManager instance shares one handle. Each section below reopens it
     * through ProvidentialDatabase when it finds it closed.
     *
     * Static, so every DatabaseManager instance reads through the same connection.
     *
     * Shared across all instances; it must be opened before any query runs, or every method falls
     * into its catch and returns its empty default.
     *
     * This field is static, so every DatabaseManager shares the database most recently passed to
     * the constructor.
     */
    private static SQLiteDatabase db;

    /**
     * The context is passed only to the exception logger; a null context reaches that logger
     * unchanged.
     */
    private Context context;
    private static DatabaseManager instance = null;


    private DatabaseManager(Context context) {
        this.context = context;
        db = ProvidentialDatabase.getInstance(context).getWritableDatabase();
    }

    public static DatabaseManager getInstance(Context context) {
        // The instance field is never assigned, so every call constructs a new manager. Each
        // construction re-fetches the writable database and overwrites the static db field.
        return instance == null ? new DatabaseManager(context) : instance;
    }

    /*schemeSip and onetime*/

    public void UpdateOrReplace(ArrayList<String> queryList) {
        // A null list is treated as empty. A failing statement is logged and skipped, so the
        // statements that come after it still run.
        for (int i = 0; queryList != null && i < queryList.size(); i++) {
            try {
                String insertQuery = queryList.get(i);
                db.execSQL(insertQuery);
            } catch (Exception e) {
                e.printStackTrace();
                // The line number recorded here is the line where the Throwable is created inside
                // this method, not the line where the exception was thrown.
                Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            }
        }
    }

    public void clearSipOneTimeData() {
        // The delete is skipped silently when the handle is closed. The other methods do not
        // perform this check.
        if (db.isOpen()) {
            db.delete("SchemeOneTime", null, null);
            db.delete("SchemeSIP", null, null);
        }
    }

    public void clearSipOneTimeDataOfScheme(String ISIN) {
        db.delete("SchemeOneTime", "ISIN=?", new String[]{ISIN});
        db.delete("SchemeSIP", "ISIN=?", new String[]{ISIN});
    }

    public void addOneTimeAmount(String amount, String schemeCode, String ISIN) {
        // clear the amount of every row with this ISIN before setting it for the chosen scheme
        ContentValues values = new ContentValues();
        values.put("amount", "");
        // This blanks the amount on every one-time row that shares the ISIN. If this step runs
        // after the next update, it wipes out the amount that was just set.
        db.update("SchemeOneTime", values, "ISIN =?", new String[]{ISIN});

        values = new ContentValues();
        values.put("amount", amount);
        // This matches on SchemeCode alone, so rows under a different ISIN that use the same
        // scheme code also receive the amount.
        db.update("SchemeOneTime", values, "SchemeCode =?", new String[]{schemeCode});
    }

    public void addLiquidAmount(String amount, String schemeCode, String ISIN) {
        // clear the amount of every row with this ISIN before setting it for the chosen scheme
        ContentValues values = new ContentValues();
        values.put("amount", "");
        db.update("SchemeOneTime", values, "ISIN =?", new String[]{ISIN});

        values = new ContentValues();
        values.put("amount", amount);
        // Unlike addOneTimeAmount, this narrows the match to the pair of scheme code and ISIN.
        db.update("SchemeOneTime", values, "SchemeCode =? AND ISIN =?", new String[]{schemeCode, ISIN});
    }

    public void addLiquidSellAmount(String sellAmount, String schemeCode, String ISIN) {
        ContentValues values = new ContentValues();
        values.put("columnOne", sellAmount);
        db.update("SchemeOneTime", values, "SchemeCode =? AND ISIN =?", new String[]{schemeCode, ISIN});
    }

    public void addLiquidRedeemDate(String date, String schemeCode, String ISIN) {
        ContentValues values = new ContentValues();
        values.put("dateColumn", date);
        db.update("SchemeOneTime", values, "SchemeCode =? AND ISIN =?", new String[]{schemeCode, ISIN});
    }

    public void addFullAmount(boolean fullAmount, String schemeCode, String ISIN) {
        ContentValues values = new ContentValues();
        if (fullAmount) {
            // The flag is stored as an integer, 1 for true and 0 for false. The other boolean
            // setters follow the same convention.
            values.put("full_amount", 1);
        } else {
            values.put("full_amount", 0);
        }
        db.update("SchemeOneTime", values, "SchemeCode =? AND ISIN =?", new String[]{schemeCode, ISIN});
    }

    public void addIsSip(boolean isSip, String schemeCode, String ISIN) {
        ContentValues values = new ContentValues();
        if (isSip) {
            values.put("isSip", 1);
        } else {
            values.put("isSip", 0);
        }
        db.update("SchemeSIP", values, "SchemeCode =? AND ISIN =?", new String[]{schemeCode, ISIN});
    }

    public void addIsOneTime(boolean isOneTime, String schemeCode, String ISIN) {
        ContentValues values = new ContentValues();
        if (isOneTime) {
            values.put("isOneTime", 1);
        } else {
            values.put("isOneTime", 0);
        }
        db.update("SchemeOneTime", values, "SchemeCode =? AND ISIN =?", new String[]{schemeCode, ISIN});
    }

    public void addMandateId(String mandateId, String schemeCode, String ISIN) {
        ContentValues values = new ContentValues();
        values.put("mandate_id", mandateId);
        db.update("SchemeSIP", values, "SchemeCode =? AND ISIN =?", new String[]{schemeCode, ISIN});
    }

    public void addFolioNumber(String folioNumber, String schemeCode, String ISIN) {
        ContentValues values = new ContentValues();
        values.put("folio_number", folioNumber);
        db.update("SchemeOneTime", values, "SchemeCode =? AND ISIN =?", new String[]{schemeCode, ISIN});
    }

    public void addSellChecked(boolean isChecked, String schemeCode, String ISIN) {
        ContentValues values = new ContentValues();
        if (isChecked) {
            values.put("sell_Checked", 1);
        } else {
            values.put("sell_Checked", 0);
        }
        db.update("SchemeOneTime", values, "SchemeCode =? AND ISIN =?", new String[]{schemeCode, ISIN});
    }

    public void addSipAmount(String amount, String schemeCode, String ISIN, String sipfrequency) {
        // clear the amount of every row with this ISIN before setting it for the chosen scheme and frequency
        ContentValues values = new ContentValues();
        values.put("amount", "");
        // The amount is cleared on every SIP row for the ISIN, across all frequencies. Only the
        // row matching the chosen frequency gets the new value back.
        db.update("SchemeSIP", values, "ISIN =?", new String[]{ISIN});

        values = new ContentValues();
        values.put("amount", amount);
        db.update("SchemeSIP", values, "SchemeCode =? AND ISIN =? AND SIPFREQUENCY=?", new String[]{schemeCode, ISIN, sipfrequency});
    }

    public void addSipInstallments(String installments, String schemeCode) {
        ContentValues values = new ContentValues();
        values.put("numberOfInstallmentValue", installments);
        // This matches on SchemeCode only, so it updates every SIP row with that code, whatever
        // its ISIN or frequency. The same holds for addFrequency and addDate.
        db.update("SchemeSIP", values, "SchemeCode =?", new String[]{schemeCode});
    }

    public void addFrequency(String frequency, String schemeCode) {
        ContentValues values = new ContentValues();
        values.put("frequencyValue", frequency);
        db.update("SchemeSIP", values, "SchemeCode =?", new String[]{schemeCode});
    }

    public void addDate(String date, String schemeCode) {
        ContentValues values = new ContentValues();
        values.put("installmentDateValue", date);
        db.update("SchemeSIP", values, "SchemeCode =?", new String[]{schemeCode});
    }

    public void changeMobileStatus(int status, String userId) {
        try {
            ContentValues cv = new ContentValues();
            cv.put("mobile_status", status);
            // When no row has this ums_id, the update changes nothing and raises no error.
            db.update("User_Clients", cv, "ums_id=?", new String[]{userId});
        } catch (Exception e) {
            e.printStackTrace();
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
        }
    }

    ///// saving client creation data into DB
    public boolean clientCreationDataIntoDb(ClientCreationBean clientCreationBean) {

        Log.e("Kiran", "clientCreationDataIntoDb: saving client details");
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
                initialValues.put("CM_FORADD2", (!TextUtils.isEmpty(clientMasterMFD.getCMFORADD2())) ? clientMasterMFD.getCMFORADD2() : "");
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
                    Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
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
                Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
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
                        userClientInitialValues.put("status", 1);
                        userClientInitialValues.put("is_active", 1);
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
                            userClientInitialValues.put("status", 1);
                            userClientInitialValues.put("is_active", 1);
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
                                userClientInitialValues.put("status", 1);
                                userClientInitialValues.put("is_active", 1);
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
                                userClientInitialValues.put("status", 1);
                                userClientInitialValues.put("is_active", 1);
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
                Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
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
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
            isQueriesSucessFull = false;
        }

        // True means every attempted step finished without an exception; it does not mean that
        // rows were written, because skipped steps count as success.
        return isQueriesSucessFull;
    }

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
                Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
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
                Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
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
                Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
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
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
            // Callers get false here, just as for a failed table section. The return value alone
            // does not show which tables were written.
            return false;
        }
    }

    /**
     * Clears the listed tables in order without a transaction; if one delete throws, the tables
     * after it keep their rows.
     */
    public void deleteAllData() {
        try {
            this.db.delete("User_Clients", null, null);
            this.db.delete("ClientMasterMFD", null, null);
            this.db.delete("ClientFatcaReportUpload", null, null);
            this.db.delete("Client_Investment", null, null);
            this.db.delete("SchemeOneTime", null, null);
            this.db.delete("SchemeSIP", null, null);
            this.db.delete("ClientImageSyncGson", null, null);
            this.db.delete("error", null, null);
        } catch (Exception e) {
            e.printStackTrace();
            Utility.saveExceptionLog(this.context, this.TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), this.TAG, e);
        }
    }

    public void deleteInvestments() {
        try {
            this.db.delete("Client_Investment", null, null);
        } catch (Exception e) {
            e.printStackTrace();
            Utility.saveExceptionLog(this.context, this.TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), this.TAG, e);
        }
    }

    /**
     * Unlike deleteAllData, failures here are only printed and not sent to the exception log.
     */
    public void deleteAllClientList() {
        try {
            this.db.delete("User_Clients", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteError(String errorId) {
        try {
            this.db.delete("error", "id=?", new String[]{errorId});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteAllBlankImagePathData() {
        try {
            // Removes rows whose key is the empty string before the rest of the entries are reset.
            this.db.delete("ClientImageSyncGson", "id = ?", new String[]{""});
            Map<String, String> imageGsonPathMap = getImageGsonPath();
            // getImageGsonPath may return null or an empty map; in either case only the delete
            // above takes effect.
            if (imageGsonPathMap != null && imageGsonPathMap.size() > 0) {
                for (Map.Entry<String, String> entry : imageGsonPathMap.entrySet()) {
                    // Entries with a null value are skipped and keep their current status.
                    if (entry.getValue() != null) {
                        // Mark the stored image entry as not yet synced
                        ContentValues cv = new ContentValues();
                        cv.put("status", "0");
                        Utility.logError("ClientImageSyncGson Update -- ", entry.getKey());
                        // Each remaining entry is reset to status "0" by its key, one update per
                        // entry, with no transaction around the loop.
                        this.db.update("ClientImageSyncGson", cv, "id = ?", new String[]{entry.getKey()});
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utility.saveExceptionLog(this.context, this.TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), this.TAG, e);
        }
    }

    public boolean deleteUserClient(String umsId) {
        try {
            // Reassigns the static handle for all instances; it stays open for later callers.
            this.db = ProvidentialDatabase.getInstance(this.context).getWritableDatabase();
            this.db.delete("User_Clients", "ums_id=?", new String[]{umsId});
            // Logging cannot throw SQLException here, so this inner block always returns true once
            // the delete has run.
            try {
                Utils.showLog("deleteItem_User_Clients", umsId, "", "");
                return true;
            } catch (SQLException ex) {
                ex.printStackTrace();
                return true;
            }
        } catch (SQLException sql) {
            sql.printStackTrace();
            return false;
        }
    }

    public boolean deleteDraft(String umsId) {
        try {
            // Same pattern as deleteUserClient: the shared static handle is reopened, used and
            // left open.
            this.db = ProvidentialDatabase.getInstance(this.context).getWritableDatabase();
            this.db.delete("ClientMasterMFD", "ums_id=?", new String[]{umsId});
            try {
                Utils.showLog("deleteItem_try_Last", umsId, "", "");
                return true;
            } catch (SQLException ex) {
                ex.printStackTrace();
                return true;
            }
        } catch (SQLException sql) {
            sql.printStackTrace();
            return false;
        }
    }

    public boolean deleteFATCAClient(String umsId) {
        try {
            // Unlike the two methods above, this uses db as it stands without fetching it again.
            this.db.delete("ClientFatcaReportUpload", "ums_id=?", new String[]{umsId});
            try {
                Utils.showLog("deleteItem_ClientFatcaReportUpload", umsId, "", "");
                return true;
            } catch (SQLException ex) {
                ex.printStackTrace();
                return true;
            }
        } catch (SQLException sql) {
            sql.printStackTrace();
            return false;
        }
    }

    public void deleteImagePath(String deleteKey) {
        try {
            Utility.logError("ClientImageSyncGson delete-- ", deleteKey);
            this.db.delete("ClientImageSyncGson", "id = ?", new String[]{deleteKey});
        } catch (Exception e) {
            e.printStackTrace();
            Utility.saveExceptionLog(this.context, this.TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), this.TAG, e);
        }
    }

    /**
     * Clear client by CLIENT CODE
     */
    public void deleteClientData(ArrayList<String> list) {
        // A null list is a no-op; an empty list deletes nothing. One delete runs per code, so an
        // exception partway leaves the earlier deletes in place.
        try {
            if (list != null)
                for (int i = 0; i < list.size(); i++) {
                    this.db.delete("User_Clients", "CLIENT_CODE=?", new String[]{list.get(i)});
                }
        } catch (Exception e) {
            e.printStackTrace();
            Utility.saveExceptionLog(this.context, this.TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), this.TAG, e);
        }
    }

    /**
     * Returns "" when the code has no match or the query fails. When several rows match, the last
     * one read wins.
     */
    public String getAccountName(String code) {
        String stsName = "";
        try {
            Cursor cur = this.db.query("mst_AccountType", new String[]{"Details"}, "Code =?", new String[]{code}, null, null, null);
            if (cur.moveToFirst()) {
                do {
                    stsName = cur.getString(0);
                } while (cur.moveToNext());
            }
            if (!(cur == null || cur.isClosed())) {
                cur.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utility.saveExceptionLog(this.context, this.TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), this.TAG, e);
        }
        return stsName;
    }

    /**
     * Same contract as getAccountName, reading the client-holding master table.
     */
    public String getAccountHoldingType(String code) {
        String stsName = "";
        try {
            Cursor cur = this.db.query("mst_ClientHolding", new String[]{"DETAILS"}, "CODE =?", new String[]{code}, null, null, null);
            if (cur.moveToFirst()) {
                do {
                    stsName = cur.getString(0);
                } while (cur.moveToNext());
            }
            if (!(cur == null || cur.isClosed())) {
                cur.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utility.saveExceptionLog(this.context, this.TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), this.TAG, e);
        }
        return stsName;
    }

    /**
     * Not wrapped in try/catch, so query errors reach the caller. Columns are read by position (1,
     * 10, 11), so this depends on the ClientMasterMFD column order.
     */
    public ProfileAccountBean getAccount(String clienttCode) {
        ProfileAccountBean profileAccountBean = new ProfileAccountBean();
        Cursor cc = this.db.query("ClientMasterMFD", null, "CLIENT_CODE =?", new String[]{clienttCode}, null, null, null);
        if (cc != null && cc.getCount() > 0 && cc.moveToFirst()) {
            do {
                // With several matching client rows, each pass overwrites the same bean, so the
                // last row wins.
                profileAccountBean.setHoldingType(getAccountHoldingType(cc.getString(1)));
                Cursor ccc = this.db.rawQuery(" SELECT Fat.PEP_FLAG FROM ClientFatcaReportUpload Fat\n" +
                        "JOIN ClientMasterMFD MFD ON Fat.CLIENT_CODE = MFD.CLIENT_CODE\n" +
                        "where MFD.CLIENT_CODE = ?; ", new String[]{clienttCode});
                // Nominee and relationship are only filled when a matching FATCA row exists;
                // without one they stay unset even when the master row has them.
                if (ccc != null && ccc.getCount() > 0) {
                    ccc.moveToFirst();
                    profileAccountBean.setI_Am(ccc.getString(0));
                    profileAccountBean.setNominee(cc.getString(10));
                    profileAccountBean.setRelationShip(cc.getString(11));
                }
                if (!(ccc == null || ccc.isClosed())) {
                    ccc.close();
                }
            } while (cc.moveToNext());
        }
        if (!(cc == null || cc.isClosed())) {
            cc.close();
        }
        return profileAccountBean;
    }

    /**
     * Each client row holds up to five bank slots in fixed column blocks of five fields, starting
     * at 19, 24, 29, 34 and 39. For example, slot 2 reads type 24, number 25, MICR 26, IFSC 27 and
     * default flag 28. Changing the table column order breaks these offsets.
     */
    public ArrayList<ProfileBankBean> getBankData(String clientCode) {
        ArrayList<ProfileBankBean> profileBankBean = new ArrayList<>();
        try {
            Cursor cur = this.db.query("ClientMasterMFD", null, "CLIENT_CODE =?", new String[]{clientCode}, null, null, null);
            if (cur.moveToFirst()) {
                do {
                    // A slot is emitted only when its account-type column is non-empty, so the
                    // list holds between 0 and 5 entries per row, in slot order.
                    if (!TextUtils.isEmpty(cur.getString(19))) {
                        ProfileBankBean bankBean = new ProfileBankBean();
                        bankBean.setAccount(getAccountName(cur.getString(19)));
                        bankBean.setAccountType(cur.getString(19));
                        bankBean.setAccountNumber(cur.getString(20));
                        bankBean.setMICRNo(cur.getString(21));
                        bankBean.setIFSC(cur.getString(22));
                        bankBean.setDefaultFlag(cur.getString(23));
                        bankBean.setIsBankVal1(SharedPrefrenceDataMethods.getBankVal1(this.context));
                        profileBankBean.add(bankBean);
                    }
                    if (!TextUtils.isEmpty(cur.getString(24))) {
                        ProfileBankBean bankBean = new ProfileBankBean();
                        bankBean.setAccount(getAccountName(cur.getString(24)));
                        bankBean.setAccountType(cur.getString(24));
                        bankBean.setAccountNumber(cur.getString(25));
                        bankBean.setMICRNo(cur.getString(26));
                        bankBean.setIFSC(cur.getString(27));
                        bankBean.setDefaultFlag(cur.getString(28));
                        // Every slot stores its flag through setIsBankVal1, using the slot's own
                        // preference getter (getBankVal2 here).
                        bankBean.setIsBankVal1(SharedPrefrenceDataMethods.getBankVal2(this.context));
                        profileBankBean.add(bankBean);
                    }
                    if (!TextUtils.isEmpty(cur.getString(29))) {
                        ProfileBankBean bankBean = new ProfileBankBean();
                        bankBean.setAccount(getAccountName(cur.getString(29)));
                        bankBean.setAccountType(cur.getString(29));
                        bankBean.setAccountNumber(cur.getString(30));
                        bankBean.setMICRNo(cur.getString(31));
                        bankBean.setIFSC(cur.getString(32));
                        bankBean.setDefaultFlag(cur.getString(33));
                        bankBean.setIsBankVal1(SharedPrefrenceDataMethods.getBankVal3(this.context));
                        profileBankBean.add(bankBean);
                    }
                    if (!TextUtils.isEmpty(cur.getString(34))) {
                        ProfileBankBean bankBean = new ProfileBankBean();
                        bankBean.setAccount(getAccountName(cur.getString(34)));
                        bankBean.setAccountType(cur.getString(34));
                        bankBean.setAccountNumber(cur.getString(35));
                        bankBean.setMICRNo(cur.getString(36));
                        bankBean.setIFSC(cur.getString(37));
                        bankBean.setDefaultFlag(cur.getString(38));
                        bankBean.setIsBankVal1(SharedPrefrenceDataMethods.getBankVal4(this.context));
                        profileBankBean.add(bankBean);
                    }
                    if (!TextUtils.isEmpty(cur.getString(39))) {
                        ProfileBankBean bankBean = new ProfileBankBean();
                        bankBean.setAccount(getAccountName(cur.getString(39)));
                        bankBean.setAccountType(cur.getString(39));
                        bankBean.setAccountNumber(cur.getString(40));
                        bankBean.setMICRNo(cur.getString(41));
                        bankBean.setIFSC(cur.getString(42));
                        bankBean.setDefaultFlag(cur.getString(43));
                        bankBean.setIsBankVal1(SharedPrefrenceDataMethods.getBankVal5(this.context));
                        profileBankBean.add(bankBean);
                    }
                } while (cur.moveToNext());
            }
            if (!(cur == null || cur.isClosed())) {
                cur.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utility.saveExceptionLog(this.context, this.TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), this.TAG, e);
        }
        return profileBankBean;
    }

    public String getBankAccordingIFSC(String ifsc) {
        String stsName = "";
        try {
            // Returns only the first match; "" if there is none or on error.
            Cursor cur = this.db.rawQuery("Select Bank from mst_IFSCCodeData where IFSC=?", new String[]{String.valueOf(ifsc)});
            if (cur.moveToFirst()) {
                stsName = cur.getString(0);
            }
            if (!(cur == null || cur.isClosed())) {
                cur.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utility.saveExceptionLog(this.context, this.TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), this.TAG, e);
        }
        return stsName;
    }

    /**
     * Same lookup table as getBankAccordingIFSC but returns the last matching address.
     */
    public String getBankAddress(String code) {
        String stsName = "";
        try {
            Cursor cur = this.db.query("mst_IFSCCodeData", new String[]{"ADDRESS"}, "IFSC =?", new String[]{code}, null, null, null);
            if (cur.moveToFirst()) {
                do {
                    stsName = cur.getString(0);
                } while (cur.moveToNext());
            }
            if (!(cur == null || cur.isClosed())) {
                cur.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utility.saveExceptionLog(this.context, this.TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), this.TAG, e);
        }
        return stsName;
    }

    /**
     * Not guarded, so a non-numeric id or status makes parseInt throw to the caller. Columns 0 to
     * 3, 6 and 7 are read by position; 4 and 5 are not read.
     */
    public ArrayList<ProductCategoriesList> getCategories() {
        ArrayList<ProductCategoriesList> productCategoriesArrayList = new ArrayList<>();
        Cursor cur = this.db.query("ProductCategoriesList", null, "status=?", new String[]{"1"}, null, null, null);
        if (cur.moveToFirst()) {
            do {
                ProductCategoriesList productCategories = new ProductCategoriesList();
                productCategories.setProductId(Integer.parseInt(cur.getString(0)));
                productCategories.setProductName(cur.getString(1));
                productCategories.setDescription(cur.getString(2));
                productCategories.setStatus(Integer.parseInt(cur.getString(3)));
                productCategories.setImagePath(cur.getString(6));
                productCategories.setPerform_Action(cur.getInt(7));
                productCategoriesArrayList.add(productCategories);
            } while (cur.moveToNext());
        }
        if (!(cur == null || cur.isClosed())) {
            cur.close();
        }
        return productCategoriesArrayList;
    }

    /**
     * The returned cursor is open and owned by the caller, who must close it. _id is aliased from
     * city_id for adapters that require that column.
     */
    public Cursor getCityfromDb(String city, int stateId) {
        // The city text is passed as a bound LIKE argument, while stateId is concatenated into the
        // SQL. It is compared against country_id after trimming.
        String query = "SELECT city_id as _id, city_id, city_name, state_id, country_id from mst_Cities" +
                (!TextUtils.isEmpty(city) ? " WHERE city_id like ? AND RTRIM(LTRIM(country_id)) = '" + stateId + "' ORDER BY city_id" :
                        " WHERE city_id = '' AND RTRIM(LTRIM(country_id)) = '" + stateId + "' ORDER BY city_id");
        Cursor mCursor = this.db.rawQuery(query, !TextUtils.isEmpty(city) ? new String[]{"%" + city + "%"} : null);
        // The cursor is positioned on its first row only when it is non-empty.
        if (mCursor != null && mCursor.getCount() > 0) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * The first element is always a placeholder with code "-1", so the list is never empty even
     * when the query fails.
     */
    public ArrayList<AccountType> getAccountTypeList() {
        ArrayList<AccountType> errorDetailsBean = new ArrayList<>();
        AccountType errorDetailsBean1 = new AccountType();
        errorDetailsBean1.setCode("-1");
        errorDetailsBean1.setDetails("Select Account Type");
        errorDetailsBean.add(errorDetailsBean1);
        try {
            Cursor cursor = this.db.query("mst_AccountType", new String[]{"Code", "Details"}, "status=?", new String[]{"1"}, null, null, null, null);
            Utility.logVerbose("Count", cursor.getCount() + " " + cursor.getColumnCount());
            if (cursor.moveToFirst())
                do {
                    AccountType errorDetailsBean2 = new AccountType();
                    errorDetailsBean2.setCode(cursor.getString(0));
                    errorDetailsBean2.setDetails(cursor.getString(1));
                    errorDetailsBean.add(errorDetailsBean2);
                } while (cursor.moveToNext());
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception ex) {
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, ex);
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), ex);
            Utility.logError("Exception in getData11", ex.toString());
        }
        return errorDetailsBean;
    }

    public Integer getAppOnePanStatus(String umsId) {
        Cursor cursor = this.db.query("User_Clients", new String[]{"app_name_one_pan"}, "ums_id=?", new String[]{umsId}, null, null, null);
        // Returns 0 when no client matches. When several match, only the first row is read.
        if (!cursor.moveToFirst() || cursor.getCount() <= 0) {
            if (!(cursor == null || cursor.isClosed())) {
                cursor.close();
            }
            return Integer.valueOf(0);
        }
        // getInt on a NULL or non-numeric column yields whatever the cursor implementation
        // converts it to; no null check is made.
        int status = cursor.getInt(0);
        if (!(cursor == null || cursor.isClosed())) {
            cursor.close();
        }
        return Integer.valueOf(status);
    }

    /**
     * Same contract as getAppOnePanStatus, for the second applicant column.
     */
    public Integer getAppTwoPanStatus(String umsId) {
        Cursor cursor = this.db.query("User_Clients", new String[]{"app_name_two_pan"}, "ums_id=?", new String[]{umsId}, null, null, null);
        if (!cursor.moveToFirst() || cursor.getCount() <= 0) {
            if (!(cursor == null || cursor.isClosed())) {
                cursor.close();
            }
            return Integer.valueOf(0);
        }
        int status = cursor.getInt(0);
        if (!(cursor == null || cursor.isClosed())) {
            cursor.close();
        }
        return Integer.valueOf(status);
    }

    /**
     * Same contract as getAppOnePanStatus, for the third applicant column.
     */
    public Integer getAppThreePanStatus(String umsId) {
        Cursor cursor = this.db.query("User_Clients", new String[]{"app_name_three_pan"}, "ums_id=?", new String[]{umsId}, null, null, null);
        if (!cursor.moveToFirst() || cursor.getCount() <= 0) {
            if (!(cursor == null || cursor.isClosed())) {
                cursor.close();
            }
            return Integer.valueOf(0);
        }
        int status = cursor.getInt(0);
        if (!(cursor == null || cursor.isClosed())) {
            cursor.close();
        }
        return Integer.valueOf(status);
    }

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
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
        }
        // Never null. An empty bean means no row was found or the first read failed.
        return clientCreationBeans;
    }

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
			Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
		}
		return dataList;
	}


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
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, ex);
        }
        return dataList;
    }

    /**
     * Counts the rows for this client's ums_id whose Client_code is not the string '0'. The caller
     * gets the count, not a yes/no, so more than one matching row gives a value above 1.
     */
    public int getClientExist(ClientCreationBean BeanClientCreation) {


        String selectQuery="Select * from User_Clients where ums_id = ? And Client_code != '0'" ;

        // Throws a NullPointerException if the bean or its getClientMasterMFD() is null, because
        // nothing here catches it.
        Cursor cursor=db.rawQuery(selectQuery, new String[]{String.valueOf(BeanClientCreation.getClientMasterMFD().getUmsId())});
        int count=cursor.getCount();


        return count;
    }

    /**
     * Only holding types whose status is '1' are returned, in the order the table yields them. If
     * the query fails, the list is returned empty or partly filled, and no exception reaches the
     * caller.
     */
    public ArrayList<ClientHoldingType> getClientHoldingTypeList() {
        ClientHoldingType m = null;
        ArrayList<ClientHoldingType> list = new ArrayList<>();
        try {
            String whereClaues = "status=?";
            String whereArgs[] = new String[]{"1"};
            Cursor cursor = db.query("mst_ClientHolding",
                    new String[]{"CODE", "DETAILS"}, whereClaues, whereArgs, null, null, null, null);
            Utility.logVerbose("Count", cursor.getCount() + " " + cursor.getColumnCount());
            if (cursor.moveToFirst()) {
                do {
                  m = new ClientHoldingType();
                    m.setCode(cursor.getString(0));
                    m.setDetails(cursor.getString(1));
                    list.add(m);
                } while (cursor.moveToNext());
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Utility.logError("Exception in getData4", e.toString());
        }
        return list;
    }

    /**
     * Only rows where both status and is_active are 1 are included, sorted by name without regard
     * to case. The getString indexes 0 to 12 must stay in the same order as the SELECT column list
     * above.
     */
    public ArrayList<User_Client> getClientList() {
        ArrayList<User_Client> userList = new ArrayList<>();
        try {
            User_Client usr = null;
            String query = "";
            query = String.format("SELECT CLIENT_CODE,ums_id,Client_Name,sync_code,isSync,sync_message,created_by,ProfileStatus,KycStatus,TaxStatus,InvestmentStatus,HoldingStatus,EditProfileMessage FROM User_Clients Where status=1 AND is_active=1 order by Client_Name COLLATE NOCASE");
            Cursor cursor = db.rawQuery(query, null);
            Utility.logVerbose("Count", cursor.getCount() + " " + cursor.getColumnCount());
            if (cursor.moveToFirst()) {
                do {
                    usr = new User_Client();
                    usr.setCLIENTCODE(cursor.getString(0));
                    usr.setUmsId(cursor.getString(1));
                    usr.setClientName(cursor.getString(2));
                    usr.setSyncCode(cursor.getString(3));
                    usr.setIsSync(cursor.getString(4));
                    usr.setSynceMessage(cursor.getString(5));
                    usr.setCreatedBy(cursor.getString(6));
                    usr.setProfilestatus(cursor.getString(7));
                    usr.setKYCstatus(cursor.getString(8));
                    usr.setTaxStatus(cursor.getString(9));
                    usr.setInvestmentStatus(cursor.getString(10));
                    usr.setHoldingStatus(cursor.getString(11));
                    usr.setEditProfileMessage(cursor.getString(12));
                    userList.add(usr);
                } while (cursor.moveToNext());
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            Utility.logError("Exception in getData14", e.toString());
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
        }
        return userList;
    }

    /**
     * Works the same way as getClientHoldingTypeList(), reading CODE and TAXSTATUS from the active
     * rows.
     */
    public ArrayList<CLientTaxStatus> getClientTaxStatusList() {
        CLientTaxStatus m = null;
        ArrayList<CLientTaxStatus> list = new ArrayList<CLientTaxStatus>();
        try {
            String whereClaues = "status=?";
            String whereArgs[] = new String[]{"1"};
            Cursor cursor = db.query("mst_ClientTaxStatus",
                    new String[]{"CODE", "TAXSTATUS"}, whereClaues, whereArgs, null, null, null, null);
            Utility.logVerbose("Count", cursor.getCount() + " " + cursor.getColumnCount());
            if (cursor.moveToFirst()) {
                do {
                    m = new CLientTaxStatus();
                    m.setCODE(cursor.getString(0));
                    m.setTAXSTATUS(cursor.getString(1));
                    list.add(m);
                } while (cursor.moveToNext());
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Utility.logError("Exception in getData9", e.toString());
        }
        return list;
    }

    /**
     * No status or is_active filter is applied here, so inactive clients are included as well. The
     * sort uses the default collation, so it is case-sensitive, unlike getClientList().
     */
    public ArrayList<ClientNameAndCodeBean> getClientsName() {

        ClientNameAndCodeBean beanClientCreation;
        ArrayList<ClientNameAndCodeBean> clientList = new ArrayList<>();
    try {

        String sql = "Select CLIENT_CODE, Client_Name FROM User_Clients "
                + "order by Client_Name";
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor.moveToFirst()) {
            do {
                beanClientCreation = new ClientNameAndCodeBean();
                beanClientCreation.setClientCode(cursor.getString(0));
                beanClientCreation.setClientName(cursor.getString(1));

                clientList.add(beanClientCreation);

            } while (cursor.moveToNext());
        }

        if (!cursor.isClosed()) {
            cursor.close();
        }

    } catch (Exception e) {
        Utility.logError( "Exception in getClientsName" , e.toString());
        Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[ 0 ].getLineNumber()), e);
        Mint.logException(String.valueOf(new Throwable().getStackTrace()[ 0 ].getLineNumber()), TAG, e);
    }
    return clientList;
}

    /**
     * Looks up India by name, ignoring case. If there is no match, or if an exception occurs, a
     * CountryBean with no values set is returned.
     */
    public CountryBean getCountry() {
        CountryBean countryBean = new CountryBean();
        try {
            String rawQry = "SELECT Country_Id as _id, Country_Id, Country_Code, Country" + " " + "from mst_CountryNationality" + " " + "where Country='India' COLLATE NOCASE ";
            Cursor cursor = db.rawQuery(rawQry, null);
            if (cursor.moveToFirst() && cursor.getCount() > 0) {
                // Index 0 is the "_id" alias, so the real fields start at index 1.
                countryBean.setCountryId(cursor.getString(1));
                countryBean.setCountryCode(cursor.getString(2));
                countryBean.setCountryName(cursor.getString(3));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return countryBean;
    }

    /**
     * The list always has at least one element, the placeholder, even when the query finds nothing
     * or fails. Real countries follow in order of the Country column.
     */
    public ArrayList<Country> getCountryList() {
        Country m = null;
        ArrayList<Country> list = new ArrayList<>();
        // Placeholder entry listed before the real countries
        m = new Country();
        m.setCountryName("Select Country");
        m.setCountryCode("sc");
        // An id of -1 marks the placeholder, so callers can tell that no real country was chosen.
        m.setCountryId(-1);
        list.add(m);
        try {
            String whereClaues = "status=?";
            String whereArgs[] = new String[]{"1"};
            Cursor cursor = db.query("mst_CountryNationality",
                    new String[]{"Country_Id", "Country_Code", "Country"}, whereClaues, whereArgs, null, null, "Country", null);
            Utility.logVerbose("Count", cursor.getCount() + " " + cursor.getColumnCount());
            if (cursor.moveToFirst()) {
                do {
                    m = new Country();
                    m.setCountryId(cursor.getInt(0));
                    m.setCountryCode(cursor.getString(1));
                    m.setCountryName(cursor.getString(2));
                    list.add(m);
                } while (cursor.moveToNext());
            }

            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Utility.logError("Exception in getData1", e.toString());
        }
        return list;
    }

    /**
     * The caller owns the returned cursor and must close it. When it has rows, it is already on
     * the first row, so values can be read straight away. When it has no rows, it is returned
     * unmoved with a count of 0.
     */
    public Cursor getCountryfromDb(String countryId) {
        // Encoded spaces are turned back into real spaces before matching
        String decodedId = !TextUtils.isEmpty(countryId) && countryId.contains("%20") ? countryId.replaceAll("%20", " ") : countryId;
        String where = " WHERE Country_Id = ? ";
        // Country_Id is selected twice because of the "_id" alias. Adapters that need an _id
        // column can bind this cursor directly, and indexes 1 to 3 still line up with
        // getCountry().
        String query = "SELECT Country_Id as _id, Country_Id, Country_Code, Country" + " " + "from mst_CountryNationality" + where;
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(decodedId)});
        if (null != cursor && cursor.getCount() > 0) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    /**
     * The query passes a null projection, so every column is returned. Index 0 is read as the
     * error text and index 1 as the id, which ties this code to the column order of the "error"
     * table. The limit "1" means only the first row is ever read.
     */
    public ErrorGetModel getError() {
        ErrorGetModel country = new ErrorGetModel();
        try {
            Cursor cursor = db.query("error", null, null, null, null, null, null, "1");
            // If there are no rows, an empty ErrorGetModel is returned instead of null.
            if (cursor.moveToFirst() && cursor.getCount() > 0) {

                    country.setError(cursor.getString(0));
                    country.setId(cursor.getString(1));
                    cursor.close();
                    return country;
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return country;
    }

    /**
     * Returns 0 in two cases: when no row matches umsId, and when the stored value reads as 0.
     * Callers cannot tell these two cases apart. If more than one row matches, only the first row
     * is used.
     */
    public Integer getGuardianPanStatus(String umsId) {
        Integer panStatus = 0;
        Cursor cursor=db.query("User_Clients",
                new String[]{"guardian_pan"}, "ums_id=?", new String[]{umsId}, null, null, null);

        if (cursor.moveToFirst() && cursor.getCount() > 0) {
            panStatus = cursor.getInt(0);
            if (!cursor.isClosed()) {
                cursor.close();
            }
            return panStatus;
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return 0;

    }

    /**
     * Returns every row with non-empty gson, keyed by id. If an id appears more than once, the
     * later row overwrites the earlier one in the map. On any exception the map holds only the
     * rows read so far.
     */
    public Map<String, String> getImageGsonPath() {
        Utils.showLog("DatabaseManager", "getImageGsonPath_OK");
        Map<String, String> pathImage= new HashMap<String, String>() ;
        try {
            String sql = "select id, gson from ClientImageSyncGson where gson !=''";
            Cursor cursor = db.rawQuery(sql, null);
            cursor.getCount();

            if (cursor.moveToFirst()) {
                do {

                    pathImage.put(cursor.getString(0), cursor.getString(1));
                } while (cursor.moveToNext());
            }

            if (!cursor.isClosed()) {
                cursor.close();
            }
        }catch (Exception e){
            e.printStackTrace();
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
        }


        return pathImage;
    }


    /**
     * Returns at most one entry because of "limit 1". This row is the first one with non-empty
     * gson whose status is not '1', so callers can work through pending rows one at a time.
     */
    public Map<String, String> getImageGsonPathLimtOne() {
        Utils.showLog("DatabaseManager", "getImageGsonPathLimtOne_OK");
        Map<String, String> pathImage= new HashMap<String, String>() ;
        try {
            // Comparing status != '1' also leaves out rows whose status is NULL, because in SQL a
            // comparison with NULL is never true.
            String sql = "select id, gson from ClientImageSyncGson where gson !='' and status !='1' limit 1";
            Cursor cursor = db.rawQuery(sql, null);
            cursor.getCount();

            if (cursor.moveToFirst()) {
                do {
                    pathImage.put(cursor.getString(0), cursor.getString(1));
                } while (cursor.moveToNext());
            }

            if (!cursor.isClosed()) {
                cursor.close();
            }
        }catch (Exception e){
            e.printStackTrace();
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
        }


        return pathImage;
    }

    /**
     * Keyed by id, in the same way as getImageGsonPath(). A duplicate id keeps the last image_name
     * read.
     */
    public Map<String, String> getImagePath() {
        Map<String, String> pathImage= new HashMap<String, String>() ;
        try {
            String sql = "select id, image_name from Client_Image_Async where image_name !=''";
            Cursor cursor = db.rawQuery(sql, null);
            cursor.getCount();

            if (cursor.moveToFirst()) {
                do {

                    pathImage.put(cursor.getString(0), cursor.getString(1));
                } while (cursor.moveToNext());
            }

            if (!cursor.isClosed()) {
                cursor.close();
            }
        }catch (Exception e){
            e.printStackTrace();
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
        }


        return pathImage;
    }

    /**
     * If more than one joined row matches the client code, each row overwrites the previous one,
     * so the last row's image names are returned. With no match, every field is left unset.
     */
    public ProfileVerificationBean getImages(String clientCode) {
        ProfileVerificationBean profileVerificationBean = new ProfileVerificationBean();
        try {
            // UC.CLIENT_CODE must also exist in ClientMasterMFD. A client that is only present in
            // User_Clients gives no row here.
            String sql = "SELECT  UC .appliaction1_image_name ," +
                    "UC .appliaction2_image_name , " +
                    "UC .appliaction3_image_name ," +
                    "UC .cheque_image_name ," +
                    "UC .application1_pan_image_name ," +
                    "UC .application2_pan_image_name ," +
                    "UC .application3_pan_image_name " +
                    " FROM  ClientMasterMFD  MFD\n" +
                    "\n" +
                    "Join  User_Clients UC  " +
                    "ON   MFD.CLIENT_CODE = UC.CLIENT_CODE\n" +
                    "\n" +
                    "where  MFD.CLIENT_CODE = ?;";

            Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(clientCode)});
            if (cursor.moveToFirst()) {
                do {
                    profileVerificationBean.setImg_one(cursor.getString(0));
                    profileVerificationBean.setImg_two(cursor.getString(1));
                    profileVerificationBean.setImg_three(cursor.getString(2));
                    profileVerificationBean.setCheque(cursor.getString(3));
                    profileVerificationBean.setPan_app1(cursor.getString(4));
                    profileVerificationBean.setPan_app2(cursor.getString(5));
                    profileVerificationBean.setPan_app3(cursor.getString(6));
                } while (cursor.moveToNext());
            }

            if (!cursor.isClosed()) {
                cursor.close();
            }
        }catch (Exception e){
            e.printStackTrace();
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
        }


        return profileVerificationBean;
    }

    /**
     * Returns "" when the code is not found or the query fails. If several rows share the same
     * Income_Code, the last one read is returned.
     */
    public String getIncome(String IncomeCode) {
        String incomeValue="";
    try {
        Cursor cursor = db.query("mst_ApplicantIncome",
                new String[]{"Income"}, "Income_Code =?", new String[]{IncomeCode}, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                incomeValue = cursor.getString(0);
            } while (cursor.moveToNext());
        }

        if (!cursor.isClosed()) {
            cursor.close();
        }

    } catch (Exception e) {
        e.printStackTrace();
        Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
        Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
    }
    return incomeValue;
}

    /**
     * Only active income bands are returned. Income_Code is read as an int, so a value that is not
     * numeric is read according to SQLite's type conversion.
     */
    public ArrayList<IncomeTab> getIncomeList() {
        IncomeTab m = null;
        ArrayList<IncomeTab> list = new ArrayList<>();
        try {
            String whereClaues = "status=?";
            String whereArgs[] = new String[]{"1"};
            Cursor cursor = db.query("mst_ApplicantIncome",
                    new String[]{"Income_Code", "Income"}, whereClaues, whereArgs, null, null, null, null);
            Utility.logVerbose("Count", cursor.getCount() + " " + cursor.getColumnCount());
            if (cursor.moveToFirst()) {
                do {
                    m = new IncomeTab();
                    m.setIncomeCode(cursor.getInt(0));
                    m.setIncome(cursor.getString(1));
                    list.add(m);
                } while (cursor.moveToNext());
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Utility.logError("Exception in getData8", e.toString());
        }
        return list;
    }

    /**
     * Each row's "response" column becomes one list entry, in the order the rows are stored. A
     * failure on any row stops the loop, and only the entries read before it are returned.
     */
    public List<InvestmentSummarylist> getList() {
        List<InvestmentSummarylist> folioModelList = new ArrayList<>();
        try {
            Cursor cur = db.query("InvestmentData", new String[]{"response"},
                    null, null, null, null, null, null);
            if (cur.moveToFirst()) {
                do {
                    InvestmentSummarylist m = new Gson().fromJson(cur.getString(0), InvestmentSummarylist.class);
                    folioModelList.add(m);
                } while (cur.moveToNext());
            }
            if (!cur.isClosed()) {
                cur.close();
            }
        } catch (Exception e) {
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
        }
        return folioModelList;
    }

    /**
     * Returns "" when no product matches. If more than one row matches, the last row read wins.
     * This method has no try/catch, so database errors reach the caller.
     */
    public String getNameOfCategory(String category) {
        Cursor cursor = db.query("ProductCategoriesList",
                new String[]{"Product_name"}, "Product_id=?", new String[]{category}, null, null, null);
        String productList = "";
        if (cursor.moveToFirst()) {
            do {
                productList = cursor.getString(0);
            } while (cursor.moveToNext());
        }

        if (!cursor.isClosed()) {
            cursor.close();
        }

        return productList;
    }

    /**
     * Always returns a non-null Occupation. If the code is not found, its fields are left unset.
     * When there are duplicate codes, the last row's values are kept.
     */
    public Occupation getOccupation(String occupationCode) {
        Occupation m = new Occupation();
        try {
            String whereClause = "Occupation_Code =?";
            Cursor cursor = db.query("mst_Occupation",
                    new String[]{"Occupation", "Occupation_Code", "Type"}, whereClause, new String[]{occupationCode}, null, null, null, null);
            Utility.logVerbose("Count", cursor.getCount() + " " + cursor.getColumnCount());
            if (cursor.moveToFirst()) {
                do {
                    // The column indexes follow the projection order (Occupation, Occupation_Code,
                    // Type), not the order of the setter calls.
                    m.setOccupationCode(cursor.getString(1));
                    m.setOccupation(cursor.getString(0));
                    m.setType(cursor.getString(2));
                } while (cursor.moveToNext());
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            Utility.logError("Exception in getData18", e.toString());
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
        }
        return m;
    }

    /**
     * Only active occupations are returned. As in getOccupation(), index 0 is the occupation name
     * and index 1 is its code.
     */
    public ArrayList<Occupation> getOccupationList() {
        Occupation m = null;
        ArrayList<Occupation> list = new ArrayList<>();
        try {
            String whereClaues = "status=?";
            String whereArgs[] = new String[]{"1"};
            Cursor cursor = db.query("mst_Occupation",
                    new String[]{"Occupation", "Occupation_Code", "Type"}, whereClaues, whereArgs, null, null, null, null);
            Utility.logVerbose("Count", cursor.getCount() + " " + cursor.getColumnCount());
            if (cursor.moveToFirst()) {
                do {
                    m = new Occupation();
                    m.setOccupationCode(cursor.getString(1));
                    m.setOccupation(cursor.getString(0));
                    m.setType(cursor.getString(2));
                    list.add(m);
                } while (cursor.moveToNext());
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Utility.logError("Exception in getData6", e.toString());
        }
        return list;
    }

    /**
     * Returns the PEP_FLAG text for a stored value, or "" when nothing matches or the query fails.
     * If several rows match, the last one read wins.
     */
    public String getPEPFlag(String pepFlagValue) {
        Cursor cursor = null;
        String pepFlag = "";
        try {
            cursor = db.query("mst_PEP_FLAG", new String[]{"PEP_FLAG"}, "PEP_FLAG_Value =?",
                    new String[]{pepFlagValue}, null, null, null);
            if (cursor.moveToFirst()) {
                do {
                    pepFlag = cursor.getString(0);
                } while (cursor.moveToNext());
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The line number is taken from a fresh Throwable, so it points at this catch block
            // rather than the line that failed.
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
        }
        return pepFlag;
    }

    /**
     * The first entry is a placeholder with id -1 and value "default", so the list is never empty
     * and index 0 can act as "nothing chosen". Only rows with status 1 follow it.
     */
    public ArrayList<IamPepFlag> getPEPflagList() {
        ArrayList<IamPepFlag> iamPepFlags = new ArrayList<>();
        IamPepFlag iamPepFlag = new IamPepFlag();
        iamPepFlag.setId(-1);
        iamPepFlag.setPepFlag("Select PEP flag");
        iamPepFlag.setPepFlagValuee("default");
        iamPepFlags.add(iamPepFlag);
        try {
            Cursor cursor = db.query("mst_PEP_FLAG", new String[]{"id", "PEP_FLAG", "PEP_FLAG_Value"}, "status=?", new String[]{"1"},
                    null, null, null, null);
            Utility.logVerbose("Count", cursor.getCount() + " " + cursor.getColumnCount());
            if (cursor.moveToFirst()) {
                do {
                    iamPepFlag = new IamPepFlag();
                    iamPepFlag.setId(cursor.getInt(0));
                    iamPepFlag.setPepFlag(cursor.getString(1));
                    iamPepFlag.setPepFlagValuee(cursor.getString(2));
                    iamPepFlags.add(iamPepFlag);
                } while (cursor.moveToNext());
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Utility.logError("Exception in getData5", e.toString());
        }
        return iamPepFlags;
    }

    /**
     * Columns are read by position, so the table's column order must stay productId, name,
     * description, status, created, modified. A non-numeric id or status throws, and the catch
     * returns only the rows read so far.
     */
    public ArrayList<ProductCategoriesList> getProductCategoryList() {
        Cursor cursor = null;
        ArrayList<ProductCategoriesList> productCategoriesList = new ArrayList<>();
        try {
            cursor = db.query("ProductCategoriesList", null, "status=?", new String[]{"1"},
                    null, null, null);
            if (cursor.moveToFirst()) {
                do {
                    ProductCategoriesList productCategoriesList1 = new ProductCategoriesList();
                    productCategoriesList1.setProductId(Integer.parseInt(cursor.getString(0)));
                    productCategoriesList1.setProductName(cursor.getString(1));
                    productCategoriesList1.setDescription(cursor.getString(2));
                    productCategoriesList1.setStatus(Integer.parseInt(cursor.getString(3)));
                    productCategoriesList1.setCreatedDate(cursor.getString(4));
                    productCategoriesList1.setModifiedDate(cursor.getString(5));
                    productCategoriesList.add(productCategoriesList1);
                } while (cursor.moveToNext());
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
        }
        return productCategoriesList;
    }

    /**
     * Returns whether ProductCategoriesList holds any row at all, whatever its status; errors
     * report false.
     */
    public boolean getProductCount() {
        Cursor cursor = null;
        try {
            cursor = db.query("ProductCategoriesList", null, null, null, null, null, null);
            if (cursor.moveToFirst()) {
                if (cursor.getCount() > 0) {
                    if (!cursor.isClosed()) {
                        cursor.close();
                    }
                    return true;
                }
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
        }
        return false;
    }

    public String getSchemeCode() {
        Cursor cursor = null;
        String schemeCode = "";
        try {
            // The LIKE pattern matches codes ending in "L0". With several matches only the first
            // row returned is used; with none the result is "".
            cursor = db.rawQuery("select SchemeCode from SchemeOnetime where SchemeCode like '%L0'", null);
            if (cursor.moveToFirst()) {
                if (cursor.getCount() > 0) {
                    schemeCode = cursor.getString(0);
                }
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return schemeCode;
    }

    /**
     * Builds one Scheme per distinct ISIN in SchemeOneTime, combining the one-time row, minimum
     * amounts and SIP settings saved for it. Any exception stops the build and returns the Schemes
     * gathered so far.
     */
    public List<Scheme> getSchemeList() {
        List<Scheme> list = new ArrayList<>();
        Cursor cursor = null;
        Cursor cursorOneTime = null;
        Cursor cursorSIP = null;
        try {
            cursor = db.rawQuery("Select distinct ISIN from SchemeOneTime", null);
            if (cursor.moveToFirst()) {
                if (cursor.getCount() > 0) {
                    do {
                        // Each distinct ISIN yields at most one Scheme, appended at the end of the
                        // list; every later list.get(list.size() - 1) in this pass refers to that
                        // Scheme. The amount!='' filter prefers a row where the user already
                        // entered an amount, and limit 1 keeps a single row per ISIN.
                        cursorOneTime = db.rawQuery("Select response, ClientStatus, amount ,columnOne,dateColumn,folio_number,sell_Checked,full_amount,isOneTime from 'SchemeOneTime'\n" +
                                "where ISIN = '" + cursor.getString(0) + "' and amount!='' limit 1", null);
                        if (cursorOneTime.moveToFirst()) {
                            if (cursorOneTime.getCount() > 0) {
                                do {
                                    String schemeJson = cursorOneTime.getString(0);
                                    Gson jsonParser = new Gson();
                                    Scheme scheme = jsonParser.fromJson(schemeJson, Scheme.class);
                                    list.add(scheme);
                                    list.get(list.size() - 1).setClientStatus(jsonParser.fromJson(cursorOneTime.getString(1), ClientStatus.class));
                                    // Redemption amount and date are copied only when a purchase
                                    // amount is saved. Folio and the checkbox flags below are
                                    // copied whatever the amount.
                                    if (!TextUtils.isEmpty(cursorOneTime.getString(2))) {
                                        list.get(list.size() - 1).getXsipOneTimeOrderTransaction().setAMOUNT(cursorOneTime.getString(2));
                                        list.get(list.size() - 1).getSchemeRequestGlobalBean().setPurchaseAMOUNT(cursorOneTime.getString(2));
                                        list.get(list.size() - 1).getSchemeRequestGlobalBean().setRedemptionAmount(cursorOneTime.getString(3));
                                        list.get(list.size() - 1).getSchemeRequestGlobalBean().setRedeemDate(cursorOneTime.getString(4));
                                    }
                                    list.get(list.size() - 1).getSchemeRequestGlobalBean().setFolioNo(cursorOneTime.getString(5));
                                    list.get(list.size() - 1).getXsipTransaction().setFOLIONO(cursorOneTime.getString(5));
                                    list.get(list.size() - 1).getXsipOneTimeOrderTransaction().setFolioNo(cursorOneTime.getString(5));
                                    // Flags are only ever set true here, never reset to false. A
                                    // Scheme parsed from JSON keeps whatever value the JSON
                                    // carried when the column is not 1.
                                    if (cursorOneTime.getInt(6) == 1) list.get(list.size() - 1).setSellChecked(true);
                                    if (cursorOneTime.getInt(7) == 1)
                                        list.get(list.size() - 1).setFullAmount(true);
                                    if (cursorOneTime.getInt(8) == 1)
                                        list.get(list.size() - 1).setCheckSIPOneTime(true);
                                } while (cursorOneTime.moveToNext());

                                // The minimum one-time purchase is taken over all rows of this
                                // ISIN, not only the row read above, so it reflects the lowest
                                // allowed amount across its variants.
                                Cursor cursorMinAmount = db.rawQuery("select min(MinimumPurchaseAmount) minimum_amount from 'SchemeOneTime' \n" +
                                        "where ISIN = '" + cursor.getString(0) + "' limit 1", null);
                                if (cursorMinAmount.moveToFirst()) {
                                    if (cursorMinAmount.getCount() > 0) {
                                        list.get(list.size() - 1).setMinOneTimeAmount(cursorMinAmount.getString(0));
                                    }
                                }
                                if (!cursorMinAmount.isClosed()) {
                                    cursorMinAmount.close();
                                }
                            }
                        } else {
                            // No row with a saved amount: read the scheme's row without that filter
                            Cursor cursorWithoutAmount = db.rawQuery("select response, ClientStatus, min(MinimumPurchaseAmount) minimum_amount,amount,ISIN,columnOne,dateColumn,folio_number,sell_Checked,full_amount,isOneTime from 'SchemeOneTime' \n" +
                                    "where ISIN = '" + cursor.getString(0) + "' limit 1", null);
                            if (cursorWithoutAmount.moveToFirst()) {
                                if (cursorWithoutAmount.getCount() > 0) {
                                    do {
                                        String schemeJson = cursorWithoutAmount.getString(0);
                                        Gson jsonParser = new Gson();
                                        Scheme scheme = jsonParser.fromJson(schemeJson, Scheme.class);
                                        list.add(scheme);
                                        list.get(list.size() - 1).setClientStatus(jsonParser.fromJson(cursorWithoutAmount.getString(1), ClientStatus.class));
                                        if (!TextUtils.isEmpty(cursorWithoutAmount.getString(3))) {
                                            list.get(list.size() - 1).getXsipOneTimeOrderTransaction().setAMOUNT(cursorWithoutAmount.getString(3));
                                            list.get(list.size() - 1).getSchemeRequestGlobalBean().setPurchaseAMOUNT(cursorWithoutAmount.getString(3));
                                            list.get(list.size() - 1).getSchemeRequestGlobalBean().setRedemptionAmount(cursorWithoutAmount.getString(5));
                                            list.get(list.size() - 1).getSchemeRequestGlobalBean().setRedeemDate(cursorWithoutAmount.getString(6));
                                        }
                                        list.get(list.size() - 1).getSchemeRequestGlobalBean().setFolioNo(cursorWithoutAmount.getString(7));
                                        list.get(list.size() - 1).getXsipTransaction().setFOLIONO(cursorWithoutAmount.getString(7));
                                        list.get(list.size() - 1).getXsipOneTimeOrderTransaction().setFolioNo(cursorWithoutAmount.getString(7));
                                        if (cursorWithoutAmount.getInt(8) == 1) list.get(list.size() - 1).setSellChecked(true);
                                        if (cursorWithoutAmount.getInt(9) == 1)
                                            list.get(list.size() - 1).setFullAmount(true);
                                        if (cursorWithoutAmount.getInt(10) == 1)
                                            list.get(list.size() - 1).setCheckSIPOneTime(true);
                                    } while (cursorWithoutAmount.moveToNext());
                                    if (!cursorWithoutAmount.isClosed()) {
                                        cursorWithoutAmount.close();
                                    }

                                    Cursor cursorMinAmount = db.rawQuery("select min(MinimumPurchaseAmount) minimum_amount from 'SchemeOneTime' \n" +
                                            "where ISIN = '" + cursor.getString(0) + "' limit 1", null);
                                    if (cursorMinAmount.moveToFirst()) {
                                        if (cursorMinAmount.getCount() > 0) {
                                            list.get(list.size() - 1).setMinOneTimeAmount(cursorMinAmount.getString(0));
                                        }
                                    }
                                    if (!cursorMinAmount.isClosed()) {
                                        cursorMinAmount.close();
                                    }
                                }
                            }
                        }
                        if (!cursorOneTime.isClosed()) {
                            cursorOneTime.close();
                        }

                        // SIP details are attached to whatever Scheme is last in the list. If
                        // neither one-time query produced a row for this ISIN, that is the
                        // previous ISIN's Scheme, or list.get(-1) throws on the first ISIN and the
                        // catch returns the partial list.
                        cursorSIP = db.rawQuery("Select Response,amount,numberOfInstallmentValue,frequencyValue,installmentDateValue,mandate_id,isSip from 'SchemeSIP' \n" +
                                "where ISIN = '" + cursor.getString(0) + "' and amount!='' ", null);
                        Gson jsonParser = new Gson();
                        if (cursorSIP.moveToFirst()) {
                            if (cursorSIP.getCount() > 0) {
                                do {
                                    ArrayList<SipSchemeDetailsList> sipSchemeDetailsLists = new ArrayList<>();
                                    String sipDetailsJson = cursorSIP.getString(0);
                                    // Response holds a JSON array of SIP detail objects. Each
                                    // object is re-serialised and mapped to SipSchemeDetailsList,
                                    // and the resulting list replaces any earlier one on the
                                    // Scheme.
                                    JSONArray jsonArray = new JSONArray(sipDetailsJson);
                                    for (int j = 0; j < jsonArray.length(); j++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(j);
                                        SipSchemeDetailsList sipSchemeDetailsList = new SipSchemeDetailsList();
                                        sipSchemeDetailsList = jsonParser.fromJson(jsonObject.toString(), SipSchemeDetailsList.class);
                                        sipSchemeDetailsLists.add(sipSchemeDetailsList);
                                    }
                                    list.get(list.size() - 1).setSipSchemeDetailsLists(sipSchemeDetailsLists);
                                    if (!TextUtils.isEmpty(cursorSIP.getString(1))) {
                                        list.get(list.size() - 1).getXsipTransaction().setINSTALLMENTAMOUNT(cursorSIP.getString(1));
                                    }
                                    if (!TextUtils.isEmpty(cursorSIP.getString(2))) {
                                        list.get(list.size() - 1).getXsipTransaction().setNOOFINSTALLMENTS(cursorSIP.getString(2));
                                    }
                                    if (!TextUtils.isEmpty(cursorSIP.getString(3))) {
                                        list.get(list.size() - 1).getXsipTransaction().setFREQUENCYTYPE(cursorSIP.getString(3));
                                    }
                                    if (!TextUtils.isEmpty(cursorSIP.getString(4))) {
                                        list.get(list.size() - 1).getXsipTransaction().setStartDate(cursorSIP.getString(4));
                                    }
                                    if (!TextUtils.isEmpty(cursorSIP.getString(5))) {
                                        list.get(list.size() - 1).getXsipTransaction().setXSIPMANDATEID(cursorSIP.getString(5));
                                    }
                                    if (cursorSIP.getInt(6) == 1) {
                                        list.get(list.size() - 1).setCheckSIP(true);
                                    }
                                } while (cursorSIP.moveToNext());

                                if (!cursorSIP.isClosed()) {
                                    cursorSIP.close();
                                }

                                // Frequencies come from every SchemeSIP row, not only this ISIN,
                                // and each one is then narrowed to this ISIN with its own min()
                                // query. The map holds frequency -> minimum instalment for this
                                // scheme.
                                cursorSIP = db.rawQuery("Select distinct(SIPFREQUENCY) from SchemeSIP", null);
                                if (cursorSIP.moveToFirst()) {
                                    if (cursorSIP.getCount() > 0) {
                                        Map<String, String> map = new HashMap<>();
                                        int i = 0;
                                        do {
                                            Cursor cursor1 = db.rawQuery("select min(SIPMINIMUMINSTALLMENTAMOUNT) minimum_amount from 'SchemeSIP' \n" +
                                                    "where SIPFREQUENCY = '" + cursorSIP.getString(0) + "' and ISIN = '" + cursor.getString(0) + "' limit 1", null);
                                            if (cursor1.moveToFirst()) {
                                                if (cursor1.getCount() > 0) {
                                                    map.put(cursorSIP.getString(0), cursor1.getString(0));
                                                    // Only the first frequency returned sets the minimum
                                                    // SIP amount here; later frequencies go into the map
                                                    // only. The else branch instead keeps the lowest
                                                    // value across frequencies.
                                                    if (i == 0) {
                                                        list.get(list.size() - 1).setMinSipAmount(cursor1.getString(0));
                                                    }
                                                }
                                            }
                                            if (!cursor1.isClosed()) {
                                                cursor1.close();
                                            }

                                            i++;
                                        } while (cursorSIP.moveToNext());
                                        list.get(list.size() - 1).setFrequencyMap(map);
                                    }
                                }
                            }
                        } else {
                            // The min() aggregate without GROUP BY makes this return exactly one
                            // row even when no SchemeSIP row matches. Response is then null, which
                            // the isEmpty check below skips.
                            cursorSIP = db.rawQuery("select Response, min(SIPMINIMUMINSTALLMENTAMOUNT) minimum_amount,amount,numberOfInstallmentValue,frequencyValue,installmentDateValue,ISIN,mandate_id,isSip from 'SchemeSIP' \n" +
                                    "where ISIN = '" + cursor.getString(0) + "'", null);
                            if (cursorSIP.moveToFirst()) {
                                if (cursorSIP.getCount() > 0) {
                                    do {
                                        ArrayList<SipSchemeDetailsList> sipSchemeDetailsLists = new ArrayList<>();
                                        String sipDetailsJson = cursorSIP.getString(0);
                                        if (!TextUtils.isEmpty(sipDetailsJson)) {
                                            JSONArray jsonArray = new JSONArray(sipDetailsJson);
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                                SipSchemeDetailsList sipSchemeDetailsList = new SipSchemeDetailsList();
                                                sipSchemeDetailsList = jsonParser.fromJson(jsonObject.toString(), SipSchemeDetailsList.class);
                                                sipSchemeDetailsLists.add(sipSchemeDetailsList);
                                            }
                                            list.get(list.size() - 1).setSipSchemeDetailsLists(sipSchemeDetailsLists);

                                            if (!TextUtils.isEmpty(cursorSIP.getString(2))) {
                                                list.get(list.size() - 1).getXsipTransaction().setINSTALLMENTAMOUNT(cursorSIP.getString(2));
                                            }
                                            if (!TextUtils.isEmpty(cursorSIP.getString(3))) {
                                                list.get(list.size() - 1).getXsipTransaction().setNOOFINSTALLMENTS(cursorSIP.getString(3));
                                            }
                                            if (!TextUtils.isEmpty(cursorSIP.getString(4))) {
                                                list.get(list.size() - 1).getXsipTransaction().setFREQUENCYTYPE(cursorSIP.getString(4));
                                            }
                                            if (!TextUtils.isEmpty(cursorSIP.getString(5))) {
                                                list.get(list.size() - 1).getXsipTransaction().setStartDate(cursorSIP.getString(5));
                                            }
                                            if (!TextUtils.isEmpty(cursorSIP.getString(7))) {
                                                list.get(list.size() - 1).getXsipTransaction().setXSIPMANDATEID(cursorSIP.getString(7));
                                            }
                                            if (cursorSIP.getInt(8) == 1) {
                                                list.get(list.size() - 1).setCheckSIP(true);
                                            }
                                        }
                                    } while (cursorSIP.moveToNext());
                                    if (!cursorSIP.isClosed()) {
                                        cursorSIP.close();
                                    }

                                    cursorSIP = db.rawQuery("Select distinct(SIPFREQUENCY) from SchemeSIP", null);
                                    if (cursorSIP.moveToFirst()) {
                                        if (cursorSIP.getCount() > 0) {
                                            Map<String, String> map = new HashMap<>();
                                            int i = 0;
                                            do {
                                                Cursor cursor1 = db.rawQuery("select min(SIPMINIMUMINSTALLMENTAMOUNT) minimum_amount from 'SchemeSIP' \n" +
                                                        "where SIPFREQUENCY = '" + cursorSIP.getString(0) + "' and ISIN = '" + cursor.getString(0) + "' limit 1", null);
                                                if (cursor1.moveToFirst()) {
                                                    // A frequency with no SchemeSIP row for this ISIN
                                                    // gives min() = NULL, so it is skipped and left out
                                                    // of the map rather than stored as null.
                                                    if (cursor1.getCount() > 0 && !cursor1.isNull(0)) {
                                                        map.put(cursorSIP.getString(0), cursor1.getString(0));
                                                        // Keep the lowest minimum instalment across frequencies
                                                        if (i == 0 || list.get(list.size() - 1).getMinSipAmount() == null) {
                                                            list.get(list.size() - 1).setMinSipAmount(cursor1.getString(0));
                                                        } else {
                                                            // Minimums are stored as strings and compared
                                                            // numerically, e.g. "500" vs "1000" gives 500 as the
                                                            // minimum, where a string compare would pick "1000".
                                                            // A non-numeric value throws and ends the whole list
                                                            // build in the catch.
                                                            if (Double.parseDouble(list.get(list.size() - 1).getMinSipAmount()) > Double.parseDouble(cursor1.getString(0))) {
                                                                list.get(list.size() - 1).setMinSipAmount(cursor1.getString(0));
                                                            }
                                                        }
                                                    }
                                                }
                                                if (!cursor1.isClosed()) {
                                                    cursor1.close();
                                                }

                                                i++;
                                            } while (cursorSIP.moveToNext());
                                            list.get(list.size() - 1).setFrequencyMap(map);
                                        }
                                    }
                                }
                            }
                        }
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
        }
        return list;
    }

    /**
     * Returns the Source text for a Source_Code, or "" when nothing matches or the query fails;
     * with duplicates, the last row wins.
     */
    public String getSourceOfWealth(String sourceCode) {
        Cursor cursor = null;
        String source = "";
        try {
            cursor = db.query("mst_SourceOfWealth", new String[]{"Source"}, "Source_Code =?",
                    new String[]{sourceCode}, null, null, null, null);
            if (cursor.moveToFirst()) {
                do {
                    source = cursor.getString(0);
                } while (cursor.moveToNext());
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
        }
        return source;
    }


    /**
     * Returns only active sources (status 1), in table order; an empty list on no rows or on
     * error.
     */
    public ArrayList<SourceOfWealth> getSourceOfWealthList() {
        SourceOfWealth sourceOfWealth = null;
        ArrayList<SourceOfWealth> sourceOfWealthsList = new ArrayList<>();
        try {
            Cursor cursor = db.query("mst_SourceOfWealth", new String[]{"Source_Code",
                            "Source"
                    }, "status=?", new String[]{"1"}, null,
                    null, null, null);
            Utility.logVerbose("Count", cursor.getCount() + " " + cursor.getColumnCount());
            if (cursor.moveToFirst()) {
                do {
                    sourceOfWealth = new SourceOfWealth();
                    sourceOfWealth.setSourceCode(cursor.getString(0));
                    sourceOfWealth.setSource(cursor.getString(1));
                    sourceOfWealthsList.add(sourceOfWealth);
                } while (cursor.moveToNext());
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception ex) {
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, ex);
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), ex);

            Utility.logError("Exception in getData7", ex.toString());
        }
        return sourceOfWealthsList;
    }

    /**
     * Returns the first State_Code whose name matches exactly, or "" when none is found or the
     * query fails.
     */
    public String getStateCodeWithStateName(String stateName) {
        String stateCode = "";
        try {
            Cursor cursor = db.query("mst_StateCode", new String[]{"State_Code"},
                    "State_Name=?",
                    new String[]{
                            stateName}, null
                    , null, null);
            if (cursor.moveToFirst()) {
                if (cursor.getCount() > 0) {
                    stateCode = cursor.getString(0);
                }
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
        }
        return stateCode;
    }

    /**
     * Only active states (status 1) of the given country are listed.
     */
    public ArrayList<State> getStateList(int countryId) {
        ArrayList<State> stateList = new ArrayList<>();

        // Placeholder entry with id -1 always sits at index 0, before the rows sorted by
        // State_Name; callers selecting a real state must skip it.
        State state = new State();
        state.setStateName("Select State");
        state.setStateId(-1);
        state.setStateCode("ss");
        stateList.add(state);

        try {
            Cursor cursor = db.query("mst_StateCode", new String[]{
                            "State_Id",
                            "State_Code",
                            "State_Name"
                    }, "Country_Id=? AND status=?",
                    new String[]{String.valueOf(countryId), "1"}, null,
                    null, "State_Name", null);
            Utility.logVerbose("Count", cursor.getCount() + " " + cursor.getColumnCount());
            if (cursor.moveToFirst()) {
                do {
                    State states = new State();
                    states.setStateId(cursor.getInt(0));
                    states.setStateCode(cursor.getString(1));
                    states.setStateName(cursor.getString(2));
                    stateList.add(states);
                } while (cursor.moveToNext());
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception ex) {
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, ex);
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), ex);

            Utility.logError("Exception in getData2", ex.toString());
        }
        return stateList;
    }


    /**
     * Despite the parameter name, the value is matched against State_Code. Returns "" if not
     * found; errors are only printed.
     */
    public String getStateNameFromStateId(String stateId) {
        String stateName = "";
        try {
            Cursor cursor = db.query(true, "mst_StateCode", new String[]{"State_Name"},
                    "State_Code=?", new String[]{stateId}, null, null, null, null);
            if (cursor.moveToFirst() && cursor.getCount() > 0) {
                stateName = cursor.getString(0);
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stateName;
    }

    /**
     * Aliases State_Id as _id so the cursor can back a CursorAdapter. The cursor is returned open
     * and positioned on the first row when non-empty; the caller must close it. If positioning
     * fails it is closed but still returned.
     */
    public Cursor getStatefromDb(String StateCode, int CountryID) {
        Cursor mCursor = null;
        String whereClause = " WHERE State_Code = ? AND Country_Id = ?";
        String sQuery = "SELECT State_Id as _id, Country_Id, State_Id, State_Code, State_Name from mst_StateCode" + whereClause;
        mCursor = db.rawQuery(sQuery, new String[]{StateCode, String.valueOf(CountryID)});
        if (mCursor != null) {
            try {
                if (mCursor.getCount() > 0) {
                    mCursor.moveToFirst();
                }
            } catch (Exception Ex) {
                mCursor.close();
                Ex.printStackTrace();
                Utility.saveExceptionLog(context,TAG,String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()),Ex);
                Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG,Ex);
            }
        }
        return mCursor;
    }

    /**
     * Resolves a tax status name by code, preferring mst_ClientTaxStatus over mst_TaxStatus.
     */
    public String getTax(String code) {
        Cursor cursor = null;
        String taxState = "";
        try {

            cursor = db.query("mst_ClientTaxStatus", new String[]{"TAXSTATUS"},
                    "CODE =?", new String[]{code}, null, null, null, null);

            if (cursor.moveToFirst()) {
                do {
                    if (!TextUtils.isEmpty(cursor.getString(0))) {
                        taxState = cursor.getString(0);
                    } else {
                        // When a client tax status row has an empty TAXSTATUS, the name comes from
                        // mst_TaxStatus for the same code; a later non-empty row still overwrites
                        // it, so the last row wins.
                        Cursor taxCursor = db.query("mst_TaxStatus", new String[]{"Tax_Status"},
                                "Tax_Code =?", new String[]{code}, null, null, null, null);
                        if (taxCursor.moveToFirst()) {
                            taxState = taxCursor.getString(0);
                        }
                    }
                } while (cursor.moveToNext());
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            // Second fallback for when mst_ClientTaxStatus had no row at all for the code. Returns
            // "" if neither table knows the code.
            if (TextUtils.isEmpty(taxState)) {
                cursor = db.query("mst_TaxStatus", new String[]{"Tax_Status"},
                        "Tax_Code =?", new String[]{code}, null, null, null, null);
                if (cursor.moveToFirst()) {
                    taxState = cursor.getString(0);
                }
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
        }
        return taxState;
    }

    /**
     * Lists every tax status without a status filter, in table order.
     */
    public ArrayList<TaxStatus> getTaxStatusList() {
        ArrayList<TaxStatus> taxList = new ArrayList<>();
        try {
            Cursor cursor = db.query("mst_TaxStatus", new String[]{"Tax_Code",
                    "Tax_Status",
                    "Category",
                    "PANChar"
            }, null, null, null,
                    null, null, null);
            Utility.logVerbose("Count", cursor.getCount() + " " + cursor.getColumnCount());
            if (cursor.moveToFirst()) {
                do {
                    TaxStatus tax = new TaxStatus();
                    tax.setTaxCode(cursor.getString(0));
                    tax.setTaxStatus(cursor.getString(1));
                    tax.setCategory(cursor.getString(2));
                    tax.setPANChar(cursor.getString(3));
                    taxList.add(tax);
                } while (cursor.moveToNext());
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception ex) {
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, ex);
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), ex);

            Utility.logError("Exception in getData10", ex.toString());
        }

        return taxList;
    }


    /**
     * Folios held by a client with one AMC; empty list if none.
     */
    public ArrayList<TransactionFolioNo> getTransactionFolioNo(String amcCode, String clientCode) {
        TransactionFolioNo transactionFolio;
        ArrayList<TransactionFolioNo> transactionList = new ArrayList<>();
        try {
            // Distinct query, so duplicate investment rows inserted by insertClientInvestmentData
            // collapse into one result.
            Cursor cursor = db.query(true, "Client_Investment", null, "Amc_Code=? AND Client_Code=? ",
                    new String[]{amcCode, clientCode}, null, null, null, null);

            Utility.logVerbose("Count", cursor.getCount() + " " + cursor.getColumnCount());
            if (cursor.moveToFirst()) {
                do {
                    transactionFolio = new TransactionFolioNo();
                    // The query selects all columns, so these indices assume Client_Investment's
                    // column order is Client_Code, Folio_No, RTAScheme_Code, Amc_Code.
                    transactionFolio.setClientCode(cursor.getString(0));
                    transactionFolio.setFolioNo(cursor.getString(1));
                    transactionFolio.setRtaSchemeCode(cursor.getString(2));
                    transactionFolio.setAmcCode(cursor.getString(3));
                    transactionList.add(transactionFolio);
                } while (cursor.moveToNext());
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception ex) {
            Utility.logError("Exception in getData19", ex.toString());
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), ex);
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, ex);
        }
        return transactionList;
    }


    public ArrayList<TransactionTypeList> getTransactionTypeList() {
        ArrayList<TransactionTypeList> list = new ArrayList<>();
        try {
            // Columns are read by position 0 to 4, so the table's column order is part of this
            // contract.
            Cursor mCursor = db.query("TransactionTypeList", null
                    , null, null, null, null, null);
            if (mCursor.moveToFirst()) {
                do {
                    TransactionTypeList transactionType = new TransactionTypeList();
                    // Integer.parseInt throws on a null or non-numeric id or status; the catch
                    // then returns whatever rows were read so far.
                    transactionType.setTransactionTypeId(Integer.parseInt(mCursor.getString(0)));
                    transactionType.setTransactionName(mCursor.getString(1));
                    transactionType.setStatus(Integer.parseInt(mCursor.getString(2)));
                    transactionType.setCreatedDate(mCursor.getString(3));
                    transactionType.setModifiedDate(mCursor.getString(4));
                    list.add(transactionType);
                }
                while (mCursor.moveToNext());
            }
            if (mCursor != null && !mCursor.isClosed()) {
                mCursor.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), ex);
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, ex);
        }
        return list;
    }


    /**
     * Finds the one-time scheme whose purchase range contains the amount for the given ISIN, and
     * attaches the stored client status.
     */
    public Scheme getUpdatedSchemeOneTime(String purchaseAmount, String schemeType, String isin) {
        Scheme schemeSearch = null;
        try {
            // The amount is bound as a string, so the BETWEEN comparison follows SQLite type
            // affinity of the Minimum/MaximumPurchaseAmount columns; if those columns hold text,
            // "500" is compared lexically, not numerically. Returns null when no row matches or on
            // any exception.
            Cursor cursor = db.rawQuery("Select distinct * from SchemeOneTime\n" +
                    "where ? BETWEEN MinimumPurchaseAmount and MaximumPurchaseAmount and ISIN =? limit 1",
                    new String[]{purchaseAmount, isin});

            if (cursor.moveToFirst()) {
                do {
                    // The column is looked up by name because the query selects all columns; only
                    // column 0 is assumed to be the scheme code. The loop runs at most once
                    // because of "limit 1".
                    String responseGson = cursor.getString(cursor.getColumnIndex("response"));
                    Gson gson = new Gson();
                    schemeSearch = gson.fromJson(responseGson, Scheme.class);
                    // Overwrites the scheme code inside the parsed response with the table's first
                    // column, so the stored row, not the JSON, decides the code sent onward.
                    schemeSearch.getXsipOneTimeOrderTransaction().setSchemeCd(cursor.getString(0));

                    //to set client status
                    String clientStatusGson = cursor.getString(cursor.getColumnIndex("ClientStatus"));
                    ClientStatus clientStatus = gson.fromJson(clientStatusGson, ClientStatus.class);
                    schemeSearch.setClientStatus(clientStatus);

                } while (cursor.moveToNext());
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), ex);
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, ex);
        }
        return schemeSearch;
    }

    /**
     * Collects SIP scheme details whose instalment range contains the amount for the ISIN and
     * frequency.
     */
    public ArrayList<SipSchemeDetailsList> getUpdatedSchemeSip(String amount, String isin, String frequencyName) {
        ArrayList<SipSchemeDetailsList> sipSchemeDetailsList = new ArrayList<>();
        try {
            // Unlike the one-time lookup there is no limit, so every row matching amount, ISIN and
            // frequency contributes.
            Cursor cursor = db.rawQuery("Select distinct * from SchemeSIP  \n" +
                    "where ? BETWEEN SIPMINIMUMINSTALLMENTAMOUNT and SIPMAXIMUMINSTALLMENTAMOUNT and ISIN =? and SIPFREQUENCY =?",
                    new String[]{amount, isin, frequencyName});

            if (cursor.moveToFirst()) {
                do {
                    String responseGson = cursor.getString(cursor.getColumnIndex("Response"));
                    Gson gson = new Gson();
                    // Each matching row's "Response" column holds a JSON array; every element
                    // becomes one list entry, so two matching rows with three elements each yield
                    // six entries.
                    JSONArray array = new JSONArray(responseGson);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        SipSchemeDetailsList sipsearch = new SipSchemeDetailsList();
                        sipsearch = gson.fromJson(object.toString(), SipSchemeDetailsList.class);
                        sipSchemeDetailsList.add(sipsearch);
                    }
                } while (cursor.moveToNext());
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), ex);
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, ex);
        }
        return sipSchemeDetailsList;
    }


    /**
     * Cities of one state and country, sorted by name.
     */
    public ArrayList<City> getcityList(int stateId, int countryId) {
        ArrayList<City> cityList = new ArrayList<>();

        // Placeholder with id -1 always at index 0, so the list is never empty even when no cities
        // exist for the state.
        City city = new City();
        city.setCityId(-1);
        city.setCityName("Select City");
        cityList.add(city);

        try {
            Cursor cursor = db.query("mst_Cities", new String[]{
                            "city_id",
                            "city_name"
                    }, "State_Id=? AND Country_Id=?",
                    new String[]{String.valueOf(stateId), String.valueOf(countryId)}, null,
                    null, "city_name", null);
            Utility.logVerbose("Count", cursor.getCount() + " " + cursor.getColumnCount());
            if (cursor.moveToFirst()) {
                do {
                    City cities = new City();
                    cities.setCityId(cursor.getInt(0));
                    cities.setCityName(cursor.getString(1));
                    cityList.add(cities);
                } while (cursor.moveToNext());
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception ex) {
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, ex);
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), ex);

            Utility.logError("Exception in getData3", ex.toString());
        }
        return cityList;
    }

    public void insertClientImagesData(String ums_id, String imageName) {
        Utils.showLog("DatabaseManager", "insertClientImagesData_OK");
        try {
            // Empty ums_id or image name inserts nothing and reports nothing.
            if (!TextUtils.isEmpty(ums_id) && !TextUtils.isEmpty(imageName)) {
                // The key pairs ums_id with a time-based suffix from Utility.primaryKeyDateFormat;
                // two inserts that produce the same suffix make insertOrThrow fail, which the
                // catch only logs.
                String primKey = ums_id + "_" + Utility.primaryKeyDateFormat();
                ContentValues cv = null;
                cv = new ContentValues();
                cv.put("id", primKey);
                cv.put("ums_id", ums_id);
                cv.put("image_name", imageName);
                db.insertOrThrow("Client_Image_Async", null, cv);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            Utility.logError("Exception", "Applicant image save Exception");
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), ex);
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, ex);
        }
    }

    /**
     * Plain insert per element with no duplicate check; a null list throws NullPointerException
     * inside the try and is only logged. Rows already inserted before a failure stay.
     */
    public void insertClientInvestmentData(List<InvestmentSummarylist> dataList) {
        try {
            for (int i = 0; i < dataList.size(); i++) {
                ContentValues cv = new ContentValues();
                cv.put("Client_Code", dataList.get(i).getUserID());
                cv.put("Folio_No", dataList.get(i).getFolioNo());
                cv.put("RTAScheme_Code", dataList.get(i).getRTASchemeCode());
                cv.put("Amc_Code", dataList.get(i).getaMCCode());
                db.insert("Client_Investment", null, cv);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), ex);
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, ex);
        }
    }

    /**
     * Stores or replaces the image JSON for a client and triggers background sync when online. The
     * activity must be alive, since the sync is posted to its UI thread.
     */
    public void insertGsonImagesData(final Activity activity, String ums_id, final String gson) {
        Utils.showLog("DatabaseManager", "insertGsonImagesData_OK");
        try {
            if (!TextUtils.isEmpty(ums_id) && !TextUtils.isEmpty(gson)) {
                // The id is the same time-based key shape as the image rows; if a row with this id
                // exists, its gson and status are replaced instead of adding a second row.
                final String primKey = ums_id + "_" + Utility.primaryKeyDateFormat();
                ContentValues cv = null;
                cv = new ContentValues();
                cv.put("id", primKey);
                cv.put("gson", gson);
                // Status "0" marks the row as not yet synced, including when an existing row is
                // overwritten.
                cv.put("status", "0");
                Cursor cursor = db.query("ClientImageSyncGson", new String[]{"gson"},
                        "id =?", new String[]{primKey}, null, null, null);
                if (cursor.moveToFirst() && cursor.getCount() > 0) {
                    db.update("ClientImageSyncGson", cv, "id =?", new String[]{primKey});
                } else {
                    db.insert("ClientImageSyncGson", null, cv);
                }


                // Sync is started on the UI thread after the row is written, so the service sees
                // the new row. With no network, only an error note is saved and the row waits for
                // a later sync.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (Common.isNetworkAvailable(activity)) {
                            AppSyncDataService.enqueueWork(activity, new Intent());
                            Utility.logError("CLIENT CREATED  ", " STARTING AppSyncDataService.class");
                        } else {
                            Gson parser = new Gson();
                            getInstance(context).saveError(parser.toJson("Image json in local db --> " + gson));
                        }
                    }
                });


                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } else {
                // Empty input still leaves a trace in the error log, unlike
                // insertClientImagesData.
                Gson parser = new Gson();
                getInstance(context).saveError(parser.toJson("Image json not created as it is empty"));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            Utility.logError("Exception", "Applicant image save Exception");
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), ex);
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, ex);
        }
    }

    public void insertIfsc() {
        // The table is emptied before the transaction starts, so the delete is not rolled back if
        // the import below fails.
        InputStream is = context.getResources().openRawResource(R.raw.ifscdata);
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        ProvidentialDatabase.getDatabasePath(context);

        String line = "";

        int rowCount_del = db.delete("mst_IFSCCodeData", null, null);
        Utility.logError("ROW DELETE COUNT ", "" + rowCount_del);
        db.beginTransaction();
        try {

            while ((line = reader.readLine()) != null) {

                // Each line needs at least nine comma-separated fields: bank, IFSC, MICR, branch,
                // address, contact, city, district and state. Only IOException is caught here, so
                // a shorter line throws past this method after the finally block has run.
                String[] data = line.split(",");

                 if (db != null) {
                    if (db.isOpen()) {
                        ContentValues values = new ContentValues();
                        values.put("BANK", data[0]);
                        values.put("IFSC", data[1]);
                        values.put("MICR", data[2]);
                        // '|' stands in for commas inside the comma-separated fields
                        values.put("BRANCH", data[3].replace("|",","));
                        values.put("ADDRESS", data[4].replace("|",","));
                        values.put("CONTACT", data[5]);
                        values.put("CITY", data[6]);
                        values.put("DISTRICT", data[7]);
                        values.put("STATE", data[8]);
                        int id = (int) db.insert("mst_IFSCCodeData", null, values);
                        if (id > 0) {
                            Utility.logError("INSERTED SUCCESS " + data[1], " " + id);
                        } else {
                            Utility.logError("INSERTED FAILED " + data[1], " " + id);
                        }

                    }
                }
            }
            // This is reached only when every line was read. Otherwise endTransaction discards all
            // inserts from this run.
            db.setTransactionSuccessful();
        }
        catch (IOException e1) {
            Utility.logError("EXCEPTIONS ", e1.getMessage() + "");
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e1);
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e1);
        } finally {
            db.endTransaction();
            if(db.isOpen())
                Utility.logError("db ---", "Open");
            else
                Utility.logError("db ---", "Close");
            // This is set in the finally block, so the flag is written even when the import
            // stopped early.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("isIfscUpdated", true).apply();
            try {
                is.close();
            } catch (IOException e) {
                throw new RuntimeException("Error while closing input stream: " + e);
            }

        }
    }
    // Entries with the same folio number and scheme code are merged into one row
    public void insertInvestmentData(List<InvestmentSummarylist> listIn) {
        try {
            db.delete("InvestmentData", null, null);
            for (int i = 0; i < listIn.size(); i++) {
                Gson parser = new Gson();
                String s = parser.toJson(listIn.get(i));
                Cursor cursor1 = db.query("InvestmentData", null,
                        "folio_number=?" + " AND " + "scheme_code=?",
                        new String[]{listIn.get(i).getFolioNo()
                                , listIn.get(i).getRTASchemeCode()},
                        null, null, null);
                if (cursor1.moveToFirst() && cursor1.getCount() > 0) {
                    ContentValues values = new ContentValues();
                    // The column positions are units 2, investment 3, current_value 4, percentage
                    // 5, arrow 6 and response 7. The table's column order must keep these
                    // positions.
                    Double getUnitsCursorWise = cursor1.getDouble(2);
                    Double getInvesCursorWise = cursor1.getDouble(3);
                    Double getCurrentValueCursorwiseValue = cursor1.getDouble(4);

                    // The amounts of a repeated folio and scheme add up. For example, investments
                    // of 1000 and 500 give a stored value of 1500.
                    Double getInvestment = listIn.get(i).getTotalInvestment()
                            + getInvesCursorWise;
                    Double getCurrentValueInvestMent = listIn.get(i).getCurrentTotalValue()
                            + getCurrentValueCursorwiseValue;
                    Double getUnits = listIn.get(i).getUnits()
                            + getUnitsCursorWise;
                    //validations for second folio: arrow and % -----

                    String getArrowDirection="";
                    String getchangePercentage="";

                    // An empty stored arrow always takes the incoming arrow and percentage.
                    if (TextUtils.isEmpty(cursor1.getString(6))){
                        getArrowDirection = listIn.get(i).getArrowDirection();
                        getchangePercentage = String.valueOf(listIn.get(i).getChangePercentage());
                    } else if (cursor1.getString(6).equalsIgnoreCase("UP")
                            &&listIn.get(i).getArrowDirection().equalsIgnoreCase("UP")){
                        // When both arrows are UP, the larger percentage wins. For example, a
                        // stored 2.0 and an incoming 3.5 keep 3.5.
                        if (Double.parseDouble(cursor1.getString(5))<listIn.get(i).getChangePercentage()){
                            getArrowDirection = listIn.get(i).getArrowDirection();
                            getchangePercentage = String.valueOf(listIn.get(i).getChangePercentage());
                        }else {
                            getArrowDirection = cursor1.getString(6);
                            getchangePercentage = cursor1.getString(5);
                        }
                    } else if (cursor1.getString(6).equalsIgnoreCase("Down")
                            &&listIn.get(i).getArrowDirection().equalsIgnoreCase("UP")){
                        // A stored Down meeting an incoming UP always switches to the incoming
                        // values.
                        getArrowDirection = listIn.get(i).getArrowDirection();
                        getchangePercentage = String.valueOf(listIn.get(i).getChangePercentage());
                    }else if (cursor1.getString(6).equalsIgnoreCase("UP")
                            &&listIn.get(i).getArrowDirection().equalsIgnoreCase("Down")){
                        // A stored UP meeting an incoming Down always keeps the stored values.
                        getArrowDirection = cursor1.getString(6);
                        getchangePercentage = cursor1.getString(5);
                    }
                    else if (cursor1.getString(6).equalsIgnoreCase("Down")
                            &&listIn.get(i).getArrowDirection().equalsIgnoreCase("Down")){
                        // When both arrows are Down, the smaller percentage wins. For example, a
                        // stored -2.5 and an incoming -4.0 keep -4.0.
                        if (Double.parseDouble(cursor1.getString(5))>listIn.get(i).getChangePercentage()){
                            getArrowDirection = listIn.get(i).getArrowDirection();
                            getchangePercentage = String.valueOf(listIn.get(i).getChangePercentage());
                        }else {
                            getArrowDirection = cursor1.getString(6);
                            getchangePercentage = cursor1.getString(5);
                        }

                    }else{
                        // Any other arrow text takes the incoming values.
                        getArrowDirection = listIn.get(i).getArrowDirection();
                        getchangePercentage = String.valueOf(listIn.get(i).getChangePercentage());
                    }

                    ///---- append the sip, stp, swp transaction lists of the portfolio --

                    InvestmentSummarylist mergedEntry = new Gson()
                            .fromJson(cursor1.getString(7),
                                    InvestmentSummarylist.class);
                    if (listIn.get(i).getActiveSIPList() != null) {
                        mergedEntry.getActiveSIPList()
                                .addAll(listIn.get(i).getActiveSIPList());
                    }
                    if (listIn.get(i).getActiveSTPList() != null) {
                        mergedEntry.getActiveSTPList()
                                .addAll(listIn.get(i).getActiveSTPList());
                    }
                    if (listIn.get(i).getActiveSWPList() != null) {
                        mergedEntry.getActiveSWPList()
                                .addAll(listIn.get(i).getActiveSWPList());
                    }
                    mergedEntry.setCurrentTotalValue(getCurrentValueInvestMent);
                    mergedEntry.setTotalInvestment(getInvestment);
                    mergedEntry.setUnits(getUnits);
                    mergedEntry.setArrowDirection(getArrowDirection);
                    double percentage;
                    // An empty percentage becomes 0.0 only inside the response object. The
                    // percentage column still receives the raw string.
                    if(TextUtils.isEmpty(getchangePercentage)){
                        percentage= 0.0;
                    }else{
                        percentage= Double.parseDouble(getchangePercentage);
                    }
                    mergedEntry.setChangePercentage(percentage);
                    String mergedJson = parser.toJson(mergedEntry);
                    values.put("folio_number", listIn.get(i).getFolioNo());
                    values.put("scheme_code", listIn.get(i).getRTASchemeCode());
                    values.put("investment", getInvestment);
                    values.put("current_value", getCurrentValueInvestMent);
                    values.put("percentage", getchangePercentage);
                    values.put("units", getUnits);
                    values.put("arrow", getArrowDirection);
                    values.put("response", mergedJson);
                    // The row is updated in place, keyed on the same folio and scheme pair that
                    // was queried.
                    db.update("InvestmentData", values,
                            "folio_number=?" + " AND " + "scheme_code=?",
                            new String[]{listIn.get(i).getFolioNo()
                                    , listIn.get(i).getRTASchemeCode()});

                } else {
                    ContentValues values = new ContentValues();
                    values.put("folio_number", listIn.get(i).getFolioNo());
                    values.put("scheme_code", listIn.get(i).getRTASchemeCode());
                    values.put("investment", listIn.get(i).getTotalInvestment());
                    values.put("current_value", listIn.get(i).getCurrentTotalValue());
                    values.put("percentage", listIn.get(i).getChangePercentage());
                    values.put("units", listIn.get(i).getUnits());
                    values.put("arrow", listIn.get(i).getArrowDirection());
                    // s was produced from the unmerged entry, so a first occurrence stores its own
                    // response unchanged.
                    values.put("response", s);
                    db.insert("InvestmentData", null, values);
                }
                // This close is skipped if an exception is thrown earlier in the loop body.
                if (!cursor1.isClosed()) {
                    cursor1.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            /* Save exception log in offline db. */
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
        }
    }

    /**
     * Each client replaces any row matching either its ums_id or its client code. Two old rows can
     * be removed for a single insert. There is no transaction, so rows written before an exception
     * stay in the table.
     */
    public void insertUpdatedClientData(ArrayList<ClientList> clientList) {
        try {
            for (int i = 0; i < clientList.size(); i++) {
                ContentValues values = new ContentValues();
                values.put("Client_Name", clientList.get(i).getClientName());
                values.put("CLIENT_CODE", clientList.get(i).getClientCode());
                values.put("ums_id", clientList.get(i).getUmsId());
                values.put("created_by", clientList.get(i).getSubBrokerCode());
                values.put("modified_date", clientList.get(i).getLastUpdatedDatetime());
                values.put("isSync", 1);
                values.put("sync_code", 200);
                values.put("sync_message", "Success");
                values.put("status",clientList.get(i).getStatus());
                values.put("is_active",clientList.get(i).getIsActive());
                // Missing statuses are stored as empty strings rather than NULL.
                values.put("ProfileStatus",clientList.get(i).getProfilestatus()!=null ?clientList.get(i).getProfilestatus():"");
                values.put("KycStatus",clientList.get(i).getKYCstatus()!=null ?clientList.get(i).getKYCstatus():"");
                values.put("TaxStatus",clientList.get(i).getTaxStatus()!=null ?clientList.get(i).getTaxStatus():"");
                values.put("InvestmentStatus",clientList.get(i).getInvestmentStatus()!=null ?clientList.get(i).getInvestmentStatus():"");
                values.put("HoldingStatus",clientList.get(i).getHoldingStatus()!=null ?clientList.get(i).getHoldingStatus():"");
                values.put("EditProfileMessage",clientList.get(i).getEditProfileMessage()!=null ?clientList.get(i).getEditProfileMessage():"");
                // The delete must come before the insert, or the new row would match the same
                // condition and be removed.
                db.delete("User_Clients", "ums_id=? OR CLIENT_CODE=?",new String[]{clientList.get(i).getUmsId(),clientList.get(i).getClientCode()});

                db.insert("User_Clients", null, values);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
        }

    }
    /**
     * This counts image sync rows that have a non-empty gson and status '1'. It returns 0 if the
     * query fails.
     */
    public int isSignaturesUploadFailed(){
        int count =0;
        try{
            Cursor cursor = db.rawQuery("select id, gson from ClientImageSyncGson where gson !='' " + "AND status = '1' ", null);
            count = cursor.getCount();

        }catch (SQLiteException e){
            Utility.logError(TAG, e.getLocalizedMessage());
        }return count;
    }
    public Cursor readBankAddressNamefromDb(String keyword) {
        String where_close = null;
        String[] whereArgs = null;
        // "%20" is turned back into a space before the exact IFSC match.
        if (!TextUtils.isEmpty(keyword)) {
            if (keyword.contains("%20"))
                keyword = keyword.replaceAll("%20", " ");
            where_close = " WHERE IFSC = ? AND status ='1' ORDER BY IFSC";
            whereArgs = new String[]{keyword};
        }
        String selectQuery;
        if (!TextUtils.isEmpty(keyword)) {
            // IFSC is aliased as _id because CursorAdapter requires an _id column.
            selectQuery = "SELECT IFSC as _id, IFSC, BANK, BRANCH, ADDRESS, MICR from " + "mst_IFSCCodeData" + where_close;
        } else {
            // With no keyword, the filter IFSC = '' is used so that normally no rows come back
            // instead of the whole table.
            selectQuery = "SELECT IFSC as _id, IFSC, BANK, BRANCH, ADDRESS, MICR from " + "mst_IFSCCodeData where IFSC = ''";
        }

        Cursor cursor = db.rawQuery(selectQuery, whereArgs);
        // The cursor is moved to the first row only when it has rows. The caller owns the cursor
        // and must close it.
        if (cursor != null && cursor.getCount() > 0)
            cursor.moveToFirst();

        return cursor;
    }

    public Cursor readCityAccordingToStateCodefromDb(String keyword, int iCountryId, int iStateIdTemp) {
        String where_close = null;
        if (!TextUtils.isEmpty(keyword))
            if (keyword.contains("%20"))
                keyword = keyword.replaceAll("%20", " ");

        // The keyword is matched as a substring, so "mum" becomes "%mum%". The ids are compared as
        // text against trimmed columns, so stored values with surrounding spaces still match.
        where_close = (!TextUtils.isEmpty(keyword)) ? " WHERE city_name like ?" + " AND RTRIM(LTRIM(country_id)) = '" + iCountryId + "'" + " AND RTRIM(LTRIM(state_id)) = '" + iStateIdTemp + "'" + " ORDER BY city_name" : " WHERE city_name = '" + "'" + " AND RTRIM(LTRIM(country_id)) = '" + iCountryId + "'" + " AND RTRIM(LTRIM(state_id)) = '" + iStateIdTemp + "'" + " ORDER BY city_name";
        String[] whereArgs = (!TextUtils.isEmpty(keyword)) ? new String[]{"%" + keyword + "%"} : null;

        String selectQuery = "SELECT city_id as _id, city_id, city_name, state_id, country_id from "
                + "mst_Cities"
                + where_close;

        Cursor cursor = db.rawQuery(selectQuery, whereArgs);
        // If moving the cursor fails, the cursor is closed but still returned. The caller then
        // receives a closed cursor.
        if (cursor != null) {
            try {
                if (cursor.getCount() > 0)
                    cursor.moveToFirst();
            } catch (Exception e) {
                cursor.close();
                e.printStackTrace();
                /* Save exception log in offline db. */
                Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
            }
        }
        return cursor;
    }

    public Cursor readCityfromDb(String keyword, int iCountryId) {
        String where_close = null;
        if (!TextUtils.isEmpty(keyword))
            if (keyword.contains("%20"))
                keyword = keyword.replaceAll("%20", "");
        where_close = (!TextUtils.isEmpty(keyword)) ? " WHERE city_name like ?" + " AND RTRIM(LTRIM(country_id)) = '" + iCountryId + "'" + " ORDER BY city_name" : " WHERE city_name = '" + "'" + " AND RTRIM(LTRIM(country_id)) = '" + iCountryId + "'" + " ORDER BY city_name";
        String[] whereArgs = (!TextUtils.isEmpty(keyword)) ? new String[]{"%" + keyword + "%"} : null;

        String selectQuery = "SELECT city_id as _id, city_id, city_name, state_id, country_id from "
                + "mst_Cities"
                + where_close;
        Cursor cursor = db.rawQuery(selectQuery, whereArgs);

        if (cursor != null && cursor.getCount() > 0)
            cursor.moveToFirst();

        return cursor;
    }

    public Cursor readCountryfromDb(String keyword) {
        String where_close = null;
        if (!TextUtils.isEmpty(keyword))
            if (keyword.contains("%20"))
                keyword = keyword.replaceAll("%20", "");
        where_close = (!TextUtils.isEmpty(keyword)) ? " WHERE Country like ? ORDER BY Country" : " WHERE Country= '' ORDER BY Country";
        String[] whereArgs = (!TextUtils.isEmpty(keyword)) ? new String[]{"%" + keyword + "%"} : null;

        String selectQuery = "SELECT Country_Id as _id, Country_Id, Country_Code, Country from "
                + "mst_CountryNationality"
                + where_close;
        Cursor cursor = db.rawQuery(selectQuery, whereArgs);

        if (cursor != null && cursor.getCount() > 0)
            cursor.moveToFirst();

        return cursor;
    }

    /**
     * Unlike readBankAddressNamefromDb, this does a substring match and returns every IFSC row
     * when the keyword is empty.
     */
    public Cursor readIFSCfromDb(String keyword) {
        String where_close = null;
        String[] whereArgs = null;
        if (!TextUtils.isEmpty(keyword)) {
            if (keyword.contains("%20"))
                keyword = keyword.replaceAll("%20", " ");
            where_close = " WHERE IFSC like ? AND status ='1' ORDER BY IFSC";
            whereArgs = new String[]{"%" + keyword + "%"};
        }
        String selectQuery;
        if (!TextUtils.isEmpty(keyword))
            selectQuery = "SELECT IFSC as _id, IFSC, BANK, BRANCH, ADDRESS, MICR from "
                    + "mst_IFSCCodeData"
                    + where_close;
        else
            selectQuery = "SELECT IFSC as _id, IFSC, BANK, BRANCH, ADDRESS, MICR from "
                    + "mst_IFSCCodeData";
        Cursor cursor = db.rawQuery(selectQuery, whereArgs);

        if (cursor != null && cursor.getCount() > 0)
            cursor.moveToFirst();

        Objects.requireNonNull(cursor);
        return cursor;
    }

    public Cursor readManualTypeCityfromDb(String keyword, int iCountryId) {
        if (!TextUtils.isEmpty(keyword))
            if (keyword.contains("%20"))
                keyword = keyword.replaceAll("%20", " ");
        String where_close = " WHERE State_Name = ? AND Country_Id = '" + iCountryId + "'";
        // A null keyword becomes the literal text "null" through String.valueOf, so the match is
        // exact and case-sensitive.
        String[] whereArgs = new String[]{String.valueOf(keyword)};

        String selectQuery = "SELECT State_Id as _id, Country_Id, State_Id, State_Code, State_Name from "
                + "mst_StateCode"
                + where_close;
        Cursor cursor = db.rawQuery(selectQuery, whereArgs);
        if (cursor != null) {
            try {
                if (cursor.getCount() > 0)
                    cursor.moveToFirst();
            } catch (Exception e) {
                cursor.close();
                e.printStackTrace();
                /* Save exception log in offline db. */
                Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
            }
        }
        return cursor;
    }

    public Cursor readManualTypeCountryfromDb(String keyword) {
        if (!TextUtils.isEmpty(keyword))
            if (keyword.contains("%20"))
                keyword = keyword.replaceAll("%20", " ");
        String where_close = " WHERE Country = ? ";
        // The country match is exact, and a null keyword is searched as the text "null".
        String[] whereArgs = new String[]{String.valueOf(keyword)};

        String selectQuery = "SELECT Country_Id as _id, Country_Id, Country_Code, Country from "
                + "mst_CountryNationality"
                + where_close;

        Cursor cursor = db.rawQuery(selectQuery, whereArgs);


        if (cursor != null && cursor.getCount() > 0)
            cursor.moveToFirst();
        return cursor;

    }

    public Cursor readStatefromDb(String keyword, int iCountryId) {
        String where_close = null;
        if (!TextUtils.isEmpty(keyword))
            if (keyword.contains("%20"))
                keyword = keyword.replaceAll("%20", "");
        where_close = (!TextUtils.isEmpty(keyword)) ? " WHERE State_Name like ?" + " AND RTRIM(LTRIM(Country_Id)) = '" + iCountryId + "' " + " ORDER BY State_Name" : " WHERE State_Name = '" + "'" + " AND RTRIM(LTRIM(Country_Id)) = '" + iCountryId + "' " + " ORDER BY State_Name";
        String[] whereArgs = (!TextUtils.isEmpty(keyword)) ? new String[]{"%" + keyword + "%"} : null;

        String selectQuery = "SELECT State_Id as _id, Country_Id, State_Id, State_Code, State_Name from "
                + "mst_StateCode"
                + where_close;
        Cursor cursor = db.rawQuery(selectQuery, whereArgs);

        if (cursor != null && cursor.getCount() > 0)
            cursor.moveToFirst();
        return cursor;

    }

    /**
     * Insert failures are only printed, so the caller is never told that an error report was lost.
     */
    public void saveError(String error) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("error_report", error);
        try {
            db.insert("error", null, contentValues);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*
	 * Returns the stored instance, or a new one bound to the given database.
	 */
    public static DatabaseManager getInstance(Context context,
                                              SQLiteDatabase db) {
        // When no instance is stored, each call builds a new manager, and that constructor
        // replaces the shared database handle.
        DatabaseManager current = DatabaseManager.instance;
        return current == null ? new DatabaseManager(context, db) : current;
    }

    private DatabaseManager(Context context, SQLiteDatabase db) {
        this.context = context;
        // This assigns the static field, so creating any instance changes the database used by all
        // existing instances.
        this.db = db;
    }

    /**
     * Sip data.
     *
     * @param siplManageData the sipl manage data
     */
    public void saveSipData(JSONObject siplManageData) {
        if (siplManageData != null) {
            Cursor cursor1;
            try {

                Utils.showLog(
                        "DatabaseManager",
                        "saveSipData->"
                                + siplManageData.toString());
                JSONArray schemeList = siplManageData.getJSONArray("schemeList");
                if (schemeList != null && schemeList.length() > 0) {
                    String isin_list = "";
                    for (int i = 0; i < schemeList.length(); i++) {
                        JSONObject jsonObject = schemeList.getJSONObject(i);
                        if (jsonObject != null) {
                            JSONObject schemeDetails = jsonObject
                                    .getJSONObject("schemesDetail");
                            if (schemeDetails != null) {
                                String schemeCode = schemeDetails.getString("SchemeCode");
                                String isin = schemeDetails.getString("ISIN");
                                // The first scheme starts the list with no leading comma. Each
                                // later ISIN is appended as ",'value'" unless the list already
                                // contains it, so 'X' then 'Y' gives 'X','Y'. sqlEscapeString
                                // quotes each value, which lets the list be pasted straight into
                                // the NOT IN clause.
                                if (!TextUtils.isEmpty(isin) && i == 0) {
                                    isin_list = isin_list
                                            .concat(DatabaseUtils.sqlEscapeString(isin));
                                } else if (!TextUtils.isEmpty(isin) && !isin_list.contains(isin)) {
                                    isin_list = isin_list.concat(",")
                                            .concat(DatabaseUtils.sqlEscapeString(isin));

                                }
                                // The row is found by ISIN and SchemeCode and is inserted only
                                // when no such row exists. A stored row is never updated here, so
                                // new amounts or a new clientStatus do not reach a scheme that is
                                // already saved.
                                cursor1 = db
                                        .rawQuery(
                                                "Select ISIN from 'SchemeOneTime'\n"
                                                        + "where ISIN = ? and SchemeCode = ?",
                                                new String[]{isin, schemeCode});
                                ContentValues sipValues = new ContentValues();
                                sipValues.put("SchemeCode", schemeCode);
                                sipValues.put("ISIN", isin);
                                sipValues.put("MinimumPurchaseAmount", schemeDetails.getString("MinimumPurchaseAmount"));
                                String maxOneTimeAmount = "";
                                // The maximum is stored as an empty string when it is empty, the
                                // text "null", or numerically zero; otherwise the server's text is
                                // kept as is. A value Double.parseDouble cannot read throws, and
                                // the catch below then ends the whole save, leaving the rows
                                // already inserted in place.
                                if (!TextUtils.isEmpty(schemeDetails.getString("MaximumPurchaseAmount")) && !schemeDetails.getString("MaximumPurchaseAmount").equalsIgnoreCase("null")
                                        && Double.parseDouble(schemeDetails.getString("MaximumPurchaseAmount")) != 0) {
                                    maxOneTimeAmount = schemeDetails.getString("MaximumPurchaseAmount");
                                }
                                sipValues.put("MaximumPurchaseAmount", maxOneTimeAmount);
                                sipValues.put("response", schemeDetails.toString());
                                // The same clientStatus JSON is copied into every scheme row. When
                                // the key is absent or JSON null, an empty string is stored
                                // instead.
                                if (!siplManageData.isNull("clientStatus") && siplManageData.getJSONObject("clientStatus") != null) {
                                    sipValues.put("ClientStatus", siplManageData.getJSONObject("clientStatus").toString());
                                } else {
                                    sipValues.put("ClientStatus", "");
                                }
                                // Only the query result decides between inserting and doing
                                // nothing, so calling this twice with the same data adds no
                                // duplicate rows.
                                if (!cursor1.moveToFirst()) {
                                    db.insert("SchemeOneTime", null, sipValues);
                                }
                                if (!cursor1.isClosed()) {
                                    cursor1.close();
                                }
                                // getJSONArray throws when the key is missing, which stops
                                // processing of this and every later scheme.
                                JSONArray sipSchemeDetailsList = jsonObject.getJSONArray("sipSchemeDetailsList");
                                if (sipSchemeDetailsList != null && sipSchemeDetailsList.length() > 0) {
                                    Utils.showLog("DataBaseManager", "sipDetailList_Size-> " + sipSchemeDetailsList.length());
                                    for (int l = 0; l < sipSchemeDetailsList.length(); l++) {
                                        JSONObject sipSchemeDetails = sipSchemeDetailsList.getJSONObject(l).getJSONObject("sipSchemeDetails");
                                        if (sipSchemeDetails != null) {
                                            String frequency = sipSchemeDetails.getString("SIPFREQUENCY");
                                            // SIP rows are keyed by ISIN, SchemeCode and
                                            // SIPFREQUENCY, so one scheme can hold one row per
                                            // frequency. As with the one-time table, a row that
                                            // already exists is left unchanged.
                                            cursor1 = db
                                                    .rawQuery(
                                                            "Select ISIN from 'SchemeSIP'\n"
                                                                    + "where ISIN = ? and SchemeCode = ? and "
                                                                    + "SIPFREQUENCY = ?",
                                                            new String[]{isin, schemeCode, frequency});
                                            ContentValues schemeShow = new ContentValues();
                                            schemeShow.put("SchemeCode", schemeCode);
                                            schemeShow.put("SIPMINIMUMINSTALLMENTAMOUNT", sipSchemeDetails.getString("SIPMINIMUMINSTALLMENTAMOUNT"));
                                            String sipMaxInstAmount = "";
                                            // This uses the same empty, "null" or zero rule as the
                                            // one-time maximum above; an empty string means no
                                            // maximum was given.
                                            if (!TextUtils.isEmpty(sipSchemeDetails.getString("SIPMAXIMUMINSTALLMENTAMOUNT")) &&!sipSchemeDetails.getString("SIPMAXIMUMINSTALLMENTAMOUNT").equalsIgnoreCase("null")
                                                    && Double.parseDouble(sipSchemeDetails.getString("SIPMAXIMUMINSTALLMENTAMOUNT")) != 0) {
                                                sipMaxInstAmount = sipSchemeDetails.getString("SIPMAXIMUMINSTALLMENTAMOUNT");
                                            }
                                            schemeShow.put("SIPMAXIMUMINSTALLMENTAMOUNT", sipMaxInstAmount);
                                            schemeShow.put("SIPFREQUENCY", sipSchemeDetails.getString("SIPFREQUENCY"));
                                            schemeShow.put("SIPMINIMUMINSTALLMENTNUMBERS", sipSchemeDetails.getString("SIPMINIMUMINSTALLMENTNUMBERS"));
                                            schemeShow.put("SIPMAXIMUMINSTALLMENTNUMBERS", sipSchemeDetails.getString("SIPMAXIMUMINSTALLMENTNUMBERS"));
                                            // Response holds the whole sipSchemeDetailsList, not
                                            // just this entry, so every frequency row of a scheme
                                            // carries the same list.
                                            schemeShow.put("Response", sipSchemeDetailsList.toString());
                                            schemeShow.put("ISIN", isin);
                                            schemeShow.put("SIPMAXIMUMGAP", sipSchemeDetails.getString("SIPMAXIMUMGAP"));
                                            if (!cursor1.moveToFirst()) {
                                                db.insert("SchemeSIP", null, schemeShow);
                                            }
                                            if (!cursor1.isClosed()) {
                                                cursor1.close();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // This removes every SchemeOneTime ISIN that is not in the escaped list built
                    // above, plus its SchemeSIP rows, so both tables end up holding only the
                    // schemes named in this response. For example, if A, B and C are stored and
                    // the response lists A and C, then B's rows are deleted from both tables.
                    Cursor schemeCursor = db
                            .rawQuery(
                                    "select distinct ISIN from SchemeOneTime where ISIN not in ("
                                            + isin_list
                                            + ")", null);
                    if (schemeCursor.moveToFirst()) {
                        do {
                            if (!TextUtils.isEmpty(schemeCursor.getString(0))) {
                                // Both tables are cleared for the ISIN together, so no SIP row
                                // remains for a scheme whose one-time row is gone.
                                db.delete(
                                        "SchemeOneTime",
                                        "ISIN in (?)",
                                        new String[]{schemeCursor.getString(0)});
                                db.delete(
                                        "SchemeSIP",
                                        "ISIN in (?)",
                                        new String[]{schemeCursor.getString(0)});
                            }

                        } while (schemeCursor.moveToNext());
                    }
                    if (!schemeCursor.isClosed()) {
                        schemeCursor.close();
                    }

                }
            } catch (Exception e) {
                // Failures are only logged and reported, with no transaction around the writes, so
                // inserts and deletes made before the failure stay in the database.
                e.printStackTrace();
                Utility.saveExceptionLog(
                        context,
                        TAG,
                        String.valueOf(new Throwable()
                                .getStackTrace()[0].getLineNumber()),
                        e);
                Mint.logException(
                        String.valueOf(new Throwable()
                                .getStackTrace()[0].getLineNumber()),
                        TAG,
                        e);
            }
        }
    }

    /**
     * Stores one STP scheme from "SchemesDetail" using the same insert-if-absent rules as
     * saveSipData. The cleanup at the end keeps only this scheme's ISIN, so every other stored
     * scheme and its SIP rows are deleted.
     */
    public void saveStpData(JSONObject stplManageData) {
        if (stplManageData != null) {
            Cursor cursor1;
            try {
                JSONObject schemeDetails = stplManageData.getJSONObject("SchemesDetail");
                String isin_list = "";
                if (schemeDetails != null) {
                    String schemeCode = schemeDetails.getString("SchemeCode");
                    String isin = schemeDetails.getString("ISIN");
                    // Only one scheme is handled, so the list holds at most this single quoted
                    // ISIN.
                    if (!TextUtils.isEmpty(isin)) {
                        isin_list = isin_list
                                .concat(DatabaseUtils.sqlEscapeString(isin));
                    } else if (!TextUtils.isEmpty(isin) && !isin_list.contains(isin)) {
                        isin_list = isin_list.concat(",")
                                .concat(DatabaseUtils.sqlEscapeString(isin));

                    }
                    cursor1 = db
                            .rawQuery(
                                    "Select ISIN from 'SchemeOneTime'\n"
                                            + "where ISIN = ? and SchemeCode = ?",
                                    new String[]{isin, schemeCode});
                    ContentValues sipValues = new ContentValues();
                    sipValues.put("SchemeCode", schemeCode);
                    sipValues.put("ISIN", isin);
                    sipValues.put("MinimumPurchaseAmount", schemeDetails.getString("MinimumPurchaseAmount"));
                    String maxOneTimeAmount = "";
                    if (!TextUtils.isEmpty(schemeDetails.getString("MaximumPurchaseAmount")) && !schemeDetails.getString("MaximumPurchaseAmount").equalsIgnoreCase("null")
                            && Double.parseDouble(schemeDetails.getString("MaximumPurchaseAmount")) != 0) {
                        maxOneTimeAmount = schemeDetails.getString("MaximumPurchaseAmount");
                    }
                    sipValues.put("MaximumPurchaseAmount", maxOneTimeAmount);
                    sipValues.put("response", schemeDetails.toString());
                    if (!stplManageData.isNull("clientStatus") && stplManageData.getJSONObject("clientStatus") != null) {
                        sipValues.put("ClientStatus", stplManageData.getJSONObject("clientStatus").toString());
                    } else {
                        sipValues.put("ClientStatus", "");
                    }
                    if (!cursor1.moveToFirst()) {
                        db.insert("SchemeOneTime", null, sipValues);
                    }
                    if (!cursor1.isClosed()) {
                        cursor1.close();
                    }
                    // Unlike saveSipData, the SIP list is read from the top-level object rather
                    // than from the scheme entry.
                    JSONArray sipSchemeDetailsList = stplManageData.getJSONArray("sipSchemeDetailsList");
                    if (sipSchemeDetailsList != null && sipSchemeDetailsList.length() > 0) {
                        for (int l = 0; l < sipSchemeDetailsList.length(); l++) {
                            JSONObject sipSchemeDetails = sipSchemeDetailsList.getJSONObject(l).getJSONObject("sipSchemeDetails");
                            if (sipSchemeDetails != null) {
                                String frequency = sipSchemeDetails.getString("SIPFREQUENCY");
                                // Rows are keyed by ISIN, SchemeCode and SIPFREQUENCY and are
                                // inserted only when missing. This table gets no SIPMAXIMUMGAP
                                // value from this method.
                                cursor1 = db
                                        .rawQuery(
                                                "Select ISIN from 'SchemeSIP'\n"
                                                        + "where ISIN = ? and SchemeCode = ? and "
                                                        + "SIPFREQUENCY = ?",
                                                new String[]{isin, schemeCode, frequency});
                                ContentValues schemeShow = new ContentValues();
                                schemeShow.put("SchemeCode", schemeCode);
                                schemeShow.put("SIPMINIMUMINSTALLMENTAMOUNT", sipSchemeDetails.getString("SIPMINIMUMINSTALLMENTAMOUNT"));
                                String sipMaxInstAmount = "";
                                if (!TextUtils.isEmpty(sipSchemeDetails.getString("SIPMAXIMUMINSTALLMENTAMOUNT")) && !sipSchemeDetails.getString("SIPMAXIMUMINSTALLMENTAMOUNT").equalsIgnoreCase("null")
                                        && Double.parseDouble(sipSchemeDetails.getString("SIPMAXIMUMINSTALLMENTAMOUNT")) != 0) {
                                    sipMaxInstAmount = sipSchemeDetails.getString("SIPMAXIMUMINSTALLMENTAMOUNT");
                                }
                                schemeShow.put("SIPMAXIMUMINSTALLMENTAMOUNT", sipMaxInstAmount);
                                schemeShow.put("SIPFREQUENCY", sipSchemeDetails.getString("SIPFREQUENCY"));
                                schemeShow.put("SIPMINIMUMINSTALLMENTNUMBERS", sipSchemeDetails.getString("SIPMINIMUMINSTALLMENTNUMBERS"));
                                schemeShow.put("SIPMAXIMUMINSTALLMENTNUMBERS", sipSchemeDetails.getString("SIPMAXIMUMINSTALLMENTNUMBERS"));
                                schemeShow.put("Response", sipSchemeDetailsList.toString());
                                schemeShow.put("ISIN", isin);
                                if (!cursor1.moveToFirst()) {
                                    db.insert("SchemeSIP", null, schemeShow);
                                }
                                if (!cursor1.isClosed()) {
                                    cursor1.close();
                                }
                            }
                        }
                    }
                }
                Cursor schemeCursor = db
                        .rawQuery(
                                "select distinct ISIN from SchemeOneTime where ISIN not in ("
                                        + isin_list
                                        + ")", null);
                if (schemeCursor.moveToFirst()) {
                    do {
                        if (!TextUtils.isEmpty(schemeCursor.getString(0))) {
                            db.delete(
                                    "SchemeOneTime",
                                    "ISIN in (?)",
                                    new String[]{schemeCursor.getString(0)});
                            db.delete(
                                    "SchemeSIP",
                                    "ISIN in (?)",
                                    new String[]{schemeCursor.getString(0)});
                        }

                    } while (schemeCursor.moveToNext());
                }
                if (!schemeCursor.isClosed()) {
                    schemeCursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Utility.saveExceptionLog(
                        context,
                        TAG,
                        String.valueOf(new Throwable()
                                .getStackTrace()[0].getLineNumber()),
                        e);
                Mint.logException(
                        String.valueOf(new Throwable()
                                .getStackTrace()[0].getLineNumber()),
                        TAG,
                        e);
            }
        }
    }

    /**
     * PanBelonging "1" to "4" sets the flag column for the first, second or third applicant's PAN
     * or the guardian's PAN to 1 for this client. Any other value changes nothing. The in-memory
     * client bean is updated only when it holds the same client code, compared without regard to
     * case.
     */
    public void setPanStatus(String client_code, PanStatus panStatus) {
        try {
            // A null PanBelonging or bean throws here and is only logged by the catch; the
            // database update may already have run when the bean check fails.
            if (panStatus.getPanBelonging().equalsIgnoreCase("1")) {
                ContentValues cv = new ContentValues();
                cv.put("app_name_one_pan", 1);
                db.update("User_Clients", cv, "CLIENT_CODE=?",
                        new String[]{client_code});
                Utility.logError("app_name_one_pan ", client_code);
                if (EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase(client_code)) {
                    EditProfileManager.getClientCreationBean().setOne_pan_status(1);
                }
            } else if (panStatus.getPanBelonging().equalsIgnoreCase("2")) {
                ContentValues cv = new ContentValues();
                cv.put("app_name_two_pan", 1);
                Utility.logError("app_name_two_pan ", client_code);
                db.update("User_Clients", cv, "CLIENT_CODE=?",
                        new String[]{client_code});
                if (EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase(client_code)) {
                    EditProfileManager.getClientCreationBean().setTwo_pan_status(1);
                }
            } else if (panStatus.getPanBelonging().equalsIgnoreCase("3")) {
                ContentValues cv = new ContentValues();
                cv.put("app_name_three_pan", 1);
                Utility.logError("app_name_three_pan ", client_code);
                db.update("User_Clients", cv, "CLIENT_CODE=?",
                        new String[]{client_code});
                if (EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase(client_code)) {
                    EditProfileManager.getClientCreationBean().setThree_pan_status(1);
                }
            } else if (panStatus.getPanBelonging().equalsIgnoreCase("4")) {
                ContentValues cv = new ContentValues();
                cv.put("guardian_pan", 1);
                Utility.logError("guardian_pan ", client_code);
                db.update("User_Clients", cv, "CLIENT_CODE=?",
                        new String[]{client_code});
                if (EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase(client_code)) {
                    EditProfileManager.getClientCreationBean().setGuardian_pan_status(1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utility.saveExceptionLog(
                    context,
                    TAG,
                    String.valueOf(new Throwable()
                            .getStackTrace()[0].getLineNumber()),
                    e);
            Mint.logException(
                    String.valueOf(new Throwable()
                            .getStackTrace()[0].getLineNumber()),
                    TAG,
                    e);
        }
    }

    /**
     * This method performs an insert or update operation into database.
     *
     * @param listProduct product list object returns from server.
     */
    public void setProductCategoryList(ArrayList<ProductCategoriesList> listProduct) {
        // This inserts or updates each product by Product_id. A null list does nothing, and an
        // item that fails stops the loop, while earlier items stay written.
        try {
            Cursor cursor;
            for (int i = 0; listProduct != null && i < listProduct.size(); i++) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("Product_id", listProduct.get(i).getProductId());
                contentValues.put("Product_name", listProduct.get(i).getProductName());
                contentValues.put("Description", listProduct.get(i).getDescription());
                contentValues.put("status", listProduct.get(i).getStatus());
                contentValues.put("created_date", listProduct.get(i).getCreatedDate());
                contentValues.put("modified_date", listProduct.get(i).getModifiedDate());
                contentValues.put("imagePath", listProduct.get(i).getImagePath());
                // Integer.valueOf throws on a non-numeric action value, which ends the loop
                // through the catch.
                contentValues.put("action_performed", Integer.valueOf(listProduct.get(i).getPerform_Action()));

                cursor = db.query("ProductCategoriesList", new String[]{
                                "Product_name"},
                        "Product_id=?", new String[]{String.valueOf(listProduct.get(i).getProductId())},
                        null, null, null, null);
                // An existing row is overwritten with every column, including dates and status, so
                // the server's values replace the local ones.
                if (cursor.moveToFirst()
                        && cursor.getCount() > 0) {
                    db.update("ProductCategoriesList",
                            contentValues, "Product_id=?",
                            new String[]{String.valueOf(listProduct.get(i).getProductId())});
                } else {
                    db.insert("ProductCategoriesList",
                            null, contentValues);
                }
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            Utils.showLog("DatabaseManager_Exception", "E-> " + e.getMessage(), "", "");
            e.printStackTrace();
            Utility.saveExceptionLog(
                    context,
                    TAG,
                    String.valueOf(new Throwable()
                            .getStackTrace()[0].getLineNumber()),
                    e);
            Mint.logException(
                    String.valueOf(new Throwable()
                            .getStackTrace()[0].getLineNumber()),
                    TAG,
                    e);
        }
    }

    /**
     * Marks an image sync row as done.
     *
     * @param _id the id of the image sync row
     */
    public void setStatusImagePath(String _id) {
        try {
            Utility.logError("ClientImageSyncGson -- ", _id);
            ContentValues cv = new ContentValues();
            // Status is stored as the text "1", and the update matches rows by the id column.
            cv.put("status", "1");
            db.update("ClientImageSyncGson", cv, "id = ?",
                    new String[]{_id});

        } catch (Exception e) {
            e.printStackTrace();
            Utility.saveExceptionLog(
                    context,
                    TAG,
                    String.valueOf(new Throwable()
                            .getStackTrace()[0].getLineNumber()),
                    e);
            Mint.logException(
                    String.valueOf(new Throwable()
                            .getStackTrace()[0].getLineNumber()),
                    TAG,
                    e);
        }
    }

    /**
     * Sets transaction list.
     *
     * @param listTransaction the transaction list
     */
    public void setTransactionList(ArrayList<TransactionTypeList> listTransaction) {
        // This inserts or updates each transaction type by TransactionTypeId; a null list does
        // nothing.
        try {
            Cursor cursor;
            for (int i = 0; listTransaction != null
                    && i < listTransaction.size(); i++) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("TransactionTypeId", listTransaction.get(i)
                        .getTransactionTypeId());
                contentValues.put("TransactionName", listTransaction.get(i)
                        .getTransactionName());
                contentValues.put("status", listTransaction.get(i).getStatus());
                contentValues.put("created_date", listTransaction.get(i)
                        .getCreatedDate());
                contentValues.put("modified_date", listTransaction.get(i)
                        .getModifiedDate());

                // All columns are fetched only to test whether the row exists; the count decides
                // between update and insert.
                cursor = db.query("TransactionTypeList", null,
                        "TransactionTypeId=?",
                        new String[]{String.valueOf(listTransaction.get(i)
                                .getTransactionTypeId())}, null, null, null);
                if (cursor.moveToFirst()
                        && cursor.getCount() > 0) {
                    db.update("TransactionTypeList", contentValues,
                            "TransactionTypeId=?", new String[]{String
                                    .valueOf(listTransaction.get(i).getTransactionTypeId())});
                } else {
                    db.insert("TransactionTypeList", null, contentValues);
                }
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Mint.logException(
                    String.valueOf(new Throwable()
                            .getStackTrace()[0].getLineNumber()),
                    TAG,
                    e);
            Utility.saveExceptionLog(
                    context,
                    TAG,
                    String.valueOf(new Throwable()
                            .getStackTrace()[0].getLineNumber()),
                    e);
        }
    }

    /**
     * Update genreated client code.
     *
     * @param clientCode the client code
     * @param umsId      the ums id
     */
    public void updateGenreatedClientCode(String clientCode, String umsId) {
        // The same CLIENT_CODE is written to all three tables for the ums_id so they keep pointing
        // at one client. There is no try block here, so an exception from any update reaches the
        // caller, and the tables updated before it keep their change.
        ContentValues cv = new ContentValues();
        cv.put("CLIENT_CODE", clientCode);
        db.update("ClientMasterMFD", cv, "ums_id"
                + " =?", new String[]{umsId});
        db.update("ClientFatcaReportUpload", cv,
                "ums_id" + " =?",
                new String[]{umsId});
        db.update("User_Clients", cv, "ums_id"
                + " =?", new String[]{umsId});
    }

    /**
     * Update response code and messgae.
     *
     * @param umsId       the ums id
     * @param isSync      the is sync
     * @param sync_code   the sync code
     * @param sync_message the sync message
     */
    public void updateResponseCodeAndMessgae(String umsId, String isSync,
                                             String sync_code, String sync_message) {
        // The sync flag, code and message are written together to the User_Clients rows with this
        // ums_id. Exceptions reach the caller.
        ContentValues cv = new ContentValues();
        cv.put("isSync", isSync);
        cv.put("sync_code", sync_code);
        cv.put("sync_message", sync_message);
        db.update("User_Clients", cv, "ums_id"
                + " =?", new String[]{umsId});

    }
}
