/*
 * Shows current values per asset class as a list, two totals and a pie chart. Once the activity
 * exists, the fragment binds its views, reads the sub-broker ID from shared preferences and
 * requests the AssetWise report, with a progress dialog shown until a callback arrives. onResponse
 * parses the JSON and, on status 200, fills assetwiseList and calls setAdapter. setAdapter fills
 * the list, writes the totals and passes the same rows to setDataPieChart_AUM to build the chart.
 * The success path, parse errors, failures and error replies each dismiss the dialog.
 */
package com.ralvodex.production.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.AumAssetwiseListAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.aum_model.AumAssetwiseModel;
import com.ralvodex.production.model.aum_model.AumModel;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.PieChartFixCover;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.retrofitClient.ApiClient;

import okhttp3.ResponseBody;

import retrofit2.Response;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class AumAssetwiseFragment extends BaseFragment implements ApiCallback {
    private View view;
    private RelativeLayout rlParent;

    private RecyclerView rvAumAssetwise;
    public CustomRobotoRegularTextView tvTotalCurrentValue;
    public CustomRobotoRegularTextView tvTotalAllocationPer;
    public CustomRobotoRegularTextView tvTotalClient;

    /**
     * Fixed report type sent with every request; AMCCode and SchemeCode stay empty, so only
     * SubBrokerCode, loaded in init, changes what is asked for.
     */
    private String ReportType = "AssetWise";
    private String SubBrokerCode = "";
    private String AMCCode = "";
    private String SchemeCode = "";

    private AumAssetwiseListAdapter aumAssetwiseListAdapter;
    /**
     * Rows of the last successful report; replaced on each response and shared by the list adapter
     * and the pie chart.
     */
    private ArrayList<AumAssetwiseModel> assetwiseList;

    private PieChartFixCover piechart_AUM;

    private NestedScrollView scroll_view;

    public AumAssetwiseFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_amu_assetwise, container, false);
        return view;
    }

    /**
     * Sends the report request with request ID 10021 and this fragment as the callback; the dialog
     * opened here is closed in onResponse, onFailure or onError.
     */
    private void getAssetReport() {
        Utils.showLog("subBroker_code", " --> " + SubBrokerCode);
        Common.progressDialog(mActivity, "Please wait ...");
        new ApiClient().apiRequest(ApiClient.getClient().getAumReport(ReportType, SubBrokerCode, AMCCode, SchemeCode), this, 10021, mActivity);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        rvAumAssetwise = view.findViewById(R.id.rvAumAssetwise);
        tvTotalCurrentValue = view.findViewById(R.id.tvTotalCurrentValue);
        tvTotalAllocationPer = view.findViewById(R.id.tvTotalAllocationPer);
        tvTotalClient = view.findViewById(R.id.tvTotalClient);
        piechart_AUM = view.findViewById(R.id.piechart_AUM);
        scroll_view = view.findViewById(R.id.scroll_view);
        rlParent = view.findViewById(R.id.rlParent);

        SubBrokerCode = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);

        // While the chart is touched, nested scrolling of the scroll view is switched off, and a
        // touch on the parent layout switches it back on; both listeners return false so the touch
        // still goes on to normal handling such as chart rotation.
        piechart_AUM.setOnTouchListener((v, event) -> {
            scroll_view.setNestedScrollingEnabled(false);
            return false;
        });
        rlParent.setOnTouchListener((v, event) -> {
            scroll_view.setNestedScrollingEnabled(true);
            return false;
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs first so that SubBrokerCode is set and the views exist by the time the request
        // is sent and answered.
        init();
        getAssetReport();
    }

    /**
     * Styles the pie and installs one data set built from arrayList; with percent values on, each
     * slice shows its share of the sum, e.g. values 300 and 100 show as 75% and 25%.
     */
    private void pieChartSetup(PieChartFixCover mChart, ArrayList<PieEntry> arrayList) {
        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);

        mChart.setExtraOffsets(5, 10, 5, 5);

        mChart.setDragDecelerationFrictionCoef(0.95f);

        mChart.setDrawHoleEnabled(false);
        mChart.setHoleColor(Color.WHITE);

        mChart.setTransparentCircleColor(Color.BLUE);
        mChart.setTransparentCircleAlpha(110);

        mChart.setHoleRadius(58f);
        mChart.setTransparentCircleRadius(61f);

        mChart.setDrawCenterText(true);

        mChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        mChart.setRotationEnabled(true);
        mChart.setHighlightPerTapEnabled(true);

        // Slices grow in over 1400 ms on an ease-in-out curve.
        mChart.animateY(1400, Easing.EaseInOutQuad);

        // entry label styling
        mChart.setDrawEntryLabels(true);
        mChart.setEntryLabelTextSize(12f);
        mChart.setEntryLabelColor(Color.BLACK);
        mChart.setExtraOffsets(25, 10, 25, 10);

        Legend l = mChart.getLegend();
        l.setEnabled(false);
        l.setWordWrapEnabled(true);
        l.setXEntrySpace(5f);
        l.setYEntrySpace(0f);
        l.setTextSize(12f);
        l.setXOffset(0f);
        l.setYOffset(0f);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);

        PieDataSet dataSet = new PieDataSet(arrayList, "");

        dataSet.setDrawValues(false);
        dataSet.setSliceSpace(1f);

        dataSet.setValueLinePart1OffsetPercentage(90f);
        dataSet.setValueLinePart1Length(0.6f);
        dataSet.setValueLinePart2Length(0.5f);
        dataSet.setValueLineVariableLength(true);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueLineWidth(5f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueLineColor(Color.BLACK);
        // Colors follow slice position, not asset class name: the five colors apply in list order,
        // and the chart library starts again from the first color for a sixth slice onwards.
        dataSet.setColors(setPieChartColor());

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(12f);
        data.setValueTextColor(Color.BLACK);
        mChart.setData(data);

        // undo all highlights
        mChart.highlightValues(null);
        // Forces a redraw so the new data set shows at once.
        mChart.invalidate();

    }

    /**
     * Builds a new adapter over assetwiseList on each call and then writes the totals and chart;
     * any exception in that step is printed and swallowed, leaving the list already set.
     */
    private void setAdapter() {
        aumAssetwiseListAdapter = new AumAssetwiseListAdapter(getActivity(), assetwiseList);
        rvAumAssetwise.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAumAssetwise.setAdapter(aumAssetwiseListAdapter);
        try {
            double currentValue = 0;
            // Sums the current values for the displayed total; e.g. rows of 1500.5 and 2499.25
            // give 3999.75.
            for (int i = 0; i < assetwiseList.size(); i++) {
                currentValue += assetwiseList.get(i).getCurrentTotalValue();
                assetwiseList.get(i).getAsset_percentage();
                assetwiseList.get(i).getNoOfClient();
            }
            // ##.## keeps at most two decimals and no grouping, so 1234.567 shows as 1234.57.
            tvTotalCurrentValue.setText("" + new DecimalFormat("##.##").format(currentValue));
            // The allocation total is always shown as 100 rather than summed from the rows.
            tvTotalAllocationPer.setText("" + new DecimalFormat("##").format(100));

            setDataPieChart_AUM(assetwiseList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns each row into one slice sized by its current value and labelled with its asset class;
     * the value goes through String.valueOf and Float.parseFloat, so it is narrowed to float
     * precision.
     */
    private void setDataPieChart_AUM(ArrayList<AumAssetwiseModel> assetwiseList) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < assetwiseList.size(); i++) {
            entries.add(new PieEntry(Float.parseFloat(String.valueOf(assetwiseList.get(i).getCurrentTotalValue())), String.valueOf(assetwiseList.get(i).getAssetClass())));
        }
        pieChartSetup(piechart_AUM, entries);
        // Selection callbacks only log; they change no state.
        piechart_AUM.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e == null)
                    return;
                Utils.showLog("VAL SELECTED",
                        "Value: " + e.getY() + ", index: " + h.getX()
                                + ", DataSet index: " + h.getDataSetIndex());
            }

            @Override
            public void onNothingSelected() {
                Utils.showLog("PieChart", "nothing selected");
            }
        });
    }

    private List<Integer> setPieChartColor() {
        List<Integer> pieColors = new ArrayList<>();
        pieColors.add(ContextCompat.getColor(mActivity, R.color.colorPie_DEBT));
        pieColors.add(ContextCompat.getColor(mActivity, R.color.colorPie_EQUITY));
        pieColors.add(ContextCompat.getColor(mActivity, R.color.colorPie_HYBRID));
        pieColors.add(ContextCompat.getColor(mActivity, R.color.colorPie_OTHER));
        pieColors.add(ContextCompat.getColor(mActivity, R.color.colorPie_SOLUTION_ORIENTED));
        return pieColors;
    }

    @Override
    public void onResponse(Response<ResponseBody> response, int ID, Activity activity) {
        try {
            // requireNonNull makes an empty body throw, which the catch turns into a dismissed
            // dialog with nothing shown.
            String result = Objects.requireNonNull(response.body()).string();
            Utils.showLog("result", " " + result);
            String res = new JSONObject(result).getString("response");
            int statusCode = new JSONObject(res).getInt("status_code");
            // Reset before the status check, so a non-200 reply leaves an empty list and skips
            // setAdapter, and the views keep what they last showed.
            assetwiseList = new ArrayList<>();
            if (statusCode == 200) {
                AumModel aumAssetwiseModel = new Gson().fromJson(result, AumModel.class);
                assetwiseList = aumAssetwiseModel.getAssetwiseList();
                setAdapter();
            }
            // Dismissed only after setAdapter, so the dialog stays up while the list and chart are
            // built.
            Common.dismisDialog();
        } catch (Exception e) {
            e.printStackTrace();
            Common.dismisDialog();
        }
    }

    @Override
    public void onFailure(Throwable th, int ID, Activity activity) {
        Utils.showLog("failure", " " + th);
        Common.dismisDialog();
    }

    @Override
    public void onError(Response<ResponseBody> response, int ID, Activity activity) {
        Utils.showLog("error", " " + response);
        Common.dismisDialog();
    }
}
