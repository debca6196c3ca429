package com.ralvodex.production.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.PanStatus;
import com.ralvodex.production.model.ProductCategoriesList;
import com.ralvodex.production.model.TransactionTypeList;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.splunk.mint.t;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

public class DatabaseManager {

    private final String TAG = DatabaseManager.class.getName();
    private static DatabaseManager instance = null;
    /**
     * This field is static, so every DatabaseManager shares the database most recently passed to
     * the constructor.
     */
    private static SQLiteDatabase db;
    private Context context;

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
                t.j(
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
                t.j(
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
            t.j(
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
            t.j(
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
            t.j(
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
            t.j(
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
