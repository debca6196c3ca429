package com.ralvodex.production.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.DeviceInfo;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import e.g.b.g_2;
import java.util.Objects;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Final account-creation step. It checks that the signature images are present, builds the client
 * payload and sends it to the save endpoint, or stores it locally when offline. It also switches
 * the HUF-specific fields on or off, driven by the tax status.
 */
public class StepfiveAccountCreationFragment extends ValidationBaseFragment implements ActivityCompat.OnRequestPermissionsResultCallback {

    int isView;
    private DatabaseManager databaseManager;
    @BindView
    public CustomRobotoLightTextView btn__next;
    private String isSync;
    private int LoginRole;
    private String strCreateClientID;
    @BindView
    LinearLayout llHufLayouts;
    private String tax_staus="";
    @BindView
    public LinearLayout layout_applicant_1_signature;
    @BindView
    public LinearLayout layout_applicant_2_signature;
    @BindView
    public LinearLayout layout_applicant_3_signature;
    public AccountCaptureType actionType;
    @BindView
    LinearLayout ll_aadhar_upload_aaplicant1;
    @BindView
    CustomRobotoRegularTextView tvSignatureVerification;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_count;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_pan;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_pan_app2;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_pan_app3;
    private CharSequence[] sign;
    private OTP_verify otp_verify;

