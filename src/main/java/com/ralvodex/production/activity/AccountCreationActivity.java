/*
 * Runs a five-step client account form in a swipeable pager, either creating a new client profile
 * or updating one passed in through the launch intent. onCreate reads the intent extras and the
 * saved login role to pick the mode and title, then calls init to build the pager over the fixed
 * fragments array. The activity implements the age, applicant, tax and signature listener
 * interfaces and, when notified, pushes the change into the other step fragments. Validation and
 * draft saving walk the steps in order and stop on the first one that fails, showing it; a
 * confirmed draft is written to the local database. Back, cancel and the system back press follow
 * the same branching, and two broadcast receivers keep an offline banner in step with connectivity
 * while the activity is started.
 */
package com.ralvodex.production.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvodex.production.R;
import com.ralvodex.production.adapter.AccountCreationAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.fragment.StepOneAccountCreationFragment;
import com.ralvodex.production.fragment.StepThreeAccountCreationFragment;
import com.ralvodex.production.fragment.StepfiveAccountCreationFragment;
import com.ralvodex.production.fragment.StepfourAccountCreationFragment;
import com.ralvodex.production.fragment.SteptwoAccountCreationFragment;
import com.ralvodex.production.fragment.ValidationBaseFragment;
import com.ralvodex.production.interfaces.AgeListener;
import com.ralvodex.production.interfaces.CheckApplicantStatus;
import com.ralvodex.production.interfaces.SignatureChequeListener;
import com.ralvodex.production.interfaces.TaxStatusListener;
import com.ralvodex.production.model.ClientFatcaReportUpload;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GetClientDetail.ClientMasterMFD;
import com.ralvodex.production.service.InternetConnectionReceiver;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.viewpager.CirclePageIndicator;
import com.ralvodex.production.viewpager.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class AccountCreationActivity extends com.ralvodex.production.activity.BaseActivity implements AgeListener, CheckApplicantStatus, TaxStatusListener, SignatureChequeListener {
    public static final String TAG = AccountCreationActivity.class.getSimpleName();
    /**
     * Static, so it is shared by every instance and outlives this one; the only assignment in this
     * class is the switch to 1 for login role 5 in init.
     */
    public static Integer CANCEL_BUTTON_CLICK = 0;
    public static boolean Name = false;
    public BroadcastReceiver mNetworkReceiver;
    /**
     * Steps in pager order, and the indices are fixed elsewhere: 0 is step one, 1 step two, 2 step
     * three and 4 step five. Built during field initialization, so the first two receive this
     * activity before onCreate runs. The validation loops cast every element to
     * ValidationBaseFragment, so each step must extend it.
     */
    public Fragment[] fragments = new Fragment[]{
            StepOneAccountCreationFragment.getInstance(this, this, this),
            SteptwoAccountCreationFragment.getInstance(this, this),
            new StepThreeAccountCreationFragment(),
            new StepfourAccountCreationFragment(),
            new StepfiveAccountCreationFragment(),
    };
    public CustomRobotoRegularTextView txt_edit;
    /**
     * Replaced in onCreate by the parcelable extra when the screen opens in update mode; the draft
     * dialog sets its sync and mobile status fields and hands it to the database.
     */
    public ClientCreationBean clientCreationBean = new ClientCreationBean();
    public ClientMasterMFD clientMasterMFD = new ClientMasterMFD();
    public ClientFatcaReportUpload clientFatcaReportUpload = new ClientFatcaReportUpload();
    public ClientFatcaReportUpload clientFatcaReportUpload2 = new ClientFatcaReportUpload();
    public ClientFatcaReportUpload clientFatcaReportUpload3 = new ClientFatcaReportUpload();
    public List<ClientFatcaReportUpload> clientFatcaReportUploadList = new ArrayList<>();
    public boolean family_client_creation = false;
    /**
     * Becomes ACCOUNT_UPDATION only when the intent carries the CLIENT_CREATION_BEAN extra and
     * lacks the ScreeName and CODE pair; the back logic branches on it.
     */
    public AccountActionType actionType = AccountActionType.ACCOUNT_CREATION;
    TextView networkTv;

    /**
     * Read from shared preferences in onCreate before init. Role 5 hides the back button and
     * relabels cancel; roles 2, 3 and 4 make a saved draft just finish this screen.
     */
    int LoginRole;
    @BindView(R.id.layout_back)
    public LinearLayout layout_back;
    @BindView(R.id.txt_module_name)
    public CustomRobotoRegularTextView txt_module_name;
    public LinearLayout mainLayout;
    public CirclePageIndicator circle_indicator;
    /**
     * Intent extra key under which the ClientCreationBean arrives for update mode.
     */
    public static final String CLIENT_CREATION_BEAN = "ums_id";
    private AccountCreationAdapter accountCreationAdapter;
    public CustomViewPager view_pager;
    private DatabaseManager databaseManager;

    /**
     * Set from the "login_flag" extra at the end of init; when true in creation mode on the
     * profile setup title, back goes straight to the dashboard with no dialog.
     */
    boolean isLogin = false;

    /**
     * Initialize the layout from XML file
     */
    private void init() {
        // Registered in onStart: it hears the system's connectivity broadcast, starts the syncs
        // and tells internetReceiver.
        mNetworkReceiver = new InternetConnectionReceiver();
        view_pager = (CustomViewPager) findViewById(R.id.view_pager);
        // layout_back is already bound by ButterKnife.bind in onCreate; this lookup assigns the
        // same view again.
        layout_back = (LinearLayout) findViewById(R.id.layout_back);
        txt_edit = (CustomRobotoRegularTextView) findViewById(R.id.txt_edit);
        mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
        circle_indicator = (CirclePageIndicator) findViewById(R.id.circle_indicator);
        //============= Check Internet ============
        networkTv = findViewById(R.id.network_tv);
        // Sets only the starting state of the banner; later changes come from internetReceiver
        // while the activity is started.
        if (Common.isNetworkAvailable(this))
            networkTv.setVisibility(View.GONE);
        else
            networkTv.setVisibility(View.VISIBLE);
        // ============set Pager----------
        accountCreationAdapter = new AccountCreationAdapter(view_pager, getSupportFragmentManager(), fragments.length, fragments, this);
        view_pager.setAdapter(accountCreationAdapter);
        // With five pages, a limit of 4 keeps every step attached once it has been created, so a
        // step's views and entered data are not torn down when the user swipes far away.
        view_pager.setOffscreenPageLimit(4);
        circle_indicator.setViewPager(view_pager);

        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // LoginRole is already loaded here because onCreate calls init only after reading it.
        if (LoginRole == 5) {
            layout_back.setVisibility(View.GONE);
            txt_edit.setText(getString(R.string.txt_Not_now));
            CANCEL_BUTTON_CLICK = 1;
        }
        // Read last, so isLogin stays false until init has run.
        isLogin = getIntent().getBooleanExtra("login_flag", false);
    }

    /**
     * Styles a two-segment toggle: both branches show linear_Green and hide linear_Grey, and only
     * the rounded corners differ. With left true the green segment gets left corners and the grey
     * one right corners; with left false they swap. Every argument may be null and is then
     * skipped, and text colours are set only when a context is given.
     */
    public static void setTabHighLight(Context activity, final CustomRobotoRegularTextView textView_green, final CustomRobotoRegularTextView textView_grey, final CustomRobotoRegularEdittextLength linear_Green, final CustomRobotoRegularEdittextLength linear_Grey, boolean left) {
        if (left) {
            if (linear_Green != null)
                linear_Green.setVisibility(View.VISIBLE);
            if (linear_Grey != null)
                linear_Grey.setVisibility(View.GONE);
            if (textView_green != null)
                textView_green.setBackgroundResource(R.drawable.rounded_left_green);
            if (activity != null && textView_green != null)
                textView_green.setTextColor(activity.getResources().getColor(R.color.color_feffff));
            if (textView_grey != null)
                textView_grey.setBackgroundResource(R.drawable.rounded_right_grey);
            if (activity != null && textView_grey != null)
                textView_grey.setTextColor(activity.getResources().getColor(R.color.color_515151));
        } else {
            if (linear_Green != null)
                linear_Green.setVisibility(View.VISIBLE);
            if (linear_Grey != null)
                linear_Grey.setVisibility(View.GONE);
            if (textView_green != null)
                textView_green.setBackgroundResource(R.drawable.rounded_right_green);
            if (activity != null && textView_green != null)
                textView_green.setTextColor(activity.getResources().getColor(R.color.color_feffff));
            if (textView_grey != null)
                textView_grey.setBackgroundResource(R.drawable.rounded_left_grey);
            if (activity != null && textView_grey != null)
                textView_grey.setTextColor(activity.getResources().getColor(R.color.color_515151));
        }
    }

    /**
     * method to set the otp verification status
     */
    public void OTPStatus(boolean status) {
        // Goes to the instance held in the fragments array, not the one looked up through the
        // adapter as the listener methods do.
        if (fragments != null) {
            StepOneAccountCreationFragment stepOneAccountCreationFragment = (StepOneAccountCreationFragment) fragments[0];
            stepOneAccountCreationFragment.setOTPStatus(status);
        }
    }

    /**
     * method for back button click
     */
    @OnClick(R.id.layout_back)
    public void backActivity() {
        // The branch depends on the shown title matching "PROFILE SETUP" ignoring case, so it
        // follows whatever text onCreate put there. On that title, update mode asks with flag 1;
        // creation mode goes to the dashboard when isLogin is set and asks with flag 1 otherwise.
        // On any other title both action types behave alike and pick the flag from the client
        // code.
        if (txt_module_name.getText().toString().equalsIgnoreCase("PROFILE SETUP")) {
            if (actionType == AccountActionType.ACCOUNT_UPDATION) {
                Utility.showDialogForDataClient(this, getString(R.string.do_you_want_to_continue_the_process_later), 1, "DashBoard");

            } else {
                if (isLogin) {
                    Intent intent = new Intent(this, DashBoardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    startActivity(intent);
                } else {
                    Utility.showDialogForDataClient(this, getString(R.string.do_you_want_to_continue_the_process_later), 1, "DashBoard");
                }
            }
        } else {
            if (actionType == AccountActionType.ACCOUNT_UPDATION) {
                // Flag 1 when the client code is "0", flag 0 otherwise; the null checks guard only
                // the bean and its master record, so a missing bean also gives 0.
                if (clientCreationBean != null && clientCreationBean.getClientMasterMFD() != null && clientCreationBean.getClientMasterMFD().getCLIENTCODE().equals("0"))
                    Utility.showDialogForDataClient(this, getString(R.string.do_you_want_to_continue_the_process_later), 1, "DashBoard");
                else
                    Utility.showDialogForDataClient(this, getString(R.string.do_you_want_to_continue_the_process_later), 0, "DashBoard");
            } else {
                if (clientCreationBean != null && clientCreationBean.getClientMasterMFD() != null && clientCreationBean.getClientMasterMFD().getCLIENTCODE().equals("0"))
                    Utility.showDialogForDataClient(this, getString(R.string.do_you_want_to_continue_the_process_later), 1, "DashBoard");
                else
                    Utility.showDialogForDataClient(this, getString(R.string.do_you_want_to_continue_the_process_later), 0, "DashBoard");
            }
        }

    }

    /**
     * method for cancel button click
     */

    @OnClick(R.id.layout_cancel_btn)
    public void cancelActivity() {
        // Cancel reuses the back logic, so the relabelled button for role 5 leads to the same
        // prompt or dashboard jump.
        backActivity();

    }


    /**
     * method for back press functionality
     */

    @Override
    public void onBackPressed() {
        // Mirrors backActivity branch for branch and never calls super, so the system back key
        // never closes the screen directly; a change to one of the two should be made in both.
        if (txt_module_name.getText().toString().equalsIgnoreCase("PROFILE SETUP")) {
            if (actionType == AccountActionType.ACCOUNT_UPDATION) {
                Utility.showDialogForDataClient(this, getString(R.string.do_you_want_to_continue_the_process_later), 1, "DashBoard");
            } else {
                if (isLogin) {
                    Intent intent = new Intent(this, DashBoardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    startActivity(intent);
                } else {
                    Utility.showDialogForDataClient(this, getString(R.string.do_you_want_to_continue_the_process_later), 1, "DashBoard");
                }
            }
        } else {
            if (actionType == AccountActionType.ACCOUNT_UPDATION) {
                if (clientCreationBean != null && clientCreationBean.getClientMasterMFD() != null && clientCreationBean.getClientMasterMFD().getCLIENTCODE().equals("0"))
                    Utility.showDialogForDataClient(this, getString(R.string.do_you_want_to_continue_the_process_later), 1, "DashBoard");
                else
                    Utility.showDialogForDataClient(this, getString(R.string.do_you_want_to_continue_the_process_later), 0, "DashBoard");
            } else {
                if (clientCreationBean != null && clientCreationBean.getClientMasterMFD() != null && clientCreationBean.getClientMasterMFD().getCLIENTCODE().equals("0"))
                    Utility.showDialogForDataClient(this, getString(R.string.do_you_want_to_continue_the_process_later), 1, "DashBoard");
                else
                    Utility.showDialogForDataClient(this, getString(R.string.do_you_want_to_continue_the_process_later), 0, "DashBoard");
            }
        }

    }

    /**
     * method override
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitvity_account_creation);
        // Binding must follow setContentView because ButterKnife looks up the views in the content
        // just set.
        ButterKnife.bind(this);
        Utils.showLog("Open_AccountCreationActivity", "OK");
        setStatusBarColor(R.color.color_790023);
        /*open Database*/
        databaseManager = DatabaseManager.getInstance(mActivity);
        /*set login role */
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        /*check family or individual*/
        if (getIntent() != null)
            family_client_creation = getIntent().getBooleanExtra("family_client_creation", false);

        // Two ways in. With both ScreeName and CODE extras, CODE is stored as ClientCreatedId
        // unless it is null, empty or the text "null", which store "" instead, and the mode stays
        // creation. Otherwise the stored ID is cleared, and the CLIENT_CREATION_BEAN extra
        // switches to update mode; without it, role 5 still gets the profile setup title.
        if (getIntent() != null && getIntent().hasExtra("ScreeName") && getIntent().hasExtra("CODE")) {
            if (getIntent().getExtras().getString("CODE") != null && !TextUtils.isEmpty(getIntent().getExtras().getString("CODE")) && !getIntent().getExtras().getString("CODE").equalsIgnoreCase("null"))
                SharedPrefrenceDataMethods.setClientCreatedID(String.valueOf(getIntent().getExtras().getString("CODE")), mActivity, "ClientCreatedId");
            else
                SharedPrefrenceDataMethods.setClientCreatedID("", mActivity, "ClientCreatedId");

            txt_module_name.setText(getString(R.string.txt_PROFILE_SETUP));
            // Read back only for the log line below.
            String codedata = SharedPrefrenceDataMethods.getClientCreatedID("ClientCreatedId", getApplicationContext());

            Utils.showLog("AccountCreationActivity", "From_TreeStructure-> Code-> " + getIntent().getExtras().getString("CODE") + ",  From_SHaredPrefCode-> " + codedata + ",     ScreeName-> " + getIntent().getExtras().getString("ScreeName"));
        } else {
            Utils.showLog("AccountCreationActivity", "From_Direct");

            SharedPrefrenceDataMethods.setClientCreatedID("", mActivity, "ClientCreatedId");
            if (getIntent() != null && getIntent().hasExtra(CLIENT_CREATION_BEAN) && !TextUtils.isEmpty(CLIENT_CREATION_BEAN)) {
                actionType = AccountActionType.ACCOUNT_UPDATION;
                txt_module_name.setText(getString(R.string.txt_UPDATE_PROFILE));
                // From here on the back logic reads this bean's master record for its client code.
                clientCreationBean = getIntent().getParcelableExtra(CLIENT_CREATION_BEAN);
            } else if (LoginRole == 5) {
                txt_module_name.setText(getString(R.string.txt_PROFILE_SETUP));
            }
        }

        // Initialize the layout from XML file
        init();
    }

    public enum AccountActionType {
        ACCOUNT_CREATION,
        ACCOUNT_UPDATION,
    }

    public AccountActionType getActionType() {
        return this.actionType;
    }

    /**
     * method to pass the activity result on to the last step fragment
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragments != null) {
            // Results go only to step five (index 4) and, like OTPStatus, reach the array instance
            // rather than the adapter's registered one.
            fragments[4].onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * method to set the applicant2,3 age conditions
     */
    @Override
    public void onAgeChange(int age, boolean isMinor) {
        // Looks up the attached instances through the adapter by index. Only isMinor is passed on;
        // age is not used. Steps three, one and two refresh their dropdowns, and step two also
        // rechecks its minor state.
        StepThreeAccountCreationFragment fragment = (StepThreeAccountCreationFragment) accountCreationAdapter.getRegisteredFragment(2);
        fragment.refreshListDropdown(isMinor);
        ((StepOneAccountCreationFragment) accountCreationAdapter.getRegisteredFragment(0)).refreshListDropdown(isMinor);
        SteptwoAccountCreationFragment steptwoFrgment = (SteptwoAccountCreationFragment) accountCreationAdapter.getRegisteredFragment(1);
        steptwoFrgment.refreshListDropdownAccHoldingType(isMinor);
        steptwoFrgment.checkMinor(isMinor);
    }

    /**
     * method for setting applicants visibility in next fragments
     */
    @Override
    public void onStatusChangeApplicant2(boolean flagToshow) {
        // The second applicant's visibility is mirrored into steps three and five.
        StepThreeAccountCreationFragment fragment = (StepThreeAccountCreationFragment) accountCreationAdapter.getRegisteredFragment(2);
        fragment.checkApplicant2Visibility(flagToshow);
        StepfiveAccountCreationFragment fragmentstep5 = (StepfiveAccountCreationFragment) accountCreationAdapter.getRegisteredFragment(4);
        fragmentstep5.checkApplicant2Visibility(flagToshow);
    }

    @Override
    public void onStatusChangeApplicant3(boolean flagToshow) {
        // Same fan-out as onStatusChangeApplicant2, for the third applicant.
        StepThreeAccountCreationFragment fragment = (StepThreeAccountCreationFragment) accountCreationAdapter.getRegisteredFragment(2);
        fragment.checkApplicant3Visibility(flagToshow);
        StepfiveAccountCreationFragment fragmentNext = (StepfiveAccountCreationFragment) accountCreationAdapter.getRegisteredFragment(4);
        fragmentNext.checkApplicant3Visibility(flagToshow);
    }

    /**
     * method  for set huf tax data
     */
    @Override
    public void onTaxStatusChange(String dropDownValue) {

        // The selected tax status value is passed to steps two, three and five.
        SteptwoAccountCreationFragment stepFragment = (SteptwoAccountCreationFragment) accountCreationAdapter.getRegisteredFragment(1);
        stepFragment.setHufTaxStatusData(dropDownValue);
        ((StepThreeAccountCreationFragment) accountCreationAdapter.getRegisteredFragment(2)).setHufTaxData(dropDownValue);
        ((StepfiveAccountCreationFragment) accountCreationAdapter.getRegisteredFragment(4)).setHufTaxData(dropDownValue);

    }

    //Signature ye blank checkbox ko pass karege
    @Override
    public void onTaxStatusChangeForSignature(boolean flagSign, boolean flagCheck, boolean cancelCheckorNot) {
        // Only step five receives the signature and cheque flags.
        StepfiveAccountCreationFragment stepFragmentStep5 = (StepfiveAccountCreationFragment) accountCreationAdapter.getRegisteredFragment(4);
        stepFragmentStep5.checkSignChequeStatus(flagSign, flagCheck, cancelCheckorNot);
    }

    /**
     * method for validation; moves to the first invalid step
     */

    public boolean checkValidAndSetFragment() {
        // Each valid step hands over its values through getValueFromValidation before the next is
        // checked, so the result is true only if all five pass. Example: steps 0 and 1 valid and
        // step 2 invalid means values are collected from 0 and 1, the pager jumps to index 2 and
        // false is returned.
        boolean isDataValid = false;
        int index = 0;
        while (index < fragments.length) {

            if (((ValidationBaseFragment) fragments[index]).isDataValid()) {
                isDataValid = true;
                ((ValidationBaseFragment) fragments[index]).getValueFromValidation();

                index++;
            } else {
                isDataValid = false;
                // Shows the first failing step so the user sees what blocks progress.
                view_pager.setCurrentItem(index);
                break;
            }
        }

        return isDataValid;
    }

    /**
     * method for focus email id
     */
    public void focusEmail() {
        // Page 0 is shown first so the email field can take focus on a visible page.
        if (view_pager != null)
            view_pager.setCurrentItem(0);
        if (fragments != null) {
            StepOneAccountCreationFragment fragment = (StepOneAccountCreationFragment) fragments[0];
            fragment.requestEmail();
        }
    }

    /**
     * method for focus mobile
     */
    public void focusMobile() {
        // Same order as focusEmail: show step one, then focus its mobile field.
        if (view_pager != null)
            view_pager.setCurrentItem(0);

        if (fragments != null) {
            StepOneAccountCreationFragment fragment = (StepOneAccountCreationFragment) fragments[0];
            fragment.requestMobile();
        }
    }

    /**
     * method for focus otp
     */
    public void focusOtp() {
        // Same order again, for the OTP field.
        if (view_pager != null)
            view_pager.setCurrentItem(0);

        if (fragments != null) {
            StepOneAccountCreationFragment fragment = (StepOneAccountCreationFragment) fragments[0];
            fragment.requestOtp();
        }
    }

    /**
     * Same ordered walk as checkValidAndSetFragment but using isReadyToSave. The confirmation
     * dialog opens only when every step passes, and the return value reports that readiness, not
     * whether the user goes on to save.
     */
    public boolean saveClientAsDraft() {

        boolean isDataValid = false;
        int index = 0;
        while (index < fragments.length) {

            if (((ValidationBaseFragment) fragments[index]).isReadyToSave()) {
                isDataValid = true;
                ((ValidationBaseFragment) fragments[index]).getValueFromValidation();
                index++;
            } else {
                isDataValid = false;
                view_pager.setCurrentItem(index);
                break;
            }
        }

        // Logs the bean whether or not the walk succeeded.
        Utility.logError("LOG_ERROR ", "" + clientCreationBean);

        if (isDataValid) {
            showDialogValidation();
        }
        return isDataValid;
    }
    /**
     * Full-screen confirmation on a transparent window: cancel just closes it, and continue writes
     * the draft and leaves the screen.
     */
    public void showDialogValidation() {

        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.mandate_confirm_dialog);
        dialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copying the current attributes keeps the dialog's other window settings; only width and
        // height are overridden, and they are applied after show().
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        final CardView card_lyt_continue = (CardView) dialog.findViewById(R.id.card_lyt_continue);
        CardView card_lyt_cancel = (CardView) dialog.findViewById(R.id.card_lyt_cancel);
        CustomRobotoRegularTextView txt_mesg = (CustomRobotoRegularTextView) dialog.findViewById(R.id.txt_mesg);
        CustomRobotoRegularTextView txt_title = (CustomRobotoRegularTextView) dialog.findViewById(R.id.txt_title);
        txt_mesg.setText(mActivity.getString(R.string.save_profile_as_draft));
        // INVISIBLE keeps the title's space in the layout while hiding it.
        txt_title.setVisibility(View.INVISIBLE);


        card_lyt_cancel.setOnClickListener(view2 -> {
            dialog.dismiss();

        });

        card_lyt_continue.setOnClickListener(view1 -> {
            clientCreationBean.setIsSync("3");
            // Mobile status is 1 only when step one is attached and reports a verified OTP; it is
            // 0 when the check fails or the fragment has not been registered.
            StepOneAccountCreationFragment fragment1 = (StepOneAccountCreationFragment) accountCreationAdapter.getRegisteredFragment(0);
            if (fragment1 != null) {
                if (fragment1.getOTPverifiedStatus()) {
                    clientCreationBean.setMobile_status(1);
                } else {
                    clientCreationBean.setMobile_status(0);
                }
            } else {
                clientCreationBean.setMobile_status(0);
            }

            // Written only after the sync and mobile status fields are set, so the stored draft
            // carries them.
            databaseManager.clientDraftDataIntoDb(clientCreationBean);
            dialog.dismiss();
            // Roles 2, 3 and 4 return to the previous screen. Other roles store the client's UMS
            // id under "tem" and open the dashboard with flags meant to clear the back stack, then
            // finish.
            if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
                finish();
            } else {
                SharedPrefrenceDataMethods.setClientTempUms(clientCreationBean.getClientMasterMFD().getUmsId(), mActivity, "tem");
                Intent intent = new Intent(mActivity, DashBoardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                dialog.dismiss();
            }

        });
    }

    /**
     * method to on Destroy
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the stored email, mobile and UMS id; the keys are passed exactly as written,
        // leading spaces included, and must match the keys used when these values are read.
        SharedPrefrenceDataMethods.setEmailID("", mActivity, " EMAIL_ID");
        SharedPrefrenceDataMethods.setMobileNo("", mActivity, " MOBILE NUMBER");
        SharedPrefrenceDataMethods.setUmsID("", mActivity, "Ums_id");
    }

    /***
     * in this function Connectivity Manager broadcast receiver register
     *
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Registered here and removed in onStop, so both receivers fire only while the activity is
        // started; internetReceiver listens for the app's own internet action, mNetworkReceiver
        // for the system connectivity change.
        registerAppReceiver(internetReceiver, new IntentFilter("com.ralvodex.internet"));
        registerAppReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * in this function Connectivity Manager broadcast receiver unregister
     */
    @Override
    protected void onStop() {
        super.onStop();

        // Unregistering a receiver that is not registered throws IllegalArgumentException, so
        // these calls must stay paired with the registrations in onStart.
        unregisterReceiver(internetReceiver);
        unregisterReceiver(mNetworkReceiver);
    }

    /**
     * Internet connection receiver
     */
    private BroadcastReceiver internetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // A true "network" extra hides the banner; a false or missing extra counts as offline
            // and shows it.
            if (intent.getBooleanExtra("network", false)) {
                networkTv.setVisibility(View.GONE);
            } else
                networkTv.setVisibility(View.VISIBLE);

        }
    };

}
