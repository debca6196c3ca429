package com.ralvodex.production.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.model.AccountType;
import com.ralvodex.production.model.ProductCategoriesList;
import com.ralvodex.production.model.ProfileAccountBean;
import com.ralvodex.production.model.ProfileBankBean;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.splunk.mint.t;
import java.util.ArrayList;
import java.util.Map;

/**
 * Data-access helper over one static SQLiteDatabase handle. Most methods use db as it stands and
 * never open it, so a caller must set it first; deleteUserClient and deleteDraft replace it and
 * close it afterwards, leaving the shared handle closed for every other method and every other
 * instance.
 */
public class DatabaseManager {
    private static SQLiteDatabase db;
    private final String TAG = DatabaseManager.class.getName();
    private Context context;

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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), this.TAG, e);
        }
    }

    public void deleteInvestments() {
        try {
            this.db.delete("Client_Investment", null, null);
        } catch (Exception e) {
            e.printStackTrace();
            Utility.saveExceptionLog(this.context, this.TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), this.TAG, e);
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

    /**
     * The parameter is used as the row id of the error table, despite its name.
     */
    public void deleteError(String reportFlag) {
        try {
            this.db.delete("error", "id=?", new String[]{reportFlag});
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), this.TAG, e);
        }
    }

    public boolean deleteUserClient(String umsId) {
        try {
            // Reassigns the static handle for all instances; the close below then leaves it closed
            // for later callers until something reopens it.
            this.db = ProvidentialDatabase.getInstance(this.context).getWritableDatabase();
            this.db.delete("User_Clients", "ums_id=?", new String[]{umsId});
            this.db.close();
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
            // Same pattern as deleteUserClient: the shared static handle is reopened, used once
            // and closed.
            this.db = ProvidentialDatabase.getInstance(this.context).getWritableDatabase();
            this.db.delete("ClientMasterMFD", "ums_id=?", new String[]{umsId});
            this.db.close();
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
            // Unlike the two methods above, this uses db as it stands and does not close it, so it
            // fails if one of them closed the handle earlier.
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), this.TAG, e);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), this.TAG, e);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), this.TAG, e);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), this.TAG, e);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), this.TAG, e);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), this.TAG, e);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), this.TAG, e);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, ex);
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
}
