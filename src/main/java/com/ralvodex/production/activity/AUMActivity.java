/*
 * Shows a screen with two tabs, AMC-wise first and asset-wise second, that page between two
 * fragment instances owned by the activity. onCreate inflates the layout and then calls init,
 * which binds the views, fills a ViewPagerAdapter with the fragments and their titles, and links
 * the TabLayout to the ViewPager. The toolbar back control and the system back key both close the
 * screen with the exit transition from Utils.
 */
package com.ralvodex.production.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.fragment.AumAmcwiseFragment;
import com.ralvodex.production.fragment.AumAssetwiseFragment;
import com.ralvodex.production.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class AUMActivity extends BaseActivity {

    @BindView(R.id.rl_back_upsell)
    RelativeLayout rl_back_upsell;

    @BindView(R.id.tv_toolbar_Aum)
    TextView tv_toolbar_Aum;

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Both fragments are created once per activity instance and passed to the adapter in init.
     */
    public AumAssetwiseFragment aumAssetwiseFragment = new AumAssetwiseFragment();
    public AumAmcwiseFragment aumAmcwiseFragment = new AumAmcwiseFragment();

    /**
     * Must run after setContentView, because binding looks up these views in the inflated layout.
     */
    private void init() {
        ButterKnife.bind(this);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The order of the addFragment calls sets the tab order: AMC-wise at position 0,
        // asset-wise at position 1.
        adapter.addFragment(aumAmcwiseFragment, getResources().getString(R.string.aum_amcwise));
        adapter.addFragment(aumAssetwiseFragment, getResources().getString(R.string.aum_assetwise));
        // The adapter is set before setupWithViewPager so that the tabs can read their titles from
        // getPageTitle.
        viewpager.setAdapter(adapter);
        tabs.setupWithViewPager(viewpager);
    }


    @OnClick(R.id.rl_back_upsell)
    public void onBack() {
        finish();
        // Runs after finish so the exit animation applies to this activity closing.
        Utils.overridePendingTransitionExit(AUMActivity.this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the superclass handling, finish and the exit transition run, so the back key
        // closes the screen the same way the toolbar control does.
        finish();
        Utils.overridePendingTransitionExit(AUMActivity.this);
    }

    /**
     * Holds fragments and titles in two parallel lists, where index i of each list belongs to the
     * same page; addFragment keeps them the same length.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        public void addFragment(Fragment fragment, String name) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(name);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // A position outside 0 to getCount()-1 throws IndexOutOfBoundsException from the list.
            return mFragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amu);
        init();
    }
}
