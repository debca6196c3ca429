/*
 * Shows the signed-in client's profile as five tabs, each a child fragment that receives the same
 * bundle holding the shared ClientCreationBean. onActivityCreated sets the title, reads the role
 * and the bean, and builds the tabs through init. For role 5 it first requires a usable client
 * code and otherwise falls back to the local database, then to a prompt to complete the profile.
 * Also for role 5, the toolbar button opens a dialog to choose between editing and deactivating.
 * Continuing with edit launches account creation, and the result is forwarded to the first tab's
 * fragment. A network label is kept in sync with connectivity.
 */
package com.ralvodex.production.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTabHost;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.activity.DashBoardActivity;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.util.Objects;

import net.skoumal.fragmentback.BackFragment;

public class ProfileFragment extends BaseFragment implements BackFragment {

    /**
     * Argument key used by getInstance; onActivityCreated takes the bean from EditProfileManager,
     * not from this argument.
     */
    private static final String ProfileFragmentData = "ProfileFragment";
    private DatabaseManager databaseManager;
    private ClientCreationBean clientCreationBean;
    public static final String TAG = ProfileFragment.class.getSimpleName();
    /**
     * True while "edit profile" is the selected row in the dialog; the continue button acts only
     * when it is true.
     */
    private boolean orderCheck;

    private FragmentTabHost mTabHost;
    private TextView networkTv;
    /**
     * Kept so that init, which can run after onCreateView, can look up the tab host.
     */
    private View view;
    private int LoginRole;
    private String Tittle;

    /**
     * Puts the message in the arguments but stores the type in a static field of CommonKeyUtility,
     * so the type from the most recent call applies to all instances.
     */
    public static ProfileFragment newInstance(String str_msg, String str_Type) {
        Bundle bundle = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        bundle.putString("msg",str_msg);
        fragment.setArguments(bundle);
        CommonKeyUtility.str_Type = str_Type;
        return fragment;
    }

