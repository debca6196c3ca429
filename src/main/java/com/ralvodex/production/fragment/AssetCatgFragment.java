/*
 * Shows one risk profile's figures and a three-line growth chart. newInstance stores the profile
 * as JSON in the fragment arguments. onActivityCreated binds the views with ButterKnife, and init
 * parses the profile back and fills the text labels. Each onResume calls setUpChart, which styles
 * the chart, installs a date formatter for the x axis and sets data from generateDataLine. That
 * method reads three series held statically by RiskProfilingMainActivity and emphasises the one
 * matching the profile's ID, so it relies on init having set riskProfile first.
 */
package com.ralvodex.production.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.RiskProfilingMainActivity;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.AssetAllocation;
import com.ralvodex.production.model.RiskProfileChartValue;
import com.ralvodex.production.model.RiskProfileList;
import com.ralvodex.production.util.MyMarkerView;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AssetCatgFragment extends BaseFragment {

    /**
     * Parsed from the arguments in init, then read by generateDataLine to choose which line is
     * emphasised.
     */
    private RiskProfileList riskProfile;

    /**
     * This and the other bound views are filled by ButterKnife.bind in onActivityCreated and are
     * null until then, so code using them must run after that call.
     */
    @BindView(R.id.chart)
    LineChart chart;

    @BindView(R.id.tv_return_range)
    CustomRobotoRegularTextView tvReturnRange;

    @BindView(R.id.tv_cagr)
    CustomRobotoRegularTextView tvCagr;

    @BindView(R.id.tv_grows_to)
    CustomRobotoRegularTextView tvGrowsTo;

    @BindView(R.id.tv_catg_descrp)
    CustomRobotoRegularTextView tvCatgDescrp;

    @BindView(R.id.tv_debt_alloc)
    CustomRobotoRegularTextView tvDebtAlloc;

    @BindView(R.id.tv_equity_alloc)
    CustomRobotoRegularTextView tvEquityAlloc;

    /**
     * Chart points for the three series, rebuilt from scratch on every generateDataLine call.
     */
    ArrayList<Entry> values1;
    ArrayList<Entry> values2;
    ArrayList<Entry> values3;

    /**
     * The profile goes into the arguments Bundle as a JSON string under "riskProfileObj", so it is
     * restored with the fragment; init reads the same key back.
     */
    public static AssetCatgFragment newInstance(RiskProfileList clickedRiskProfile) {

        AssetCatgFragment fragment = new AssetCatgFragment();
        Bundle bundle = new Bundle();
        bundle.putString("riskProfileObj", new Gson().toJson(clickedRiskProfile));
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Uses the en-IN currency format, which groups digits the Indian way; for example, 150000
     * formats as rupee-prefixed "1,50,000.00".
     */
    public static String formatToIndianCurrency(double amountValue) {
        Locale locale = new Locale("en", "IN");
        DecimalFormat decimalFormat = (DecimalFormat) DecimalFormat.getCurrencyInstance(locale);
        decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(locale));
        String generatedString = decimalFormat.format(amountValue);

        // Removes trailing zeros and then a dangling point, so "1,50,000.00" becomes "1,50,000"
        // and "1,234.50" becomes "1,234.5". The check for "." stops the zeros of a whole number
        // without decimals from being cut.
        if (generatedString.contains("."))
            generatedString = generatedString.replaceAll("0*$", "").replaceAll("\\.$", "");

        return generatedString;
    }

    /**
     * Builds one data set per stored series, always in the order 1, 2, 3, which matches the colour
     * resources chosen below.
     */
    private LineData generateDataLine() {


        // set 1
        values1 = new ArrayList<>();
        // Parses in the device's default time zone, so each x value is local midnight of the given
        // day.
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd");

        ArrayList<RiskProfileChartValue> chart1Data = RiskProfilingMainActivity.chart1Data;

        try {
            for (int i = 0; i < chart1Data.size(); i++) {

                float value = chart1Data.get(i).getChartvalue();
                // Only the first ten characters, the yyyy-MM-dd part, are parsed, so any time part
                // of the chart date is ignored. A string shorter than ten characters throws.
                Date date = inFormat.parse(chart1Data.get(i).getChartdate().substring(0, 10));
                // Hours instead of milliseconds keep x within the range a float in Entry holds
                // exactly, which is up to about 16.7 million. For example, a 2020 date is about
                // 438,300 hours after the epoch but about 1.58 trillion milliseconds.
                Long hours = TimeUnit.MILLISECONDS.toHours(date.getTime());

                values1.add(new Entry(hours.longValue(), value));
            }
        } catch (Exception e) {
            // A bad date stops this series at that point; the entries added before it are still
            // drawn.
            e.printStackTrace();
        }


        LineDataSet d1 = new LineDataSet(values1, "");
        // Values and point circles are hidden, so only the lines show.
        d1.setDrawValues(false);
        d1.setDrawCircles(false);


        // set 2
        values2 = new ArrayList<>();
        ArrayList<RiskProfileChartValue> chart2Data = RiskProfilingMainActivity.chart2Data;

        try {
            for (int i = 0; i < chart2Data.size(); i++) {

                float value = chart2Data.get(i).getChartvalue();
                Date date = inFormat.parse(chart2Data.get(i).getChartdate().substring(0, 10));
                Long hours = TimeUnit.MILLISECONDS.toHours(date.getTime());

                values2.add(new Entry(hours.longValue(), value));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        LineDataSet d2 = new LineDataSet(values2, "");
        d2.setDrawValues(false);
        d2.setDrawCircles(false);


        // set 3
        values3 = new ArrayList<>();
        ArrayList<RiskProfileChartValue> chart3Data = RiskProfilingMainActivity.chart3Data;

        try {
            for (int i = 0; i < chart3Data.size(); i++) {

                float value = chart3Data.get(i).getChartvalue();
                Date date = inFormat.parse(chart3Data.get(i).getChartdate().substring(0, 10));
                Long hours = TimeUnit.MILLISECONDS.toHours(date.getTime());

                values3.add(new Entry(hours.longValue(), value));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        LineDataSet d3 = new LineDataSet(values3, "");
        d3.setDrawValues(false);
        d3.setDrawCircles(false);


        // highlight the line of the selected risk profile
        if (riskProfile.getRiskProfileID() == 1) {
            // The selected profile's line gets the full colour and width 2.5, and the other two
            // get the transparent colours and width 0.8. An ID outside 1 to 3 leaves all three
            // lines in the library's default style.
            d1.setColor(mActivity.getResources().getColor(R.color.color_chart_1));
            d2.setColor(mActivity.getResources().getColor(R.color.chart_2_transparent));
            d3.setColor(mActivity.getResources().getColor(R.color.chart_3_transparent));

            d1.setLineWidth(2.5f);
            d2.setLineWidth(0.8f);
            d3.setLineWidth(0.8f);

            d1.setFillAlpha(100);
            d2.setFillAlpha(0);
            d3.setFillAlpha(0);

        } else if (riskProfile.getRiskProfileID() == 2) {
            d1.setColor(mActivity.getResources().getColor(R.color.chart_1_transparent));
            d2.setColor(mActivity.getResources().getColor(R.color.color_chart_2));
            d3.setColor(mActivity.getResources().getColor(R.color.chart_3_transparent));

            d1.setLineWidth(0.8f);
            d2.setLineWidth(2.5f);
            d3.setLineWidth(0.8f);

            d1.setFillAlpha(0);
            d2.setFillAlpha(100);
            d3.setFillAlpha(0);

        } else if (riskProfile.getRiskProfileID() == 3) {
            d1.setColor(mActivity.getResources().getColor(R.color.chart_1_transparent));
            d2.setColor(mActivity.getResources().getColor(R.color.chart_2_transparent));
            d3.setColor(mActivity.getResources().getColor(R.color.color_chart_3));

            d1.setLineWidth(0.8f);
            d2.setLineWidth(0.8f);
            d3.setLineWidth(2.5f);

            d1.setFillAlpha(0);
            d2.setFillAlpha(0);
            d3.setFillAlpha(100);
        }

        ArrayList<ILineDataSet> sets = new ArrayList<>();

        sets.add(d1);
        sets.add(d2);
        sets.add(d3);

        LineData cd = new LineData(sets);

        return cd;
    }

    /**
     * Every label value starts as "-", so a missing field shows a dash instead of "null". Labels
     * are filled only when arguments exist and the JSON parses to a non-null profile; otherwise
     * they keep their layout text.
     */
    private void init() {
        Bundle argsBundle = new Bundle();
        if (getArguments() != null) {
            Gson parser = new Gson();
            // get passed RiskProfile Data from the key
            riskProfile = parser.fromJson(getArguments().getString("riskProfileObj"), RiskProfileList.class);

            // The return-range text always uses 3 as its period, while the low and high values
            // come from the three-year fields.
            String returnRangeMonthVal = "3";
            String returnRangeLowest = "-";
            String returnRangeHighest = "-";
            String cagr = "-";
            String initialValue = "-";
            String growsToVal = "-";
            String years = "-";

            // DataProcessing
            if (riskProfile != null) {
                if (riskProfile.getThreeYearReturnLow() != null) {
                    returnRangeLowest = riskProfile.getThreeYearReturnLow() + "%";
                }
                if (riskProfile.getThreeYearReturnHigh() != null) {
                    returnRangeHighest = riskProfile.getThreeYearReturnHigh() + "%";
                }

                // Each string resource is a format template; it is filled by String.format and
                // then rendered through Html.fromHtml, so the template may contain markup.
                tvReturnRange.setText(Html.fromHtml(String.format(mActivity.getString(R.string.return_range),
                        returnRangeMonthVal, returnRangeLowest, returnRangeHighest)));


                if (riskProfile.getCAGR() != null) {
                    cagr = riskProfile.getCAGR() + "%";
                    if (cagr.contains("."))
                        cagr = cagr.replaceAll("0*$", "").replaceAll("\\.$", "");
                }

                tvCagr.setText(Html.fromHtml(String.format(mActivity.getString(R.string.cagr),
                        cagr)));


                if (riskProfile.getBaseValue() != null) {
                    // Both amounts go through formatToIndianCurrency; for example, 150000 shows as
                    // rupee "1,50,000".
                    initialValue = formatToIndianCurrency(riskProfile.getBaseValue());
                }

                if (riskProfile.getGrowthValue() != null) {
                    growsToVal = formatToIndianCurrency(riskProfile.getGrowthValue());
                }

                if (riskProfile.getTenureYrs() != null) {
                    years = String.valueOf(riskProfile.getTenureYrs());
                }

                tvGrowsTo.setText(Html.fromHtml(String.format(mActivity.getString(R.string.grows_to),
                        initialValue, growsToVal, years)));


                String debtAllocVal = "-";
                String equityAllocVal = "-";
                if (riskProfile.getAssetAllocation() != null) {
                    ArrayList<AssetAllocation> allocations = riskProfile.getAssetAllocation();
                    if (allocations.size() > 0) {
                        // A later Debt or Equity entry overwrites an earlier one, so the last
                        // non-empty value wins. Null or empty allocations keep the dash, and
                        // category names are compared ignoring case.
                        for (AssetAllocation allocation : allocations) {
                            if (allocation.getSEBICategory().equalsIgnoreCase("Debt")) {
                                if (allocation.getAllocation() != null && !allocation.getAllocation().isEmpty())
                                    debtAllocVal = allocation.getAllocation();
                            } else if (allocation.getSEBICategory().equalsIgnoreCase("Equity")) {
                                if (allocation.getAllocation() != null && !allocation.getAllocation().isEmpty())
                                    equityAllocVal = allocation.getAllocation();
                            }
                        }
                    }
                }

                // The description is rendered as HTML; a null or empty one clears the label so no
                // old text remains.
                if (riskProfile.getRiskProfileDescription() != null && !riskProfile.getRiskProfileDescription().isEmpty())
                    tvCatgDescrp.setText(Html.fromHtml(riskProfile.getRiskProfileDescription()));
                else
                    tvCatgDescrp.setText("");

                tvDebtAlloc.setText(Html.fromHtml(String.format(mActivity.getString(R.string.debt_alloc),
                        debtAllocVal)));
                tvEquityAlloc.setText(Html.fromHtml(String.format(mActivity.getString(R.string.equity_alloc),
                        equityAllocVal)));
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View v = getView();
        if (v != null) {
            // Binding must come before init, because init writes into the bound views; if there is
            // no view yet, neither step runs.
            ButterKnife.bind(this, v);
            init();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_asset_catg, container, false);
    }

    /**
     * Runs on every onResume, so the data is rebuilt from the stored series and the 1.5-second x
     * animation plays again each time the fragment returns to the front.
     */
    private void setUpChart() {
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        chart.getAxisLeft();
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisRight().setEnabled(false);

        chart.animateX(1500);

        chart.setDrawGridBackground(false);
        chart.getXAxis().setDrawGridLines(false);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisRight().setDrawGridLines(false);

        chart.getLegend().setEnabled(false);
        chart.getDescription().setEnabled(false);

        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        MarkerView mv = new MyMarkerView(mActivity, R.layout.custom_marker_view);

        // set the marker to the chart
        mv.setChartView(chart);
        chart.setMarker(mv);


        // If building the formatter or the data fails, the exception is printed and the chart gets
        // no new data.
        try {
            // x values are hours since the epoch, shown as month-year
            xAxis.setValueFormatter(new ValueFormatter() {
                private final SimpleDateFormat mFormat = new SimpleDateFormat("MMM-yy");

                Calendar calendar = Calendar.getInstance();


                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Reverses the hours-since-epoch x value from generateDataLine; for example,
                    // 438,300 hours becomes 1,577,880,000,000 ms, which is midday on 1 January
                    // 2020 UTC and is labelled "Jan-20".
                    long millis = TimeUnit.HOURS.toMillis((long) value);
                    calendar.setTimeInMillis(millis);
                    Date dateData = new Date(millis);
                    return mFormat.format(dateData);
                }
            });

            chart.setData(generateDataLine());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setUpChart();
    }
}
