/*
 * Hosts an investments page in a ViewPager, plus a profile page when the host is
 * InvestmentActivity, and drives a buy-new/edit-profile button owned by InvestmentActivity.
 * onCreateView first stores the parent id from the launching intent in shared preferences and
 * loads the client bean, then init wires the views, tabs and a page listener that relabels that
 * button for each page. onClick uses the button's current label to choose a path. One path edits
 * the profile, through either an option dialog or a message dialog that posts a call-log request.
 * The other checks KYC status and then starts the new-investment flow. The client bean loaded
 * before init is read by init and by every later click path.
 */
package com.ralvodex.production.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.FacebookSdk;
import com.google.android.material.tabs.TabLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.activity.BuyNewInvestmentDashboardNew;
import com.ralvodex.production.activity.ClientRefferal_TABActivity;
import com.ralvodex.production.activity.DashBoardActivity;
import com.ralvodex.production.activity.InvestmentActivity;
import com.ralvodex.production.adapter.ViewPagerAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialog;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import java.util.Objects;

import org.json.JSONObject;

public class IndividualInvestmentFragment extends BaseFragment implements View.OnClickListener {

    private View root_view;
    private Toolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ViewPagerAdapter adapter;
    /**
     * Both pages are created with the fragment, so setupViewPager adds these same instances and
     * the page listener can tell them apart by type.
     */
    public ProfileFragment profileFragment = new ProfileFragment();
    public InvestmentsFragment investmentsFragment = new InvestmentsFragment();
    private ClientCreationBean clientCreationBean;
    private TextView txt_module_name, tv_kyc_not_approved;
    private LinearLayout backImg;
    private LinearLayout llTabs;
    private Button btnBuyNew;
    /**
     * True while the edit-profile option is chosen in showDialog; the continue action opens
     * account editing only when it is true.
     */
    private boolean orderCheck;
    /**
     * Read once in onCreateView. Role 5 takes the preference-stored message and client code, while
     * roles 2, 3 and 4 use the sub-broker id and the bean's client code.
     */
    private int LoginRole;

    //Click on Button Clicking Twice mode hadling
    private long mLastClickTime = 0;

    //set Open Investment Page for Back Press Handle
    private String TAB_POS = "0";

    /**
     * Simple class name of the host activity, used to decide whether to bind InvestmentActivity's
     * button. It stays "" when the fragment is not added.
     */
    private String activity = "";

    //###### On Back Press added with variabile
    @Override
    public boolean onBackPressed() {
        Utils.showLog("ClientInvestment", "onBackPressed");
        // Back does not pop this fragment. It reopens the tab activity at the saved tab position
        // and finishes the current host.
        Intent intent = new Intent(mActivity, ClientRefferal_TABActivity.class);
        intent.putExtra("TAB_POS", TAB_POS);
        startActivity(intent);
        requireActivity().finish();
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root_view = inflater.inflate(R.layout.fragment_individual_investment, container, false);
        // Captured before init so that the click handlers can branch on it later.
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);

        Intent intent = requireActivity().getIntent();
        // The parent id is stored only when both ClientId and ParentId extras are present and
        // non-empty. Every other case writes "", so a parent id left by an earlier client is
        // overwritten.
        if (intent.hasExtra("ClientId") && intent.hasExtra("ParentId")) {
            if (!TextUtils.isEmpty(getActivity().getIntent().getExtras().getString("ClientId")) && !TextUtils.isEmpty(getActivity().getIntent().getExtras().getString("ParentId"))) {
                Utils.showLog("Open_ClientsInvestment", "withClientId-> " + getActivity().getIntent().getExtras().getString("ClientId") + ",     withParentId-> " + getActivity().getIntent().getExtras().getString("ParentId"));
                SharedPrefrenceDataMethods.setTransectionParentID(String.valueOf(getActivity().getIntent().getExtras().getString("ParentId")), getActivity(), "TRANSECTION_PARENTID");
                Utils.showLog("ClientsInvestment", "Shared_ParentID->  " + SharedPrefrenceDataMethods.getTransectionParentID("TRANSECTION_PARENTID", FacebookSdk.getApplicationContext()));
                if (intent.hasExtra("TAB_POS"))
                    TAB_POS = getActivity().getIntent().getExtras().getString("TAB_POS");
            } else {
                SharedPrefrenceDataMethods.setTransectionParentID("", getActivity(), "TRANSECTION_PARENTID");
            }
        } else {
            Utils.showLog("Open_ClientsInvestment", "OK_without ClientID_ParentId");
            SharedPrefrenceDataMethods.setTransectionParentID("", getActivity(), "TRANSECTION_PARENTID");
            Utils.showLog("ClientsInvestment", "Blank_Shared_ParentID->  " + SharedPrefrenceDataMethods.getTransectionParentID("TRANSECTION_PARENTID", FacebookSdk.getApplicationContext()));
        }

