/*
 * Shows gold rows with totals of current value and allocation percentage, using data passed in
 * through setGoldAdapter rather than fetched here. init, called from onActivityCreated, binds the
 * views that setGoldAdapter writes to, so that method must only be called afterwards.
 */
package com.ralvodex.production.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.adapter.AumGoldListAdapter;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.aum_model.AumGoldModel;
import com.ralvodex.production.util.Utility;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class AumGoldFragment extends BaseFragment {
    private View view;
    public AumGoldListAdapter aumGoldListAdapter;
    private ArrayList<AumGoldModel> goldList;
    private CustomRobotoRegularTextView tvTotalCurrentValue;
    private CustomRobotoRegularTextView tvTotalAllocationPer;
    private RecyclerView rvAumGold;

    public AumGoldFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_aum_gold, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        rvAumGold = view.findViewById(R.id.rvAumGold);
        tvTotalCurrentValue = view.findViewById(R.id.tvTotalCurrentValue);
        tvTotalAllocationPer = view.findViewById(R.id.tvTotalAllocationPer);
        // Touching the list hides the soft keyboard, and returning false keeps normal scrolling.
        rvAumGold.setOnTouchListener((v, event) -> {
            Utility.keyboardhide(getActivity());
            return false;
        });
    }

    /**
     * Builds a new adapter over the given list on every call, then totals current values and
     * scheme percentages; an exception in that step is printed, and the totals show their old
     * text.
     */
    public void setGoldAdapter(ArrayList<AumGoldModel> goldList) {
        aumGoldListAdapter = new AumGoldListAdapter(getActivity(), goldList);
        rvAumGold.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAumGold.setAdapter(aumGoldListAdapter);
        try {
            double currentValue = 0, allocatePer = 0;
            for (int i = 0; i < goldList.size(); i++) {
                currentValue += goldList.get(i).getCurrentTotalValue();
                allocatePer += goldList.get(i).getScheme_percentage();
            }
            // At most two decimals and no grouping separators, e.g. 987.654 shows as 987.65.
            tvTotalCurrentValue.setText("" + new DecimalFormat("##.##").format(currentValue));
            // One decimal, e.g. percentages 12.5 and 7.25 sum to 19.75, which shows as 19.8.
            tvTotalAllocationPer.setText("" + new DecimalFormat("##.#").format(allocatePer));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
