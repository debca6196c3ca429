/*
 * Shows a list of scheme holdings handed in from outside, with a footer for their combined current
 * value. onCreateView inflates the layout and finds the views through init. setAdapter uses those
 * views, so it can only be called after the view exists. Each call to setAdapter builds a fresh
 * adapter for the given list and refreshes the footer.
 */
package com.ralvodex.production.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.adapter.AumAllSchemeListAdapter;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.aum_model.AllAumSchemeModel;
import com.ralvodex.production.util.Utility;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class AllAumSchemeFragment extends BaseFragment {
    private View view;
    private RecyclerView rvAumAllScheme;
    public AumAllSchemeListAdapter aumAllSchemeListAdapter;

    private CustomRobotoRegularTextView tvTotalCurrentValue, tvTotalAllocationPer;

    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        rvAumAllScheme = view.findViewById(R.id.rvAumAllScheme);

        tvTotalCurrentValue = view.findViewById(R.id.tvTotalCurrentValue);
        tvTotalAllocationPer = view.findViewById(R.id.tvTotalAllocationPer);

        // hide the keyboard when the list is touched
        rvAumAllScheme.setOnTouchListener((View view, MotionEvent motionEvent) -> {
            Utility.keyboardhide(getActivity());
            // Returning false leaves the touch unconsumed, so the list still scrolls and its items
            // still get taps after the keyboard is hidden.
            return false;
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_all_aum_scheme, container, false);
        init();
        return view;
    }

    /**
     * Replaces any earlier adapter, so the screen always shows exactly the list from the latest
     * call.
     */
    public void setAdapter(ArrayList<AllAumSchemeModel> allSchemeList) {
        aumAllSchemeListAdapter = new AumAllSchemeListAdapter(getActivity(), allSchemeList);
        rvAumAllScheme.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAumAllScheme.setAdapter(aumAllSchemeListAdapter);

        double totalCurrentValue = 0.0;
        double totalallocationPercent = 0.0;

        try {
            for (int i = 0; i < allSchemeList.size(); i++) {
                // Adds up each scheme's current value; for example, 1200.5 and 799.25 give
                // 1999.75.
                totalCurrentValue = (totalCurrentValue + allSchemeList.get(i).getCurrentTotalValue());
                totalallocationPercent = totalallocationPercent + allSchemeList.get(i).getScheme_percentage();
            }

            // The "##.##" pattern uses no grouping and keeps at most two decimals, so 1999.75
            // shows as "1999.75" and 2000.0 as "2000".
            tvTotalCurrentValue.setText("" + new DecimalFormat("##.##").format(totalCurrentValue));
            // The allocation footer always reads 100, whatever the per-scheme percentages are.
            tvTotalAllocationPer.setText("" + 100);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
