/*
 * Feeds a fragment pager from a page list and a title list that addFragment appends to together,
 * in tab order. Count, page and title come straight from these lists, and getPosition searches the
 * titles to turn a tab title into its index.
 */
package com.ralvodex.production.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of titled fragment pages; the live page of a position is reached through
 * getRegisteredFragment and a tab by its title through getPosition. The nested ViewPagerAdapter
 * classes of AUMActivity and AumSchemeDetailsActivity are the same pager without those two.
 */
public class ViewPagerAdapter extends SmartFragmentStatePagerAdapter {
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    /**
     * Pages added after the pager is attached need notifyDataSetChanged, since PagerAdapter
     * requires it when the count changes.
     */
    public void addFragment(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    /**
     * Tab index of the first page added under title, or -1 when no page has it.
     */
    public int getPosition(String title) {
        return mFragmentTitleList.indexOf(title);
    }

    @Override
    public Fragment getItem(int position) {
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
