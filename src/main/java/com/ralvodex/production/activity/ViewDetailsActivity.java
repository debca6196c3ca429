/*
 * Shows the details of one scheme fetched from a server. onCreate binds every view, keeps the main
 * scroll layout hidden and calls schemeViewDetailApi, which posts the ISIN, scheme code and a
 * language id through executeJsonObjectRequest inherited from BaseActivity. onSuccessResponse
 * overrides a BaseActivity callback: it parses the JSON object it receives and either shows a
 * no-record message or calls bindData. bindData fills the text fields, three horizontal lists, a
 * spinner, a link handler and a line chart. The scroll layout becomes visible only after bindData
 * returns.
 */
package com.ralvodex.production.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.CustomSpinnerAdapter;
import com.ralvodex.production.adapter.ViewDetailMinSip;
import com.ralvodex.production.adapter.ViewSchemeDetailPerformanceAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.ExpandableTextView;
import com.ralvodex.production.customview.RecyclerViewHorizontalBar;
import com.ralvodex.production.model.SchemeVIewDetail;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.achartengine.model.XYSeries;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewDetailsActivity extends BaseActivity implements View.OnClickListener {
    private TextView txt_module_name;
    private Spinner spDuration;
    private TextView txt_scheme_name;
    private TextView txt_amc_name;
    private TextView txt_scheme_type;
    private TextView txt_inception_data;
    private TextView txt_latest_nav;
    private TextView txt_lock_in;
    private TextView txt_lock_in_period;
    private TextView txt_additional;
    private TextView txt_fresh;
    private RecyclerView min_amount_sip_recycler;
    private TextView txt_sip;
    private TextView txt_stp;
    private TextView txt_switch;
    private TextView txt_swp;
    private TextView txt_spread;
    /**
     * Indian-English grouping, so with Android's ICU data 1234567 formats as "12,34,567" and at
     * most three fraction digits are kept.
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    private RecyclerView performance_list;
    private RecyclerView specimen_list;
    /**
     * Both lists are rebuilt by bindData with nine entries each: one week, one, three, six and
     * nine months, then one, two, three and five years. A missing value becomes "", so the two
     * lists always stay the same length and stay aligned by index.
     */
    private ArrayList<String> mPercentage, mValue;

    private LinearLayout layout_link;
    private TextView txt_specimen_returns;
    private TextView txt_link;
    private ScrollView scroll_main_layout;
    private CustomSpinnerAdapter mAdapter;
    private TextView txt_No_record_found;
    private TextView txt_since_inception;
    private TextView txt_since_inception_value;
    /**
     * Set to this activity in onCreate and later used for the spinner adapter and the chart view.
     */
    private Context context;
    private ExpandableTextView expandableTextView;
    private TextView tvMore;
    private TextView txt_italic;


    /**
     * onCreate registers only the back layout with this listener, so any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.layout_back) {
            onBackPressed();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_details);
        Utils.showLog("Open_ViewDetailsActivity", "OK");
        context = ViewDetailsActivity.this;
        txt_module_name = findViewById(R.id.txt_module_name);
        txt_italic = findViewById(R.id.txt_italic);
        spDuration = findViewById(R.id.spDuration);
        expandableTextView = findViewById(R.id.expandableTextView);
        findViewById(R.id.layout_cancel_btn).setVisibility(View.GONE);
        findViewById(R.id.layout_back).setOnClickListener(this);
        performance_list = findViewById(R.id.performance_list);
        scroll_main_layout = findViewById(R.id.scroll_main_layout);
        // Stays hidden until a complete response has been bound, so empty fields are never shown.
        scroll_main_layout.setVisibility(View.GONE);
        txt_amc_name = findViewById(R.id.txt_amc_name);
        txt_scheme_name = findViewById(R.id.txt_scheme_name);
        txt_scheme_type = findViewById(R.id.txt_scheme_type);
        txt_inception_data = findViewById(R.id.txt_inception_data);
        txt_latest_nav = findViewById(R.id.txt_latest_nav);
        tvMore = findViewById(R.id.tvMore);
        txt_lock_in = findViewById(R.id.txt_lock_in);
        txt_lock_in_period = findViewById(R.id.txt_lock_in_period);
        txt_sip = findViewById(R.id.txt_sip);
        txt_stp = findViewById(R.id.txt_stp);
        txt_switch = findViewById(R.id.txt_switch);
        txt_swp = findViewById(R.id.txt_swp);
        txt_spread = findViewById(R.id.txt_spread);
        txt_specimen_returns = findViewById(R.id.txt_specimen_returns);
        txt_since_inception = findViewById(R.id.txt_since_inception);
        txt_since_inception_value = findViewById(R.id.txt_since_inception_value);
        txt_No_record_found = findViewById(R.id.txt_no_record_found);
        txt_No_record_found.setVisibility(View.GONE);
        txt_module_name.setText(getString(R.string.txt_scheme_detail));
        layout_link = findViewById(R.id.layout_link);
        txt_link = findViewById(R.id.txt_link);
        txt_additional = findViewById(R.id.txt_additional);
        txt_fresh = findViewById(R.id.txt_fresh);
        min_amount_sip_recycler = findViewById(R.id.min_amount_sip_recycler);
        specimen_list = findViewById(R.id.specimen_list);
        // The request is sent last so that every view field is assigned before any response
        // handling dereferences it.
        schemeViewDetailApi();


    }

    @Override
    public void onSuccessResponse(JSONObject object) {
        super.onSuccessResponse(object);
        // Parses the raw JSON into the model with a Gson parser.
        SchemeVIewDetail result = new Gson().fromJson(object.toString(), SchemeVIewDetail.class);
        // If any of the three sections is missing the result is treated as no record; bindData
        // runs only when all are present, since it dereferences basic, redemption and performance
        // without further null checks.
        if (result.getBasic() == null
                || result.getRedemption() == null
                || result.getPerformance() == null) {
            // The scroll layout stays hidden, so only the dialog and the no-record text are
            // visible.
            Utility.showDialogValidation(mActivity, getString(R.string.txt_No_record_found));
            txt_No_record_found.setVisibility(View.VISIBLE);
        } else {
            bindData(result);
            scroll_main_layout.setVisibility(View.VISIBLE);
            txt_No_record_found.setVisibility(View.GONE);
        }
    }

    /**
     * Each string passed to new BigDecimal, such as the latest NAV or a minimum amount, must be a
     * valid decimal, or a NumberFormatException aborts the rest of the binding.
     */
    public void bindData(final SchemeVIewDetail result) {
        // Only an exit-load flag of "N", in any case, hides the exit-load text and the More link;
        // any other value shows the description.
        if (!result.getRedemption().getExitLoad().equalsIgnoreCase("N")) {

            String txt = "Exit Load: " + result.getRedemption().getExitLoadDescription();
            Spannable wordtoSpan = new SpannableString(txt);
            // The first 11 characters are exactly "Exit Load: ", so the label gets the first
            // colour and the description the second.
            wordtoSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#005180")), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            wordtoSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#929091")), 11, txt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            expandableTextView.setText(wordtoSpan);

            // The limit counts the whole text, prefix included. A 139-character description gives
            // 150 and no More link, while 140 gives 151 and shows it.
            if (txt.length() > 150) {
                tvMore.setVisibility(View.VISIBLE);
                // Expanding is one-way: the tap calls customPerform and hides the link, and
                // nothing here shows it again.
                tvMore.setOnClickListener(v -> {
                    expandableTextView.customPerform();
                    tvMore.setVisibility(View.GONE);
                });
            } else {
                tvMore.setVisibility(View.GONE);
            }
        } else {
            expandableTextView.setVisibility(View.GONE);
            tvMore.setVisibility(View.GONE);
        }

        txt_scheme_name.setText(result.getBasic().getFundName());
        txt_amc_name.setText(result.getBasic().getAMC());
        txt_scheme_type.setText(result.getBasic().getType() + " - " + result.getBasic().getSubType());
        // Only the part before the first "T" of the timestamp string is passed to
        // Utility.changeDate, which drops the time portion.
        txt_inception_data.setText(Utility.changeDate(result.getBasic().getInceptionDate().split("T")[0]));
        // The NAV is formatted with the Indian grouping field and put into the txt_as_of string
        // together with the trimmed NAV date, after an "Rs. " prefix.
        txt_latest_nav.setText("Rs. " + getString(R.string.txt_as_of, numberFormat.format(new BigDecimal(result.getBasic().getLatestNAV())),
                Utility.changeDate(result.getBasic().getLatestNAVDate().split("T")[0])));
        txt_italic.setTypeface(null, Typeface.ITALIC);
        // Shows "None" unless the flag equals "Y" ignoring case; in that case the flag text itself
        // is shown, not a count of days.
        txt_lock_in.setText(result.getRedemption().getLockInPeriod() == null || !result.getRedemption().getLockInPeriod().equalsIgnoreCase("Y") ? "None" : result.getRedemption().getLockInPeriod());
        // A null or empty day count is shown as "0".
        txt_lock_in_period.setText(result.getRedemption().getLockinperioddays() != null && !result.getRedemption().getLockinperioddays().equalsIgnoreCase("") ? result.getRedemption().getLockinperioddays() : "0");
        // These five lines share one rule: only "Y", in any case, gives "Yes", while null, "N" or
        // any other value gives "No". Only the switch label adds "-in".
        txt_sip.setText((result.getRedemption().getSIPAllowed() == null || !result.getRedemption().getSIPAllowed().equalsIgnoreCase("Y") ? getString(R.string.sip) + ": No" : getString(R.string.sip) + ": Yes"));
        txt_stp.setText((result.getRedemption().getSTPAllowed() == null || !result.getRedemption().getSTPAllowed().equalsIgnoreCase("Y") ? getString(R.string.stp) + ": No" : getString(R.string.stp) + ": Yes"));
        txt_swp.setText((result.getRedemption().getSWPAllowed() == null || !result.getRedemption().getSWPAllowed().equalsIgnoreCase("Y") ? getString(R.string.swp) + ": No" : getString(R.string.swp) + ": Yes"));
        txt_switch.setText((result.getRedemption().getSwitchInAllowed() == null || !result.getRedemption().getSwitchInAllowed().equalsIgnoreCase("Y") ? getString(R.string.switch_) + "-in: No" : getString(R.string.switch_) + "-in: Yes"));
        txt_spread.setText((result.getRedemption().getSpreadAllowed() == null || !result.getRedemption().getSpreadAllowed().equalsIgnoreCase("Y") ? getString(R.string.spread) + ": No" : getString(R.string.spread) + ": Yes"));
        ArrayList<String> durationLabels = new ArrayList<>();
        // i runs from 0 to 9, so the spinner gets ten labels, "Item No.1" to "Item No.10", none of
        // which depend on the response.
        for (int i = 0; i < 10; i++) {
            durationLabels.add("Item No." + (i + 1));
        }
        mAdapter = new CustomSpinnerAdapter(context, durationLabels);
        spDuration.setAdapter(mAdapter);
        // Same en-IN grouping as the numberFormat field, but from a new instance. A null amount
        // shows "Rs. 0".
        if (result.getBasic().getFreshMinAmount() != null) {
            txt_fresh.setText("Fresh One-time : Rs. " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal(result.getBasic().getFreshMinAmount())));
        } else {
            txt_fresh.setText("Fresh One-time : Rs. " + "0");
        }
        if (result.getBasic().getAdditionalMinAmount() != null) {
            txt_additional.setText("Additional One-Time : Rs. " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal(result.getBasic().getAdditionalMinAmount())));
        } else {
            txt_additional.setText("Additional One-Time : Rs. " + "0");
        }
        mPercentage = new ArrayList<>();
        mValue = new ArrayList<>();
        // Returns are converted with String.valueOf, so each entry keeps the number's own text,
        // with no grouping and no percent sign.
        mPercentage.add(result.getPerformance().getOneWeekReturn() != null ? String.valueOf(result.getPerformance().getOneWeekReturn()) : "");
        mPercentage.add(result.getPerformance().getOneMonthReturn() != null ? String.valueOf(result.getPerformance().getOneMonthReturn()) : "");
        mPercentage.add(result.getPerformance().getThreeMonthReturn() != null ? String.valueOf(result.getPerformance().getThreeMonthReturn()) : "");
        mPercentage.add(result.getPerformance().getSixMonthReturn() != null ? String.valueOf(result.getPerformance().getSixMonthReturn()) : "");
        mPercentage.add(result.getPerformance().getNineMonthReturn() != null ? String.valueOf(result.getPerformance().getNineMonthReturn()) : "");
        mPercentage.add(result.getPerformance().getOneYearReturn() != null ? String.valueOf(result.getPerformance().getOneYearReturn()) : "");
        mPercentage.add(result.getPerformance().getTwoYearReturn() != null ? String.valueOf(result.getPerformance().getTwoYearReturn()) : "");
        mPercentage.add(result.getPerformance().getThreeYearReturn() != null ? String.valueOf(result.getPerformance().getThreeYearReturn()) : "");
        mPercentage.add(result.getPerformance().getFiveYearReturn() != null ? String.valueOf(result.getPerformance().getFiveYearReturn()) : "");

        mValue.add(result.getPerformance().getOneWeekReturnValue() != null ? String.valueOf(result.getPerformance().getOneWeekReturnValue()) : "");
        mValue.add(result.getPerformance().getOneMonthReturnValue() != null ? String.valueOf(result.getPerformance().getOneMonthReturnValue()) : "");
        mValue.add(result.getPerformance().getThreeMonthReturnValue() != null ? String.valueOf(result.getPerformance().getThreeMonthReturnValue()) : "");
        mValue.add(result.getPerformance().getSixMonthReturnValue() != null ? String.valueOf(result.getPerformance().getSixMonthReturnValue()) : "");
        mValue.add(result.getPerformance().getNineMonthReturnValue() != null ? String.valueOf(result.getPerformance().getNineMonthReturnValue()) : "");
        mValue.add(result.getPerformance().getOneYearReturnValue() != null ? String.valueOf(result.getPerformance().getOneYearReturnValue()) : "");
        mValue.add(result.getPerformance().getTwoYearReturnValue() != null ? String.valueOf(result.getPerformance().getTwoYearReturnValue()) : "");
        mValue.add(result.getPerformance().getThreeYearReturnValue() != null ? String.valueOf(result.getPerformance().getThreeYearReturnValue()) : "");
        mValue.add(result.getPerformance().getFiveYearReturnValue() != null ? String.valueOf(result.getPerformance().getFiveYearReturnValue()) : "");
        // Appends "%" to the since-inception return, or shows "-" when it is null.
        txt_since_inception.setText("Since Inception: " + (result.getPerformance().getSinceInceptionReturn() != null ?
                result.getPerformance().getSinceInceptionReturn() + "%" : "-") + "");
        // Unlike the en-IN fields, this uses the plain English locale, so 1234567 shows as
        // "1,234,567" rather than "12,34,567".
        txt_since_inception_value.setText("Since Inception: " + (result.getPerformance().getSinceInceptionReturnValue() != null ? "Rs. " +
                NumberFormat.getNumberInstance(new Locale("en"))
                        .format(new BigDecimal(result.getPerformance().getSinceInceptionReturnValue())) : "-") + "");
        performance_list.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        txt_link.setText(TextUtils.isEmpty(result.getBasic().getMoreInfoLink()) ? "" : result.getBasic().getMoreInfoLink());
        // The link is read again on each click, so an empty link makes the click do nothing.
        layout_link.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(result.getBasic().getMoreInfoLink())) {
                Uri webpage = Uri.parse(result.getBasic().getMoreInfoLink());
                Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
                // On ActivityNotFoundException no app can open the link, so the exception is
                // logged and the click does nothing.
                try {
                    startActivity(webIntent);
                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                }

            }
        });
        ViewSchemeDetailPerformanceAdapter viewSchemeDetailPerformanceAdapter;
        // Auto-measure lets the horizontal list size itself from its items instead of needing a
        // fixed height.
        performance_list.getLayoutManager().setAutoMeasureEnabled(true);
        performance_list.addItemDecoration(new RecyclerViewHorizontalBar(mActivity));
        // The performance and specimen lists use the same adapter class. They differ only in the
        // list they show, percentages here and values below, and in the boolean flag.
        viewSchemeDetailPerformanceAdapter = new ViewSchemeDetailPerformanceAdapter(mPercentage, true, mActivity);
        performance_list.setAdapter(viewSchemeDetailPerformanceAdapter);

        specimen_list.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        specimen_list.getLayoutManager().setAutoMeasureEnabled(true);
        specimen_list.addItemDecoration(new RecyclerViewHorizontalBar(mActivity));
        viewSchemeDetailPerformanceAdapter = new ViewSchemeDetailPerformanceAdapter(mValue, false, mActivity);
        specimen_list.setAdapter(viewSchemeDetailPerformanceAdapter);

        min_amount_sip_recycler.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        min_amount_sip_recycler.getLayoutManager().setAutoMeasureEnabled(true);
        min_amount_sip_recycler.addItemDecoration(new RecyclerViewHorizontalBar(mActivity));

        // The SIP frequency list must not be null. When it is empty the recycler is hidden and
        // gets no adapter.
        if (result.getBasic().getSIPFREQUENCYList().size() > 0) {
            ViewDetailMinSip viewDetailMinSip = new ViewDetailMinSip(result.getBasic().getSIPFREQUENCYList(), false, mActivity);
            min_amount_sip_recycler.setAdapter(viewDetailMinSip);
            min_amount_sip_recycler.setVisibility(View.VISIBLE);
        } else {
            min_amount_sip_recycler.setVisibility(View.GONE);
        }

        // A null investment value leaves nothing between "Rs " and " investment: ". Otherwise it
        // is formatted with the plain English locale.
        txt_specimen_returns.setText("Specimen returns for Rs " + (result.getBasic().getInvestmentValue() != null ?
                NumberFormat.getNumberInstance(new Locale("en"))
                        .format(new BigDecimal(result.getBasic().getInvestmentValue()))
                : "") + " investment: ");


        //Graph

        int[] x = { 1,2,3,4,5 };
        // Five fixed points are charted. The second series is each value plus 10, so at x = 4 the
        // first series holds 55 and the second 65.
        int[] income = { 30,34,25,55,10 };

        XYSeries incomeSeries = new org.achartengine.model.TimeSeries( "Scores" );
        XYSeries line = new org.achartengine.model.TimeSeries( "Line" );

        //Add single points to the series
        for( int i=0;i<x.length;i++ ) {
            incomeSeries.add(x[i], income[i]);
            line.add(x[i], income[i] + 10);
        }

        //Create a dataset then. This one will contain the two series.
        //Add the two series to the dataset
        org.achartengine.model.XYMultipleSeriesDataset dataset = new org.achartengine.model.XYMultipleSeriesDataset();
        // The order in which series are added must match the order of renderers below, because the
        // chart pairs them by index.
        dataset.addSeries( incomeSeries );
        dataset.addSeries( line );

        //Draw our first line in red
        org.achartengine.renderer.XYSeriesRenderer dataPoints = new org.achartengine.renderer.XYSeriesRenderer();
        dataPoints.setLineWidth( mActivity.getResources().getInteger(R.integer.graph_point_size) );
        dataPoints.setColor( Color.RED );
        dataPoints.setPointStyle( org.achartengine.chart.PointStyle.CIRCLE );
        dataPoints.setFillPoints( true );

        //Create a new renderer for the second line
        org.achartengine.renderer.XYSeriesRenderer dashLine = new org.achartengine.renderer.XYSeriesRenderer();
        dashLine.setLineWidth( mActivity.getResources().getInteger(R.integer.graph_point_size) );
        dashLine.setPointStyle( org.achartengine.chart.PointStyle.CIRCLE );
        dashLine.setColor( Color.BLUE );
        dashLine.setFillPoints( true );

        //Now create the renderer
        org.achartengine.renderer.XYMultipleSeriesRenderer multipleRenderer = new org.achartengine.renderer.XYMultipleSeriesRenderer();
        // With that pairing, the first series is drawn in red and the second in blue.
        multipleRenderer.addSeriesRenderer( dataPoints );
        multipleRenderer.addSeriesRenderer( dashLine );
        // Alpha 0 makes the margin area around the plot transparent.
        multipleRenderer.setMarginsColor(Color.argb(0, 255, 0, 0));
        multipleRenderer.setPointSize(mActivity.getResources().getInteger(R.integer.graph_point_size));
        // Panning and zooming are turned off on both axes, so the chart cannot be moved or scaled.
        multipleRenderer.setPanEnabled(false);
        multipleRenderer.setZoomEnabled(false);
        multipleRenderer.setPanEnabled(false, false);
        multipleRenderer.setShowGrid(true);

        String[] titles = new String[] {"Jan-11","Feb-11","Mar-11","May-11","Jun-11"};
        for (int i = 0; i < titles.length; i++) {
            // Labels are placed at x = 1 to 5, matching the x values of the points, so titles[0]
            // sits under x = 1.
            multipleRenderer.addXTextLabel(i + 1, titles[i]);
        }

        multipleRenderer.setLabelsTextSize(mActivity.getResources().getInteger(R.integer.graph_text_size));
        multipleRenderer.setXLabelsAlign(Paint.Align.RIGHT);
        multipleRenderer.setAxisTitleTextSize(8);
        multipleRenderer.setGridColor(ContextCompat.getColor(mActivity,R.color.color_757575));
        // Zero automatic labels on both axes means the x axis shows only the custom text labels
        // and the y axis shows no numbers.
        multipleRenderer.setXLabels(0);
        multipleRenderer.setYLabels(0);
        multipleRenderer.setXLabelsColor(ContextCompat.getColor(mActivity, R.color.color_757575));
        multipleRenderer.setYLabelsColor(0,ContextCompat.getColor(mActivity,R.color.color_757575));
        multipleRenderer.setLabelsColor(ContextCompat.getColor(mActivity,R.color.color_757575));
        multipleRenderer.setYLabelsAlign(Paint.Align.RIGHT);
        multipleRenderer.setXLabelsAngle( 0);
        // Axes are hidden, so only the grid set earlier frames the lines.
        multipleRenderer.setShowAxes(false);

        LinearLayout chartContainer = (LinearLayout)findViewById(R.id.mGraphLayout);
        // Creates the graph View
        View view = org.achartengine.ChartFactory.getLineChartView(context, dataset, multipleRenderer);
        // Index 0 puts the chart before any children the container already has.
        chartContainer.addView(view, 0);
    }

    /**
     * Builds the request body from the ISIN and SchemeCode intent extras and posts it. org.json's
     * put with a null value removes the key, so a missing extra leaves that field out of the body.
     */
    public void schemeViewDetailApi() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ISIN", getIntent().getStringExtra("ISIN"));
            jsonObject.put("SchemeCode", getIntent().getStringExtra("SchemeCode"));
            // A stored language of "en", in any case, sends LanguageId "1"; every other value
            // sends "2".
            if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                jsonObject.put("LanguageId", "1");
            } else {
                jsonObject.put("LanguageId", "2");
            }
            executeJsonObjectRequest(Request.Method.POST, "https://api.fundportal.example/api/GetSchemeView", jsonObject.toString());
        } catch (JSONException e) {
            // On a JSONException the stack trace is printed and no request is sent, so the screen
            // stays hidden.
            e.printStackTrace();
        }
    }
}
