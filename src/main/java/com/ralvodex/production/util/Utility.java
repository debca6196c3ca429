/*
 * Groups the app's static helpers: branding lookups that switch on the fixed flavor string from
 * getFlavor, date parsing and formatting, input checks, dialogs that dismiss themselves and start
 * other screens, device identity and IP detection, SHA hashing, and a certificate-pinned HTTP
 * client used to upload device logs. The class keeps no state of its own. Methods read and write
 * shared state through SharedPrefrenceDataMethods preferences, the static client bean in
 * EditProfileManager, SchemeListManager and Constants.GETLOGINROLE. Login role numbers read from
 * preferences (2, 3, 4 and 5) decide which client code, contact person and target screen are used.
 * The dialog helpers need a live activity on the UI thread, while hasActiveInternetConnection
 * blocks on network I/O and must run off the main thread.
 */
package com.ralvodex.production.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.Formatter;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.HitBuilders.EventBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.activity.BaseActivity;
import com.ralvodex.production.activity.DashBoardActivity;
import com.ralvodex.production.activity.InvestmentActivity;
import com.ralvodex.production.activity.KYCOnboardingActivity;
import com.ralvodex.production.activity.LoginActivity;
import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.activity.SplashActivity;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.DeviceInfo;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.navigation.NavigationItem;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialog;

import com.androidnetworking.common.Priority;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.StringTokenizer;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, and the only field is the log tag below.
 */
public class Utility {

    /**
     * Derived from the class name, so it reads "Utility". It tags the log lines written by
     * hasActiveInternetConnection.
     */
    private static final String LOG_TAG = Utility.class.getSimpleName();

