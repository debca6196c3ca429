package com.ralvodex.production.database;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.ralvodex.production.R;
import com.ralvodex.production.model.GetClientDetail.ClientList;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummarylist;
import com.ralvodex.production.util.Utility;
import com.splunk.mint.t;

import e.g.b.f_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DatabaseManager {
    private final String TAG = DatabaseManager.class.getName();
    private static SQLiteDatabase db;
    private Context context;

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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e1);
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
                f_2 parser = new f_2();
                String s = parser.r(listIn.get(i));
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

                    InvestmentSummarylist response2 = new f_2()
                            .i(cursor1.getString(7),
                                    InvestmentSummarylist.class);
                    if (listIn.get(i).getActiveSIPList() != null) {
                        response2.getActiveSIPList()
                                .addAll(listIn.get(i).getActiveSIPList());
                    }
                    if (listIn.get(i).getActiveSTPList() != null) {
                        response2.getActiveSTPList()
                                .addAll(listIn.get(i).getActiveSTPList());
                    }
                    if (listIn.get(i).getActiveSWPList() != null) {
                        response2.getActiveSWPList()
                                .addAll(listIn.get(i).getActiveSWPList());
                    }
                    response2.setCurrentTotalValue(getCurrentValueInvestMent);
                    response2.setTotalInvestment(getInvestment);
                    response2.setUnits(getUnits);
                    response2.setArrowDirection(getArrowDirection);
                    double percentage;
                    // An empty percentage becomes 0.0 only inside the response object. The
                    // percentage column still receives the raw string.
                    if(TextUtils.isEmpty(getchangePercentage)){
                        percentage= 0.0;
                    }else{
                        percentage= Double.parseDouble(getchangePercentage);
                    }
                    response2.setChangePercentage(percentage);
                    String s2 = parser.r(response2);
                    values.put("folio_number", listIn.get(i).getFolioNo());
                    values.put("scheme_code", listIn.get(i).getRTASchemeCode());
                    values.put("investment", getInvestment);
                    values.put("current_value", getCurrentValueInvestMent);
                    values.put("percentage", getchangePercentage);
                    values.put("units", getUnits);
                    values.put("arrow", getArrowDirection);
                    values.put("response", s2);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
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
                t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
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
                t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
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

}
