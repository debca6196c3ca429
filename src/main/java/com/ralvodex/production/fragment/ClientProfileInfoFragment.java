/*
 * Shows a client's saved profile (contact details, address, PAN or Pekrn, guardian, gender, KYC
 * and mobile verification) and manages the client's family-member links through a chain of POST
 * requests. Each request method stores an ApiCall value in the shared apiCall field just before
 * sending. onSuccessResponse picks its branch from that field, so a response is always read as
 * belonging to the most recently started request. On every resume the profile bean is reread and
 * setData fills the views. It then loads client detail, whose success loads PAN status, whose
 * result may load the eKYC button label. Adding a family head runs dialog entry, a member lookup,
 * an optional chooser dialog and then the add request; removal is triggered from the member list
 * adapter.
 */
package com.ralvodex.production.fragment;

import com.android.volley.Request;
import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.KYCOnboardingActivity;
import com.ralvodex.production.activity.OtpActivity;
import com.ralvodex.production.adapter.CheckFamilyMember_Adapter;
import com.ralvodex.production.adapter.FamilyMemberAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.CheckFamilyMember_Click;
import com.ralvodex.production.interfaces.FamilyMember_Remove;
import com.ralvodex.production.model.AddUpdateClientHeadModel;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GetClientDetail.ClientDetailFilledData;
import com.ralvodex.production.model.GetClientDetail.ClientDetailRequest;
import com.ralvodex.production.model.GetClientDetail.MembersList;
import com.ralvodex.production.model.MandateStatus;
import com.ralvodex.production.model.MandateStatusParse;
import com.ralvodex.production.model.PANStatusNew;
import com.ralvodex.production.model.PanStatusResponse;
import com.ralvodex.production.model.ReSendOTP;
import com.ralvodex.production.model.Response;
import com.ralvodex.production.model.Requests.trSuccess.UserRequest;
import com.ralvodex.production.model.check_family_memberlist.CheckFamilyMemberLIstModel;
import com.ralvodex.production.model.check_family_memberlist.OtpDetail;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.PopupUtils;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import net.skoumal.fragmentback.BackFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class ClientProfileInfoFragment extends BaseFragment implements View.OnClickListener,
        CheckFamilyMember_Click, FamilyMember_Remove, BackFragment {
    /**
     * Used as a log tag and as the prefix of longer tags such as the "_CLIENT_DETAIL" ones.
     */
    public static final String ClientProfileInfoFragmentData = "ClientProfileInfoFragment";
    /**
     * Request code passed to requestPermissions for the call permission;
     * onRequestPermissionsResult acts only on this value.
     */
    private final int CALL_REQUEST = 101;
    private TextView guardian_kyc, applicant_one_kyc;
    /**
     * Holds this fragment as the tap callback for the member chooser adapter; it is assigned in
     * onActivityCreated, so it is null before then.
     */
    private  CheckFamilyMember_Click checkFamilyMemberClick;
    /**
     * Holds this fragment as the remove callback handed to FamilyMemberAdapter; like the field
     * above, it is set in onActivityCreated.
     */
    private  FamilyMember_Remove familyMember_remove;
    /**
     * Profile being shown, reloaded from EditProfileManager in each onResume. Every request
     * builder reads its client master record, so it must be loaded before any of them runs.
     */
    private ClientCreationBean clientCreationBean;
    private EditText input_address, input_guadian_pan, input_guadian_name, input_email, input_gender;
    private TextInputLayout input_layout_aadhaar, input_layout_guadian_name, input_layout_guadian_pan;
    private EditText input_dob, input_pan, input_aadhaar, input_pin, input_country, input_pekrn;
    private TextView input_phone;
    private TextView txt_client;
    private TextView txt_mobile_status_non_verified, txt_mobile_status_verified;
    LinearLayout ll_kyc_status, ll_pan_status;
    CustomRobotoRegularTextView btn_panstatus;
    private LinearLayout layout_guardian, input_layout_pan;
    public static NestedScrollView profile_scroll_view;
    private RecyclerView rv_family_member;
    private FamilyMemberAdapter familyMemberAdapter;
    private LinearLayoutManager linearLayoutManager;
    private ImageView ivCall;
    private LinearLayout llPhoneNumber;
    /**
     * Class name, passed along when exceptions are saved to the log.
     */
    private String TAG = getClass().getName();
    private TextView input_pan_pekrn_label;
    private TextInputLayout label_pan_pekrn;
    private CustomRobotoRegularTextView txt_profile_status;
    private RelativeLayout rl_root_dialog_add_family_head,rl_root_dialog_checkfamilymember;
    private LinearLayout ll_container_add_family_head,ll_container_add_family_head_otp,ll_container_checkfamilymember,
            ll_container_mname_mcode_title,ll_root_create_family_head;
    private TextView tv_close_dialog_add_family_head,tv_create_family_head_sendotp,tv_create_family_head_sendotp_success,
            tv_add_family_head_resendotp,tv_create_family_head,tv_close_dialog_checkfamilymember;
    private EditText edt_add_family_head_pan,edt_add_family_head_email,
            edt_add_family_head_mobile, edt_add_family_head_otp;
    /**
     * Scratch state for the family-head flow. strCreateHeader holds the action text, and the
     * others hold the member chosen from the lookup. Only strClientCode is read back, as the
     * member code of the add request.
     */
    private String strCreateHeader = "", strClientCode = "", strEmail = "", strMobile = "", strOTPID = "", strName = "";
    /**
     * A new instance is created each time its flow opens; the close and item handlers dismiss
     * whichever instance was created last.
     */
    private Dialog dialog_createFamilyHead = null, dialog_MemberList = null;
    private CheckFamilyMember_Adapter checkFamilyMember_adapter;
    private RecyclerView rv_family_memberlist;
    /**
     * Members from the last successful client-detail load, or an empty list when none were
     * returned.
     */
    List<MembersList> membersListInit;
    /**
     * Candidates from a lookup that returned more than one match; they are shown in the chooser
     * dialog.
     */
    List<OtpDetail> getOtpDetails;
    OtpDetail otpDetail;
    /**
     * Read from shared preferences in init. Roles 2, 3 and 4 enable the call shortcut, and the
     * value is also sent with the client-detail request.
     */
    int LoginRole;
    /**
     * PAN status entries from the last status response; tapping the KYC row shows them in a popup
     * only when the list is non-empty.
     */
    List<PANStatusNew> statusList;
    private CustomRobotoRegularTextView btn_ekyc, txt_create_mandate;
    /**
     * Label returned by the eKYC button lookup; an empty or null value hides the button.
     */
    private String button_name = "";

    /**
     * This default makes a response that arrives before any request method has run go to the OTP
     * branch.
     */
    public ClientProfileInfoFragment() {
        apiCall = ApiCall.Verify_otp;
    }

    @Override
    public int getBackPriority() {
        return 0;
    }

    /**
     * Only logs and returns true; no other back handling is done here.
     */
    @Override
    public boolean onBackPressed() {
        Utils.showLog("ClientProfileInfoFragment","onBackPressed");
        return true;
    }

    /**
     * One value per request kind; onSuccessResponse compares the apiCall field against these to
     * decide how to parse a response.
     */
    public enum ApiCall {
        Mandate, FamilyHead_AddUpdate, FamilyHead_Delete, FamilyHead_OTP, FamilyHead_CONFIRM_OTP,
        CHECK_MEMBER_PRESENT, CLIENT_DETAIL, Verify_otp, PAN_Status, EKYC_BUTTON_NAME
    }

    /**
     * Elapsed-realtime value of the last accepted tap on the create-family-head button, used for
     * its three-second guard.
     */
    private long mLastClickTime = 0;
    /**
     * Set by each request method just before sending, so it always names the latest request kind.
     */
    private ApiCall apiCall;


    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static ClientProfileInfoFragment getInstance() {
        ClientProfileInfoFragment detailDetailsFragment = new ClientProfileInfoFragment();
        detailDetailsFragment.setArguments(new Bundle());
        return detailDetailsFragment;
    }

    /**
     * Dispatches on apiCall rather than on anything in the payload, so a response is interpreted
     * as whatever request was started last.
     */
    @Override
    public void onSuccessResponse(JSONObject jsonObject) {
        // The base class handles the response before any branch here runs.
        super.onSuccessResponse(jsonObject);
        if (apiCall == ClientProfileInfoFragment.ApiCall.CLIENT_DETAIL) {
            try {
                //Log Response
                Utils.showLog(ClientProfileInfoFragmentData + "_CLIENT_DETAIL", "CLIENT_DETAIL -> " + jsonObject);

                Gson jsonParser = new Gson();

                // ObjectResponse is read as a string and parsed separately from the response
                // status block. Both must be present, or the exception skips the rest of this
                // branch.
                ClientDetailFilledData object = jsonParser.fromJson(new JSONObject(jsonObject.toString()).getString("ObjectResponse"), ClientDetailFilledData.class);
                Response response = jsonParser.fromJson(jsonObject.getString("response"), Response.class);
                // Only status 200 updates views and preferences; any other code is just logged.
                if (response.getStatusCode() == 200) {
                    // A non-empty list shows the column title row and fills the adapter. Otherwise
                    // an empty list is passed, so the adapter shows no stale rows.
                    if (object.getMembersList() != null && object.getMembersList().size() > 0) {
                        //Log Response
                        Utils.showLog(ClientProfileInfoFragmentData + "_CLIENT_DETAIL", "MembersList_size -> " + object.getMembersList().size());
                        ll_container_mname_mcode_title.setVisibility(View.VISIBLE);
                        membersListInit = object.getMembersList();
                        setFamilyMemberData(membersListInit);
                    } else {
                        ll_container_mname_mcode_title.setVisibility(View.GONE);
                        //Log Response
                        Utils.showLog(ClientProfileInfoFragmentData + "_CLIENT_DETAIL", "MembersList_size -> NULL");
                         membersListInit=new ArrayList<>();
                         membersListInit.clear();
                        setFamilyMemberData(membersListInit);
                    }

                    // Stores several client-detail values in shared preferences. The parent id
                    // stored here is what setData compares against on the next resume to decide
                    // whether the create-family-head row is shown.
                    SharedPrefrenceDataMethods.setParentId(mActivity, object.getClientDetails().getClientMasterMFD().getParentId());
                    SharedPrefrenceDataMethods.setPartiallyFiled(mActivity, object.getClientDetails().isPartiallyFilled());
                    SharedPrefrenceDataMethods.setClientProfileStatus(object.getClientDetails().getProfileStatus(), mActivity, "SET PROFILE_STATUS");
                    SharedPrefrenceDataMethods.setClientKYCStatus(object.getClientDetails().getKYCstatus(), mActivity, "SET KYC_STATUS");
                    SharedPrefrenceDataMethods.setClientUnifiedMsgStatus(object.getClientDetails().getUnifiedMessage(), mActivity, "SET MSG_STATUS");
                    SharedPrefrenceDataMethods.setClientProfileMsg(object.getClientDetails().getProfileMessage(), mActivity, "PROFILE MSG");
                    SharedPrefrenceDataMethods.setARNExpiredFlag(object.getClientDetails().getARNexpiredFlag(), mActivity, "ARN FLAG");
                    if (object.getClientDetails() != null && object.getClientDetails().getProfileStatus() != null) {
                        // The label is read back from preferences after being stored above and is
                        // shown as "Profile: " followed by the saved status.
                        txt_profile_status.setText("Profile: " + SharedPrefrenceDataMethods.getClientProfileStatus("SET PROFILE_STATUS", mActivity));
                    }
                    // Continues the load chain with the PAN status request, using the PAN from the
                    // profile bean, not from this response. With no network the chain stops here.
                    if (Common.isNetworkAvailable(mActivity)) {
                        apiForPanStatus(clientCreationBean.getClientMasterMFD().getCLIENTPAN());
                    }
                } else {
                    //Log Response
                    Utils.showLog(ClientProfileInfoFragmentData + "_CLIENT_DETAIL", "StatusCode -> " + response.getStatusCode() + ",     Message-> " + response.getMessage());
                }
            } catch (Exception e) {
                // Any failure while parsing or storing ends this branch after printing the trace,
                // leaving any later steps undone.
                e.printStackTrace();
            }
        }else if(apiCall == ApiCall.Mandate) {
            // The server message is shown in the mandate dialog whatever the status code is.
            MandateStatusParse response = new Gson().fromJson(jsonObject.toString(), MandateStatusParse.class);
            Response resp = response.getResponse();
            Utility.showDialogForClientMandateStatus(mActivity, resp.getMessage());
        } else if (apiCall == ApiCall.Verify_otp) {
            Response response = new Gson().fromJson(jsonObject.toString(), Response.class);
            // Status 100 is the only code that leads to the OTP screen; other codes do nothing
            // here.
            if (response.getStatusCode() == 100) {
                try {

                    // the OTP id is carried in the message between "@@@" and "###"
                    if (response.getMessage().contains("@@@") && jsonObject.getString("message").contains("###")) {
                        // The OTP screen receives the email as currently shown in its field, the
                        // mobile from the bean and the displayed client name, with isProfile set
                        // true.
                        Intent intent = new Intent(mActivity, OtpActivity.class);
                        intent.putExtra("Email_id", input_email.getText().toString());
                        intent.putExtra("Mobile_No", clientCreationBean.getClientMasterMFD().getCMMOBILE());
                        intent.putExtra("Name", txt_client.getText().toString());
                        // Example: a message "Sent@@@4521###ok" passes both checks. Splitting on
                        // "@@@" gives "4521###ok" at index 1, and splitting that on "###" leaves
                        // "4521" as the otp_id extra.
                        intent.putExtra("otp_id", jsonObject.getString("message").split("@@@")[1].split("###")[0]);
                        intent.putExtra("isProfile", true);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    // Saves the exception together with the line number of this call site, as well
                    // as printing it.
                    Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);

                    e.printStackTrace();
                }
            }
        } else if (apiCall == ApiCall.FamilyHead_AddUpdate) {
            //Log Response
            Utils.showLog("FamilyHead_AddUpdate", "FamilyHead -> " + jsonObject);

            Response response = new Gson().fromJson(jsonObject.toString(), Response.class);
            // On success the server message is shown and the member list is reloaded through the
            // client-detail request, which replaces apiCall. A non-200 status is only logged, and
            // no message is shown.
            if (response.getStatusCode() == 200) {
                try {
                    //Log Response
                    Utils.showLog("FamilyHead_AddUpdate", "FamilyHead_AddUpdate_StatusCode -> " + response.getStatusCode());
                    dialog_Uploadsuccess(response.getMessage());
                        getFamilyMember();

                } catch (Exception e) {
                    Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);

                    e.printStackTrace();
                }

            } else {
                //Log Response
                Utils.showLog("FamilyHead_AddUpdate", "FamilyHead_AddUpdate_StatusCode -> " + response.getStatusCode());
            }
        } else if (apiCall == ApiCall.FamilyHead_Delete) {
            //Log Response
            Utils.showLog("FamilyHead_Delete", "JsonResponse -> " + jsonObject);

            Response response = new Gson().fromJson(jsonObject.toString(), Response.class);
            // Success works as for the add branch: the message is shown, then the list is
            // reloaded. On failure the server message goes to the failure dialog.
            if (response.getStatusCode() == 200) {
                try {
                    //Log Response
                    Utils.showLog("FamilyHead_Delete", "FamilyHead_Delete_StatusCode -> " + response.getStatusCode());
                    dialog_Uploadsuccess(response.getMessage());
                        getFamilyMember();
                } catch (Exception e) {
                    Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);

                    e.printStackTrace();
                }
            } else {

                //Log Response
                Utils.showLog("FamilyHead_Delete", "FamilyHead_Delete_StatusCode -> " + response.getStatusCode());
                dialog_Uploadfail(response.getMessage());
            }

        } else if (apiCall == ApiCall.CHECK_MEMBER_PRESENT) {
            //Log Response
            Utils.showLog("CHECK_MEMBER_PRESENT", "check -> " + jsonObject);

            // Proceeds only when a response object with a status_code is present; otherwise
            // nothing is shown.
            if (jsonObject.has("response")) {
                JSONObject jObj_response = jsonObject.optJSONObject("response");
                if (jObj_response.has("status_code")) {
                    Gson jsonParser=new Gson();
                    if (jObj_response.optInt("status_code") == 200) {
                        // The whole payload is parsed into the model, whose otpDetails list holds
                        // the matching members.
                        CheckFamilyMemberLIstModel model = jsonParser.fromJson(jsonObject.toString(), CheckFamilyMemberLIstModel.class);
                        if (jsonObject.has("otpDetails")) {
                            jsonObject.optJSONArray("otpDetails");
                            //Log Response
                            Utils.showLog("CHECK_MEMBER_PRESENT", "Array_Length -> " + (model.getOtpDetails() != null ? model.getOtpDetails().size() : 0));

                            // Exactly one match is stored in the str fields and added at once,
                            // with no chooser. More than one match opens the chooser dialog, and
                            // none shows a toast. String.valueOf turns a null field into the text
                            // "null".
                            if (model.getOtpDetails() != null && model.getOtpDetails().size() == 1) {
                                strClientCode = String.valueOf(model.getOtpDetails().get(0).getClientCode());
                                strEmail = String.valueOf(model.getOtpDetails().get(0).getEmail());
                                strMobile = String.valueOf(model.getOtpDetails().get(0).getMobile());
                                strName = String.valueOf(model.getOtpDetails().get(0).getName());
                                api_AddUpdateClientHead();
                            } else if (model.getOtpDetails() != null && model.getOtpDetails().size() > 1) {
                                //Log Response
                                Utils.showLog(ClientProfileInfoFragmentData + "_CheckFamily", "MembersList_size -> " + model.getOtpDetails().size());
                                getOtpDetails = model.getOtpDetails();
                                dialog_CheckMembrList(getOtpDetails);
                            } else {
                                //Log Response
                                Utils.showLog(ClientProfileInfoFragmentData + "_CheckFamily", "MembersList_size -> NULL");
                                Utils.showToast_Long(getActivity(), "No data found");
                            }
                        }
                    } else {
                        //Log Response
                        Utils.showLog("CHECK_MEMBER_PRESENT", "CHECK_MEMBER_PRESENT_StatusCode -> not 200");
                        // A non-200 status shows the server message as a toast.
                        Utils.showToast_Long(getActivity(), jObj_response.optString("message"));
                    }
                }
            }

        } else if (apiCall == ApiCall.PAN_Status) {

            PanStatusResponse response = new Gson().fromJson(jsonObject.toString(), PanStatusResponse.class);

            // Status 200 with a non-empty list shows the row with the status of the last entry;
            // for entries A, B and C the button reads C. An empty or missing list hides the row.
            if (response.getResponse().getStatusCode() == 200) {
                if (response.getObjectResponse().getStatusList() != null && response.getObjectResponse().getStatusList().size() > 0) {

                    if (ll_pan_status.getVisibility() == View.GONE) {
                        ll_pan_status.setVisibility(View.VISIBLE);
                    }

                    statusList = new ArrayList<>();
                    statusList = response.getObjectResponse().getStatusList();

                    btn_panstatus.setText(statusList.get(statusList.size() - 1).getStatus());

                } else {
                    if (ll_pan_status.getVisibility() == View.VISIBLE) {
                        ll_pan_status.setVisibility(View.GONE);
                    }
                }

            }

            // The eKYC button label is fetched only when the first applicant's PAN status is 0,
            // whether or not this status call succeeded. Otherwise the load chain ends here.
            if (clientCreationBean.getOne_pan_status() == 0) {
                getEkycButtonInfo(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            }

        } else if (apiCall == ApiCall.EKYC_BUTTON_NAME) {

            try {
                Utils.showLog("EKYC_BUTTON_NAME", " " + jsonObject);

                // On status 200, ButtonName is taken from ObjectResponse. A missing key throws, is
                // caught, and leaves the button as it was.
                if (jsonObject.getJSONObject("response").getInt("status_code") == 200) {

                    button_name = jsonObject.getJSONObject("ObjectResponse").getString("ButtonName");

                    if (button_name != null && !button_name.equals("")) {
                        btn_ekyc.setVisibility(View.VISIBLE);
                        btn_ekyc.setText(button_name);
                    } else {
                        btn_ekyc.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the client-detail request for the current client and sends it. Its response lands in
     * the CLIENT_DETAIL branch, which fills the member list and continues to the PAN status
     * request.
     */
    private void getFamilyMember() {
        Utils.showLog(ClientProfileInfoFragmentData, " -->  setClientCode" + clientCreationBean.getClientMasterMFD().getCLIENTCODE());

        ClientDetailRequest clientDetailRequest = new ClientDetailRequest();
        // The sub-broker code is sent empty; the client code, role, uid and device details
        // describe the request.
        clientDetailRequest.setSubBrokerCode("");
        clientDetailRequest.setClientCode(String.valueOf(clientCreationBean.getClientMasterMFD().getCLIENTCODE()));
        clientDetailRequest.setAppOrWeb("App");
        UserRequest user = new UserRequest();
        user.setUID(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code",mActivity ));
        user.setIPAddress("");
        user.setLoggedInRoleId(LoginRole);
        user.setAppOrWeb("App");
        user.setSource(Utility.getFlavor());
        user.setDeviceInfo(Utility.getDeviceInfo(mActivity));
        clientDetailRequest.setUserRequest(user);

        // Only fields marked with Gson's Expose annotation are serialized.
        String jsonObject = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(clientDetailRequest);
        Utility.logError("JSON", jsonObject);
        // Must be set before sending so the response is parsed as client detail.
        apiCall = ApiCall.CLIENT_DETAIL;
        Utils.showLog(ClientProfileInfoFragmentData, "getFamilyMember_URL -> https://api.fundsapp.example/api/GetClientDetailV2_S,   Data-> "+jsonObject);
        executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.fundsapp.example/api/GetClientDetailV2_S", jsonObject);

    }


    /**
     * A new adapter and layout manager are made on every call, so each reload rebuilds the list.
     * The remove callback lets row removals reach itemRemoveFamilyMember.
     */
    private void setFamilyMemberData(List<MembersList> list) {
        familyMemberAdapter = new FamilyMemberAdapter(getActivity(),list,familyMember_remove);
        linearLayoutManager = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false );
        rv_family_member.setLayoutManager(linearLayoutManager);
        rv_family_member.setHasFixedSize(false);
        // With nested scrolling off, the list does not scroll on its own inside the enclosing
        // layout.
        rv_family_member.setNestedScrollingEnabled(false);
        rv_family_member.setAdapter(familyMemberAdapter);
        familyMemberAdapter.updateFamilyMember(list);
    }

    /**
     * Binds views and registers click handling. It is called from onActivityCreated before the
     * first setData, which relies on these views.
     */
    public void init(View view) {
        Utils.showLog("Open_"+ClientProfileInfoFragmentData,"OK");

        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE",mActivity);
        input_email = (EditText) view.findViewById(R.id.input_email);
        input_phone = (TextView) view.findViewById(R.id.input_phone);
        input_dob = (EditText) view.findViewById(R.id.input_dob);
        input_country = (EditText) view.findViewById(R.id.input_country);

        input_pin = (EditText) view.findViewById(R.id.input_pin);
        input_address = (EditText) view.findViewById(R.id.input_address);
        txt_client = (TextView) view.findViewById(R.id.txt_client);
        tv_create_family_head = (TextView) view.findViewById(R.id.tv_create_family_head);
        txt_mobile_status_non_verified = (TextView) view.findViewById(R.id.txt_mobile_status_non_verified);
        txt_mobile_status_verified = (TextView) view.findViewById(R.id.txt_mobile_status_verified);
        applicant_one_kyc = (TextView) view.findViewById(R.id.applicant_one_kyc);
        guardian_kyc = (TextView) view.findViewById(R.id.guardian_kyc);
        input_pan = (EditText) view.findViewById(R.id.input_pan);
        input_pan_pekrn_label = view.findViewById(R.id.input_pan_pekrn_label);

        txt_create_mandate = view.findViewById(R.id.txt_create_mandate);
        btn_ekyc = view.findViewById(R.id.btn_ekyc);
        txt_create_mandate.setOnClickListener(this);
        btn_ekyc.setOnClickListener(this);

        layout_guardian = (LinearLayout) view.findViewById(R.id.layout_guardian);
        ll_container_mname_mcode_title = (LinearLayout) view.findViewById(R.id.ll_container_mname_mcode_title);
        ll_root_create_family_head = (LinearLayout) view.findViewById(R.id.ll_root_create_family_head);

        input_layout_guadian_name = (TextInputLayout) view.findViewById(R.id.input_layout_guadian_name);
        input_layout_guadian_pan = (TextInputLayout) view.findViewById(R.id.input_layout_guadian_pan);
        input_guadian_name = (EditText) view.findViewById(R.id.input_guadian_name);
        input_guadian_pan = (EditText) view.findViewById(R.id.input_guadian_pan);
        input_gender = (EditText) view.findViewById(R.id.input_gender);
        input_layout_pan = (LinearLayout) view.findViewById(R.id.input_layout_pan);
        llPhoneNumber = (LinearLayout) view.findViewById(R.id.llPhoneNumber);
        rv_family_member = (RecyclerView) view.findViewById(R.id.rv_family_member);

        ivCall = (ImageView) view.findViewById(R.id.ivCall);

        txt_profile_status = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_profile_status);

        // Roles 2, 3 and 4 show the call icon and make both the icon and the phone row dial. For
        // other roles neither view gets a click listener, so the dial case in onClick never fires.
        if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
            ivCall.setVisibility(View.VISIBLE);
            llPhoneNumber.setOnClickListener(this);
            ivCall.setOnClickListener(this);
        } else {
            ivCall.setVisibility(View.GONE);
        }

        ll_pan_status = view.findViewById(R.id.ll_pan_status);
        btn_panstatus = (CustomRobotoRegularTextView) view.findViewById(R.id.btn_panstatus);

        ll_kyc_status = view.findViewById(R.id.ll_kyc_status);
        // Opens the status popup only after a PAN status response has filled statusList.
        ll_kyc_status.setOnClickListener(v -> {
            if (statusList != null && statusList.size() > 0) {
                PopupUtils.KycStatusList(mActivity, statusList);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * init runs only when the view exists. Both callback fields point at this fragment, so the
     * adapters created later can call back into it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        if (view != null) {
            init(view);
            checkFamilyMemberClick = ClientProfileInfoFragment.this;
            familyMember_remove = ClientProfileInfoFragment.this;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.client_profile_info_layout, container, false);
    }


    /**
     * Rereads the shared profile bean on every resume so that edits made on other screens show.
     * setData then restarts the network chain each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        clientCreationBean = EditProfileManager.getClientCreationBean();
        setData();
    }

    /**
     * Fills all profile views from clientCreationBean, sets the verification badges and the
     * create-family-head control, and finally starts the client-detail request. It returns early,
     * touching no view, when the bean exists but has no client master record.
     */
    public void setData() {

        if (clientCreationBean != null && clientCreationBean.getClientMasterMFD() == null) {
            return;
        }
        if (clientCreationBean != null && clientCreationBean.getClientMasterMFD().getCLIENTEMAIL() != null) {
            input_email.setText(!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTEMAIL()) ? clientCreationBean.getClientMasterMFD().getCLIENTEMAIL() : "");
        } else {
            input_email.setText("");
        }

        if (clientCreationBean != null && clientCreationBean.getClientMasterMFD() != null) {
            if (clientCreationBean.getClientMasterMFD().getCMMOBILE() != null && !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCMMOBILE())) {
                // A non-empty mobile is shown with a "+91 " prefix, so "98765" becomes "+91
                // 98765".
                input_phone.setText("+91 " + clientCreationBean.getClientMasterMFD().getCMMOBILE());
            } else {
                input_phone.setText("");
            }
            // The stored date of birth is reformatted by Utility before display.
            input_dob.setText(!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTDOB()) ? Utility.changeDateTimeFormatSecondDecode(clientCreationBean.getClientMasterMFD().getCLIENTDOB()) : "");
            txt_client.setText(!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1()) ? clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1() : "");
            // With state, city and country all present, the text is country, state name and city
            // joined by ", ", with the state name looked up from its id in the local database.
            // Otherwise it is the city alone, else the country alone, else empty.
            input_country.setText(!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTSTATE().trim()) &&
                    !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTCITY()) &&
                    !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTCOUNTRY()) ?
                    clientCreationBean.getClientMasterMFD().getCLIENTCOUNTRY() + ", " +
                            DatabaseManager.getInstance(mActivity).getStateNameFromStateId(clientCreationBean.getClientMasterMFD().getCLIENTSTATE()) + ", " +
                            clientCreationBean.getClientMasterMFD().getCLIENTCITY() :

                    !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTCITY()) ? clientCreationBean.getClientMasterMFD().getCLIENTCITY()
                            : !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTCOUNTRY()) ? clientCreationBean.getClientMasterMFD().getCLIENTCOUNTRY() : "");
            input_pin.setText(!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTPINCODE()) ? clientCreationBean.getClientMasterMFD().getCLIENTPINCODE() : "");
            input_address.setText(!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTADD1()) && !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTADD2()) &&
                    !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTADD3()) ?
                    clientCreationBean.getClientMasterMFD().getCLIENTADD1() + "\n" + clientCreationBean.getClientMasterMFD().getCLIENTADD2() + "\n" + clientCreationBean.getClientMasterMFD().getCLIENTADD3() :

                    !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTADD1()) && !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTADD2()) ?
                            clientCreationBean.getClientMasterMFD().getCLIENTADD1() + "\n" + clientCreationBean.getClientMasterMFD().getCLIENTADD2() :

                            !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTADD1()) && !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTADD3()) ?
                                    clientCreationBean.getClientMasterMFD().getCLIENTADD1() + "\n" + clientCreationBean.getClientMasterMFD().getCLIENTADD3() :

                                    clientCreationBean.getClientMasterMFD().getCLIENTADD1()
            );
            input_pan.setText(!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTPAN()) ? clientCreationBean.getClientMasterMFD().getCLIENTPAN() : "");
        }

        // Without a PAN, the same field shows the Pekrn value and the label switches to "Pekrn";
        // otherwise the label is "Pan".
        if (clientCreationBean != null && clientCreationBean.getClientMasterMFD() != null && TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTPAN())) {
            input_pan_pekrn_label.setText("Pekrn");
            input_pan.setText(!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getClientPekrn()) ? clientCreationBean.getClientMasterMFD().getClientPekrn() : "");
        } else {
            input_pan_pekrn_label.setText("Pan");
        }

        // The guardian block appears only when a guardian name is present. Its badge shows the
        // incorrect icon when the guardian PAN status is 0.
        if (clientCreationBean != null && clientCreationBean.getClientMasterMFD() != null && !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTFATHERHUSBANDGUARDIAN())) {
            layout_guardian.setVisibility(View.VISIBLE);
            input_guadian_name.setText(clientCreationBean.getClientMasterMFD().getCLIENTFATHERHUSBANDGUARDIAN());
            input_guadian_pan.setText(clientCreationBean.getClientMasterMFD().getCLIENTGUARDIANPAN());

            if (clientCreationBean.getGuardian_pan_status() == 0) {
                guardian_kyc.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_profile_incorrect, 0);
            } else {
                guardian_kyc.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_profile, 0);
            }

        } else {
            layout_guardian.setVisibility(View.GONE);
        }

        // "M" and "F" in any case map to string resources; any other code leaves the field's
        // previous text.
        if (clientCreationBean != null && clientCreationBean.getClientMasterMFD() != null && !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTGENDER())) {
            if (clientCreationBean.getClientMasterMFD().getCLIENTGENDER().equalsIgnoreCase("M")) {
                input_gender.setText(getString(R.string.Male));
            } else if (clientCreationBean.getClientMasterMFD().getCLIENTGENDER().equalsIgnoreCase("F")) {
                input_gender.setText(getString(R.string.Female));
            }

        }

        try {
            // When the first FATCA entry has tax status "03", the UBO gender from that entry
            // replaces the value set above. Other tax statuses keep the client gender.
            if (clientCreationBean != null && clientCreationBean.getClientFatcaReportUpload() != null && clientCreationBean.getClientFatcaReportUpload().size() > 0 &&
                    clientCreationBean.getClientFatcaReportUpload().get(0).getTAXSTATUS() != null && clientCreationBean.getClientFatcaReportUpload()
                    .get(0).getTAXSTATUS().equalsIgnoreCase("03")) {
                if (clientCreationBean.getClientFatcaReportUpload().get(0).getUBOGENDER() != null && clientCreationBean.getClientFatcaReportUpload().get(0).getUBOGENDER().equalsIgnoreCase("M")) {
                    input_gender.setText(getString(R.string.Male));
                } else if (clientCreationBean.getClientFatcaReportUpload().get(0).getUBOGENDER() != null && clientCreationBean.getClientFatcaReportUpload().get(0).getUBOGENDER().equalsIgnoreCase("F")) {
                    input_gender.setText(getString(R.string.Female));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Status 0 marks the first applicant as not verified, in red. Any other value marks them
        // verified in green and hides the eKYC button, matching the eKYC lookup, which only runs
        // for status 0.
        if (clientCreationBean != null && clientCreationBean.getOne_pan_status() == 0) {
            applicant_one_kyc.setText(requireActivity().getResources().getString(R.string.kyc_not_verified));
            applicant_one_kyc.setTextColor(requireActivity().getResources().getColor(R.color.Ralvodex_RedColor_2));
            applicant_one_kyc.setCompoundDrawablesWithIntrinsicBounds(R.drawable.kyc_incorrect, 0, 0, 0);
        } else {
            applicant_one_kyc.setText(requireActivity().getResources().getString(R.string.kyc_verified));
            applicant_one_kyc.setCompoundDrawablesWithIntrinsicBounds(R.drawable.kyc_correct, 0, 0, 0);
            applicant_one_kyc.setTextColor(requireActivity().getResources().getColor(R.color.Ralvodex_GreenColor_1));
            btn_ekyc.setVisibility(View.GONE);
        }

        // With no PAN the badge becomes INVISIBLE, so it keeps its space in the layout.
        if (clientCreationBean != null && clientCreationBean.getClientMasterMFD() != null && TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTPAN())) {
            applicant_one_kyc.setVisibility(View.INVISIBLE);
        } else {
            applicant_one_kyc.setVisibility(View.VISIBLE);
        }

        // Mobile status 1 shows the verified label. Any other value shows the not-verified label,
        // and tapping it sends a resend-OTP request.
        if (clientCreationBean != null && clientCreationBean.getMobile_status() == 1) {
            txt_mobile_status_verified.setVisibility(View.VISIBLE);
            txt_mobile_status_non_verified.setVisibility(View.GONE);
        } else {
            txt_mobile_status_verified.setVisibility(View.GONE);
            txt_mobile_status_non_verified.setVisibility(View.VISIBLE);
        }
        txt_mobile_status_non_verified.setOnClickListener(v -> callResendOtp());

        // The create-family-head row is hidden when a stored parent id exists, is non-empty and
        // differs from this client's code; otherwise it is shown. The parent id comes from the
        // previous client-detail response, because the request for the current one is sent only at
        // the end of this method.
        if (SharedPrefrenceDataMethods.getParentId(mActivity) != null && !clientCreationBean.getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase(SharedPrefrenceDataMethods.getParentId(mActivity))
          &&  !SharedPrefrenceDataMethods.getParentId(mActivity).equalsIgnoreCase("")) {
            ll_root_create_family_head.setVisibility(View.GONE);
        } else {
            ll_root_create_family_head.setVisibility(View.VISIBLE);
            tv_create_family_head.setOnClickListener(v -> {
                // ignore repeated taps within three seconds
                if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                    Utils.showLog("Print", "Prevent");
                } else {
                    Utils.showLog("Print", "Click");
                    mLastClickTime = SystemClock.elapsedRealtime();
                    dialog_CreateFamilyHead();
                }
            });
        }

        // Sent last, so the views are already filled when the response arrives.
        getFamilyMember();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Utils.showLog("Permission_FN ", "callback_called_ok", "", "");
        // Only CALL_REQUEST is handled. A grant calls callPhoneNumber again, which now passes its
        // permission check and dials; a denial shows a toast.
        if (requestCode == CALL_REQUEST) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                   callPhoneNumber();
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.call_permission), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Routes taps from the views that registered this fragment as their listener; the phone
        // row and the icon share one case.
        switch (view.getId()) {
            case R.id.llPhoneNumber:
            case R.id.ivCall:
                callPhoneNumber();
                break;
            case R.id.txt_create_mandate:
                callApiMandateStatus(clientCreationBean);
                break;
            case R.id.btn_ekyc:
                // Opens the KYC onboarding screen for this existing client (client_create is
                // false) with its code, PAN, name, email and mobile, plus the stored sub-broker
                // id.
                Intent intent = new Intent(mActivity, KYCOnboardingActivity.class);
                intent.putExtra("client_code", clientCreationBean.getClientMasterMFD().getCLIENTCODE());
                intent.putExtra("client_create", false);
                intent.putExtra("CODE",SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
                intent.putExtra("client_pan", clientCreationBean.getClientMasterMFD().getCLIENTPAN());
                intent.putExtra("client_full_name", clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1());
                intent.putExtra("client_email", clientCreationBean.getClientMasterMFD().getCLIENTEMAIL());
                intent.putExtra("client_mobile", clientCreationBean.getClientMasterMFD().getCMMOBILE());
                mActivity.startActivity(intent);
                break;
        }
    }

    @Override
    public void itemRemoveFamilyMember(int position, MembersList dataModel) {
        // Called by FamilyMemberAdapter through familyMember_remove; the removal request is sent
        // straight away.
        Utils.showLog("ClientProfileInfoFragment", "itemRemoveFamilyMember -> "+"MemberCode-> " + dataModel.getClientCode());
        RemoveFamilyMemberConfirm(dataModel);
    }

    private void RemoveFamilyMemberConfirm(MembersList dataModel) {

        // Sends a delete for the given member with empty PAN, email and phone, identified only by
        // the member code and this client's code. No prompt is shown before the request, and the
        // result lands in the FamilyHead_Delete branch.
        Utils.showLog("ClientProfileInfoFragment", "RemoveFamilyMemberConfirm -> "+"MemberCode-> " + dataModel.getClientCode());

        strCreateHeader = "Delete";
        AddUpdateClientHeadModel addUpdateClientHeadModel = new AddUpdateClientHeadModel();
        addUpdateClientHeadModel.setMemberPAN("");
        addUpdateClientHeadModel.setMemberEmail("");
        addUpdateClientHeadModel.setMemberPhone("");
        addUpdateClientHeadModel.setMemberCode(String.valueOf(dataModel.getClientCode()));
        addUpdateClientHeadModel.setClientCode(String.valueOf(clientCreationBean.getClientMasterMFD().getCLIENTCODE()));
        addUpdateClientHeadModel.setAction(strCreateHeader);
        // The action has already been copied into the model, so clearing the field here does not
        // change the request.
        strCreateHeader = "";

        String jsonObject = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(addUpdateClientHeadModel);
        Utility.logError("JSON", jsonObject);

        apiCall = ClientProfileInfoFragment.ApiCall.FamilyHead_Delete;
        Utils.showLog("api_AddUpdateClientHead_Delete", "Data-> "+"MemberCode-> " + dataModel.getClientCode()+",       ClientCode-> " + clientCreationBean.getClientMasterMFD().getCLIENTCODE()+",      Action-> "+strCreateHeader);

        executeJsonObjectRequest(true, Request.Method.POST, "https://api.fundsapp.example/api/AddUpdateClientHeadV2", jsonObject);


    }



    private void apiForPanStatus(String pan) {

        // Sends the PAN to the status endpoint through the _Encrypt variant. The result is handled
        // in the PAN_Status branch, which may then ask for the eKYC button label.
        try {
            apiCall = ApiCall.PAN_Status;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("PAN", pan);
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundsapp.example/api/GetEKYCStatus", String.valueOf(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Call Phone number
    private void callPhoneNumber() {
        // From Android 6 on, a missing CALL_PHONE grant triggers a permission request and returns,
        // and the dial then happens from onRequestPermissionsResult. Earlier versions grant it at
        // install, so they dial directly.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_REQUEST);
                    return;
                }
            }


            // Places a direct ACTION_CALL to the mobile as stored in the bean, without the "+91 "
            // display prefix.
            String mobile = clientCreationBean.getClientMasterMFD().getCMMOBILE();

            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + mobile));

            startActivity(callIntent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callApiMandateStatus(ClientCreationBean clientCreationBean) {
        // Builds the mandate request from the client's account number and IFSC code. The stored
        // sub-broker id is used as creator, modifier and sub-broker code, and the reply's message
        // is shown by the Mandate branch.
        String json = null;
        MandateStatus status = new MandateStatus();

        status.setCLIENTCODE(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
        status.setCLIENTACCNO1(clientCreationBean.getClientMasterMFD().getCLIENTACCNO1());
        status.setCLIENTNEFTIFSCCODE1(clientCreationBean.getClientMasterMFD().getCLIENTNEFTIFSCCODE1());
        status.setCreatedBy(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
        // The created and modified dates both take the current time.
        status.setModifiedDate(Utility.getCurrentDateTime());
        status.setCreatedDate(Utility.getCurrentDateTime());
        status.setModifiedBy(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
        status.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
        status.setUmsId(clientCreationBean.getClientMasterMFD().getUmsId());
        status.setIP("");

        apiCall = ApiCall.Mandate;

        json = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(status);
        Utility.logError("JSON", json);

        Utils.showLog("ClientProfileInfoFragment","GETCLIENTMANDATESTATUS_URL-> https://api.fundsapp.example/api/GenerateClientMandate,     Data-> "+json);

        executeJsonObjectRequest(Request.Method.POST, "https://api.fundsapp.example/api/GenerateClientMandate", json);
    }


     private void callResendOtp() {
        // Requests a new OTP for the client's email and mobile; the Verify_otp branch opens the
        // OTP screen when the reply carries an OTP id.
        String json = null;
        ReSendOTP status = new ReSendOTP();
        status.setEmialId(clientCreationBean.getClientMasterMFD().getCLIENTEMAIL());
        status.setMobileNumber(clientCreationBean.getClientMasterMFD().getCMMOBILE());
        status.setOtpType("SelfCreation");
        status.setAmount("");
        status.setSchemename("");
        status.setClient_Code(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
        status.setLanguageId("1");
        // An empty stored sub-broker id is sent as recipient code "0".
        if (!TextUtils.isEmpty(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity))) {
            status.setRecipient_Code(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
        } else {
            status.setRecipient_Code("0");
        }

        json = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(status);
        Utility.logError("JSON", json);

        apiCall = ApiCall.Verify_otp;

        executeJsonObjectRequest(true, Request.Method.POST, "https://api.fundsapp.example/api/ResendOTP", json);
    }

    private void dialog_CreateFamilyHead() {

        // Builds and shows the add-family-head dialog; its send button starts the member lookup
        // handled in the CHECK_MEMBER_PRESENT branch. The dialog's views are kept in fields
        // because api_AddUpdateClientHead later reads the entered values from them.
        dialog_createFamilyHead = new Dialog(getActivity());
        dialog_createFamilyHead.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_createFamilyHead.setContentView(R.layout.dialog_add_family_head);
        // Back presses and outside taps do not cancel it this way; dismissal goes through the
        // close control's exit animation.
        dialog_createFamilyHead.setCancelable(false);
        dialog_createFamilyHead.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ll_container_add_family_head = (LinearLayout) dialog_createFamilyHead.findViewById(R.id.ll_container_add_family_head);
        ll_container_add_family_head_otp = (LinearLayout) dialog_createFamilyHead.findViewById(R.id.ll_container_add_family_head_otp);
        rl_root_dialog_add_family_head = (RelativeLayout) dialog_createFamilyHead.findViewById(R.id.rl_root_dialog_add_family_head);
        tv_close_dialog_add_family_head = (TextView) dialog_createFamilyHead.findViewById(R.id.tv_close_dialog_add_family_head);
        tv_create_family_head_sendotp = (TextView) dialog_createFamilyHead.findViewById(R.id.tv_create_family_head_sendotp);
        tv_create_family_head_sendotp_success = (TextView) dialog_createFamilyHead.findViewById(R.id.tv_create_family_head_sendotp_success);
        tv_add_family_head_resendotp = (TextView) dialog_createFamilyHead.findViewById(R.id.tv_add_family_head_resendotp);
        edt_add_family_head_pan = (EditText) dialog_createFamilyHead.findViewById(R.id.edt_add_family_head_pan);
        edt_add_family_head_email = (EditText) dialog_createFamilyHead.findViewById(R.id.edt_add_family_head_email);
        edt_add_family_head_mobile = (EditText) dialog_createFamilyHead.findViewById(R.id.edt_add_family_head_mobile);
        edt_add_family_head_otp = (EditText) dialog_createFamilyHead.findViewById(R.id.edt_add_family_head_otp);

        rl_root_dialog_add_family_head.setVisibility(View.VISIBLE);
        dialog_createFamilyHead.show();
        // The full-screen size is applied after show.
        dialog_createFamilyHead.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        Utils_Functions.dialogBackClick(dialog_createFamilyHead);

        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.dialog_in);
        // Input is disabled while the entry animation plays and enabled again at its end; the
        // three entry fields are re-enabled explicitly.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Utils.showLog("main_container ", "up anim Start");
                Utils_Functions.enableDisableViewGroup(rl_root_dialog_add_family_head, false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Utils.showLog("main_container ", "up anim End");
                Utils_Functions.enableDisableViewGroup(rl_root_dialog_add_family_head, true);
                edt_add_family_head_pan.setEnabled(true);
                edt_add_family_head_pan.setClickable(true);
                edt_add_family_head_email.setEnabled(true);
                edt_add_family_head_email.setClickable(true);
                edt_add_family_head_mobile.setEnabled(true);
                edt_add_family_head_mobile.setClickable(true);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ll_container_add_family_head.startAnimation(animation);

        // Set to "Insert" when the dialog opens, but the send handler clears it and sends an empty
        // action to the lookup.
        strCreateHeader = "Insert";

        // Close plays the exit animation and dismisses only when it ends, after restoring the send
        // button label and re-enabling the fields.
        tv_close_dialog_add_family_head.setOnClickListener(v -> {

            Animation animation1 = AnimationUtils.loadAnimation(getActivity(), R.anim.dialog_out);
            animation1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Utils.showLog("main_container ", "up anim Start");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_add_family_head, false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Utils.showLog("main_container ", "up anim End");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_add_family_head, true);
                    tv_create_family_head_sendotp.setText("SEND OTP");
                    edt_add_family_head_pan.setClickable(true);
                    edt_add_family_head_pan.setEnabled(true);
                    edt_add_family_head_email.setClickable(true);
                    edt_add_family_head_email.setEnabled(true);
                    edt_add_family_head_mobile.setClickable(true);
                    edt_add_family_head_mobile.setEnabled(true);
                    dialog_createFamilyHead.dismiss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            ll_container_add_family_head.startAnimation(animation1);

        });

        tv_create_family_head_sendotp.setOnClickListener(v -> {
            Utils.showLog("CreateHeader", "SendOTP_data-> "+"PAN->"+edt_add_family_head_pan.getText().toString()+",   Email-> "+edt_add_family_head_email.getText().toString()+",     Mobile-> "+edt_add_family_head_mobile.getText().toString()+",     ClientCode-> "+clientCreationBean.getClientMasterMFD().getCLIENTCODE()+",    Action ->"+strCreateHeader);

            // At least one of PAN, email or mobile must be entered; if all three are empty, a
            // toast is shown and nothing is sent.
            if (TextUtils.isEmpty(edt_add_family_head_pan.getText().toString()) && TextUtils.isEmpty(edt_add_family_head_email.getText().toString()) &&
                    TextUtils.isEmpty(edt_add_family_head_mobile.getText().toString())) {
                Utils.showToast_Short(getActivity(), "Please enter any one of the information");
            } else {
                AddUpdateClientHeadModel addUpdateClientHeadModel = new AddUpdateClientHeadModel();
                addUpdateClientHeadModel.setMemberPAN(edt_add_family_head_pan.getText().toString());
                addUpdateClientHeadModel.setMemberEmail(edt_add_family_head_email.getText().toString());
                addUpdateClientHeadModel.setMemberPhone(edt_add_family_head_mobile.getText().toString());
                addUpdateClientHeadModel.setClientCode(String.valueOf(clientCreationBean.getClientMasterMFD().getCLIENTCODE()));
                strCreateHeader="";
                addUpdateClientHeadModel.setAction("");

                String jsonObject = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(addUpdateClientHeadModel);
                Utility.logError("JSON", jsonObject);

                // The lookup reply is parsed in CHECK_MEMBER_PRESENT, which either adds the single
                // match directly or opens the chooser.
                apiCall = ApiCall.CHECK_MEMBER_PRESENT;
                Utils.showLog(ClientProfileInfoFragmentData, "Click_CreateFamilyHead_URL-> https://api.fundsapp.example/api/CheckMemeberPresentOrNot,       Data-> "+jsonObject);
                executeJsonObjectRequest(true, Request.Method.POST, "https://api.fundsapp.example/api/CheckMemeberPresentOrNot", jsonObject);

            }
        });


    }



    private void api_AddUpdateClientHead() {

        // Sends the add request with the values still in the dialog fields, strClientCode as
        // member code and action "Insert". The add dialog must have been created first, since its
        // fields are read here, and the result lands in FamilyHead_AddUpdate.
        strCreateHeader = "Insert";
        AddUpdateClientHeadModel addUpdateClientHeadModel = new AddUpdateClientHeadModel();
        addUpdateClientHeadModel.setMemberPAN(edt_add_family_head_pan.getText().toString());
        addUpdateClientHeadModel.setMemberEmail(edt_add_family_head_email.getText().toString());
        addUpdateClientHeadModel.setMemberPhone(edt_add_family_head_mobile.getText().toString());
        addUpdateClientHeadModel.setMemberCode(strClientCode);
        addUpdateClientHeadModel.setClientCode(String.valueOf(clientCreationBean.getClientMasterMFD().getCLIENTCODE()));
        addUpdateClientHeadModel.setAction(strCreateHeader);

        String jsonObject = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(addUpdateClientHeadModel);
        Utility.logError("JSON", jsonObject);

        apiCall = ApiCall.FamilyHead_AddUpdate;
        Utils.showLog("api_AddUpdateClientHead", "Data-> "+"PAN-> "+edt_add_family_head_pan.getText().toString()+",       Email-> "+edt_add_family_head_email.getText().toString()+",      PHONE-> "+edt_add_family_head_mobile.getText().toString());
        executeJsonObjectRequest(true, Request.Method.POST, "https://api.fundsapp.example/api/AddUpdateClientHeadV2", jsonObject);

        // Simulates a tap on close, so the dialog animates out and is dismissed after the request
        // has been sent.
        tv_close_dialog_add_family_head.performClick();

    }

    private void dialog_CheckMembrList(List<OtpDetail> getOtpDetails) {

        // Shows a chooser of the lookup's matches; a row tap reaches itemCheckFamilyMember through
        // checkFamilyMemberClick.
        dialog_MemberList = new Dialog(getActivity());
        dialog_MemberList.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_MemberList.setContentView(R.layout.dialog_checkfamilymember_list);
        dialog_MemberList.setCancelable(false);
        dialog_MemberList.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        tv_close_dialog_checkfamilymember = (TextView) dialog_MemberList.findViewById(R.id.tv_close_dialog_checkfamilymember);
        rl_root_dialog_checkfamilymember = (RelativeLayout) dialog_MemberList.findViewById(R.id.rl_root_dialog_checkfamilymember);
        ll_container_checkfamilymember = (LinearLayout) dialog_MemberList.findViewById(R.id.ll_container_checkfamilymember);
        rv_family_memberlist = (RecyclerView) dialog_MemberList.findViewById(R.id.rv_family_memberlist);

        checkFamilyMember_adapter = new CheckFamilyMember_Adapter(getActivity(),checkFamilyMemberClick,getOtpDetails);
        // Reassigns the shared layout manager field; the family member list keeps the instance it
        // was given.
        linearLayoutManager = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false );
        rv_family_memberlist.setLayoutManager(linearLayoutManager);
        rv_family_memberlist.setHasFixedSize(false);
        rv_family_memberlist.setNestedScrollingEnabled(false);
        rv_family_memberlist.setAdapter(checkFamilyMember_adapter);

        rl_root_dialog_checkfamilymember.setVisibility(View.VISIBLE);
        dialog_MemberList.show();

        // Input is disabled while the dialog animates in, as in the add dialog.
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.dialog_in);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Utils.showLog("main_container ", "up anim Start");
                Utils_Functions.enableDisableViewGroup(rl_root_dialog_checkfamilymember, false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Utils.showLog("main_container ", "up anim End");
                Utils_Functions.enableDisableViewGroup(rl_root_dialog_checkfamilymember, true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ll_container_checkfamilymember.startAnimation(animation);

        // Closing animates out and dismisses without adding anyone.
        tv_close_dialog_checkfamilymember.setOnClickListener(v -> {

            Animation animation1 = AnimationUtils.loadAnimation(getActivity(), R.anim.dialog_out);
            animation1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Utils.showLog("main_container ", "up anim Start");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_checkfamilymember, false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Utils.showLog("main_container ", "up anim End");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_checkfamilymember, true);

                    dialog_MemberList.dismiss();

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            ll_container_checkfamilymember.startAnimation(animation1);

        });
    }

    @Override
    public void itemCheckFamilyMember(int position, OtpDetail item_otpDetail) {
        // Called by the chooser adapter. A member without a mobile is rejected with a toast, and
        // the chooser stays open.
        Utils.showLog(ClientProfileInfoFragmentData, "itemCheckFamilyMember-> Pos-> "+position+",     item_otpDetail-> MobileNumber-> "+item_otpDetail.getMobile());


        if (!TextUtils.isEmpty(item_otpDetail.getMobile())){
            Animation animation1 = AnimationUtils.loadAnimation(getActivity(), R.anim.dialog_out);
            animation1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Utils.showLog("main_container ", "up anim Start");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_checkfamilymember, false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Utils.showLog("main_container ", "up anim End");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_checkfamilymember, true);

                    // Dismisses the chooser, stores the selection and sends the add request.
                    // strClientCode must be set before api_AddUpdateClientHead reads it as the
                    // member code.
                    dialog_MemberList.dismiss();
                    strClientCode = item_otpDetail.getClientCode();
                    strEmail = item_otpDetail.getEmail();
                    strMobile = item_otpDetail.getMobile();
                    strName = item_otpDetail.getName();
                    api_AddUpdateClientHead();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            ll_container_checkfamilymember.startAnimation(animation1);
        }else{
            Utils.showToast_Long(getActivity(),"Mobile Number not found");
        }

    }


    private void getEkycButtonInfo(String clientCode) {


        // Asks for the eKYC button label for the client code; the EKYC_BUTTON_NAME branch shows
        // the button with that label or hides it.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("ClientCode", clientCode);
            Utils.showLog("KYCSteps_", " Request ---> " + jsonObject.toString());
            apiCall = ApiCall.EKYC_BUTTON_NAME;
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundsapp.example/api/GetEKYCButtonName", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
