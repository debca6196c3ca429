package com.ralvodex.production.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.BaseActivity;
import com.ralvodex.production.activity.FDBuildWealthActivity;
import com.ralvodex.production.activity.InvestmentCategoryWise;
import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.adapter.CreateMandateAdapter;
import com.ralvodex.production.adapter.FactSheetListAdapter;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.MandateCreationListener;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.FactSheetModel;
import com.ralvodex.production.model.FilterIFSC;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.IFSCFilterListResponse;
import com.ralvodex.production.model.MandateList;
import com.ralvodex.production.model.MandateStatus;
import com.ralvodex.production.model.ProductNoteResponse;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialogWithoutTitleText;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

public class Utils {

    /**
     * Both toast helpers share this field. It holds the last Toast shown so that the next call can
     * cancel it. It starts as null, which is why the helpers check it before cancelling.
     */
    public static Toast toast;
    /**
     * Tab selected in the open mandate dialog. It starts empty, and the tab handlers set it to
     * "N", "X" or "I". callApi compares each reply with it to drop stale ones,
     * commonCodeForNoneOfBank1 and showDialogValidation1 read it to choose their wording, and the
     * continue handlers copy it into the MandateStatus.
     */
    static String mandateType = "";
    /**
     * Status line of the most recently built mandate dialog. callApi writes the preferred-account
     * or none-eligible text into it, and the net banking handlers write the not-allowed text. It
     * is replaced each time a mandate dialog is built.
     */
    static CustomRobotoRegularTextView bank_account_text;
    /**
     * Amount as bare digits, with the currency symbol and separators removed. Either the prefill
     * or the amount watcher writes it, and the continue handlers parse it and copy it into
     * MandateStatus. An empty string means no amount was entered.
     */
    static String current;
    /**
     * Spinner for the need-help page. showNeedHelpDialog creates a new one each time and
     * MyWebViewClient dismisses it when the page finishes, so only the latest spinner is reachable
     * from here.
     */
    static ProgressDialog progressDialog;
    /**
     * Account the mandate will use. Each reply that callApi accepts sets it to the account flagged
     * as default, or to null. A tap on a list row replaces it through the adapter callback. The
     * continue handlers read its account type, number and IFSC.
     */
    static FilterIFSC filterIFSC;
    /**
     * Last account-list reply accepted and parsed by callApi; it is overwritten by every accepted
     * reply, whatever its type.
     */
    static IFSCFilterListResponse ifscFilterListResponse;
    /**
     * Threshold for bandwidth(): an estimate at or below 150 records the slow internet event and
     * shows the slow-internet toast.
     */
    private static int POOR_BANDWIDTH = 150; // kb per sec
    private int AVERAGE_BANDWIDTH = 550;
    private int GOOD_BANDWIDTH = 2000;

    /**
     * The body is empty, so every showLog call in this class does nothing, although callers still
     * build their message strings.
     */
    public static void showLog(String tag, String msg) {
        // Logging is disabled.
    }

    public static void showLog(String tag, String statusCode, String url, String strResponse) {
        // Logging is disabled.
    }

