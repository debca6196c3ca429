/*
 * Hosts a two-page, non-swipeable pager holding an individual-investments fragment at position 0
 * and a family-investments fragment at position 1, with header tabs that switch between them.
 * onCreate reads the client and parent ids from the launching intent into shared preferences,
 * loads the current client bean and then calls init, which wires the views and the pager. While
 * pages scroll, a listener sets the shared bottom button to either "edit profile" or "buy new"
 * based on each fragment's inner tab. Pressing it in edit-profile mode opens a dialog whose
 * Continue step can start AccountCreationActivity with client data reloaded from the database.
 */
package com.ralvodex.production.activity;

import android.app.Dialog;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.ralvodex.production.R;
import com.ralvodex.production.adapter.ViewPagerAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.fragment.FamilyInvestamentFragment;
import com.ralvodex.production.fragment.IndividualInvestmentFragment;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.util.NonSwipeableViewPager;
import com.ralvodex.production.util.Utils;

import java.util.Objects;

public class InvestmentActivity extends BaseActivity implements View.OnClickListener {

    public LinearLayout backImg, llSwitch;
    public CustomRobotoRegularTextView tvFamily, tvIndividual, tvSetAsDefault;
    public TextView txt_module_name;
    public NonSwipeableViewPager viewPager;
    public Button btnBuyNew;