    public static ProfileFragment getInstance(ClientCreationBean clientCreationBean) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putParcelable(ProfileFragmentData, clientCreationBean);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The options menu is turned on only for login role 5.
        if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity) == 5) {
            setHasOptionsMenu(true);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_profile_layout, container, false);
        networkTv = (TextView) view.findViewById(R.id.network_tv);
        Utils.showLog("Open_ProfileFragment", "OK");
        // Sets the starting visibility of the label; OnInternetListener updates it later.
        if (Common.isNetworkAvailable(mActivity)) {
            networkTv.setVisibility(View.GONE);
        } else {
            networkTv.setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * Loads the bean from the local database and publishes it through EditProfileManager even when
     * it is null, then applies the same client-code check as onActivityCreated before building the
     * tabs.
     */
    private void getDatabyClientId(String Client_id) {
        clientCreationBean = databaseManager.getClientDataById(Client_id);
        EditProfileManager.setClientCreationBean(clientCreationBean);
        if (clientCreationBean != null && !clientCreationBean.equals("") && clientCreationBean.getClientMasterMFD() != null && !clientCreationBean.getClientMasterMFD().equals("") && !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTCODE()) && !clientCreationBean.getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase("0")) {
            init();
        } else {
            Utility.showDialogForForcelyClientCreate(mActivity,getString(R.string.txt_Please_complete_profile));
        }
    }

    /**
     * Inflates a custom tab view with its own label, icon and background and sets it as the spec's
     * indicator.
     */
    private TabHost.TabSpec setIndicator(Context context, TabHost.TabSpec spec, int background, String label, int icon) {
        View v = LayoutInflater.from(context).inflate(R.layout.tab_item, null);
        TextView tv = (TextView) v.findViewById(R.id.txt_tab);
        ImageView iv = (ImageView) v.findViewById(R.id.img_tabtxt);
        iv.setImageResource(icon);
        tv.setText(label);
        v.setBackgroundResource(background);
        return spec.setIndicator(v);
    }


    /**
     * Needs view from onCreateView, and setup has to come before the first addTab. Every tab gets
     * the same bundle under the "ClientProfileInfoFragment" key. Each getInstance() call is used
     * only for its class, because FragmentTabHost creates its own fragment instances.
     */
    public void init() {
        mTabHost = (FragmentTabHost) view.findViewById(R.id.tabhost);
        mTabHost.setup(mActivity, getChildFragmentManager(), android.R.id.tabcontent);

        Bundle bundle = new Bundle();
        bundle.putParcelable("ClientProfileInfoFragment", clientCreationBean);
        mTabHost.addTab(setIndicator(mActivity, mTabHost.newTabSpec("Tab_1"), R.drawable.tab_indicator_info, getString(R.string.txt_info_profile), R.drawable.info_white), ClientProfileInfoFragment.getInstance().getClass(), bundle);
        mTabHost.addTab(setIndicator(mActivity, mTabHost.newTabSpec("Tab_2"), R.drawable.tab_indicator_bank_account, getString(R.string.txt_Bank_Accounts_profile), R.drawable.bank_and_accounts_white), ClientProfileBankAccountFragment.getInstance().getClass(), bundle);
        mTabHost.addTab(setIndicator(mActivity, mTabHost.newTabSpec("Tab_3"), R.drawable.tab_indicator_work_income, getString(R.string.txt_Work_Income_profile), R.drawable.work_and_income_white), ClientProfileWorkAndIncomeFragment.getInstance().getClass(), bundle);
        mTabHost.addTab(setIndicator(mActivity, mTabHost.newTabSpec("Tab_4"), R.drawable.tab_indicator_verification, getString(R.string.txt_Verification_profile), R.drawable.verification_white), ClientProfileVerificationFragment.getInstance().getClass(), bundle);
        mTabHost.addTab(setIndicator(mActivity, mTabHost.newTabSpec("Tab_5"), R.drawable.tab_indicator_verification, getString(R.string.txt_risk_profile), R.drawable.risk_profile_white), RiskProfileFragment.getInstance().getClass(), bundle);
        mTabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        mTabHost.getTabWidget().setBackgroundColor(Color.parseColor("#13447e"));

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The title is set only inside DashBoardActivity, and requireNonNull throws if that
        // activity has no action bar.
        if (getActivity() instanceof DashBoardActivity) {
            Tittle = getString(R.string.txt_my_profile).toUpperCase();
                androidx.appcompat.app.ActionBar actionBar = ((DashBoardActivity) getActivity()).getSupportActionBar();
                Objects.requireNonNull(actionBar).setTitle(Tittle);
        }

        clientCreationBean = EditProfileManager.getClientCreationBean();
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        // Must be set before getDatabyClientId below, which reads from it.
        databaseManager = DatabaseManager.getInstance(mActivity);
        if (LoginRole == 5) {
            // The bean counts as usable only if it has a non-empty CLIENTCODE other than "0". With
            // CLIENTCODE "0", for example, the profile is looked up again by the UMS id stored in
            // preferences.
            if (clientCreationBean != null && !clientCreationBean.equals("") && clientCreationBean.getClientMasterMFD() != null && !clientCreationBean.getClientMasterMFD().equals("") && !TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTCODE()) && !clientCreationBean.getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase("0")) {
                init();
            } else {
                getDatabyClientId(SharedPrefrenceDataMethods.getClientUmsID("Client Ums Id", mActivity));
            }
        } else {
            // Roles other than 5 build the tabs without checking the bean.
            init();
        }

        if (LoginRole == 5) {
            try {
                RelativeLayout tool_bar;
                // The toolbar comes from DashBoardActivity's field when possible and otherwise
                // from a view lookup; failures in either case are only printed.
                if (mActivity != null && mActivity instanceof DashBoardActivity){
                    tool_bar = ((DashBoardActivity) mActivity).tool_bar ;
                }else{
                    tool_bar = requireActivity().findViewById(R.id.tool_bar);
                }
                TextView txt_title = tool_bar.findViewById(R.id.txt_title);
                txt_title.setText(getString(R.string.txt_my_profile));

                Button button = tool_bar.findViewById(R.id.buy_new_btn);
                button.setText(mActivity.getString(R.string.str_edit_profile));
                button.setOnClickListener(v -> showDialog());
                button.setEnabled(true);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    /**
     * Opens a full-screen, transparent, title-less dialog that lets the user choose between
     * editing the profile and deactivating the client.
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.profile_edit_dialog);
        dialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);

        // Reset on each opening. Since the new dialog's rows start unselected, the block below
        // selects "edit profile" and sets orderCheck to true.
        orderCheck = false;
        final LinearLayout layout_editProfile = dialog.findViewById(R.id.layout_edit_profile);
        final LinearLayout layout_deactivate = dialog.findViewById(R.id.layout_deactivate_client);
        final CardView layout_btn_cancel = dialog.findViewById(R.id.card_lyt_cancel);
        final CardView layout_btn_continue = dialog.findViewById(R.id.card_lyt_continue);
        TextView txt_cancel = dialog.findViewById(R.id.txt_cancel);

        if (orderCheck) {
            if (layout_deactivate.isSelected()) {
                layout_deactivate.setSelected(false);
                layout_editProfile.setSelected(true);
                orderCheck = true;
            } else {
                layout_deactivate.setSelected(true);
                layout_editProfile.setSelected(false);
                orderCheck = false;
            }
        } else {
            if (layout_editProfile.isSelected()) {
                layout_editProfile.setSelected(false);
                layout_deactivate.setSelected(true);
                orderCheck = false;
            } else {
                layout_editProfile.setSelected(true);
                layout_deactivate.setSelected(false);
                orderCheck = true;
            }
        }

        // Each tap toggles the pair, so exactly one row is selected and orderCheck follows the
        // edit row; tapping edit while it is already selected switches to deactivate.
        layout_editProfile.setOnClickListener(v -> {
            if (layout_deactivate.isSelected()) {
                layout_deactivate.setSelected(false);
                layout_editProfile.setSelected(true);
                orderCheck = true;
            } else {
                layout_deactivate.setSelected(true);
                layout_editProfile.setSelected(false);
                orderCheck = false;
            }

        });

        // Also a toggle, not a fixed choice: tapping deactivate while it is selected switches back
        // to edit.
        layout_deactivate.setOnClickListener(v -> {
            if (layout_editProfile.isSelected()) {
                layout_editProfile.setSelected(false);
                layout_deactivate.setSelected(true);
                orderCheck = false;
            } else {
                layout_editProfile.setSelected(true);
                layout_deactivate.setSelected(false);
                orderCheck = true;
            }

        });

        layout_btn_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Only the edit choice does anything before the dismiss. It sets the update flag, reloads
        // the bean from the database by its UMS id, passes it as the "ums_id" extra and starts
        // account creation with request code 1.
        layout_btn_continue.setOnClickListener(v -> {
            if (orderCheck) {
                SharedPrefrenceDataMethods.setUpdateRecord(true, mActivity,"Update");
                Intent intent = new Intent(mActivity, AccountCreationActivity.class);

                clientCreationBean = DatabaseManager.getInstance(getActivity()).getClientDataById(clientCreationBean.getClientMasterMFD().getUmsId());
                intent.putExtra("ums_id", clientCreationBean);

                startActivityForResult(intent,1);
            }
            dialog.dismiss();
        });

        txt_cancel.setOnClickListener(v -> dialog.dismiss());
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // FragmentTabHost tags each child fragment with its tab tag, so "Tab_1" finds the info
        // tab, which receives the result here because this parent fragment started the activity.
        ClientProfileInfoFragment fragment = (ClientProfileInfoFragment) getChildFragmentManager().findFragmentByTag("Tab_1");
        if (fragment != null){
            fragment.onActivityResult(requestCode,resultCode,data);
        }
    }


    @Override
    public void OnInternetListener(Intent intent) {
        super.OnInternetListener(intent);
        // If the "network" extra is missing, its default of false makes the offline label show.
        if (intent.getBooleanExtra("network", false)) {
            networkTv.setVisibility(View.GONE);
        } else {
            networkTv.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public int getBackPriority() {
        return -1000;
    }

    @Override
    public boolean onBackPressed() {
        Utils.showLog("ProfileFragment","onBackPressed");
        return false;
    }
}
