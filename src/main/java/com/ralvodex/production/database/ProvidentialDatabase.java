/*
 * Provides one process-wide SQLiteOpenHelper for a database file named "Providential". The first
 * time the instance is built, a same-named asset is copied into the app's databases folder if no
 * such file is there yet. getInstance builds that instance lazily under a class lock, and the
 * constructor copies before anything opens the file. onCreate creates nothing, because the schema
 * comes from the copied asset. onUpgrade runs numbered migration steps from the stored version
 * upward: it alters or rebuilds tables, empties client tables and resets preference values.
 * addColumnIfMissing lets a step add a column only when the table lacks it.
 */
package com.ralvodex.production.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.preference.PreferenceManager;

import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * <h>ProvidentialDatabase</h>
 * <p>
 * ProvidentialDatabase class having constructor which instantiate databases and has the method for database update table fields
 */
public class ProvidentialDatabase extends SQLiteOpenHelper {

    /**
     * Set once by getInstance and never cleared in this class, so the context given by later
     * callers is ignored.
     */
    private static ProvidentialDatabase myInstance;
    /**
     * Passed to SQLiteOpenHelper. When the file's stored version is lower, onUpgrade runs with
     * that old value. The switch there handles old versions 1 to 16, so raising this number also
     * needs a case for the old value 17.
     */
    private static final int DATABASE_VERSION = 17;
    /**
     * Names the asset read by copyDatabase. The copy target uses DATABASE_NAME, which is the name
     * the helper opens, so the two constants must stay consistent for the copied file to be the
     * one in use.
     */
    private static final String DATABASE = "Providential";
    private static final String DATABASE_NAME = "Providential";
    /**
     * Class name, used as the tag in exception logs from both catch blocks.
     */
    private String TAG = this.getClass().getName();
    /**
     * Kept for asset access, path building and preference writes during onUpgrade. Because the
     * instance is static, this reference stays as long as the class does.
     */
    private Context context;

    /**
     * Instantiates a new Providential database.
     *
     * @param context the context
     */
    private ProvidentialDatabase(Context context) {
        // A null factory selects the default cursor. The super constructor does not open the file,
        // so the copy below still comes before any first open.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
        // Must run before any getReadableDatabase or getWritableDatabase call. Otherwise the
        // helper would find no file, create an empty one and call onCreate, which adds no tables.
        copyDatabase();
        Utility.logDebug("constructor", "ProvidentialDatabase");
    }

    /**
     * Copies the bundled database from the assets when it is not yet present on the device.
     */
    private void copyDatabase() {
        // Any IOException from opening, creating or writing is caught below and only logged, so
        // construction still finishes.
        try {
            int length;
            byte[] buffer;
            // The asset is opened before checking whether a copy is needed. If the asset is
            // missing, this throws and no file is written.
            InputStream inputStream = context.getAssets().open(DATABASE);
            String outputFileName = getDatabasePath();
            // Same base directory as getDatabasePath, so this folder is the one that holds the
            // copy target.
            File databaseFolder = new File(context.getApplicationInfo().dataDir + "/databases/");
            // Both branches write the same bytes. This one also creates the missing folder; the
            // else branch covers an existing folder with no file. When both folder and file exist
            // nothing is written, so a changed asset never replaces a device copy, and schema
            // changes must come through onUpgrade.
            if (!databaseFolder.exists()) {

                // mkdir creates only the last directory level, and its result is ignored. If it
                // fails, the FileOutputStream below throws and the catch logs the error.
                databaseFolder.mkdir();

                // Creates the target file, or truncates it if present.
                OutputStream outputStream = new FileOutputStream(outputFileName);
                buffer = new byte[1024];
                // Copies in 1024-byte chunks until read returns -1 at the end of the asset. For
                // example, a 2500-byte asset is written as 1024, 1024 and then 452 bytes.
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
                outputStream.flush();
                outputStream.close();
                inputStream.close();
            } else if (!new File(outputFileName).exists()) {
                OutputStream outputStream = new FileOutputStream(outputFileName);
                buffer = new byte[1024];
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
                outputStream.flush();
                outputStream.close();
                inputStream.close();
            }

        } catch (IOException e) {
            // The recorded line number belongs to the new Throwable created in this catch, not to
            // the statement that threw. The exception itself is passed along for its own trace.
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
        }

    }

