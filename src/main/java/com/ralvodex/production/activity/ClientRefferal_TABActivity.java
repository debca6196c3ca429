/*
 * Shows the client and referral lists for the logged-in user, choosing the layout from the login
 * role read in onCreate. Roles 3 and 4 get a two-page pager whose tabs and pages are kept in step
 * by paired listeners. `setupViewPager` also starts `getActivities_Bit`, a POST whose reply
 * `parseActivities` reads to decide whether the second tab is hidden. Role 2 gets only the
 * referral fragment in a plain container, with its stored sub-broker name, phone and ID emptied.
 * Back, from the toolbar layout or the system, starts a fresh dashboard task.
 */
package com.ralvodex.production.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.ClientRefferal_TAB_Adapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.fragment.ClientListFragment;
import com.ralvodex.production.fragment.RefferalTab_Fragment;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.viewpager.CustomViewPagerControl;

import com.androidnetworking.common.Priority;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import java.util.Arrays;

import org.json.JSONObject;

public class ClientRefferal_TABActivity extends BaseActivity {
    @BindView(R.id.tbl_client_refferal)
    TabLayout tbl_client_refferal;
    @BindView(R.id.tv_toolbar_client_refferal)
    TextView tv_toolbar_client_refferal;
    @BindView(R.id.vp_client_refferal)
    CustomViewPagerControl vp_client_refferal;
    @BindView(R.id.rl_back_client_refferal)
    RelativeLayout rl_back_client_refferal;
    @BindView(R.id.rl_fragment)
    RelativeLayout rl_fragment;
    /**
     * Created in setupViewPager and later queried in onPageSelected for the fragment registered at
     * a position.
     */
    ClientRefferal_TAB_Adapter clientRefferal_tab_adapter;

