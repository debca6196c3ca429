/*
 * Drives the app's side navigation drawer. It builds a menu for the login role into a
 * RecyclerView, fills a profile header with the user's name and a contact person's name, picture
 * and number, and wires the toolbar button to the DrawerLayout. The host activity must call setup
 * after the view exists, because closeDrawer, openDrawer and the toggle use state that setup
 * assigns. Network calls share the api field: each request sets it just before sending, and
 * onSuccessResponse branches on it. A client-switch response chains a sub-broker detail request,
 * and a sub-broker or RM detail response chains a contact-detail request for roles 3 and 4, which
 * may add a phone contact. Menu taps travel from the adapter through getNavMenuTesting to the
 * activity's NavigationDrawerCallbacks.
 */
package com.ralvodex.production.navigation;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.DashBoardActivity;
import com.ralvodex.production.activity.SwitchProfileActivity;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.fragment.BaseFragment;
import com.ralvodex.production.interfaces.ResetAlertCountListener;
import com.ralvodex.production.model.DeviceInfo;
import com.ralvodex.production.model.navigation_menu.DataObject;
import com.ralvodex.production.service.AlertService;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment used for managing interactions for and presentation of a navigation drawer.
 */
public class NavigationDrawerFragment extends BaseFragment implements NavigationDrawerCallbacks
{
    /**
     * Bundle key under which onSaveInstanceState stores mCurrentSelectedPosition and onCreate
     * reads it back.
     */
    private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";
    /**
     * Key in PREFERENCES_FILE, stored as the string "true" or "false" and turned back into a
     * boolean with Boolean.valueOf in onCreate.
     */
    private static final String PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned";
    /**
     * Name of the private SharedPreferences file shared by saveSharedSetting and
     * readSharedSetting.
     */
    private static final String PREFERENCES_FILE = "my_app_settings";
    /**
     * Created in setup; onConfigurationChanged forwards to it, so setup must have run before any
     * configuration change reaches this fragment.
     */
    public ActionBarDrawerToggle mActionBarDrawerToggle;
    public RecyclerView mDrawerList;
    ImageView img_profile;
    LinearLayout ll_hide_profile;
    LinearLayout llNav;
    /**
     * Image view in the header; a tap starts a phone call to Mobile_No when the device has
     * telephony.
     */
    ImageView txtBroaker_SubBroakerMobile;
    ImageView whatsapp_link;
    /**
     * Phone number of the sub-broker or RM shown in the header, filled by the SubBrokerDetail or
     * RMDetail branch of onSuccessResponse. While it is empty, both the call button and the
     * messaging link do nothing.
     */
    String Mobile_No = "";
    private CustomRobotoLightTextView btn_logout;
    private TextView btnSwitch;
    /**
     * Role read from preferences in onCreateView before init runs. The values 2, 3 or 4, and 5
     * pick the menu, the header layout and which requests are sent; any other value gets an empty
     * menu.
     */
    private int LoginRole;
    /**
     * Tag of the request in flight. It is assigned just before each request and read in
     * onSuccessResponse to choose a parser, so a response is parsed according to whichever request
     * was sent last.
     */
    private Api api = Api.ClientSwitch;
    private android.app.Dialog dialog;
    private String TAG = getClass().getName();
    /**
     * Request code passed to requestPermissions when CALL_PHONE has not been granted.
     */
    private final int CALL_REQUEST = 100;
    DeviceInfo deviceInfo;
    /**
     * Filled from the WhatsappDetail response; a contact is inserted only when both this and
     * whatsappNumber are non-empty.
     */
    private String whatsappName = "";
    private String whatsappNumber = "";

    /**
     * A pointer to the current callbacks instance (the Activity).
     */
    private NavigationDrawerCallbacks mCallbacks;
    private CustomRobotoRegularTextView txtUsername, txtUserProfile,
            txtBroaker_SubBroakerProfile, txt_initial, txt_type, txt_version;


    /**
     * Whether the user has opened the drawer at least once; persisted in shared preferences.
     */
    private boolean mUserLearnedDrawer;
    /**
     * The view that DrawerLayout opens and closes: the fragment container, or its
     * ScrimInsetsFrameLayout parent when it is wrapped in one. Assigned in setup.
     */
    private View mFragmentContainerView;
    /**
     * Position recorded by setCurrentFragment and restored from the saved bundle in onCreate; taps
     * arriving through onNavigationDrawerItemSelected do not change it.
     */
    private int mCurrentSelectedPosition;
    /**
     * Set to true when onCreate receives a saved-state bundle, marking a re-creation.
     */
    private boolean mFromSavedInstanceState;
    private boolean orderCheck;
    private DrawerLayout mDrawerLayout;
    /**
     * Set to an empty list in onCreateView; the visible menu comes from getMenu instead.
     */
    private List<DataObject> dataObject;
    /**
     * Rebuilt by setNavigatiomMenu; getNavMenuTesting checks it for null because it exists only
     * after onCreateView.
     */
    private NavigationDrawerAdapter adapter;
    private ResetAlertCountListener resetAlertCountListener;
    // DatabaseManager
    DatabaseManager databaseManager;

    public NavigationDrawerFragment() {
    }

