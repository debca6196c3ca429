/*
 * Hosts the orders screen: a tab layout over a view pager with a pending-orders page and an
 * order-history page whose fragment depends on the login role. init reads the role and an optional
 * start page from the arguments, shows a no-internet banner when offline, and sets the dashboard's
 * title. It then builds the pager and keeps tabs and pages in step through two listeners.
 * setUpTabStrip restyles the tab views to mark one position.
 */
package com.ralvodex.production.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.DashBoardActivity;
import com.ralvodex.production.adapter.OrderMainVPAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.viewpager.CustomViewPagerControl;

public class OrderMainFragment extends BaseFragment {

    public static final String TAG = OrderMainFragment.class.getSimpleName();
    @BindView(R.id.tbl_orders)
    TabLayout tblOrders;
    @BindView(R.id.network_tv)
    TextView tvNoInternet;
    @BindView(R.id.vp_orders)
    CustomViewPagerControl vpOrders;

    int LoginRole;
    OrderMainVPAdapter ordersVpAdapter;
    /**
     * Index of the page shown first: 0 unless the arguments carry defaultPosition.
     */
    int currentFragPosition = 0;
    private Bundle mBundle;

    private void init() {
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        if (getArguments() != null) {
            mBundle = getArguments();
            if (mBundle.containsKey("defaultPosition")) {
                currentFragPosition = mBundle.getInt("defaultPosition", 0);
            }
        }

        if (Common.isNetworkAvailable(mActivity)) {
            tvNoInternet.setVisibility(View.GONE);
        } else {
            tvNoInternet.setVisibility(View.VISIBLE);
        }

        // Local copy of the host activity; the title is set only when it is a DashBoardActivity.
        AppCompatActivity mActivity = this.mActivity;
        if (mActivity instanceof DashBoardActivity) {
            mActivity.getSupportActionBar().setTitle(getString(R.string.orders));
        }
        // With only two pages, a limit of two keeps both page fragments alive while switching.
        vpOrders.setOffscreenPageLimit(2);
        setupViewPager(vpOrders);
        // Passing false jumps to the start page without a scroll animation.
        vpOrders.setCurrentItem(currentFragPosition, false);

        tblOrders.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab taps move the pager, and the page listener below selects the tab back, which
                // keeps the two in step.
                vpOrders.setCurrentItem(tab.getPosition(), false);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        vpOrders.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the selected tab matching the page after a swipe.
                tblOrders.getTabAt(i).select();
                if (ordersVpAdapter.getRegisteredFragment(i) instanceof PendingOrdersFragment) {

                } else if (ordersVpAdapter.getRegisteredFragment(i) instanceof ViewOrderClientFragment) {

                } else if (ordersVpAdapter.getRegisteredFragment(i) instanceof ViewOrderFragment) {

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // Hides the keyboard on every scroll state change: when a swipe starts, settles or
                // stops.
                Utility.keyboardhide(OrderMainFragment.this.mActivity);
            }
        });
    }

    /**
     * Roles 2, 3 and 4 get ViewOrderFragment for history; every other role gets
     * ViewOrderClientFragment. The order added here sets the indexes used by defaultPosition: 0 is
     * pending orders and 1 is history.
     */
    private void setupViewPager(ViewPager viewPager) {
        ordersVpAdapter = new OrderMainVPAdapter(getChildFragmentManager());
        ordersVpAdapter.addFragment(new PendingOrdersFragment(), getResources().getString(R.string.pending_orders));
        if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
            ordersVpAdapter.addFragment(new ViewOrderFragment(), getResources().getString(R.string.order_history));
        } else {
            ordersVpAdapter.addFragment(new ViewOrderClientFragment(), getResources().getString(R.string.order_history));
        }
        viewPager.setAdapter(ordersVpAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        if (view != null) {
            ButterKnife.bind(this, view);

            init();
            view.clearFocus();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_main, container, false);
    }

    /**
     * Treats the tab layout's first child as a row of TextView tabs and gives every tab white
     * Roboto Medium text. The tab at position gets size 18 and color_chart_2; the others get size
     * 12 and color_959595. With two tabs and position 1, tab 0 turns small and grey and tab 1
     * large. Any cast or lookup failure is caught and printed.
     */
    public void setUpTabStrip(int position) {
        try {
            LinearLayout viewGroup = (LinearLayout) tblOrders.getChildAt(0);
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                TextView view = (TextView) viewGroup.getChildAt(i);
                view.setTextColor(ContextCompat.getColor(mActivity, R.color.color_ffffff));
                Typeface tf = Typeface.createFromAsset(mActivity.getAssets(), "fonts/Roboto-Medium.ttf");
                view.setTypeface(tf); //tab font
                if (i == position) {
                    view.setTextSize(18);
                    view.setBackgroundColor(mActivity.getResources().getColor(R.color.color_chart_2));
                } else {
                    view.setTextSize(12);
                    view.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_959595));
                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}
