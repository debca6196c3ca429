/*
 * Shows one client's investments and profile in two swipeable tabs, with a single bottom button
 * that either starts a new purchase or opens an edit/deactivate dialog for the profile. onCreate
 * saves the parent ID from the launching intent in shared preferences and takes the client bean
 * from EditProfileManager. It then calls init to wire the views, pager and listeners. The button's
 * label is set by the pager listener as the user scrolls, and onClick and afterConfirmYes read
 * that label to pick a path. A buy first asks for KYC confirmation when both PAN statuses are 0,
 * and Back returns to ClientRefferal_TABActivity with the remembered tab position.
 */
package com.ralvodex.production.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.ViewPagerAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.fragment.InvestmentsFragment;
import com.ralvodex.production.fragment.ProfileFragment;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialog;

import java.util.Objects;

public class ClientsInvestment extends BaseActivity implements View.OnClickListener {
    /**
     * Log tag for the KYC, buy-button and parent-ID log lines.
     */
    public static final String ClientInvestment = "ClientsInvestment";
    private Button btnBuyNew;
    private ClientCreationBean clientCreationBean;
    public LinearLayout backImg;
    /**
     * True while Edit Profile is the selected option in showDialog; Continue acts only when it is
     * true.
     */
    private boolean orderCheck;
    /**
     * Elapsed-realtime in milliseconds of the last accepted buy-button tap; starting at 0 lets the
     * first tap through once the device has been up five seconds.
     */
    private long mLastClickTime = 0;
    private TextView txt_module_name, tv_kyc_not_approved;
    private ViewPagerAdapter adapter;
    /**
     * Tab index handed back to ClientRefferal_TABActivity on Back; stays "0" unless the intent
     * carries TAB_POS together with non-empty client and parent IDs.
     */
    private String TAB_POS = "0";
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public Toolbar toolbar;