    /**
     * Elapsed-realtime time of the last accepted buy-button click, used for the 5-second debounce
     * in onClick.
     */
    private long mLastClickTime = 0;
    /**
     * True while the dialog's "edit profile" option is selected; the Continue handler reads it to
     * decide whether to open the edit screen.
     */
    private boolean orderCheck;
    /**
     * Static, so these values outlive this instance and are visible to other classes; onCreate
     * resets EditProfileMsg each time.
     */
    public static String ProfileStatus;
    public static String EditProfileMsg = "";
    private ViewPagerAdapter adapter;
    private ClientCreationBean clientCreationBean;
    private RelativeLayout rlParent;
    /**
     * Created with the activity and shared by the pager adapter, the page listener and switchPage,
     * so all of them refer to the same fragment objects.
     */
    public IndividualInvestmentFragment individualInvestmentFragment = new IndividualInvestmentFragment();
    public FamilyInvestamentFragment familyInvestamentFragment = new FamilyInvestamentFragment();
    private Toolbar toolbar;
    /**
     * Becomes 1 once the family fragment's member-wise tab has been initialized, so switchPage
     * does that setup only once.
     */
    private int member_wise_setup_flag = 0;
    /**
     * Tab index sent back to ClientRefferal_TABActivity when Back leaves this screen; stays "0"
     * unless the intent carries both ids and a TAB_POS.
     */
    private String TAB_POS = "0";
    public String CLIENT_ID = "";
    /**
     * When true, Back simply finishes; otherwise Back reopens the referral tab screen.
     */
    private boolean mCallFrom = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);
        setStatusBarColor(R.color.color_790023);
        Utils.showLog("Open_ClientsInvestment", "OK");

        Intent intent = getIntent();
        // Reset on every creation so a message left in the static field by an earlier launch is
        // not shown again.
        EditProfileMsg = "";
        if (getIntent() != null && intent.hasExtra("EditProfileMsg")) {
            EditProfileMsg = intent.getStringExtra("EditProfileMsg");
            ProfileStatus = intent.getStringExtra("ProfileStatus");
        }

        // Null if the extra is absent; it is stored in preferences either way.
        CLIENT_ID =  intent.getStringExtra("CLIENT_ID");
        mCallFrom = intent.getBooleanExtra("isCallFromFamily",false);
        SharedPrefrenceDataMethods.setFamilyUserID(CLIENT_ID,getApplicationContext(),"GetFamily_UserID");

        /*if with both Client Id & ParentID opens the Page*/
        if (intent.hasExtra("ClientId") && intent.hasExtra("ParentId")) {
            // Both ids must be non-empty; if one is present but empty, neither branch runs and the
            // stored parent id keeps its previous value.
            if (!TextUtils.isEmpty(getIntent().getExtras().getString("ClientId")) && !TextUtils.isEmpty(getIntent().getExtras().getString("ParentId"))) {
                Utils.showLog("Open_ClientsInvestment", "withClientId-> " + getIntent().getExtras().getString("ClientId") + ",     withParentId-> " + getIntent().getExtras().getString("ParentId"));
                SharedPrefrenceDataMethods.setTransectionParentID(String.valueOf(getIntent().getExtras().getString("ParentId")), mActivity, "TRANSECTION_PARENTID");
                Utils.showLog("ClientsInvestment", "Shared_ParentID->  " + SharedPrefrenceDataMethods.getTransectionParentID("TRANSECTION_PARENTID", getApplicationContext()));

                /*Tab position to reopen on back press*/
                if (intent.hasExtra("TAB_POS")) TAB_POS = getIntent().getExtras().getString("TAB_POS");

            }
        } else {

            /*if without ClientID & ParentID opens the Page*/
            Utils.showLog("Open_ClientsInvestment", "OK_without ClientID_ParentId");
            // Blanks the stored parent id so a value left from an earlier client does not carry
            // over to this launch.
            SharedPrefrenceDataMethods.setTransectionParentID("", mActivity, "TRANSECTION_PARENTID");
            Utils.showLog("ClientsInvestment", "Blank_Shared_ParentID->  " + SharedPrefrenceDataMethods.getTransectionParentID("TRANSECTION_PARENTID", getApplicationContext()));
        }

        // Must be set before init, which reads the client's app name from this bean.
        clientCreationBean = EditProfileManager.getClientCreationBean();

        init();
    }


    private void init() {
        txt_module_name = findViewById(R.id.txt_module_name);
        // The title is replaced only when the name is non-null and non-empty; otherwise the
        // layout's own text stays.
        if (clientCreationBean.getClientMasterMFD() != null && clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1() != null && !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1())) {
            txt_module_name.setText(clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1());
            Utils.showLog("getOne_pan_status", " " + clientCreationBean.getOne_pan_status());
            Utils.showLog("getGuardian_pan_status", " " + clientCreationBean.getGuardian_pan_status());
        }

        rlParent = findViewById(R.id.rlParent);
        tvIndividual = findViewById(R.id.tvIndividual);
        tvFamily = findViewById(R.id.tvFamily);
        tvSetAsDefault = findViewById(R.id.tvSetAsDefault);
        llSwitch = findViewById(R.id.llSwitch);

        toolbar = findViewById(R.id.tool_bar);
        backImg = findViewById(R.id.layout_back);
        backImg.setOnClickListener(this);
        tvIndividual.setOnClickListener(this);
        tvFamily.setOnClickListener(this);
        tvSetAsDefault.setOnClickListener(this);

        setSupportActionBar(toolbar);
        viewPager = findViewById(R.id.viewpager);
        // The adapter is installed before the page listener below, which relies on
        // adapter.getRegisteredFragment.
        setupViewPager(viewPager);

        btnBuyNew = findViewById(R.id.buy_new_btn);

        btnBuyNew.setOnClickListener(this);

        // The button state is recomputed in onPageScrolled, which runs repeatedly while a page
        // moves, rather than in onPageSelected, which is left empty.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float v, int i1) {
                try {
                    // For example, on the individual page with its inner tab at index 1 the button
                    // reads "edit profile"; on the family page the same happens at inner tab index
                    // 2.
                    if (adapter.getRegisteredFragment(position) instanceof IndividualInvestmentFragment) {
                        Utils.showLog("Open_ClientsInvestment", "viewPager-> InvestmentsFragment", "", "");
                        // If the fragment's tab layout is still null, the button is left as it
                        // was.
                        if (individualInvestmentFragment.tabLayout != null) {
                            if (individualInvestmentFragment.tabLayout.getSelectedTabPosition() == 1) {
                                btnBuyNew.setText(getResources().getString(R.string.str_edit_profile));
                                btnBuyNew.setEnabled(true);
                                btnBuyNew.setVisibility(View.VISIBLE);
                            } else {
                                btnBuyNew.setText(getResources().getString(R.string.buy_new));
                                btnBuyNew.setEnabled(true);
                                int roleId = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", getApplicationContext());
                                // Role 4 hides the button in "buy new" mode; for other roles
                                // visibility is left untouched, so it keeps whatever was set
                                // before.
                                if (roleId == 4) btnBuyNew.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (familyInvestamentFragment.tbl_family_dashboard != null) {
                            if (familyInvestamentFragment.tbl_family_dashboard.getSelectedTabPosition() == 2) {
                                btnBuyNew.setText(getResources().getString(R.string.str_edit_profile));
                                btnBuyNew.setEnabled(true);
                                btnBuyNew.setVisibility(View.VISIBLE);
                            } else {
                                btnBuyNew.setText(getResources().getString(R.string.buy_new));
                                btnBuyNew.setEnabled(true);
                                int roleId = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", getApplicationContext());
                                if (roleId == 4) btnBuyNew.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }


    /**
     * The order of addFragment fixes the positions: 0 is individual and 1 is family. switchPage,
     * setSelectedPage and the set-as-default toast all rely on those indexes.
     */
    private void setupViewPager(ViewPager viewPager) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // adding fragments
        adapter.addFragment(individualInvestmentFragment, "");
        adapter.addFragment(familyInvestamentFragment, "");
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        Utils.showLog("ClientInvestment", "onBackPressed");
        // Returns to the caller when opened from the family flow; otherwise starts the referral
        // tab screen at TAB_POS and closes this one.
        if (mCallFrom) {
            finish();
        } else {
            Intent intent = new Intent(mActivity, ClientRefferal_TABActivity.class);
            intent.putExtra("TAB_POS", TAB_POS);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public boolean onBackPressedWithResult() {
        // Sends back presses to the fragments through BackFragmentHelper and returns its result.
        return net.skoumal.fragmentback.BackFragmentHelper.fireOnBackPressedEvent(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.layout_back:
                onBackPressed();
                break;

            case R.id.tvIndividual:
                switchPage(false);
                break;
            case R.id.tvFamily:
                switchPage(true);
                break;
            case R.id.tvSetAsDefault:
                // Saves the current pager index as the default page; the toast text is empty for
                // any index other than 0 or 1.
                int viewPagerPage = viewPager.getCurrentItem();
                SharedPrefrenceDataMethods.setDefaultPage(true, this, viewPagerPage);
                String message = "";
                if (viewPagerPage == 0) {
                    message = "Individual investment is set as default screen";
                } else if (viewPagerPage == 1) {
                    message = "Family investment is set as default screen";
                }
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                break;

            case R.id.buy_new_btn:
                Utils.showLog("ClientsInvestment", "buy_new_btn_Click-> ");
                // Clicks less than 5000 ms after the last accepted one are dropped and do not
                // update the timestamp. For example, with an accepted click at 10,000 ms, a click
                // at 13,000 ms is ignored and one at 15,500 ms is accepted.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 5000) {
                    Utils.showLog("Print", "Prevent");
                    return;
                } else {
                    Utils.showLog("Print", "Click");
                    mLastClickTime = SystemClock.elapsedRealtime();
                }
                // The dialog opens only in edit-profile mode; in "buy new" mode an accepted click
                // just records its time.
                if (btnBuyNew.getText().toString().equalsIgnoreCase(this.getResources().getString(R.string.str_edit_profile))) {
                    showDialog();
                }
                break;
        }
    }

    /**
     * Before starting BuyNewInvestmentDashboardNew, it clears stored SIP and one-time data and the
     * selected scheme list so the purchase flow starts empty.
     */
    private void afterConfirmYes() {
        if (btnBuyNew.getText().toString().equalsIgnoreCase(this.getResources().getString(R.string.str_edit_profile))) {
            showDialog();

        } else {
            Intent intent = new Intent(mActivity, BuyNewInvestmentDashboardNew.class);
            DatabaseManager.getInstance(mActivity).clearSipOneTimeData();
            SchemeListManager.getSelectedSchemeList().clear();
            startActivity(intent);
        }
    }


    /**
     * Applies the saved default page only when the default flag is set. Page 0 or 1 also restyles
     * the header tabs through switchPage, while any other stored value only moves the pager.
     */
    public void setSelectedPage() {
        try {
            if (SharedPrefrenceDataMethods.getDefaultPage(this)) {
                int defaultPage = SharedPrefrenceDataMethods.getDefaultPageNo(this);
                viewPager.setCurrentItem(defaultPage);
                if (defaultPage == 0) {
                    switchPage(false);
                } else if (defaultPage == 1) {
                    switchPage(true);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows a full-screen, untitled dialog with two mutually exclusive options, edit profile and
     * deactivate client, plus cancel and continue actions.
     */
    public void showDialog() {
        final Dialog dialog = new Dialog(InvestmentActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.profile_edit_dialog);
        dialog.show();
        // The window attributes are copied and resized after show(), using MATCH_PARENT for both
        // width and height so the transparent dialog fills the screen.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);

        LinearLayout layout_edit_profile = (LinearLayout) dialog.findViewById(R.id.layout_edit_profile);
        LinearLayout layout_deactivate_client = (LinearLayout) dialog.findViewById(R.id.layout_deactivate_client);
        CardView card_lyt_cancel = (CardView) dialog.findViewById(R.id.card_lyt_cancel);
        CardView card_lyt_continue = (CardView) dialog.findViewById(R.id.card_lyt_continue);
        TextView txt_cancel = dialog.findViewById(R.id.txt_cancel);

        // Because orderCheck is false here, the outcome depends on whether edit profile starts
        // selected in the layout. If it does not, edit profile becomes selected and orderCheck
        // becomes true; if it does, deactivate becomes selected instead.
        orderCheck = false;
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
        } else if (layout_edit_profile.isSelected()) {
            layout_edit_profile.setSelected(false);
            layout_deactivate_client.setSelected(true);
            orderCheck = false;
        } else {
            layout_edit_profile.setSelected(true);
            layout_deactivate_client.setSelected(false);
            orderCheck = true;
        }

        // Clicking either row swaps which of the two is selected, so exactly one stays selected
        // and orderCheck stays true only while edit profile is the selected one.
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

        // With edit profile chosen, it marks the record for update, reloads the client bean from
        // the database by its ums id and sends it under "ums_id" with request code 1. With
        // deactivate chosen, it only closes the dialog.
        card_lyt_continue.setOnClickListener(v -> {
            if (orderCheck) {
                SharedPrefrenceDataMethods.setUpdateRecord(true, InvestmentActivity.this, "Update");
                Intent intent = new Intent(InvestmentActivity.this, AccountCreationActivity.class);
                clientCreationBean = DatabaseManager.getInstance(InvestmentActivity.this).getClientDataById(clientCreationBean.getClientMasterMFD().getUmsId());
                intent.putExtra("ums_id", clientCreationBean);
                startActivityForResult(intent, 1);

            }
            dialog.dismiss();
        });

        txt_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });


    }

    /**
     * Restyles the two header tabs so the chosen one uses the blue background with white text,
     * then moves the pager to that page.
     */
    public void switchPage(boolean switchTofamily) {
        if (switchTofamily) {
            tvIndividual.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray));
            tvFamily.setBackground(getResources().getDrawable(R.drawable.round_blue_solid));

            tvFamily.setTextColor(getResources().getColor(R.color.whiteColor));
            tvIndividual.setTextColor(getResources().getColor(R.color.amdp_dark_gray));

            viewPager.setCurrentItem(1);
            // If the member-wise fragment is still null, the flag stays 0 and the setup is tried
            // again on the next switch to the family page.
            if (member_wise_setup_flag == 0
                    && familyInvestamentFragment.memberWiseTab_fragment != null) {
                familyInvestamentFragment.memberWiseTab_fragment.initMemberWiseTab();
                member_wise_setup_flag = 1;
            }
        } else {

            tvIndividual.setBackground(getResources().getDrawable(R.drawable.round_blue_solid));
            tvFamily.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray));

            tvFamily.setTextColor(getResources().getColor(R.color.amdp_dark_gray));
            tvIndividual.setTextColor(getResources().getColor(R.color.whiteColor));

            viewPager.setCurrentItem(0);

        }
    }



}
