/*
 * Turns exceptions and error texts into JSON records and passes them to DatabaseManager.saveError.
 * saveException and saveExceptionString both build one text and go through saveReport, which adds
 * the client code from shared preferences and data about the device. Init stores the fallback
 * context that saveReport and uncaughtException use, and it chains the crash handler to the one
 * that was installed before.
 */
package com.ralvodex.production.util;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.database.DatabaseManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Keeps error reports in the local "error" table, from where ErrorLogService posts them to
 * SaveDevcieLog once the network is back. A report is a device-log record (ums_id, client_code,
 * image_name, exception, os_version, device_name, app_created_date). Init also installs this class
 * as the handler of uncaught exceptions, so a crash is stored before the previous handler ends
 * the process.
 */
public class ErrorReporter implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "ErrorReporter";

    /**
     * Set by Init. It is used when a caller passes a null context, and it is the only context
     * uncaughtException has. It stays null until Init runs.
     */
    private Context mContext;
    /**
     * The handler found when Init ran; it is called after the report is stored, so the usual crash
     * handling still happens.
     */
    private Thread.UncaughtExceptionHandler mPreviousHandler;

    /**
     * Keeps the application context and installs the crash handler. Installed once per process:
     * when the current default handler is already an ErrorReporter, it is left in place.
     */
    public void Init(Context context) {
        // The application context outlives activities, so holding it does not keep a screen alive.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Without this check, a repeated Init would chain one ErrorReporter to another and each
        // crash would be stored twice.
        if (!(current instanceof ErrorReporter)) {
            mPreviousHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Storing is wrapped so that a failure here cannot stop the previous handler from running.
        try {
            // The thread name goes in the empId slot, giving a text such as "UncaughtException
            // (main): " followed by the stack trace.
            saveException(mContext, "UncaughtException", thread.getName(), throwable);
        } catch (Exception e) {
            Log.e(TAG, "Could not store the crash report", e);
        }
        // Null when no default handler existed before Init; nothing more runs here after storing
        // in that case.
        if (mPreviousHandler != null) {
            mPreviousHandler.uncaughtException(thread, throwable);
        }
    }

    /**
     * Stores the exception with its stack trace. appName tells where it came from (the app name
     * or a class tag) and empId an id or line number that goes with it.
     */
    public void saveException(Context context, String appName, String empId, Throwable appException) {
        StringWriter stackTrace = new StringWriter();
        // printStackTrace writes the exception's message and its cause chain as well as the
        // frames.
        appException.printStackTrace(new PrintWriter(stackTrace));
        saveReport(context, appName + " (" + empId + "): " + stackTrace);
    }

    /**
     * Stores a plain error text, as saveException does for an exception.
     */
    public void saveExceptionString(Context context, String appName, String empId, String errorString) {
        saveReport(context, appName + " (" + empId + "): " + errorString);
    }

    private void saveReport(Context context, String exceptionText) {
        // A null context falls back to the one from Init; with neither, the text only goes to the
        // log.
        Context ctx = context != null ? context : mContext;
        if (ctx == null) {
            Log.e(TAG, exceptionText);
            return;
        }
        JSONObject report = new JSONObject();
        try {
            String clientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", ctx);
            // For these records ums_id is always "0" and image_name is always empty.
            report.put("ums_id", "0");
            report.put("client_code", clientCode == null ? "" : clientCode);
            report.put("image_name", "");
            report.put("exception", exceptionText);
            report.put("os_version", Build.VERSION.SDK_INT);
            report.put("device_name", Build.MODEL);
            // Local device time to the second. A new formatter is made per report, so no
            // SimpleDateFormat, which is not thread-safe, is shared between crashing threads.
            report.put("app_created_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        } catch (JSONException e) {
            Log.e(TAG, "Could not build the error report", e);
            return;
        }
        // The whole JSON object is stored as one string.
        DatabaseManager.getInstance(ctx).saveError(report.toString());
    }
}
