/*
 * Shows the net asset value history of one scheme as a line chart or as a table, for a date range
 * the user picks. onCreate reads the scheme name and code from the intent extras, prepares the
 * table and requests one year of history. Each range button clears the shared chart list and table
 * list and posts a new request. The JSON reply goes through parseNavHistory, which fills both
 * lists from the first scheme entry and then builds the chart. One progress dialog is shown when a
 * request starts and dismissed on error, on an empty or failed reply, or once the chart data is
 * set.
 */
package com.ralvodex.production.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.NavHistory_adapter;
import com.ralvodex.production.model.navHistory.NAVHistory;
import com.ralvodex.production.model.navHistory.NavHistoryRecyclerView;
import com.ralvodex.production.model.navHistory.NavList;
import com.ralvodex.production.model.navHistory.SchemeWiseList;
import com.ralvodex.production.util.DayAxisValueFormatter;
import com.ralvodex.production.util.MyMarkerView;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import com.androidnetworking.common.Priority;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.github.mikephil.charting.components.MarkerView;
import com.google.gson.Gson;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class NavHistory_Graph extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * Start of the range last requested; each range case in onCheckedChanged recomputes it from
     * the current time.
     */
    Date resultDate;
    Calendar calendar;
    NAVHistory navHistory;
    NavHistoryRecyclerView navListAdd;
    /**
     * Chart points gathered by parseNavHistory; clearNavHistoryTable replaces this list with a new
     * one before each new range, so points from two ranges are not mixed.
     */
    ArrayList<Entry> valuesGraph_list = new ArrayList<>();
    @BindView(R.id.ll_container_navHistorytable)
    LinearLayout ll_container_navHistorytable;
    @BindView(R.id.rv_nav_history)
    RecyclerView rv_nav_history;
    @BindView(R.id.rl_back_graph_linechart)
    RelativeLayout rl_back_graph_linechart;
    @BindView(R.id.linechart_demo)
    LineChart lineChart_demo;
    @BindView(R.id.sg_chart_days)
    SegmentedGroup sg_chart_days;
    @BindView(R.id.rb_1Yr)
    RadioButton rb_1Yr;
    @BindView(R.id.sg_chart_table_toggle)
    SegmentedGroup sg_chart_table_toggle;
    @BindView(R.id.rb_Graph)
    RadioButton rb_Graph;
    @BindView(R.id.tv_schemeName)
    TextView tv_schemeName;

    protected ProgressDialog progressDialog;
    /**
     * Formats both request dates as yyyy-MM-dd in the device time zone.
     */
    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private NavHistory_adapter mNavHistoryAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * The same list instance is handed to every adapter built here, so rows added by
     * parseNavHistory appear in whichever adapter is current.
     */
    private List<NavHistoryRecyclerView> setNavList;
    /**
     * Never changed in this class, so showProgressDialog always shows the dialog when it is not
     * already showing.
     */
    private boolean showIntermediateProgressBar = true;
    String strGet_schemeName = "", strGet_schemeCode = "";

    //Nav_History_Table
    private void initNavTable() {
        // Must run before any request or range change, because parseNavHistory and
        // clearNavHistoryTable both use setNavList and the adapter created here.
        Utils.showLog("initNavTable ->", "OK", "", "");
        setNavList = new ArrayList<>();
        lineChart_demo.setFitsSystemWindows(true);
        linearLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        mNavHistoryAdapter = new NavHistory_adapter(getApplicationContext(), setNavList);
        rv_nav_history.setLayoutManager(linearLayoutManager);
        rv_nav_history.setHasFixedSize(false);
        rv_nav_history.setNestedScrollingEnabled(false);
        rv_nav_history.setAdapter(mNavHistoryAdapter);
        mNavHistoryAdapter.notifyDataSetChanged();
    }

    //Nav_History_Table
    //After JSON_Response Call
    private void parseNavHistory(JSONObject raw_Response) {
        Utils.showLog("NavHistory_Graph", "graph_strRawResponse-> " + raw_Response);
        // This local formatter hides the field of the same name and reads NAVDate in UTC for the
        // chart x values.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // If the status is not 200, a toast is shown and the progress dialog opened by
        // requestNAV_History is dismissed.
        navHistory = new Gson().fromJson(raw_Response.toString(), NAVHistory.class);
        Utils.showLog("navHistoryGSON ", String.valueOf(navHistory.getResponse().getStatusCode()), "", "");

        Date simpleDate;
        // Only the first entry of SchemeWiseList is read; any further schemes in the reply are
        // ignored.
        if (navHistory.getResponse().getStatusCode() == 200) {
            if (navHistory.getSchemeWiseList().size() > 0) {
                sg_chart_days.setVisibility(View.VISIBLE);
                sg_chart_table_toggle.setVisibility(View.VISIBLE);

                Utils.showLog("SchemeWiseList_GSON  SchemeCode ->", navHistory.getSchemeWiseList().get(0).getSchemeCode() + "   \n"
                        + "SchemeName ->" + navHistory.getSchemeWiseList().get(0).getSchemeName() + "   \n"
                        + "ISIN ->" + navHistory.getSchemeWiseList().get(0).getISIN() + "   \n"
                        + "ISIN_DIV_Reinvestment ->" + navHistory.getSchemeWiseList().get(0).getISINDIVReinvestment() + "   \n"
                        + "NavList_size ->" + navHistory.getSchemeWiseList().get(0).getNavList().size(), "", "");

                Utils.showLog("NavList_Size ->", String.valueOf(navHistory.getSchemeWiseList().get(0).getNavList().size()), "", "");
                for (int i = 0; i < navHistory.getSchemeWiseList().get(0).getNavList().size(); i++) {

                    Utils.showLog("NavList_for NAV ->", navHistory.getSchemeWiseList().get(0).getNavList().get(i).getNAV() + "   \n"
                            + "NAVDate ->" + navHistory.getSchemeWiseList().get(0).getNavList().get(i).getNAVDate(), "", "");

                    //GRAPH
                    try {
                        simpleDate = simpleDateFormat.parse(navHistory.getSchemeWiseList().get(0).getNavList().get(i).getNAVDate());
                        // The x value is whole hours since the epoch, not milliseconds, so it
                        // stays small enough for a float; for example 1,700,000,000,000 ms becomes
                        // 472,222 hours.
                        long time = TimeUnit.MILLISECONDS.toHours(simpleDate.getTime());

                        Utils.showLog("SimpleDateMiliSecond ->", String.valueOf(simpleDate.getTime()), "", "");
                        Utils.showLog("SimpleDate ->", String.valueOf(simpleDate), "", "");
                        Utils.showLog("SimpleDateTimeUnit ->", String.valueOf(time), "", "");
                        Utils.showLog("FloatParse ->", String.valueOf(Float.parseFloat(String.valueOf(navHistory.getSchemeWiseList().get(0).getNavList().get(0).getNAV()))), "", "");

                        // A date that fails to parse or a NAV that is not a number lands in the
                        // catch below, so that point is left out of the graph while the table step
                        // still runs.
                        valuesGraph_list.add(new Entry((float) time, Float.parseFloat(String.valueOf(navHistory.getSchemeWiseList().get(0).getNavList().get(i).getNAV()))));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    //Recycler View
                    try {
                        // Unlike the chart formatter, this one keeps the device time zone, so the
                        // table shows the day as written in NAVDate, formatted as dd MMM yy.
                        SimpleDateFormat simpleSDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.ENGLISH);
                        Date simpleSDate = simpleSDateFormat.parse(navHistory.getSchemeWiseList().get(0).getNavList().get(i).getNAVDate());
                        String strSimpleSDate = new SimpleDateFormat("dd MMM yy", Locale.ENGLISH).format(simpleSDate);

                        Utils.showLog("AdapterDate ", strSimpleSDate, "", "");

                        navListAdd = new NavHistoryRecyclerView();
                        navListAdd.setNAV(navHistory.getSchemeWiseList().get(0).getNavList().get(i).getNAV());
                        navListAdd.setNAVDate(new SimpleDateFormat("dd MMM yy", Locale.ENGLISH).format(simpleSDate));
                        setNavList.add(navListAdd);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // The progress dialog opened by requestNAV_History is dismissed inside this call,
                // in setGraphData, once the chart has its data.
                setGraphLineChart();
                // A fresh adapter over setNavList is attached so the table picks up the rows added
                // in the loop above.
                mNavHistoryAdapter = new NavHistory_adapter(getApplicationContext(), setNavList);
                rv_nav_history.setAdapter(mNavHistoryAdapter);
                mNavHistoryAdapter.notifyDataSetChanged();
            } else {
                Utils.showLog("getSchemeWiseList ->", "Blank OR Null", "", "");
                // With no scheme data, the range and graph/table toggles are hidden, so the user
                // cannot ask for another range from this screen.
                sg_chart_days.setVisibility(View.GONE);
                sg_chart_table_toggle.setVisibility(View.GONE);
                ll_container_navHistorytable.setVisibility(View.GONE);
                hideProgressDialog();
            }
        } else {
            Toast.makeText(NavHistory_Graph.this, "something went wrong..!!", Toast.LENGTH_SHORT).show();
            hideProgressDialog();
        }
    }

    private void requestNAV_History(String schemeCode, String currentDate, String previousDate) {
        // Callers pass the earlier date first, so currentDate becomes FromDate and previousDate,
        // which is today, becomes ToDate.
        Utils.showLog("send_Data ", "SchemeCode " + schemeCode + "   \nFromDate " + currentDate + "   \nToDate " + previousDate, "", "");
        showProgressDialog();
        // The SchemeCode body parameter is taken from the field strGet_schemeCode, read in
        // onCreate, not from the schemeCode argument.
        com.androidnetworking.AndroidNetworking.post("https://api.fundhistory.example/api/GetNAVHistory")
                .addBodyParameter("SchemeCode", strGet_schemeCode)
                .addBodyParameter("FromDate", currentDate)
                .addBodyParameter("ToDate", previousDate)
                .setPriority(Priority.MEDIUM)
                .setOkHttpClient(Utility.getOkHttpClient())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                Utils.showLog("Raw_Response ", response.toString(), "", "");
                parseNavHistory(response);
            }

            @Override
            public void onError(com.androidnetworking.error.ANError anError) {
                // The dialog is dismissed on every error; only an SSLPeerUnverifiedException
                // message also shows a dialog to the user, and other errors are only logged.
                hideProgressDialog();
                if (anError != null && anError.getMessage() != null) {
                    if (anError.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException")) {
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
                    }
                    Utils.showLog("Raw_Response_Error ", anError.getMessage(), "", "");
                }
            }
        });

    }

    //GraphLine_Chart
    private void setGraphData() {
        // Entries come in the order the server sent them; sorting by x puts them in the ascending
        // order the chart needs to draw the line and find highlighted points correctly.
        Collections.sort(valuesGraph_list, new com.github.mikephil.charting.utils.EntryXComparator()); //sort the graph values

        LineDataSet lineDataSet;
        // After the first load the chart already owns a data set, so only its values are swapped
        // for the current list and the chart is told to redraw, keeping the styling set below.
        if (lineChart_demo.getData() != null && lineChart_demo.getData().getDataSetCount() > 0) {
            Utils.showLog("Chart_first ->", "ok", "", "");
            lineDataSet = (LineDataSet) lineChart_demo.getData().getDataSetByIndex(0);
            lineDataSet.setValues(valuesGraph_list);
            lineDataSet.notifyDataSetChanged();
            lineChart_demo.getData().notifyDataChanged();
            lineChart_demo.notifyDataSetChanged();
            lineChart_demo.invalidate();
        } else {
            Utils.showLog("Chart_second ->", "ok", "", "");
            // create a dataset and give it a type
            lineDataSet = new LineDataSet(valuesGraph_list, "");
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            lineDataSet.setDrawIcons(false);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setColor(Color.BLACK);
            lineDataSet.setCircleColor(Color.BLACK);
            lineDataSet.setLineWidth(1f);
            lineDataSet.setCircleRadius(3f);
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setFormLineWidth(1f);
            lineDataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10, 5}, 0));
            lineDataSet.setFormSize(15f);
            // A value text size of zero hides the number printed at each point; values are read
            // through the marker view instead.
            lineDataSet.setValueTextSize(0f);
            lineDataSet.enableDashedHighlightLine(10f, 5f, 0f);
            lineDataSet.setDrawFilled(true);
            // The filled area runs from the line down to the current minimum of the left axis, not
            // down to zero, so a NAV series far above zero still shows a band under the line.
            lineDataSet.setFillFormatter(new com.github.mikephil.charting.formatter.IFillFormatter() {
                @Override
                public float getFillLinePosition(com.github.mikephil.charting.interfaces.datasets.ILineDataSet dataSet, com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider dataProvider) {
                    return lineChart_demo.getAxisLeft().getAxisMinimum();
                }
            });

            // set color of filled area
            if (com.github.mikephil.charting.utils.Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                lineDataSet.setFillDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.bg_graph_linechart_fade_red));
            } else {
                lineDataSet.setFillColor(Color.BLACK);
            }

            ArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> dataSetsList = new ArrayList<>();
            dataSetsList.add(lineDataSet);
            // create a data object with the dataset list
            LineData lineData = new LineData(dataSetsList);
            // set data
            lineChart_demo.setData(lineData);
        }
        // Dismisses the dialog on both branches, which ends every successful request.
        hideProgressDialog();
    }

    //GraphLine_Chart
    private void setGraphLineChart() {
        // background color
        lineChart_demo.setBackgroundColor(Color.WHITE);
        // disable description text
        lineChart_demo.getDescription().setEnabled(false);
        // enable touch gestures
        lineChart_demo.setTouchEnabled(true);
        // Runs after each successful reply, so the chart styling and axes are set again on every
        // range change before setGraphData supplies the points.
        lineChart_demo.setDrawGridBackground(false);

        MarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        // Set the marker to the chart
        mv.setChartView(lineChart_demo);
        lineChart_demo.setMarker(mv);

        lineChart_demo.setBorderColor(androidx.core.content.ContextCompat.getColor(this, R.color.color_graph_dashed));
        lineChart_demo.setDragEnabled(true); // dragging
        // Only horizontal scaling is allowed, so the user can zoom into a period while the NAV
        // axis keeps its scale.
        lineChart_demo.setScaleEnabled(false);
        lineChart_demo.setScaleXEnabled(true);
        lineChart_demo.setPinchZoom(false);

        com.github.mikephil.charting.components.XAxis xAxis_Graph_Line = lineChart_demo.getXAxis();
        DayAxisValueFormatter xAxisFormatter = new DayAxisValueFormatter(lineChart_demo);
        xAxis_Graph_Line.setValueFormatter(xAxisFormatter);
        xAxis_Graph_Line.enableGridDashedLine(5f, 5f, 0f);
        xAxis_Graph_Line.setGridColor(androidx.core.content.ContextCompat.getColor(this, R.color.color_graph_dashed));
        xAxis_Graph_Line.setEnabled(true);
        xAxis_Graph_Line.setTextSize(12f);
        // 290 degrees tilts the x labels steeply so long date labels do not overlap.
        xAxis_Graph_Line.setLabelRotationAngle(290f);
        xAxis_Graph_Line.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);

        com.github.mikephil.charting.components.YAxis yAxis_Graph_Line = lineChart_demo.getAxisLeft();
        lineChart_demo.getAxisRight().setEnabled(false);
        yAxis_Graph_Line.enableGridDashedLine(5f, 5f, 0f);
        yAxis_Graph_Line.setGridColor(androidx.core.content.ContextCompat.getColor(this, R.color.color_graph_dashed));
        yAxis_Graph_Line.setTextSize(12f);

        // Data must be set before animateX, since the animation plays over the data the chart
        // holds at that point.
        setGraphData();
        lineChart_demo.animateX(1500);
        //legend
        com.github.mikephil.charting.components.Legend l = lineChart_demo.getLegend();
        l.setForm(com.github.mikephil.charting.components.Legend.LegendForm.LINE);
    }

    /**
     * Called before every range request, so a new reply fills empty lists instead of appending to
     * the previous range.
     */
    private void clearNavHistoryTable() {
        //Chart
        valuesGraph_list = new ArrayList<>();
        // The chart's data set still holds the old list until setGraphData passes it the new one
        // through setValues.
        lineChart_demo.notifyDataSetChanged();
        lineChart_demo.invalidate();
        //Nav_History_Table
        setNavList.clear();
        mNavHistoryAdapter = new NavHistory_adapter(getApplicationContext(), setNavList);
        rv_nav_history.setAdapter(mNavHistoryAdapter);
        mNavHistoryAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, and initNavTable needs the bound views, so
        // these three calls keep this order.
        setContentView(R.layout.activity_graph_linechart);
        ButterKnife.bind(this);
        Utils.showLog("Open_NavHistory_Graph", "OK");
        initNavTable();

        // Objects.requireNonNull throws a NullPointerException if the activity was started with no
        // extras; a missing key only gives an empty string.
        strGet_schemeName = Objects.requireNonNull(getIntent().getExtras()).getString("SCHEME_NAME", "");
        strGet_schemeCode = Objects.requireNonNull(getIntent().getExtras()).getString("SCHEME_CODE", "");

        // Both segmented groups share this activity as listener, and onCheckedChanged tells them
        // apart by the checked button id.
        sg_chart_days.setOnCheckedChangeListener(this);
        sg_chart_table_toggle.setOnCheckedChangeListener(this);

        // Created before the first request so showProgressDialog finds a dialog to show.
        progressDialog = new ProgressDialog(this);
        // rb_1Yr starts checked in the layout, so this fires no change: the request below is the
        // only one-year request.
        rb_1Yr.setChecked(true);
        rb_Graph.setChecked(true);
        lineChart_demo.setVisibility(View.VISIBLE);

        ll_container_navHistorytable.setVisibility(View.GONE);
        calendar = Calendar.getInstance();
        // One year back from now; for the default range the request runs from that day to today.
        calendar.add(Calendar.YEAR, -1);
        resultDate = calendar.getTime();
        Utils.showLog("1Year ", simpleDateFormat.format(resultDate), "CurrentDate", new SimpleDateFormat("yyyy-MM-dd",
                Locale.getDefault()).format(new Date()));
        // If either extra is empty no request is sent and the toggles and table stay hidden,
        // leaving only the chart view visible.
        if (strGet_schemeName.equalsIgnoreCase("") || strGet_schemeCode.equalsIgnoreCase("")) {
            sg_chart_days.setVisibility(View.GONE);
            sg_chart_table_toggle.setVisibility(View.GONE);
            ll_container_navHistorytable.setVisibility(View.GONE);
        } else {
            Utils.showLog("scheme_Name ", strGet_schemeName, "scheme_Code", strGet_schemeCode);
            tv_schemeName.setText(strGet_schemeName);
            requestNAV_History(strGet_schemeCode, simpleDateFormat.format(resultDate), simpleDateFormat.format(new Date()));
        }

        rl_back_graph_linechart.setOnClickListener(v -> {
            finish();
        });

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Range buttons each compute a start date, clear the chart and table, and request from
        // that date to today; the Graph and Table buttons only switch which view is visible and
        // send no request.
        switch (checkedId) {
            case R.id.rb_1Month:
                calendar = Calendar.getInstance();
                // For example, if today were the 31st of a month, one month back gives the last
                // valid day of the month before, because Calendar clamps the day of month.
                calendar.add(Calendar.MONTH, -1);
                resultDate = calendar.getTime();
                clearNavHistoryTable();
                requestNAV_History(strGet_schemeCode, simpleDateFormat.format(resultDate), simpleDateFormat.format(new Date()));
                break;
            case R.id.rb_3Month:
                calendar = Calendar.getInstance();
                calendar.add(Calendar.MONTH, -3);
                resultDate = calendar.getTime();
                Utils.showLog("3Month ", simpleDateFormat.format(resultDate), "CurrentDate", new SimpleDateFormat("yyyy-MM-dd",
                        Locale.getDefault()).format(new Date()));
                clearNavHistoryTable();
                requestNAV_History(strGet_schemeCode, simpleDateFormat.format(resultDate), simpleDateFormat.format(new Date()));
                break;
            case R.id.rb_6Month:
                calendar = Calendar.getInstance();
                calendar.add(Calendar.MONTH, -6);
                resultDate = calendar.getTime();
                Utils.showLog("6Month ", simpleDateFormat.format(resultDate), "CurrentDate", new SimpleDateFormat("yyyy-MM-dd",
                        Locale.getDefault()).format(new Date()));
                clearNavHistoryTable();
                requestNAV_History(strGet_schemeCode, simpleDateFormat.format(resultDate), simpleDateFormat.format(new Date()));

                break;
            case R.id.rb_1Yr:
                calendar = Calendar.getInstance();
                calendar.add(Calendar.YEAR, -1);
                resultDate = calendar.getTime();
                Utils.showLog("1Year ", simpleDateFormat.format(resultDate), "CurrentDate", new SimpleDateFormat("yyyy-MM-dd",
                        Locale.getDefault()).format(new Date()));
                clearNavHistoryTable();
                requestNAV_History(strGet_schemeCode, simpleDateFormat.format(resultDate), simpleDateFormat.format(new Date()));
                break;
            case R.id.rb_3Yr:
                calendar = Calendar.getInstance();
                calendar.add(Calendar.YEAR, -3);
                resultDate = calendar.getTime();
                Utils.showLog("3Year ", simpleDateFormat.format(resultDate), "CurrentDate", new SimpleDateFormat("yyyy-MM-dd",
                        Locale.getDefault()).format(new Date()));
                clearNavHistoryTable();
                requestNAV_History(strGet_schemeCode, simpleDateFormat.format(resultDate), simpleDateFormat.format(new Date()));
                break;
            case R.id.rb_5Yr:
                calendar = Calendar.getInstance();
                calendar.add(Calendar.YEAR, -5);
                resultDate = calendar.getTime();
                Utils.showLog("5Year ", simpleDateFormat.format(resultDate), "CurrentDate", new SimpleDateFormat("yyyy-MM-dd",
                        Locale.getDefault()).format(new Date()));
                clearNavHistoryTable();
                requestNAV_History(strGet_schemeCode, simpleDateFormat.format(resultDate), simpleDateFormat.format(new Date()));
                break;
            // The request sends the fixed start string 1950-01-01 instead of resultDate, so it
            // asks for all history the server has up to today.
            case R.id.rb_All:
                calendar = Calendar.getInstance();
                calendar.add(Calendar.YEAR, -5);
                resultDate = calendar.getTime();
                Utils.showLog("All ", "1950-01-01", "CurrentDate", new SimpleDateFormat("yyyy-MM-dd",
                        Locale.getDefault()).format(new Date()));
                clearNavHistoryTable();
                requestNAV_History(strGet_schemeCode, "1950-01-01", simpleDateFormat.format(new Date()));

                break;
            case R.id.rb_Graph:
                lineChart_demo.setVisibility(View.VISIBLE);
                ll_container_navHistorytable.setVisibility(View.GONE);
                break;
            case R.id.rb_Table:
                // The Thread is never started; runOnUiThread only runs it as a Runnable, so these
                // view changes happen on the UI thread.
                Thread thread = new Thread(() -> {
                    lineChart_demo.setVisibility(View.GONE);
                    ll_container_navHistorytable.setVisibility(View.VISIBLE);
                    // A new adapter over the current rows makes the table show what the latest
                    // reply loaded.
                    mNavHistoryAdapter = new NavHistory_adapter(getApplicationContext(), setNavList);
                    rv_nav_history.setAdapter(mNavHistoryAdapter);
                    mNavHistoryAdapter.notifyDataSetChanged();
                });
                runOnUiThread(thread);
                break;
        }
    }

    @Override
    protected void showProgressDialog() {
        // If a dialog is already showing, a second request does not open another, and the first
        // request to finish dismisses the shared one.
        if (showIntermediateProgressBar) {
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.show();
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage(getString(R.string.txt_Please_wait) + "...");
                progressDialog.setCancelable(false);
            }
        }
    }

    /**
     * Safe to call when nothing is showing, which happens when several paths dismiss the dialog
     * for one request.
     */
    @Override
    protected void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
