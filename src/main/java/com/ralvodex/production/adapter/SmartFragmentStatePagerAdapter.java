package com.ralvodex.production.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Pager adapter that keeps the live fragment for each position, so callers can reach fragments the
 * pager has already created.
 */
public abstract class SmartFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    private SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public SmartFragmentStatePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    // Destroys item at given position, and removes Fragment from registeredFragments.
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is dropped before the superclass destroys the fragment, so
        // getRegisteredFragment never returns a destroyed fragment for this position.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    // Gets the Fragment at given position. Will return null if no such fragment exists.
    public Fragment getRegisteredFragment(int position) {
        // Only positions that are currently instantiated are present; all others return null.
        return registeredFragments.get(position);
    }

    // Instantiates item at given position, and adds Fragment to registeredFragments.
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return a fragment restored from saved state instead of calling
        // getItem, so the fragment is recorded here and not in getItem.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }
}