    /**
     * The order matters here. Signature checks run first, and only when the action is not an
     * update. Then the bean to send is chosen, stamped with device info, email, mobile and
     * sub-broker code, serialized and sent. When there is no network it is persisted instead.
     */
    @SuppressLint("StringFormatInvalid")
    public void requestForApi(String name) {
        Objects.requireNonNull(((AccountCreationActivity) mActivity).clientCreationBean);
        ClientCreationBean clientCreationBean = ((AccountCreationActivity) mActivity).clientCreationBean;
        Objects.requireNonNull(((AccountCreationActivity) mActivity).clientMasterMFD);
        clientCreationBean.setClientMasterMFD(((AccountCreationActivity) mActivity).clientMasterMFD);
        try {
            // Records that the pending request is a client creation. The PAN watchers below
            // overwrite this field with APP_ONE, APP_TWO or APP_THREE, so whichever was set last
            // is what the field holds.
            otp_verify = OTP_verify.Client_create;
            if (!((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
                // Images are checked on the serialized JSON, not on the bean. A missing image can
                // come through as an empty string or as the literal text "null", so both count as
                // absent.
                JSONObject jsonObject = new JSONObject(generateGsonForImage(((AccountCreationActivity) mActivity).clientCreationBean));
                Utils.showLog(StepfiveAccountCreationFragment.class.getSimpleName(), "requestForApi_jsonObject" + jsonObject.toString());
                if (layout_applicant_1_signature != null) {
                    if (layout_applicant_1_signature.isShown()) {
                        if (TextUtils.isEmpty(jsonObject.getString("SignatureImage1")) || jsonObject.getString("SignatureImage1").equalsIgnoreCase("null")) {
                            sendLogsToServer("null SignatureImage1 :- " + jsonObject.toString(), true);
                            Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.txt_image_null), "First applicant signature"));
                            return;
                        }
                        if (layout_applicant_2_signature.isShown() && TextUtils.isEmpty(jsonObject.getString("SignatureImage2")) || jsonObject.getString("SignatureImage2").equalsIgnoreCase("null")) {
                            sendLogsToServer("null SignatureImage2", true);
                            Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.txt_image_null), "Second applicant signature"));
                            return;
                        }
                        if (layout_applicant_3_signature.isShown() && TextUtils.isEmpty(jsonObject.getString("SignatureImage3")) || jsonObject.getString("SignatureImage3").equalsIgnoreCase("null")) {
                            sendLogsToServer("null SignatureImage3", true);
                            Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.txt_image_null), "Third applicant signature"));
                            return;
                        }
                    } else if (layout_applicant_1_signature.isShown()) {
                        Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.txt_image_null), "First applicant signature"));
                        return;
                    }
                }
            }
        } catch (JSONException e) {
            sendLogsToServer("" + e, true);
            Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.txt_image_null), "First applicant signature"));
            e.printStackTrace();
            return;
        }
        Objects.requireNonNull(((AccountCreationActivity) mActivity).getActionType());
        ClientCreationBean clientBean;
        if (!((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
            // Roles 2, 3 and 4 write the bean to the local database first and read it back by
            // UmsId, so the payload sent is the stored copy. Every other role sends the in-memory
            // bean directly.
            if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
                insertValueInDb(((AccountCreationActivity) mActivity).clientCreationBean);
                Objects.requireNonNull(((AccountCreationActivity) mActivity).clientMasterMFD);
                clientBean = databaseManager.getClientDataById(((AccountCreationActivity) mActivity).clientMasterMFD.getUmsId());
            } else {
                clientBean = ((AccountCreationActivity) mActivity).clientCreationBean;
            }
        } else if (((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
            // Updates always go through the database round-trip, whatever the role.
            insertValueInDb(((AccountCreationActivity) mActivity).clientCreationBean);
            clientBean = databaseManager.getClientDataById(((AccountCreationActivity) mActivity).clientMasterMFD.getUmsId());

        } else {
            clientBean = ((AccountCreationActivity) mActivity).clientCreationBean;
        }
        DeviceInfo deviceInfo = Utility.getDeviceInfo(mActivity);
        if (clientBean != null) {
            clientBean.setDeviceInfo(deviceInfo);
        }

        Objects.requireNonNull(((AccountCreationActivity) mActivity).clientMasterMFD);
        clientBean.setEmail(((AccountCreationActivity) mActivity).clientMasterMFD.getCLIENTEMAIL());
        Objects.requireNonNull(((AccountCreationActivity) mActivity).clientMasterMFD);
        clientBean.setMobile(((AccountCreationActivity) mActivity).clientMasterMFD.getCMMOBILE());
        // An explicit client id takes precedence. Without one, the sub-broker id saved in
        // preferences is used.
        if (!TextUtils.isEmpty(strCreateClientID)) {
            clientBean.setSubBrokerCode(strCreateClientID);
        } else {
            clientBean.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
        }



        // The payload is fixed at this point, so fields set on clientBean after this line are not
        // sent.
        String jsonString = new g_2().c().b().r(clientBean);
        Utility.logError("JSON", jsonString);
        Utils.showLog("JSON_Images", jsonString);
        if (!((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
            if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
                if (Common.isNetworkAvailable(mActivity)) {
                    // Disabled so that a second tap cannot fire another save while this request is
                    // pending.
                    btn__next.setEnabled(false);
                    Utils.showLog("CommunicationMode", "Mode_BeforeCall-> " + ((AccountCreationActivity) mActivity).clientMasterMFD.getCLIENTCOMMMODE());
                    Utils.showLog("StepfiveAccountCreationFragment", "Client_Save_URL-> https://api.fundplatform.example/api/Client_SaveV5,        Data_Send-> " + jsonString);
                    executeJsonObjectRequest(true, 1, "https://api.fundplatform.example/api/Client_SaveV5", jsonString);
                } else {
                    // offline: keep the client locally and save it later
                    new Thread(() -> insertValueInDb()).start();
                    Utility.showDialogForDataClientSave(mActivity, mActivity.getString(R.string.valid_step_client_registered));
                }
            } else {
                if (btn__next != null) {
                    btn__next.setEnabled(false);
                }
                Utils.showLog("StepfiveAccountCreationFragment", "Client_Save_URL-> https://api.fundplatform.example/api/Client_SaveV5,        Data-> " + jsonString);
                executeJsonObjectRequest(true, 1, "https://api.fundplatform.example/api/Client_SaveV5", jsonString);
            }
        } else {
            Objects.requireNonNull(((AccountCreationActivity) mActivity).getActionType());
            if (((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
                if (Common.isNetworkAvailable(mActivity)) {
                    Utils.showLog("UPdate5_Image", "Fire");
                    if (btn__next != null) {
                        btn__next.setEnabled(false);
                    }
                    Utils.showLog(StepfiveAccountCreationFragment.class.getSimpleName(), "CLIENT_SAVE_API-> for update account");
                    Utils.showLog("StepfiveAccountCreationFragment", "Client_Save_URL-> https://api.fundplatform.example/api/Client_SaveV5,        Data-> " + jsonString);
                    executeJsonObjectRequest(true, 1, "https://api.fundplatform.example/api/Client_SaveV5", jsonString);
                } else {
                    // Offline update: the row is updated on a background thread, and the current
                    // isSync value is recorded with an empty response code and message.
                    new Thread(() -> updateDateInDb()).start();
                    Objects.requireNonNull(((AccountCreationActivity) mActivity).clientCreationBean);
                    databaseManager.updateResponseCodeAndMessgae(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId(), isSync, "", "");
                    Utility.showDialogForDataClientSave(mActivity, mActivity.getString(R.string.valid_step_client_updated));
                }
            } else {
                Utils.showLog(StepfiveAccountCreationFragment.class.getSimpleName(), "CLIENT_SAVE_API-> for update account");
                if (btn__next != null) {
                    btn__next.setEnabled(false);
                }
                Utils.showLog("StepfiveAccountCreationFragment", "Client_Save_URL-> https://api.fundplatform.example/api/Client_SaveV5,        Data-> " + jsonString);
                executeJsonObjectRequest(true, 1, "https://api.fundplatform.example/api/Client_SaveV5", jsonString);
            }
        }
    }

    /**
     * Scales the image to fit the given bounds while keeping its aspect ratio. If either bound is
     * zero or negative, the original bitmap comes back unchanged. If scaling throws, the result is
     * null, so callers must handle null.
     */
    Bitmap resizeImage(Bitmap realImage, int maxWidth, int maxHeight) {
        Bitmap newBitmap = realImage;
        if (maxHeight > 0 && maxWidth > 0) {
            try {
                float ratio = (float) realImage.getWidth() / (float) realImage.getHeight();
                // When the box is wider than it is tall, the height is kept and the width is
                // derived from it; otherwise the width is kept. Take a 4000x3000 image, ratio
                // 1.333. Into an 800x600 box it becomes 800x600. Into a 600x800 box it becomes
                // 600x450. Into an 800x600 box, a 1000x3000 image (ratio 0.333) becomes 200x600.
                if ((((float) maxWidth) / (float) maxHeight) > 1) {
                    maxWidth = (int) (maxHeight * ratio);
                } else {
                    maxHeight = (int) (maxWidth / ratio);
                }
                newBitmap = Bitmap.createScaledBitmap(realImage, maxWidth, maxHeight, true);
            } catch (Exception e) {
                sendLogsToServer("" + e, true);
                e.printStackTrace();
                newBitmap = null;
            }
        }
        return newBitmap;
    }

    private boolean isVisible_Applicant2;
    private boolean isVisible_Applicant3;
    /**
     * Tax status "03" turns on the HUF mode. That shows the HUF layouts, sets the UBO count to 1,
     * uses the stamped-signature text and leaves "Signature" out of the picker options. Any other
     * status hides those layouts and sets the count to 0. isView is 1 when this runs before the
     * fragment's view exists, because the bound views may then still be null.
     */
    public void setHufTaxData(String tax_staus) {
        this.tax_staus = tax_staus;
        if(getView()==null){
            isView = 1;
        }else {
            isView=0;
        }
        // equalsIgnoreCase throws if tax_staus is null, so callers must pass a non-null status.
        if (tax_staus.equalsIgnoreCase("03")) {
            sign = new CharSequence[] {"Take Photo", "Choose from Gallery", "Cancel"};
            if(llHufLayouts!=null)
                llHufLayouts.setVisibility(View.VISIBLE);

            // Applicant 2 and 3 UBO fields are refreshed only if those applicants were already
            // marked visible.
            if(isVisible_Applicant2)
                setUBOApplicant2();
            if(isVisible_Applicant3)
                setUBOApplicant3();
            if(tvSignatureVerification!=null)
                tvSignatureVerification.setText(mActivity.getResources().getString(R.string.signature_verification_with_stamp));
            if(edt_ubo_count!=null) {
                edt_ubo_count.setText("1");
                // Puts the cursor after the preset count.
                edt_ubo_count.setSelection(edt_ubo_count.getText().length());
            }


            if(edt_ubo_pan!=null)
                edt_ubo_pan.addTextChangedListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String enterPan = edt_ubo_pan.getText().toString();
                        // The marker icon shows for any non-empty entry of up to 10 characters and
                        // is cleared when the field is empty or longer than 10.
                        if (enterPan != null && enterPan.length() <= 10 && enterPan.length() > 0) {
                            edt_ubo_pan.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                        } else {
                            edt_ubo_pan.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }
                    }

                    public void afterTextChanged(Editable s) {
                        // A non-null tag on the field skips the lookup entirely.
                        if (edt_ubo_pan.getTag() == null) {
                            String enter_pan = edt_ubo_pan.getText().toString();
                            // The lookup fires only at exactly 10 characters, and only when the
                            // network is available. Offline entry does not trigger a later lookup
                            // from here.
                            if (enter_pan.length() == 10 && enter_pan.length() > 0) {
                                if (Common.isNetworkAvailable(mActivity)) {
                                    // Tags the PAN request with the applicant it belongs to, so
                                    // the response can be matched to the right field.
                                    otp_verify = OTP_verify.APP_ONE;
                                    callPanCardApi(enter_pan);
                                }
                            }
                        }
                    }


                });

            if(edt_ubo_pan_app2!=null)
                edt_ubo_pan_app2.addTextChangedListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String enterPan = edt_ubo_pan_app2.getText().toString();
                        if (enterPan != null && enterPan.length() <= 10 && enterPan.length() > 0) {
                            edt_ubo_pan_app2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                        } else {
                            edt_ubo_pan_app2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }
                    }

                    public void afterTextChanged(Editable s) {
                        if (edt_ubo_pan_app2.getTag() == null) {
                            String enter_pan = edt_ubo_pan_app2.getText().toString();
                            if (enter_pan.length() == 10 && enter_pan.length() > 0) {
                                if (Common.isNetworkAvailable(mActivity)) {
                                    // Same as the first applicant's watcher, but tagged for
                                    // applicant two.
                                    otp_verify = OTP_verify.APP_TWO;
                                    callPanCardApi(enter_pan);
                                }
                            }
                        }
                    }


                });

            if(edt_ubo_pan_app3!=null)
                edt_ubo_pan_app3.addTextChangedListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String enterPan = edt_ubo_pan_app3.getText().toString();
                        if (enterPan != null && enterPan.length() <= 10 && enterPan.length() > 0) {
                            edt_ubo_pan_app3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                        } else {
                            edt_ubo_pan_app3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }
                    }

                    public void afterTextChanged(Editable s) {
                        if (edt_ubo_pan_app3.getTag() == null) {
                            String enter_pan = edt_ubo_pan_app3.getText().toString();
                            if (enter_pan.length() == 10 && enter_pan.length() > 0) {
                                if (Common.isNetworkAvailable(mActivity)) {
                                    // Same as the first applicant's watcher, but tagged for
                                    // applicant three.
                                    otp_verify = OTP_verify.APP_THREE;
                                    callPanCardApi(enter_pan);
                                }
                            }
                        }
                    }


                });

            if(ll_aadhar_upload_aaplicant1!=null)
                ll_aadhar_upload_aaplicant1.setVisibility(View.GONE);
            if(tvSignatureVerification!=null)
                tvSignatureVerification.setText(mActivity.getResources().getString(R.string.signature_verification_with_stamp));

        } else {
            // Outside HUF mode the picker also offers "Signature", so the array holds four entries
            // rather than three. Code that indexes into sign must allow for both lengths.
            sign = new CharSequence[] {"Take Photo", "Choose from Gallery","Signature", "Cancel"};
           if(llHufLayouts!=null)
               llHufLayouts.setVisibility(View.GONE);

            if(tvSignatureVerification!=null)
                tvSignatureVerification.setText(mActivity.getResources().getString(R.string.signature_verification));

            if(tvSignatureVerification!=null)
                tvSignatureVerification.setText(mActivity.getResources().getString(R.string.signature_verification));
            if(isVisible_Applicant2)
                setUBOApplicant2();
            if(isVisible_Applicant3)
                setUBOApplicant3();
            if(edt_ubo_count!=null) {
                // The UBO count is reset to 0 when switching away from HUF mode.
                edt_ubo_count.setText("0");
                edt_ubo_count.setSelection(edt_ubo_count.getText().length());
            }

        }
    }
    /**
     * Identifies which request is in flight: a client save, or the PAN lookup for applicant one,
     * two or three.
     */
    private enum OTP_verify {OTP_VERIFY, GettingList, Log, Client_create, APP_ONE, APP_TWO, APP_THREE}
}
