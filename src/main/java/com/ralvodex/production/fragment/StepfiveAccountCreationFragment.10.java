package com.ralvodex.production.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.core.app.a;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.adapter.AccountCreationAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.viewpager.CustomViewPager;

import java.io.File;
import java.util.Objects;

public class StepfiveAccountCreationFragment extends ValidationBaseFragment implements a.c_2 {

    private Context context;
    private DatabaseManager databaseManager;
    private String strCreateClientID;

    private boolean isVaildForAll;

    private String strCLIENTCOMMMODE;
    private long mLastClickTime = 0;

    private TextView tvBtnDraft;

    @BindView(R.id.btn_toggle_email)
    public TextView btn_toggle_email;

    @BindView(R.id.btn_toggle_physical)
    public TextView btn_toggle_physical;

    @BindView(R.id.customRobotoRegularTextView5)
    public CustomRobotoRegularTextView customRobotoRegularTextView5;

    @BindView(R.id.customRobotoRegularTextView7)
    public CustomRobotoRegularTextView customRobotoRegularTextView7;


    @OnClick
    public void nextEvent()
    {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            Utils.showLog("Print","Prevent");
            return;
        }
        // The timestamp is taken only after the debounce check, so rejected taps do not extend the
        // one-second window.
        mLastClickTime = SystemClock.elapsedRealtime();

