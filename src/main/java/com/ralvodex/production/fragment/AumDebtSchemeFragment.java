/*
 * Shows debt scheme rows with totals of current value and allocation percentage, using data passed
 * in through setDebtAdapter rather than fetched here. The views are bound in init, called from
 * onActivityCreated, so setDebtAdapter must not run before that point.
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
import com.ralvodex.production.adapter.AumDebtListAdapter;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.aum_model.AumDebtModel;
import com.ralvodex.production.util.Utility;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class AumDebtSchemeFragment extends BaseFragment {
    private View view;
    public AumDebtListAdapter aumDebtListAdapter;
    private ArrayList<AumDebtModel> debtList;
    private CustomRobotoRegularTextView tvTotalCurrentValue;
    private CustomRobotoRegularTextView tvTotalAllocationPer;
    private RecyclerView rvAumDebt;

    public AumDebtSchemeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_aum_debt_scheme, container, false);
        return view;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        rvAumDebt = view.findViewById(R.id.rvAumDebt);
        tvTotalCurrentValue = view.findViewById(R.id.tvTotalCurrentValue);
        tvTotalAllocationPer = view.findViewById(R.id.tvTotalAllocationPer);
        // Touching the list hides the soft keyboard; returning false lets the list still scroll.
        rvAumDebt.setOnTouchListener((v, event) -> {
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
     * Replaces the adapter with one over the given list on each call, then sums current values and
     * scheme percentages; an exception while summing or formatting is printed, and the totals keep
     * their old text.
     */
    public void setDebtAdapter(ArrayList<AumDebtModel> debtList) {
        aumDebtListAdapter = new AumDebtListAdapter(getActivity(), debtList);
        rvAumDebt.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAumDebt.setAdapter(aumDebtListAdapter);
        try {
            double currentValue = 0, allocatePer = 0;
            for (int i = 0; i < debtList.size(); i++) {
                currentValue += debtList.get(i).getCurrentTotalValue();
                allocatePer += debtList.get(i).getScheme_percentage();
            }
            // ##.## keeps at most two decimals, so 1234.567 shows as 1234.57.
            tvTotalCurrentValue.setText("" + new DecimalFormat("##.##").format(currentValue));
            // One decimal place, so percentages 33.33, 33.33 and 33.34 sum to about 100.0 and show
            // as 100, with the trailing zero dropped.
            tvTotalAllocationPer.setText("" + new DecimalFormat("##.#").format(allocatePer));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