    /**
     * Sets the JVM default locale and the activity resources' configuration to the given language
     * code. It then stores the code under "LANGUAGE", so getParams and later onCreateView calls
     * read the same value. onCreateView calls it with either "en" or "hi".
     */
    private void LanguageSelectionCode(String Language) {
        Locale locale = new Locale(Language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();

        configuration.locale = locale;
        mActivity.getResources().updateConfiguration(configuration, mActivity.getResources().getDisplayMetrics());
        SharedPrefrenceDataMethods.setLanguage(Language, mActivity, "LANGUAGE");

    }

    /**
     * Only forwards alerts to the base class; no drawer-specific handling.
     */
    @Override
    public void onAlertListener(Intent intent) {
        super.onAlertListener(intent);
    }

    /**
     * Builds and posts the menu request. Only the code field for the current role is filled, and
     * the rest are sent as empty strings. For example, role 5 sends ClientCode and leaves
     * Subbroker_Code and RMCode as "". Because api becomes MenuItems and onSuccessResponse has no
     * branch for it, the response is handled by the final else branch there.
     */
    private void getNavigationMenu() {
        Utils.showLog("Call Navigation", "Api");
        JSONObject getData = new JSONObject();
        try {
            api = Api.MenuItems;
            String code = "";
            String clentCode = "";
            String RMCode = "";
            // Role 2 sends the RM code, roles 3 and 4 the sub-broker id, and role 5 the client
            // code; any other role leaves all three empty.
            if (LoginRole == 2) {
                RMCode = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);
            } else if (LoginRole == 3 || LoginRole == 4) {
                code = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
            } else if (LoginRole == 5) {
                clentCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            }
            getData.put("Source",  Utility.getFlavor());
            getData.put("RoleID", LoginRole);

            // APIName repeats the endpoint that the body is posted to below.
            getData.put("APIName", "https://api.backend.example/api/GetAppNavigationMenuV2");
            getData.put("UID", SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
            getData.put("Subbroker_Code", code);
            getData.put("ClientCode", clentCode);
            getData.put("RMCode", RMCode);
            getData.put("HOCode", "");
            Utils.showLog("NavigationDrawerFragment", "API_GetAppNavigationMenu-> https://api.backend.example/api/GetAppNavigationMenuV2" + "     Data-> " + getData);
            executeJsonObjectRequest_Encrypt(false, Request.Method.POST, "https://api.backend.example/api/GetAppNavigationMenuV2", String.valueOf(getData));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //    Get Params For ClientSwitch
    private String getParams() {
        // Builds the ClientSwitch body from the stored sub-broker id, email, phone and language.
        // Returns null if a JSON put fails, and that null is then passed on as the request body.
        // Example: a stored language of "en" gives LanguageId "1", and anything else, such as
        // "hi", gives "2".
        String resultdata = null;
        JSONObject getData = new JSONObject();
        try {
            getData.put("Code", SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
            getData.put("Email", SharedPrefrenceDataMethods.getClientEmail("CLEINT EMAIL", mActivity));
            // An empty or null stored phone is sent as "", so the Mobile key is always present in
            // the body.
            if (!TextUtils.isEmpty(SharedPrefrenceDataMethods.getClientPhoneNo("CLIENT PHONE", mActivity))) {
                getData.put("Mobile", SharedPrefrenceDataMethods.getClientPhoneNo("CLIENT PHONE", mActivity));
            } else {
                getData.put("Mobile", "");
            }
            if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en")) {
                getData.put("LanguageId", "1");
            } else {
                getData.put("LanguageId", "2");
            }
            resultdata = getData.toString();
        } catch (JSONException e) {
            Utility.logError("EXCEPTION ", " " + e.getMessage());
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
        }
        return resultdata;
    }

    /**
     * Looks up the number through ContactsContract.PhoneLookup's filter URI and returns true when
     * at least one row matches. A null number returns false without querying. The cursor is closed
     * in finally even on the early return. The query needs the READ_CONTACTS permission at
     * runtime.
     */
    private boolean contactExists(String number) {
/// number is the phone number
        if (number != null) {
            Uri lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(number));
            String[] mPhoneNumberProjection = {ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.NUMBER, ContactsContract.PhoneLookup.DISPLAY_NAME};
            Cursor cur = mActivity.getContentResolver().query(lookupUri, mPhoneNumberProjection, null, null, null);
            try {
                if (cur != null && cur.moveToFirst()) {
                    return true;
                }
            } finally {
                if (cur != null)
                    cur.close();
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Inserts a raw contact with no values and returns the id that ContentUris.parseId takes from
     * the last segment of the returned URI. The name and phone data rows inserted next are
     * attached to this id, so this call must come first.
     */
    private long getRawContactId() {
// Inert an empty contact.
        ContentValues contentValues = new ContentValues();
        Uri rawContactUri = mActivity.getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, contentValues);
// Get the newly created contact raw id.
        long ret = ContentUris.parseId(rawContactUri);
        return ret;
    }

    /**
     * Adds a StructuredName data row for the raw contact; the whole display name goes into
     * GIVEN_NAME.
     */
    private void insertContactDisplayName(Uri rawContactUri, long rawContactId, String displayName) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
// Put contact name value.
        contentValues.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        contentValues.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, displayName);
        mActivity.getContentResolver().insert(rawContactUri, contentValues);
    }

    /**
     * Adds a Phone data row. The type string is compared case-insensitively: "Mobile", as passed
     * from onSuccessResponse, maps to TYPE_MOBILE. Unknown strings keep the TYPE_HOME default.
     */
    private void insertContactPhoneNumber(Uri rawContactUri, long rawContactId, String phoneNumber, String phoneTypeStr) {
// Create a ContentValues object.
        ContentValues contentValues = new ContentValues();
        contentValues.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
// Put phone number value.
        contentValues.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        contentValues.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNumber);
// Map the type name to a phone type.
        int phoneContactType = ContactsContract.CommonDataKinds.Phone.TYPE_HOME;
        if ("home".equalsIgnoreCase(phoneTypeStr)) {
            phoneContactType = ContactsContract.CommonDataKinds.Phone.TYPE_HOME;
        } else if ("mobile".equalsIgnoreCase(phoneTypeStr)) {
            phoneContactType = ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE;
        } else if ("work".equalsIgnoreCase(phoneTypeStr)) {
            phoneContactType = ContactsContract.CommonDataKinds.Phone.TYPE_WORK;

        }
        contentValues.put(ContactsContract.CommonDataKinds.Phone.TYPE, phoneContactType);
// Insert new contact data into phone contact list.
        mActivity.getContentResolver().insert(rawContactUri, contentValues);
    }

    //    Get RM Profile
    private void getRMDetails() {
        // Posts the stored login code as SBCode with an empty RMCode, after setting api to
        // RMDetail so the reply is parsed by that branch. onCreateView calls this for roles 3 and
        // 4 when the network is available.
        try {

            api = Api.RMDetail;
            Utils.showLog("NavigationDrawerFragment", "API_GET_RM_PROFILE-> https://api.backend.example/api/GetRMDetails_S1" + "     Data-> " + SharedPrefrenceDataMethods.getLoginCode("LOGIN CODE", mActivity));
            JSONObject param = new JSONObject();
            param.put("SBCode", SharedPrefrenceDataMethods.getLoginCode("LOGIN CODE", mActivity));
            param.put("RMCode", "");
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.backend.example/api/GetRMDetails_S1", String.valueOf(param));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement NavigationDrawerCallbacks. Otherwise the cast
            // failure is logged and rethrown with a plain message, which fails the attach.
            // onDetach clears the reference again.
            mCallbacks = (NavigationDrawerCallbacks) activity;
        } catch (ClassCastException e) {
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    public void closeDrawer() {
        // Depends on setup having assigned mDrawerLayout and mFragmentContainerView.
        mDrawerLayout.closeDrawer(mFragmentContainerView);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Lets the toggle re-read dimensions and state after rotation or other configuration
        // changes.
        mActionBarDrawerToggle.onConfigurationChanged(configuration);
    }

    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // Read in the flag indicating whether or not the user has demonstrated awareness of the
        // drawer. See PREF_USER_LEARNED_DRAWER for details.
        mUserLearnedDrawer = Boolean.valueOf(readSharedSetting(mActivity, PREF_USER_LEARNED_DRAWER, "false"));
        // A non-null bundle means re-creation: the selected position comes back and
        // mFromSavedInstanceState is set.
        if (arg0 != null) {
            mCurrentSelectedPosition = arg0.getInt(STATE_SELECTED_POSITION);
            mFromSavedInstanceState = true;
        }
        // Initialises the AndroidNetworking library with the activity context and captures device
        // info once per creation.
        com.androidnetworking.AndroidNetworking.initialize(mActivity);
        deviceInfo = Utility.getDeviceInfo(mActivity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigation_google, container, false);
        mDrawerList = (RecyclerView) view.findViewById(R.id.drawerList);
        Utils.showLog("NavigationDrawerFragment", "OK");
        LinearLayoutManager laymanager = new LinearLayoutManager(mActivity);
        laymanager.setOrientation(LinearLayoutManager.VERTICAL);
        mDrawerList.setLayoutManager(laymanager);
        mDrawerList.setHasFixedSize(true);
        // LoginRole must be read before init and getMenu, because both branch on it to build the
        // header and the menu.
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        // Create DatabaseManager
        databaseManager = DatabaseManager.getInstance(mActivity);
        init(view);
        dataObject = new ArrayList<>();
        // Roles 3 and 4 get their menu and then RM details. Role 2 gets its menu only. Role 5 gets
        // its menu and then the client-list request, whose response chains the sub-broker request.
        // When offline, the requests are skipped and the header keeps the values already set by
        // init.
        if (LoginRole == 3 || LoginRole == 4) {
            setNavigatiomMenu(getMenu(LoginRole));

            if (Common.isNetworkAvailable(mActivity)) {
                getRMDetails();
            }

        } else if (LoginRole == 2) {
            setNavigatiomMenu(getMenu(LoginRole));
        } else if (LoginRole == 5) {
            setNavigatiomMenu(getMenu(LoginRole));
            if (Common.isNetworkAvailable(mActivity)) {
                api = Api.ClientSwitch;
                Utils.showLog("NavigationDrawerFragment", "API_GET_SWITCH_CLIENTS-> https://api.backend.example/api/GetClientListByEmailMobile" + "     Data-> " + getParams());
                // getParams runs twice, once for the log and once for the body, building both from
                // the same stored preferences.
                executeJsonObjectRequest(Request.Method.POST, "https://api.backend.example/api/GetClientListByEmailMobile", getParams());
            }
        }
        // Reapplies the stored language on every view creation. Any value other than "en" is
        // treated as "hi", and that value is written back to preferences.
        if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en")) {
            LanguageSelectionCode("en");
        } else {
            LanguageSelectionCode("hi");
        }
        return view;
    }

    public void refreshList() {
        // Only writes a log line; the menu is not rebuilt.
        Utils.showLog("Navigation is ", "Blank");
    }


    private void setNavigatiomMenu(List<NavigationItem> list) {
        // Replaces the adapter with a new one over the list and registers this fragment for item
        // clicks, so taps come back through onNavigationDrawerItemSelected.
        adapter = new NavigationDrawerAdapter(mActivity, list);
        adapter.setNavigationDrawerCallbacks(this);
        mDrawerList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The activity reference is dropped on detach; getNavMenuTesting checks it for null before
        // forwarding.
        mCallbacks = null;
    }

    @Override
    public void onNavigationDrawerItemSelected(int position, String fragmentName) {
        Utils.showLog("NavigationDrawerFragment", " --- onNavigationDrawerItemSelected-- > " + position);
        // Taps from the adapter take the same path as setCurrentFragment, except that
        // mCurrentSelectedPosition is left unchanged.
        getNavMenuTesting(position, fragmentName);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that onCreate can restore the position after re-creation.
        outState.putInt(STATE_SELECTED_POSITION, mCurrentSelectedPosition);
    }

    @Override
    public void onSuccessResponse(JSONObject jsonObject) {
        super.onSuccessResponse(jsonObject);
        Utils.showLog("NavigationDrawerFragment", "onSuccessResponse-> " + jsonObject + " apiName--->" + api);
        new Gson();
        try {
            JSONObject responseObject = new JSONObject(jsonObject.toString());
            // ClientSwitch branch. With status 200, the switch button is shown only when
            // clientList has more than one entry: a length of 1 hides it, and 2 shows it. The
            // sub-broker request follows whatever the status code was.
            if (api == Api.ClientSwitch) {
                if (responseObject.getJSONObject("response").getInt("status_code") == 200) {
                    if (responseObject.getJSONArray("clientList").length() > 1) {
                        btnSwitch.setVisibility(View.VISIBLE);
                    } else {
                        btnSwitch.setVisibility(View.GONE);
                    }
                }
                // api changes before the next request, so its response is routed to the
                // SubBrokerDetail branch.
                api = Api.SubBrokerDetail;
                Utils.showLog("NavigationDrawerFragment", "API_GET_SUBBROKER_PROFILE-> https://api.backend.example/api/getSubBrokerDetails?SubBrokerCode" + "     Data-> " + SharedPrefrenceDataMethods.getClientSubbroakerCode("NAVIGATION_SUBBROKER_CODE", mActivity));
                executeJsonObjectRequest(Request.Method.GET, "https://api.backend.example/api/getSubBrokerDetails?SubBrokerCode=" + SharedPrefrenceDataMethods.getClientSubbroakerCode("NAVIGATION_SUBBROKER_CODE", mActivity), null);
            } else if (api == Api.SubBrokerDetail) {
                if (responseObject.has("response")) {
                    JSONObject response = responseObject.getJSONObject("response");
                    if (response.has("status_code") && response.getInt("status_code") == 200) {
                        if (responseObject.has("subBrokerdetails")) {
                            // getString throws JSONException when Name, Mobile_No or ProfilePic is
                            // absent. The catch at the end logs it, leaving whichever header
                            // fields were already set.
                            JSONObject json = responseObject.getJSONObject("subBrokerdetails");
                            String name = json.getString("Name");
                            Mobile_No = json.getString("Mobile_No");
                            if (Mobile_No == null) {
                                Mobile_No = "";
                            }
                            txtBroaker_SubBroakerProfile.setText(name);
                            String ProfilePic = json.getString("ProfilePic");
                            if (ProfilePic == null) {
                                ProfilePic = "";
                            }
                            Utils.showLog("ProfilePic", " --> " + ProfilePic);
                            // With no picture, a circle placeholder is drawn and the first letter
                            // of the name is overlaid; a name starting with K shows "K", and an
                            // empty name shows nothing.
                            if (TextUtils.isEmpty(ProfilePic)) {
                                txt_initial.setVisibility(View.VISIBLE);
                                Glide.with(mActivity).load(R.drawable.ic_circle_image).into(img_profile);
                                txt_initial.setText(TextUtils.isEmpty(name) ? "" : String.valueOf(name.charAt(0)));
                            } else {
                                txt_initial.setVisibility(View.GONE);
                                // Otherwise the picture's file name is appended to a fixed
                                // document path and loaded with a placeholder while loading and an
                                // error image if loading fails.
                                Glide.with(mActivity).load("https://api.backend.example/Content/SubbrokerDocuments/" + ProfilePic).apply(new RequestOptions().placeholder(Utility.GlideIcon()).error(R.drawable.ic_image_error)).into(img_profile);
                            }

                            // Roles 3 and 4 go on to fetch the contact detail; the other roles
                            // stop here.
                            if (LoginRole == 3 || LoginRole == 4) {
                                api = Api.WhatsappDetail;
                                try {
                                    JSONObject getDataWhatsapp = new JSONObject();
                                    getDataWhatsapp.put("Source", "acme");

                                    executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.backend.example/api/GetwhatsappDetail_S1", String.valueOf(getDataWhatsapp));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            } else {
                                return;
                            }
                        }

                    }


                }
            } else if (api == Api.RMDetail) {
                // RMDetail branch: ObjectResponse holds a JSON string that is parsed a second time
                // into the RM's fields.
                Utils.showLog("rmDetails", " --> " + responseObject.toString());

                if (jsonObject.has("response")) {
                    JSONObject response = responseObject.getJSONObject("response");
                    if (response.has("status_code") && response.getInt("status_code") == 200) {
                        if (responseObject.has("ObjectResponse")) {
                            String ObjectResponse = responseObject.getString("ObjectResponse");
                            Utils.showLog("RMDetails", " --> " + ObjectResponse);
                            if (ObjectResponse != null || !ObjectResponse.equalsIgnoreCase(null)) {
                                JSONObject json = new JSONObject(ObjectResponse);
                                String name = json.getString("RMName");
                                Mobile_No = json.getString("MobileNo");
                                if (Mobile_No == null) {
                                    Mobile_No = "";
                                }

                                txtBroaker_SubBroakerProfile.setText(name);
                                // Unlike the sub-broker branch, ProfilePic is optional here; when
                                // the key is missing, the initial-letter placeholder is used.
                                if (json.has("ProfilePic")) {
                                    String ProfilePic = json.getString("ProfilePic");
                                    if (ProfilePic == null) {
                                        ProfilePic = "";
                                    }
                                    Utils.showLog("ProfilePic", " --> " + ProfilePic);
                                    if (TextUtils.isEmpty(ProfilePic)) {
                                        txt_initial.setVisibility(View.VISIBLE);
                                        Glide.with(mActivity).load(R.drawable.ic_circle_image).into(img_profile);
                                        txt_initial.setText(TextUtils.isEmpty(name) ? "" : String.valueOf(name.charAt(0)));
                                    } else {
                                        txt_initial.setVisibility(View.GONE);
                                        Glide.with(mActivity).load("https://api.backend.example/Content/SubbrokerDocuments/" + ProfilePic).apply(new RequestOptions().placeholder(Utility.GlideIcon()).error(R.drawable.ic_image_error)).into(img_profile);
                                    }
                                } else {
                                    txt_initial.setVisibility(View.VISIBLE);
                                    Glide.with(mActivity).load(R.drawable.ic_circle_image).into(img_profile);
                                    txt_initial.setText(TextUtils.isEmpty(name) ? "" : String.valueOf(name.charAt(0)));
                                }
                            }
                        }

                        // For roles 3 and 4 this runs on any status 200, even when ObjectResponse
                        // was absent and the header was left unchanged.
                        if (LoginRole == 3 || LoginRole == 4) {
                            api = Api.WhatsappDetail;
                            JSONObject getDataWhatsapp = new JSONObject();
                            getDataWhatsapp.put("Source", "acme");
                            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.backend.example/api/GetwhatsappDetail_S1", String.valueOf(getDataWhatsapp));

                        } else {
                            return;
                        }
                    }
                }
            } else if (api == Api.WhatsappDetail) {
                // WhatsappDetail branch: Name and Phone_No are read from the top level, and a
                // missing key keeps the previous value, which starts as "".
                if (responseObject.has("response")) {
                    Utils.showLog("jsonObject", " -- > " + responseObject);
                    JSONObject response = responseObject.getJSONObject("response");
                    if (response.has("status_code") && response.getInt("status_code") == 200) {
                        if (responseObject.has("Name")) {
                            whatsappName = responseObject.getString("Name");
                            if (whatsappName == null) {
                                whatsappName = "";
                            }
                        }
                        if (responseObject.has("Phone_No")) {
                            whatsappNumber = responseObject.getString("Phone_No");
                            if (whatsappNumber == null) {
                                whatsappNumber = "";
                            }
                        }
                        if (!TextUtils.isEmpty(whatsappName) && !TextUtils.isEmpty(whatsappNumber)) {
                            // When no existing contact matches the number, the steps run in order:
                            // a raw contact is created, then its name row, then its phone row
                            // typed as mobile, all written to Data.CONTENT_URI. These writes need
                            // the WRITE_CONTACTS permission.
                            if (!contactExists(whatsappNumber)) {
                                Uri rawContactUri = ContactsContract.Data.CONTENT_URI;
                                long rawContactId = getRawContactId();
                                insertContactDisplayName(rawContactUri, rawContactId, whatsappName);
                                insertContactPhoneNumber(rawContactUri, rawContactId, whatsappNumber, "Mobile");
                                Utils.showLog("Contact Number", " -- > Not Exists");
                            } else {
                                Utils.showLog("Contact Number", " -- > Exists");
                            }
                        }

                    }
                }
            } else {
                // Every other api value, including MenuItems, LanguageSwitch and LatestContent,
                // lands here. status_code is read at the top level, not under "response". A value
                // of 200 restarts DashBoardActivity with CLEAR_TOP and CLEAR_TASK; a missing key
                // throws and is caught below.
                if (responseObject.getInt("status_code") == 200) {
                    Intent i = new Intent(mActivity, DashBoardActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                }
            }

        } catch (JSONException excep) {
            // JSON errors are printed and saved to the exception log; no request is retried and no
            // later request in the chain is sent.
            excep.printStackTrace();
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), excep);
        }
    }

    /**
     * Users of this fragment must call this method to set up the navigation drawer interactions.
     *
     * @param fragmentId   The android:id of this fragment in its activity's layout.
     * @param drawerLayout The DrawerLayout containing this fragment's UI.
     */
    public void setup(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar, ResetAlertCountListener resetAlertCountListener) {
        // Must be called by the host after the fragment's view is in the activity's layout,
        // because the container is found through mActivity.findViewById.
        this.resetAlertCountListener = resetAlertCountListener;
        mFragmentContainerView = mActivity.findViewById(fragmentId);
        // When the fragment sits inside a ScrimInsetsFrameLayout, that parent is the drawer child
        // that DrawerLayout moves, so it becomes the target of open and close.
        if (mFragmentContainerView.getParent() instanceof ScrimInsetsFrameLayout) {
            mFragmentContainerView = (View) mFragmentContainerView.getParent();
        }
        mDrawerLayout = drawerLayout;
        mDrawerLayout.setStatusBarBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        // ActionBarDrawerToggle ties together the the proper interactions
        // between the navigation drawer and the action bar app icon.
        mActionBarDrawerToggle = new ActionBarDrawerToggle(mActivity, /* host Activity */
                mDrawerLayout, /* DrawerLayout object */
                toolbar,
                R.string.drawer_open, /* "open drawer" description for accessibility */
                R.string.drawer_close /* "close drawer" description for accessibility */
        ) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Drawer callbacks can arrive after the fragment has been removed, so the isAdded
                // guard stops it from touching mActivity then.
                if (!isAdded()) {
                    return;
                }
                mActivity.invalidateOptionsMenu();
                // calls onPrepareOptionsMenu()
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                if (!isAdded()) {
                    return;
                }
                // The first open persists "true", so later creations read mUserLearnedDrawer as
                // true in onCreate.
                if (!mUserLearnedDrawer) {
                    // The user opened the drawer; remember it.
                    mUserLearnedDrawer = true;
                    saveSharedSetting(mActivity, PREF_USER_LEARNED_DRAWER, "true");
                }
                mActivity.invalidateOptionsMenu();
                // calls onPrepareOptionsMenu()
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }
        };
        mActionBarDrawerToggle.setHomeAsUpIndicator(R.drawable.hamberger);
        // The toolbar button queues AlertService work, then opens the drawer. Roles 3 and 4 send
        // the sub-broker id with client "0". Role 2 sends the RM code with client "0". Any other
        // role sends subBroker "0" with the client code.
        mActionBarDrawerToggle.setToolbarNavigationClickListener(view -> {
            Intent intent = new Intent(mActivity, AlertService.class);
            if (LoginRole == 3 || LoginRole == 4) {
                intent.putExtra("subBroker", SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
                intent.putExtra("client", "0");
            } else if (LoginRole == 2) {
                intent.putExtra("subBroker", SharedPrefrenceDataMethods.getRMcode("GET RM_Code", mActivity));
                intent.putExtra("client", "0");
            } else {
                intent.putExtra("subBroker", "0");
                intent.putExtra("client", SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity));
            }
            AlertService.enqueueWork(mActivity, intent);
            mDrawerLayout.openDrawer(mFragmentContainerView);
        });
        // With the drawer indicator disabled, the toggle shows the home-as-up icon and sends
        // toolbar clicks to the listener above instead of toggling the drawer itself.
        mActionBarDrawerToggle.setDrawerIndicatorEnabled(false);
        // syncState is posted so it runs after the layout has settled and the drawer's restored
        // open or closed state is known.
        mDrawerLayout.post(() -> {
            mActionBarDrawerToggle.syncState();
        });
        // Makes the toggle the layout's drawer listener so its open, close and slide overrides
        // receive events.
        mDrawerLayout.setDrawerListener(mActionBarDrawerToggle);
    }

    //    Select Item of Menu
    private void getNavMenuTesting(int position, String name) {
        // Highlights the row, closes the drawer and notifies the activity. Each step is
        // null-guarded, so the method can be called before onCreateView, before setup or after
        // detach without throwing.
        if (adapter != null) {
            adapter.selectPosition(position);
        }
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(mFragmentContainerView);
        }
        if (mCallbacks != null) {
            mCallbacks.onNavigationDrawerItemSelected(position, name);
        }
    }

    private void init(View view) {

        // Finds the header views and sets their listeners and role-specific content; called from
        // onCreateView after LoginRole is read.
        ll_hide_profile = (LinearLayout) view.findViewById(R.id.ll_hide_profile);
        txt_type = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_type);

        llNav = (LinearLayout) view.findViewById(R.id.llNav);
        txt_initial = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_initial);
        txt_initial.setVisibility(View.GONE);
        txtUsername = (CustomRobotoRegularTextView) view.findViewById(R.id.txtUsername);
        img_profile = (ImageView) view.findViewById(R.id.img_profile);
        btnSwitch = (TextView) view.findViewById(R.id.btnSwitch);
        txt_version = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_version);
        Utility.setNavBackgroundColor_Linear(llNav, mActivity);
        PackageManager manager = mActivity.getPackageManager();
        PackageInfo info = null;
        // The package's versionName is shown with a "V " prefix, so a versionName of x.y displays
        // as "V x.y".
        try {
            info = manager.getPackageInfo(
                    mActivity.getPackageName(), 0);
            String version = info.versionName;
            txt_version.setText("V " + version);
        } catch (PackageManager.NameNotFoundException e) {
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
        }

        btnSwitch.setOnClickListener(
                v -> {
                    // CLEAR_TOP reuses an existing SwitchProfileActivity already on the back stack
                    // instead of stacking a new one.
                    startActivity(new Intent(mActivity, SwitchProfileActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
        );
        txtUsername.setOnClickListener(v -> {
            closeDrawer();
        });
        // Roles 3 and 4 hide the switch button and show the sub-broker name with an "RM Details:"
        // label. Role 2 hides the profile section. Role 5 shows the switch button until the
        // client-list response decides.
        if (LoginRole == 3 || LoginRole == 4) {
            btnSwitch.setVisibility(View.GONE);
            txtUsername.setText(SharedPrefrenceDataMethods.getSubBrokerName("SUBBROKER NAME", getActivity()));
            txt_type.setText("RM Details:");
        } else if (LoginRole == 2) {
            ll_hide_profile.setVisibility(View.GONE);
            txtUsername.setText(SharedPrefrenceDataMethods.getRMName("RM_NAME", mActivity));
        } else if (LoginRole == 5) {
            btnSwitch.setVisibility(View.VISIBLE);
            txtUsername.setText(SharedPrefrenceDataMethods.getClientName("CLEINT NAME", mActivity));

        }
        txtBroaker_SubBroakerProfile = (CustomRobotoRegularTextView) view.findViewById(R.id.txtBroaker_SubBroakerProfile);
        whatsapp_link = (ImageView) view.findViewById(R.id.whatsapp_link);
        // Builds a chat link from a fixed country prefix, Mobile_No and URL-encoded preset text.
        // The link opens only when Mobile_No is non-empty, so a tap before a detail response does
        // nothing.
        whatsapp_link.setOnClickListener(v -> {
            try {
                String text = "Please contact me.";
                String url = "https://wa.me/+91" + Mobile_No + "/?text=" + URLEncoder.encode(text, "UTF-8");
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                if (!TextUtils.isEmpty(Mobile_No)) {
                    startActivity(i);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        });
        txtBroaker_SubBroakerMobile = (ImageView) view.findViewById(R.id.txtBroaker_SubBroakerMobile);
        txtBroaker_SubBroakerMobile.setOnClickListener(v -> {
            // Without telephony a validation dialog is shown. With telephony and an empty
            // Mobile_No, nothing happens.
            if (mActivity.getPackageManager().hasSystemFeature(
                    PackageManager.FEATURE_TELEPHONY)) {
                if (!TextUtils.isEmpty(Mobile_No)) {
                    callPhoneNumber();
                }
            } else {
                dialog = Utility.showDialogValidation(mActivity, "This feature is not supported in your device.");
            }
        });
    }

    public void callPhoneNumber() {
        // On API levels above 22, CALL_PHONE is a runtime permission. If it is missing, it is
        // requested and the method returns without dialling.
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                if (ContextCompat.checkSelfPermission(Objects.requireNonNull(mActivity), Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_REQUEST);
                    return;
                }
            }
            // ACTION_CALL places the call directly, without the dialer's confirmation screen,
            // which is why the permission check comes first.
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + Mobile_No));
            startActivity(callIntent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCurrentFragment(int position, String fragmentName) {
        // Records the position for onSaveInstanceState, then takes the same select, close and
        // notify path as a tap, so the activity is notified as well.
        this.mCurrentSelectedPosition = position;
        getNavMenuTesting(position, fragmentName);
    }

    public boolean isDrawerOpen() {
        // Returns false before setup has assigned mDrawerLayout.
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mFragmentContainerView);
    }

    private static void saveSharedSetting(Context ctx, String settingName, String settingValue) {
        SharedPreferences sharedPref = ctx.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(settingName, settingValue);
        // apply() writes to disk asynchronously, while the in-memory value is visible to later
        // reads at once.
        editor.apply();
    }

    private static String readSharedSetting(Context ctx, String settingName, String defaultValue) {
        SharedPreferences sharedPref = ctx.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
        // Returns defaultValue when the key has never been written, for example "false" on the
        // first launch.
        return sharedPref.getString(settingName, defaultValue);
    }

    public void openDrawer() {
        // Depends on setup having assigned mDrawerLayout and mFragmentContainerView.
        mDrawerLayout.openDrawer(mFragmentContainerView);
    }

    public List<NavigationItem> getMenu(int role) {
        // Builds the ordered menu for a role. The positions later passed to the callbacks are
        // indices into this list, so reordering items changes what the host activity receives.
        // Roles 3 and 4 get eight items before Utility.changeNavItem and seven after it, role 2
        // gets sixteen, and role 5 gets six before and five after. Any other role returns an empty
        // list.
        List<NavigationItem> data = new ArrayList<>();
        if (role == 3 || role == 4) {
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_dashboard), ContextCompat.getDrawable(mActivity, R.drawable.ic_dashboard), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_clients), ContextCompat.getDrawable(mActivity, R.drawable.ic_clients), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_view_order), ContextCompat.getDrawable(mActivity, R.drawable.ic_view_order), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_daily_transaction), ContextCompat.getDrawable(mActivity, R.drawable.ic_transections), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_sipdetail), ContextCompat.getDrawable(mActivity, R.drawable.ic_sip_detail), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_sip_decline), ContextCompat.getDrawable(mActivity, R.drawable.ic_sip_decline), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_view_report), ContextCompat.getDrawable(mActivity, R.drawable.ic_report), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_content), ContextCompat.getDrawable(mActivity, R.drawable.ic_content), ""));
            // Receives the list after the first eight items; the seven below are appended after
            // whatever it leaves.
            Utility.changeNavItem(mActivity, data, role);
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_alerts), ContextCompat.getDrawable(mActivity, R.drawable.ic_alert), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_upsell), ContextCompat.getDrawable(mActivity, R.drawable.ic_upsell), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_brokerage), ContextCompat.getDrawable(mActivity, R.drawable.ic_brokerage), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_setting), ContextCompat.getDrawable(mActivity, R.drawable.ic_setting), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_query), ContextCompat.getDrawable(mActivity, R.drawable.ic_contact), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_change_password), ContextCompat.getDrawable(mActivity, R.drawable.ic_change_password), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_logout), ContextCompat.getDrawable(mActivity, R.drawable.ic_logout), ""));
        } else if (role == 2) {
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_dashboard), ContextCompat.getDrawable(mActivity, R.drawable.ic_dashboard), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_subbrokers), ContextCompat.getDrawable(mActivity, R.drawable.ic_clients), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_view_order), ContextCompat.getDrawable(mActivity, R.drawable.ic_view_order), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_daily_transaction), ContextCompat.getDrawable(mActivity, R.drawable.ic_transections), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_sipdetail), ContextCompat.getDrawable(mActivity, R.drawable.ic_sip_detail), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_sip_decline), ContextCompat.getDrawable(mActivity, R.drawable.ic_sip_decline), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_view_report), ContextCompat.getDrawable(mActivity, R.drawable.ic_report), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_content), ContextCompat.getDrawable(mActivity, R.drawable.ic_content), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.marketing), ContextCompat.getDrawable(mActivity, R.drawable.ic_market), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_alerts), ContextCompat.getDrawable(mActivity, R.drawable.ic_alert), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_upsell), ContextCompat.getDrawable(mActivity, R.drawable.ic_upsell), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_brokerage), ContextCompat.getDrawable(mActivity, R.drawable.ic_brokerage), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_setting), ContextCompat.getDrawable(mActivity, R.drawable.ic_setting), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_contact), ContextCompat.getDrawable(mActivity, R.drawable.ic_contact), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_change_password), ContextCompat.getDrawable(mActivity, R.drawable.ic_change_password), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_logout), ContextCompat.getDrawable(mActivity, R.drawable.ic_logout), ""));


        } else if (role == 5) {
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_my_investment), ContextCompat.getDrawable(mActivity, R.drawable.ic_my_investment), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_my_profile), ContextCompat.getDrawable(mActivity, R.drawable.ic_clients), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_view_order), ContextCompat.getDrawable(mActivity, R.drawable.ic_view_order), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_sipdetail), ContextCompat.getDrawable(mActivity, R.drawable.ic_sip_detail), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_view_report), ContextCompat.getDrawable(mActivity, R.drawable.ic_report), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_notification), ContextCompat.getDrawable(mActivity, R.drawable.ic_alert), ""));
            // Receives the list after the first six client items; the five below are appended
            // after it.
            Utility.changeNavItem(mActivity, data, role);
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_setting), ContextCompat.getDrawable(mActivity, R.drawable.ic_setting), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_contact), ContextCompat.getDrawable(mActivity, R.drawable.ic_contact), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_privacy_policy), ContextCompat.getDrawable(mActivity, R.drawable.ic_privacy), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_change_password), ContextCompat.getDrawable(mActivity, R.drawable.ic_change_password), ""));
            data.add(new NavigationItem(mActivity.getResources().getString(R.string.txt_logout), ContextCompat.getDrawable(mActivity, R.drawable.ic_logout), ""));
        }
        return data;
    }

    /**
     * Tags for the request in flight. onSuccessResponse has branches for ClientSwitch,
     * SubBrokerDetail, RMDetail and WhatsappDetail; the remaining values are handled by its final
     * else branch.
     */
    public enum Api {
        ClientSwitch,
        LanguageSwitch,
        MenuItems,
        SubBrokerDetail,
        RMDetail,
        WhatsappDetail,
        LatestContent
    }

}
