/*
 * Gives a fragment pager its pages and tab titles from two lists that grow together through
 * addFragment, one entry per tab in call order.
 */
package com.ralvodex.production.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Open / closed query tabs.
 */
public class QueriesAdapter extends SmartFragmentStatePagerAdapter {
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public QueriesAdapter(FragmentManager manager) {
        super(manager);
    }

    public void addFragment(Fragment fragment, String title) {
        // Pages must be added before the pager first asks for them, or be followed by
        // notifyDataSetChanged.
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside the added pages throws from List.get.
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
