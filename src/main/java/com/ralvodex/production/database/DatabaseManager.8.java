package com.ralvodex.production.database;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import com.ralvodex.production.model.CLientTaxStatus;
import com.ralvodex.production.model.ClientHoldingType;
import com.ralvodex.production.model.Country;
import com.ralvodex.production.model.CountryBean;
import com.ralvodex.production.model.ErrorGetModel;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GetClientDetail.ClientNameAndCodeBean;
import com.ralvodex.production.model.IncomeTab;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummarylist;
import com.ralvodex.production.model.Occupation;
import com.ralvodex.production.model.ProfileVerificationBean;
import com.ralvodex.production.model.User_Client;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.splunk.mint.t;

import e.g.b.f_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatabaseManager {

    private static SQLiteDatabase db;
    private final String TAG = DatabaseManager.class.getName();
    private Context context;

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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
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
        t.j(String.valueOf(new Throwable().getStackTrace()[ 0 ].getLineNumber()), TAG, e);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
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
        t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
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
                    InvestmentSummarylist m = new f_2().i(cur.getString(0), InvestmentSummarylist.class);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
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
            t.j(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Utility.logError("Exception in getData6", e.toString());
        }
        return list;
    }

}
