/*
 * Shows a family portfolio summary: it reads a user ID from the launching intent, posts a
 * member-wise summary request for that ID, and fills a header of amounts and return percentages
 * from the reply. A two-tab ViewPager with member-wise and scheme-wise fragments sits under the
 * header, and tab and page selection are kept in sync both ways. The network reply comes back
 * through onSuccessResponse, which uses the familyDash_apiCall tag set before the request to pick
 * the handler. setFamilySummary_Data then formats each figure, so it needs the views bound by
 * ButterKnife in onCreate.
 */
package com.ralvodex.production.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.google.android.material.tabs.TabLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.FamilyDashboard_TAB_Adapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.fragment.ClientListFragment;
import com.ralvodex.production.fragment.MemberWiseTab_Fragment;
import com.ralvodex.production.fragment.SchemeWiseTab_Fragment;
import com.ralvodex.production.interfaces.FamilyDashBoardUserID;
import com.ralvodex.production.model.Response;
import com.ralvodex.production.model.familydashboard_tab.FamilyDashBoardSummaryModel;
import com.ralvodex.production.model.familydashboard_tab.FamilySummaryRequestModel;
import com.ralvodex.production.model.familydashboard_tab.ObjectResponse;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.viewpager.CustomViewPagerControl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONObject;

public class FamilyDashboard_Activity extends BaseActivity implements FamilyDashBoardUserID {

    @BindView(R.id.tbl_family_dashboard)
    TabLayout tbl_family_dashboard;

    @BindView(R.id.tv_toolbar_family_dashboard)
    TextView tv_toolbar_family_dashboard;

    @BindView(R.id.vp_family_dashboard)
    CustomViewPagerControl vp_family_dashboard;

    @BindView(R.id.rl_back_family_dashboard)
    RelativeLayout rl_back_family_dashboard;

    /**
     * Stays empty when the intent has no "USERID" extra; the empty value is still sent in the
     * request and saved to shared preferences.
     */
    private String strUSERID = "";

    /**
     * Formats percentages to exactly two decimals using the device locale's symbols, e.g. 3.456
     * gives "3.46".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * Used as a middle step for rupee amounts: US symbols guarantee a '.' decimal separator, which
     * the later new BigDecimal(String) parse requires whatever the device locale.
     */
    private DecimalFormat dfPercent = new DecimalFormat("#0.0000", DecimalFormatSymbols.getInstance(Locale.US));

    /**
     * Indian-English number format for the displayed amounts; a plain number instance shows at
     * most three fraction digits and drops trailing zeros.
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));

    FamilyDashboard_TAB_Adapter familyDashboard_tab_adapter;
    MemberWiseTab_Fragment memberWiseTab_fragment;
    SchemeWiseTab_Fragment schemeWiseTab_fragment;

    /**
     * Assigned to this activity in setupViewPager; not read anywhere in this class.
     */
    public FamilyDashBoardUserID familyDashBoardUserID;

    public enum FamilyDash_ApiCall {GetFamilySummary}

    /**
     * Tag for the request in flight; onSuccessResponse only parses a reply while this equals
     * GetFamilySummary, which is its only value.
     */
    private FamilyDash_ApiCall familyDash_apiCall = FamilyDash_ApiCall.GetFamilySummary;

    @BindView(R.id.tv_returnDate_familysummary)
    TextView tv_returnDate_familysummary;

    @BindView(R.id.tv_familysummary_currentValue)
    TextView tv_familysummary_currentValue;

    @BindView(R.id.tv_familysummary_absolute)
    TextView tv_familysummary_absolute;

    @BindView(R.id.tv_familysummary_xirr)
    TextView tv_familysummary_xirr;

    @BindView(R.id.tv_familysummary_totalInvestment)
    TextView tv_familysummary_totalInvestment;

    @BindView(R.id.tv_familysummary_realizedGain)
    TextView tv_familysummary_realizedGain;

