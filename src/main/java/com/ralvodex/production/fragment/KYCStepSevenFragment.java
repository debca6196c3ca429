/*
 * Runs the last KYC screen. The user picks a communication mode and accepts the terms, then a
 * chain of encrypted POST calls runs: it builds a contract PDF, opens an Aadhaar e-sign page in a
 * web dialog, fetches and shows the signed PDF, runs verification and saves the eKYC client data.
 * Each request sets the shared CLIENTType before sending, and onSuccessResponse reads it to learn
 * which step answered and which call comes next. The e-sign chain runs createPdf, then
 * createEsignUrl with the returned combined PDF, then the web dialog, then getEsignData.
 * nextEvent, with the terms box ticked, runs verification and then the save. Each request builder
 * works out the client and creator codes from the stored login role, and a closing success or
 * failure dialog sends the user to the dashboard.
 */
package com.ralvodex.production.fragment;

import com.android.volley.Request;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.DashBoardActivity;
import com.ralvodex.production.activity.KYCActivity;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.CreateContractPDFUrlInputdata;
import com.ralvodex.production.model.CreateContractPDFUrlRequest;
import com.ralvodex.production.model.DeviceInfo;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.EkycProfileManager;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.ExecuteVerificationEngineInputData;
import com.ralvodex.production.model.ExecuteVerificationEngineRequest;
import com.ralvodex.production.model.GenerateAadharEsignRequest;
import com.ralvodex.production.model.GetClientDetail.ClientMasterMFD;
import com.ralvodex.production.model.SaveAadhaarEsignSignedPDFInputdata;
import com.ralvodex.production.model.SaveAadhaarEsignSignedPDFRequest;
import com.ralvodex.production.model.SaveEkycClientDataModel;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.User;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialog;

import com.google.gson.GsonBuilder;

import java.util.List;

import org.json.JSONObject;

public class KYCStepSevenFragment extends ValidationBaseFragment {

    /**
     * Step tags for the request in flight. onSuccessResponse has branches only for
     * CREATE_CONTRACT_PDF, CREATE_AADHAR_ESIGN_URL, SAVE_AADHAR_ESIGN, VERIFICATION_ENGINE and
     * SAVE_EKYC_CLIENT_DATA. A reply that arrives under any other value, including the initial
     * ACCOUNT_CLIENT_NEW, is only logged.
     */
    public enum AccountClientExist {
        ACCOUNT_CLIENT_EXIST, ACCOUNT_CLIENT_NEW, CREATE_CONTRACT_PDF, CREATE_AADHAR_ESIGN_URL, SAVE_AADHAR_ESIGN, VERIFICATION_ENGINE, SAVE_EKYC_CLIENT_DATA
    }

    /**
     * Set from the root view in onActivityCreated just before init runs. The order matters because
     * init can fire the email toggle handler, and that handler resolves colours through this
     * context.
     */
    private Context context;
    /**
     * Read from SchemeListManager when the fragment object is constructed, not when its view is
     * created.
     */
    List<Scheme> selectedSchemeList = SchemeListManager.getSelectedSchemeList();
    boolean isKYCSelected = false;
    @BindView(R.id.ll_buttons)
    LinearLayout llButtons;
    /**
     * Communication mode code: "E" for email, "P" for physical. init sets it from the client
     * record, and the email toggle handler sets it back to "E".
     */
    private String strCLIENTCOMMMODE = "E";
    String strCommunicationType = "Email";
    /**
     * Shared step marker. Each request builder overwrites it just before sending, and the response
     * handler trusts it, so only one request may be in flight at a time. A reply that arrives
     * after a newer request was sent would be routed to the newer step.
     */
    public AccountClientExist CLIENTType = AccountClientExist.ACCOUNT_CLIENT_NEW;
    /**
     * Shared by showNSDLWeb and showNeedHelpDialog. Each replaces it with a new spinner, and both
     * web clients dismiss whatever instance the field holds when a page finishes.
     */
    ProgressDialog progressDialog;
    /**
     * Kept as a field so MyWebViewClientNSDL can close the e-sign dialog when the completion URL
     * finishes loading.
     */
    Dialog nsdlDialog;
    @BindView(R.id.ll_create_contract_pdf)
    LinearLayout llCreateContractPdf;
    @BindView(R.id.btn_toggle_email)
    public TextView btn_toggle_email;
    @BindView(R.id.customRobotoRegularTextView5)
    public CustomRobotoRegularTextView customRobotoRegularTextView5;
    @BindView(R.id.btn__next)
    public CardView btn__next;
    @BindView(R.id.btn_toggle_physical)
    public TextView btn_toggle_physical;
    @BindView(R.id.btn_back)
    public CustomRobotoLightTextView btn_back;
    @BindView(R.id.check_tems_condition)
    public CheckBox check_tems_condition;

