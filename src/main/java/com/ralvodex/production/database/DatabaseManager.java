package com.ralvodex.production.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import com.ralvodex.production.util.Utility;
import java.util.ArrayList;

/**
 * Wraps the single shared SQLiteDatabase handle. Every method writes to it directly, and each
 * write runs on its own with no enclosing transaction.
 */
public class DatabaseManager {
    private final String TAG = DatabaseManager.class.getName();
    private static DatabaseManager instance;
    private static SQLiteDatabase db;
    private Context context;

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
}