    @BindView(R.id.tv_familysummary_unrealizedGain)
    TextView tv_familysummary_unrealizedGain;

    @BindView(R.id.tv_familysummary_dividendPaid)
    TextView tv_familysummary_dividendPaid;

    @BindView(R.id.tv_familysummary_totalProfit)
    TextView tv_familysummary_totalProfit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_dashboard);
        // Must follow setContentView so the @BindView fields can find their views in the inflated
        // layout.
        ButterKnife.bind(this);
        com.androidnetworking.AndroidNetworking.initialize(getApplicationContext());
        // Keeps the layout from resizing or panning when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        Utils.showLog("Open_FamilyDashboard_Activity", "OK");

        initFamilyDashboard();
    }

    private void initFamilyDashboard() {
        initMemberWiseTab();
        // The toolbar back area goes through onBackPressed, which just finishes the activity.
        rl_back_family_dashboard.setOnClickListener(view -> onBackPressed());
    }

    private void initMemberWiseTab() {
        if (getIntent().hasExtra("USERID")) {
              strUSERID = getIntent().getStringExtra("USERID");
        }

        final FamilySummaryRequestModel familySummaryRequestModel = new FamilySummaryRequestModel();
        familySummaryRequestModel.setUserId(strUSERID);
        familySummaryRequestModel.setOperation("1");   //Member wise
        familySummaryRequestModel.setSchemeCode(""); //Empty if member wise
        // Only fields marked with Gson's @Expose go into the request JSON; any other field of the
        // request model is left out.
        final String jsonObjectHit = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(familySummaryRequestModel);
        Utility.logError("JSON",jsonObjectHit.toString());

        // Set before the request so the reply is routed to the family-summary parsing in
        // onSuccessResponse.
        familyDash_apiCall = FamilyDash_ApiCall.GetFamilySummary;

        Utils.showLog("FamilyDashboard_Activity", "GetFamilyDashboardSummary_URL-> " + "https://api.fundportal.example/api/GetFamilyDashboardSummary" + ",       " + "Data-> " + jsonObjectHit);
        // The reply is not handled here but later in onSuccessResponse.
        executeJsonObjectRequest(true, Request.Method.POST, "https://api.fundportal.example/api/GetFamilyDashboardSummary", jsonObjectHit);

        // A limit of 2 covers both tabs, so neither fragment is destroyed while the user switches
        // between them.
        vp_family_dashboard.setOffscreenPageLimit((2));
        // Creates familyDashboard_tab_adapter, which must exist before the page-change listener
        // below calls getRegisteredFragment on it.
        setupViewPager(vp_family_dashboard, strUSERID);

        tbl_family_dashboard.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                // Jumps straight to the page with no scroll animation; the pager's own listener
                // then selects the same tab again.
                vp_family_dashboard.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(final TabLayout.Tab tab) {

            }
        });

        vp_family_dashboard.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                // Mirrors swipes back onto the tab strip; together with the tab listener above,
                // this keeps the selected tab and the visible page matching.
                tbl_family_dashboard.getTabAt(position).select();

                Fragment userData;
                userData = familyDashboard_tab_adapter.getRegisteredFragment(position);

                // Both branches only log the login role read from shared preferences; the page
                // choice does not change what is displayed.
                if (userData instanceof ClientListFragment) {
                    Utils.showLog("FamilyDashboard_Activity","viewPager-> ClientListFragment","","");
                    Utils.showLog("FamilyDashboard_Activity","LOGIN_ROLE" + SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", getApplicationContext()),"","");
                } else {
                    Utils.showLog("FamilyDashboard_Activity","viewPager-> RefferalTab_Fragment","","");
                    Utils.showLog("FamilyDashboard_Activity","LOGIN_ROLE" + SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", getApplicationContext()),"","");
                }
            }

            @Override
            public void onPageScrolled(final int position, final float v, final int i1) {}

            @Override
            public void onPageScrollStateChanged(final int position) {}
        });
    }

    /**
     * Fills the header from the summary. Null values show "-", except that a null current value
     * leaves its view untouched, and the total-profit line keeps its "Total Profit = Rs. " prefix.
     */
    private void setFamilySummary_Data(final ObjectResponse familySummaryData) {
        Utils.showLog("FamilyDashboard_Activity", "setFamilySummary_Data -> " + familySummaryData.getTotalInvestment());

        // Keeps only the part before 'T' of a timestamp such as yyyy-MM-ddTHH:mm:ss, passes it to
        // Utility.changeDate, and prefixes "As of "; an empty or null date clears the text.
        tv_returnDate_familysummary.setText(TextUtils.isEmpty(familySummaryData.getReturnDate()) ? "" : "As of " + Utility.changeDate(familySummaryData.getReturnDate().split("T")[0]));

        if (familySummaryData.getCurrentValue() != null) {
            // Amount path: 1500.5 becomes "1500.5000" through dfPercent, then BigDecimal, then
            // numberFormat gives "1,500.5", shown as "Rs. 1,500.5".
            final String invcst_Value = dfPercent.format(familySummaryData.getCurrentValue() != null ? familySummaryData.getCurrentValue().doubleValue() : 0);

            Utils.showLog("FamilyDashboard_Activity_CurrentValue", familySummaryData.getCurrentValue() + "   String   " + invcst_Value);
            tv_familysummary_currentValue.setText(familySummaryData.getCurrentValue() == null ? "" : ("Rs. " + numberFormat.format(new BigDecimal(invcst_Value))));
        }

        if (familySummaryData.getAbsoluteReturn() != null) {
            // The sign is found by looking for '-' in the string form. For a negative value such
            // as -3.456, df gives "-3.46", the minus is stripped to "3.46%", and the color and
            // orange_arrow drawable show the loss instead.
            if (String.valueOf(familySummaryData.getAbsoluteReturn()).contains("-")) {
                Utils.showLog("FamilyDashboard_Activity_AbsoluteValue_%", "-Minus(Down)Red  " + "" + familySummaryData.getAbsoluteReturn());
                tv_familysummary_absolute.setText(TextUtils.isEmpty(familySummaryData.getAbsoluteReturn() + "") ? "" : df.format(familySummaryData.getAbsoluteReturn()).replaceAll("-", "") + "%");
                tv_familysummary_absolute.setTextColor(Color.parseColor("#C7080F"));
                tv_familysummary_absolute.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.orange_arrow), null, null, null);
            } else {
                // A value whose string form is "0" or "0.00" is only logged, so the view keeps
                // whatever text, color and drawable it already had; any other non-negative value
                // gets two decimals, a percent sign and green_arrow.
                if (!String.valueOf(familySummaryData.getAbsoluteReturn()).equalsIgnoreCase("0") && !String.valueOf(familySummaryData.getAbsoluteReturn()).equalsIgnoreCase("0.00")) {
                    Utils.showLog("FamilyDashboard_Activity_AbsoluteValue_%", "Formated Value (Green)", "", "");
                    tv_familysummary_absolute.setText(familySummaryData.getAbsoluteReturn() == null ? "" : df.format(familySummaryData.getAbsoluteReturn()) + "%");
                    tv_familysummary_absolute.setTextColor(Color.parseColor("#0C9A21"));
                    tv_familysummary_absolute.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.green_arrow), null, null, null);
                } else {
                    Utils.showLog("FamilyDashboard_Activity_AbsoluteValue_%", "Dash-", "", "");
                }
            }
        } else {
            // A missing absolute return shows a dash in the same color as negative values.
            tv_familysummary_absolute.setText("-");
            tv_familysummary_absolute.setTextColor(Color.parseColor("#C7080F"));
        }

        if (familySummaryData.getXIRR() != null) {
            // XIRR follows exactly the same rules as the absolute return above: the sign shown by
            // color and arrow, the minus stripped, zero only logged, and null shown as "-".
            if (String.valueOf(familySummaryData.getXIRR()).contains("-")) {
                Utils.showLog("FamilyDashboard_Activity_xIRR_%", "-Minus(Down)Red  " + familySummaryData.getXIRR(), "", "");
                tv_familysummary_xirr.setText(TextUtils.isEmpty(familySummaryData.getXIRR() + "") ? "" : df.format(familySummaryData.getXIRR()).replaceAll("-", "") + "%");
                tv_familysummary_xirr.setTextColor(Color.parseColor("#C7080F"));
                tv_familysummary_xirr.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.orange_arrow), null, null, null);
            } else {
                if (!String.valueOf(familySummaryData.getXIRR()).equalsIgnoreCase("0") && !String.valueOf(familySummaryData.getXIRR()).equalsIgnoreCase("0.00")) {
                    Utils.showLog("Investment_header_xIRR_%", "Formated Value (Green)", "", "");
                    tv_familysummary_xirr.setText(familySummaryData.getXIRR() == null ? "" : df.format(familySummaryData.getXIRR()) + "%");
                    tv_familysummary_xirr.setTextColor(Color.parseColor("#0C9A21"));
                    tv_familysummary_xirr.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.green_arrow), null, null, null);
                } else {
                    Utils.showLog("FamilyDashboard_Activity_xIRR_%", "Dash-", "", "");
                }
            }
        } else {
            Utils.showLog("FamilyDashboard_Activity_xIRR_%", "Null (-)  val->" + familySummaryData.getXIRR(), "", "");
            tv_familysummary_xirr.setText("-");
            tv_familysummary_xirr.setTextColor(Color.parseColor("#C7080F"));
        }

        if (familySummaryData.getTotalInvestment() != null) {

            // Same amount path as the current value, via dfPercent, then BigDecimal, then
            // numberFormat.
            final String invcst_Value = dfPercent.format(familySummaryData.getTotalInvestment() != null ? familySummaryData.getTotalInvestment().doubleValue() : 0);
            Utils.showLog("FamilyDashboard_Activity_TotalInvestment", familySummaryData.getTotalInvestment() + "   String   " + invcst_Value);
            tv_familysummary_totalInvestment.setText(familySummaryData.getTotalInvestment() == null ? "" : ("Rs. " + numberFormat.format(new BigDecimal(invcst_Value))));
        } else {
            tv_familysummary_totalInvestment.setText("-");
        }

        if (familySummaryData.getRealisedGain() != null) {
            // Realised gain, unrealised gain and dividend payout below all use the same amount
            // path, with "-" when the value is null.
            final String invcst_Value = dfPercent.format(familySummaryData.getRealisedGain() != null ? familySummaryData.getRealisedGain().doubleValue() : 0);
            tv_familysummary_realizedGain.setText(familySummaryData.getRealisedGain() == null ? "" : ("Rs. " + numberFormat.format(new BigDecimal(invcst_Value))));
        } else {
            tv_familysummary_realizedGain.setText("-");
        }

        if (familySummaryData.getUnrealisedGain() != null) {
            final String invcst_Value = dfPercent.format(familySummaryData.getUnrealisedGain() != null ? familySummaryData.getUnrealisedGain().doubleValue() : 0);
            tv_familysummary_unrealizedGain.setText(familySummaryData.getUnrealisedGain() == null ? "" : ("Rs. " + numberFormat.format(new BigDecimal(invcst_Value))));
        } else {
            tv_familysummary_unrealizedGain.setText("-");
        }

        if (familySummaryData.getDividentPayout() != null) {
            final String invcst_Value = dfPercent.format(familySummaryData.getDividentPayout() != null ? familySummaryData.getDividentPayout().doubleValue() : 0);
            tv_familysummary_dividendPaid.setText(familySummaryData.getDividentPayout() == null ? "" : ("Rs. " + numberFormat.format(new BigDecimal(invcst_Value))));
        } else {
            tv_familysummary_dividendPaid.setText("-");
        }

        if (familySummaryData.getTotalProfit() != null) {
            final String invcst_Value = dfPercent.format(familySummaryData.getTotalProfit() != null ? familySummaryData.getTotalProfit().doubleValue() : 0);
            // The label is part of the text itself, e.g. 1500.5 shows "Total Profit = Rs.
            // 1,500.5".
            tv_familysummary_totalProfit.setText(familySummaryData.getTotalProfit() != null ?("Total Profit = Rs. " + numberFormat.format(new BigDecimal(invcst_Value))):"");
        } else {
            tv_familysummary_totalProfit.setText("Total Profit = Rs. -");
        }

    }


    /**
     * The order of addFragment calls fixes the tab positions: member-wise is 0 and scheme-wise is
     * 1, and tab indexes map straight to these pages.
     */
    private void setupViewPager(final ViewPager viewPager, final String strUserId) {
        familyDashboard_tab_adapter = new FamilyDashboard_TAB_Adapter(getSupportFragmentManager());

        memberWiseTab_fragment = new MemberWiseTab_Fragment();
        familyDashboard_tab_adapter.addFragment(memberWiseTab_fragment, getResources().getString(R.string.memberwise_tab));

        schemeWiseTab_fragment = new SchemeWiseTab_Fragment();
        familyDashboard_tab_adapter.addFragment(schemeWiseTab_fragment, getResources().getString(R.string.scheme_tab));

        viewPager.setAdapter(familyDashboard_tab_adapter);
        familyDashBoardUserID = this;
        // Saves the user ID under the "GetFamily_UserID" key, the empty string included when no
        // extra was passed.
        SharedPrefrenceDataMethods.setFamilyUserID(strUserId, getApplicationContext(), "GetFamily_UserID");
    }

    /**
     * The FamilyDashBoardUserID callback only logs the ID it receives.
     */
    @Override
    public void UserID(final String uid) {
        Utils.showLog("FamilyDashboard_Activity", "UserID -> " + uid);
    }

    /**
     * Finishes the activity directly without calling super.
     */
    @Override
    public void onBackPressed() {
        Utils.showLog("FamilyDashBoard_Activity", "onBackPressed");
        finish();
    }

    /**
     * Called with the JSON reply to a request made through the base class; the apiCall tag decides
     * how it is parsed.
     */
    @Override
    public void onSuccessResponse(final JSONObject response) {
        super.onSuccessResponse(response);

        if (familyDash_apiCall == FamilyDash_ApiCall.GetFamilySummary) {
            Utils.showLog("FamilyDashboard_Activity", "GetFamilySummary_Response -> " + response);
            // The whole reply is mapped with a plain Gson, so, unlike the request, fields need no
            // @Expose to be read.
            final FamilyDashBoardSummaryModel familyDashBoardSummaryModel = new Gson().fromJson(response.toString(), FamilyDashBoardSummaryModel.class);
            final Response statusCodeResponse = familyDashBoardSummaryModel.getResponse();
            // Only status 200 updates the screen; any other code is only logged with its message,
            // and the header keeps its earlier values.
            if (statusCodeResponse.getStatusCode() == 200) {

                if (familyDashBoardSummaryModel.getObjectResponse() != null) {
                    Utils.showLog("FamilyDashboard_Activity", "FamilySummaryData -> " + familyDashBoardSummaryModel.getObjectResponse());
                    setFamilySummary_Data(familyDashBoardSummaryModel.getObjectResponse());
                } else {
                    Utils.showLog("FamilyDashboard_Activity", "FamilySummaryData -> NULL");
                    // A successful status with no summary object tells the user no data was found
                    // and leaves the header unchanged.
                    Utils.showToast_Long(getApplicationContext(), "No data found");
                }
            } else {
                Utils.showLog("FamilyDashboard_Activity", "FamilySummaryData_StatusCode -> " + statusCodeResponse.getStatusCode() + ",     Message-> " + statusCodeResponse.getMessage());
            }
        }
    }


}
