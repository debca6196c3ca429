package com.ralvodex.production.fragment;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.ClientImageSendForTip;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import e.g.b.g_2;
import org.json.JSONException;
import org.json.JSONObject;

public class StepfiveAccountCreationFragment extends ValidationBaseFragment implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Tags which request is in flight, so shared callbacks can branch on it.
     */
    private enum OTP_verify {
        OTP_VERIFY, GettingList, Log, Client_create, APP_ONE, APP_TWO, APP_THREE
    }

    @BindView
    LinearLayout llHufLayouts_app2, llHufLayouts_app3, llUploadPanApp1, ll_pan_layout,
            ll_pan_layout_app2, ll_pan_layout_app3, ll_aadhar_upload_aaplicant2, ll_aadhar_upload_aaplicant3;

    @BindView
    public LinearLayout layout_upload_image_applicant_one;

    @BindView
    public LinearLayout layout_upload_image_applicant_two;

    @BindView
    public LinearLayout ll_cheque_layout;

    @BindView
    public LinearLayout ll_sign_layout;

    @BindView
    public TextView btn_toggle_email;

    @BindView
    public TextView btn_toggle_physical;

    @BindView
    public CustomRobotoRegularTextView txt_upload_image1;

    @BindView
    public CustomRobotoRegularTextView txt_upload_image2;

    @BindView
    public LinearLayout layout_upload_image_applicant_cehque_cancel;

    @BindView
    public CustomRobotoRegularTextView txt_upload_image_cheque;

    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_count_app2, edt_ubo_count_app3;

    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo_state, edt_ubo2_state, edt_ubo3_state,
            edt_ubo_city, edt_ubo2_city, edt_ubo3_city;

    @BindView
    CustomRobotoRegularTextView tvApplicant2, tvApplicant3;

    ProgressDialog progressDialog;

    private boolean isPan = false;

    private String strCreateClientID, strCommunicationType, strCLIENTCOMMMODE;

    private Context context;

    private OTP_verify otp_verify;

    private boolean isVisible_Applicant2, isVisible_Applicant3;

    private ActivityResultLauncher<CropImageContractOptions> cropImage;

    private void setUpAutoCompleteTextView() {
        try {
            // Each state field gets its own one-element array so its touch handler can read and
            // update a count that outlives a single lambda call. A plain local int captured by a
            // lambda would have to be effectively final.
            int[] ubo_appsize = new int[]{0};
            int[] ubo2_appsize = new int[]{0};
            int[] ubo3_appsize = new int[]{0};
            edt_ubo_state.setOnTouchListener((view, motionEvent) -> onUboStateTouch(ubo_appsize, view, motionEvent));
            edt_ubo2_state.setOnTouchListener((view, motionEvent) -> onUbo2StateTouch(ubo2_appsize, view, motionEvent));
            edt_ubo3_state.setOnTouchListener((view, motionEvent) -> onUbo3StateTouch(ubo3_appsize, view, motionEvent));
            edt_ubo_city.setOnTouchListener((view, motionEvent) -> onUboCityTouch(view, motionEvent));
            edt_ubo2_city.setOnTouchListener((view, motionEvent) -> onUbo2CityTouch(view, motionEvent));
            edt_ubo3_city.setOnTouchListener((view, motionEvent) -> onUbo3CityTouch(view, motionEvent));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showNeedHelpDialog(int fileType) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_t_c);

        CustomRobotoRegularTextView wv_titleTxt = dialog.findViewById(R.id.wv_titleTxt);
        wv_titleTxt.setText((fileType == 0) ? R.string.termsandconditions1 : R.string.privacy_policy);

        dialog.show();
        // A new progress dialog replaces the field on each open. MyWebViewClient dismisses
        // whichever one the field holds when a page finishes.
        progressDialog = new ProgressDialog(mActivity);
        // Window attributes are copied and widened after show(), so the dialog fills the screen in
        // both directions.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);

        final WebView webView = dialog.findViewById(R.id.webView_need_help);
        final TextView textCancel = dialog.findViewById(R.id.txt_cancel);
        final TextView textOk = dialog.findViewById(R.id.btn_ok);

        // The spinner is shown only if this instance is not already showing. It is non-cancelable,
        // so only onPageFinished or the dialog closing ends it.
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage(mActivity.getString(R.string.txt_Please_wait) + "...");
                progressDialog.setCancelable(false);
            }
        }
        webView.setWebViewClient(new MyWebViewClient());
        // fileType 0 loads the terms text. Any other value loads the privacy policy, the same
        // choice made for the title above.
        webView.loadUrl((fileType == 0) ? mActivity.getString(R.string.tc_text) : mActivity.getString(R.string.privacy_policy_link));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        textCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        textOk.setOnClickListener(v -> {
            dialog.dismiss();
        });

    }

    /**
     * Page finish is the only signal that hides the loading spinner started in showNeedHelpDialog.
     */
    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) progressDialog.dismiss();
            }
        }
    }

    /**
     * Any failure while building or launching the crop request is caught and only printed, so the
     * user sees no crop screen.
     */
    private void startCropImageActivity(Uri imageUri) {
        try {
            DisplayMetrics dm = Utility.getDisplayMatrics(context);
            int width = dm.widthPixels;
            // The crop output height follows the screen width at a 240:50 ratio plus 100 pixels.
            // For example, a width of 1080 gives 1080 / 240 * 50 + 100 = 325. The float literals
            // keep the division from truncating before the result is cast to int.
            int height = (int) (width / 240f * 50f + 100);
            CropImageContractOptions cropImageOption = new CropImageContractOptions(imageUri, new CropImageOptions()).setGuidelines(CropImageView.Guidelines.ON).f(true).d(false).c(false).g(width, height);
            cropImage.launch(cropImageOption);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the lookup request from the step-one email and mobile plus the stored sub-broker
     * code, then posts it as JSON.
     */
    public void apiForGettingList(StepOneAccountCreationFragment stepOneAccountCreationFragment) {
        Utils.showLog("StepFive ", "apiForGettingList");
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("Code", SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
            jsonObj.put("Email", stepOneAccountCreationFragment.getEmail());
            jsonObj.put("Mobile", stepOneAccountCreationFragment.getMobile());
            // Any stored language other than "en", in any letter case, is sent as LanguageId 2.
            if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en")) {
                jsonObj.put("LanguageId", "1");
            } else
                jsonObj.put("LanguageId", "2");
            // This must be set before the request is sent, because the shared response handling
            // can use otp_verify to tell which call the reply belongs to.
            otp_verify = OTP_verify.GettingList;
            Utils.showLog("StepFive ", "apiForGettingList_URL-> " + "https://api.invest-portal.example/api/GetClientListByEmailMobile" + ",        " + "Data-> " + jsonObj.toString());
            // 1 is the POST request method
            executeJsonObjectRequest(true, 1, "https://api.invest-portal.example/api/GetClientListByEmailMobile", jsonObj.toString());
        } catch (JSONException e) {
            Utility.logError("EXCEPTION ", " " + e.getMessage());
        }
    }


    /**
     * Moves the pager back to index 3, the page before this step.
     */
    @OnClick
    public void backEvent() {
        ((AccountCreationActivity) mActivity).view_pager.setCurrentItem(3);
    }

    /**
     * Selects email communication by setting mode "E" and restyling both toggles. Each view is
     * null-checked separately.
     */
    @OnClick
    public void btn_toggle_email() {
        strCommunicationType = "Email";
        if (btn_toggle_email != null)
            btn_toggle_email.setBackgroundResource(R.drawable.bg_toggle_email_physical_left_green);
        if (btn_toggle_email != null)
            btn_toggle_email.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
        if (btn_toggle_physical != null)
            btn_toggle_physical.setBackgroundResource(R.drawable.bg_toggle_email_physical_right_grey);
        if (btn_toggle_physical != null)
            btn_toggle_physical.setTextColor(ContextCompat.getColor(context, R.color.color_000000));
        strCLIENTCOMMMODE = "E";
        Utils.showLog("CommunicationMode", "Mode-> " + strCLIENTCOMMMODE);
    }

    /**
     * Selects physical communication by setting mode "P". This mirrors btn_toggle_email with the
     * colors swapped.
     */
    @OnClick
    public void btn_toggle_physical() {
        strCommunicationType = "Physical";
        if (btn_toggle_physical != null)
            btn_toggle_physical.setBackgroundResource(R.drawable.bg_toggle_email_physical_right_green);
        if (btn_toggle_physical != null)
            btn_toggle_physical.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
        if (btn_toggle_email != null)
            btn_toggle_email.setTextColor(ContextCompat.getColor(context, R.color.color_000000));
        if (btn_toggle_email != null)
            btn_toggle_email.setBackgroundResource(R.drawable.bg_toggle_email_physical_left_grey);
        strCLIENTCOMMMODE = "P";
        Utils.showLog("CommunicationMode", "Mode-> " + strCLIENTCOMMMODE);
    }

    /**
     * Showing applicant 2 resets its UBO count to 1, and hiding it resets the count to 0. The
     * cursor is moved to the end of the new text each time.
     */
    public void checkApplicant2Visibility(boolean isVisibility) {
        if (isVisibility) {
            isVisible_Applicant2 = true;
            if (edt_ubo_count_app2 != null) {
                edt_ubo_count_app2.setText("1");
                edt_ubo_count_app2.setSelection(edt_ubo_count_app2.getText().length());
            }
            setUBOApplicant2();
        } else {
            isVisible_Applicant2 = false;
            if (llHufLayouts_app2 != null) {
                llHufLayouts_app2.setVisibility(View.GONE);
            }
            if (edt_ubo_count_app2 != null) {
                edt_ubo_count_app2.setText("0");
                edt_ubo_count_app2.setSelection(edt_ubo_count_app2.getText().length());
            }

            // Unlike the count field above, these two views are used without a null check. Calling
            // this before views are bound throws.
            tvApplicant2.setVisibility(View.GONE);
            ll_aadhar_upload_aaplicant2.setVisibility(View.GONE);
        }
    }

    public void checkApplicant3Visibility(boolean isVisibility) {
        if (isVisibility) {
            isVisible_Applicant3 = true;
            if (edt_ubo_count_app3 != null) {
                edt_ubo_count_app3.setText("1");
                edt_ubo_count_app3.setSelection(edt_ubo_count_app3.getText().length());
            }
            setUBOApplicant3();
        } else {
            isVisible_Applicant3 = false;
            if (llHufLayouts_app3 != null) {
                llHufLayouts_app3.setVisibility(View.GONE);
            }
            if (edt_ubo_count_app3 != null) {
                edt_ubo_count_app3.setText("0");
                edt_ubo_count_app3.setSelection(edt_ubo_count_app3.getText().length());
            }
            tvApplicant3.setVisibility(View.GONE);
            ll_aadhar_upload_aaplicant3.setVisibility(View.GONE);
        }
    }

    public void checkSignChequeStatus(boolean check_sign, boolean check_cheque, boolean isPan) {
        // The flag is stored so that later steps in this fragment can see the latest PAN choice,
        // not only this call.
        this.isPan = isPan;
        if (!check_sign) {
            ll_sign_layout.setVisibility(View.GONE);
        } else {
            ll_sign_layout.setVisibility(View.VISIBLE);
        }

        if (!check_cheque) {
            ll_cheque_layout.setVisibility(View.GONE);
        } else {
            ll_cheque_layout.setVisibility(View.VISIBLE);
        }

        // The second and third applicant PAN rows follow the visibility flags set by
        // checkApplicant2Visibility and checkApplicant3Visibility. Those methods should be called
        // before this one, or the rows use stale flags.
        if (isPan) {
            ll_pan_layout.setVisibility(View.VISIBLE);
            if (isVisible_Applicant2) {

                ll_pan_layout_app2.setVisibility(View.VISIBLE);
                tvApplicant2.setVisibility(View.VISIBLE);
            } else {
                ll_pan_layout_app2.setVisibility(View.GONE);
                tvApplicant2.setVisibility(View.GONE);
            }

            if (isVisible_Applicant3) {
                ll_pan_layout_app3.setVisibility(View.VISIBLE);
                tvApplicant3.setVisibility(View.VISIBLE);
            } else {
                ll_pan_layout_app3.setVisibility(View.GONE);
                tvApplicant3.setVisibility(View.GONE);
            }
        } else {
            ll_pan_layout.setVisibility(View.GONE);
            ll_pan_layout_app2.setVisibility(View.GONE);
            ll_pan_layout_app3.setVisibility(View.GONE);
        }

        // Edit-step validation runs only in the account-update flow. It runs last, after the sign,
        // cheque and PAN panels already reflect the new flags.
        if (((AccountCreationActivity) mActivity).getActionType() != null && ((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
            validationForEditStep5();
        }
    }

    /**
     * Removes the shown cheque image row and restores the default upload prompt text.
     */
    @OnClick
    public void deleteApplicantCheque() {
        if (layout_upload_image_applicant_cehque_cancel != null) {
            layout_upload_image_applicant_cehque_cancel.setVisibility(View.GONE);
        }
        if (txt_upload_image_cheque != null) {
            txt_upload_image_cheque.setText(getResources().getString(R.string.image_cancel_cheque));
        }
    }

    @OnClick
    public void deleteApplicantSign1() {
        if (layout_upload_image_applicant_one != null) {
            layout_upload_image_applicant_one.setVisibility(View.GONE);
        }
        if (txt_upload_image1 != null) {
            txt_upload_image1.setText(getResources().getString(R.string.upload_image_A1));
        }
    }

    @OnClick
    public void deleteApplicantSign2() {
        if (layout_upload_image_applicant_two != null) {
            layout_upload_image_applicant_two.setVisibility(View.GONE);
        }
        if (txt_upload_image2 != null) {
            txt_upload_image2.setText(getResources().getString(R.string.upload_image_A2));
        }
    }

    @OnClick
    public void deletePan1() {
        if (llUploadPanApp1 != null) {
            llUploadPanApp1.setVisibility(View.GONE);
        }
        if (txt_upload_image_cheque != null) {
            txt_upload_image_cheque.setText(getResources().getString(R.string.image_cancel_cheque));
        }

    }


    /**
     * Copies client identifiers and image paths from the bean into the upload model and returns it
     * serialized. A failure is logged to the server as well as printed.
     */
    String generateGsonForImage(ClientCreationBean clientCreationBean) {
        ClientImageSendForTip clientImageSendForTip = new ClientImageSendForTip();
        try {


            clientImageSendForTip.setUmsId(clientCreationBean.getClientMasterMFD().getUmsId());
            clientImageSendForTip.setClientCode(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            clientImageSendForTip.setPlatForm("app");

            // The client ID chosen in this fragment takes priority. The sub-broker ID from
            // preferences is used only when strCreateClientID is null or empty.
            if (!TextUtils.isEmpty(strCreateClientID)) {
                clientImageSendForTip.setSubBrokerCode(strCreateClientID);
            } else {
                clientImageSendForTip.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
            }

            clientImageSendForTip.setCheckImage((clientCreationBean.getChequeImageName()) != "" ? decodeFilePath(clientCreationBean.getChequeImageName()) : "");
            clientImageSendForTip.setSignatureImage1((clientCreationBean.getAppliaction1ImageName()) != "" ? decodeFilePath(clientCreationBean.getAppliaction1ImageName()) : "");
            clientImageSendForTip.setSignatureImage2((clientCreationBean.getAppliaction2ImageName()) != "" ? decodeFilePath(clientCreationBean.getAppliaction2ImageName()) : "");
            clientImageSendForTip.setSignatureImage3((clientCreationBean.getAppliaction3ImageName()) != "" ? decodeFilePath(clientCreationBean.getAppliaction3ImageName()) : "");

            clientImageSendForTip.setPanImageApplicant1((clientCreationBean.getApplication1_pan_image_name()) != "" ? decodeFilePath(clientCreationBean.getApplication1_pan_image_name()) : "");
            clientImageSendForTip.setPanImageApplicant2((clientCreationBean.getApplication2_pan_image_name()) != "" ? decodeFilePath(clientCreationBean.getApplication2_pan_image_name()) : "");
            clientImageSendForTip.setPanImageApplicant3((clientCreationBean.getApplication3_pan_image_name()) != "" ? decodeFilePath(clientCreationBean.getApplication3_pan_image_name()) : "");
        } catch (Exception e) {
            sendLogsToServer(e + "", true);
            e.printStackTrace();
        }
        // Serialization runs after the try block, so a failure while filling the fields still
        // returns JSON for whatever fields were set before the exception.
        final String gson = new g_2().c().b().r(clientImageSendForTip);
        return gson;
    }


    /**
     * Decodes the file at path into an ARGB_8888 bitmap. BitmapFactory returns null if the file
     * cannot be decoded.
     */
    public Bitmap getBitmap(String path) {

        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888; // optional
        options.inSampleSize = 0;
        bitmap = BitmapFactory.decodeFile(path, options);
        return bitmap;
    }


}
