/*
 * Shows equity scheme rows with totals of current value and allocation percentage, using data
 * passed in through setEquityAdapter rather than fetched here. The RecyclerView and text views are
 * bound in init, which runs in onActivityCreated, so setEquityAdapter has to wait until after that
 * callback.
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
import com.ralvodex.production.adapter.AumEquityListAdapter;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.aum_model.AumEquityModel;
import com.ralvodex.production.util.Utility;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class AumEquitySchemeFragment extends BaseFragment {
    private View view;
    public AumEquityListAdapter aumEquityListAdapter;
    private ArrayList<AumEquityModel> equitySchemeList;
    private CustomRobotoRegularTextView tvTotalCurrentValue;
    private CustomRobotoRegularTextView tvTotalAllocationPer;
    private RecyclerView rvAumEquityScheme;

    public AumEquitySchemeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_aum_equity_scheme, container, false);
        return view;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        rvAumEquityScheme = view.findViewById(R.id.rvAumEquityScheme);
        tvTotalCurrentValue = view.findViewById(R.id.tvTotalCurrentValue);
        tvTotalAllocationPer = view.findViewById(R.id.tvTotalAllocationPer);
        // A touch on the list hides the soft keyboard; returning false leaves scrolling to the
        // list.
        rvAumEquityScheme.setOnTouchListener((v, event) -> {
            Utility.keyboardhide(getActivity());
            return false;
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    /**
     * Each call builds a fresh adapter over the given list, then sums current values and scheme
     * percentages; if summing or formatting throws, the error is printed and the totals keep their
     * previous text.
     */
    public void setEquityAdapter(ArrayList<AumEquityModel> equitySchemeList) {
        aumEquityListAdapter = new AumEquityListAdapter(getActivity(), equitySchemeList);
        rvAumEquityScheme.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAumEquityScheme.setAdapter(aumEquityListAdapter);
        try {
            double currentValue = 0, allocatePer = 0;
            for (int i = 0; i < equitySchemeList.size(); i++) {
                currentValue += equitySchemeList.get(i).getCurrentTotalValue();
                allocatePer += equitySchemeList.get(i).getScheme_percentage();
            }
            // Current value keeps up to two decimals with no grouping, e.g. 5000.125 shows as
            // 5000.12 under the default half-even rounding.
            tvTotalCurrentValue.setText("" + new DecimalFormat("##.##").format(currentValue));
            // Allocation keeps one decimal, so rows of 60.25 and 39.7 sum to 99.95 and show as 100
            // or 99.9, depending on how the double sum lands.
            tvTotalAllocationPer.setText("" + new DecimalFormat("##.#").format(allocatePer));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