    /**
     * The AccountCreationActivity launch in showDialog uses request code 1; this override only
     * passes results on to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clients_investments);
        setStatusBarColor(R.color.color_790023);
        Utils.showLog("Open_ClientsInvestment", "OK");
        Intent intent = getIntent();
        // Both extras must exist for the first branch; if they exist but either is empty, neither
        // branch runs and the previously stored parent ID stays in shared preferences.
        if (intent.hasExtra("ClientId") && intent.hasExtra("ParentId")) {
            if (!TextUtils.isEmpty(getIntent().getExtras().getString("ClientId")) && !TextUtils.isEmpty(getIntent().getExtras().getString("ParentId"))) {
                Utils.showLog("Open_ClientsInvestment", "withClientId-> " + getIntent().getExtras().getString("ClientId") + ",     withParentId-> " + getIntent().getExtras().getString("ParentId"));
                SharedPrefrenceDataMethods.setTransectionParentID(String.valueOf(getIntent().getExtras().getString("ParentId")), mActivity, "TRANSECTION_PARENTID");
                Utils.showLog(ClientInvestment, "Shared_ParentID->  " + SharedPrefrenceDataMethods.getTransectionParentID("TRANSECTION_PARENTID", getApplicationContext()));
                // TAB_POS is only read when both IDs are non-empty, so a tab position sent without
                // them is ignored.
                if (intent.hasExtra("TAB_POS")) {
                    TAB_POS = getIntent().getExtras().getString("TAB_POS");
                }
            }
        } else {
            Utils.showLog("Open_ClientsInvestment", "OK_without ClientID_ParentId");
            // A missing client or parent ID resets the stored parent ID to an empty string, so an
            // earlier client's value does not carry over.
            SharedPrefrenceDataMethods.setTransectionParentID("", mActivity, "TRANSECTION_PARENTID");
            Utils.showLog(ClientInvestment, "Blank_Shared_ParentID->  " + SharedPrefrenceDataMethods.getTransectionParentID("TRANSECTION_PARENTID", getApplicationContext()));
        }
        // Taken from EditProfileManager's static holder; init, setupViewPager and onClick
        // dereference it, so it must be set before this activity starts.
        clientCreationBean = EditProfileManager.getClientCreationBean();
        init();
    }


    private void init() {
        txt_module_name = findViewById(R.id.txt_module_name);
        tv_kyc_not_approved = findViewById(R.id.tv_kyc_not_approved);
        // The name and KYC banner are only updated when the app name is non-empty; otherwise the
        // banner keeps the visibility given in the layout.
        if (clientCreationBean.getClientMasterMFD() != null
                && clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1() != null
                && !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1())) {
            txt_module_name.setText(clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1());
            Utils.showLog("getOne_pan_status", " " + clientCreationBean.getOne_pan_status());
            Utils.showLog("getGuardian_pan_status", " " + clientCreationBean.getGuardian_pan_status());
            // The banner shows only when both the applicant and guardian PAN statuses are 0; a
            // non-zero value on either hides it, the same test onClick uses.
            if (clientCreationBean.getOne_pan_status() == 0 && clientCreationBean.getGuardian_pan_status() == 0) {
                Utils.showLog(ClientInvestment, "BuyMore-> ConfirmFirst");
                tv_kyc_not_approved.setVisibility(View.VISIBLE);
            } else {
                Utils.showLog(ClientInvestment, "BuyMore->No_Need_Confirmation");
                tv_kyc_not_approved.setVisibility(View.GONE);
            }
        }


        toolbar = findViewById(R.id.tool_bar);
        backImg = findViewById(R.id.layout_back);
        backImg.setOnClickListener(this);

        setSupportActionBar(toolbar);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter must be set before setupWithViewPager so the tabs take their titles from it.
        setupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        btnBuyNew = findViewById(R.id.buy_new_btn);
        btnBuyNew.setOnClickListener(this);

        // The label set here drives onClick: edit-profile text opens showDialog, and any other
        // text starts the buy path.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs on every scroll frame, and position is the left-most page in view, so the
                // label switches to edit profile only once the profile page fills the screen and
                // switches back as soon as a drag back toward investments starts.
                if (adapter.getRegisteredFragment(position) instanceof InvestmentsFragment) {
                    Utils.showLog("Open_ClientsInvestment", "viewPager-> InvestmentsFragment", "", "");
                    btnBuyNew.setText(getResources().getString(R.string.buy_new));
                    btnBuyNew.setEnabled(true);

                    // Login role 4 hides the button on the investments page; only the profile
                    // branch below makes it visible again.
                    if(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE",getApplicationContext()) == 4){
                        btnBuyNew.setVisibility(View.GONE);
                    }

                } else {
                    Utils.showLog("Open_ClientsInvestment", "viewPager-> ProfileFragment", "", "");
                    btnBuyNew.setVisibility(View.VISIBLE);
                    btnBuyNew.setText(getResources().getString(R.string.str_edit_profile));
                    btnBuyNew.setEnabled(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
            }
        });
    }

    /**
     * Adding order fixes the tab order: investments at index 0 and profile at 1, with the profile
     * fragment given the bean loaded in onCreate.
     */
    private void setupViewPager(ViewPager viewPager) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new InvestmentsFragment(), getString(R.string.str_investment));
        adapter.addFragment(ProfileFragment.getInstance(clientCreationBean), getString(R.string.str_profile));
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buy_new_btn:
                Utils.showLog(ClientInvestment, "buy_new_btn_Click-> ");
                // Ignore repeated taps within five seconds
                if (SystemClock.elapsedRealtime() - mLastClickTime < 5000) {
                    Utils.showLog("Print", "Prevent");
                } else {
                    Utils.showLog("Print", "Click");
                    // Only accepted taps move the window: after one at 10000 ms, a tap at 13000 ms
                    // (gap 3000 < 5000) is dropped without updating this, and one at 15000 ms
                    // passes.
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // The comparison ignores case and uses the same string resource the pager
                    // listener writes, so it follows the current locale.
                    if (btnBuyNew.getText().toString().equalsIgnoreCase(getResources().getString(R.string.str_edit_profile))) {
                        showDialog();
                    } else {

                        // Same PAN test as in init; Yes in the confirm dialog reaches
                        // afterConfirmYes, just like the no-confirmation branch.
                        if (clientCreationBean.getOne_pan_status() == 0 && clientCreationBean.getGuardian_pan_status() == 0) {
                            Utils.showLog(ClientInvestment, "BuyMore-> ConfirmFirst");
                            tv_kyc_not_approved.setVisibility(View.VISIBLE);
                            dialogConfirm(ClientsInvestment.this, getString(R.string.sweetalert_kyc), getString(R.string.sweetalert_order_placement));
                        } else {
                            Utils.showLog(ClientInvestment, "BuyMore->No_Need_Confirmation");
                            tv_kyc_not_approved.setVisibility(View.GONE);
                            afterConfirmYes();
                        }

                    }
                }
                break;

            case R.id.layout_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Checks the label again because the confirm dialog also calls this; on the buy path it clears
     * the SIP one-time data in the database and the shared selected-scheme list before opening
     * BuyNewInvestmentDashboardNew, so the purchase starts with no leftover selections.
     */
    private void afterConfirmYes() {
        if (btnBuyNew.getText().toString().equalsIgnoreCase(getString(R.string.str_edit_profile))) {
            showDialog();
        } else {
            Intent intent = new Intent(mActivity, BuyNewInvestmentDashboardNew.class);
            DatabaseManager.getInstance(mActivity).clearSipOneTimeData();
            SchemeListManager.getSelectedSchemeList().clear();
            startActivity(intent);
        }
    }

    public void dialogConfirm(Context context, String title, String msg) {
        // No only dismisses the dialog; Yes dismisses it and then continues to afterConfirmYes.
        new SweetAlertDialog(context, 3)
                .setTitleText(title)
                .setContentText(msg)
                .setCancelText("No")
                .setConfirmText("Yes")
                .showCancelButton(true)
                .setCancelClickListener(sDialog -> {
                    Utils.showLog("BaseActivity", "dialogConfirm-> No");
                    sDialog.dismiss();
                })
                .setConfirmClickListener(sDialog -> {
                    Utils.showLog("BaseActivity", "dialogConfirm-> Yes");
                    sDialog.dismiss();
                    afterConfirmYes();
                })
                .show();
    }

    public void showDialog() {
        // Shows a full-screen chooser between editing and deactivating the client; the width and
        // height are applied after show() through a copy of the window's attributes.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.profile_edit_dialog);
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        LinearLayout layoutEditProfile = dialog.findViewById(R.id.layout_edit_profile);
        LinearLayout layoutDeactivateClient = dialog.findViewById(R.id.layout_deactivate_client);
        CardView mcardCancel = dialog.findViewById(R.id.card_lyt_cancel);
        CardView mcardcontinue = dialog.findViewById(R.id.card_lyt_continue);
        TextView txtCancel = dialog.findViewById(R.id.txt_cancel);
        // Because orderCheck is reset to false here, only the first branch below runs, and the
        // starting selection depends only on whether the new layout is already selected.
        orderCheck = false;
        if (!(orderCheck)) {
            if (layoutEditProfile.isSelected()) {
                layoutEditProfile.setSelected(false);
                layoutDeactivateClient.setSelected(true);
                orderCheck = false;
            } else {
                layoutEditProfile.setSelected(true);
                layoutDeactivateClient.setSelected(false);
                orderCheck = true;
            }
        } else {
            if (layoutDeactivateClient.isSelected()) {
                layoutDeactivateClient.setSelected(false);
                layoutEditProfile.setSelected(true);
                orderCheck = true;
            } else {
                layoutDeactivateClient.setSelected(true);
                layoutEditProfile.setSelected(false);
                orderCheck = false;
            }
        }

        // Tapping either option flips both selections, and orderCheck ends up true exactly when
        // Edit Profile is the one selected.
        layoutEditProfile.setOnClickListener(view -> {
            if (layoutDeactivateClient.isSelected()) {
                layoutDeactivateClient.setSelected(false);
                layoutEditProfile.setSelected(true);
                orderCheck = true;
            } else {
                layoutDeactivateClient.setSelected(true);
                layoutEditProfile.setSelected(false);
                orderCheck = false;
            }
        });

        layoutDeactivateClient.setOnClickListener(view -> {
            if (layoutEditProfile.isSelected()) {
                layoutEditProfile.setSelected(false);
                layoutDeactivateClient.setSelected(true);
                orderCheck = false;
            } else {
                layoutEditProfile.setSelected(true);
                layoutDeactivateClient.setSelected(false);
                orderCheck = true;
            }
        });

        mcardCancel.setOnClickListener(view -> dialog.dismiss());

        mcardcontinue.setOnClickListener(view -> {
            // Only the Edit Profile choice acts; with Deactivate selected, Continue just dismisses
            // the dialog.
            if (orderCheck) {
                SharedPrefrenceDataMethods.setUpdateRecord(true, this, "Update");
                Intent btit_intent = new Intent(ClientsInvestment.this, AccountCreationActivity.class);
                // Reloads the client from the database by UMS ID so AccountCreationActivity
                // receives the stored record, and the field now holds that reloaded bean.
                clientCreationBean = DatabaseManager.getInstance(ClientsInvestment.this).getClientDataById(clientCreationBean.getClientMasterMFD().getUmsId());
                btit_intent.putExtra("ums_id", clientCreationBean);
                startActivityForResult(btit_intent, 1);
            }
            dialog.dismiss();
        });
        txtCancel.setOnClickListener(view -> dialog.dismiss());
    }


    @Override
    public void onBackPressed() {
        Utils.showLog("ClientInvestment", "onBackPressed");
        // Opens ClientRefferal_TABActivity with TAB_POS so it reopens the tab the user came from,
        // and finishes this activity so it does not stay on the back stack.
        Intent intent = new Intent(mActivity, ClientRefferal_TABActivity.class);
        intent.putExtra("TAB_POS", TAB_POS);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onBackPressedWithResult() {
        // Offers the back event to this activity's fragments through BackFragmentHelper and
        // returns the helper's result.
        return net.skoumal.fragmentback.BackFragmentHelper.fireOnBackPressedEvent(ClientsInvestment.this);
    }
}