        Utils.showLog("StepfiveAccountCreationFragment","btn__next_Click");
        if(mActivity  instanceof AccountCreationActivity)
        {
            if (mActivity != null) {
                // Every step must pass validation before any OTP handling or request is attempted.
                isVaildForAll = ((AccountCreationActivity) mActivity).checkValidAndSetFragment();
            }
            if(isVaildForAll) {
                if (Common.isNetworkAvailable(mActivity)) {
                    AccountCreationAdapter adapter = ((AccountCreationAdapter) ((CustomViewPager) ((AccountCreationActivity) mActivity).view_pager).getAdapter());
                    if (adapter != null) {
                        StepOneAccountCreationFragment stepOneAccountCreationFragment = (StepOneAccountCreationFragment)adapter.getRegisteredFragment(0);
                        // A verified OTP skips confirmation and marks the mobile as verified
                        // (status 1) before continuing.
                        if (stepOneAccountCreationFragment.getOTPverifiedStatus()) {
                            apiForGettingList(stepOneAccountCreationFragment);
                            Objects.requireNonNull(((AccountCreationActivity) mActivity).clientCreationBean).setMobile_status(1);
                        } else if (!TextUtils.isEmpty(stepOneAccountCreationFragment.getOtpText()) && stepOneAccountCreationFragment.getOtpText().length() == 4) {
                            RequestConfirmOTP(stepOneAccountCreationFragment.getOtpText(), stepOneAccountCreationFragment);
                        } else if (TextUtils.isEmpty(stepOneAccountCreationFragment.getOtpText())) {
                            apiForGettingList(stepOneAccountCreationFragment);
                            Objects.requireNonNull(((AccountCreationActivity) mActivity).clientCreationBean).setMobile_status(0);
                            Objects.requireNonNull(((AccountCreationActivity) mActivity).clientCreationBean).setMobile_status(0);
                        } else {
                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_otp));
                            ((AccountCreationActivity) mActivity).focusOtp();
                        }
                    }
                } else {
                    // Offline path: unlike the online branch, the adapter result is not
                    // null-checked here, so a missing adapter throws.
                    AccountCreationAdapter adapter = ((AccountCreationAdapter) ((CustomViewPager) ((AccountCreationActivity) mActivity).view_pager).getAdapter());
                    StepOneAccountCreationFragment stepOneAccountCreationFragment = (StepOneAccountCreationFragment)adapter.getRegisteredFragment(0);
                    // Without a network only an already verified mobile may continue; otherwise
                    // the contact information dialog is shown.
                    if (stepOneAccountCreationFragment.getOTPverifiedStatus()) {
                        Objects.requireNonNull(((AccountCreationActivity) mActivity).clientCreationBean).setMobile_status(1);
                        requestForApi("");
                    } else {
                        showDialogValidation(mActivity, mActivity.getString(R.string.str_contact_information), stepOneAccountCreationFragment);
                    }
                }
          }
        }
    }


    /**
     * Returns true only when the file exists under the application storage path; any exception
     * while building or checking it yields false.
     */
    public boolean imagePath(String path) {
        try {
            File fileCreater = new File(ProvidentialApplicationClass.getInstance().storagePath + path);
            if (fileCreater.exists()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private int LoginRole;


    @Override
    public void onActivityCreated(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        if (view != null) {
            // Binding happens before init and the setup calls below, which rely on the bound
            // views.
            ButterKnife.b(this, view);
        }
        if (view != null) {
            context = view.getContext();
        }
        databaseManager = DatabaseManager.getInstance(mActivity);
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        init(view);
        setUboCountryData();
        setAddressType();
        setUpAutoCompleteTextView();
        // Replaces the VM policy with an empty one, so no VM violations are detected or reported
        // from this point on.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // In update mode the stored client data is loaded into this step and re-validated; new
        // accounts skip this.
        if (((AccountCreationActivity) mActivity).getActionType() != null && ((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
            if (((AccountCreationActivity) mActivity).clientCreationBean != null) {
                getFileNames(Objects.requireNonNull(((AccountCreationActivity) mActivity).clientCreationBean));
                setAccountUpdationData(Objects.requireNonNull(((AccountCreationActivity) mActivity).clientCreationBean));

                if (Objects.requireNonNull(((AccountCreationActivity) mActivity).clientCreationBean).getClientMasterMFD() != null) {
                    // A client code of "0" keeps the draft button visible; any other code, or a
                    // missing master record, hides it.
                    if (Objects.requireNonNull(((AccountCreationActivity) mActivity).clientCreationBean).getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase("0")) {
                        tvBtnDraft.setVisibility(View.VISIBLE);
                    } else {
                        tvBtnDraft.setVisibility(View.GONE);
                    }
                } else {
                    tvBtnDraft.setVisibility(View.GONE);
                }
            }
            validationForEditStep5();
        }

        // Restores the saved communication mode by clicking the matching toggle, so the toggle's
        // own click handling applies the selection. Codes other than "E" or "P" leave
        // strCLIENTCOMMMODE unset.
        if (((AccountCreationActivity) mActivity).clientMasterMFD != null && Objects.requireNonNull(((AccountCreationActivity) mActivity).clientMasterMFD).getCLIENTCOMMMODE().equalsIgnoreCase("E")) {

            strCLIENTCOMMMODE= "E";

            if(btn_toggle_email != null)
                btn_toggle_email.performClick();

            Utils.showLog("CommunicationMode", "GetMode-> "+strCLIENTCOMMMODE, "", "");
        } else if (((AccountCreationActivity) mActivity).clientMasterMFD != null && Objects.requireNonNull(((AccountCreationActivity) mActivity).clientMasterMFD).getCLIENTCOMMMODE().equalsIgnoreCase("P")) {
            strCLIENTCOMMMODE= "P";

            if(btn_toggle_physical != null)
                btn_toggle_physical.performClick();
            Utils.showLog("StepfiveAccountCreationFragment", "CommunicationMode_GetMode-> Null so set defaul Value"+strCLIENTCOMMMODE);
        }


        // Read after the toggles are restored; it is only logged here.
        strCreateClientID = SharedPrefrenceDataMethods.getClientCreatedID("ClientCreatedId", mActivity);
        Utils.showLog("StepfiveAccountCreationFragment","strCreateClientID-> "+strCreateClientID);

        // The extra tap listeners are attached only when the views were bound.
        if(customRobotoRegularTextView5 != null)
        {
            customRobotoRegularTextView5.setOnClickListener(this::_lambda$onActivityCreated$0);
        }

        if(customRobotoRegularTextView7 != null)
        {
            customRobotoRegularTextView7.setOnClickListener(this::_lambda$onActivityCreated$1);
        }

    }

}
