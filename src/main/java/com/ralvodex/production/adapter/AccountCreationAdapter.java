/*
 * Supplies a fixed array of fragments to a view pager through SmartFragmentStatePagerAdapter, one
 * page per array entry, with no page titles.
 */
package com.ralvodex.production.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralvodex.production.interfaces.AgeListener;
import com.ralvodex.production.viewpager.CustomViewPager;

public class AccountCreationAdapter extends SmartFragmentStatePagerAdapter {

    /**
     * This is the page count reported to the pager. It must not exceed fragments.length, or
     * getItem throws ArrayIndexOutOfBoundsException.
     */
    private int NumberOfTabs;
    private Fragment[] fragments;

    public AccountCreationAdapter(CustomViewPager container, FragmentManager fm, int NumOfTabs, Fragment[] fragments, AgeListener ageListener) {
        super(fm);
        this.NumberOfTabs = NumOfTabs;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same fragment instance each time for a given position rather than creating a
        // new one.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return NumberOfTabs;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }

    public AccountCreationAdapter(CustomViewPager container, FragmentManager fm, int NumOfTabs, Fragment[] fragments) {
        super(fm);
        this.NumberOfTabs = NumOfTabs;
        this.fragments = fragments;
    }

}