    private String nsdlUrl = "";

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Inflates without attaching to the container, because the fragment manager adds the returned
     * view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_kyc_step_seven, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        if (view != null) {
            ButterKnife.bind(this, view);
        }
        if (view != null) {
            // Taken from the view rather than mActivity; if the view were null, context would stay
            // null and the toggle colouring would fail.
            context = view.getContext();
        }
        init();
        // Builds a VM policy with no checks enabled and installs it for the whole process,
        // replacing any VM-level StrictMode checks set earlier anywhere in the app.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
    }


    private void init() {
        // Mirrors the saved mode on the toggles. performClick fires the bound click handler, so
        // for "E" btn_toggle_email runs and recolours both toggles. A mode other than "E" or "P"
        // keeps the default "E" and clicks nothing. The host must be a KYCActivity, and
        // getCLIENTCOMMMODE must not return null, because equalsIgnoreCase is called on it
        // directly.
        if (((KYCActivity) mActivity).clientMasterMFD.getCLIENTCOMMMODE().equalsIgnoreCase("E")) {
            strCLIENTCOMMMODE = "E";
            if (btn_toggle_email != null) {
                btn_toggle_email.performClick();
            }
            Utils.showLog("CommunicationMode", "GetMode-> " + strCLIENTCOMMMODE);
        } else if (((KYCActivity) mActivity).clientMasterMFD.getCLIENTCOMMMODE().equalsIgnoreCase("P")) {
            strCLIENTCOMMMODE = "P";
            if (btn_toggle_physical != null) {
                btn_toggle_physical.performClick();
            }
            Utils.showLog("StepfiveAccountCreationFragment", "CommunicationMode_GetMode-> Null so set defaul Value" + strCLIENTCOMMMODE);
        }

        if (customRobotoRegularTextView5 != null) {
            // The help link opens the terms page dialog.
            customRobotoRegularTextView5.setOnClickListener(view -> {
                showNeedHelpDialog();
            });
        }
        if (check_tems_condition != null) {
            // Copies the checked state into the selected state, so any selected-state styling
            // follows the tick. validationCheck reads isChecked, not this.
            check_tems_condition.setOnCheckedChangeListener((compoundButton, b) -> {
                if (compoundButton.isChecked()) {
                    check_tems_condition.setSelected(true);
                } else {
                    check_tems_condition.setSelected(false);
                }
            });
        }
        // Runs last, after the listeners are set, and decides from stored step flags whether the
        // action buttons appear on entry.
        setStepInfoData();
    }

    public void setKYCSelected(boolean KYCSelected) {
        isKYCSelected = KYCSelected;
    }

    /*
    btn_toggle
     */
    @OnClick(R.id.btn_toggle_email)
    public void btn_toggle_email() {
        // Marks email as the chosen mode. The email toggle gets the left green background with
        // white text, the physical toggle gets the right grey background with black text, and the
        // mode code becomes "E". It relies on context, so it must not run before onActivityCreated
        // sets it.
        strCommunicationType = "Email";

        if (btn_toggle_email != null)
            btn_toggle_email.setBackgroundResource(R.drawable.bg_toggle_email_physical_left_green);
        if (btn_toggle_email != null) {
            btn_toggle_email.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
        }
        if (btn_toggle_physical != null) {
            btn_toggle_physical.setBackgroundResource(R.drawable.bg_toggle_email_physical_right_grey);
        }
        if (btn_toggle_physical != null) {
            btn_toggle_physical.setTextColor(ContextCompat.getColor(context, R.color.color_000000));
        }
        strCLIENTCOMMMODE = "E";
        Utils.showLog("CommunicationMode", "Mode-> " + strCLIENTCOMMMODE, "", "");
    }


    @Override
    public void onSuccessResponse(JSONObject jsonObject) {
        super.onSuccessResponse(jsonObject);
        Utils.showLog("KYCStepSevenFragment", "onSuccessResponse-> " + jsonObject.toString());
        // Contract PDF built. Its "combinedPdf" value becomes the input file of the e-sign URL
        // request. Any status other than 200 ends the chain here without a message.
        if (CLIENTType == AccountClientExist.CREATE_CONTRACT_PDF) {
            try {
                JSONObject response = new JSONObject(jsonObject.toString());
                JSONObject resp = response.getJSONObject("response");
                System.out.println("resp" + resp);
                int status = resp.getInt("status_code");
                if (status == 200) {
                    JSONObject objectResponse = response.getJSONObject("ObjectResponse");
                    generateAadharEsignUrl(objectResponse.getString("combinedPdf"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (CLIENTType == AccountClientExist.CREATE_AADHAR_ESIGN_URL) {
            try {
                JSONObject response = new JSONObject(jsonObject.toString());
                JSONObject resp = response.getJSONObject("response");
                System.out.println("resp" + resp);
                int status = resp.getInt("status_code");
                if (status == 200) {
                    JSONObject objectResponse = response.getJSONObject("ObjectResponse");
                    showNSDLWeb(objectResponse.getString("AdharEsignURL"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CLIENTType == AccountClientExist.SAVE_AADHAR_ESIGN) {
            try {
                JSONObject response = new JSONObject(jsonObject.toString());
                JSONObject resp = response.getJSONObject("response");
                System.out.println("resp" + resp);
                int status = resp.getInt("status_code");
                if (status == 200) {
                    JSONObject objectResponse = response.getJSONObject("ObjectResponse");
                    JSONObject object = objectResponse.getJSONObject("Object");
                    JSONObject result = object.getJSONObject("result");
                    showPdf(result.getString("esignedFile"), mActivity.getResources().getString(R.string.save_aadhar_esign_signed_pdf));

                    // The action buttons appear only after the signed PDF is shown, so the user
                    // can go on to verification only once e-sign succeeded in this session or the
                    // stored step flags already allowed it.
                    if (llButtons != null)
                        llButtons.setVisibility(View.VISIBLE);
                    if (btn__next != null)
                        btn__next.setVisibility(View.VISIBLE);
                } else {
                    // The failure dialog shows the server "message" under the generic eKYC failure
                    // text. If that key is absent, the inner catch shows the generic text alone.
                    // Either way, confirming the dialog leaves for the dashboard.
                    try {
                        String message = resp.getString("message");
                        failureDialog(mActivity, mActivity, mActivity.getResources().getString(R.string.FAILED), mActivity.getResources().getString(R.string.ekyc_failed) + "\n" + message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        failureDialog(mActivity, mActivity, mActivity.getResources().getString(R.string.FAILED), mActivity.getResources().getString(R.string.ekyc_failed));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CLIENTType == AccountClientExist.VERIFICATION_ENGINE) {
            try {
                JSONObject response = new JSONObject(jsonObject.toString());
                JSONObject resp = response.getJSONObject("response");
                System.out.println("resp" + resp);
                int status = resp.getInt("status_code");
                if (status == 200) {
                    saveekycClientData();
                } else {
                    try {
                        String message = resp.getString("message");
                        failureDialog(mActivity, mActivity, mActivity.getResources().getString(R.string.FAILED), mActivity.getResources().getString(R.string.ekyc_failed) + "\n" + message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        failureDialog(mActivity, mActivity, mActivity.getResources().getString(R.string.FAILED), mActivity.getResources().getString(R.string.ekyc_failed));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CLIENTType == AccountClientExist.SAVE_EKYC_CLIENT_DATA) {
            try {
                JSONObject response = new JSONObject(jsonObject.toString());
                JSONObject resp = response.getJSONObject("response");
                System.out.println("resp" + resp);
                int status = resp.getInt("status_code");
                if (status == 200) {
                    successDialog(mActivity, mActivity, mActivity.getResources().getString(R.string.SUCCESS), response.getString("Message"));
                    try {
                        // Passes the client record's name, email and mobile, plus
                        // saveKYCClientCode (set by saveekycClientData just before this request),
                        // to the user-setup call in Utils. Any exception there is caught, so the
                        // success dialog still stands.
                        if (EditProfileManager.getClientCreationBean() != null) {
                            if (EditProfileManager.getClientCreationBean().getClientMasterMFD() != null) {
                                ClientMasterMFD clientMasterMFD = EditProfileManager.getClientCreationBean().getClientMasterMFD();
                                Utils.newUserSetupCleverTap(clientMasterMFD.getCLIENTAPPNAME1(), saveKYCClientCode, clientMasterMFD.getCLIENTEMAIL(), clientMasterMFD.getCMMOBILE(), SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A save that does not return 200 shows only a validation dialog and leaves
                    // the user on this screen.
                    Utility.showDialogValidation(mActivity, resp.getString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only delegates. A failed request therefore leaves CLIENTType on the step that failed.
     */
    @Override
    public void onErrorResponse(ErrorResponse errorResponse) {
        super.onErrorResponse(errorResponse);
    }

    /*
    CreateContractPDF
     */
    @OnClick(R.id.btn__next)
    public void CreateContractApi() {
        // Starts the e-sign chain and is bound to the same next button as nextEvent. The login
        // role decides the codes. Roles 3 and 4 use the stored sub-broker id as creator, role 2
        // uses the stored RM code, and any other role uses the stored client code for both.
        // Example: role 2 with no client record in EditProfileManager sends the RM code as creator
        // and KYCActivity.client_Code as client.
        String RM_Code = "";
        String GetClientCode = "";
        // Writes the role into the global Constants.GETLOGINROLE, so other code that reads it sees
        // the value from the last request built here.
        Constants.GETLOGINROLE = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        if (Constants.GETLOGINROLE == 3 || Constants.GETLOGINROLE == 4) {
            RM_Code = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);

            // For roles 2 to 4, the client code comes from the edit-profile client record only
            // when the bean, the record and its code are all non-null. Otherwise it falls back to
            // KYCActivity.client_Code.
            if (EditProfileManager.getClientCreationBean() != null
                    && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null
                    && EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null) {
                GetClientCode = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
            } else {
                GetClientCode = KYCActivity.client_Code;
            }
        } else if (Constants.GETLOGINROLE == 2) {
            RM_Code = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);
            if (EditProfileManager.getClientCreationBean() != null
                    && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null
                    && EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null) {
                GetClientCode = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
            } else {
                GetClientCode = KYCActivity.client_Code;
            }
        } else {
            RM_Code = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            // For the other roles, a null or empty stored client code falls back to
            // KYCActivity.client_Code. The creator code above has no such fallback and may stay
            // null or empty.
            GetClientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity) != null
                    && !TextUtils.isEmpty(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity)) ?
                    SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity) :
                    KYCActivity.client_Code;
        }
        // Carries the client code, the PAN from KYCActivity, and input data that asks the "esign"
        // service for task "createPdf" with an empty type.
        CreateContractPDFUrlRequest createContractPDFRequest = new CreateContractPDFUrlRequest();
        createContractPDFRequest.setClientCode(GetClientCode);
        createContractPDFRequest.setPAN(KYCActivity.pan);
        CreateContractPDFUrlInputdata inputdata = new CreateContractPDFUrlInputdata();
        inputdata.setService("esign");
        inputdata.setType("");
        inputdata.setTask("createPdf");
        createContractPDFRequest.setInputdata(inputdata);

        // Audit block, built the same way in every request here. One code fills both created-by
        // and modified-by, the two dates come from separate clock reads, and the IP address is
        // sent empty.
        User user = new User();
        user.setCreatedByRole(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
        user.setCreatedBy(RM_Code);
        user.setModifiedBy(RM_Code);
        user.setCreatedDate(Utility.getCurrentDateTimeInMiliseconds_KYC());
        user.setModifiedDate(Utility.getCurrentDateTimeInMiliseconds_KYC());
        user.setIPAddress("");
        user.setDeviceInfo(Utility.getDeviceInfo(mActivity));
        createContractPDFRequest.setUser(user);

        // Set before sending so the reply reaches the contract PDF branch.
        CLIENTType = AccountClientExist.CREATE_CONTRACT_PDF;
        // Only model fields marked with Gson's @Expose are serialised. A field added to a request
        // model without that annotation is left out of the body without any error.
        String input = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(createContractPDFRequest);
        Utils.showLog("createContractPDFUrl", " Request ---> " + input);
        executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.investapp.example/api/CreateContractPDFUrl", input);
    }

    /**
     * Second step, called only from the contract PDF branch with the returned "combinedPdf" value.
     * It resolves the codes the same way as CreateContractApi.
     */
    private void generateAadharEsignUrl(String esignURl) {
        String RM_Code = "";
        String GetClientCode = "";
        Constants.GETLOGINROLE = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        if (Constants.GETLOGINROLE == 3 || Constants.GETLOGINROLE == 4) {
            RM_Code = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
            if (EditProfileManager.getClientCreationBean() != null
                    && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null
                    && EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null) {
                GetClientCode = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
            } else {
                GetClientCode = KYCActivity.client_Code;
            }
        } else if (Constants.GETLOGINROLE == 2) {
            RM_Code = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);

            if (EditProfileManager.getClientCreationBean() != null
                    && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null
                    && EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null) {
                GetClientCode = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
            } else {
                GetClientCode = KYCActivity.client_Code;
            }
        } else {
            RM_Code = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            GetClientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity) != null
                    && !TextUtils.isEmpty(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity)) ?
                    SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity) :
                    KYCActivity.client_Code;
        }

        GenerateAadharEsignRequest generateAadharEsignRequest = new GenerateAadharEsignRequest();
        generateAadharEsignRequest.setClientCode(GetClientCode);
        generateAadharEsignRequest.setPAN(KYCActivity.pan);
        GenerateAadharEsignRequest.Inputdata inputdata = new GenerateAadharEsignRequest.Inputdata();
        inputdata.setService("esign");
        inputdata.setTask("createEsignUrl");
        inputdata.setType("");

        // Asks for an "aadhaaresign" signing URL for that file, with an empty redirect URL.
        GenerateAadharEsignRequest.Data data = new GenerateAadharEsignRequest.Data();
        data.setInputFile(esignURl);
        data.setRedirectUrl("");
        data.setSignatureType("aadhaaresign");
        inputdata.setData(data);
        generateAadharEsignRequest.setInputdata(inputdata);

        User user = new User();
        user.setCreatedByRole(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
        user.setCreatedBy(RM_Code);
        user.setModifiedBy(RM_Code);
        user.setCreatedDate(Utility.getCurrentDateTimeInMiliseconds_KYC());
        user.setModifiedDate(Utility.getCurrentDateTimeInMiliseconds_KYC());
        user.setIPAddress("");
        user.setDeviceInfo(Utility.getDeviceInfo(mActivity));
        generateAadharEsignRequest.setUser(user);

        // Routes the reply to the branch that opens the returned URL in the web dialog.
        CLIENTType = AccountClientExist.CREATE_AADHAR_ESIGN_URL;
        String input = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(generateAadharEsignRequest);
        Utils.showLog("executeVerificationEngine", " Request ---> " + input);
        executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.investapp.example/api/AdharEsignURL", input);
    }

    private void showNSDLWeb(String url) {
        // Opens the e-sign page full screen in the terms layout. The dialog is shown before its
        // window attributes are changed.
        nsdlDialog = new Dialog(mActivity);
        nsdlDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        nsdlDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        nsdlDialog.setContentView(R.layout.dialog_t_c);
        nsdlDialog.show();

        progressDialog = new ProgressDialog(mActivity);
        WebViewClient webViewClient = new MyWebViewClientNSDL();

        // Copies the current window attributes and changes only width and height to MATCH_PARENT,
        // so the dialog fills the screen and keeps its other attributes.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(nsdlDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        nsdlDialog.getWindow().setAttributes(lp);
        WebView webView_need_help = (WebView) nsdlDialog.findViewById(R.id.webView_need_help);
        TextView txt_cancel = (TextView) nsdlDialog.findViewById(R.id.txt_cancel);
        TextView btn_ok = (TextView) nsdlDialog.findViewById(R.id.btn_ok);
        RelativeLayout layout_close = nsdlDialog.findViewById(R.id.layout_close);
        LinearLayout layout_ok = nsdlDialog.findViewById(R.id.layout_ok);
        // Hides the close and OK rows, so the layout's own close controls are not offered on the
        // e-sign page.
        layout_close.setVisibility(View.GONE);
        layout_ok.setVisibility(View.GONE);
        // A freshly built ProgressDialog is not showing, so this always shows it. It cannot be
        // cancelled by the user, so it stays until the web client dismisses it on a finished page.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(mActivity.getString(R.string.txt_Please_wait) + "...");
            progressDialog.setCancelable(false);
        }
        webView_need_help.setWebViewClient(webViewClient);
        webView_need_help.setWebChromeClient(new WebChromeClient());
        // Page settings: a fixed "Android" user agent, JavaScript and DOM storage on, and no
        // cache, so each open fetches the page fresh.
        webView_need_help.getSettings().setUserAgentString("Android");
        webView_need_help.getSettings().setJavaScriptEnabled(true);
        webView_need_help.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView_need_help.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView_need_help.getSettings().setDomStorageEnabled(true);
        // KitKat and later draw the page on a hardware layer; older versions use a software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView_need_help.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView_need_help.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        webView_need_help.loadUrl(url);

        // Cancel and OK both close the dialog and fetch the signed PDF. Leaving the page by either
        // button still asks the server for the e-sign result.
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nsdlDialog.dismiss();
                saveAadhaarEsignSignedPDFApi();
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nsdlDialog.dismiss();
                saveAadhaarEsignSignedPDFApi();
            }
        });

    }

    /**
     * Closes the e-sign spinner on every finished load and watches for completion. Each finished
     * load whose URL contains "nsdl-complete" sends the signed-PDF request and closes nsdlDialog.
     * Navigation is left to the default handling.
     */
    public class MyWebViewClientNSDL extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            System.out.println("url" + url);
            if (url.contains("nsdl-complete")){
                saveAadhaarEsignSignedPDFApi();
                nsdlDialog.dismiss();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Third step. It resolves the codes as CreateContractApi does and asks the "esign" service for
     * task "getEsignData". The body carries only the client code, PAN and audit block, with no
     * file reference.
     */
    private void saveAadhaarEsignSignedPDFApi() {
        String RM_Code = "";
        String GetClientCode = "";
        Constants.GETLOGINROLE = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);

        if (Constants.GETLOGINROLE == 3 || Constants.GETLOGINROLE == 4) {
            RM_Code = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
            if (EditProfileManager.getClientCreationBean() != null
                    && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null
                    && EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null) {
                GetClientCode = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
            } else {
                GetClientCode = KYCActivity.client_Code;
            }
        } else if (Constants.GETLOGINROLE == 2) {
            RM_Code = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);
            if (EditProfileManager.getClientCreationBean() != null
                    && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null
                    && EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null) {
                GetClientCode = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
            } else {
                GetClientCode = KYCActivity.client_Code;
            }
        } else {
            RM_Code = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            GetClientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity) != null
                    && !TextUtils.isEmpty(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity)) ?
                    SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity) :
                    KYCActivity.client_Code;
        }
        SaveAadhaarEsignSignedPDFRequest createContractPDFRequest = new SaveAadhaarEsignSignedPDFRequest();
        createContractPDFRequest.setClientCode(GetClientCode);
        createContractPDFRequest.setPAN(KYCActivity.pan);
        SaveAadhaarEsignSignedPDFInputdata inputdata = new SaveAadhaarEsignSignedPDFInputdata();
        inputdata.setService("esign");
        inputdata.setTask("getEsignData");
        inputdata.setType("");
        createContractPDFRequest.setInputdata(inputdata);

        User user = new User();
        user.setCreatedByRole(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
        user.setCreatedBy(RM_Code);
        user.setModifiedBy(RM_Code);
        user.setCreatedDate(Utility.getCurrentDateTimeInMiliseconds_KYC());
        user.setModifiedDate(Utility.getCurrentDateTimeInMiliseconds_KYC());
        user.setIPAddress("");
        user.setDeviceInfo(Utility.getDeviceInfo(mActivity));
        createContractPDFRequest.setUser(user);

        // Routes the reply to the branch that shows the signed PDF and reveals the buttons.
        CLIENTType = AccountClientExist.SAVE_AADHAR_ESIGN;
        String input = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(createContractPDFRequest);
        Utils.showLog("saveAadhaarEsignSignedPDF", " Request ---> " + input);
        executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.investapp.example/api/SaveAadhaarEsignSignedPDF", input);
    }

    /**
     * Runs from nextEvent after the terms check passes. It resolves the codes in the same way and
     * calls the "verificationEngine" service with an empty type and task. A 200 reply triggers
     * saveekycClientData.
     */
    private void VerificationEngine() {
        String RM_Code = "";
        String GetClientCode = "";
        Constants.GETLOGINROLE = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);

        if (Constants.GETLOGINROLE == 3 || Constants.GETLOGINROLE == 4) {
            RM_Code = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
            if (EditProfileManager.getClientCreationBean() != null
                    && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null
                    && EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null) {
                GetClientCode = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
            } else {
                GetClientCode = KYCActivity.client_Code;
            }
        } else if (Constants.GETLOGINROLE == 2) {
            RM_Code = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);
            if (EditProfileManager.getClientCreationBean() != null
                    && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null
                    && EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null) {
                GetClientCode = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
            } else {
                GetClientCode = KYCActivity.client_Code;
            }
        } else {
            RM_Code = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            GetClientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity) != null
                    && !TextUtils.isEmpty(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity)) ?
                    SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity) :
                    KYCActivity.client_Code;
        }

        ExecuteVerificationEngineRequest request = new ExecuteVerificationEngineRequest();
        request.setClientCode(GetClientCode);
        request.setPAN(KYCActivity.pan);
        ExecuteVerificationEngineInputData data = new ExecuteVerificationEngineInputData();
        data.setService("verificationEngine");
        data.setType("");
        data.setTask("");
        request.setInputData(data);
        User user = new User();
        user.setCreatedByRole(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
        user.setCreatedBy(RM_Code);
        user.setModifiedBy(RM_Code);
        user.setCreatedDate(Utility.getCurrentDateTimeInMiliseconds_KYC());
        user.setModifiedDate(Utility.getCurrentDateTimeInMiliseconds_KYC());
        user.setIPAddress("");
        user.setDeviceInfo(Utility.getDeviceInfo(mActivity));
        request.setUser(user);

        CLIENTType = AccountClientExist.VERIFICATION_ENGINE;
        String input = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(request);

        Utils.showLog("executeVerificationEngine", " Request ---> " + input);
        executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.investapp.example/api/ExecuteVerificationEngine", input);
    }

    /**
     * Shows the PDF at resourceUrl through an embedded online document viewer, in a full-screen
     * dialog that cannot be cancelled. The dialog has download and share icons and a header set to
     * strDialogType. The whole setup sits in one try, so an exception while building is printed
     * and the method returns.
     */
    private void showPdf(String resourceUrl, String strDialogType) {
        try {
            Dialog dialog_;
            dialog_ = new Dialog(mActivity);
            dialog_.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_.setContentView(R.layout.dialog_download_rta_file);
            dialog_.setCancelable(false);
            dialog_.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final RelativeLayout rl_root_dialog_commission = dialog_.findViewById(R.id.rl_root_dialog_commission);
            final LinearLayout ll_container_commission = dialog_.findViewById(R.id.ll_container_commission);
            final CustomRobotoBoldTextView tv_close_dialog_commission = dialog_.findViewById(R.id.tv_close_dialog_commission);
            final CustomRobotoRegularTextView tv_commission_header = dialog_.findViewById(R.id.tv_commission_header);
            final WebView wv_commission = dialog_.findViewById(R.id.wv_commission);
            final ImageView ivDownload = dialog_.findViewById(R.id.ivDownload);
            final ImageView ivShare = dialog_.findViewById(R.id.ivShare);
            ivDownload.setVisibility(View.VISIBLE);
            ivShare.setVisibility(View.VISIBLE);
            rl_root_dialog_commission.setVisibility(View.VISIBLE);

            // A dialog built a moment ago is not showing yet, so this always takes the show
            // branch.
            if (dialog_.isShowing()) {
                dialog_.dismiss();
            } else {
                dialog_.show();
            }
            dialog_.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Utils.showLog("URL", " -- > " + resourceUrl);
            tv_commission_header.setText(strDialogType);
            // JavaScript and DOM storage are turned on so the viewer page can render. Built-in
            // pinch zoom works with the on-screen zoom buttons hidden.
            wv_commission.getSettings().setJavaScriptEnabled(true);
            wv_commission.getSettings().setDomStorageEnabled(true);
            wv_commission.getSettings().setSupportZoom(true);
            wv_commission.getSettings().setBuiltInZoomControls(true);
            wv_commission.getSettings().setDisplayZoomControls(false);
            // resourceUrl is appended as the viewer's url parameter without encoding, and this
            // full string is stored as the tag on both icons.
            String s = "https://docs.google.com/gview?embedded=true&url=" + resourceUrl;

            wv_commission.loadUrl(s);
            ivDownload.setTag(s);
            ivShare.setTag(s);
            ivDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Recovers both parts from the tag. The file name is the text after the
                        // last '/', and the source is everything after the first "url=", which is
                        // the one in the fixed prefix. With resourceUrl "a/b/c.pdf", the file name
                        // is "c.pdf" and the source is "a/b/c.pdf".
                        String url = ivDownload.getTag().toString();
                        String fileName = url.substring(url.lastIndexOf('/') + 1);
                        String mURL = url.substring(url.indexOf("url=") + 4);
                        CommonKeyUtility.downloadPdf(mActivity, mURL, fileName, strDialogType);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Reads the download icon's tag, which holds the same string, and turns
                        // backslashes into '/' first. A path like "a\b\c.pdf" therefore still
                        // yields the file name "c.pdf" before it is handed to
                        // Utils.DownloadingTask.
                        String url = ivDownload.getTag().toString().replace("\\", "/");
                        String fileName = url.substring(url.lastIndexOf('/') + 1);
                        String mURL = url.substring(url.indexOf("url=") + 4);
                        new Utils.DownloadingTask(mActivity, mURL, fileName).execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            wv_commission.setWebChromeClient(new WebChromeClient() {
                // Created lazily on the first progress event. The activity check stops it from
                // being shown for a finishing activity.
                private ProgressDialog mProgress;

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (mActivity != null && !mActivity.isFinishing()) {
                        if (mProgress == null) {
                            mProgress = new ProgressDialog(mActivity);
                            mProgress.show();
                        }
                        mProgress.setMessage("Loading " + newProgress + "%");
                        // At 100 it is dismissed and cleared, so a later load, such as the reload
                        // below, builds a fresh one.
                        if (newProgress == 100) {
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

                    // an empty title means the viewer did not render, so retry
                    if (view.getTitle().equals("")) {
                        // Each reload ends in another onPageFinished, so the page keeps reloading
                        // until the viewer reports a non-empty title.
                        view.reload();
                    }
                }
            });
            // Entry animation. The dialog's views are disabled while it plays and enabled again at
            // the end, so taps during the slide-in are ignored.
            final Animation anim_in = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_in);
            anim_in.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Utils.showLog("main_container ", "up anim Start");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Utils.showLog("main_container ", "up anim End");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            ll_container_commission.startAnimation(anim_in);
            // The close text plays the exit animation first and dismisses the dialog only when the
            // animation ends. Since the dialog cannot be cancelled, this is its way out.
            tv_close_dialog_commission.setOnClickListener(view -> {
                Animation anim_out = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_out);
                anim_out.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        Utils.showLog("main_container ", "up anim Start");
                        Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Utils.showLog("main_container ", "up anim End");
                        Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                        dialog_.dismiss();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                ll_container_commission.startAnimation(anim_out);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides from the stored eKYC step flags whether to show the action buttons. It scans the
     * list in order and carries EsignAaddarflag across items. The buttons show when a
     * VerificationEngine item has value 0, or has value 1 after an EsignAadhar item with value 1
     * appeared earlier. Example: [EsignAadhar=1, VerificationEngine=1] shows them at the second
     * item. [VerificationEngine=1, EsignAadhar=1] does not, because the flag is still 0 when
     * VerificationEngine is read. Otherwise the buttons keep their layout visibility.
     */
    void setStepInfoData() {
        try {
            if (EkycProfileManager.getEkycStepsResponse() != null) {
                if (EkycProfileManager.getEkycStepsResponse().getObjectResponse() != null) {
                    if (EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo() != null) {
                        int EsignAaddarflag = 0;
                        for (int i = 0; i < EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo().size(); i++) {
                            if (EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo().get(i).getStepName().equalsIgnoreCase("EsignAadhar")) {
                                EsignAaddarflag = EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo().get(i).getStepValue();
                            }
                            // The first break stops the scan once the buttons are shown, so later
                            // items cannot change the outcome.
                            if (EsignAaddarflag == 1) {
                                if (EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo().get(i).getStepName().equalsIgnoreCase("VerificationEngine")) {
                                    if (EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo().get(i).getStepValue() == 1) {
                                        if (llButtons != null)
                                            llButtons.setVisibility(View.VISIBLE);
                                        if (btn__next != null)
                                            btn__next.setVisibility(View.VISIBLE);
                                        break;
                                    }
                                }
                            }
                            if (EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo().get(i).getStepName().equalsIgnoreCase("VerificationEngine")) {
                                if (EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo().get(i).getStepValue() == 0) {
                                    if (llButtons != null)
                                        llButtons.setVisibility(View.VISIBLE);
                                    if (btn__next != null)
                                        btn__next.setVisibility(View.VISIBLE);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An exception, such as a null step name, is printed and ignored, leaving the buttons
            // as they were.
            e.printStackTrace();
        }
    }

    /*SaveEKYCClientData*/
    void saveekycClientData() {
        // Final step, sent only after a 200 from verification. The role logic is the same, but the
        // client code goes into the saveKYCClientCode field because the save-success branch reuses
        // it. The body holds just that code and the device info.
        String code = "";
        JSONObject jsonObject = new JSONObject();
        int ROLE = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        Constants.GETLOGINROLE = ROLE;
        try {
            if (Constants.GETLOGINROLE == 3 || Constants.GETLOGINROLE == 4) {
                code = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
                if (EditProfileManager.getClientCreationBean() != null
                        && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null
                        && EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null) {
                    saveKYCClientCode = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
                } else {
                    saveKYCClientCode = KYCActivity.client_Code;
                }
            } else if (Constants.GETLOGINROLE == 2) {
                code = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);
                if (EditProfileManager.getClientCreationBean() != null
                        && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null
                        && EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null) {
                    saveKYCClientCode = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
                } else {
                    saveKYCClientCode = KYCActivity.client_Code;
                }
            } else {
                code = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
                saveKYCClientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity) != null
                        && !TextUtils.isEmpty(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity)) ?
                        SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity) :
                        KYCActivity.client_Code;
            }
            DeviceInfo deviceInfo = Utility.getDeviceInfo(mActivity);
            SaveEkycClientDataModel saveEkycClientDataModel = new SaveEkycClientDataModel();
            saveEkycClientDataModel.setClientCode(saveKYCClientCode);
            saveEkycClientDataModel.setDeviceInfo(deviceInfo);

            String input = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(saveEkycClientDataModel);
            // Routes the reply to the success dialog branch.
            CLIENTType = AccountClientExist.SAVE_EKYC_CLIENT_DATA;
            Utils.showLog("saveEkycClientData", " Request ---> " + input);
            executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.investapp.example/api/SaveEKYCClientData", input);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Client code of the last save request. saveekycClientData writes it and the save-success
     * branch reads it; it is empty until the first save.
     */
    private String saveKYCClientCode = "";

    /**
     * This step has no field values to collect.
     */
    @Override
    public void getValueFromValidation() {

    }

    /**
     * Blocks the next step until the terms box is ticked and shows the terms prompt when it is
     * not. It assumes the box is bound, because isChecked is called without a null check.
     */
    @Override
    public boolean validationCheck() {
        boolean result = true;
        if (!check_tems_condition.isChecked()) {
            result = false;
            Utility.showDialogValidation(mActivity, getResources().getString(R.string.valid_check_terms));
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Drafts skip the terms check entirely.
     */
    @Override
    public boolean validationCheckForDraft() {
        return true;
    }

    /*nextEvent*/
    @OnClick(R.id.btn__next)
    public void nextEvent() {
        // Acts only when the host is a KYCActivity, and runs verification only after
        // validationCheck passes. A successful verification then leads on to the save.
        if (mActivity != null && mActivity instanceof KYCActivity) {
            if (validationCheck()) {
                VerificationEngine();
            }
        }
    }

    /**
     * Pager indexes start at zero, so this moves to the sixth page.
     */
    @OnClick(R.id.btn_back)
    public void backEvent() {
        ((KYCActivity) mActivity).view_pager.setCurrentItem(5);
    }

    /**
     * Closes the shared spinner when the terms page finishes. Unlike the e-sign client, it looks
     * for no completion URL.
     */
    public class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Shows the terms page, whose address comes from the tc_text string resource, full screen with
     * a spinner until MyWebViewClient sees a page finish. Both buttons only close the dialog;
     * nothing is saved and no request is sent.
     */
    private void showNeedHelpDialog() {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_t_c);
        dialog.show();

        progressDialog = new ProgressDialog(mActivity);
        WebViewClient webViewClient = new MyWebViewClient();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        WebView webView_need_help = (WebView) dialog.findViewById(R.id.webView_need_help);
        TextView txt_cancel = (TextView) dialog.findViewById(R.id.txt_cancel);
        TextView btn_ok = (TextView) dialog.findViewById(R.id.btn_ok);
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(mActivity.getString(R.string.txt_Please_wait) + "...");
            progressDialog.setCancelable(false);
        }
        webView_need_help.setWebViewClient(webViewClient);
        webView_need_help.loadUrl(mActivity.getString(R.string.tc_text));
        webView_need_help.getSettings().setJavaScriptEnabled(true);
        webView_need_help.getSettings().setDomStorageEnabled(true);

        txt_cancel.setOnClickListener(view1 -> {
            dialog.dismiss();
        });

        btn_ok.setOnClickListener(view ->
                dialog.dismiss());
    }

    /**
     * Static, so it takes any activity and context. Confirming dismisses the alert, starts
     * DashBoardActivity with the clear-top and clear-task flags, and finishes the given activity.
     * The alert shows no cancel button.
     */
    public static void successDialog(Activity activity, Context mContext, String title, String msg) {
        new SweetAlertDialog(mContext, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(title)
                .setContentText(msg)
                .setConfirmText("Ok")
                .showCancelButton(false)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        Intent i = new Intent(mContext, DashBoardActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mContext.startActivity(i);
                        activity.finish();
                    }
                })
                .show();
    }

    /**
     * Same exit as successDialog but with an error icon. A failed e-sign save or verification
     * therefore ends on the dashboard rather than leaving the user on this screen to retry.
     */
    public static void failureDialog(Activity activity, Context mContext, String title, String msg) {
        new SweetAlertDialog(mContext, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(title)
                .setContentText(msg)
                .setConfirmText("Ok")
                .showCancelButton(false)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        Intent i = new Intent(mContext, DashBoardActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mContext.startActivity(i);
                        activity.finish();
                    }
                })
                .show();
    }
}