    ClientListFragment clientListFragment;
    RefferalTab_Fragment refferalTabFragment;
    /**
     * Set in onCreate before any branch reads it; a role other than 2, 3 or 4 gets no pager, no
     * fragment and no request, only the back handler.
     */
    int LoginRole;
    private void getActivities_Bit() {
        // Roles 3 and 4 send the stored client code and role 2 the RM code; any other role sends
        // this empty string as Code.
        String param_code="";
        if (LoginRole == 4 || LoginRole == 3) {
            param_code = SharedPrefrenceDataMethods.getClientcode("LOGIN CODE", mActivity);
        }else if(LoginRole == 2) {
            param_code = SharedPrefrenceDataMethods.getRMcode("GET RM_Code", mActivity);
        }
        String url = "https://api.app.example/api/GetTreeStructure";
        Utils.showLog("ClientRefferal_TABActivity ",
                "getTreeStructureAPI Code-> "+ param_code+
                        ",    RoleID-> "+ SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE",getApplicationContext())+
                        ",        responseType-> "+ 3, "URL",url);

        // The progress dialog is hidden at the start of both onError and onResponse, so either
        // outcome removes it.
        showProgressDialog();
        // Sent as form body fields, with RoleId the stored role as text and responseType fixed at
        // 3; the builder depends on AndroidNetworking.initialize having run in onCreate.
        com.androidnetworking.AndroidNetworking.post(url)
                .addBodyParameter("Code", param_code)
                .addBodyParameter("RoleId", String.valueOf(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", getApplicationContext())))
                .addBodyParameter("responseType", "3")
                .setPriority(Priority.MEDIUM)
                .setOkHttpClient(Utility.getOkHttpClient())
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onError(com.androidnetworking.error.ANError anError) {
                hideProgressDialog();
                Utils.showLog("Raw_Response_Error ", anError.getMessage(), "", "");
                // Only a message naming an SSL peer verification failure produces a dialog; every
                // other error is just logged.
                if (anError.getMessage() != null) {
                    if (anError.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException"))
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
                    Utils.showLog("Raw_Response_Error ", anError.getMessage(),"","");
                }
            }
            @Override
            public void onResponse(JSONObject response) {
                hideProgressDialog();
                Utils.showLog("Raw_Response ", response.toString(),"","");
                parseActivities(response);
            }
        });
    }
    private void initClientRefferal() {
        rl_back_client_refferal.setOnClickListener(v -> {
            onBackPressed();
        });
    }
    private void parseActivities(JSONObject response) {
        try {
            // A body without Response does nothing; Response.status_code must be 200, otherwise
            // the server message is shown as a long toast.
            if(response.has("Response")) {
                JSONObject res = response.optJSONObject("Response");
                if(res.has("status_code") && res.optInt("status_code")==200) {
                    Utils.showLog("Raw_Response ", res.toString(),"","");
                    if(response.has("Activities")) {
                        // Splitting on an empty pattern yields one string per character: "1000"
                        // gives [1, 0, 0, 0], and indices 1 to 3 are the second to fourth
                        // characters, so "1000" hides the team tab while "1010" keeps it. A value
                        // shorter than four characters throws, and the catch below only prints it.
                        String[] strActivities = response.optString("Activities").split("");
                        Utils.showLog(ClientRefferal_TABActivity.class.getSimpleName(),
                                "Length-> "+strActivities.length+",    strActivities[] -> "+Arrays.toString(strActivities));
                        String activity1 = strActivities[1], activity2 = strActivities[2], activity3 = strActivities[3];
                        if(activity1.equalsIgnoreCase("0") && activity2.equalsIgnoreCase("0") && activity3.equalsIgnoreCase("0")){
                            Utils.showLog(ClientRefferal_TABActivity.class.getSimpleName(), "Hide_MyTeamTab -> OK");
                            tv_toolbar_client_refferal.setText("CLIENTS");
                            tbl_client_refferal.setVisibility(View.GONE);
                            // Only the second tab is removed and pager scrolling disabled; the
                            // adapter still holds both pages.
                            tbl_client_refferal.removeTabAt(1);
                            vp_client_refferal.disableScroll(true);
                        }else{
                            Utils.showLog(ClientRefferal_TABActivity.class.getSimpleName(), "Show_MyTeamTab -> OK");
                        }
                    }else {
                        Utils.showToast_Long(getApplicationContext(), "Activities Not Found, Contact US");
                    }
                }else{
                    Utils.showToast_Long(getApplicationContext(), String.valueOf(res.optString("message")));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void setupViewPager(ViewPager viewPager) {
        clientRefferal_tab_adapter = new ClientRefferal_TAB_Adapter
                (getSupportFragmentManager());

        // For roles 3 and 4 the client list is page 0 and referrals page 1, the order that TAB_POS
        // and removeTabAt(1) depend on.
        if (LoginRole == 4 || LoginRole == 3) {
            clientListFragment=new ClientListFragment();
            clientRefferal_tab_adapter.addFragment(clientListFragment, getResources().getString(R.string.client));
            refferalTabFragment=new RefferalTab_Fragment();
            clientRefferal_tab_adapter.addFragment(refferalTabFragment, getResources().getString(R.string.refferal));
        } else if (LoginRole == 2) {
            refferalTabFragment=new RefferalTab_Fragment();
            clientRefferal_tab_adapter.addFragment(refferalTabFragment, getResources().getString(R.string.refferal));
        }

        // The request is asynchronous; its reply is handled after this method has set the adapter,
        // so parseActivities works on a populated pager.
        getActivities_Bit();
        viewPager.setAdapter(clientRefferal_tab_adapter);

        // TAB_POS "1" opens the referral page; any other value, or no extra at all, opens page 0.
        if (getIntent().hasExtra("TAB_POS")) {
            if (getIntent().getExtras().getString("TAB_POS").equalsIgnoreCase("1")) {
                viewPager.setCurrentItem(1);
                tbl_client_refferal.getTabAt(1).select();
            } else {
                viewPager.setCurrentItem(0);
                tbl_client_refferal.getTabAt(0).select();
            }
        } else{
            viewPager.setCurrentItem(0);
            tbl_client_refferal.getTabAt(0).select();
        }
    }
    @Override
    public void onBackPressed() {

        // The clear-task flags replace this task with a new dashboard. super.onBackPressed is not
        // called, so the cleared task is what removes this screen.
        Intent intent = new Intent(mActivity, DashBoardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // The client list's static saved scroll state is cleared when leaving.
        if (ClientListFragment. mBundleRecyclerViewState!= null) {
            ClientListFragment. mBundleRecyclerViewState.clear();
        }
        // Role 2 empties the same sub-broker values on leaving as it did on entry.
        if (LoginRole == 2) {
            SharedPrefrenceDataMethods.setSubBrokerName("", mActivity, "SUBBROKER NAME");
            SharedPrefrenceDataMethods.setSubBrokerPhone("", mActivity, "SUB_BROKER_PHONE");
            SharedPrefrenceDataMethods.setSubBrokerID("",mActivity,"SubBrokerId");
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_refferal_tab);
        // Binding must follow setContentView because the @BindView fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        // Initialised before setupViewPager runs, because the POST in getActivities_Bit needs the
        // networking library ready.
        com.androidnetworking.AndroidNetworking.initialize(mActivity);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        Utils.showLog("Open_ClientRefferal_TABActivity", "OK");
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        if (LoginRole == 4 || LoginRole == 3) {
            tbl_client_refferal.setVisibility(View.VISIBLE);
            vp_client_refferal.setVisibility(View.VISIBLE);
            rl_fragment.setVisibility(View.GONE);
            // A limit of 2 keeps both pages alive, so switching tabs does not recreate either
            // fragment.
            vp_client_refferal.setOffscreenPageLimit(2);
            setupViewPager(vp_client_refferal);
            tbl_client_refferal.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Passing false skips the scroll animation. The page listener then selects the
                    // already selected tab, which only reaches onTabReselected, so the two
                    // listeners do not loop.
                    vp_client_refferal.setCurrentItem(tab.getPosition(), false);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            vp_client_refferal.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
                @Override
                public void onPageSelected(int position) {
                    tbl_client_refferal.getTabAt(position).select();
                    // The registered fragment at the new position decides the branch; any page
                    // that is not the client list also hides the soft keyboard.
                    if (clientRefferal_tab_adapter.getRegisteredFragment(position) instanceof ClientListFragment) {
                        Utils.showLog(ClientRefferal_TABActivity.class.getSimpleName(), "viewPager-> ClientListFragment", "", "");
                        Utils.showLog(ClientRefferal_TABActivity.class.getSimpleName(),
                                "LOGIN_ROLE" + SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", getApplicationContext()), "", "");
                    } else {
                        Utils.showLog(ClientRefferal_TABActivity.class.getSimpleName(), "viewPager-> RefferalTab_Fragment", "", "");
                        Utils.showLog(ClientRefferal_TABActivity.class.getSimpleName(),
                                "LOGIN_ROLE" + SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", getApplicationContext()), "", "");
                        Utility.softkeyboardhide(ClientRefferal_TABActivity.this);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }else if (LoginRole == 2) {
            // Stored sub-broker name, phone and ID are emptied before the referral fragment is
            // shown.
            SharedPrefrenceDataMethods.setSubBrokerName("", mActivity, "SUBBROKER NAME");
            SharedPrefrenceDataMethods.setSubBrokerPhone("", mActivity, "SUB_BROKER_PHONE");
            SharedPrefrenceDataMethods.setSubBrokerID("",mActivity,"SubBrokerId");
            tbl_client_refferal.setVisibility(View.GONE);
            vp_client_refferal.setVisibility(View.GONE);
            rl_fragment.setVisibility(View.VISIBLE);
            // Role 2 bypasses the pager and places the referral fragment straight into the
            // container, not added to the back stack.
            setFragment(R.id.container, new RefferalTab_Fragment(), RefferalTab_Fragment.TAG, false);
        }
        initClientRefferal();
    }
}