    /**
     * Builds the DeviceInfo sent with requests. The device id falls back step by step: first the
     * telephony id, then the hardware serial, then ANDROID_ID. Empty, null and "unknown" all count
     * as missing. The stored id gets "#" plus the flavor appended, for example "abc123#ralvodex".
     * The UMS copy carries no suffix.
     */
    @SuppressLint("HardwareIds")
    public static DeviceInfo getDeviceInfo(Context activity) {
        String deviceUniqueIdentifier = null;
        DeviceInfo devInfo = new DeviceInfo();
        try {
            // Devices without telephony can return null here. That case takes the else branch
            // below, which sets an empty id and leaves the choice to the ANDROID_ID fallback.
            TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            // The app version is read back from preferences rather than from the package manager,
            // so it is whatever was last stored under the "Version Code" key.
            String app_version = SharedPrefrenceDataMethods.getVersionCode("Version Code", activity);
            devInfo.setAppVersion(app_version);
            String model = Build.DEVICE;
            // Each Build field is turned into "" when empty, so DeviceInfo never carries null for
            // these. Note that the model field takes Build.DEVICE and the name field takes
            // Build.PRODUCT.
            model = TextUtils.isEmpty(model) ? "" : model;
            devInfo.setDeviceModel(model);
            String version = Build.VERSION.RELEASE;
            version = TextUtils.isEmpty(version) ? "" : version;
            devInfo.setDeviceOsVersion(version);
            String manufacturer = Build.PRODUCT;
            manufacturer = TextUtils.isEmpty(manufacturer) ? "" : manufacturer;
            devInfo.setDeviceName(manufacturer);
            // The push token is read from preferences twice. A null or empty stored value becomes
            // "", so the device token is never null.
            String app_Id = TextUtils.isEmpty(SharedPrefrenceDataMethods.getGcmAppId("Gcm App Id", activity)) ? "" : SharedPrefrenceDataMethods.getGcmAppId("Gcm App Id", activity);
            devInfo.setDeviceToken(app_Id);
            devInfo.setDeviceType("Android");
                // Each telephony path tries the modem id first. When that is null it tries the
                // hardware serial, and it ends with "" so the shared ANDROID_ID step below can
                // take over.
                if (null != tm) {
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            deviceUniqueIdentifier = tm.getImei();
                            if (deviceUniqueIdentifier == null) {
                                if (!TextUtils.isEmpty(Build.getSerial())) {
                                    deviceUniqueIdentifier = Build.getSerial();
                                } else {
                                    deviceUniqueIdentifier = "";
                                }
                            }
                        } else {
                            deviceUniqueIdentifier = tm.getDeviceId();
                            if (deviceUniqueIdentifier == null) {
                                if (!TextUtils.isEmpty(Build.SERIAL)) {
                                    deviceUniqueIdentifier = Build.SERIAL;
                                } else {
                                    deviceUniqueIdentifier = "";
                                }
                            }
                        }
                    } else {
                        deviceUniqueIdentifier = tm.getDeviceId();
                        if (deviceUniqueIdentifier == null) {
                            if (!TextUtils.isEmpty(Build.SERIAL)) {
                                deviceUniqueIdentifier = Build.SERIAL;
                            } else {
                                deviceUniqueIdentifier = "";
                            }
                        }
                    }
                } else
                    deviceUniqueIdentifier = "";
                // Build.SERIAL and Build.getSerial report the text "unknown" when the serial is
                // unavailable. That text is therefore treated like a missing id and replaced by
                // ANDROID_ID, which itself becomes "" when empty.
                if (deviceUniqueIdentifier == null || deviceUniqueIdentifier.isEmpty() || deviceUniqueIdentifier.equalsIgnoreCase("unknown")) {
                    deviceUniqueIdentifier = TextUtils.isEmpty(Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID)) ? "" : Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                }
                // Logs the raw id before the flavor suffix is appended.
                Utils.showLog("device_id", "-> " + deviceUniqueIdentifier);
                devInfo.setDeviceId(deviceUniqueIdentifier + "#" + Utility.getFlavor());
                devInfo.setDevice_id_for_UMSId(deviceUniqueIdentifier);
        } catch (Exception ex) {
            ex.printStackTrace();
            if (deviceUniqueIdentifier == null || deviceUniqueIdentifier.isEmpty() || deviceUniqueIdentifier.equalsIgnoreCase("unknown")) {
                deviceUniqueIdentifier = TextUtils.isEmpty(Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID)) ? "" : Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            Utils.showLog("device_id", "-> " + deviceUniqueIdentifier);
            devInfo.setDeviceId(deviceUniqueIdentifier + "#" + Utility.getFlavor());
            devInfo.setDevice_id_for_UMSId(deviceUniqueIdentifier);
        }
        // Fields set before an exception keep their values. Only the two id fields are recomputed
        // in the catch block.
        return devInfo;
    }

    /**
     * The flavor is fixed to "ralvodex". Every flavor switch in this class therefore takes its
     * "ralvodex" branch, and the other cases only matter if this return value changes. The value is
     * also appended to the device id, so changing it changes the id that goes to the server.
     */
    public static String getFlavor() {
        return "ralvodex";
    }

    /**
     * The verbose, error and debug helpers have empty bodies, so calls such as those in
     * getFacebookhashKey and sendLogsToServer write nothing anywhere.
     */
    public static void logVerbose(String tag, String msg) {
    }

    public static void logError(String tag, String msg) {
    }

    public static void logDebug(String tag, String msg) {
    }

    /**
     * Returns the terms text for the current flavor. Every case returns the tc_text string
     * resource except "MIRRInvestment", which returns a fixed web address instead, so callers
     * receive either display text or an address depending on the flavor.
     */
    public static String termsConditions(Activity activity) {
        switch (getFlavor()) {
            case "ralvodex":
                return activity.getString(R.string.tc_text);
            case "ganesh":
                return activity.getString(R.string.tc_text);
            case "7elevenmoney":
                return activity.getString(R.string.tc_text);
            case "GangaInvestment":
                return activity.getString(R.string.tc_text);
            case "MIRRInvestment":
                return "https://epsilon-funds.example/terms-of-use-privacy-policy/";
            case "RupeeFinInvestment":
                return activity.getString(R.string.tc_text);
            case "ShivamInvestment":
                return activity.getString(R.string.tc_text);
            case "BansalInvestment":
                return activity.getString(R.string.tc_text);
            case "ViastarInvestment":
                return activity.getString(R.string.tc_text);
            default:
                return activity.getString(R.string.tc_text);
        }
    }

    /**
     * Resource id of the icon used for image loading. "ralvodex" and unknown flavors get the
     * ralvodex app icon, and every other listed flavor gets the generic launcher mipmap.
     */
    public static int GlideIcon() {
        switch (getFlavor()) {
            case "ralvodex":
                return R.mipmap.ralvodex_app_icon;
            case "ganesh":
                return R.mipmap.ic_launcher;
            case "7elevenmoney":
                return R.mipmap.ic_launcher;
            case "GangaInvestment":
                return R.mipmap.ic_launcher;
            case "MIRRInvestment":
                return R.mipmap.ic_launcher;
            case "RupeeFinInvestment":
                return R.mipmap.ic_launcher;
            case "ShivamInvestment":
                return R.mipmap.ic_launcher;
            case "BansalInvestment":
                return R.mipmap.ic_launcher;
            case "ViastarInvestment":
                return R.mipmap.ic_launcher;
            default:
                return R.mipmap.ralvodex_app_icon;
        }
    }

    /**
     * Returns the name shown in notifications, one fixed string per flavor. An unknown flavor gets
     * the same name as "ralvodex".
     */
    public static String getNotificationAppName() {
        switch (getFlavor()) {
            case "ralvodex":
                return "Alpha Funds";
            case "ganesh":
                return "Beta Funds";
            case "7elevenmoney":
                return "Gamma Funds";
            case "GangaInvestment":
                return "Delta Funds";
            case "MIRRInvestment":
                return "Epsilon Funds";
            case "RupeeFinInvestment":
                return "Zeta Funds";
            case "ShivamInvestment":
                return "Eta Funds";
            case "BansalInvestment":
                return "Theta Funds";
            case "ViastarInvestment":
                return "Iota Funds";
            default:
                return "Alpha Funds";
        }
    }

    /**
     * Small notification icon: ic_notification1 for "ralvodex" and unknown flavors, and the
     * launcher mipmap for every other listed flavor.
     */
    public static int getNotificationIcon() {
        switch (getFlavor()) {
            case "ralvodex":
                return R.mipmap.ic_notification1;
            case "ganesh":
                return R.mipmap.ic_launcher;
            case "7elevenmoney":
                return R.mipmap.ic_launcher;
            case "GangaInvestment":
                return R.mipmap.ic_launcher;
            case "MIRRInvestment":
                return R.mipmap.ic_launcher;
            case "RupeeFinInvestment":
                return R.mipmap.ic_launcher;
            case "ShivamInvestment":
                return R.mipmap.ic_launcher;
            case "BansalInvestment":
                return R.mipmap.ic_launcher;
            case "ViastarInvestment":
                return R.mipmap.ic_launcher;
            default:
                return R.mipmap.ic_notification1;
        }
    }

    /**
     * Large notification icon, split the same way as getNotificationIcon but using the
     * ic_notification drawable for "ralvodex" and the default case.
     */
    public static int getNotificationIconLarge() {
        switch (getFlavor()) {
            case "ralvodex":
                return R.drawable.ic_notification;
            case "ganesh":
                return R.mipmap.ic_launcher;
            case "7elevenmoney":
                return R.mipmap.ic_launcher;
            case "GangaInvestment":
                return R.mipmap.ic_launcher;
            case "MIRRInvestment":
                return R.mipmap.ic_launcher;
            case "RupeeFinInvestment":
                return R.mipmap.ic_launcher;
            case "ShivamInvestment":
                return R.mipmap.ic_launcher;
            case "BansalInvestment":
                return R.mipmap.ic_launcher;
            case "ViastarInvestment":
                return R.mipmap.ic_launcher;
            default:
                return R.drawable.ic_notification;
        }
    }

    /**
     * Loads the flavor's splash logo into the view. Only the "ralvodex" and default branches also
     * force FIT_CENTER; the other branches keep whatever scale type the view already had.
     */
    public static void getSplashScreen(ImageView img_splash, SplashActivity activity) {
        switch (getFlavor()) {
            case "ralvodex":
                img_splash.setImageResource(R.drawable.ic_ralvodex_splash_logo);
                img_splash.setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
            case "ganesh":
                img_splash.setImageResource(R.drawable.ic_ganesh_splash_logo);
                break;
            case "7elevenmoney":
                img_splash.setImageResource(R.drawable.ic_seven_eleven_money_splash_logo);
                break;
            case "GangaInvestment":
                img_splash.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_ganga_splash_logo));
                break;
            case "MIRRInvestment":
                img_splash.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_mirr_splash_logo));
                break;
            case "RupeeFinInvestment":
                img_splash.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_rupeefin_splash_logo));
                break;
            case "ShivamInvestment":
                img_splash.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_shivam_splash_logo));
                break;
            case "BansalInvestment":
                img_splash.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_bansal_splash_logo));
                break;
            case "ViastarInvestment":
                img_splash.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_viastar_splash_logo));
                break;
            default:
                img_splash.setImageResource(R.drawable.ic_ralvodex_splash_logo);
                img_splash.setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
        }
    }

    /**
     * Splash delay in milliseconds: 2500 for "MIRRInvestment" and 2000 otherwise. With getFlavor
     * fixed, this returns 2000.
     */
    public static int getSplashTime() {
        if (!getFlavor().equals("MIRRInvestment")) {
            return 2000;
        }
        return 2500;
    }

    /**
     * Puts the flavor's logo drawable into the view. An unknown flavor gets the default logo, the
     * same one as "ralvodex".
     */
    public static void setFlavorIcon_Branding(ImageView img_fav) {
        switch (getFlavor()) {
            case "ralvodex":
                img_fav.setImageResource(R.drawable.logo);
                break;
            case "ganesh":
                img_fav.setImageResource(R.drawable.ic_ganesh_logoo);
                break;
            case "7elevenmoney":
                img_fav.setImageResource(R.drawable.ic_seven_eleven_logoo);
                break;
            case "GangaInvestment":
                img_fav.setImageResource(R.drawable.ic_ganga_logo);
                break;
            case "MIRRInvestment":
                img_fav.setImageResource(R.drawable.ic_mirr_logo);
                break;
            case "RupeeFinInvestment":
                img_fav.setImageResource(R.drawable.ic_rupeefin_logo);
                break;
            case "ShivamInvestment":
                img_fav.setImageResource(R.drawable.ic_shivam_logo);
                break;
            case "BansalInvestment":
                img_fav.setImageResource(R.drawable.ic_bansal_logo);
                break;
            case "ViastarInvestment":
                img_fav.setImageResource(R.drawable.ic_viastar_logo);
                break;
            default:
                img_fav.setImageResource(R.drawable.logo);
                break;
        }
    }

    /**
     * The share icon is shown only for "ralvodex" and unknown flavors. Every named partner flavor
     * hides it with GONE, so it also takes no layout space.
     */
    public static void setFlavor_ShareIcon(ImageView img_fav) {
        switch (getFlavor()) {
            case "ralvodex":
                img_fav.setVisibility(View.VISIBLE);
                break;
            case "ganesh":
                img_fav.setVisibility(View.GONE);
                break;
            case "7elevenmoney":
                img_fav.setVisibility(View.GONE);
                break;
            case "GangaInvestment":
                img_fav.setVisibility(View.GONE);
                break;
            case "MIRRInvestment":
                img_fav.setVisibility(View.GONE);
                break;
            case "RupeeFinInvestment":
                img_fav.setVisibility(View.GONE);
                break;
            case "ShivamInvestment":
                img_fav.setVisibility(View.GONE);
                break;
            case "BansalInvestment":
                img_fav.setVisibility(View.GONE);
                break;
            case "ViastarInvestment":
                img_fav.setVisibility(View.GONE);
                break;
            default:
                img_fav.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Sends one analytics hit to both the Google Analytics tracker held by the application object
     * and Firebase Analytics. Keys missing from data become empty strings. A failed cast to
     * ProvidentialApplicationClass or a JSON error is caught and only printed, so a failed send
     * gives no sign to the caller.
     */
    public static void updateFirebaseData(Activity activity, JSONObject data, FirebaseAnalytics activityEvent) {
        try {
            Tracker t = ((ProvidentialApplicationClass) activity.getApplication()).getDefaultTracker();
            String name = "";
            String type = "";
            String screenName = "";
            String time = "";
            // The keys are matched exactly and are case-sensitive: "loginName", "loginType",
            // "ScreenName" and "timestamp" must match what callers put into the object.
            if (data.has("loginName"))
                name = data.getString("loginName");
            if (data.has("loginType"))
                type = data.getString("loginType");
            if (data.has("ScreenName"))
                screenName = data.getString("ScreenName");
            if (data.has("timestamp"))
                time = data.getString("timestamp");

            // Collection is switched on again on every call, before either event is sent.
            activityEvent.setAnalyticsCollectionEnabled(true);
            // The tracker event maps the login name to category, the screen name to action and the
            // login type to label, with a fixed value of 0.
            t.send(new EventBuilder().setCategory(name).setAction(screenName).setLabel(type).setValue(0l).build());
            Bundle bundle = new Bundle();
            bundle.putString("name", name);
            bundle.putString("type", type);
            bundle.putString("screenname", screenName);
            bundle.putString("timestamp", time);
            // The Firebase event is always named "loginName". Screen, type and timestamp travel
            // only in the bundle.
            activityEvent.logEvent("loginName", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches the whole string: a one- or two-digit number, "/" or "-", another one- or two-digit
     * number, "/" or "-", then four digits. The two separators are checked on their own and no
     * range is checked, so "99/99-0000" passes.
     */
    public static boolean isDateFormat(String date) {
        Pattern p = Pattern.compile("[0-9]{1,2}(/|-)[0-9]{1,2}(/|-)[0-9]{4}");
        Matcher m = p.matcher(date);
        if (m.matches())
            return true;
        else
            return false;
    }

    /**
     * Picks the ordinal suffix from the last character only: "1" gives "1st", "22" gives "22nd",
     * "3" gives "3rd" and "24" gives "24th". That character must be a digit, or Integer.parseInt
     * throws NumberFormatException. An empty string throws StringIndexOutOfBoundsException.
     */
    public static String addSuffixToTheNumber(String number) {
        String numStr = Character.toString(number.charAt(number.length() - 1));
        if (Integer.parseInt(numStr) == 1) {
            number = number + "st";
        } else if (Integer.parseInt(numStr) == 2) {
            number = number + "nd";
        } else if (Integer.parseInt(numStr) == 3) {
            number = number + "rd";
        } else {
            number = number + "th";
        }
        return number;
    }

    /**
     * Converts "yyyy-MM-dd" text into "dd MMM, yyyy" with month names in the default locale. When
     * parsing fails, d stays null and the format call throws into the outer catch, so the result
     * is "".
     */
    public static String changeDate(String date) {
        String finaldate = "";
        try {
            // Both formatters are created inside each call because SimpleDateFormat is not
            // thread-safe. Parsing is lenient by default, so an out-of-range month or day rolls
            // over into a later month or year instead of failing.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat targetFormat = new SimpleDateFormat("dd MMM, yyyy");
            targetFormat.setLenient(false);
            Date d = null;
            try {
                d = dateFormat.parse(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            finaldate = targetFormat.format(d);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return finaldate;
    }

    /**
     * Gives the same output as changeDate but reads "MMM dd yyyy". Format runs only when parsing
     * succeeded, so unparseable input returns "" without a second exception.
     */
    public static String changeDate1(String date) {
        String finaldate = "";
        // "MMM" is parsed with the device's default locale, so English month abbreviations parse
        // only where that locale uses them. changeFullMonth instead pins Locale.ENGLISH for
        // parsing.
        DateFormat dateFormat = new SimpleDateFormat("MMM dd yyyy");
        DateFormat targetFormat = new SimpleDateFormat("dd MMM, yyyy");
        targetFormat.setLenient(false);
        Date d = null;
        try {
            d = dateFormat.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The null check guards against a failed parse, which would otherwise pass null to format.
        if (d != null) finaldate = targetFormat.format(d);
        return finaldate;
    }

    /**
     * Parses "dd/MM/yyyy" input and returns it as "dd MMM, yyyy", or "" when parsing fails.
     */
    public static String changeDateTimeFormatSecondDecode(String date) {
        String finaldate = "";
        String initialDate = date;
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat targetFormat;
        if (initialDate.endsWith("1") && !initialDate.endsWith("11")) {
            targetFormat = new SimpleDateFormat("dd MMM, yyyy");
        } else if (initialDate.endsWith("2") && !initialDate.endsWith("12")) {
            targetFormat = new SimpleDateFormat("dd MMM, yyyy");
        } else if (initialDate.endsWith("3") && !initialDate.endsWith("13")) {
            targetFormat = new SimpleDateFormat("dd MMM, yyyy");
        } else {
            targetFormat = new SimpleDateFormat("dd MMM, yyyy");
        }
        targetFormat.setLenient(false);
        Date d = null;
        try {
            d = dateFormat.parse(initialDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (d != null) finaldate = targetFormat.format(d);
        return finaldate;
    }

    /**
     * Short investment form: "dd/MM/yyyy" becomes "dd MMM,yy", with a two-digit year and no space
     * after the comma. It returns "" when parsing fails.
     */
    public static String changeInvestment(String date) {
        String finaldate = "";
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat targetFormat = new SimpleDateFormat("dd MMM,yy");
        targetFormat.setLenient(false);
        Date d = null;
        try {
            d = dateFormat.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (d != null) finaldate = targetFormat.format(d);
        return finaldate;
    }

    /**
     * The single-letter "d" accepts days with one or two digits. It therefore reads the unpadded
     * "d/MM/yyyy" text that getCurrentDate produces as well as zero-padded days.
     */
    public static String changeInvestmentConfrim(String date) {
        String finaldate = "";
        DateFormat dateFormat = new SimpleDateFormat("d/MM/yyyy");
        DateFormat targetFormat = new SimpleDateFormat("dd MMM, yyyy");
        targetFormat.setLenient(false);
        Date d = null;
        try {
            d = dateFormat.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (d != null) finaldate = targetFormat.format(d);
        return finaldate;
    }

    /**
     * Builds the invite text from the contact stored for the logged-in role. Role 2 uses the
     * relationship manager fields and roles 3 and 4 the sub-broker fields. Any other role leaves
     * name and number empty, so the text reads "To invest, contact  on ". The "ralvodex" and
     * default branches end with the stored referral link; other flavors add a fixed registration
     * address or nothing.
     */
    public static String getShareText(String name, Activity activity) {
        String rmName = "";
        String rmMbl = "";
        String toRet = "";
        // The role is looked up from preferences up to three times under the same "LOGIN ROLE"
        // key.
        if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", activity) == 2) {
            rmMbl = SharedPrefrenceDataMethods.getRMPhone("RM_PHONE", activity);
            rmName = SharedPrefrenceDataMethods.getRMName("RM_NAME", activity);
        } else if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", activity) == 3 || SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", activity) == 4) {
            rmMbl = SharedPrefrenceDataMethods.getSubBrokerPhone("SUB_BROKER_PHONE", activity);
            rmName = SharedPrefrenceDataMethods.getSubBrokerName("SUBBROKER NAME", activity);
        }
        switch (getFlavor()) {
            case "ralvodex":
                toRet = "To invest, contact " + rmName + " on " + rmMbl + " or click here " + SharedPrefrenceDataMethods.getReferral_ReferralLink("GET REFERRAL LINK", activity);
                break;
            case "ganesh":
                name = "To invest, contact " + rmName + " on " + rmMbl + " or register with us via https://www.beta-funds.example/";
                toRet = name;
                break;
            case "7elevenmoney":
                name = "To invest, contact " + rmName + " on " + rmMbl + " or register with us via https://gamma-funds.example/";
                toRet = name;
                break;
            case "GangaInvestment":
                name = "To invest, contact " + rmName + " on " + rmMbl;
                toRet = name;
                break;
            case "MIRRInvestment":
                name = "To invest, contact " + rmName + " on " + rmMbl + " or register with us via https://epsilon-funds.example/";
                toRet = name;
                break;
            case "RupeeFinInvestment":
                name = "To invest, contact " + rmName + " on " + rmMbl + " or register with us via https://www.zeta-funds.example";
                toRet = name;
                break;
            case "ShivamInvestment":
                name = "To invest, contact " + rmName + " on " + rmMbl + " or register with us via https://www.eta-funds.example";
                toRet = name;
                break;
            case "BansalInvestment":
                name = "To invest, contact " + rmName + " on " + rmMbl;
                toRet = name;
                break;
            case "ViastarInvestment":
                name = "To invest, contact " + rmName + " on " + rmMbl + " or register with us via https://iota-funds.example/";
                toRet = name;
                break;
            default:
                name = "To invest, contact " + rmName + " on " + rmMbl + " or click here " + SharedPrefrenceDataMethods.getReferral_ReferralLink("GET REFERRAL LINK", activity);
                toRet = name;
        }

        return toRet;
    }

    /**
     * Returns the current time as epoch milliseconds, read from a fresh Calendar.
     */
    public static long getCurrentDateTimeInMiliseconds() {
        long toRet = 0;

        Calendar c = Calendar.getInstance();
        c.getTime();
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        toRet = c.getTimeInMillis();
        return toRet;
    }

    /**
     * Returns only the time of day, as a 24-hour "HH:mm:ss" string.
     */
    public static String getCurrentTimeInMiliseconds() {
        Calendar c = Calendar.getInstance();
        c.getTime();

        String currentTime = new SimpleDateFormat("HH:mm:ss").format(c.getTime());
        return currentTime;
    }

    /**
     * Separates the date parts with spaces ("yyyy MM dd HH:mm:ss"), while getCurrentDateTime_ uses
     * dashes. Choose whichever form the receiver expects.
     */
    public static String getCurrentDateTime() {
        String toRet = "";

        Calendar c = Calendar.getInstance();
        c.getTime();

        toRet = new SimpleDateFormat("yyyy MM dd HH:mm:ss").format(c.getTime());
        return toRet;
    }

    /**
     * Dash-separated timestamp, the same pattern sendLogsToServer writes into app_created_date,
     * though that method pins Locale.US.
     */
    public static String getCurrentDateTime_() {
        String toRet = "";

        Calendar c = Calendar.getInstance();
        c.getTime();

        toRet = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
        return toRet;
    }

    /**
     * The day is not zero-padded and the month is two digits. This is the form that
     * changeInvestmentConfrim parses back.
     */
    public static String getCurrentDate() {
        String toRet = "";

        Calendar c = Calendar.getInstance();
        c.getTime();

        // Day 5 of March therefore prints as "5/03/" followed by the four-digit year.
        toRet = new SimpleDateFormat("d/MM/yyyy").format(c.getTime());
        return toRet;
    }

    /**
     * Day, abbreviated month name in the device locale, and year, joined with dashes.
     */
    public static String getCurrentDateForDisplay() {
        String toRet = "";

        Date date1 = new Date();
        DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        toRet = dateFormat.format(date1);

        return toRet;
    }

    /**
     * Writes the timestamp down to milliseconds with no separators, 17 digits in all
     * (4+2+2+2+2+2+3), so the values sort in time order as text. Two calls within the same
     * millisecond return the same value.
     */
    public static String primaryKeyDateFormat() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        dateFormat.setLenient(false);
        return dateFormat.format(new Date());
    }

    /**
     * Converts month-first "MM/dd/yyyy" into day-first "dd/MM/yyyy", reusing one formatter by
     * switching its pattern after parsing. It returns null, not "", when parsing fails.
     */
    public static String parseDateToMMddyyyy(String thedate) {
        final String OLD_FORMAT = "MM/dd/yyyy";
        final String NEW_FORMAT = "dd/MM/yyyy";

        String oldDateString = thedate;
        String newDateString;

        SimpleDateFormat sdf = new SimpleDateFormat(OLD_FORMAT);
        Date d = null;
        try {
            d = sdf.parse(oldDateString);
            // applyPattern must come after parse, because the same instance handles both the
            // reading and the writing pattern.
            sdf.applyPattern(NEW_FORMAT);
            newDateString = sdf.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
            newDateString = null;
        }

        return newDateString;
    }

    /**
     * The mirror of parseDateToMMddyyyy: day-first "dd/MM/yyyy" in, month-first "MM/dd/yyyy" out,
     * and null on a ParseException. Parsing is lenient, so a month field above 12 rolls into a
     * later year instead of failing.
     */
    public static String parseDateToddMMyyyy(String thedate) {
        final String OLD_FORMAT = "dd/MM/yyyy";
        final String NEW_FORMAT = "MM/dd/yyyy";

        String oldDateString = thedate;
        String newDateString;

        SimpleDateFormat sdf = new SimpleDateFormat(OLD_FORMAT);
        Date d = null;
        try {
            d = sdf.parse(oldDateString);
            sdf.applyPattern(NEW_FORMAT);
            newDateString = sdf.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
            newDateString = null;
        }

        return newDateString;
    }


    /**
     * Returns the text after the last "/", so "a/b/photo.png" gives "photo.png". A string with no
     * slash comes back whole, because lastIndexOf returns -1 and the substring then starts at 0.
     */
    public static String getImageName(String imgUrl) {
        return imgUrl.substring(imgUrl.lastIndexOf("/") + 1);
    }

    /**
     * Package-private launcher used by showDialogForForcelyClientCreate. It copies the stored
     * client name, email and phone into the same extra keys that showDialogForPartial and
     * showDialogForStopMF send. With FLAG_ACTIVITY_CLEAR_TOP, if the target is already in the
     * task, the activities above it are finished.
     */
    static void launchActivityForKyc(Activity activity, Class<? extends Activity> targetClass, boolean isFromClentCreation) {
        Intent intent = new Intent(activity, targetClass);
        intent.putExtra("login_flag", true);
        intent.putExtra("client_create", isFromClentCreation);
        intent.putExtra("client_full_name", SharedPrefrenceDataMethods.getClientName("CLEINT NAME", activity));
        intent.putExtra("client_email", SharedPrefrenceDataMethods.getClientEmail("CLEINT EMAIL", activity));
        intent.putExtra("client_mobile", SharedPrefrenceDataMethods.getClientPhoneNo("CLIENT PHONE", activity));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    /**
     * Accepts exactly ten digits. The empty string counts as digits-only but fails the length
     * test. Unlike isIndianMobileNo, the first digit is not restricted, so a number starting with
     * 0 passes.
     */
    public static boolean isValidMobileNo(final String mobile) {
        if (TextUtils.isDigitsOnly(mobile)) {
            if (mobile.length() == 10) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Six digits whose first digit is 1 to 9, with one optional whitespace after the third:
     * "110001" and "110 001" pass, while "010001" fails.
     */
    public static boolean isValidIndianPinCode(String pincode) {
        String regex = "^[1-9]{1}[0-9]{2}\\s{0,1}[0-9]{3}$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(pincode);
        return m.matches();
    }

    /**
     * Ten digits whose first digit is 6, 7, 8 or 9. A ten-digit string starting with 5 fails, and
     * so does any text with a country prefix.
     */
    public static boolean isIndianMobileNo(String phoneNo) {
        Pattern pattern = Pattern.compile("^[6-9]\\d{9}$");
        Matcher matcher = pattern.matcher(phoneNo);
        return matcher.matches();
    }

    /**
     * Null returns false before any matching. Otherwise the whole text must match the platform's
     * EMAIL_ADDRESS pattern.
     */
    public static boolean isValidEmail(CharSequence target, Context context) {
        if (target == null) {
            return false;
        } else {
            return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    /**
     * Resolves a theme attribute, following references, and returns its raw data word; for a color
     * attribute that is the ARGB value. An unresolved attribute returns 0, which equals fully
     * transparent black, so callers cannot tell it apart from a real transparent color.
     */
    public static int getColor_FromTheme_AttrValue(Context context, int attr) {
        Resources.Theme theme = context.getTheme();
        TypedValue typedvalueattr = new TypedValue();
        if (theme.resolveAttribute(attr, typedvalueattr, true)) {
            return typedvalueattr.data;
        }
        return 0;
    }

    /**
     * Returns the resources' metrics object, used for screen density and pixel sizes.
     */
    public static DisplayMetrics getDisplayMatrics(Context activity) {
        return activity.getResources().getDisplayMetrics();
    }

    /**
     * Every branch, including the default, makes the layout visible.
     */
    public static void socialFBVisibility(LinearLayout mLinearLayout) {
        switch (getFlavor()) {
            case "ralvodex":
                mLinearLayout.setVisibility(View.VISIBLE);
                break;
            case "ganesh":
                mLinearLayout.setVisibility(View.VISIBLE);
                break;
            case "7elevenmoney":
                mLinearLayout.setVisibility(View.VISIBLE);
                break;
            case "GangaInvestment":
                mLinearLayout.setVisibility(View.VISIBLE);
                break;
            case "MIRRInvestment":
                mLinearLayout.setVisibility(View.VISIBLE);
                break;
            case "RupeeFinInvestment":
                mLinearLayout.setVisibility(View.VISIBLE);
                break;
            case "ShivamInvestment":
                mLinearLayout.setVisibility(View.VISIBLE);
                break;
            case "BansalInvestment":
                mLinearLayout.setVisibility(View.VISIBLE);
                break;
            case "ViastarInvestment":
                mLinearLayout.setVisibility(View.VISIBLE);
                break;
            default:
                mLinearLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles the soft keyboard instead of only hiding it, unlike keyboardhide, which hides it
     * from a window token.
     */
    public static void softkeyboardhide(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    /**
     * Thin wrapper over Context.getPackageName.
     */
    public static String PackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * Returns the stored profile status, with null or empty turned into "".
     */
    public static String ProfileStatusRP(Activity activity) {
        return !TextUtils.isEmpty(SharedPrefrenceDataMethods.getClientProfileStatus("SET PROFILE_STATUS", activity))
                ? SharedPrefrenceDataMethods.getClientProfileStatus("SET PROFILE_STATUS", activity) : "";
    }

    /**
     * Shows the KYC prompt only when the stored profile status is "Partial" or "Rejected",
     * ignoring case; any other status does nothing. The client fields come from the cached
     * ClientCreationBean when it holds a client code. Exceptions are printed and swallowed.
     */
    public static void checkProfileStatus(Activity activity) {
        try {
            ClientCreationBean clientCreationBean = EditProfileManager.getClientCreationBean();
            String clientCode;
            String umsId;
            String clientName;
            String clientEmail;
            String clientMobile;
            // A client code must be present for any field to be used. A bean whose master record
            // has an empty code gives empty strings for all five values.
            if (clientCreationBean != null && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null
                    && !TextUtils.isEmpty(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE())) {
                clientCode = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
                umsId = EditProfileManager.getClientCreationBean().getClientMasterMFD().getUmsId();
                clientName = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTAPPNAME1();
                clientEmail = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTEMAIL();
                clientMobile = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCMMOBILE();
            } else {
                clientCode = "";
                umsId = "";
                clientName = "";
                clientEmail = "";
                clientMobile = "";
            }
            String profileStatus = !TextUtils.isEmpty(SharedPrefrenceDataMethods.getClientProfileStatus("SET PROFILE_STATUS", activity))
                    ? SharedPrefrenceDataMethods.getClientProfileStatus("SET PROFILE_STATUS", activity) : "";
            String profileMsg = !TextUtils.isEmpty(SharedPrefrenceDataMethods.getClientProfileMsg("PROFILE MSG", activity))
                    ? SharedPrefrenceDataMethods.getClientProfileMsg("PROFILE MSG", activity) : "";
            // When the ARN-expired flag is set, showDialogForStopMF shows an OK-only message
            // instead of offering onboarding.
            boolean arnExpired = SharedPrefrenceDataMethods.getARNExpiredFlag("ARN FLAG", activity);
            if (profileStatus.equalsIgnoreCase("Partial")) {
                showDialogForStopMF(activity, clientCode, umsId, clientName, clientEmail, clientMobile, profileMsg, arnExpired);
            } else if (profileStatus.equalsIgnoreCase("Rejected")) {
                showDialogForStopMF(activity, clientCode, umsId, clientName, clientEmail, clientMobile, profileMsg, arnExpired);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the items with the separator between them and none after the last, so ["a","b","c"]
     * with ", " gives "a, b, c". A null or empty list returns "". The last element must not be
     * null, because String.concat rejects null.
     */
    public static String combinedStringWithoutLine(List<String> list, String separator) {
        String combined = "";
        if (list != null && list.size() > 0) {
            int size = list.size();
            int index = 0;
            Iterator<String> iterator = list.iterator();
            while (iterator.hasNext()) {
                // index counts the items already written. The size - 1 bound makes only the last
                // item skip the separator.
                if (index < size - 1) {
                    combined = combined.concat(iterator.next() + separator);
                    index++;
                    continue;
                }
                combined = combined.concat(iterator.next());
            }
        }
        return combined;
    }

    /**
     * Hides the keyboard using the focused view's window token. With no focused view, it instead
     * sets the window's soft input mode to always-hidden, which stays in force for that window
     * afterwards.
     */
    public static void keyboardhide(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } else
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Use this variant when the caller knows which view holds the keyboard. The view must not be
     * null.
     */
    public static void keyboardhide(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Shows a short toast. It must be called on a thread with a Looper, normally the main thread.
     */
    public static void showToast(Context ctx, String msg) {
        Toast toast = Toast.makeText(ctx, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Shows a full-screen, transparent-backed message dialog with its title hidden and one button
     * that only dismisses it. A null activity returns null. If the activity is finishing, the
     * dialog is built and returned but never shown, which avoids attaching a window to a dying
     * activity.
     */
    public static Dialog showDialogValidation(Activity activity, String message) {
        if (activity != null) {
            final Dialog dialog_ = new Dialog(activity);
            dialog_.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog_.setContentView(R.layout.layout_validation);
            if (!(activity).isFinishing())
                dialog_.show();
            // Width and height are forced to MATCH_PARENT on a copy of the current attributes, so
            // the window's other settings are kept.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog_.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog_.getWindow().setAttributes(lp);

            // The continue view is cast to CardView, which extends FrameLayout. layout_validation
            // must provide these ids, or the setters below throw NullPointerException.
            final FrameLayout frame_ok = (CardView) dialog_.findViewById(R.id.card_lyt_continue);
            final CustomRobotoRegularTextView txt_mesg = (CustomRobotoRegularTextView) dialog_.findViewById(R.id.txt_mesg);
            final CustomRobotoRegularTextView txt_title = (CustomRobotoRegularTextView) dialog_.findViewById(R.id.txt_title);
            txt_mesg.setText(message);
            // INVISIBLE hides the title text but keeps its space in the layout.
            txt_title.setVisibility(View.INVISIBLE);

            frame_ok.setOnClickListener(v -> {
                dialog_.dismiss();
            });
            return dialog_;
        }
        return null;
    }

    /**
     * Works like showDialogValidation, but its button also opens KYC onboarding when the
     * partially-filed flag in preferences is set. With the flag clear, the button only dismisses
     * the dialog. There is no null check on activity here.
     */
    public static void showPartialDialogValidation(final Activity activity, String message, String clientCode,
                                                   String umsId, ClientCreationBean clientCreationBean) {
        final Dialog dialog_ = new Dialog(activity);
        dialog_.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_.setContentView(R.layout.layout_validation);
        if (!(activity).isFinishing())
            dialog_.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog_.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Uses the same full-screen sizing as showDialogValidation. Nothing is returned, so the
        // caller cannot dismiss this dialog itself.
        dialog_.getWindow().setAttributes(lp);

        final FrameLayout frame_ok = (CardView) dialog_.findViewById(R.id.card_lyt_continue);
        final CustomRobotoRegularTextView txt_mesg = (CustomRobotoRegularTextView) dialog_.findViewById(R.id.txt_mesg);
        final CustomRobotoRegularTextView txt_title = (CustomRobotoRegularTextView) dialog_.findViewById(R.id.txt_title);
        txt_mesg.setText(message);
        txt_title.setVisibility(View.INVISIBLE);

        frame_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_.dismiss();
                if (SharedPrefrenceDataMethods.getPartiallyFiled(activity)) {
                    Intent intent = new Intent(activity, KYCOnboardingActivity.class);
                    intent.putExtra("client_code", clientCode);
                    intent.putExtra("ums_id", clientCreationBean);
                    intent.putExtra("ums_id", umsId);
                    activity.startActivity(intent);
                }
            }
        });
    }

    /**
     * Two-button confirm dialog. Both the cancel card and the cancel text only dismiss it. On
     * continue with ActionFlag 1, "DashBoard" or "login" starts that screen with CLEAR_TOP and
     * CLEAR_TASK set; any other newActivity value starts nothing. The current activity is finished
     * either way.
     */
    public static void showDialogForDataClient(Activity activity, String message, int ActionFlag, String newActivity) {
        final Dialog dialog_delete = new Dialog(activity);
        dialog_delete.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_delete.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // layout_delete supplies the cancel card, cancel text and message view looked up below.
        dialog_delete.setContentView(R.layout.layout_delete);
        // Unlike showDialogValidation, this dialog is shown without checking isFinishing.
        dialog_delete.show();

        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog_delete.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog_delete.getWindow().setAttributes(lp);

        final FrameLayout frame_cancel = (CardView) dialog_delete.findViewById(R.id.card_lyt_cancel);
        final FrameLayout frame_ok = (CardView) dialog_delete.findViewById(R.id.card_lyt_continue);
        final CustomRobotoRegularTextView txt_cancel = (CustomRobotoRegularTextView) dialog_delete.findViewById(R.id.txt_cancel);
        final CustomRobotoRegularTextView txt_mesg = (CustomRobotoRegularTextView) dialog_delete.findViewById(R.id.txt_mesg);
        txt_mesg.setText(message);

        frame_cancel.setOnClickListener(v -> {
            dialog_delete.dismiss();
        });

        txt_cancel.setOnClickListener(v -> {
            dialog_delete.dismiss();
        });

        frame_ok.setOnClickListener(v -> {
            // ActionFlag chooses between navigating and then finishing (value 1) and only
            // finishing (any other value).
            if (ActionFlag == 1) {
                switch (newActivity) {
                    case "DashBoard":
                        Intent intent = new Intent(activity, DashBoardActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                        break;
                    case "login":
                        Intent intent1 = new Intent(activity, LoginActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent1);
                        Utils.showLog("showPopup", "Click-> Advisor", "", "");
                        break;
                }
                activity.finish();
                dialog_delete.dismiss();
            } else {
                // With any ActionFlag other than 1, the button only closes the current screen and
                // the dialog.
                activity.finish();
                dialog_delete.dismiss();
            }
        });
    }

    /**
     * The dialog is not cancelable, so the continue button is the only way out, and it always
     * finishes the activity. For login role 3 or 4, or when a content-based referral id is
     * stored, the result is set to RESULT_OK and no new screen starts. Otherwise the dashboard is
     * opened with the task cleared.
     */
    public static void showDialogForDataClientSave(final Activity activity, String message) {
        final Dialog dialog_ = new Dialog(activity);
        dialog_.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // layout_save_data supplies the continue card, message and title. The save dialog, the
        // error dialog, the forced client-create dialog and the mandate dialog all share it.
        dialog_.setContentView(R.layout.layout_save_data);
        dialog_.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog_.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog_.getWindow().setAttributes(lp);
        dialog_.setCancelable(false);


        final FrameLayout frame_ok = (CardView) dialog_.findViewById(R.id.card_lyt_continue);
        final CustomRobotoRegularTextView txt_mesg = (CustomRobotoRegularTextView) dialog_.findViewById(R.id.txt_mesg);
        final CustomRobotoRegularTextView txt_title = (CustomRobotoRegularTextView) dialog_.findViewById(R.id.txt_title);
        txt_mesg.setText(message);
        txt_title.setText("Thank You!");

        frame_ok.setOnClickListener(v -> {
            // Roles 3 and 4 are checked first. The referral id is null-checked before
            // equalsIgnoreCase, so a missing preference does not throw.
            if ((SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", activity) == 4 || SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", activity) == 3) ||
                    (null != SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", activity.getApplicationContext()) &&
                            !SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", activity.getApplicationContext()).equalsIgnoreCase(""))) {
                activity.setResult(Activity.RESULT_OK);
            } else {
                Intent intent = new Intent(activity, DashBoardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            }
            dialog_.dismiss();
            activity.finish();
        });
    }

    /**
     * Both paths lead to the same navigation. When transSuccess is 0 and transFail is -1, it
     * navigates at once without asking; otherwise it asks first. Either way the selected scheme
     * list is cleared. Roles 2, 3 and 4 then go to InvestmentActivity with the cached client code,
     * and every other role goes to the dashboard.
     */
    public static void showDialogForDeleteInvetment(final Activity activity, String message) {
        if (SharedPrefrenceDataMethods.gettransSuccess(activity) == 0
                && SharedPrefrenceDataMethods.gettransFail(activity) == -1) {
            // Clearing the list before navigating means the next screen starts with no selected
            // schemes.
            SchemeListManager.getSelectedSchemeList().clear();
            if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", activity) != 4
                    && SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", activity) != 3
                    && SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", activity) != 2) {
                Intent intent = new Intent(activity, DashBoardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(activity, InvestmentActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // EditProfileManager must hold a client bean with a master record here, or this
                // line throws NullPointerException before the activity starts.
                intent.putExtra("CLIENT_ID", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                activity.startActivity(intent);
            }
        } else {
            // Confirmation path. The cancel card and cancel text only dismiss the dialog and leave
            // the scheme list unchanged.
            final Dialog dialog_delete = new Dialog(activity);
            dialog_delete.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_delete.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // row_for_delete_investments uses a light-text alert view rather than the regular
            // message view of the other dialogs.
            dialog_delete.setContentView(R.layout.row_for_delete_investments);
            dialog_delete.show();

            final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog_delete.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog_delete.getWindow().setAttributes(lp);

            final FrameLayout frame_cancel = (CardView) dialog_delete.findViewById(R.id.card_lyt_cancel);
            final FrameLayout frame_ok = (CardView) dialog_delete.findViewById(R.id.card_lyt_continue);
            final CustomRobotoRegularTextView txt_cancel = (CustomRobotoRegularTextView) dialog_delete.findViewById(R.id.txt_cancel);
            final CustomRobotoLightTextView txt_alert = (CustomRobotoLightTextView) dialog_delete.findViewById(R.id.txt_alert);
            txt_alert.setText(message);

            frame_cancel.setOnClickListener(v -> {
                dialog_delete.dismiss();
            });

            frame_ok.setOnClickListener(v -> {
                SchemeListManager.getSelectedSchemeList().clear();
                if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", activity) != 4
                        && SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", activity) != 3
                        && SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", activity) != 2) {
                    Intent intent = new Intent(activity, DashBoardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, InvestmentActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("CLIENT_ID", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                    activity.startActivity(intent);
                }
                dialog_delete.dismiss();
            });

            txt_cancel.setOnClickListener(v -> {
                dialog_delete.dismiss();
            });
        }
    }

    /**
     * Reuses the save-data layout with the title set to "Error". The button only dismisses, and
     * unlike showDialogForDataClientSave the dialog stays cancelable.
     */
    public static void showDialogForErrorInIMages(final Activity activity, String message) {
        final Dialog dialog_ = new Dialog(activity);
        dialog_.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_.setContentView(R.layout.layout_save_data);
        dialog_.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog_.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog_.getWindow().setAttributes(lp);

        final FrameLayout frame_ok = (CardView) dialog_.findViewById(R.id.card_lyt_continue);
        final CustomRobotoRegularTextView txt_mesg = (CustomRobotoRegularTextView) dialog_.findViewById(R.id.txt_mesg);
        final CustomRobotoRegularTextView txt_title = (CustomRobotoRegularTextView) dialog_.findViewById(R.id.txt_title);
        txt_mesg.setText(message);
        txt_title.setText("Error");

        frame_ok.setOnClickListener(v -> {
            dialog_.dismiss();
        });
    }

    /**
     * On continue, a stored temporary UMS id takes priority: the update-record flag is set and
     * AccountCreationActivity opens. Without that id, a cached bean with one_pan_status 1 opens
     * AccountCreationActivity through launchActivityForKyc, and every other case opens
     * KYCOnboardingActivity.
     */
    public static void showDialogForForcelyClientCreate(final Activity activity, String message) {
        final Dialog dialog_ = new Dialog(activity);
        dialog_.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_.setContentView(R.layout.layout_save_data);
        dialog_.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog_.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog_.getWindow().setAttributes(lp);

        // INVISIBLE hides the title but keeps its space, so the message stays in the same
        // position.
        final FrameLayout frame_ok = (CardView) dialog_.findViewById(R.id.card_lyt_continue);
        final CustomRobotoRegularTextView txt_mesg = (CustomRobotoRegularTextView) dialog_.findViewById(R.id.txt_mesg);
        final CustomRobotoRegularTextView txt_title = (CustomRobotoRegularTextView) dialog_.findViewById(R.id.txt_title);
        txt_mesg.setText(message);
        txt_title.setVisibility(View.INVISIBLE);

        frame_ok.setOnClickListener(v -> {
            // The temporary id is read under the key "tem" both here and in the database lookup
            // below.
            if (!TextUtils.isEmpty(SharedPrefrenceDataMethods.getClientTempUms("tem", activity))) {
                SharedPrefrenceDataMethods.setUpdateRecord(true, activity,
                        "Update");
                Intent intent = new Intent(activity, AccountCreationActivity.class);
                // The "ums_id" extra carries the value returned by the database lookup for the
                // stored id, not the id text itself. The update flag is already stored when this
                // screen starts.
                intent.putExtra("ums_id", DatabaseManager.getInstance(activity).getClientDataById(SharedPrefrenceDataMethods.getClientTempUms("tem", activity)));
                activity.startActivity(intent);
            } else {
                // one_pan_status 1 routes to account creation. Any other value, or no cached bean,
                // routes to KYC onboarding.
                if (EditProfileManager.getClientCreationBean() != null) {
                    if (EditProfileManager.getClientCreationBean().getOne_pan_status() == 1) {
                        launchActivityForKyc(activity, AccountCreationActivity.class, false);
                    } else {
                        launchActivityForKyc(activity, KYCOnboardingActivity.class, false);
                    }
                } else {
                    launchActivityForKyc(activity, KYCOnboardingActivity.class, false);
                }
            }
            dialog_.dismiss();
        });
    }

    /**
     * Uses the save layout with a "Thank You!" title, but the button only dismisses: nothing is
     * finished or started.
     */
    public static void showDialogForClientMandateStatus(final Activity activity, String message) {
        final Dialog dialog_ = new Dialog(activity);
        dialog_.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_.setContentView(R.layout.layout_save_data);
        dialog_.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog_.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog_.getWindow().setAttributes(lp);

        final FrameLayout frame_ok = (CardView) dialog_.findViewById(R.id.card_lyt_continue);
        final CustomRobotoRegularTextView txt_mesg = (CustomRobotoRegularTextView) dialog_.findViewById(R.id.txt_mesg);
        final CustomRobotoRegularTextView txt_title = (CustomRobotoRegularTextView) dialog_.findViewById(R.id.txt_title);
        txt_mesg.setText(message);
        txt_title.setText("Thank You!");

        frame_ok.setOnClickListener(v -> {
            dialog_.dismiss();
        });
    }

    /**
     * YES opens KYC onboarding with the client's code, UMS id and contact details. NO stores the
     * UMS id in preferences and opens InvestmentActivity with the client code, except for login
     * role 5, where NO only dismisses.
     */
    public static void showDialogForPartial(final Activity mActivity, String message, String client_code, String umsId,
                                            int LoginRole, String clientname, String clientemail, String cmmobile) {
        // The title text is empty, so the message carries the whole question.
        new SweetAlertDialog(mActivity).setTitleText1("", false).setContentText(message).setConfirmText("YES")
                .setCancelText("NO").showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        Utils.showLog("BaseActivity3", "dialogConfirm-> No");
                        if (LoginRole != 5) {
                            Intent intent = new Intent(mActivity, InvestmentActivity.class);
                            // The UMS id is saved under "Client Ums Id" before the investment
                            // screen starts, so it is already stored when that screen reads
                            // preferences.
                            SharedPrefrenceDataMethods.setClientUmsID(umsId, mActivity, "Client Ums Id");
                            intent.putExtra("CLIENT_ID", client_code);
                            mActivity.startActivity(intent);
                        }
                        sweetAlertDialog.dismiss();
                    }
                }).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        Utils.showLog("BaseActivity4", "dialogConfirm-> Yes");
                        Intent intent = new Intent(mActivity, KYCOnboardingActivity.class);
                        intent.putExtra("client_code", client_code);
                        intent.putExtra("ums_id", umsId);
                        intent.putExtra("client_full_name", clientname);
                        intent.putExtra("client_email", clientemail);
                        intent.putExtra("client_mobile", cmmobile);
                        mActivity.startActivity(intent);
                        sweetAlertDialog.dismiss();
                    }
                }).show();
    }

    /**
     * isArnExpired chooses between an OK-only dialog with no confirm action set here and an
     * OK/CANCEL dialog whose OK opens KYC onboarding with the same extras as showDialogForPartial.
     */
    public static void showDialogForStopMF(final Activity mActivity, String client_code, String umsId, String cName,
                                           String cEmail, String cMobile, String message, boolean isArnExpired) {
        if (isArnExpired) {
            new SweetAlertDialog(mActivity).setTitleText1("", false).setContentText(message).setConfirmText("OK")
                    .showCancelButton(false).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                        }
                    }).show();
        } else {
            new SweetAlertDialog(mActivity).setTitleText1("", false).setContentText(message).setConfirmText("OK")
                    .setCancelText("CANCEL").showCancelButton(true)
                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                        }
                    }).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            Utils.showLog("BaseActivity4", "dialogConfirm-> Yes");
                            Intent intent = new Intent(mActivity, KYCOnboardingActivity.class);
                            intent.putExtra("client_code", client_code);
                            intent.putExtra("ums_id", umsId);
                            intent.putExtra("client_full_name", cName);
                            intent.putExtra("client_email", cEmail);
                            intent.putExtra("client_mobile", cMobile);
                            mActivity.startActivity(intent);
                            sweetAlertDialog.dismiss();
                        }
                    }).show();
        }
    }

    /**
     * Logs one Base64 digest per signing certificate. "SHA" resolves to SHA-1 in the standard
     * providers, and Base64.DEFAULT ends each logged value with a newline. Failures are logged,
     * not thrown.
     */
    public static void getFB_HashKey(Context context) {
        try {
            for (Signature signature : context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures) {
                // A fresh digest is created per signature, so no state carries over between
                // certificates.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Utils.showLog("KeyHash_getFB_HashKey", "-> " + new String(Base64.encode(md.digest(), Base64.DEFAULT)));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Utils.showLog("name not found", e.toString());
        } catch (NoSuchAlgorithmException e) {
            Utils.showLog("no such an algorithm", e.toString());
        } catch (Exception e) {
            Utils.showLog("exception", e.toString());
        }
    }

    /**
     * Computes the same digest as getFB_HashKey but returns it. With several signatures, the last
     * one wins. If none could be hashed, requireNonNull throws NullPointerException, so callers
     * get either a value or an exception, never null.
     */
    @SuppressLint("PackageManagerGetSignatures")
    public static String getFacebookhashKey(Context context, String packageName) {
        String hashKey = null;
        try {
            for (Signature signature : context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                hashKey = new String(Base64.encode(md.digest(), Base64.DEFAULT));
                logVerbose("hash key", hashKey);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Utils.showLog("name not found", e.toString());
        } catch (NoSuchAlgorithmException e) {
            Utils.showLog("no such an algorithm", e.toString());
        } catch (Exception e) {
            Utils.showLog("exception", e.toString());
        }
        Objects.requireNonNull(hashKey);
        return hashKey;
    }

    /**
     * Computes the same digest, logged through encodeToString. Only the two checked failures are
     * caught, so other exceptions reach the caller.
     */
    public static void printKeyHash(Context context) {
        try {
            for (Signature signature : context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Utils.showLog("KeyHash_printKeyHash", "-> " + Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Utils.showLog("printKeyHash_", "name not found " + e.toString());
        } catch (NoSuchAlgorithmException e) {
            Utils.showLog("printKeyHash_", "no such an algorithm " + e.toString());
        }
    }

    /**
     * Reports the device IP. Wi-Fi wins when both Wi-Fi and mobile are connected, then mobile
     * data; with neither connected it returns "".
     */
    public static String networkDetect(Activity att) {
        String retrunIpaddress = "";
        ConnectivityManager connectivityManager = (ConnectivityManager) att.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = connectivityManager.getAllNetworkInfo();
        boolean statusWifi = false;
        boolean statusMobile = false;
        for (NetworkInfo ni : netInfo) {
            // Network types are matched by their name string, ignoring case.
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    statusWifi = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    statusMobile = true;
        }
        // Wi-Fi is checked first, so a device on both networks reports the Wi-Fi address.
        if (statusWifi == true) {
            retrunIpaddress = GetDeviceipWiFiData(att);
        } else if (statusMobile == true) {
            retrunIpaddress = GetDeviceipMobileData(att);
        }

        return retrunIpaddress;
    }

    /**
     * Walks every interface and returns the first non-loopback address found, in whatever order
     * the system lists them. No address family is filtered, so the result can be IPv6 as well as
     * IPv4. Errors are logged and "" is returned.
     */
    private static String GetDeviceipMobileData(Activity activity) {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        String ipaddress = inetAddress.getHostAddress();
                        return ipaddress;
                    }
                }
            }
        } catch (Exception ex) {
            Utils.showLog("Current IP", ex.toString());
        }
        return "";
    }

    private static String GetDeviceipWiFiData(Activity activity) {
        WifiManager wm = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        return ip;
    }

    /**
     * Hashes the UTF-8 bytes with SHA-256 and returns 64 uppercase hex characters, since 32 bytes
     * give two characters each. Below KitKat the digest is skipped and the result is "". Any
     * exception is rethrown unchecked.
     */
    public static String convert_sha256(String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            // The empty starting array is what makes the result "" when the digest step is
            // skipped.
            byte[] resut = new byte[0];
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                resut = md.digest(password.getBytes(StandardCharsets.UTF_8));
            }
            StringBuilder hexString2 = new StringBuilder();
            for (int i = 0; i < resut.length; i++) {
                // Masking with 0xff turns a negative byte such as -1 into 255 ("ff") instead of a
                // sign-extended int. A single hex digit gets a leading zero, so 0x0a becomes "0a".
                String hex = Integer.toHexString(0xff & resut[i]);
                if (hex.length() == 1) hexString2.append('0');
                hexString2.append(hex);
            }
            // Uppercasing is the only difference from convert_sha256_2X, so the two outputs match
            // only when compared ignoring case.
            String hexString = hexString2.toString().toUpperCase();

            return hexString;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Lowercase-hex twin of convert_sha256: the same 64 characters, and the same empty result
     * below KitKat.
     */
    public static String convert_sha256_2X(String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");


            //Add password bytes to digest
            //Get the hash's bytes
            byte[] resut = new byte[0];
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                resut = md.digest(password.getBytes(StandardCharsets.UTF_8));
            }
            StringBuilder hexString2 = new StringBuilder();
            for (int i = 0; i < resut.length; i++) {
                String hex = Integer.toHexString(0xff & resut[i]);
                if (hex.length() == 1) hexString2.append('0');
                hexString2.append(hex);
            }
            String hexString = hexString2.toString();

            return hexString;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The password rule is length only: 8 or more characters passes. Empty or shorter input shows
     * the matching validation dialog and returns false.
     */
    public static boolean isValidPassword(Activity activity, String value) {

        int message = -1;
        boolean isValid = false;
        // length() counts UTF-16 units, so a character outside the basic plane counts as two.
        if (TextUtils.isEmpty(value)) {
            message = R.string.empty_password;
            showDialogValidation(activity, activity.getResources().getString(message));
        } else if (!TextUtils.isEmpty(value) && value.length() >= 8) {
            isValid = true;
        } else if (!TextUtils.isEmpty(value) && value.length() < 8) {
            message = R.string.valid_password_length;
            showDialogValidation(activity, activity.getResources().getString(message));
        }

        return isValid;
    }

    /**
     * Input made only of digits must be a ten-digit mobile number; anything else must match the
     * email pattern. At most one dialog is shown, for the rule that failed.
     */
    public static boolean isValidUser(Activity activity, String value) {
        int message = -1;
        boolean isValid = false;
        if (TextUtils.isEmpty(value)) {
            message = R.string.empty_email_or_phone;
        } else if (TextUtils.isDigitsOnly(value)) {
            if (!isValidMobileNo(value)) {
                message = R.string.inValid_phone;
            } else {
                isValid = true;
            }
        } else if (!isValidEmail(value, activity)) {
            message = R.string.inValid_email;
        } else {
            isValid = true;
        }
        // message stays -1 only when the input is valid, so a dialog appears only on failure.
        if (message != -1) {
            showDialogValidation(activity, activity.getString(message));
        }
        return isValid;
    }

    /**
     * Builds a new client on each call, with 60-second connect, read and write timeouts. Two hosts
     * are pinned with three pins each. OkHttp accepts a connection to a pinned host when any
     * certificate in its chain matches one of that host's pins, and otherwise fails with
     * SSLPeerUnverifiedException, which sendLogsToServer looks for. Hosts not listed are not
     * pinned.
     */
    public static okhttp3.OkHttpClient getOkHttpClient() {
        com.androidnetworking.interceptors.HttpLoggingInterceptor loggingInterceptor = new com.androidnetworking.interceptors.HttpLoggingInterceptor();
        loggingInterceptor.setLevel(com.androidnetworking.interceptors.HttpLoggingInterceptor.Level.BODY);
        okhttp3.CertificatePinner certificatePinner = new okhttp3.CertificatePinner.Builder()
                .add("app.alpha-funds.example", "sha256/uBoktSDIr473OVLAEAbfYfljyE4CxBxxL/ZfOGKu62o=")
                .add("app.alpha-funds.example", "sha256/4a6cPehI7OG6cuDZka5NDZ7FR8a60d3auda+sKfg4Ng=")
                .add("app.alpha-funds.example", "sha256/x4QzPSC810K5/cMjb05Qm4k3Bw5zBn4lTdO/nEW/Td4=")
                .add("kappa-funds.example", "sha256/h7Lo1abimfDwuy3+9Ey6BG0YiLsK8J2WmBs3m1QFlnY=")
                .add("kappa-funds.example", "sha256/jQJTbIh0grw0/1TkHSumWb+Fs0Ggogr621gT3PvPKG0=")
                .add("kappa-funds.example", "sha256/Vjs8r4z+80wjNcr1YKepWQboSIRi63WsWXhIMN+eWys=").build();
        // addInterceptor registers an application interceptor, so requests are logged as the app
        // sends them, before redirects or retries. BODY level writes full request and response
        // bodies, including the device log JSON.
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder().addInterceptor(loggingInterceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        // The pinner applies to every connection this client makes.
        return builder.connectTimeout(60L, unit).readTimeout(60L, unit).writeTimeout(60L, unit).certificatePinner(certificatePinner).build();
    }

    /**
     * Posts one device log record holding the error text, SDK level, device model and a timestamp,
     * through the pinned client. The response is ignored. On an error whose message mentions
     * SSLPeerUnverifiedException, a network error dialog appears. EditProfileManager must hold a
     * client bean, because its master record is read for every role and only JSONException is
     * caught.
     */
    public static void sendLogsToServer(String mail, Activity mActivity) {
        String clientCode = "";
        String umsID = "";

        JSONObject jsnobj = new JSONObject();

        try {

            // Writes the role into the global Constants.GETLOGINROLE as a side effect, so other
            // code reading that field afterwards sees the value from preferences.
            Constants.GETLOGINROLE = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
            if (Constants.GETLOGINROLE == 3 || Constants.GETLOGINROLE == 2) {
                clientCode = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
            } else if (Constants.GETLOGINROLE == 5) {
                clientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            } else {
                clientCode = "";
            }
            // A missing master record or an empty UMS id is sent as the string "0".
            if (EditProfileManager.getClientCreationBean().getClientMasterMFD() != null && !TextUtils.isEmpty(EditProfileManager.getClientCreationBean().getClientMasterMFD().getUmsId())) {
                umsID = EditProfileManager.getClientCreationBean().getClientMasterMFD().getUmsId();
                jsnobj.put("ums_id", umsID);
            } else {
                jsnobj.put("ums_id", "0");
            }

            jsnobj.put("client_code", clientCode);
            jsnobj.put("image_name", "");
            jsnobj.put("exception", mail + "  \n ErrorString :- " + mail);
            // os_version carries the numeric API level, not the release name.
            jsnobj.put("os_version", Build.VERSION.SDK_INT);
            jsnobj.put("device_name", Build.MODEL);
            // Locale.US keeps the digits and the separators in ASCII whatever the device locale
            // is.
            jsnobj.put("app_created_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));

            Utils.showLog("Device Log Verify", jsnobj.toString());


            // The request is queued and this method returns before it completes. The listener runs
            // later.
            com.androidnetworking.AndroidNetworking.post("https://api.alpha-funds.example/api/SaveDevcieLog").addJSONObjectBody(jsnobj).setPriority(Priority.MEDIUM).setOkHttpClient(getOkHttpClient()).build().getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onError(com.androidnetworking.error.ANError anError) {
                    if (null != anError && null != anError.getMessage()) {
                        // The check matches on the message text rather than on the exception type.
                        if (anError.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException")) {
                            showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
                        }
                        Utils.showLog("Raw_Response_Error ", anError.getMessage(), "", "");
                    }
                }

                @Override
                public void onResponse(JSONObject jsonObject) {
                }
            });
        } catch (JSONException e) {
            Utility.logError("ERROR ", " " + e.getMessage());
        }
    }

    // Check if Mobile Device is rooted or not
    private static Boolean isRooted() {
        // Returns true when a file named "su" exists in any of the listed directories.
        return findBinary("su");
    }

    /**
     * Builds each path as directory plus binary name and checks only that the file exists, without
     * checking whether it can run.
     */
    private static Boolean findBinary(String binaryName) {
        boolean found = false;
        String[] places = {"/sbin/", "/system/bin/", "/system/xbin/", "/data/local/xbin/",
                "/data/local/bin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local"};
        // The loop stops at the first directory that holds the file.
        for (String where : places) {
            if (new File(where + binaryName).exists()) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Tints the layout's background with the flavor's color on API 21 and up, where background
     * tint lists exist; below that nothing changes. There is no default case, so an unlisted
     * flavor also leaves the view untouched.
     */
    public static void setNavBackgroundColor_RelativeLayout(RelativeLayout rl_mylayout, Activity activity) {
        switch (getFlavor()) {
            case "ralvodex":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rl_mylayout.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(activity, R.color.Ralvodex_RedColor_2));
                }
                break;
            case "ganesh":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rl_mylayout.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(activity, R.color.Ganesh_RedColor_2));
                }
                break;
            case "7elevenmoney":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rl_mylayout.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(activity, R.color.Ralvodex_RedColor_2));
                }
                break;
            case "GangaInvestment":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rl_mylayout.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(activity, R.color.Ganga_RedColor_2));
                }
                break;
            case "MIRRInvestment":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rl_mylayout.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(activity, R.color.Ralvodex_RedColor_2));
                }
                break;
            case "RupeeFinInvestment":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rl_mylayout.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(activity, R.color.RupeeFin_RedColor_1));
                }
                break;
            case "ShivamInvestment":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rl_mylayout.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(activity, R.color.Ralvodex_RedColor_2));
                }
                break;
            case "BansalInvestment":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rl_mylayout.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(activity, R.color.Bansal_RedColor_2));
                }
                break;
            case "ViastarInvestment":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rl_mylayout.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(activity, R.color.Viastar_RedColor_2));
                }
                break;
        }
    }

    /**
     * Same flavor-to-color mapping as setNavBackgroundColor_RelativeLayout, applied to a
     * LinearLayout.
     */
    public static void setNavBackgroundColor_Linear(LinearLayout rl_mylayout, Activity activity) {
        switch (getFlavor()) {
            case "ralvodex":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rl_mylayout.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(activity, R.color.Ralvodex_RedColor_2));
                }
                break;
            case "ganesh":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rl_mylayout.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(activity, R.color.Ganesh_RedColor_2));
                }
                break;
            case "7elevenmoney":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rl_mylayout.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(activity, R.color.Ralvodex_RedColor_2));
                }
                break;
            case "GangaInvestment":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rl_mylayout.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(activity, R.color.Ganga_RedColor_2));
                }
                break;
            case "MIRRInvestment":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rl_mylayout.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(activity, R.color.Ralvodex_RedColor_2));
                }
                break;
            case "RupeeFinInvestment":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rl_mylayout.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(activity, R.color.RupeeFin_RedColor_1));
                }
                break;
            case "ShivamInvestment":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rl_mylayout.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(activity, R.color.Ralvodex_RedColor_2));
                }
                break;
            case "BansalInvestment":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rl_mylayout.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(activity, R.color.Bansal_RedColor_2));
                }
                break;
            case "ViastarInvestment":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rl_mylayout.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(activity, R.color.Viastar_RedColor_2));
                }
                break;
        }
    }

    /**
     * Same mapping again, applied to any View.
     */
    public static void setNavBackgroundColor_View(View rl_mylayout, Activity activity) {
        switch (getFlavor()) {
            case "ralvodex":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rl_mylayout.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(activity, R.color.Ralvodex_RedColor_2));
                }
                break;
            case "ganesh":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rl_mylayout.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(activity, R.color.Ganesh_RedColor_2));
                }
                break;
            case "7elevenmoney":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rl_mylayout.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(activity, R.color.Ralvodex_RedColor_2));
                }
                break;
            case "GangaInvestment":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rl_mylayout.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(activity, R.color.Ganga_RedColor_2));
                }
                break;
            case "MIRRInvestment":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rl_mylayout.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(activity, R.color.Ralvodex_RedColor_2));
                }
                break;
            case "RupeeFinInvestment":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rl_mylayout.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(activity, R.color.RupeeFin_RedColor_1));
                }
                break;
            case "ShivamInvestment":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rl_mylayout.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(activity, R.color.Ralvodex_RedColor_2));
                }
                break;
            case "BansalInvestment":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rl_mylayout.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(activity, R.color.Bansal_RedColor_2));
                }
                break;
            case "ViastarInvestment":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rl_mylayout.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(activity, R.color.Viastar_RedColor_2));
                }
                break;
        }
    }

    /**
     * Only the "ralvodex" flavor adds items, appended at the end: marketing for roles 3 and 4, refer
     * for role 5.
     */
    public static void changeNavItem(Activity activity, List<NavigationItem> navigationItems, int role) {
        switch (getFlavor()) {
            case "ralvodex":
                if (role == 3 || role == 4) {
                    navigationItems.add(new NavigationItem(activity.getResources().getString(R.string.marketing), ContextCompat.getDrawable(activity, R.drawable.ic_market), ""));
                }
                if (role == 5) {
                    navigationItems.add(new NavigationItem(activity.getResources().getString(R.string.refer), ContextCompat.getDrawable(activity, R.drawable.ic_share_new), ""));
                }
                break;
            case "ganesh":
                break;
            case "7elevenmoney":
                break;
        }
    }

    /**
     * Sets a flat background color rather than a tint. "RupeeFinInvestment" uses its _2 color
     * here, while the tint methods use _1. There is no default case.
     */
    public static void setBackgroundColor(TextView textView, Activity activity) {
        switch (getFlavor()) {
            case "ralvodex":
                textView.setBackgroundColor(ContextCompat.getColor(activity, R.color.Ralvodex_RedColor_2));
                break;
            case "ganesh":
                textView.setBackgroundColor(ContextCompat.getColor(activity, R.color.Ganesh_RedColor_2));
                break;
            case "7elevenmoney":
                textView.setBackgroundColor(ContextCompat.getColor(activity, R.color.Ralvodex_RedColor_2));
                break;
            case "GangaInvestment":
                textView.setBackgroundColor(ContextCompat.getColor(activity, R.color.Ganga_RedColor_2));
                break;
            case "MIRRInvestment":
                textView.setBackgroundColor(ContextCompat.getColor(activity, R.color.Ralvodex_RedColor_2));
                break;
            case "RupeeFinInvestment":
                textView.setBackgroundColor(ContextCompat.getColor(activity, R.color.RupeeFin_RedColor_2));
                break;
            case "ShivamInvestment":
                textView.setBackgroundColor(ContextCompat.getColor(activity, R.color.Ralvodex_RedColor_2));
                break;
            case "BansalInvestment":
                textView.setBackgroundColor(ContextCompat.getColor(activity, R.color.Bansal_RedColor_2));
                break;
            case "ViastarInvestment":
                textView.setBackgroundColor(ContextCompat.getColor(activity, R.color.Viastar_RedColor_2));
                break;
        }
    }

    /**
     * String.valueOf turns null into "null", which the check then clears. Any value whose text
     * contains "null" anywhere is cleared as well, and "" stays "".
     */
    public static String getNonNullData(Object message) {
        String data = "";
        data = String.valueOf(message);
        if (TextUtils.isEmpty(data) || data.contains("null")) {
            data = "";
        }
        return data;
    }

    /**
     * ColorStateList uses the first state set that matches, so the unchecked entry is tried before
     * the checked one. primaryColor is the unchecked color and secondaryColor the checked color.
     */
    public static void setCheckBoxColor(AppCompatCheckBox myCheckBox, int primaryColor, int secondaryColor) {
        // Create color from arguments
        int[] _colors = new int[]{primaryColor, secondaryColor};
        // Initialize the checkbox color
        int[][] states = new int[2][1];
        // Unchecked state
        states[0] = new int[]{-android.R.attr.state_checked};
        // Checked state
        states[1] = new int[]{android.R.attr.state_checked};

        // Set the check box color for various checkbox state
        ColorStateList myColorStateList = new ColorStateList(states, _colors);
        // Apply the color to check box
        myCheckBox.setSupportButtonTintList(myColorStateList);
    }

    // Formats the entered amount with comma separators while typing
    public static void addTextWatcher(final CustomRobotoRegularEditText editText) {
        // Formatting happens in afterTextChanged, the callback where changing the text is allowed.
        editText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                try {
                    // removing the TextChangedListener to prevent an infinite loop
                    // caused by setText
                    editText.removeTextChangedListener(this);
                    // Formatting works on the whole field text, so commas are stripped and
                    // regrouped on every change.
                    String text = editText.getText().toString();
                    if (text != null && !text.equals("")) {
                        // A text beginning with "." is replaced by "0." before regrouping.
                        if (text.startsWith(".")) {
                            editText.setText("0.");
                        }
                        String cleanString = editText.getText().toString().replaceAll(",", "");
                        if (!text.equals("")) {
                            editText.setText(getDecimalFormattedString(cleanString));
                        }
                        // The cursor goes to the end of the new text, because regrouping may have
                        // added or removed commas; edits in the middle therefore move the caret to
                        // the end.
                        editText.setSelection(editText.getText().toString().length());
                    }
                    // Re-add the listener.
                    editText.addTextChangedListener(this);
                } catch (Exception e) {
                    // If formatting throws, the listener is still re-added, so later edits keep
                    // being formatted.
                    e.printStackTrace();
                    // Re-add the listener.
                    editText.addTextChangedListener(this);
                }
            }
        });
    }

    /**
     * Groups the whole-number part in threes from the right: "1234567.89" gives "1,234,567.89" and
     * "1234" gives "1,234". The input must not be empty, since an empty string makes charAt(-1)
     * throw.
     */
    public static String getDecimalFormattedString(String value) {
        StringTokenizer lst = new StringTokenizer(value, ".");
        String integerPart = value;
        String fractionPart = "";
        // The value is split only when both sides of a dot are present. "123." yields a single
        // token, so integerPart stays "123." and the trailing-dot branch below handles it. A value with
        // two dots keeps only its first two pieces.
        if (lst.countTokens() > 1) {
            integerPart = lst.nextToken();
            fractionPart = lst.nextToken();
        }
        String formatted = "";
        int i = 0;
        // j starts at the last index and the loop walks right to left. i counts the digits written
        // since the last comma.
        int j = -1 + integerPart.length();
        // A trailing dot is kept. For "123.", the loop skips the dot and the result is "123.".
        if (integerPart.charAt(-1 + integerPart.length()) == '.') {
            j--;
            formatted = ".";
        }
        char c;
        for (int k = j; ; k--) {
            // k below 0 is the only exit from the loop. The fraction is appended unchanged,
            // without grouping.
            if (k < 0) {
                if (fractionPart.length() > 0)
                    formatted = formatted + "." + fractionPart;
                return formatted;
            }
            // The comma goes in before the fourth digit is written, so no leading comma appears
            // when the length is a multiple of three: "123456" gives "123,456".
            if (i == 3) {
                formatted = "," + formatted;
                i = 0;
            }
            c = integerPart.charAt(k);
            formatted = c + formatted;
            i++;
        }
    }

    /**
     * PNG is lossless, so the quality argument 100 has no effect. The whole encoded image is held
     * in memory.
     */
    public static byte[] getBytes(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    /**
     * Returns null when the bytes are not a decodable image. image must not be null.
     */
    public static Bitmap getPhoto(byte[] image) {
        return BitmapFactory.decodeByteArray(image, 0, image.length);
    }

    /**
     * Each call builds a fresh ErrorReporter and calls Init before saving. The app name string and
     * "0" are passed along with the exception. Failures inside are only printed.
     */
    public static void saveExceptionLog(Activity activity, Exception e) {
        try {
            ErrorReporter m_ImgTxt = new ErrorReporter();

            m_ImgTxt.Init(activity);
            m_ImgTxt.saveException(activity, activity.getString(R.string.app_name), "0", e);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * String variant of saveExceptionLog, passing the same app name and "0".
     */
    public static void saveExceptionLogString(Activity activity, String errorString) {
        try {
            ErrorReporter m_ImgTxt = new ErrorReporter();

            m_ImgTxt.Init(activity);
            m_ImgTxt.saveExceptionString(activity, activity.getString(R.string.app_name), "0", errorString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The caller supplies the app name and empId, which are passed through unchanged.
     */
    public static void saveExceptionLog(Activity activity, String appName, String empId, Exception appException) {

        try {
            ErrorReporter m_ImgTxt = new ErrorReporter();
            m_ImgTxt.Init(activity);
            m_ImgTxt.saveException(activity, appName, empId, appException);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Context overload. It also logs appName and empId under the labels fileName and line,
     * together with the exception text, before saving.
     */
    public static void saveExceptionLog(Context activity, String appName, String empId, Exception appException) {
        try {
            ErrorReporter m_ImgTxt = new ErrorReporter();
            m_ImgTxt.Init(activity);
            Utils.showLog("Utility_saveExceptionLog", "fileName-> " + appName + ",   line-> " + empId + ",    exception-> " + appException.toString(), "", "");
            m_ImgTxt.saveException(activity, appName, empId, appException);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the content stream, reads it fully through getBytes(InputStream) and closes it in
     * finally, even when reading fails. Errors from close are ignored.
     */
    public static byte[] getBytes(Context context, Uri uri) throws IOException {
        InputStream iStream = context.getContentResolver().openInputStream(uri);
        try {
            return getBytes(iStream);
        } finally {
            // close the stream
            try {
                iStream.close();
            } catch (IOException ignored) { /* do nothing */ }
        }
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1. The input stream is not closed
     * here; the caller owns it, as getBytes(Context, Uri) shows.
     */
    public static byte[] getBytes(InputStream inputStream) throws IOException {

        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        int len;
        try {
            while ((len = inputStream.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }


            return byteBuffer.toByteArray();
        } finally {
            // close the stream
            try {
                // Closing a ByteArrayOutputStream has no effect, so the returned array is
                // unaffected.
                byteBuffer.close();
            } catch (IOException ignored) { /* do nothing */ }
        }
    }

    /**
     * Reformats date text between two patterns supplied by the caller. A ParseException, or any
     * other Throwable such as an invalid pattern or null input, gives "".
     */
    public static String formatDate(String dateString, String oldFormat, String newFormat) {

        try {
            SimpleDateFormat input = new SimpleDateFormat(oldFormat);
            SimpleDateFormat output = new SimpleDateFormat(newFormat);

            Date oneWayTripDate = input.parse(dateString);                 // parse input

            return output.format(oneWayTripDate).toString();    // format output
        } catch (ParseException e) {

            e.printStackTrace();
            return "";
        } catch (Throwable e) {
        }
        return "";
    }

    /**
     * Reads a short English month name with a two-digit year, separated by a dash, and writes the
     * full month name in the device locale. For example, "Jan" becomes "January" on an English
     * device, and the two-digit year is kept.
     */
    public static String changeFullMonth(String date) {
        String finaldate = "";
        DateFormat dateFormat = new SimpleDateFormat("MMM-yy", Locale.ENGLISH);
        DateFormat targetFormat = new SimpleDateFormat("MMMM-yy");
        Date d = null;
        try {
            d = dateFormat.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (d != null) finaldate = targetFormat.format(d);
        return finaldate;
    }


    /**
     * Parses with English month names and formats in the device locale. On an English device the
     * text comes back unchanged, while other locales translate the month abbreviation.
     */
    public static String giveSimilarDate(String date) {
        String finaldate = "";
        DateFormat dateFormat = new SimpleDateFormat("MMM-yy", Locale.ENGLISH);
        DateFormat targetFormat = new SimpleDateFormat("MMM-yy");
        Date d = null;
        try {
            d = dateFormat.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (d != null) finaldate = targetFormat.format(d);
        return finaldate;
    }

    /**
     * Removes every comma, so "1,23,456" gives "123456". The input must not be null.
     */
    public static String trimCommaOfString(String string) {
        if (string.contains(",")) {
            return string.replace(",", "");
        } else {
            return string;
        }
    }

    /**
     * Checks real reachability, not just a connected network. After Common.isNetworkAvailable
     * passes, it opens a connection to a public endpoint that answers with HTTP 204 and an empty
     * body, and returns true only for that answer. It blocks, so it must run off the main thread.
     * Only the connect timeout is set, at 1.5 seconds.
     */
    public static boolean hasActiveInternetConnection(Context context) {
        if (Common.isNetworkAvailable(context)) {
            try {
                // A new connection is made per call, and "Connection: close" stops the socket from
                // being kept for reuse.
                HttpURLConnection urlc = (HttpURLConnection) (new URL("https://clients3.google.com/generate_204").openConnection());
                urlc.setRequestProperty("User-Agent", "Android");
                urlc.setRequestProperty("Connection", "close");
                urlc.setConnectTimeout(1500);
                urlc.connect();
                // Requiring both 204 and a zero content length rejects redirects and login pages
                // that answer with a body.
                return (urlc.getResponseCode() == HttpURLConnection.HTTP_NO_CONTENT && urlc.getContentLength() == 0);
            } catch (IOException e) {
                Utils.showLog(LOG_TAG, "Error checking internet connection" + e);
            }
        } else {
            Utils.showLog(LOG_TAG, "No network available!");
        }
        return false;
    }

    /**
     * Compares the class name with each service reported by getRunningServices. From API 26 on,
     * that call lists only the caller's own services, which is enough to check a service of this
     * app.
     */
    public static boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE requests every running service, with no cap.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Produces an ISO-like timestamp with milliseconds, then a space, the numeric zone offset from
     * "Z" such as "+0000", and a trailing space that is part of the pattern.
     */
    public static String getCurrentDateTimeInMiliseconds_KYC() {
        String toRet = "";
        Date currentDate = new Date();

        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS Z ");
        String dateString = simpleDateFormat.format(currentDate);


        toRet = dateString;
        return toRet;
    }

    /**
     * Serializes with a new Gson instance. null gives "" rather than the text "null".
     */
    public static String objectToString(Object object) {
        Gson parser = new Gson();
        String str_object = "";
        if (null != object) {
            str_object = parser.toJson(object);
        }

        return str_object;
    }

    /**
     * Uses getPreferences, which is private to the calling activity, so each activity reads its
     * own "theme" key. The default is "ralvodex". Unknown values and several flavors fall back to
     * the Ralvodex theme.
     */
    public static int getSavedTheme(BaseActivity baseActivity) {
        SharedPreferences prefs = baseActivity.getPreferences(Context.MODE_PRIVATE);
        String theme = prefs.getString("theme", "ralvodex");
        switch (theme) {
            case "ralvodex": {
                return R.style.AppTheme_RalvodexTheme;
            }
            case "ganesh": {
                return R.style.AppTheme_GaneshTheme;
            }
            case "7elevenmoney": {
                return R.style.AppTheme_RalvodexTheme;
            }
            case "GangaInvestment": {
                return R.style.AppTheme_GangaTheme;
            }
            case "MIRRInvestment": {
                return R.style.AppTheme_RalvodexTheme;
            }
            case "RupeeFinInvestment": {
                return R.style.AppTheme_RupeeFinTheme;
            }
            case "ShivamInvestment": {
                return R.style.AppTheme_RalvodexTheme;
            }
            case "BansalInvestment": {
                return R.style.AppTheme_BansalTheme;
            }
            case "ViastarInvestment": {
                return R.style.AppTheme_ViastarTheme;
            }
        }
        return R.style.AppTheme_RalvodexTheme;
    }

    /**
     * Sets the flavor's "view other folio" text. The default case leaves the view's text
     * unchanged.
     */
    public static void nonRalvodexTransactionTest(TextView txt_view, BaseActivity baseActivity) {


        switch (getFlavor()) {
            case "ralvodex":
                txt_view.setText(baseActivity.getString(R.string.View_other_folio));
                break;
            case "ganesh":
                txt_view.setText(baseActivity.getString(R.string.View_other_folio_ganesh));
                break;
            case "7elevenmoney":
                txt_view.setText(baseActivity.getString(R.string.View_other_folio_7eleven));
                break;
            case "GangaInvestment":
                txt_view.setText(baseActivity.getString(R.string.View_other_folio_ganga));
                break;
            case "MIRRInvestment":
                txt_view.setText(baseActivity.getString(R.string.View_other_folio_mirr));
                break;
            case "RupeeFinInvestment":
                txt_view.setText(baseActivity.getString(R.string.View_other_folio_rupeefin));
                break;
            case "ShivamInvestment":
                txt_view.setText(baseActivity.getString(R.string.View_other_folio_shivam));
                break;
            case "BansalInvestment":
                txt_view.setText(baseActivity.getString(R.string.View_other_folio_bansal));
                break;
            case "ViastarInvestment":
                txt_view.setText(baseActivity.getString(R.string.View_other_folio_viastar));
                break;
            default:
                break;
        }


    }
}
