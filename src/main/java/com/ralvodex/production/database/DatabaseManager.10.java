package com.ralvodex.production.database;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import com.google.gson.Gson;
import com.ralvodex.production.model.City;
import com.ralvodex.production.model.GetClientDetail.ClientStatus;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummarylist;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SipSchemeDetailsList;
import com.ralvodex.production.model.SourceOfWealth;
import com.ralvodex.production.model.State;
import com.ralvodex.production.model.TaxStatus;
import com.ralvodex.production.model.TransactionFolioNo;
import com.ralvodex.production.model.TransactionTypeList;
import com.ralvodex.production.service.AppSyncDataService;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.splunk.mint.t;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DatabaseManager {

    private static SQLiteDatabase db;
    private final String TAG = DatabaseManager.class.getName();
    private Context context;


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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, ex);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, ex);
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
                t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG,Ex);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, ex);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, ex);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, ex);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, ex);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, ex);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, ex);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, ex);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, ex);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, ex);
        }
    }
}
