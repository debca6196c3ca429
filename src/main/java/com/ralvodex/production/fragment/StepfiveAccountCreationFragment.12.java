package com.ralvodex.production.fragment;
import android.content.Intent;
import android.text.TextUtils;
import androidx.core.app.a;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.activity.BuildWealthActivity;
import com.ralvodex.production.activity.DashBoardActivity;
import com.ralvodex.production.adapter.AccountCreationAdapter;
import com.ralvodex.production.adapter.SmartFragmentStatePagerAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.ClientBean;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GetClientDetail.ClientMasterMFD;
import com.ralvodex.production.model.PanCompleteResponse;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StepfiveAccountCreationFragment extends ValidationBaseFragment implements a.c_2 {
    public AccountCaptureType actionType;
    private String ums_id;

    private String gsonString;

    public AccountClientExist CLIENTType;
    private int LoginRole;

    private DatabaseManager databaseManager;
    private OTP_verify otp_verify;

    @BindView
    public CustomRobotoLightTextView btn__next;

    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_pan;

    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_pan_app2;

    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_pan_app3;


    /**
     * Routes each network response by otp_verify, which holds the kind of the request last sent.
     * The branch is picked by that field, not by anything in the response body, so a response that
     * arrives after otp_verify has changed is handled as the newer kind.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        Utils.showLog("StepfiveAccountCreationFragment", "onSuccessResponse-> " + response.toString());
        // GettingList, OTP_VERIFY and Log set otp_verify back to null before any other work. A
        // repeated callback for the same request then matches no branch.
        if (otp_verify != null && otp_verify == OTP_verify.GettingList) {
            otp_verify = null;
            try {
                JSONObject jsonObject = new JSONObject(response.toString());
                JSONObject jsonResponse = jsonObject.getJSONObject("response");
                if (jsonResponse.getInt("status_code") == 200) {
                    // clientList is read from the top-level object, not from inside "response".
                    // Only the status code lives under "response".
                    JSONArray clientListJson = jsonObject.getJSONArray("clientList");

                    Type listType = new TypeToken<ArrayList<ClientBean>>() {
                    }.getType();
                    ArrayList<ClientBean> clientList = new Gson().fromJson(clientListJson.toString(), listType);
                    if (clientList.size() > 0) {
                        // A single match that carries the client code already on the activity's
                        // bean is this same client, so creation goes ahead without a choice. Any
                        // other non-empty list is shown so the user can pick.
                        if (clientList.size() == 1 && clientList.get(0).getClient_code().equalsIgnoreCase(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE())) {
                            requestForApi("");
                        } else {
                            showClientList(clientList);
                        }

                    } else {
                        // An empty list means no existing client matched, so creation is requested
                        // directly.
                        requestForApi("");
                    }
                }
            } catch (Exception e) {
                // Any parse failure, including a missing "response" or "clientList" key, is only
                // logged. Nothing is shown and no request follows.
                sendLogsToServer("Getting List " + response.toString() + e, false);
                e.printStackTrace();
            }


        } else if (otp_verify != null && otp_verify == OTP_verify.OTP_VERIFY) {
            otp_verify = null;
            try {
                // Here status_code is read from the top level of the response, unlike the
                // GettingList and Client_create branches, which read it under "response".
                if (response.getInt("status_code") == 200) {
                    ((AccountCreationActivity) mActivity).OTPStatus(true);
                    SmartFragmentStatePagerAdapter pagerAdapter = (AccountCreationAdapter) ((AccountCreationActivity) mActivity).view_pager.getAdapter();
                    if (pagerAdapter != null) {
                        StepOneAccountCreationFragment stepOneAccountCreationFragment = (StepOneAccountCreationFragment) pagerAdapter.getRegisteredFragment(0);
                        // mobile_status is set to 1 and the client list is fetched only when step
                        // one also reports its OTP as verified. Otherwise the flow stops after
                        // OTPStatus(true).
                        if (stepOneAccountCreationFragment.getOTPverifiedStatus()) {
                            ((AccountCreationActivity) mActivity).clientCreationBean.setMobile_status(1);
                            apiForGettingList(stepOneAccountCreationFragment);
                        }
                    }
                } else {

                    // On a non-200 status the server message is shown and focus returns to the OTP
                    // field for another try.
                    Utility.showDialogValidation(mActivity, response.getString("message"));
                    ((AccountCreationActivity) mActivity).focusOtp();
                }
            } catch (Exception e) {
                sendLogsToServer("OTP_VERIFY " + response.toString() + e, false);
                e.printStackTrace();
            }
        } else if (otp_verify != null && otp_verify == OTP_verify.Log) {
            otp_verify = null;
            Utility.logError("Error", "Done");
        } else if (otp_verify != null && otp_verify == OTP_verify.APP_ONE) {
            // APP_ONE, APP_TWO and APP_THREE leave otp_verify set. A later response with no new
            // request in between lands in the same branch again.
            PanCompleteResponse result = new Gson().fromJson(response.toString(), PanCompleteResponse.class);
            // A missing "response" object counts as a failed PAN check and shows the incorrect
            // icon.
            if (result.getResponse() != null && result.getResponse().getStatusCode() == 200) {
                // The bound views can be null once the fragment's view is gone, so each icon
                // update is guarded.
                if (edt_ubo_pan != null) {
                    edt_ubo_pan.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.kyc_correct, 0);
                }

            } else {
                if (edt_ubo_pan != null) {
                    edt_ubo_pan.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.kyc_incorrect, 0);
                }
            }

        } else if (otp_verify != null && otp_verify == OTP_verify.APP_TWO) {
            PanCompleteResponse result = new Gson().fromJson(response.toString(), PanCompleteResponse.class);
            if (result.getResponse() != null && result.getResponse().getStatusCode() == 200) {
                if (edt_ubo_pan_app2 != null) {
                    edt_ubo_pan_app2.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.kyc_correct, 0);
                }

            } else {
                if (edt_ubo_pan_app2 != null) {
                    edt_ubo_pan_app2.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.kyc_incorrect, 0);
                }
            }

        } else if (otp_verify != null && otp_verify == OTP_verify.APP_THREE) {
            PanCompleteResponse result = new Gson().fromJson(response.toString(), PanCompleteResponse.class);
            if (result.getResponse() != null && result.getResponse().getStatusCode() == 200) {
                if (edt_ubo_pan_app3 != null) {
                    edt_ubo_pan_app3.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.kyc_correct, 0);
                }

            } else {
                if (edt_ubo_pan_app3 != null) {
                    edt_ubo_pan_app3.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.kyc_incorrect, 0);
                }
            }

        } else if (otp_verify != null && otp_verify == OTP_verify.Client_create) {
            // The next button is enabled again before parsing. The user can retry whatever the
            // outcome, even when parsing throws.
            if (btn__next != null) {
                btn__next.setEnabled(true);
            }
            try {
                JSONObject jsonObject = new JSONObject(response + "");
                JSONObject jsonResponse = jsonObject.getJSONObject("response");
                String statusCode = jsonResponse.getString("status_code");
                // status_code is compared as a string, so a numeric 200 in the JSON matches "200"
                // through getString.
                if (statusCode != null && statusCode.equalsIgnoreCase("" + 200)) {
                    ClientCreationBean clientCreationBean = ((AccountCreationActivity) mActivity).clientCreationBean;
                    // The image JSON is stored under the bean's ums id as soon as the status is
                    // 200, before clientResponseDetails is checked. It is stored even when that
                    // object is null.
                    databaseManager.insertGsonImagesData(mActivity, clientCreationBean.getClientMasterMFD().getUmsId(), generateGsonForImage(((AccountCreationActivity) mActivity).clientCreationBean));
                    ums_id = ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId();
                    gsonString = generateGsonForImage(((AccountCreationActivity) mActivity).clientCreationBean);


                    // Without clientResponseDetails there is no generated client code. The server
                    // message is shown, and the local client record and preferences are left
                    // unchanged.
                    if (jsonObject.isNull("clientResponseDetails")) {
                        sendLogsToServer("clientResponseDetails in null -> " + jsonObject.toString(), false);
                        Utility.showDialogValidation(mActivity, jsonObject.getJSONObject("response").getString("message"));
                    } else {
                        JSONObject responseDetail = jsonObject.getJSONObject("clientResponseDetails");
                        sendLogsToServer("Check Json Request", true);
                        // The local record is keyed by the ums_id the server returns, not by the
                        // one on the bean.
                        databaseManager.updateGenreatedClientCode(responseDetail.getString("ClientCode"), responseDetail.getString("ums_id"));
                        // Result code "1" marks a successful create. The failure branches below
                        // write "2".
                        databaseManager.updateResponseCodeAndMessgae(responseDetail.getString("ums_id"), "1", statusCode, jsonResponse.getString("message"));
                        if (LoginRole == 4 && LoginRole == 3) {
                        } else {
                            SharedPrefrenceDataMethods.setSubBrokerJoiningDate(((AccountCreationActivity) mActivity).clientCreationBean.getCreatedDate(), mActivity, "SUBBROKER _JOINING_DATE");
                            SharedPrefrenceDataMethods.setClientUmsID(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId(), mActivity, "Client Ums Id");
                            SharedPrefrenceDataMethods.setClientCode(responseDetail.getString("ClientCode"), mActivity, "Client Code");
                        }
                        CLIENTType = AccountClientExist.ACCOUNT_CLIENT_NEW;
                        // The account-update flow takes priority over every referral route. The
                        // referral id is checked only for new accounts.
                        if (((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
                            if (!((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE().equals("0")) {
                                insertValueInDb(((AccountCreationActivity) mActivity).clientCreationBean);
                            }

                            // The Update flag is cleared after one use, so the edit-profile bean
                            // is refreshed only once per flagged update.
                            if (SharedPrefrenceDataMethods.getUpdateRecord("Update", mActivity)) {
                                SharedPrefrenceDataMethods.setUpdateRecord(false, mActivity, "Update");
                                EditProfileManager.setClientCreationBean(((AccountCreationActivity) mActivity).clientCreationBean);

                            }
                            Utility.showDialogForDataClientSave(mActivity, mActivity.getString(R.string.valid_step_client_updated));
                        } else if (SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", mActivity.getApplicationContext()) != null && SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", mActivity.getApplicationContext()).equalsIgnoreCase("1")) {
                            // Each referral route resets the stored referral id to an empty
                            // string, so the route runs only once.
                            SharedPrefrenceDataMethods.setContentBasedReferralTypeId("", mActivity.getApplication(), "Get Content Based Referral Id");
                            EditProfileManager.setClientCreationBean(((AccountCreationActivity) mActivity).clientCreationBean);
                            // The shared bean's client code is overwritten with the one saved a
                            // few lines above from the server response.
                            EditProfileManager.getClientCreationBean().getClientMasterMFD().setCLIENTCODE(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity.getApplicationContext()));
                            Utility.showDialogForDataClientSave(mActivity, mActivity.getString(R.string.valid_step_client_updated));
                            Intent intentDashBoard = new Intent(mActivity, DashBoardActivity.class);
                        } else if (SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", mActivity.getApplicationContext()) != null && SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", mActivity.getApplicationContext()).equalsIgnoreCase("2")) {
                            SharedPrefrenceDataMethods.setContentBasedReferralTypeId("", mActivity.getApplicationContext(), "Get Content Based Referral Id");
                            EditProfileManager.setClientCreationBean(((AccountCreationActivity) mActivity).clientCreationBean);
                            EditProfileManager.getClientCreationBean().getClientMasterMFD().setCLIENTCODE(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity.getApplicationContext()));
                            Utility.showDialogForDataClientSave(mActivity, mActivity.getString(R.string.valid_step_client_updated));
                            Intent intentDashBoard = new Intent(mActivity, DashBoardActivity.class);
                            Intent buildwealth = new Intent(mActivity, BuildWealthActivity.class);
                            buildwealth.putExtra("Category Id", SharedPrefrenceDataMethods.getProductID("Product ID", mActivity.getApplicationContext()));
                            buildwealth.putExtra("ACTION", 1);
                            // The dashboard comes first in the array, so it sits under
                            // BuildWealthActivity in the back stack. Back from BuildWealthActivity
                            // returns to the dashboard, not to this flow.
                            Intent[] intents = {intentDashBoard, buildwealth};
                            // The current activity is finished first, so the account creation
                            // screens are not kept behind the new stack.
                            mActivity.finish();
                            mActivity.startActivities(intents);
                        } else if (SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", mActivity.getApplicationContext()) != null && SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", mActivity.getApplicationContext()).equalsIgnoreCase("3")) {
                            SharedPrefrenceDataMethods.setContentBasedReferralTypeId("", mActivity.getApplicationContext(), "Get Content Based Referral Id");
                            EditProfileManager.setClientCreationBean(((AccountCreationActivity) mActivity).clientCreationBean);
                            EditProfileManager.getClientCreationBean().getClientMasterMFD().setCLIENTCODE(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity.getApplicationContext()));
                            Utility.showDialogForDataClientSave(mActivity, mActivity.getString(R.string.valid_step_client_updated));
                            if (!TextUtils.isEmpty(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity.getApplicationContext()))) {
                                // The scheme call runs only when the saved client code is longer
                                // than two characters. For example, "0" or "12" skips it and "ABC"
                                // runs it.
                                if (SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity.getApplicationContext()).length() > 2) {
                                    String clientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity.getApplicationContext());
                                    String scheme = SharedPrefrenceDataMethods.getSchemeCode("GET SCHEME CODE", mActivity.getApplicationContext());
                                    bindingDataAndApiCall(scheme, clientCode, 3);
                                }
                            }
                        } else {
                            Utility.showDialogForDataClientSave(mActivity, mActivity.getString(R.string.valid_step_client_registered));
                        }

                        // Register the newly created client with CleverTap
                        try {
                            if (((AccountCreationActivity) mActivity).clientCreationBean != null && ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD() != null) {
                                ClientMasterMFD clientMasterMFD = ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD();
                                Utils.newUserSetupCleverTap(clientMasterMFD.getCLIENTAPPNAME1(), responseDetail.getString("ClientCode"), clientMasterMFD.getCLIENTEMAIL(), clientMasterMFD.getCMMOBILE(), SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // After a successful create the stored ums id is cleared. The failure
                        // branches store the bean's ums id instead, so a later attempt can reuse
                        // it.
                        SharedPrefrenceDataMethods.setUmsID("", mActivity, "Ums_id");
                    }

                } else if (statusCode != null && statusCode.equalsIgnoreCase("" + 400)) {
                    // Statuses 400, 300, 500, 600 and 700 all mark the client as existing and
                    // store the ums id.
                    CLIENTType = AccountClientExist.ACCOUNT_CLIENT_EXIST;
                    // The local response record is written only outside an update. During an
                    // update the earlier result is kept.
                    if (!SharedPrefrenceDataMethods.getUpdateRecord("Update", mActivity)) {
                        databaseManager.updateResponseCodeAndMessgae(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId(), "2", statusCode, jsonResponse.getString("message"));
                    }
                    SharedPrefrenceDataMethods.setUmsID(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId(), mActivity, "Ums_id");
                    Utility.showDialogValidation(mActivity, jsonResponse.getString("message"));
                    sendLogsToServer("Check Json Request", true);
                } else if (statusCode != null && statusCode.equalsIgnoreCase("" + 300)) {
                    CLIENTType = AccountClientExist.ACCOUNT_CLIENT_EXIST;
                    if (!SharedPrefrenceDataMethods.getUpdateRecord("Update", mActivity)) {
                        databaseManager.updateResponseCodeAndMessgae(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId(), "2", statusCode, jsonResponse.getString("message"));
                    }
                    SharedPrefrenceDataMethods.setUmsID(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId(), mActivity, "Ums_id");
                    Utility.showDialogValidation(mActivity, jsonResponse.getString("message"));
                    sendLogsToServer("Check Json Request", true);
                } else if (statusCode != null && statusCode.equalsIgnoreCase("" + 500)) {
                    CLIENTType = AccountClientExist.ACCOUNT_CLIENT_EXIST;
                    if (!SharedPrefrenceDataMethods.getUpdateRecord("Update", mActivity)) {
                        databaseManager.updateResponseCodeAndMessgae(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId(), "2", statusCode, jsonResponse.getString("message"));
                    }
                    SharedPrefrenceDataMethods.setUmsID(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId(), mActivity, "Ums_id");
                    Utility.showDialogValidation(mActivity, jsonResponse.getString("message"));
                    sendLogsToServer("Check Json Request", true);
                } else if (statusCode != null && statusCode.equalsIgnoreCase("" + 600)) {
                    CLIENTType = AccountClientExist.ACCOUNT_CLIENT_EXIST;
                    if (!SharedPrefrenceDataMethods.getUpdateRecord("Update", mActivity)) {
                        databaseManager.updateResponseCodeAndMessgae(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId(), "2", statusCode, jsonResponse.getString("message"));
                    }
                    SharedPrefrenceDataMethods.setUmsID(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId(), mActivity, "Ums_id");
                    // Status 600 moves focus to the email field after the message.
                    Utility.showDialogValidation(mActivity, jsonResponse.getString("message"));
                    ((AccountCreationActivity) mActivity).focusEmail();
                    sendLogsToServer("Check Json Request", true);
                } else if (statusCode != null && statusCode.equalsIgnoreCase("" + 700)) {
                    CLIENTType = AccountClientExist.ACCOUNT_CLIENT_EXIST;
                    if (!SharedPrefrenceDataMethods.getUpdateRecord("Update", mActivity)) {
                        databaseManager.updateResponseCodeAndMessgae(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId(), "2", statusCode, jsonResponse.getString("message"));
                    }
                    SharedPrefrenceDataMethods.setUmsID(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId(), mActivity, "Ums_id");
                    // Status 700 moves focus to the mobile field after the message.
                    Utility.showDialogValidation(mActivity, jsonResponse.getString("message"));
                    ((AccountCreationActivity) mActivity).focusMobile();
                    sendLogsToServer("Check Json Request", true);
                } else {
                    // Any other status, including a missing one, only shows the server message and
                    // logs the request. CLIENTType and the local record are left as they were.
                    Utility.showDialogValidation(mActivity, jsonResponse.getString("message"));
                    SharedPrefrenceDataMethods.setUmsID(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE(), mActivity, "Ums_id");
                    sendLogsToServer("Check Json Request", true);
                }
            } catch (JSONException e) {
                // Only JSONException is caught here. Other runtime failures in this branch, such
                // as a cast or a null bean, are not caught.
                sendLogsToServer("onSuccess Client Create " + response.toString() + e, false);
                e.printStackTrace();
            }

        }

    }

    /**
     * Names the request that is waiting for a response. APP_ONE to APP_THREE are the PAN checks
     * for the three holder fields. Client_create is the final create or update request.
     */
    private enum OTP_verify {
        OTP_VERIFY, GettingList, Log, Client_create, APP_ONE, APP_TWO, APP_THREE
    }

    /**
     * Set from the Client_create response: NEW after a successful create or update, EXIST for the
     * listed rejection statuses.
     */
    public enum AccountClientExist {
        ACCOUNT_CLIENT_EXIST, ACCOUNT_CLIENT_NEW
    }

}
