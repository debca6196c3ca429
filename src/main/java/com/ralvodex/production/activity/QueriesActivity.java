/*
 * Shows a two-page screen of open and closed queries, with a tab strip kept in step with a
 * swipeable pager. onCreate inflates the layout and calls init, which binds views, sets the
 * offline banner and calls setupViewPager. setupViewPager builds both fragments and hands any
 * notification extras to the open-queries page before the adapter is attached. It then picks the
 * starting page from the "TAB_POS" extra. The intent saved from the launch is read again on back
 * press, so a screen opened with a "payLoad" extra leads to the dashboard instead.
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
import com.ralvodex.production.adapter.QueriesAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.fragment.ClosedQueriesFragment;
import com.ralvodex.production.fragment.OpenQueriesFragment;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.viewpager.CustomViewPagerControl;

import java.util.Objects;

public class QueriesActivity extends BaseActivity {
    public static final String TAG = QueriesActivity.class.getSimpleName();

    @BindView(R.id.network_tv)
    TextView networkTv;

    @BindView(R.id.rl_back_queries)
    RelativeLayout rl_back_queries;

    @BindView(R.id.tbl_queries)
    TabLayout tblQueries;

    ClosedQueriesFragment closedQueriesFragment;

    OpenQueriesFragment openQueriesFragment;

    /**
     * Read from shared preferences in init; nothing else in this class reads it.
     */
    int LoginRole;

    QueriesAdapter queriesAdapter;

    @BindView(R.id.tv_toolbar_queries)
    TextView tvToolbarQueries;

    @BindView(R.id.vp_queries)
    CustomViewPagerControl vpQueries;

    /**
     * Extras of the launching intent, set only when it carries "payLoad" or "HEADING".
     */
    Bundle mBundle;
    /**
     * Launching intent kept for onBackPressed; it stays null if getIntent returned null.
     */
    private Intent intent;

    /**
     * Must run after openQueriesFragment is constructed and before the fragment is added, since
     * setArguments is called on that instance directly.
     */
    private void getNotificationData() {

        if (getIntent() != null) {
            intent = getIntent();

            if ((getIntent().hasExtra("payLoad"))
                    || getIntent().hasExtra("HEADING")) {
                mBundle = getIntent().getExtras();

                openQueriesFragment.setArguments(mBundle);
            }
        }
    }


    private void init() {

        ButterKnife.bind(this);

        // Runs right after binding, because the views used below are null until ButterKnife.bind
        // returns.
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE",mActivity);

        if (Common.isNetworkAvailable(mActivity)) {
            networkTv.setVisibility(View.GONE);
        } else {
            networkTv.setVisibility(View.VISIBLE);
        }
        rl_back_queries.setOnClickListener(view -> finish());
        tvToolbarQueries.setText(mActivity.getString(R.string.txt_query));

        // A limit of 2 covers both pages, so neither fragment is torn down when the user swipes
        // away from it.
        vpQueries.setOffscreenPageLimit(2);
        setupViewPager(vpQueries);

        // Registered after setupViewPager has already chosen the first page, so that choice does
        // not pass through these listeners. Smooth scroll is off, so tapping a tab jumps straight
        // to its page.
        tblQueries.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpQueries.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        vpQueries.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab that matches a swiped-to page keeps the strip in step; a
                // missing tab throws here rather than failing quietly later.
                TabLayout.Tab tab = tblQueries.getTabAt(position);
                Objects.requireNonNull(tab);
                tab.select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setupViewPager(ViewPager viewPager) {

        // The adapter pages follow the order of addFragment calls: open queries at position 0,
        // closed at 1.
        queriesAdapter = new QueriesAdapter(getSupportFragmentManager());

        openQueriesFragment = new OpenQueriesFragment();

        getNotificationData();

        queriesAdapter.addFragment(openQueriesFragment, getResources().getString(R.string.txt_open_query));
        closedQueriesFragment = new ClosedQueriesFragment();
        queriesAdapter.addFragment(closedQueriesFragment, getResources().getString(R.string.txt_close_query));

        viewPager.setAdapter(queriesAdapter);
        // The extra must be a non-null string, or requireNonNull throws. Only "1" (any case) opens
        // the closed page; for example "0" or "2" opens the open page, as does a missing extra.
        if (getIntent().hasExtra("TAB_POS")) {
            String strTabPos = Objects.requireNonNull(getIntent().getExtras()).getString("TAB_POS");
            if (Objects.requireNonNull(strTabPos).equalsIgnoreCase("1")) {
                viewPager.setCurrentItem(1);
                Objects.requireNonNull(tblQueries.getTabAt(1)).select();
            } else {

                viewPager.setCurrentItem(0);
                Objects.requireNonNull(tblQueries.getTabAt(0)).select();
            }
        } else {
            viewPager.setCurrentItem(0);
            Objects.requireNonNull(tblQueries.getTabAt(0)).select();
        }

        // Replaces the finish() listener set in init, so the back control goes through
        // onBackPressed and its dashboard redirect.
        rl_back_queries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void OnInternetListener(Intent intent) {
        super.OnInternetListener(intent);
        // A missing "network" extra counts as offline and shows the banner.
        if (intent.getBooleanExtra("network", false)) {
            networkTv.setVisibility(View.GONE);
        } else {
            networkTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Opened from a notification: return to the dashboard instead of leaving the app
        if (intent != null && intent.hasExtra("payLoad")){
            startActivity(new Intent(mActivity, DashBoardActivity.class));
            // Clears this activity and those below it in the same affinity, leaving the dashboard
            // as the only screen of the task.
            finishAffinity();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_queries);

        init();
    }

}