        // Must be loaded before init, which reads it for the title and the KYC banner.
        clientCreationBean = EditProfileManager.getClientCreationBean();
        init();

        return root_view;
    }

    @SuppressLint("WrongViewCast")
    private void init() {
        if (isAdded())
            activity = requireActivity().getClass().getSimpleName();

        txt_module_name = root_view.findViewById(R.id.txt_module_name);
        tv_kyc_not_approved = root_view.findViewById(R.id.tv_kyc_not_approved);
        // Any exception from the nested bean getters is only printed, so the rest of init still
        // wires the pager and buttons.
        try {
            if (clientCreationBean != null) {
                if (clientCreationBean.getClientMasterMFD() != null) {
                    if (clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1() != null && !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1())) {
                        txt_module_name.setText(clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1());
                        Utils.showLog("getOne_pan_status", " " + clientCreationBean.getOne_pan_status());
                        Utils.showLog("getGuardian_pan_status", " " + clientCreationBean.getGuardian_pan_status());
                        // The banner appears only when both statuses are 0, and only if the app
                        // name is non-empty. For example, one_pan_status 0 with
                        // guardian_pan_status 1 hides it.
                        if (clientCreationBean.getOne_pan_status() == 0 && clientCreationBean.getGuardian_pan_status() == 0) {
                            Utils.showLog("ClientsInvestment", "BuyMore-> ConfirmFirst");
                            tv_kyc_not_approved.setVisibility(View.VISIBLE);
                        } else {
                            Utils.showLog("ClientsInvestment", "BuyMore->No_Need_Confirmation");
                            tv_kyc_not_approved.setVisibility(View.GONE);
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        toolbar = root_view.findViewById(R.id.tool_bar);
        backImg = root_view.findViewById(R.id.layout_back);
        llTabs = root_view.findViewById(R.id.llTabs);
        backImg.setOnClickListener(this);
        viewPager = root_view.findViewById(R.id.viewpager);
        // The adapter must be set before setupWithViewPager, because the tabs take their titles
        // from it.
        setupViewPager(viewPager);
        tabLayout = root_view.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        // Under DashBoardActivity the tab strip is hidden, so only swiping changes the page.
        if (getActivity() instanceof DashBoardActivity) {
            llTabs.setVisibility(View.GONE);
        } else {
            llTabs.setVisibility(View.VISIBLE);
        }

        //set Buy new Button Listener
        if (activity.equalsIgnoreCase("InvestmentActivity")) {
            // The button lives in the host activity's layout. For other hosts btnBuyNew stays null
            // and every null check below skips the button work.
            btnBuyNew = ((InvestmentActivity) requireActivity()).btnBuyNew;
            btnBuyNew.setOnClickListener(this);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // onPageScrolled fires repeatedly during a swipe, so the label is reset on each
                // call for the reported position. This label is what onClick and afterConfirmYes
                // later compare against.
                if (adapter.getRegisteredFragment(position) instanceof InvestmentsFragment) {
                    Utils.showLog("Open_ClientsInvestment", "viewPager-> InvestmentsFragment", "", "");
                    if (btnBuyNew != null) {
                        btnBuyNew.setText(getResources().getString(R.string.buy_new));
                        btnBuyNew.setEnabled(true);
                    }

                    // The role is read fresh from preferences here, not from the LoginRole field.
                    // Role 4 hides the button on the investments page, and only the profile branch
                    // makes it visible again.
                    if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", FacebookSdk.getApplicationContext()) == 4) {
                        if (btnBuyNew != null) {
                            btnBuyNew.setVisibility(View.GONE);
                        }

                    }
                } else {
                    Utils.showLog("Open_ClientsInvestment", "viewPager-> ProfileFragment", "", "");
                    if (btnBuyNew != null) {
                        btnBuyNew.setVisibility(View.VISIBLE);
                        btnBuyNew.setText(getResources().getString(R.string.str_edit_profile));
                        btnBuyNew.setEnabled(true);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager keeps both pages nested under this fragment's lifecycle.
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(investmentsFragment, getString(R.string.str_investment));
        // The profile tab exists only under InvestmentActivity; elsewhere the pager holds just the
        // investments page.
        if (getActivity() instanceof InvestmentActivity)
            adapter.addFragment(profileFragment, getString(R.string.str_profile));
        viewPager.setAdapter(adapter);
    }

    public boolean onBackPressedWithResult() {
        // The result comes entirely from BackFragmentHelper, which dispatches the back event
        // through the host activity.
        return net.skoumal.fragmentback.BackFragmentHelper.fireOnBackPressedEvent(requireActivity());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buy_new_btn:
                Utils.showLog("ClientsInvestment", "buy_new_btn_Click-> ");
                //Clicking the Button Handler on 5 Second used
                if (SystemClock.elapsedRealtime() - mLastClickTime < 5000) {
                    Utils.showLog("Print", "Prevent");
                    return;
                }

                Utils.showLog("Print", "Click");
                mLastClickTime = SystemClock.elapsedRealtime();
                if (btnBuyNew != null) {
                    // The label set by the page listener selects the branch: the edit-profile text
                    // leads to profile editing, and anything else leads to buying.
                    if (btnBuyNew.getText().toString().equalsIgnoreCase(getResources().getString(R.string.str_edit_profile))) {
                        String edit_profile_msg = InvestmentActivity.EditProfileMsg;
                        // An empty static message on InvestmentActivity opens the option dialog.
                        // Otherwise the message dialog is shown, and for role 5 nothing appears if
                        // the stored profile message is empty.
                        if (TextUtils.isEmpty(edit_profile_msg))
                            showDialog();
                        else {
                            if (LoginRole == 5) {
                                if (!TextUtils.isEmpty(SharedPrefrenceDataMethods.getEditProfileMsg("GET PROFILE_MSG", mActivity)))
                                    showDialogForNRI(SharedPrefrenceDataMethods.getEditProfileMsg("GET PROFILE_MSG", mActivity));
                            } else
                                showDialogForNRI(edit_profile_msg);
                        }
                    } else {
                        // When the partially-filed flag is false, KYC decides: both statuses 0
                        // shows the banner and asks for confirmation, otherwise buying proceeds at
                        // once. When the flag is true, confirmation is always asked.
                        if (!SharedPrefrenceDataMethods.getPartiallyFiled(mActivity)) {
                            if (clientCreationBean.getOne_pan_status() == 0 && clientCreationBean.getGuardian_pan_status() == 0) {
                                Utils.showLog("ClientsInvestment", "BuyMore-> ConfirmFirst");
                                tv_kyc_not_approved.setVisibility(View.VISIBLE);
                                dialogConfirm(getActivity(), getString(R.string.sweetalert_kyc), getString(R.string.sweetalert_order_placement));
                            } else {
                                Utils.showLog("ClientsInvestment", "BuyMore->No_Need_Confirmation");
                                tv_kyc_not_approved.setVisibility(View.GONE);
                                afterConfirmYes();
                            }
                        } else
                            dialogConfirm(getActivity(), getString(R.string.sweetalert_kyc), getString(R.string.sweetalert_order_placement));
                    }
                }
                break;
            case R.id.layout_back:
                onBackPressed();
                break;
        }
    }

    /**
     * show dialog confirm
     *
     * @param context
     * @param title
     * @param message
     */
    public void dialogConfirm(Context context, String title, String message) {
        // "No" only dismisses; "Yes" dismisses and continues to afterConfirmYes.
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText(message)
                .setCancelText("No")
                .setConfirmText("Yes")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        Utils.showLog("BaseActivity", "dialogConfirm-> No");
                        sweetAlertDialog.dismiss();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        Utils.showLog("BaseActivity", "dialogConfirm-> Yes");
                        sweetAlertDialog.dismiss();
                        // The label is checked again inside afterConfirmYes, so the result follows
                        // the page shown when Yes is tapped.
                        afterConfirmYes();
                    }
                })
                .show();
    }

    private void afterConfirmYes() {
        // With no bound button, as under hosts other than InvestmentActivity, nothing happens.
        if (btnBuyNew != null) {
            if (btnBuyNew.getText().toString().equalsIgnoreCase(getString(R.string.str_edit_profile))) {
                showDialog();
            } else {
                Intent intent = new Intent(mActivity, BuyNewInvestmentDashboardNew.class);
                // Stored SIP and one-time data and the selected scheme list are cleared before
                // launch, so the new-investment screen starts with no leftover selections.
                DatabaseManager.getInstance(mActivity).clearSipOneTimeData();
                SchemeListManager.getSelectedSchemeList().clear();
                startActivity(intent);
            }
        }
    }


    void hideOrShowSwitchLayout(int position) {

        // Page 0 shows llSwitch on the InvestmentActivity host, or on the parent
        // ClientInvestmentFragment, and calls setSelectedPage. Any other page hides llSwitch
        // without that call.
        if (position == 0) {
            if (getActivity() instanceof InvestmentActivity) {
                ((InvestmentActivity) mActivity).llSwitch.setVisibility(View.VISIBLE);
                ((InvestmentActivity) Objects.requireNonNull(mActivity)).setSelectedPage();
            } else {
                ClientInvestmentFragment clientInvestmentFragment = ((ClientInvestmentFragment) getParentFragment());
                // A null parent fragment skips the switch update entirely.
                if (clientInvestmentFragment != null) {
                    clientInvestmentFragment.llSwitch.setVisibility(View.VISIBLE);
                    clientInvestmentFragment.setSelectedPage();
                }
            }
        } else {
            if (getActivity() instanceof InvestmentActivity)
                ((InvestmentActivity) mActivity).llSwitch.setVisibility(View.GONE);
            else {
                ClientInvestmentFragment clientInvestmentFragment = ((ClientInvestmentFragment) getParentFragment());
                if (clientInvestmentFragment != null) {
                    clientInvestmentFragment.llSwitch.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Full-screen dialog with two mutually exclusive options, edit profile or deactivate client;
     * only edit profile leads anywhere on continue.
     */
    public void showDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.profile_edit_dialog);
        dialog.show();
        // The window attributes are copied and widened to MATCH_PARENT after show(), so the
        // content fills the screen.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        // Reset on each opening, so a previous dialog's choice never carries over.
        orderCheck = false;
        final LinearLayout layout_edit_profile = dialog.findViewById(R.id.layout_edit_profile);
        final LinearLayout layout_deactivate_client = dialog.findViewById(R.id.layout_deactivate_client);
        final CardView card_lyt_cancel = dialog.findViewById(R.id.card_lyt_cancel);
        final CardView card_lyt_continue = dialog.findViewById(R.id.card_lyt_continue);
        final TextView txt_cancel = dialog.findViewById(R.id.txt_cancel);
        // orderCheck was just set to false, so the outer else runs. With fresh unselected views it
        // selects edit profile and sets orderCheck to true.
        if (orderCheck) {
            if (layout_deactivate_client.isSelected()) {
                layout_deactivate_client.setSelected(false);
                layout_edit_profile.setSelected(true);
                orderCheck = true;
            } else {
                layout_deactivate_client.setSelected(true);
                layout_edit_profile.setSelected(false);
                orderCheck = false;
            }
        } else {
            if (layout_edit_profile.isSelected()) {
                layout_edit_profile.setSelected(false);
                layout_deactivate_client.setSelected(true);
                orderCheck = false;
            } else {
                layout_edit_profile.setSelected(true);
                layout_deactivate_client.setSelected(false);
                orderCheck = true;
            }
        }
        // Each option flips both selections based on the other option's state, keeping exactly one
        // selected. Tapping edit profile while it is already selected switches to deactivate.
        layout_edit_profile.setOnClickListener(v -> {
            if (layout_deactivate_client.isSelected()) {
                layout_deactivate_client.setSelected(false);
                layout_edit_profile.setSelected(true);
                orderCheck = true;
            } else {
                layout_deactivate_client.setSelected(true);
                layout_edit_profile.setSelected(false);
                orderCheck = false;
            }
        });

        layout_deactivate_client.setOnClickListener(v -> {
            if (layout_edit_profile.isSelected()) {
                layout_edit_profile.setSelected(false);
                layout_deactivate_client.setSelected(true);
                orderCheck = false;
            } else {
                layout_edit_profile.setSelected(true);
                layout_deactivate_client.setSelected(false);
                orderCheck = true;
            }
        });
        card_lyt_cancel.setOnClickListener(v -> dialog.dismiss());
        card_lyt_continue.setOnClickListener(v -> {
            // On continue with edit profile chosen, the Update flag is set and the client is
            // reloaded from the database by its ums id. The result is passed as the ums_id extra
            // with request code 1. With deactivate chosen, the dialog only closes.
            if (orderCheck) {
                SharedPrefrenceDataMethods.setUpdateRecord(true, getActivity(), "Update");
                Intent intent = new Intent(getActivity(), AccountCreationActivity.class);
                // This replaces the fragment's bean with the database copy, so later reads in this
                // fragment use the reloaded data.
                clientCreationBean = DatabaseManager.getInstance(getActivity()).getClientDataById((clientCreationBean.getClientMasterMFD().getUmsId()));
                intent.putExtra("ums_id", clientCreationBean);
                startActivityForResult(intent, 1);
            }
            dialog.dismiss();
        });
        txt_cancel.setOnClickListener(v -> dialog.dismiss());
    }

    private void showDialogForNRI(String message) {
        // Only an OK button is offered, and it does not dismiss the dialog itself; the request
        // callbacks close it once the call finishes.
        new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                .setTitleText1("", false)
                .setContentText(message)
                .setConfirmText("OK")
                .showCancelButton(false)
                .setConfirmClickListener(dialog -> {
                    Utils.showLog("BaseActivity1", "dialogConfirm-> Yes");
                    apiForRaiseRequest(dialog);
                })
                .show();
    }

    private void apiForRaiseRequest(SweetAlertDialog sDialog) {
        try {
            String callingType = "";
            String clientCode = "";
            // Roles 2, 3 and 4 send the sub-broker id as creator with the bean's client code. Role
            // 5 sends its own client code for both fields. Any other role leaves both empty, but
            // the request is still sent.
            if (LoginRole == 3 || LoginRole == 4 || LoginRole == 2) {
                callingType = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
                clientCode = clientCreationBean.getClientMasterMFD().getCLIENTCODE();
            } else if (LoginRole == 5) {
                callingType = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
                clientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            }

            // The numeric ids are fixed values sent as strings; only Code, CreatedBy and
            // ModifiedBy vary per call.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Type", "Client");
            jsonObject.put("Code", clientCode);
            jsonObject.put("ModeId", "5");
            jsonObject.put("CallTypeId", "3");
            jsonObject.put("SubTypeId", "7");
            jsonObject.put("LogTypeId", "1");
            jsonObject.put("AssignedToRole", "3");
            jsonObject.put("Status", "1");
            jsonObject.put("Description", "Profile edit request for NRI client");
            jsonObject.put("CreatedBy", callingType);
            jsonObject.put("ModifiedBy", callingType);
            // Posted through Utility's OkHttp client at medium priority. The response body is not
            // read.
            com.androidnetworking.AndroidNetworking.post("https://api.company.example/api/SaveCallLog_V2")
                    .addJSONObjectBody(jsonObject)
                    .setPriority(Priority.MEDIUM)
                    .setOkHttpClient(Utility.getOkHttpClient())
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            sDialog.dismiss();
                        }

                        @Override
                        public void onError(ANError anError) {
                            // The dialog always closes on error. A network error dialog is shown
                            // only when the message mentions SSLPeerUnverifiedException; every
                            // other failure is silent.
                            sDialog.dismiss();

                            if (anError != null && anError.getMessage() != null && anError.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException"))
                                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
                        }
                    });
        } catch (Exception e) {
            // An exception while building or sending the request is only printed, and the OK
            // dialog stays open.
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result of AccountCreationActivity (request code 1) is not handled here beyond the
        // superclass call.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