    public static void showToast_Short(Context mContext, String msg) {
        // Cancelling first lets the new message appear at once instead of waiting for the old
        // toast's duration to run out.
        if (toast != null)
            toast.cancel();
        toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Same as showToast_Short but uses LENGTH_LONG. Both share the static toast, so a long toast
     * is cut off by a later short one and the other way round.
     */
    public static void showToast_Long(Context mContext, String msg) {
        if (toast != null)
            toast.cancel();
        toast = Toast.makeText(mContext, msg, Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Forward transition: the new screen slides in from the right while the old one slides out to
     * the left. overridePendingTransition only takes effect if it is called right after
     * startActivity or finish, as commonCodeForShowLink does.
     */
    public static void overridePendingTransitionEnter(Activity mActivity) {
        mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    /**
     * Back transition that mirrors the enter animations; call it right after finish or a back
     * navigation.
     */
    public static void overridePendingTransitionExit(Activity mActivity) {
        mActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    public static String getReadableFileSize(long size) {
        // Zero and negative sizes return the bare "0" with no unit, because log10 is undefined for
        // them.
        if (size <= 0)
            return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // digitGroups is the whole part of log base 1024 of the size and picks the unit. For 1536
        // the ratio is about 1.06, giving 1 (KB); for 1023 it gives 0 (B); for 1048576 it gives 2
        // (MB).
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        // The size is divided by 1024 to the power of digitGroups and shown with at most one
        // decimal and grouping separators: 1536 / 1024 = 1.5 gives "1.5 KB", and 1048576 gives "1
        // MB".
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    public static Double getFileSizeInMB(long size) {
        // The cast comes first so the division is done in floating point: 1,572,864 bytes gives
        // 1.5, and 524,288 gives 0.5 rather than 0.
        return (double) size / 1024 / 1024;
    }

    /**
     * destinationPath names a directory, and the source's file name is appended to it. Returns
     * false when opening or transferring fails (the exception is printed) and true otherwise. An
     * IOException raised while closing the channels reaches the caller. An existing file at the
     * destination is truncated by FileOutputStream and rewritten.
     */
    public static boolean copyFileUsingFileChannels(String sourcePath, String destinationPath, Context mActivity) throws IOException {

        showLog("Utils_Location_Source", "Pre-> " + sourcePath);
        showLog("Utils_Location_Destination", "Pre-> " + destinationPath);

        File source = new File(sourcePath);
        // Example: source "/data/in/a.pdf" and destination "/data/out" give "/data/out/a.pdf".
        destinationPath = destinationPath + "/" + getFileNameWithExtension(sourcePath);
        File dest = new File(destinationPath);

        showLog("Utils_Location_Source", "Post-> " + source.getAbsolutePath());
        showLog("Utils_Location_Destination", "Post-> " + dest.getAbsolutePath());

        FileChannel inputChannel = null;
        FileChannel outputChannel = null;
        try {
            inputChannel = new FileInputStream(source).getChannel();
            outputChannel = new FileOutputStream(dest).getChannel();
            // Copies the source channel into the destination starting at position 0, up to the
            // source's size at this moment.
            outputChannel.transferFrom(inputChannel, 0, inputChannel.size());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Runs on success and on failure alike; the closes happen after the return value has
            // been chosen, and either close can still throw.
            if (inputChannel != null)
                inputChannel.close();
            if (outputChannel != null)
                outputChannel.close();
        }

        return true;
    }

    /**
     * Queues a system download into the public Downloads directory. A notification stays after
     * completion.
     */
    public static void downloadPdf(Context context, String url, String fileName, String title) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        downloadManager.enqueue(request);
    }

    public static String getFileNameWithoutExtension(String filePath) {

        File tmpFile = new File(filePath);
        // File.getName removes the directories, and the text from the last dot onwards is then cut
        // off. "docs/report.final.pdf" gives "report.final", "notes" stays "notes", and ".profile"
        // gives "" because the dot is at index 0.
        String name = tmpFile.getName();
        // Look for file extension
        int i = name.lastIndexOf('.');
        if (i != -1) {
            // Get filename without extension
            name = name.substring(0, i);
        }
        return name;
    }

    public static String getFileNameWithExtension(String filePath) {

        File tmpFile = new File(filePath);
        // File.getName gives the last path segment with its extension kept, so "/a/b/report.pdf"
        // gives "report.pdf". copyFileUsingFileChannels uses this to name the copy.
        String name = tmpFile.getName();
        int i = name.lastIndexOf('/');
        if (i != -1) {
            name = name.substring(0, i);
        }
        return name;
    }

    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Scales by densityDpi / 160 (DENSITY_DEFAULT). At 480 dpi, 10 dp gives 10 × 3 = 30 px; at
        // 160 dpi the value is unchanged. The result is not rounded.
        return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static void showSuccessDialog(Activity activity, String textMessage) {
        // Does nothing for a null or finishing activity, so no dialog is attached to a screen that
        // is going away. The dialog is not cancelable, so only the OK button closes it.
        if (activity != null && !activity.isFinishing()) {
            SweetAlertDialogWithoutTitleText sweetAlertDialog = new SweetAlertDialogWithoutTitleText(activity, 2);
            sweetAlertDialog.setContentText(textMessage);
            sweetAlertDialog.setCancelable(false);
            sweetAlertDialog.setConfirmText(activity.getString(R.string.dialog_ok));
            sweetAlertDialog.setConfirmClickListener(sDialog -> sweetAlertDialog.dismiss());
            sweetAlertDialog.show();
        }
    }

    public static void activityTracking(String screenName, int roleType, String clientCode) {

        HashMap<String, Object> mHashMap = new HashMap<>();

        // Builds the "Screen Event" payload from screen, role, client code, build flavor and
        // platform, and pushes it through the analytics instance held by the application class.
        // Source is put even when getFlavor returns null.
        mHashMap.put("ScreenName", screenName);
        mHashMap.put("RoleId", roleType);
        mHashMap.put("Name", clientCode);
        mHashMap.put("Source", Utility.getFlavor());
        mHashMap.put("Platform", "Android");
        ProvidentialApplicationClass.getClevertapDefaultInstance().pushEvent("Screen Event", mHashMap);

    }

    public static void notificationReceiveEvent(String pageType, String notificationId,
                                                       String productCategaryName, String deviceId,
                                                       String screenName) {
        HashMap<String, Object> mHashMap = new HashMap<>();

        mHashMap.put("ActionType", pageType);
        mHashMap.put("NotificationId", notificationId);
        mHashMap.put("Title", productCategaryName);
        mHashMap.put("DeviceID", deviceId);
        mHashMap.put("ScreenName", screenName);
        // Unlike activityTracking, the Source key is left out entirely when getFlavor returns
        // null, so the event never carries a null source.
        if (Utility.getFlavor() != null)
            mHashMap.put("Source", Utility.getFlavor());

        mHashMap.put("Platform", "Android");
        ProvidentialApplicationClass.getClevertapDefaultInstance().pushEvent("NotificationReceive", mHashMap);

    }

    public static void notificationClickedEvent(String pageType, String notificationId, String productCategaryName, String deviceId, String screen) {
        HashMap<String, Object> mHashMap = new HashMap<>();

        // Same keys as notificationReceiveEvent, with Source again added only when it is not null,
        // but pushed under the clicked event name.
        mHashMap.put("ActionType", pageType);
        mHashMap.put("NotificationId", notificationId);
        mHashMap.put("Title", productCategaryName);
        mHashMap.put("DeviceID", deviceId);
        mHashMap.put("ScreenName", screen);
        if (Utility.getFlavor() != null)
            mHashMap.put("Source", Utility.getFlavor());

        mHashMap.put("Platform", "Android");

        ProvidentialApplicationClass.getClevertapDefaultInstance().pushEvent("RalvodexNotificationClicked", mHashMap);
    }

    public static void userSetupCleverTap(String ubName, String ubGUID, String ubEmail, String ubPhoneNumber, int roleId) {

        HashMap<String, Object> mUserSetup = new HashMap<>();
        mUserSetup.put("Name", ubName);
        mUserSetup.put("Identity", ubGUID);
        mUserSetup.put("Email", ubEmail);
        mUserSetup.put("Phone", ubPhoneNumber);
        mUserSetup.put("RoleId", roleId);
        mUserSetup.put("Source", Utility.getFlavor());
        mUserSetup.put("Platform", "Android");
        // Sends the map through onUserLogin rather than pushEvent, with ubGUID as the Identity
        // key, so these values go in as the user's profile instead of as a one-off event.
        ProvidentialApplicationClass.getClevertapDefaultInstance().onUserLogin(mUserSetup);
    }

    public static void newUserSetupCleverTap(String name, String identity, String email, String phoneNumber, int roleType) {
        HashMap<String, Object> mUserName = new HashMap<>();

        mUserName.put("Name", name);
        mUserName.put("Identity", identity);
        mUserName.put("Email", email);
        mUserName.put("Phone", phoneNumber);
        mUserName.put("RoleId", roleType);
        mUserName.put("Source", Utility.getFlavor());
        mUserName.put("Platform", "Android");
        // Role 5 sends the map through onUserLogin, as userSetupCleverTap does. Every other role
        // only pushes a "New Client" event carrying the same values, without calling onUserLogin.
        if (roleType == 5)
            ProvidentialApplicationClass.getClevertapDefaultInstance().onUserLogin(mUserName);
        else
            ProvidentialApplicationClass.getClevertapDefaultInstance().pushEvent("New Client", mUserName);

    }


    /**
     * Builds the full-screen create-mandate dialog: the amount is prefilled, the e-NACH accounts
     * are requested, and the tabs and the amount watcher are wired up. With screenName
     * "BankAccountAdapter", continue builds the status from the passed clientCreationBean, checks
     * against mandateList and calls mandateCreationListener. Every other caller takes the SIP
     * path: the client comes from EditProfileManager, mandateCreationSipListener receives
     * SipPosition, and scheme must not be null because its flag is read.
     */
    public static void showCreateMandate(String screenName, Activity activity, String amount, ClientCreationBean clientCreationBean, MandateCreationListener mandateCreationListener, MandateList mandateList, ListView mandateListView, String mandateId, Scheme scheme, int SipPosition, LinearLayout createMandateLay) {

        Dialog createMandateDialog = new Dialog(activity);
        createMandateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout draw its own background instead of the
        // default dialog frame.
        Objects.requireNonNull(createMandateDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        createMandateDialog.setContentView(R.layout.create_mandate_dialog_new);
        createMandateDialog.show();

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copies the window's current attributes so that only width and height change, making the
        // dialog fill the screen.
        layoutParams.copyFrom(createMandateDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        createMandateDialog.getWindow().setAttributes(layoutParams);

        CardView continueMandateBtn = createMandateDialog.findViewById(R.id.card_lyt_continue);
        CustomRobotoRegularTextView cancelMandateBtn = createMandateDialog.findViewById(R.id.txt_cancel);
        EditText enterAmountEdt = createMandateDialog.findViewById(R.id.edit_amount);
        // The prefill runs before the watcher is attached, so it is not cleaned or reformatted.
        // amount must be empty or whole digits, because Integer.parseInt throws on anything else.
        // "5000" shows the rupee symbol string followed by "5,000", and current becomes "5000".
        enterAmountEdt.setText(TextUtils.isEmpty(amount) ? "" : activity.getString(R.string.Rupee_symbol) + " " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(Integer.parseInt(amount)));
        // Puts the cursor at the end so that typing adds digits after the formatted amount.
        enterAmountEdt.setSelection(enterAmountEdt.getText().toString().length());
        current = amount;

        TextView tvPhysicalMandate = createMandateDialog.findViewById(R.id.physical_bank_mandate);
        TextView tvNetBankingMandate = createMandateDialog.findViewById(R.id.net_banking_mandate);
        TextView tve_nach = createMandateDialog.findViewById(R.id.txt_e_nach);

        LinearLayout layout_need_help = createMandateDialog.findViewById(R.id.linear_need_help);
        RecyclerView recycleview = createMandateDialog.findViewById(R.id.rv_mandate);
        bank_account_text = createMandateDialog.findViewById(R.id.bank_account_text);


        // "BankAccountAdapter" callers skip the scheme lookup and the automatic tab clicks, so
        // their dialog stays on the e-NACH request made further down.
        if (!screenName.equalsIgnoreCase("BankAccountAdapter")) {
            // A "0" flag hides continue with INVISIBLE, which keeps its space in the layout. The
            // net banking tab checks the same flag.
            if (scheme.getIsIMandateAllowed().equalsIgnoreCase("0")) {
                continueMandateBtn.setVisibility(View.INVISIBLE);
            } else {
                continueMandateBtn.setVisibility(View.VISIBLE);
            }
            // Select physical first, then e-NACH, so both account lists get requested
            new Thread() {
                @Override
                public void run() {
                    try {
                        // The worker thread waits 50 ms and then posts the clicks to the UI
                        // thread, because views may only be touched there.
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    activity.runOnUiThread(() -> {
                        // The physical click sets the type to "X" and requests that type's
                        // accounts.
                        tvPhysicalMandate.performClick();

                        try {
                            // This sleep runs on the UI thread. runOnUiThread called from the UI
                            // thread runs its action at once, so the e-NACH click follows straight
                            // after and mandateType ends as "N". When the "X" reply arrives later,
                            // callApi's guard drops it.
                            Thread.sleep(50);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        activity.runOnUiThread(() -> tve_nach.performClick());
                    });
                }
            }.start();
        }

        // Initial selection is e-NACH. The static type must be set before callApi, because a reply
        // is kept only if its type still matches this field.
        mandateType = "N";
        callApi(activity, "N", recycleview, clientCreationBean);


        enterAmountEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() > 0) {

                    // The watcher rewrites its own text, so it detaches itself first to keep
                    // setText from calling back into it, and attaches itself again after each
                    // rewrite.
                    enterAmountEdt.removeTextChangedListener(this);

                    // Removes no-break spaces, the ₹ sign, and every $, comma, R, s, period and
                    // space. For example, "₹ 1,23,456" becomes "123456", which is stored in
                    // current.
                    String cleanString = charSequence.toString().replace("\u00A0", "").replaceAll("[$,Rs. ]", "").replaceAll("₹", "").replaceAll(" ", "");
                    current = cleanString;
                    if (cleanString.length() > 0) {
                        double parsed = Double.parseDouble(cleanString.trim());

                        // The parsed value is formatted with Indian digit grouping and placed
                        // after the rupee symbol string: "123456" becomes "1,23,456".
                        String formatted = activity.getString(R.string.Rupee_symbol) + " " + NumberFormat.getNumberInstance(new Locale("en", "in")).format((parsed));
                        enterAmountEdt.setText(formatted);
                        enterAmountEdt.setSelection(enterAmountEdt.getText().toString().length());

                        enterAmountEdt.addTextChangedListener(this);
                    } else {
                        // Text made only of removable characters, such as a lone comma, clears
                        // current and resets the field to the rupee symbol string followed by "0".
                        current = "";
                        enterAmountEdt.setText(activity.getString(R.string.Rupee_symbol) + " 0");
                        enterAmountEdt.setSelection(enterAmountEdt.getText().toString().length());

                        enterAmountEdt.addTextChangedListener(this);
                    }
                } else {
                    current = "";
                    // The watcher is still attached here, so this setText calls onTextChanged
                    // again with the new text.
                    enterAmountEdt.setText(activity.getString(R.string.Rupee_symbol) + " 0");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        continueMandateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Bank-account callers go straight to the no-argument validation. Every other
                // caller goes to the SIP version, with the confirmation step first when the type
                // is "E".
                if (screenName.equalsIgnoreCase("BankAccountAdapter")) {
                    createMandateFunction();

                } else {

                    // Aadhaar based mandates ask for confirmation first
                    if (mandateType.equalsIgnoreCase("E")) {

                        Dialog mandateConfirmDialog = new Dialog(activity);
                        mandateConfirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        Objects.requireNonNull(mandateConfirmDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        mandateConfirmDialog.setContentView(R.layout.mandate_confirm_dialog);
                        mandateConfirmDialog.show();

                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(mandateConfirmDialog.getWindow().getAttributes());
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        mandateConfirmDialog.getWindow().setAttributes(layoutParams);

                        CardView cardLytContinue = mandateConfirmDialog.findViewById(R.id.card_lyt_continue);
                        CardView cardLytCancel = mandateConfirmDialog.findViewById(R.id.card_lyt_cancel);
                        CustomRobotoRegularTextView txt_mesg = mandateConfirmDialog.findViewById(R.id.txt_mesg);
                        CustomRobotoRegularTextView txt_title = mandateConfirmDialog.findViewById(R.id.txt_title);
                        txt_mesg.setText(R.string.aadhar_based_text);

                        txt_title.setVisibility(View.INVISIBLE);

                        cardLytCancel.setOnClickListener(v1 -> mandateConfirmDialog.dismiss());

                        cardLytContinue.setOnClickListener(v1 -> {
                            mandateConfirmDialog.dismiss();

                            createMandateFunction(createMandateLay, mandateId);
                        });

                    } else {
                        createMandateFunction(createMandateLay, mandateId);

                    }
                }

            }

            // Validation for the bank-account flow. It does nothing at all when no account is
            // chosen (filterIFSC is null) or when the original amount is empty or "null". If the
            // entered amount is within the original, the status goes straight to the listener. If
            // it is larger, it is either rejected against the e-NACH maximum or sent for
            // confirmation. Exceptions, such as parse failures, are printed and the dialog stays
            // open.
            private void createMandateFunction() {
                if (filterIFSC != null) {
                    if (!TextUtils.isEmpty(enterAmountEdt.getText().toString())) {

                        try {
                            // A current of "0" or a negative value skips the status and shows the
                            // amount message, formatted with "0".
                            if (current != null && !TextUtils.isEmpty(current) && Double.parseDouble(current) > 0) {
                                if (filterIFSC != null && filterIFSC.getAccountType() != null) {

                                    MandateStatus mandateStatus = new MandateStatus();
                                    mandateStatus.setCLIENTCODE(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
                                    mandateStatus.setAccountType(filterIFSC.getAccountType());
                                    mandateStatus.setCLIENTACCNO1(filterIFSC.getAccountNo());
                                    mandateStatus.setCLIENTNEFTIFSCCODE1(filterIFSC.getiFSCCode());
                                    mandateStatus.setCreatedBy(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", activity));
                                    mandateStatus.setAmount(current);
                                    mandateStatus.setModifiedDate(Utility.getCurrentDateTime());
                                    mandateStatus.setCreatedDate(Utility.getCurrentDateTime());
                                    mandateStatus.setModifiedBy(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", activity));
                                    mandateStatus.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", activity));
                                    mandateStatus.setUmsId(clientCreationBean.getClientMasterMFD().getUmsId());
                                    mandateStatus.setIP("");
                                    mandateStatus.setMandateType(mandateType);

                                    if (!amount.equalsIgnoreCase("") && !amount.equalsIgnoreCase("null")) {
                                        // Example: amount "5000" and current "3000" give 5000 ≥
                                        // 3000, so the status goes straight to
                                        // mandateCreationListener and the dialog closes.
                                        if (amount != null && amount.length() > 0 && Integer.parseInt(amount) >= Double.parseDouble(current)) {
                                            mandateCreationListener.mandateCreationListener(mandateStatus, mandateListView);
                                            createMandateDialog.dismiss();
                                        } else if (mandateList.getENACH_MaxMandateAmount() != null && !mandateList.getENACH_MaxMandateAmount().equalsIgnoreCase("null")) {
                                            // Example with a maximum of "10000": current "12000"
                                            // on type N shows the maximum-amount message; current
                                            // "8000", or any amount on X or I, opens
                                            // showDialogValidation to confirm the larger amount.
                                            if (mandateStatus.getMandateType().equalsIgnoreCase("N") && Double.parseDouble(current) > Integer.parseInt(mandateList.getENACH_MaxMandateAmount()))
                                                Utility.showDialogValidation(activity, String.format(activity.getString(R.string.valid_mandate_amount_max), mandateList.getENACH_MaxMandateAmount() + " /-"));
                                            else {
                                                Utils.showDialogValidation(activity, activity.getString(R.string.valid_mandate_more_mount), mandateStatus, mandateListView, createMandateDialog, mandateCreationListener);
                                            }
                                        }
                                    }
                                }
                            } else
                                Utility.showDialogValidation(activity, String.format(activity.getString(R.string.valid_mandate_amount), "0"));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        Utility.showDialogValidation(activity, activity.getString(R.string.valid_mandate));

                    }
                }

            }


            // SIP validation. Unlike the no-argument version, the client code and UMS id come from
            // EditProfileManager's stored bean, not from the passed clientCreationBean. If the
            // amount is within the original, the status goes to mandateCreationSipListener with
            // SipPosition. Otherwise showDialogValidation1 shows parentMandateId and waits for
            // Done.
            private void createMandateFunction(LinearLayout llView, String parentMandateId) {

                if (!TextUtils.isEmpty(enterAmountEdt.getText().toString())) {
                    // current is parsed as an int here, so it must be whole digits. "2500" passes,
                    // and "0" shows the minimum-amount message.
                    if (!TextUtils.isEmpty(current) && Integer.parseInt(current) > 0) {

                        MandateStatus status = new MandateStatus();
                        status.setCLIENTCODE(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                        // llView is the caller's createMandateLay. It is shown as soon as the
                        // amount passes, before any listener runs or the dialog closes.
                        llView.setVisibility(View.VISIBLE);

                        status.setAccountType(filterIFSC.getAccountType());
                        status.setCLIENTACCNO1(filterIFSC.getAccountNo());
                        status.setCLIENTNEFTIFSCCODE1(filterIFSC.getiFSCCode());
                        status.setCreatedBy(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", activity));
                        status.setAmount(current);
                        status.setModifiedDate(Utility.getCurrentDateTime());
                        status.setCreatedDate(Utility.getCurrentDateTime());
                        status.setModifiedBy(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", activity));
                        status.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", activity));
                        status.setUmsId(EditProfileManager.getClientCreationBean().getClientMasterMFD().getUmsId());
                        status.setIP("");
                        status.setMandateType(mandateType);

                        // Example: amount "1000" and current "1000" count as within because the
                        // check is ≥, so the listener fires with SipPosition; current "1500" goes
                        // to showDialogValidation1.
                        if (amount != null && amount.length() > 0 && Integer.parseInt(amount) >= Integer.parseInt(current)) {
                            mandateCreationListener.mandateCreationSipListener(status, SipPosition);
                            createMandateDialog.dismiss();
                        } else {
                            Utils.showDialogValidation1(activity, activity.getString(R.string.valid_mandate_more_mount), status, createMandateDialog, parentMandateId, mandateCreationListener, SipPosition);
                        }
                    } else
                        Utility.showDialogValidation(activity, String.format(activity.getString(R.string.valid_mandate_amount), "0"));

                } else {
                    Utility.showDialogValidation(activity, activity.getString(R.string.valid_mandate));
                }
            }


        });

        // Cancel only closes the dialog. The static current, filterIFSC and mandateType keep their
        // values until the next dialog or reply overwrites them.
        cancelMandateBtn.setOnClickListener(v -> createMandateDialog.dismiss());

        layout_need_help.setOnClickListener(v -> showNeedHelpDialog(activity));

        tvPhysicalMandate.setOnClickListener(v -> {

            // Each tab handler highlights its own tab, resets the other two, and sets the static
            // type before requesting accounts, which callApi's stale-reply check depends on.
            tvPhysicalMandate.setBackgroundResource(R.drawable.rounded_green_net_banking);
            tvPhysicalMandate.setTextColor(activity.getResources().getColor(R.color.color_feffff));
            tvNetBankingMandate.setBackgroundResource(android.R.color.transparent);
            tvNetBankingMandate.setTextColor(activity.getResources().getColor(R.color.color_515151));
            tve_nach.setBackgroundResource(android.R.color.transparent);
            tve_nach.setTextColor(activity.getResources().getColor(R.color.color_515151));
            // "X" is also the value that makes showDialogValidation1 label the id as a mandate id
            // instead of a UMRN.
            mandateType = "X";
            callApi(activity, "X", recycleview, clientCreationBean);
        });

        tvNetBankingMandate.setOnClickListener(v -> {

            tvNetBankingMandate.setBackgroundResource(R.drawable.rounded_green_net_banking);
            tvNetBankingMandate.setTextColor(activity.getResources().getColor(R.color.color_feffff));
            tvPhysicalMandate.setBackgroundResource(android.R.color.transparent);
            tvPhysicalMandate.setTextColor(activity.getResources().getColor(R.color.color_515151));
            tve_nach.setBackgroundResource(android.R.color.transparent);
            tve_nach.setTextColor(activity.getResources().getColor(R.color.color_515151));
            mandateType = "I";

            // Bank-account callers request net banking accounts unconditionally. Other callers
            // check the scheme first; on "0" they only show the not-allowed text and send no
            // request, so the list and filterIFSC stay as the last accepted reply left them.
            if (screenName.equalsIgnoreCase("BankAccountAdapter")) {
                callApi(activity, mandateType, recycleview, clientCreationBean);

            } else {
                if (!TextUtils.isEmpty(scheme.getIsIMandateAllowed()) && scheme.getIsIMandateAllowed().equalsIgnoreCase("0")) {
                    bank_account_text.setText("I-SIP Not Allowed on this scheme");
                } else {
                    callApi(activity, mandateType, recycleview, clientCreationBean);
                }
            }


        });

        tve_nach.setOnClickListener(v -> {

            tve_nach.setBackgroundResource(R.drawable.rounded_green_net_banking);
            tve_nach.setTextColor(activity.getResources().getColor(R.color.color_feffff));
            tvNetBankingMandate.setBackgroundResource(android.R.color.transparent);
            tvNetBankingMandate.setTextColor(activity.getResources().getColor(R.color.color_515151));
            tvPhysicalMandate.setBackgroundResource(android.R.color.transparent);
            tvPhysicalMandate.setTextColor(activity.getResources().getColor(R.color.color_515151));

            // e-NACH sets type "N", which is the only type the e-NACH maximum check in the
            // bank-account validation applies to.
            mandateType = "N";
            callApi(activity, mandateType, recycleview, clientCreationBean);
        });


    }

    /**
     * SIP-only variant of showCreateMandate. There is no bank-account branch, and continue always
     * runs the SIP validation. The physical tab only changes the highlight and the type, and net
     * banking goes through selectNetBankingMandate. scheme must not be null because its flag is
     * read unconditionally. The tab handlers are attached before the amount watcher.
     */
    public static void showCreateMandate1(String screenName, Activity activity, String amount, ClientCreationBean clientCreationBean, MandateCreationListener mandateCreationListener, MandateList mandateList, ListView mandateListView, String mandateId, Scheme scheme, int SipPosition, LinearLayout createMandateLay) {

        Dialog createMandateDialog = new Dialog(activity);
        createMandateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(createMandateDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        createMandateDialog.setContentView(R.layout.create_mandate_dialog_new);
        createMandateDialog.show();

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(createMandateDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        createMandateDialog.getWindow().setAttributes(layoutParams);

        CardView continueMandateBtn = createMandateDialog.findViewById(R.id.card_lyt_continue);
        CustomRobotoRegularTextView cancelMandateBtn = createMandateDialog.findViewById(R.id.txt_cancel);
        EditText enterAmountEdt = createMandateDialog.findViewById(R.id.edit_amount);
        TextView tvPhysicalMandate = createMandateDialog.findViewById(R.id.physical_bank_mandate);
        TextView tvNetBankingMandate = createMandateDialog.findViewById(R.id.net_banking_mandate);
        CustomRobotoRegularTextView tve_nach = createMandateDialog.findViewById(R.id.txt_e_nach);
        LinearLayout layout_need_help = createMandateDialog.findViewById(R.id.linear_need_help);

        // Same prefill as in showCreateMandate; amount must be empty or whole digits.
        enterAmountEdt.setText(TextUtils.isEmpty(amount) ? "" : activity.getString(R.string.Rupee_symbol) + " " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(Integer.parseInt(amount)));
        enterAmountEdt.setSelection(enterAmountEdt.getText().toString().length());
        current = amount;

        bank_account_text = createMandateDialog.findViewById(R.id.bank_account_text);
        RecyclerView recycleview = createMandateDialog.findViewById(R.id.rv_mandate);

        mandateType = "N";
        // Requests the e-NACH accounts. The automatic clicks further down also end on e-NACH and
        // send a second "N" request. Both replies pass the type guard, so whichever arrives last
        // fills the list.
        callApi(activity, "N", recycleview, clientCreationBean);

        layout_need_help.setOnClickListener(v -> showNeedHelpDialog(activity));

        if (scheme.getIsIMandateAllowed().equalsIgnoreCase("0")) {
            continueMandateBtn.setVisibility(View.INVISIBLE);
        } else {
            continueMandateBtn.setVisibility(View.VISIBLE);
        }

        // Select physical first, then e-NACH
        new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                activity.runOnUiThread(() -> {
                    // Here the physical click only sets "X". The e-NACH click runs straight after
                    // on the UI thread, setting "N" and requesting accounts again.
                    tvPhysicalMandate.performClick();

                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    activity.runOnUiThread(() -> tve_nach.performClick());
                });
            }
        }.start();

        tvPhysicalMandate.setOnClickListener(v -> {

            tvPhysicalMandate.setBackgroundResource(R.drawable.rounded_green_net_banking);
            tvPhysicalMandate.setTextColor(activity.getResources().getColor(R.color.color_feffff));
            tvNetBankingMandate.setBackgroundResource(android.R.color.transparent);
            tvNetBankingMandate.setTextColor(activity.getResources().getColor(R.color.color_515151));
            tve_nach.setBackgroundResource(android.R.color.transparent);
            tve_nach.setTextColor(activity.getResources().getColor(R.color.color_515151));
            // Only the highlight and the type change here. No accounts are requested, so the list
            // and filterIFSC stay as the last accepted reply left them, while new statuses carry
            // type "X".
            mandateType = "X";
        });

        // Net banking applies the same highlight, type and scheme rule through the shared helper.
        tvNetBankingMandate.setOnClickListener(v -> selectNetBankingMandate(tvNetBankingMandate, activity, tvPhysicalMandate, tve_nach, scheme, recycleview, clientCreationBean, v));

        tve_nach.setOnClickListener(v -> {

            tve_nach.setBackgroundResource(R.drawable.rounded_green_net_banking);
            tve_nach.setTextColor(activity.getResources().getColor(R.color.color_feffff));
            tvNetBankingMandate.setBackgroundResource(android.R.color.transparent);
            tvNetBankingMandate.setTextColor(activity.getResources().getColor(R.color.color_515151));
            tvPhysicalMandate.setBackgroundResource(android.R.color.transparent);
            tvPhysicalMandate.setTextColor(activity.getResources().getColor(R.color.color_515151));

            mandateType = "N";
            callApi(activity, "N", recycleview, clientCreationBean);
        });

        enterAmountEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() > 0) {

                    enterAmountEdt.removeTextChangedListener(this);

                    String cleanString = charSequence.toString().replace("\u00A0", "").replaceAll("[$,Rs. ]", "").replaceAll("₹", "").replaceAll(" ", "");
                    current = cleanString;
                    if (cleanString.length() > 0) {
                        double parsed = Double.parseDouble(cleanString.trim());

                        String formatted = activity.getString(R.string.Rupee_symbol) + " " + NumberFormat.getNumberInstance(new Locale("en", "in")).format((parsed));
                        enterAmountEdt.setText(formatted);
                        enterAmountEdt.setSelection(enterAmountEdt.getText().toString().length());

                        enterAmountEdt.addTextChangedListener(this);
                    } else {
                        current = "";
                        enterAmountEdt.setText(activity.getString(R.string.Rupee_symbol) + " 0");
                        enterAmountEdt.setSelection(enterAmountEdt.getText().toString().length());

                        enterAmountEdt.addTextChangedListener(this);
                    }
                } else {
                    current = "";
                    enterAmountEdt.setText(activity.getString(R.string.Rupee_symbol) + " 0");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        continueMandateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Aadhaar based mandates ask for confirmation first
                if (mandateType.equalsIgnoreCase("E")) {

                    Dialog mandateConfirmDialog = new Dialog(activity);
                    mandateConfirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    Objects.requireNonNull(mandateConfirmDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    mandateConfirmDialog.setContentView(R.layout.mandate_confirm_dialog);
                    mandateConfirmDialog.show();

                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(mandateConfirmDialog.getWindow().getAttributes());
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    mandateConfirmDialog.getWindow().setAttributes(layoutParams);

                    CardView cardLytContinue = mandateConfirmDialog.findViewById(R.id.card_lyt_continue);
                    CardView cardLytCancel = mandateConfirmDialog.findViewById(R.id.card_lyt_cancel);
                    CustomRobotoRegularTextView txt_mesg = mandateConfirmDialog.findViewById(R.id.txt_mesg);
                    CustomRobotoRegularTextView txt_title = mandateConfirmDialog.findViewById(R.id.txt_title);
                    txt_mesg.setText(R.string.aadhar_based_text);

                    txt_title.setVisibility(View.INVISIBLE);

                    cardLytCancel.setOnClickListener(v1 -> mandateConfirmDialog.dismiss());

                    cardLytContinue.setOnClickListener(v1 -> {
                        mandateConfirmDialog.dismiss();

                        createMandateFunction(createMandateLay, mandateId);
                    });

                } else {
                    createMandateFunction(createMandateLay, mandateId);
                }
            }

            // Same SIP validation as in showCreateMandate. The client comes from
            // EditProfileManager, whole-digit amounts are required, and a larger amount goes to
            // showDialogValidation1.
            private void createMandateFunction(LinearLayout llView, String parentMandateId) {

                if (!TextUtils.isEmpty(enterAmountEdt.getText().toString())) {
                    if (!TextUtils.isEmpty(current) && Integer.parseInt(current) > 0) {

                        MandateStatus status = new MandateStatus();
                        status.setCLIENTCODE(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                        llView.setVisibility(View.VISIBLE);

                        status.setAccountType(filterIFSC.getAccountType());
                        status.setCLIENTACCNO1(filterIFSC.getAccountNo());
                        status.setCLIENTNEFTIFSCCODE1(filterIFSC.getiFSCCode());
                        status.setCreatedBy(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", activity));
                        status.setAmount(current);
                        status.setModifiedDate(Utility.getCurrentDateTime());
                        status.setCreatedDate(Utility.getCurrentDateTime());
                        status.setModifiedBy(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", activity));
                        status.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", activity));
                        status.setUmsId(EditProfileManager.getClientCreationBean().getClientMasterMFD().getUmsId());
                        status.setIP("");
                        status.setMandateType(mandateType);

                        if (amount != null && amount.length() > 0 && Integer.parseInt(amount) >= Integer.parseInt(current)) {
                            mandateCreationListener.mandateCreationSipListener(status, SipPosition);
                            createMandateDialog.dismiss();
                        } else {
                            Utils.showDialogValidation1(activity, activity.getString(R.string.valid_mandate_more_mount), status, createMandateDialog, parentMandateId, mandateCreationListener, SipPosition);
                        }
                    } else
                        Utility.showDialogValidation(activity, String.format(activity.getString(R.string.valid_mandate_amount), "0"));

                } else {
                    Utility.showDialogValidation(activity, activity.getString(R.string.valid_mandate));
                }
            }
        });

        cancelMandateBtn.setOnClickListener(v -> createMandateDialog.dismiss());
    }

    /**
     * Opens a full-screen dialog that loads the page named by the mandate_help_link string. A new
     * spinner is stored in the static progressDialog so that MyWebViewClient can dismiss it when
     * the page finishes. The spinner is not cancelable, so it stays up until that callback runs.
     * Both close and OK only dismiss the help dialog.
     */
    private static void showNeedHelpDialog(Activity activity) {
        Dialog needHelpDialog = new Dialog(activity);
        needHelpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        needHelpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        needHelpDialog.setContentView(R.layout.dialog_need_help);
        needHelpDialog.show();
        progressDialog = new ProgressDialog(activity);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(needHelpDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        needHelpDialog.getWindow().setAttributes(layoutParams);

        WebView wvNeedHelp = needHelpDialog.findViewById(R.id.webView_need_help);
        TextView closeDialog = needHelpDialog.findViewById(R.id.txt_cancel);
        TextView btnOk = needHelpDialog.findViewById(R.id.btn_ok);

        // A newly created spinner is never already showing, so it is shown here. Its message is
        // set after show and still updates.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(activity.getString(R.string.txt_Please_wait) + "...");
            progressDialog.setCancelable(false);
        }

        // MyWebViewClient keeps link taps inside this WebView and closes the spinner once a page
        // finishes.
        wvNeedHelp.setWebViewClient(new MyWebViewClient());
        wvNeedHelp.loadUrl(activity.getString(R.string.mandate_help_link));

        wvNeedHelp.getSettings().setJavaScriptEnabled(true);
        wvNeedHelp.getSettings().setDomStorageEnabled(true);

        closeDialog.setOnClickListener(v -> needHelpDialog.dismiss());

        btnOk.setOnClickListener(v -> needHelpDialog.dismiss());

    }

    /**
     * Confirmation for an amount above the original in the bank-account flow. Cancel closes only
     * this dialog, which returns the user to the create dialog to change the amount. Continue
     * hands the status to mandateCreationListener first and then closes both dialogs.
     */
    public static void showDialogValidation(Activity activity, String errorMessage, MandateStatus mandateStatus, ListView mandateListView, Dialog createMandateDialog, MandateCreationListener mandateCreationListener) {
        Dialog mandateConfirmDialog = new Dialog(activity);
        mandateConfirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mandateConfirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mandateConfirmDialog.setContentView(R.layout.mandate_confirm_dialog);
        mandateConfirmDialog.show();

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(mandateConfirmDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        mandateConfirmDialog.getWindow().setAttributes(layoutParams);

        CardView cardLytContinue = mandateConfirmDialog.findViewById(R.id.card_lyt_continue);
        CardView cardLytCancel = mandateConfirmDialog.findViewById(R.id.card_lyt_cancel);
        CustomRobotoRegularTextView txt_mesg = mandateConfirmDialog.findViewById(R.id.txt_mesg);
        CustomRobotoRegularTextView txt_title = mandateConfirmDialog.findViewById(R.id.txt_title);

        txt_mesg.setText(errorMessage);

        // INVISIBLE hides the title but keeps its space, so the message stays where the layout
        // places it.
        txt_title.setVisibility(View.INVISIBLE);
        cardLytCancel.setOnClickListener(v -> mandateConfirmDialog.dismiss());

        cardLytContinue.setOnClickListener(v -> {
            mandateCreationListener.mandateCreationListener(mandateStatus, mandateListView);
            mandateConfirmDialog.dismiss();
            createMandateDialog.dismiss();
        });


    }

    /**
     * Shown by the SIP flow when the amount exceeds the original. It uses the mandate-created
     * layout and shows parentMandateId with a label chosen from the static mandateType. Only Done
     * forwards the status through mandateCreationSipListener and closes both dialogs. The cross
     * closes this one only, leaving the create dialog open with nothing sent.
     */
    public static void showDialogValidation1(Activity activity, String errorMessage, MandateStatus mandateStatus, Dialog createMandateDialog, String parentMandateId, MandateCreationListener mandateCreationListener, int SipPosition) {
        Dialog createMandateSuccessDialog = new Dialog(activity);
        createMandateSuccessDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        createMandateSuccessDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        createMandateSuccessDialog.setContentView(R.layout.dialog_mandate_create_successfully);
        createMandateSuccessDialog.show();


        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(createMandateSuccessDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        createMandateSuccessDialog.getWindow().setAttributes(layoutParams);

        CardView cardLytDone = createMandateSuccessDialog.findViewById(R.id.card_lyt_done);
        ImageView imageCross = createMandateSuccessDialog.findViewById(R.id.image_cross);
        CustomRobotoRegularTextView txt_umrn = createMandateSuccessDialog.findViewById(R.id.umrn);
        CustomRobotoRegularTextView txt_umrn_number = createMandateSuccessDialog.findViewById(R.id.umrn_number);
        CustomRobotoRegularTextView txt_copy_umrn = createMandateSuccessDialog.findViewById(R.id.copy_umrn);
        LinearLayout layout_need_help = createMandateSuccessDialog.findViewById(R.id.layout_need_help);

        // "X" selects the mandate-id wording; every other type, including an empty one, selects
        // the UMRN wording.
        if (mandateType.equalsIgnoreCase("X")) {
            txt_umrn.setText(R.string.mandate_id);
            txt_copy_umrn.setText(R.string.copy_mandate_id);
        } else {
            txt_umrn.setText(R.string.umrn);
            txt_copy_umrn.setText(R.string.copy_the_umrn);
        }

        txt_umrn_number.setText(parentMandateId);
        imageCross.setOnClickListener(v -> createMandateSuccessDialog.dismiss());
        layout_need_help.setOnClickListener(v -> showNeedHelpDialog(activity));
        cardLytDone.setOnClickListener(v -> {
            mandateCreationListener.mandateCreationSipListener(mandateStatus, SipPosition);
            createMandateSuccessDialog.dismiss();
            createMandateDialog.dismiss();
        });


        txt_copy_umrn.setOnClickListener(v -> {
            // Puts parentMandateId on the clipboard under the label "MandateId"; nothing on screen
            // confirms the copy.
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("MandateId", parentMandateId);
            clipboard.setPrimaryClip(clip);
        });

    }

    /**
     * Requests the accounts that qualify for one mandate type for the client and fills rv_mandate
     * with them. A null type asks for "I". Volley runs the reply handler on the main thread, where
     * it updates the list, bank_account_text, ifscFilterListResponse and filterIFSC. Failures are
     * printed or logged and leave the dialog as it was.
     */
    private static void callApi(Activity activity, String mandateType, RecyclerView rv_mandate, ClientCreationBean beanResp) {

        String urlString;
        if (mandateType != null) {
            urlString = "https://api.invest.example/api/FilterIFSCCode?clientcode=" + beanResp.getClientMasterMFD().getCLIENTCODE() + "&" + "MandateType=" + mandateType;
        } else {
            // Without a type, ask for net banking accounts
            urlString = "https://api.invest.example/api/FilterIFSCCode?clientcode=" + beanResp.getClientMasterMFD().getCLIENTCODE() + "&" + "MandateType=" + "I";

        }
        // The log line shows the static type, which can differ from the type parameter being
        // requested.
        Utility.logVerbose("Alert ==-- >> ", "https://api.invest.example/api/FilterIFSCCode?clientcode=" + beanResp.getClientMasterMFD().getCLIENTCODE() + "&" + "MandateType=" + Utils.mandateType);

        Gson gson = new Gson();
        JsonObjectRequest objectRequest = null;

        try {
            objectRequest = new JsonObjectRequest(Request.Method.GET, urlString.replaceAll(" ", "%20"), null,
                    jsonObject -> {
                        try {
                            // Tab changes can leave earlier requests in flight. A reply is applied
                            // only if its type still equals the current selection, and a null
                            // parameter compares as "I". After physical then e-NACH, an "X" reply
                            // arriving once "N" is selected is ignored.
                            if (!Utils.mandateType.equalsIgnoreCase(mandateType != null ? mandateType : "I"))
                                return;
                            ifscFilterListResponse = gson.fromJson(jsonObject.toString(), IFSCFilterListResponse.class);

                            // A reply without a response block, or with a status other than 200,
                            // is only logged; the list, the text and filterIFSC stay unchanged.
                            if (ifscFilterListResponse != null && ifscFilterListResponse.getResponse() != null && ifscFilterListResponse.getResponse().getStatusCode() == 200) {
                                Utility.logVerbose("Alert jsonObject==-- >> ", jsonObject.toString());
                                if (ifscFilterListResponse.getFilterIFSCs() != null && ifscFilterListResponse.getFilterIFSCs().size() > 0) {
                                    // The first account flagged "Y" becomes the preselected
                                    // filterIFSC. With no flagged account, filterIFSC stays
                                    // cleared until a row is tapped. A null flag
                                    // throws, and the catch below swallows it.
                                    filterIFSC = null;
                                    for (int position = 0; position < ifscFilterListResponse.getFilterIFSCs().size(); position++) {
                                        if (ifscFilterListResponse.getFilterIFSCs().get(position).getDefaultFlag().equalsIgnoreCase("Y")) {
                                            filterIFSC = ifscFilterListResponse.getFilterIFSCs().get(position);
                                            break;
                                        }
                                    }

                                    bank_account_text.setText(R.string.str_account_preferred);

                                    // The lambda parameter has the same name as the static field,
                                    // so the callback assigns through Utils.filterIFSC. Each row
                                    // tap replaces the chosen account.
                                    CreateMandateAdapter createMandateAdapter = new CreateMandateAdapter(activity, filterIFSC -> Utils.filterIFSC = filterIFSC, ifscFilterListResponse.getFilterIFSCs());

                                    rv_mandate.setLayoutManager(new LinearLayoutManager(activity));
                                    rv_mandate.setAdapter(createMandateAdapter);
                                } else {
                                    // The message uses the static mandateType, the tab last
                                    // selected, which matches the type of this response.
                                    commonCodeForNoneOfBank1(Utils.mandateType, bank_account_text);

                                    filterIFSC = null;

                                    // An empty adapter with a no-op callback replaces the rows of
                                    // any earlier type, so an account from another type cannot
                                    // stay on screen to be tapped.
                                    CreateMandateAdapter createMandateAdapter = new CreateMandateAdapter(activity, filterIFSC -> {

                                    }, new ArrayList<>());

                                    rv_mandate.setLayoutManager(new LinearLayoutManager(activity));
                                    rv_mandate.setAdapter(createMandateAdapter);
                                }
                            } else {
                                Utility.logVerbose("Alert jsonObject==-- >> ", jsonObject.toString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, volleyError -> {
                try {
                    // A network or server error is only logged. The dialog keeps its earlier list
                    // and text, and no retry follows.
                    Utility.logVerbose("Alert jsonObject Error==-- >> ", volleyError.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (objectRequest != null) {
            // Timeout of 90,000 ms, zero retries and a backoff multiplier of 1: a single attempt
            // that may wait up to 90 seconds.
            objectRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1f));
        }
        // Added to the request queue kept by the application class, which sends it and delivers
        // the reply.
        ProvidentialApplicationClass.getInstance().addToRequestQueue(objectRequest);
    }

    /**
     * Net banking tab handler used by showCreateMandate1. It highlights net banking, resets the
     * other tabs and sets the static type to "I". It then either requests net banking accounts or
     * shows the scheme's not-allowed text.
     */
    static void selectNetBankingMandate(TextView tvNetBankingMandate, Activity activity, TextView tvPhysicalMandate, CustomRobotoRegularTextView tve_nach, Scheme scheme, RecyclerView rv_mandate, ClientCreationBean beanResp, View v) {
        tvNetBankingMandate.setBackgroundResource(R.drawable.rounded_green_net_banking);
        tvNetBankingMandate.setTextColor(activity.getResources().getColor(R.color.color_feffff));
        tvPhysicalMandate.setBackgroundResource(android.R.color.transparent);
        tvPhysicalMandate.setTextColor(activity.getResources().getColor(R.color.color_515151));
        tve_nach.setBackgroundResource(android.R.color.transparent);
        tve_nach.setTextColor(activity.getResources().getColor(R.color.color_515151));
        mandateType = "I";
        // An empty flag counts as allowed, and only "0" blocks. When blocked, no request is sent,
        // and because the type is now "I", any reply still in flight for another type is dropped
        // by callApi's guard.
        if (!TextUtils.isEmpty(scheme.getIsIMandateAllowed()) && scheme.getIsIMandateAllowed().equalsIgnoreCase("0")) {
            bank_account_text.setText("I-SIP Not Allowed on this scheme");
        } else {
            callApi(activity, mandateType, rv_mandate, beanResp);
        }
    }

    /**
     * Fills fixed bank rows from the account list, which must hold at least one entry. The first
     * row is always filled. Sizes 2, 3 and 4 fill that many rows, while a size of 1 or more than 4
     * fills only the first. Rows that are not filled keep their current visibility and text. For
     * example, with three accounts rows one to three are shown and row four is left untouched.
     */
    public static void checkDefaultValMethod(IFSCFilterListResponse ifscFilterListResponse, LinearLayout bankOneLayout, TextView bankOneName, TextView firstBankName, TextView bankOneAc, TextView bankOneBnkIfsc, LinearLayout bankTwoLayout, TextView bankTwoName, TextView secondBankName, TextView bankTwoAc, TextView bankTwoBnkIfsc,
                                             LinearLayout bankThreeLayout, TextView bankThreeName, TextView thirdBankName, TextView bankThreeAc, TextView bankThreeBnkIfsc, LinearLayout bankFourLayout, TextView bankFourName, TextView fourthBankName, TextView bankFourAc, TextView bankFourBnkIfsc) {
        getCommonMethod(bankOneLayout, bankOneName, firstBankName, bankOneAc, bankOneBnkIfsc, View.VISIBLE, ifscFilterListResponse.getFilterIFSCs().get(0).getDefaultFlag().equalsIgnoreCase("Y"), ifscFilterListResponse.getFilterIFSCs().get(0).getBankName(), ifscFilterListResponse.getFilterIFSCs().get(0).getAccountNo(), ifscFilterListResponse.getFilterIFSCs().get(0).getiFSCCode());
        if (ifscFilterListResponse.getFilterIFSCs().size() == 2) {

            getCommonMethod(bankTwoLayout, bankTwoName, secondBankName, bankTwoAc, bankTwoBnkIfsc, View.VISIBLE, ifscFilterListResponse.getFilterIFSCs().get(1).getDefaultFlag().equalsIgnoreCase("Y"), ifscFilterListResponse.getFilterIFSCs().get(1).getBankName(), ifscFilterListResponse.getFilterIFSCs().get(1).getAccountNo(), ifscFilterListResponse.getFilterIFSCs().get(1).getiFSCCode());
        } else if (ifscFilterListResponse.getFilterIFSCs().size() == 3) {
            getCommonMethod(bankTwoLayout, bankTwoName, secondBankName, bankTwoAc, bankTwoBnkIfsc, View.VISIBLE, ifscFilterListResponse.getFilterIFSCs().get(1).getDefaultFlag().equalsIgnoreCase("Y"), ifscFilterListResponse.getFilterIFSCs().get(1).getBankName(), ifscFilterListResponse.getFilterIFSCs().get(1).getAccountNo(), ifscFilterListResponse.getFilterIFSCs().get(1).getiFSCCode());
            getCommonMethod(bankThreeLayout, bankThreeName, thirdBankName, bankThreeAc, bankThreeBnkIfsc, View.VISIBLE, ifscFilterListResponse.getFilterIFSCs().get(2).getDefaultFlag().equalsIgnoreCase("Y"), ifscFilterListResponse.getFilterIFSCs().get(2).getBankName(), ifscFilterListResponse.getFilterIFSCs().get(2).getAccountNo(), ifscFilterListResponse.getFilterIFSCs().get(2).getiFSCCode());
        } else if (ifscFilterListResponse.getFilterIFSCs().size() == 4) {
            getCommonMethod(bankTwoLayout, bankTwoName, secondBankName, bankTwoAc, bankTwoBnkIfsc, View.VISIBLE, ifscFilterListResponse.getFilterIFSCs().get(1).getDefaultFlag().equalsIgnoreCase("Y"), ifscFilterListResponse.getFilterIFSCs().get(1).getBankName(), ifscFilterListResponse.getFilterIFSCs().get(1).getAccountNo(), ifscFilterListResponse.getFilterIFSCs().get(1).getiFSCCode());
            getCommonMethod(bankThreeLayout, bankThreeName, thirdBankName, bankThreeAc, bankThreeBnkIfsc, View.VISIBLE, ifscFilterListResponse.getFilterIFSCs().get(2).getDefaultFlag().equalsIgnoreCase("Y"), ifscFilterListResponse.getFilterIFSCs().get(2).getBankName(), ifscFilterListResponse.getFilterIFSCs().get(2).getAccountNo(), ifscFilterListResponse.getFilterIFSCs().get(2).getiFSCCode());
            getCommonMethod(bankFourLayout, bankFourName, fourthBankName, bankFourAc, bankFourBnkIfsc, View.VISIBLE, ifscFilterListResponse.getFilterIFSCs().get(3).getDefaultFlag().equalsIgnoreCase("Y"), ifscFilterListResponse.getFilterIFSCs().get(3).getBankName(), ifscFilterListResponse.getFilterIFSCs().get(3).getAccountNo(), ifscFilterListResponse.getFilterIFSCs().get(3).getiFSCCode());
        }
    }

    /**
     * Shows the row, marks the second view as selected when the account carries the default flag,
     * and writes the bank name, account number and IFSC into the other three views.
     */
    public static void getCommonMethod(LinearLayout bankOneLayout, TextView bankSelectOneImg, TextView bankNameView, TextView bankOneAc, TextView bankOneBnkIfsc, int visible, boolean mSelectedBank, String bankName, String accountNo, String iFSCCode) {
        bankOneLayout.setVisibility(visible);
        bankSelectOneImg.setSelected(mSelectedBank);
        bankNameView.setText(bankName);
        bankOneAc.setText(accountNo);
        bankOneBnkIfsc.setText(iFSCCode);
    }

    /**
     * Copies the account type, number and IFSC of the entry at position into the given status and
     * returns that same object. The index must exist in the list.
     */
    public static MandateStatus getPosition(MandateStatus mandateStatus, IFSCFilterListResponse ifscFilterListResponse, int position) {
        mandateStatus.setAccountType(ifscFilterListResponse.getFilterIFSCs().get(position).getAccountType());
        mandateStatus.setCLIENTACCNO1(ifscFilterListResponse.getFilterIFSCs().get(position).getAccountNo());
        mandateStatus.setCLIENTNEFTIFSCCODE1(ifscFilterListResponse.getFilterIFSCs().get(position).getiFSCCode());
        return mandateStatus;
    }


    /**
     * The first of the three views that is selected decides the entry. If none is selected, entry
     * 3 is used, so the list then needs four accounts. For example, with only bankTwoImg selected,
     * entry 1 is copied.
     */
    public static MandateStatus mandateStatusCommonMethod(MandateStatus mandateStatus, IFSCFilterListResponse ifscFilterListResponse,
                                                          TextView bankOneImg, TextView bankTwoImg, TextView bankThreeImg) {
        if (bankOneImg.isSelected()) {
            getPosition(mandateStatus, ifscFilterListResponse, 0);
        } else if (bankTwoImg.isSelected()) {
            getPosition(mandateStatus, ifscFilterListResponse, 1);
        } else if (bankThreeImg.isSelected()) {
            getPosition(mandateStatus, ifscFilterListResponse, 2);
        } else {
            getPosition(mandateStatus, ifscFilterListResponse, 3);
        }
        return mandateStatus;
    }

    public static void commonCodeForNoneOfBank(String mandateType, LinearLayout netBankingLayout, TextView noneOfBankTitle, LinearLayout layout) {
        String strType = "";

        // Maps the type letter to its wording. Any other value, "X" included, falls through to
        // "PHYSICAL BANK".
        if (mandateType.equalsIgnoreCase("E")) {
            strType = "AADHAR BASED";
        } else if (mandateType.equalsIgnoreCase("I")) {
            strType = "NET BANKING";
        } else if (mandateType.equalsIgnoreCase("N")) {
            strType = "E-NACH";
        } else {
            strType = "PHYSICAL BANK";
        }

        // GONE removes both layouts from the layout pass, so only the none-eligible title stays
        // visible.
        netBankingLayout.setVisibility(View.GONE);
        noneOfBankTitle.setText("None of your bank accounts are eligible for " + strType + " mandate.");
        layout.setVisibility(View.GONE);
    }

    public static void commonCodeForNoneOfBank1(String mandateType, TextView bank_account_text) {
        String strType = "";

        // Same mapping as commonCodeForNoneOfBank, but the message goes into one TextView and no
        // layouts are hidden. callApi uses it when a type has no accounts.
        if (mandateType.equalsIgnoreCase("E")) {
            strType = "AADHAR BASED";
        } else if (mandateType.equalsIgnoreCase("I")) {
            strType = "NET BANKING";
        } else if (mandateType.equalsIgnoreCase("N")) {
            strType = "E-NACH";
        } else {
            strType = "PHYSICAL BANK";
        }

        bank_account_text.setText("None of your bank accounts are eligible for " + strType + " mandate.");
    }

    /**
     * Page client for the need-help WebView. It closes the shared spinner once a page finishes and
     * keeps link navigation inside the same view.
     */
    private static class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {

            // The spinner is checked again because a second page load or an earlier finish may
            // already have dismissed it.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            // Returning true after loadUrl means the link loads in this view instead of being
            // handed to another app.
            return true;
        }
    }

    /**
     * Shows mURL in a full-screen, non-cancelable dialog titled "MANDATE AUTHORIZATION", with
     * JavaScript, DOM storage and pinch zoom enabled. The container slides in, and the close text
     * plays the exit animation before dismissing. Any exception during setup is printed and
     * swallowed.
     */
    public static void showAuthorizationUrl(Activity mActivity, String mURL) {

        try {
            Dialog comDialog = new Dialog(mActivity);
            comDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            comDialog.setContentView(R.layout.dialog_subbroker_commission);
            comDialog.setCancelable(false);
            Objects.requireNonNull(comDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            RelativeLayout rl_root_dialog_commission = comDialog.findViewById(R.id.rl_root_dialog_commission);
            LinearLayout ll_container_commission = comDialog.findViewById(R.id.ll_container_commission);
            TextView tv_close_dialog_commission = comDialog.findViewById(R.id.tv_close_dialog_commission);
            TextView tv_commission_header = comDialog.findViewById(R.id.tv_commission_header);
            WebView wv_commission = comDialog.findViewById(R.id.wv_commission);

            rl_root_dialog_commission.setVisibility(View.VISIBLE);

            // A newly built dialog is not showing yet, so this shows it unless the activity is
            // finishing. The rest of the setup runs either way.
            if (!mActivity.isFinishing()) {
                if (comDialog.isShowing()) {
                    comDialog.dismiss();
                } else {
                    comDialog.show();
                }
            }

            // The size is set after show so that the window fills the screen.
            comDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            showLog("URL", " -- > " + mURL);

            tv_commission_header.setText("MANDATE AUTHORIZATION ");

            wv_commission.getSettings().setJavaScriptEnabled(true);
            wv_commission.getSettings().setDomStorageEnabled(true);
            wv_commission.getSettings().setSupportZoom(true);
            wv_commission.getSettings().setBuiltInZoomControls(true);
            wv_commission.getSettings().setDisplayZoomControls(false);
            wv_commission.loadUrl(mURL);

            wv_commission.setWebChromeClient(new WebChromeClient() {
                // One spinner per chrome client. It is null between page loads.
                ProgressDialog mProgress;

                @Override
                public void onProgressChanged(WebView view, int progress) {
                    // The progress dialog is dismissed when we reach 100%
                    if (!mActivity.isFinishing()) {

                        //If the progress dialog is null then initialize the progress dialog & showing
                        if (mProgress == null) {
                            // Created on the first progress callback of a load; its message is
                            // updated on every callback. At 100 it is dismissed and cleared, so a
                            // later navigation starts a new spinner.
                            mProgress = new ProgressDialog(mActivity);
                            mProgress.show();
                        }

                        mProgress.setMessage("Loading " + progress + "%");
                        if (progress == 100) {
                            mProgress.dismiss();
                            mProgress = null;
                        }
                    }
                }
            });

            final Animation in = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_in);
            in.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {
                    showLog("main_container ", "up anim Start");
                    // The root view group is toggled off when the entry animation starts and back
                    // on when it ends.
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    showLog("main_container ", "up anim End");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                }
            });
            ll_container_commission.startAnimation(in);

            tv_close_dialog_commission.setOnClickListener(v -> {
                // The exit animation plays first, and the dialog is dismissed only when it ends,
                // so the container animates out before the window goes.
                final Animation out = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_out);
                out.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation arg0) {
                        showLog("main_container ", "up anim Start");
                        Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
                    }

                    @Override
                    public void onAnimationRepeat(Animation arg0) {
                    }

                    @Override
                    public void onAnimationEnd(Animation arg0) {
                        showLog("main_container ", "up anim End");
                        Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                        comDialog.dismiss();
                    }
                });
                ll_container_commission.startAnimation(out);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes the slow internet event with the URL, start and end times, seconds taken, the
     * per-second estimate, the speed value from bandwidth() and the file size in bytes.
     */
    public static void slowInternetEvent(String url, long startTime, long endTime, double timeTakenSecs, int kbPerSec, double downloadSpeed, long fileSize) {
        HashMap<String, Object> mHashMap = new HashMap<>();

        mHashMap.put("url", url);
        mHashMap.put("start_time", startTime);
        mHashMap.put("end_time", endTime);
        mHashMap.put("time_taken_in_secs", timeTakenSecs);
        mHashMap.put("kilobyte_per_sec", kbPerSec);
        mHashMap.put("download_speed", downloadSpeed);
        mHashMap.put("fileSize", fileSize);//byte

        mHashMap.put("Source", Utility.getFlavor());
        mHashMap.put("Platform", "Android");
        ProvidentialApplicationClass.getClevertapDefaultInstance().pushEvent("Slow Internet Event", mHashMap);
    }

    /**
     * Reads the whole stream into memory to count its bytes, always closes it, and measures the
     * time elapsed since startTime, which the caller takes from System.currentTimeMillis. A read
     * error is printed and leaves fileSize at 0. Every failure is swallowed, so callers are not
     * interrupted.
     */
    public static void bandwidth(Context mContext, long startTime, InputStream inputStream, String url) throws IOException {

        try {
            long fileSize = 0;
            new okhttp3.OkHttpClient();

            try {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] data = new byte[1024];
                int read;
                while ((read = inputStream.read(data)) != -1) {
                    buffer.write(data, 0, read);
                }
                data = buffer.toByteArray();
                fileSize = buffer.size();
            } catch (Exception e) {
                e.printStackTrace();

            } finally {
                inputStream.close();
            }

            long endTime = System.currentTimeMillis();

            // calculate how long it took by subtracting endtime from starttime

            double timeTakenMills = Math.floor(endTime - startTime);  // time taken in milliseconds
            double timeTakenSecs = timeTakenMills / 1000;  // divide by 1000 to get time in seconds
            // The estimate is 1024 divided by the seconds taken. Four seconds give 256, above 150,
            // so nothing is reported; eight seconds give 128, which triggers the event and the
            // toast.
            final int kilobytePerSec = (int) Math.round(1024 / timeTakenSecs);

            // bytes per millisecond
            double downloadSpeedBits = fileSize / timeTakenMills;

            try {
                // The event and the toast happen only at or below POOR_BANDWIDTH. Any failure
                // there is printed, and the logging further down still runs.
                if (kilobytePerSec <= POOR_BANDWIDTH) {
                    slowInternetEvent(url, startTime, endTime, timeTakenSecs, kilobytePerSec, downloadSpeedBits, fileSize);
                    Toast.makeText(mContext, "Your internet is slow", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                Utils.showLog("Internet_connection_check", "Time taken in secs: " + timeTakenSecs);
                Utils.showLog("Internet_connection_check", "kilobyte per sec: " + kilobytePerSec);
                Utils.showLog("Internet_connection_check", "Download Speed: " + downloadSpeedBits);
                Utils.showLog("Internet_connection_check", "File size: " + fileSize);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Optional amounts, dates and scheme codes are added only when they are neither null nor
     * empty, so the event carries no blank values for them. The identity, role, survey, function,
     * URL and screen keys are always put, even when null.
     */
    public static void buySellRequestEvent(String amount, String installmentAmount, String redemptionAmount, String schemeCode,
                                           String subBrokerCode, String userid, String clientCode, String createdDate,
                                           String start_Date, int Role_Type, int SurveyID, String url, String mScreen, String functionName, String RedeemDate, String SettelmentDate, String FromSchemeCd, String ToSchemeCd, String switchAmount) {
        HashMap<String, Object> mHashMap = new HashMap<>();

        if (amount != null && !TextUtils.isEmpty(amount))
            mHashMap.put("AMOUNT", amount);
        if (installmentAmount != null && !TextUtils.isEmpty(installmentAmount))
            mHashMap.put("INSTALLMENT_AMOUNT", installmentAmount);
        if (redemptionAmount != null && !TextUtils.isEmpty(redemptionAmount))
            mHashMap.put("RedemptionAmount", redemptionAmount);
        if (switchAmount != null && !TextUtils.isEmpty(switchAmount))
            mHashMap.put("SwitchAMOUNT", switchAmount);
        if (createdDate != null && !TextUtils.isEmpty(createdDate))
            mHashMap.put("CreatedDate", createdDate);
        if (start_Date != null && !TextUtils.isEmpty(start_Date))
            mHashMap.put("start_date", start_Date);
        if (RedeemDate != null && !TextUtils.isEmpty(RedeemDate))
            mHashMap.put("RedeemDate", RedeemDate);
        if (SettelmentDate != null && !TextUtils.isEmpty(SettelmentDate))
            mHashMap.put("SettelmentDate", SettelmentDate);
        if (FromSchemeCd != null && !TextUtils.isEmpty(FromSchemeCd))
            mHashMap.put("From_Bse_Scheme_Code", FromSchemeCd);
        if (ToSchemeCd != null && !TextUtils.isEmpty(ToSchemeCd))
            mHashMap.put("To_Bse_Scheme_Code", ToSchemeCd);
        if (schemeCode != null && !TextUtils.isEmpty(schemeCode))
            mHashMap.put("SchemeCd", schemeCode);


        mHashMap.put("ClientCode", clientCode);
        mHashMap.put("SUBBRCODE", subBrokerCode);
        mHashMap.put("User_Id", userid);
        mHashMap.put("Role_Type", Role_Type);
        mHashMap.put("SurveyID", SurveyID);
        mHashMap.put("FunctionName", functionName);
        mHashMap.put("url", url);
        mHashMap.put("Screen", mScreen);
        mHashMap.put("Source", Utility.getFlavor());
        mHashMap.put("Platform", "Android");
        ProvidentialApplicationClass.getClevertapDefaultInstance().pushEvent("BuySellRequest Event", mHashMap);

    }

    public static void BuySellResponseEvent(Integer responseCode, String errorMessage,
                                            String clientCode, String mScreen, String url, String functionName, int roleType) {
        HashMap<String, Object> mHashMap = new HashMap<>();
        // A null code becomes 0 and a null message becomes "", so both keys are always present;
        // ClientCode is added only when it is not empty.
        if (responseCode != null)
            mHashMap.put("status_code", responseCode);
        else
            mHashMap.put("status_code", 0);
        if (errorMessage != null)
            mHashMap.put("message", errorMessage);
        else
            mHashMap.put("message", "");
        mHashMap.put("url", url);
        if (clientCode != null && !TextUtils.isEmpty(clientCode))
            mHashMap.put("ClientCode", clientCode);
        mHashMap.put("RoleId", roleType);
        mHashMap.put("FunctionName", functionName);
        mHashMap.put("Screen", mScreen);
        mHashMap.put("Source", Utility.getFlavor());
        mHashMap.put("Platform", "Android");
        ProvidentialApplicationClass.getClevertapDefaultInstance().pushEvent("BuySellResponse Event", mHashMap);
    }

    /**
     * Same shape as BuySellResponseEvent, plus a volley_message key when a non-empty message is
     * given.
     */
    public static void BuySellErrorResponseEvent(Integer responseCode, String errorMessage, String clientCode, String mScreen, String url, String message, String functionName, int roleType) {
        HashMap<String, Object> mHashMap = new HashMap<>();
        if (responseCode != null)
            mHashMap.put("status_code", responseCode);
        else
            mHashMap.put("status_code", 0);

        if (errorMessage != null)
            mHashMap.put("message", errorMessage);
        else
            mHashMap.put("message", "");
        mHashMap.put("url", url);
        if (clientCode != null && !TextUtils.isEmpty(clientCode))
            mHashMap.put("ClientCode", clientCode);
        if (message != null && !TextUtils.isEmpty(message))
            mHashMap.put("volley_message", message);
        mHashMap.put("RoleId", roleType);
        mHashMap.put("FunctionName", functionName);
        mHashMap.put("Screen", mScreen);
        mHashMap.put("Source", Utility.getFlavor());
        mHashMap.put("Platform", "Android");
        ProvidentialApplicationClass.getClevertapDefaultInstance().pushEvent("BuySellError Event", mHashMap);
    }

    /**
     * A non-empty npsCode hands off to buyNewNPS, which requires mActivity to be an
     * InvestmentCategoryWise or the cast throws. Otherwise it opens FDBuildWealthActivity with the
     * category and product and applies the forward transition.
     */
    public static void commonCodeForShowLink(String productName, String categoryId, String npsCode, BaseActivity mActivity) {
        if (!TextUtils.isEmpty(npsCode)) {
            ((InvestmentCategoryWise) mActivity).buyNewNPS(productName, categoryId, npsCode);
        } else {

            Intent mIntent = new Intent(mActivity, FDBuildWealthActivity.class);
            // An empty or "null" categoryId sends 0. Any other value must parse as an int.
            mIntent.putExtra("Category Id", !categoryId.equals("") && !categoryId.equalsIgnoreCase("null") ? Integer.parseInt(categoryId) : 0);
            mIntent.putExtra("Product NAME", productName);
            mActivity.startActivity(mIntent);
            Utils.overridePendingTransitionEnter(mActivity);
        }
    }

    public static void responseDownloadPDFForProductNote(JSONObject response, Activity mActivity) {
        try {
            Gson mGson = new Gson();
            // Parses the JSON into the product note model. A PDF dialog opens only for status 200
            // with a non-empty file path; anything else, including parse errors, does nothing
            // visible.
            ProductNoteResponse downloadPDFResponse = mGson.fromJson(response.toString(), ProductNoteResponse.class);


            if (downloadPDFResponse != null && downloadPDFResponse.getResponse() != null && downloadPDFResponse.getResponse().getStatusCode() == 200) {
                if (downloadPDFResponse.getFilepath() != null && !TextUtils.isEmpty(downloadPDFResponse.getFilepath())) {
                    // The product_note title is one of the two titles that reveal the download and
                    // share icons in showPdf.
                    showPdf(mActivity, downloadPDFResponse.getFilepath(), mActivity.getString(R.string.product_note));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a non-cancelable, full-screen fact-sheet list with slide-in and slide-out animations.
     * The list must not be null. An empty list shows the not-found view instead of the
     * RecyclerView. Setup exceptions are printed and swallowed.
     */
    public static void showFactSheet(Activity activity, ArrayList<FactSheetModel> factSheetModelArrayList) {
        try {
            Dialog comDialog = new Dialog(activity);
            comDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            comDialog.setContentView(R.layout.factsheet_layout);
            comDialog.setCancelable(false);
            comDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            comDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            if (comDialog.isShowing()) {
                comDialog.dismiss();
            } else {
                comDialog.show();
            }

            RelativeLayout rl_root_dialog_commission = comDialog.findViewById(R.id.rl_root_dialog_commission);
            CustomRobotoRegularTextView tv_commission_header = comDialog.findViewById(R.id.tv_commission_header);
            CustomRobotoBoldTextView tv_close_dialog_commission = comDialog.findViewById(R.id.tv_close_dialog_commission);
            LinearLayout ll_container_commission = comDialog.findViewById(R.id.ll_container_commission);
            LinearLayout ll_not_found = comDialog.findViewById(R.id.ll_not_found);
            RecyclerView rvFactSheetList = comDialog.findViewById(R.id.rvFactSheetList);

            tv_commission_header.setText(activity.getResources().getString(R.string.fact_sheet));

            // Exactly one of the list and the not-found view is made visible, so a reused layout
            // cannot show both.
            if (factSheetModelArrayList.size() > 0) {
                rvFactSheetList.setVisibility(View.VISIBLE);
                ll_not_found.setVisibility(View.GONE);

                FactSheetListAdapter adapter = new FactSheetListAdapter(activity, factSheetModelArrayList);
                rvFactSheetList.setLayoutManager(new LinearLayoutManager(activity));
                rvFactSheetList.setAdapter(adapter);
            } else {
                ll_not_found.setVisibility(View.VISIBLE);
                rvFactSheetList.setVisibility(View.GONE);
            }

            final Animation in = AnimationUtils.loadAnimation(activity, R.anim.dialog_in);
            in.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {
                    showLog("main_container ", "up anim Start");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    showLog("main_container ", "up anim End");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                }
            });
            ll_container_commission.startAnimation(in);

            tv_close_dialog_commission.setOnClickListener(v -> {
                final Animation out = AnimationUtils.loadAnimation(activity, R.anim.dialog_out);
                out.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation arg0) {
                        showLog("main_container ", "up anim Start");
                        Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
                    }

                    @Override
                    public void onAnimationRepeat(Animation arg0) {
                    }

                    @Override
                    public void onAnimationEnd(Animation arg0) {
                        showLog("main_container ", "up anim End");
                        Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                        comDialog.dismiss();
                    }
                });
                ll_container_commission.startAnimation(out);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows mURL through a hosted document viewer in a non-cancelable, full-screen dialog whose
     * header is mDialogType. For the RTA statement and product note titles it also offers download
     * and share. Both icons work from the full viewer URL stored as a tag, taking the original
     * address from after "url=". Setup exceptions are printed and swallowed.
     */
    public static void showPdf(Activity mActivity, String mURL, String mDialogType) {
        try {
            Dialog comDialog = new Dialog(mActivity);
            comDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            comDialog.setContentView(R.layout.dialog_download_rta_file);
            comDialog.setCancelable(false);
            comDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            RelativeLayout rl_root_dialog_commission = comDialog.findViewById(R.id.rl_root_dialog_commission);
            LinearLayout ll_container_commission = comDialog.findViewById(R.id.ll_container_commission);
            CustomRobotoBoldTextView tv_close_dialog_commission = comDialog.findViewById(R.id.tv_close_dialog_commission);
            CustomRobotoRegularTextView tv_commission_header = comDialog.findViewById(R.id.tv_commission_header);
            WebView wv_commission = comDialog.findViewById(R.id.wv_commission);

            ImageView ivDownload = comDialog.findViewById(R.id.ivDownload);
            ImageView ivShare = comDialog.findViewById(R.id.ivShare);

            // Only these two titles reveal the icons; any other title leaves them as the layout
            // defines them.
            if (mDialogType.equals(mActivity.getResources().getString(R.string.rta_statement)) ||
                    mDialogType.equals(mActivity.getResources().getString(R.string.product_note))) {

                ivDownload.setVisibility(View.VISIBLE);
                ivShare.setVisibility(View.VISIBLE);
            }

            rl_root_dialog_commission.setVisibility(View.VISIBLE);

            if (comDialog.isShowing()) {
                comDialog.dismiss();
            } else {
                comDialog.show();
            }

            comDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            showLog("URL", " -- > " + mURL);

            tv_commission_header.setText(mDialogType);

            wv_commission.getSettings().setJavaScriptEnabled(true);
            wv_commission.getSettings().setSupportZoom(true);
            wv_commission.getSettings().setBuiltInZoomControls(true);
            wv_commission.getSettings().setDisplayZoomControls(false);


            wv_commission.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // LOAD_CACHE_ELSE_NETWORK serves a cached copy when one exists, even an expired one,
            // and uses the network only otherwise.
            wv_commission.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            wv_commission.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
            // The original address is appended after "url=". Both icons keep this full string as
            // their tag, and the handlers recover the original from it.
            String fullURL = "https://docs.google.com/gview?embedded=true&url=" + mURL;
            wv_commission.loadUrl(fullURL);

            ivDownload.setTag(fullURL);
            ivShare.setTag(fullURL);

            ivDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        String finalUrl = ivDownload.getTag().toString();

                        String downloadFileName = finalUrl.substring(finalUrl.lastIndexOf('/') + 1);

                        // Takes everything after "url=", the four characters included. If the tag
                        // ends in "url=X/files/a.pdf", main_url is "X/files/a.pdf" and the file
                        // name is "a.pdf".
                        String main_url = finalUrl.substring(finalUrl.indexOf("url=") + 4);

                        CommonKeyUtility.downloadPdf(mActivity, main_url, downloadFileName, mDialogType);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        String finalUrl = ivDownload.getTag().toString();
                        // Backslashes are turned into slashes so that the name after the last '/'
                        // is found even for paths written with backslashes: "url=X\files\a.pdf"
                        // gives "a.pdf".
                        finalUrl = finalUrl.replace("\\", "/");

                        String downloadFileName = finalUrl.substring(finalUrl.lastIndexOf('/') + 1);

                        String main_url = finalUrl.substring(finalUrl.indexOf("url=") + 4);
                        // DownloadingTask saves the file under Downloads and then opens a share
                        // chooser for it.
                        new DownloadingTask(mActivity, main_url, downloadFileName).execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            wv_commission.setWebChromeClient(new WebChromeClient() {
                ProgressDialog mProgress;

                @Override
                public void onProgressChanged(WebView view, int progress) {
                    // The progress dialog is dismissed when we reach 100%
                    if (!mActivity.isFinishing()) {

                        //If the progress dialog is null then initialize the progress dialog & showing
                        if (mProgress == null) {
                            mProgress = new ProgressDialog(mActivity);
                            mProgress.show();
                        }

                        mProgress.setMessage("Loading " + progress + "%");
                        if (progress == 100) {
                            mProgress.dismiss();
                            mProgress = null;
                        }
                    }
                }
            });

            wv_commission.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    // A finished page with an empty title is treated as a blank render and
                    // reloaded. This repeats for as long as the title stays empty.
                    if (view.getTitle().equals(""))
                        view.reload();
                }
            });

            final Animation in = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_in);
            in.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {
                    showLog("main_container ", "up anim Start");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    showLog("main_container ", "up anim End");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                }
            });
            ll_container_commission.startAnimation(in);

            tv_close_dialog_commission.setOnClickListener(v -> {
                final Animation out = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_out);
                out.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation arg0) {
                        showLog("main_container ", "up anim Start");
                        Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
                    }

                    @Override
                    public void onAnimationRepeat(Animation arg0) {
                    }

                    @Override
                    public void onAnimationEnd(Animation arg0) {
                        showLog("main_container ", "up anim End");
                        Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                        comDialog.dismiss();
                    }
                });
                ll_container_commission.startAnimation(out);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like showPdf, but the download icon and the llButtons row are always shown. The tag holds
     * the raw mURL, so neither handler strips a viewer prefix. A null title gives an empty header.
     */
    public static void showPdfDialogWithDownloadOption(Activity mActivity, String mURL, String title) {

        try {
            Dialog comDialog = new Dialog(mActivity);
            comDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            comDialog.setContentView(R.layout.dialog_subbroker_commission);
            comDialog.setCancelable(false);
            comDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            RelativeLayout rl_root_dialog_commission = comDialog.findViewById(R.id.rl_root_dialog_commission);
            LinearLayout ll_container_commission = comDialog.findViewById(R.id.ll_container_commission);
            CustomRobotoBoldTextView tv_close_dialog_commission = comDialog.findViewById(R.id.tv_close_dialog_commission);
            CustomRobotoRegularTextView tv_commission_header = comDialog.findViewById(R.id.tv_commission_header);
            WebView wv_commission = comDialog.findViewById(R.id.wv_commission);
            ImageView ivDownload = comDialog.findViewById(R.id.ivDownload);
            ImageView shareIcon = comDialog.findViewById(R.id.ivShare);

            rl_root_dialog_commission.setVisibility(View.VISIBLE);
            ivDownload.setVisibility(View.VISIBLE);
            comDialog.findViewById(R.id.llButtons).setVisibility(View.VISIBLE);

            if (comDialog.isShowing()) {
                comDialog.dismiss();
            } else {
                comDialog.show();
            }

            comDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            showLog("URL", " -- > " + mURL);

            tv_commission_header.setText((title == null) ? "" : title);

            ivDownload.setTag(mURL);
            ivDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String finalUrl = ivDownload.getTag().toString();

                        String downloadFileName = finalUrl.substring(finalUrl.lastIndexOf('/') + 1);

                        // The raw URL is downloaded with an empty title; the file name is the text
                        // after the last '/'.
                        CommonKeyUtility.downloadPdf(mActivity, finalUrl, downloadFileName, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            wv_commission.getSettings().setJavaScriptEnabled(true);
            wv_commission.getSettings().setDomStorageEnabled(true);
            wv_commission.getSettings().setSupportZoom(true);
            wv_commission.getSettings().setBuiltInZoomControls(true);
            wv_commission.getSettings().setDisplayZoomControls(false);
            wv_commission.loadUrl("https://docs.google.com/gview?embedded=true&url=" + mURL);

            wv_commission.setWebChromeClient(new WebChromeClient() {
                ProgressDialog mProgress;

                @Override
                public void onProgressChanged(WebView view, int progress) {
                    // The progress dialog is dismissed when we reach 100%
                    if (!mActivity.isFinishing()) {

                        //If the progress dialog is null then initialize the progress dialog & showing
                        if (mProgress == null) {
                            mProgress = new ProgressDialog(mActivity);
                            mProgress.show();
                        }

                        mProgress.setMessage("Loading " + progress + "%");
                        if (progress == 100) {
                            mProgress.dismiss();
                            mProgress = null;
                        }
                    }
                }
            });

            wv_commission.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    if (view.getTitle().equals(""))
                        view.reload();
                }
            });

            shareIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        String finalUrl = ivDownload.getTag().toString();
                        finalUrl = finalUrl.replace("\\", "/");

                        String downloadFileName = finalUrl.substring(finalUrl.lastIndexOf('/') + 1);

                        // Shares the raw URL's file through DownloadingTask, after the same
                        // backslash handling as in showPdf.
                        new DownloadingTask(mActivity, finalUrl, downloadFileName).execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            final Animation in = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_in);
            in.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {
                    showLog("main_container ", "up anim Start");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    showLog("main_container ", "up anim End");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                }
            });
            ll_container_commission.startAnimation(in);

            tv_close_dialog_commission.setOnClickListener(v -> {
                final Animation out = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_out);
                out.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation arg0) {
                        showLog("main_container ", "up anim Start");
                        Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
                    }

                    @Override
                    public void onAnimationRepeat(Animation arg0) {
                    }

                    @Override
                    public void onAnimationEnd(Animation arg0) {
                        showLog("main_container ", "up anim End");
                        Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                        comDialog.dismiss();
                    }
                });
                ll_container_commission.startAnimation(out);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean onDateSetCheck(int year, int monthOfYear, int dayOfMonth) {
        showLog("onDateSetCheck", year + " - " + monthOfYear + " - " + dayOfMonth);
        // Months are zero-based as in Calendar, so monthOfYear 0 is January. The chosen date is
        // taken at midnight.
        Calendar eighteenFromNowDate = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        Calendar todayCal = new GregorianCalendar();
        todayCal.add(Calendar.YEAR, -18);
        // True, meaning a minor, when today minus 18 years, at the current time of day, comes
        // before the chosen date. Someone born exactly 18 years ago today is at midnight, before
        // that moment, so the result is false. A date ten years ago gives true.
        if (todayCal.before(eighteenFromNowDate)) {
            showLog("SelectedDate_", "-18(Minor)");
            return true;
        } else {
            showLog("SelectedDate_", "+18(Adult)");
            return false;
        }
    }

    public static class CheckForSDCard {
        //Check If SD Card is present or not method
        public boolean isSDCardPresent() {
            // Only MEDIA_MOUNTED counts. A read-only mount or any other state returns false.
            return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        }
    }

    /**
     * Downloads downloadUrl into Downloads/pdfdownload/fileName and then offers it in a share
     * chooser as a PDF. A non-cancelable progress dialog covers the whole run, from onPreExecute
     * to onPostExecute. A null outputFile after the background step marks the download as failed.
     */
    public static class DownloadingTask extends AsyncTask<Void, Void, Void> {

        File apkStorage = null;
        File outputFile = null;
        String downloadUrl = "", fileName = "";
        String folderName = "pdfdownload";
        Activity theActivity;
        ProgressDialog progressDialog;

        public DownloadingTask(Activity activity, String downloadUrl, String fileName) {
            theActivity = activity;
            this.downloadUrl = downloadUrl;
            this.fileName = fileName;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(theActivity);
            progressDialog.setMessage("Downloading...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                URL url = new URL(downloadUrl);//Create Download URl
                HttpURLConnection c = (HttpURLConnection) url.openConnection();//Open Url Connection
                c.setRequestMethod("GET");//Set Request Method to "GET" since we are getting data
                c.connect();//connect the URL Connection

                //If Connection response is not OK then show Logs
                if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    // A status other than OK is only logged. For statuses of 400 and above,
                    // HttpURLConnection.getInputStream further down throws, and the catch turns
                    // that into a failed download.
                    Log.e("TAG", "Server returned HTTP " + c.getResponseCode()
                            + " " + c.getResponseMessage());

                }

                //Get File if SD card is present
                if (new CheckForSDCard().isSDCardPresent()) {

                    apkStorage = new File(
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                    + "/" + folderName);
                } else {
                    Toast.makeText(theActivity, "Oops!! There is no SD Card.", Toast.LENGTH_SHORT).show();
                }

                //If File is not present create directory
                if (!apkStorage.exists()) {
                    // mkdir creates only the last level, so the public Downloads directory itself
                    // must already exist.
                    apkStorage.mkdir();
                    Log.e("TAG", "Directory Created.");
                }

                outputFile = new File(apkStorage, fileName);//Create Output file in Main File

                //Create New File if not present
                if (!outputFile.exists()) {
                    // A file that already exists is reused; the FileOutputStream further down
                    // truncates it and writes the new content.
                    outputFile.createNewFile();
                    Log.e("TAG", "File Created");
                }

                FileOutputStream fos = new FileOutputStream(outputFile);//Get OutputStream for NewFile Location

                InputStream is = c.getInputStream();//Get InputStream for connection

                byte[] buffer = new byte[1024];//Set buffer type
                int len1 = 0;//init length
                while ((len1 = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len1);//Write new file
                }

                //Close all connection after doing task
                fos.close();
                is.close();

            } catch (Exception e) {

                //Read exception if something went wrong
                e.printStackTrace();
                // Clearing outputFile tells onPostExecute to skip sharing and only log the
                // failure.
                outputFile = null;
                Log.e("TAG", "Download Error Exception " + e.getMessage());
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            try {

                if (outputFile != null) {

                    // The path is rebuilt from the same folder and file name that doInBackground
                    // used.
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            + "/" + folderName + "/" + fileName);

                    Uri fileUri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // From Android 7.0, passing a file URI to another app throws
                        // FileUriExposedException, so a content URI comes from FileProvider. The
                        // authority, package name plus ".provider", must match a provider declared
                        // in the manifest.
                        fileUri = FileProvider.getUriForFile(
                                theActivity,
                                theActivity.getPackageName() + ".provider",
                                file);
                    } else {
                        fileUri = Uri.fromFile(file);
                    }

                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    share.setType("application/pdf");
                    share.putExtra(Intent.EXTRA_STREAM, fileUri);
                    // The chooser lets the user pick the receiving app every time instead of a
                    // remembered default.
                    Intent chooserIntent = Intent.createChooser(share, "Share");//Start Activity
                    theActivity.startActivity(chooserIntent);

                } else {

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 3000);

                    Log.e("TAG", "Download Failed");

                }
            } catch (Exception e) {
                e.printStackTrace();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 3000);

                Log.e("TAG", "Download Failed with Exception - " + e.getLocalizedMessage());
            } finally {
                // The spinner is dismissed only while the activity is not finishing and the
                // spinner is still showing, so a window that is going away is not touched.
                if (!theActivity.isFinishing()) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }

            super.onPostExecute(result);
        }
    }

}
