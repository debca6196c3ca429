/*
 * Shows commission pages in a tabbed view pager whose title and page set depend on the login role
 * kept in shared preferences. Role 4 gets a service-fee title and only the earned page with the
 * tabs hidden; every other role also gets the structure page. Launch extras steer it: payLoad or
 * HEADING become the earned fragment's arguments, TAB_POS picks the first page, and payLoad makes
 * back open the dashboard. A no-internet banner is set once in init and then updated by the base
 * activity's connectivity callback.
 */
package com.ralvodex.production.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.BrokerageVpAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.fragment.ClientListFragment;
import com.ralvodex.production.fragment.CommissionEarnedFragment;
import com.ralvodex.production.fragment.CommissionStructureFragment;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.viewpager.CustomViewPagerControl;

public class SubBrokerBrokerageActivity extends BaseActivity {

    @BindView(R.id.tbl_brokerage)
    TabLayout tblBrokerage;
    @BindView(R.id.tv_toolbar_brokerage)
    TextView tvToolbarBrokerage;
    @BindView(R.id.vp_brokerage)
    CustomViewPagerControl vpBrokerage;
    @BindView(R.id.rl_back_brokerage)
    RelativeLayout rlBack;
    @BindView(R.id.network_tv)
    TextView tvNoInternet;

    BrokerageVpAdapter brokerageVpAdapter;
    CommissionEarnedFragment commissionEarnedFragment;
    CommissionStructureFragment commissionStructureFragment;
    /**
     * mBundle and intent are filled only by getNotificationData; intent stays null when there is
     * no launch intent, which onBackPressed checks.
     */
    Bundle mBundle;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_broker_brokerage);
        // Binding must happen before init, since init uses the bound views right away.
        ButterKnife.bind(this);
        init();
    }

    @Override
    public void OnInternetListener(Intent intent) {
        super.OnInternetListener(intent);
        if (intent.getBooleanExtra("network", false)) {
            tvNoInternet.setVisibility(View.GONE);
        } else {
            tvNoInternet.setVisibility(View.VISIBLE);
        }
    }

    private void init() {
        if (Common.isNetworkAvailable(mActivity)) {
            tvNoInternet.setVisibility(View.GONE);
        } else {
            tvNoInternet.setVisibility(View.VISIBLE);
        }
        // Roles 2 and 3 get the brokerage title, role 4 a fixed service-fee title, and any other
        // role an empty title.
        if ((SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", this) == 3) || (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", this) == 2)) {
            tvToolbarBrokerage.setText(R.string.txt_brokerage);
        } else if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", this) == 4) {
            tvToolbarBrokerage.setText("SERVICE FEE");
        } else {
            tvToolbarBrokerage.setText("");
        }
        // At most two pages are ever added, so a limit of 2 keeps both fragments alive while
        // switching.
        vpBrokerage.setOffscreenPageLimit(2);
        setupViewPager(vpBrokerage);
        tblBrokerage.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab taps jump the pager without animation, and onPageSelected selects the
                // matching tab, keeping the two in step in both directions.
                vpBrokerage.setCurrentItem(tab.getPosition(), false);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        vpBrokerage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tblBrokerage.getTabAt(position).select();
                // Both branches log the role; when the fragment registered at the new position is
                // not a ClientListFragment, the soft keyboard is hidden as well.
                if (brokerageVpAdapter.getRegisteredFragment(position) instanceof ClientListFragment) {
                    Utils.showLog("ClientRefferal_TABActivity", "viewPager-> ClientListFragment", "", "");
                    Utils.showLog("ClientRefferal_TABActivity", "LOGIN_ROLE" + SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", SubBrokerBrokerageActivity.this.getApplicationContext()), "", "");
                } else {
                    Utils.showLog("ClientRefferal_TABActivity", "viewPager-> RefferalTab_Fragment", "", "");
                    Utils.showLog("ClientRefferal_TABActivity", "LOGIN_ROLE" + SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", SubBrokerBrokerageActivity.this.getApplicationContext()), "", "");
                    Utility.softkeyboardhide(mActivity);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setupViewPager(ViewPager vpBrokerage) {
        brokerageVpAdapter = new BrokerageVpAdapter(getSupportFragmentManager());
        commissionEarnedFragment = new CommissionEarnedFragment();
        // Runs right after the earned fragment is built, so its arguments are set before the
        // adapter hands it to the pager.
        getNotificationData();
        brokerageVpAdapter.addFragment(commissionEarnedFragment, getResources().getString(R.string.client));
        // Role 4 gets the earned page alone and no tab strip; every other role also gets the
        // structure page with the tabs visible.
        if ((SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", this) != 4)) {
            commissionStructureFragment = new CommissionStructureFragment();
            brokerageVpAdapter.addFragment(commissionStructureFragment, getResources().getString(R.string.refferal));
            tblBrokerage.setVisibility(View.VISIBLE);
        }else {
            tblBrokerage.setVisibility(View.GONE);
        }
        vpBrokerage.setAdapter(brokerageVpAdapter);
        // A TAB_POS of 1 opens the second page; any other value, or no extra at all, opens the
        // first.
        if (getIntent().hasExtra("TAB_POS")) {
            if (getIntent().getExtras().getString("TAB_POS").equalsIgnoreCase("1")) {
                vpBrokerage.setCurrentItem(1);
                tblBrokerage.getTabAt(1).select();
            } else {
                vpBrokerage.setCurrentItem(0);
                tblBrokerage.getTabAt(0).select();
            }
        } else {
            vpBrokerage.setCurrentItem(0);
            tblBrokerage.getTabAt(0).select();
        }
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the back view through onBackPressed so the payLoad handling there applies
                // to it too.
                onBackPressed();
            }
        });

    }



    private void getNotificationData() {
        if (getIntent() != null) {
            intent = getIntent();
            // The whole extras bundle becomes the fragment's arguments, not just these two keys.
            if (intent.hasExtra("payLoad") || intent.hasExtra("HEADING")) {
                mBundle = getIntent().getExtras();
                commissionEarnedFragment.setArguments(mBundle);

            }
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen first; when it was opened with a payLoad extra, the dashboard
        // is started and finishAffinity closes the rest of this task, so back doesn't return to
        // the earlier stack.
        super.onBackPressed();
        if (null != intent) {
            if (intent.hasExtra("payLoad")) {
                startActivity(new Intent(mActivity, DashBoardActivity.class));
                finishAffinity();
            }
        }
    }
}
