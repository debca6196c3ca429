package com.ralvodex.production.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import com.ralvodex.production.model.GetClientDetail.ClientStatus;
import com.ralvodex.production.model.IamPepFlag;
import com.ralvodex.production.model.ProductCategoriesList;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SipSchemeDetailsList;
import com.ralvodex.production.util.Utility;
import com.splunk.mint.t;

import e.g.b.f_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DatabaseManager {

    /**
     * Shared across all instances; it must be opened before any query runs, or every method falls
     * into its catch and returns its empty default.
     */
    private static SQLiteDatabase db;
    private final String TAG = DatabaseManager.class.getName();
    private Context context;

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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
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
                                    String str = cursorOneTime.getString(0);
                                    f_2 jsonParser = new f_2();
                                    Scheme scheme = jsonParser.i(str, Scheme.class);
                                    list.add(scheme);
                                    list.get(list.size() - 1).setClientStatus(jsonParser.i(cursorOneTime.getString(1), ClientStatus.class));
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
                                        String str = cursorWithoutAmount.getString(0);
                                        f_2 jsonParser = new f_2();
                                        Scheme scheme = jsonParser.i(str, Scheme.class);
                                        list.add(scheme);
                                        list.get(list.size() - 1).setClientStatus(jsonParser.i(cursorWithoutAmount.getString(1), ClientStatus.class));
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
                        f_2 jsonParser = new f_2();
                        if (cursorSIP.moveToFirst()) {
                            if (cursorSIP.getCount() > 0) {
                                do {
                                    ArrayList<SipSchemeDetailsList> sipSchemeDetailsLists = new ArrayList<>();
                                    String str = cursorSIP.getString(0);
                                    // Response holds a JSON array of SIP detail objects. Each
                                    // object is re-serialised and mapped to SipSchemeDetailsList,
                                    // and the resulting list replaces any earlier one on the
                                    // Scheme.
                                    JSONArray jsonArray = new JSONArray(str);
                                    for (int j = 0; j < jsonArray.length(); j++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(j);
                                        SipSchemeDetailsList sipSchemeDetailsList = new SipSchemeDetailsList();
                                        sipSchemeDetailsList = jsonParser.i(jsonObject.toString(), SipSchemeDetailsList.class);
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
                                        String str = cursorSIP.getString(0);
                                        if (!TextUtils.isEmpty(str)) {
                                            JSONArray jsonArray = new JSONArray(str);
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                                SipSchemeDetailsList sipSchemeDetailsList = new SipSchemeDetailsList();
                                                sipSchemeDetailsList = jsonParser.i(jsonObject.toString(), SipSchemeDetailsList.class);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
        }
        return source;
    }

}
