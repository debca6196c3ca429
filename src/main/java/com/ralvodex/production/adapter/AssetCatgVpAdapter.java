/*
 * Feeds a fragment pager from two lists filled in step by addFragment, so page i and title i
 * always belong together; count, page and title all read these lists.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * One AssetCatgFragment page per risk-profile category, titled with the category name.
 */
public class AssetCatgVpAdapter extends SmartFragmentStatePagerAdapter {
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    /**
     * The pages and titles come from addFragment; the host activity is not needed by the pager.
     */
    public AssetCatgVpAdapter(FragmentManager manager, Activity activity) {
        super(manager);
    }

    /**
     * Pages added after the pager is attached need notifyDataSetChanged, as PagerAdapter requires
     * whenever the count changes.
     */
    public void addFragment(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        // Pages are returned as stored, so each position keeps the instance added for it.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }
}