    /**
     * Gets database path.
     *
     * @return the database path
     */
    private String getDatabasePath() {
        // Gives the same string as the static getDatabasePath(Context), built from the stored
        // context.
        return context.getApplicationInfo().dataDir + "/databases/" + DATABASE_NAME;
    }

    /**
     * Gets instance.
     *
     * @param context the context
     * @return the instance
     */
    public static synchronized ProvidentialDatabase getInstance(Context context) {
        // The method is synchronized on the class, so two threads cannot both construct an
        // instance and both run the copy.
        if (myInstance == null) {
            Utility.logDebug("mDBConnection -------", "mDBConnection");
            // The first caller's context is the one stored and used for assets, paths and
            // preferences from then on.
            myInstance = new ProvidentialDatabase(context);
        }
        return myInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper calls this only when the opened file reports version 0. In that case no
        // tables are created here.
        Utility.logDebug("onCreate", "onCreate");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Logs the two versions before any step runs, which shows the case at which the switch
        // will start.
        Utils.showLog("oldVersion", "---> " + oldVersion + "newVersion--->" + newVersion);

        // One try covers the whole switch, so the first failing statement stops every later step.
        // The exception is logged and not rethrown, so onUpgrade returns normally and
        // SQLiteOpenHelper records newVersion. Statements that ran before the failure are
        // committed with the helper's upgrade transaction.
        try {

            // Each case falls through so that all later migration steps are applied as well
            switch (oldVersion) {
                // A file at version 1 enters here and then runs every later step through case 16,
                // in order.
                case 1:
                    Utility.logDebug("onUpgrade", "onUpgrade 1");
                    // The column names are double-quoted identifiers. Existing rows get NULL in
                    // the three new columns.
                    db.execSQL("alter table ProductCategoriesList add column \"imagePath\" TEXT");
                    db.execSQL("alter table ProductCategoriesList add column \"action_performed\" INTEGER");
                    db.execSQL("alter table ProductCategoriesList add column \"column_one\" VARCHAR");

                case 2:

                    // DEFAULT 0 gives every existing row 0 in the new column instead of NULL.
                    db.execSQL("alter table ClientImageSyncGson add column \"status\" INTEGER DEFAULT 0");
                    db.execSQL("alter table User_Clients add column \"mobile_status\" INTEGER DEFAULT 0");

                case 3:

                    // Existing rows get status 1 here, unlike the 0 default used in step 2.
                    db.execSQL("alter table mst_IFSCCodeData add column \"status\" INTEGER DEFAULT 1");
                    db.execSQL("alter table mst_IFSCCodeData add column \"created_date\" VARCHAR(20)");
                    db.execSQL("alter table mst_IFSCCodeData add column \"modified_date\" VARCHAR(20)");
                    db.execSQL("alter table mst_IFSCCodeData add column \"created_by\" VARCHAR(25)");
                    db.execSQL("alter table mst_IFSCCodeData add column \"modified_by\" VARCHAR(25)");

                case 4:
                    Utility.logError("Database table", "Updated");
                    // DROP TABLE without IF EXISTS needs the table to be present, or the step
                    // throws. Dropping and recreating throws away every row of each master table
                    // rebuilt in this step.
                    db.execSQL("DROP TABLE mst_AccountType");
                    // COLLATE NOCASE on the primary key makes uniqueness case-insensitive, so "ab"
                    // and "AB" count as the same Code.
                    String accountType = "CREATE TABLE mst_AccountType (\n" +
                            "\tCode\tvarchar(10) COLLATE NOCASE primary key,\n" +
                            "\tDetails\tvarchar(50) COLLATE NOCASE,\n" +
                            "\tstatus\tsmallint,\n" +
                            "\tcreated_date\tdatetime,\n" +
                            "\tmodified_date\tdatetime,\n" +
                            "\tcreated_by\tinteger,\n" +
                            "\tmodified_by\tinteger\n\n)";
                    db.execSQL(accountType);

                    db.execSQL("DROP TABLE mst_ApplicantIncome");
                    String query = "CREATE TABLE mst_ApplicantIncome (\n" +
                            "\tIncome_Code\tinteger primary key,\n" +
                            "\tIncome\tvarchar(50) COLLATE NOCASE,\n" +
                            "\tstatus\tsmallint,\n" +
                            "\tcreated_date\tdatetime,\n" +
                            "\tmodified_date\tdatetime,\n" +
                            "\tcreated_by\tinteger,\n" +
                            "\tmodified_by\tinteger\n\n)";
                    db.execSQL(query);

                    db.execSQL("DROP TABLE mst_ClientHolding");
                    // The same drop and recreate pattern follows for each master table. Only the
                    // key column and the collations differ.
                    String clientHolding = "CREATE TABLE mst_ClientHolding (\n" +
                            "\tCODE\tvarchar(50) COLLATE NOCASE primary key,\n" +
                            "\tDETAILS\tvarchar(50) COLLATE NOCASE,\n" +
                            "\tstatus\tsmallint,\n" +
                            "\tcreated_date\tdatetime,\n" +
                            "\tmodified_date\tdatetime,\n" +
                            "\tcreated_by\tinteger,\n" +
                            "\tmodified_by\tinteger\n\n)";
                    db.execSQL(clientHolding);

                    db.execSQL("DROP TABLE mst_ClientOccupationCode");
                    String clientOccupationCode = "CREATE TABLE mst_ClientOccupationCode (\n" +
                            "\tCode\tvarchar(50) primary key,\n" +
                            "\tDetails\tvarchar(50) COLLATE NOCASE,\n" +
                            "\tstatus\tsmallint,\n" +
                            "\tcreated_date\tdatetime,\n" +
                            "\tmodified_date\tdatetime,\n" +
                            "\tcreated_by\tinteger,\n" +
                            "\tmodified_by\tinteger\n\n)";
                    db.execSQL(clientOccupationCode);


                    db.execSQL("DROP TABLE mst_ClientTaxStatus");
                    String clientTax = "CREATE TABLE mst_ClientTaxStatus (\n" +
                            "\tCODE\tvarchar(50) primary key,\n" +
                            "\tTAXSTATUS\tvarchar(50) COLLATE NOCASE,\n" +
                            "\tstatus\tsmallint,\n" +
                            "\tcreated_date\tdatetime,\n" +
                            "\tmodified_date\tdatetime,\n" +
                            "\tcreated_by\tinteger,\n" +
                            "\tmodified_by\tinteger\n\n)";
                    db.execSQL(clientTax);


                    db.execSQL("DROP TABLE mst_Occupation");
                    String occupation = "CREATE TABLE mst_Occupation (\n" +
                            "\tOccupation\tvarchar(50) COLLATE NOCASE,\n" +
                            "\tOccupation_Code\tvarchar(50) primary key,\n" +
                            "\tType\tvarchar(50) COLLATE NOCASE,\n" +
                            "\tstatus\tsmallint,\n" +
                            "\tcreated_date\tdatetime,\n" +
                            "\tmodified_date\tdatetime,\n" +
                            "\tcreated_by\tinteger,\n" +
                            "\tmodified_by\tinteger\n\n)";
                    db.execSQL(occupation);

                    db.execSQL("DROP TABLE mst_PEP_FLAG");
                    // Three columns here are NOT NULL besides the key, including modified_by, so
                    // an insert that leaves any of them out is rejected.
                    String Pep = "CREATE TABLE mst_PEP_FLAG (\n" +
                            "\tid\tinteger NOT NULL primary key,\n" +
                            "\tPEP_FLAG\tvarchar(100) NOT NULL COLLATE NOCASE,\n" +
                            "\tPEP_FLAG_Value\tvarchar(2) NOT NULL COLLATE NOCASE,\n" +
                            "\tstatus\tsmallint,\n" +
                            "\tcreated_date\tdatetime,\n" +
                            "\tmodified_date\tdatetime,\n" +
                            "\tcreated_by\tinteger,\n" +
                            "\tmodified_by\tinteger NOT NULL\n\n)";
                    db.execSQL(Pep);

                    db.execSQL("DROP TABLE mst_SourceOfWealth");
                    String sourceOfWealth = "CREATE TABLE mst_SourceOfWealth (\n" +
                            "\tSource\tvarchar(50) COLLATE NOCASE,\n" +
                            "\tSource_Code\tvarchar(50) primary key,\n" +
                            "\tstatus\tsmallint,\n" +
                            "\tcreated_date\tdatetime,\n" +
                            "\tmodified_date\tdatetime,\n" +
                            "\tcreated_by\tinteger,\n" +
                            "\tmodified_by\tinteger\n\n)";
                    db.execSQL(sourceOfWealth);

                    // AUTOINCREMENT keeps ids rising and never reuses the id of a deleted row.
                    // There is no IF NOT EXISTS, so the step needs the table to be absent.
                    db.execSQL("CREATE TABLE error (\n" +
                            "\terror_report\tTEXT ,\n" +
                            "\tid\tinteger primary key AUTOINCREMENT\n" +
                            "\n" +
                            ")");


                    // This table has no primary key, so identical rows can be stored more than
                    // once.
                    db.execSQL("CREATE TABLE InvestmentData (\n" +
                            "\tfolio_number\tTEXT, \n" +
                            "\tscheme_code\tTEXT, \n" +
                            "\tunits\tDOUBLE, \n" +
                            "\tinvestment\tDOUBLE, \n" +
                            "\tcurrent_value\tDOUBLE, \n" +
                            "\tpercentage\tTEXT, \n" +
                            "\tarrow\tVARCHAR(20), \n" +
                            "\tresponse\tTEXT\n" +
                            ")");

                case 5:
                    // Both scheme tables are dropped and rebuilt, which discards their rows.
                    // SchemeOneTime is keyed by a non-null SchemeCode, while SchemeSIP has no key,
                    // so several rows may share a SchemeCode.
                    db.execSQL("DROP TABLE SchemeSIP");
                    db.execSQL("DROP TABLE SchemeOneTime");
                    db.execSQL("CREATE TABLE SchemeOneTime (SchemeCode VARCHAR PRIMARY KEY  NOT NULL,ISIN VARCHAR,MinimumPurchaseAmount INTEGER DEFAULT (null),MaximumPurchaseAmount INTEGER DEFAULT (null),response TEXT,amount VARCHAR,ClientStatus TEXT,columnOne VARCHAR,dateColumn VARCHAR(50),folio_number TEXT,sell_Checked INTEGER DEFAULT 0,full_amount INTEGER DEFAULT 0,isOneTime INTEGER DEFAULT (0))");
                    db.execSQL("CREATE TABLE SchemeSIP (SchemeCode VARCHAR,SIPMINIMUMINSTALLMENTAMOUNT INTEGER DEFAULT (null),SIPMAXIMUMINSTALLMENTAMOUNT INTEGER DEFAULT (null),SIPFREQUENCY VARCHAR,Response TEXT,SIPMINIMUMINSTALLMENTNUMBERS VARCHAR,SIPMAXIMUMINSTALLMENTNUMBERS VARCHAR,amount VARCHAR,numberOfInstallmentValue VARCHAR,frequencyValue VARCHAR,installmentDateValue VARCHAR,ISIN VARCHAR,columOne VARCHAR,mandate_id VARCHAR(20),isSip INTEGER DEFAULT (0))");
                    // Sets both stored timestamps to the same fixed value under the MASTER and
                    // Timestamp keys.
                    SharedPrefrenceDataMethods.setMasterTimeStamp("2021-09-21", context, "MASTER");
                    SharedPrefrenceDataMethods.setUpadteTimeStamp("2021-09-21", context, "Timestamp");
                    // A null where clause deletes every row but keeps the table. The four client
                    // tables are emptied here.
                    db.delete("User_Clients", null, null);
                    db.delete("ClientMasterMFD", null, null);
                    db.delete("ClientFatcaReportUpload", null, null);
                    db.delete("Client_Investment", null, null);

                case 6:
                    // Clears the isIfscUpdated flag in the default preferences. apply writes it
                    // asynchronously, and later steps do not wait for it.
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("isIfscUpdated", false).apply();

                case 7:
                    db.execSQL("alter table ClientMasterMFD add column \"client_PEKRN\" VARCHAR(50)");
                    db.execSQL("alter table ClientMasterMFD add column \"CLIENT_PEKRN2\" VARCHAR(50)");
                    db.execSQL("alter table ClientMasterMFD add column \"CLIENT_PEKRN3\" VARCHAR(50)");
                    db.execSQL("alter table ClientMasterMFD add column \"CLIENT_GUARDIANPEKRN\" VARCHAR(50)");

                case 8:
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("isIfscUpdated", false).apply();
                    // getInstance receives this upgrade's db together with the context. The flag
                    // is cleared just above, before insertIfsc runs.
                    DatabaseManager databaseManager = DatabaseManager.getInstance(context, db);
                    databaseManager.insertIfsc();
                case 9:
                    // Adds a column to the SchemeSIP table that step 5 rebuilt. DEFAULT (null)
                    // leaves existing rows NULL.
                    db.execSQL("alter table SchemeSIP add column \"SIPMAXIMUMGAP\" INTEGER DEFAULT (null)");

                case 10:

                    // Existing rows get NULL for PANChar.
                    db.execSQL("alter table mst_TaxStatus add column \"PANChar\" varchar DEFAULT (null)");

                case 11:

                    // Rebuild by copy: the rows go into a temp table, the original is dropped, it
                    // is recreated with these nine columns, and the rows are copied back with
                    // select *. Columns are matched by position, not name, so the temp table must
                    // have exactly nine columns in this order or the insert throws.
                    db.execSQL("create table tax_status_temp as select * from mst_TaxStatus");

                    db.execSQL("drop table mst_TaxStatus");

                    db.execSQL("create table mst_TaxStatus(Tax_Code varchar(50),Tax_Status varchar(100),Category varchar(100),status smallint,created_date datetime,modified_date datetime,created_by integer,modified_by integer,PANChar varchar(50))");

                    db.execSQL("insert into mst_TaxStatus select * from tax_status_temp");

                    db.execSQL("drop table tax_status_temp");


                    // Pads single-digit codes to two digits: '1' becomes '01', and so on up to
                    // '9'. Codes such as '10' or ones already written as '01' do not match and are
                    // left as they are.
                    db.execSQL("update mst_TaxStatus set \"Tax_Code\" = '01' where \"Tax_Code\" = '1'");
                    db.execSQL("update mst_TaxStatus set \"Tax_Code\" = '02' where \"Tax_Code\" = '2'");
                    db.execSQL("update mst_TaxStatus set \"Tax_Code\" = '03' where \"Tax_Code\" = '3'");
                    db.execSQL("update mst_TaxStatus set \"Tax_Code\" = '04' where \"Tax_Code\" = '4'");
                    db.execSQL("update mst_TaxStatus set \"Tax_Code\" = '05' where \"Tax_Code\" = '5'");
                    db.execSQL("update mst_TaxStatus set \"Tax_Code\" = '06' where \"Tax_Code\" = '6'");
                    db.execSQL("update mst_TaxStatus set \"Tax_Code\" = '07' where \"Tax_Code\" = '7'");
                    db.execSQL("update mst_TaxStatus set \"Tax_Code\" = '08' where \"Tax_Code\" = '8'");
                    db.execSQL("update mst_TaxStatus set \"Tax_Code\" = '09' where \"Tax_Code\" = '9'");

                    // A plain ALTER TABLE throws if the column already exists.
                    db.execSQL("ALTER TABLE User_Clients ADD COLUMN application1_pan_image_name varchar");
                    db.execSQL("ALTER TABLE User_Clients ADD COLUMN application2_pan_image_name varchar");
                    db.execSQL("ALTER TABLE User_Clients ADD COLUMN application3_pan_image_name varchar");

                case 12:

                    // Repeats step 11's rebuild and padding. Running the padding twice changes
                    // nothing, because '01' no longer equals '1'.
                    db.execSQL("create table tax_status_temp as select * from mst_TaxStatus");

                    db.execSQL("drop table mst_TaxStatus");

                    db.execSQL("create table mst_TaxStatus(Tax_Code varchar(50),Tax_Status varchar(100),Category varchar(100),status smallint,created_date datetime,modified_date datetime,created_by integer,modified_by integer,PANChar varchar(50))");

                    db.execSQL("insert into mst_TaxStatus select * from tax_status_temp");

                    db.execSQL("drop table tax_status_temp");


                    db.execSQL("update mst_TaxStatus set \"Tax_Code\" = '01' where \"Tax_Code\" = '1'");
                    db.execSQL("update mst_TaxStatus set \"Tax_Code\" = '02' where \"Tax_Code\" = '2'");
                    db.execSQL("update mst_TaxStatus set \"Tax_Code\" = '03' where \"Tax_Code\" = '3'");
                    db.execSQL("update mst_TaxStatus set \"Tax_Code\" = '04' where \"Tax_Code\" = '4'");
                    db.execSQL("update mst_TaxStatus set \"Tax_Code\" = '05' where \"Tax_Code\" = '5'");
                    db.execSQL("update mst_TaxStatus set \"Tax_Code\" = '06' where \"Tax_Code\" = '6'");
                    db.execSQL("update mst_TaxStatus set \"Tax_Code\" = '07' where \"Tax_Code\" = '7'");
                    db.execSQL("update mst_TaxStatus set \"Tax_Code\" = '08' where \"Tax_Code\" = '8'");
                    db.execSQL("update mst_TaxStatus set \"Tax_Code\" = '09' where \"Tax_Code\" = '9'");

                    // These use the existence check, so a file that got the three columns in step
                    // 11 does not fail here.
                    addColumnIfMissing(db, "User_Clients", "application1_pan_image_name", "varchar");
                    addColumnIfMissing(db, "User_Clients", "application2_pan_image_name", "varchar");
                    addColumnIfMissing(db, "User_Clients", "application3_pan_image_name", "varchar");

                case 13:

                    // Adds fourteen name, date-of-birth and nominee columns to ClientMasterMFD.
                    // Existing rows get NULL.
                    db.execSQL("ALTER TABLE ClientMasterMFD ADD COLUMN primaryHolderMiddleName varchar(50)");
                    db.execSQL("ALTER TABLE ClientMasterMFD ADD COLUMN primaryHolderLastName varchar(50)");
                    db.execSQL("ALTER TABLE ClientMasterMFD ADD COLUMN secondHolderMiddleName varchar(50)");
                    db.execSQL("ALTER TABLE ClientMasterMFD ADD COLUMN secondHolderLastName varchar(50)");
                    db.execSQL("ALTER TABLE ClientMasterMFD ADD COLUMN thirdHolderMiddleName varchar(50)");
                    db.execSQL("ALTER TABLE ClientMasterMFD ADD COLUMN thirdHolderLastName varchar(50)");
                    db.execSQL("ALTER TABLE ClientMasterMFD ADD COLUMN secondHolderDOB varchar(50)");
                    db.execSQL("ALTER TABLE ClientMasterMFD ADD COLUMN thirdHolderDOB varchar(50)");
                    db.execSQL("ALTER TABLE ClientMasterMFD ADD COLUMN guardianMiddleName varchar(50)");
                    db.execSQL("ALTER TABLE ClientMasterMFD ADD COLUMN guardianLastName varchar(50)");
                    db.execSQL("ALTER TABLE ClientMasterMFD ADD COLUMN guardianDOB varchar(50)");
                    db.execSQL("ALTER TABLE ClientMasterMFD ADD COLUMN nominee1MinorFlag varchar(50)");
                    db.execSQL("ALTER TABLE ClientMasterMFD ADD COLUMN nominee1DOB varchar(50)");
                    db.execSQL("ALTER TABLE ClientMasterMFD ADD COLUMN nominee1Guardian varchar(50)");

                case 14:

                    // Adds six status and message columns to User_Clients.
                    db.execSQL("ALTER TABLE User_Clients ADD COLUMN InvestmentStatus varchar(50)");
                    db.execSQL("ALTER TABLE User_Clients ADD COLUMN KycStatus varchar(50)");
                    db.execSQL("ALTER TABLE User_Clients ADD COLUMN TaxStatus varchar(50)");
                    db.execSQL("ALTER TABLE User_Clients ADD COLUMN ProfileStatus varchar(50)");
                    db.execSQL("ALTER TABLE User_Clients ADD COLUMN HoldingStatus varchar(50)");
                    db.execSQL("ALTER TABLE User_Clients ADD COLUMN EditProfileMessage varchar(50)");

                    // Issues the same ClientMasterMFD columns as step 13, with plain ALTER TABLE
                    // and no existence check.
                    db.execSQL("ALTER TABLE ClientMasterMFD ADD COLUMN primaryHolderMiddleName varchar(50)");
                    db.execSQL("ALTER TABLE ClientMasterMFD ADD COLUMN primaryHolderLastName varchar(50)");
                    db.execSQL("ALTER TABLE ClientMasterMFD ADD COLUMN secondHolderMiddleName varchar(50)");
                    db.execSQL("ALTER TABLE ClientMasterMFD ADD COLUMN secondHolderLastName varchar(50)");
                    db.execSQL("ALTER TABLE ClientMasterMFD ADD COLUMN thirdHolderMiddleName varchar(50)");
                    db.execSQL("ALTER TABLE ClientMasterMFD ADD COLUMN thirdHolderLastName varchar(50)");
                    db.execSQL("ALTER TABLE ClientMasterMFD ADD COLUMN secondHolderDOB varchar(50)");
                    db.execSQL("ALTER TABLE ClientMasterMFD ADD COLUMN thirdHolderDOB varchar(50)");
                    db.execSQL("ALTER TABLE ClientMasterMFD ADD COLUMN guardianMiddleName varchar(50)");
                    db.execSQL("ALTER TABLE ClientMasterMFD ADD COLUMN guardianLastName varchar(50)");
                    db.execSQL("ALTER TABLE ClientMasterMFD ADD COLUMN guardianDOB varchar(50)");
                    db.execSQL("ALTER TABLE ClientMasterMFD ADD COLUMN nominee1MinorFlag varchar(50)");
                    db.execSQL("ALTER TABLE ClientMasterMFD ADD COLUMN nominee1DOB varchar(50)");
                    db.execSQL("ALTER TABLE ClientMasterMFD ADD COLUMN nominee1Guardian varchar(50)");

                case 15:

                    // Issues the same six User_Clients columns as step 14, again with plain ALTER
                    // TABLE.
                    db.execSQL("ALTER TABLE User_Clients ADD COLUMN InvestmentStatus varchar(50)");
                    db.execSQL("ALTER TABLE User_Clients ADD COLUMN KycStatus varchar(50)");
                    db.execSQL("ALTER TABLE User_Clients ADD COLUMN TaxStatus varchar(50)");
                    db.execSQL("ALTER TABLE User_Clients ADD COLUMN ProfileStatus varchar(50)");
                    db.execSQL("ALTER TABLE User_Clients ADD COLUMN HoldingStatus varchar(50)");
                    db.execSQL("ALTER TABLE User_Clients ADD COLUMN EditProfileMessage varchar(50)");

                case 16:
                    // Adds two of the User_Clients columns already named in steps 14 and 15.
                    db.execSQL(
                            "ALTER TABLE User_Clients ADD COLUMN HoldingStatus varchar(50)");

                    db.execSQL(
                            "ALTER TABLE User_Clients ADD COLUMN EditProfileMessage varchar(50)");


            }
        } catch (Exception e) {
            // As in copyDatabase, the line number comes from this catch block, and the exception
            // is passed along for its own trace.
            Utility.saveExceptionLog(context, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
        }
    }


    /**
     * Adds the column only when the table does not already have it, so a step can be repeated
     * without failing on a duplicate column.
     */
    private void addColumnIfMissing(SQLiteDatabase db, String table, String column, String type) {
        // LIMIT 0 returns no rows, but the cursor still has the table's column names. Table and
        // column are joined into the SQL without quotes, so they must be plain identifiers. A
        // missing table makes this throw, and the caller's catch handles it.
        Cursor cursor = db.rawQuery("SELECT * FROM " + table + " LIMIT 0", null);
        // getColumnIndex returns -1 when the name is absent. For example, if User_Clients already
        // has application1_pan_image_name, the index is 0 or more and no ALTER runs.
        boolean exists = cursor.getColumnIndex(column) != -1;
        // The cursor is closed before any ALTER, so no cursor stays open on the table while it
        // changes.
        cursor.close();
        if (!exists) {
            db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + column + " " + type);
        }
    }

    /**
     * Static form of the path, usable before getInstance, so callers can find the file without
     * building the helper. It gives the same string as the instance method.
     */
    public static String getDatabasePath(Context context) {
        return context.getApplicationInfo().dataDir + "/databases/" + DATABASE_NAME;
    }

}
