/*
 * Lets a logged-in user list the available reports, pick one, fill in its options and view the
 * resulting file in an embedded viewer or as a popup. On start the screen requests the report list
 * and then the sub-broker and client lists. A tap on a report either fetches it at once or opens a
 * dialog for dates, a financial year, a report type or an individual/consolidated choice.
 * Encrypted JSON requests return through onSuccessResponse and are told apart by the shared api
 * field. Retrofit calls return through onResponse and are told apart by the request code passed
 * with each call. Selections are held in activity fields (client_code, subbroker_code, report_id,
 * ReportType) that the request builders read at call time.
 */
package com.ralvodex.production.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.ReportClientListAdapter;
import com.ralvodex.production.adapter.SubbrokerListAdapter;
import com.ralvodex.production.adapter.ViewReportAdapter;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.fragment.CustomDatePicker;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.Onclicklistner;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.MandateReportResponse;
import com.ralvodex.production.model.PartnerPerformanceResponse;
import com.ralvodex.production.model.Report;
import com.ralvodex.production.model.ViewReport;
import com.ralvodex.production.model.cashflowreport.CashFlowReportResponse;
import com.ralvodex.production.model.dividendreport.DividendResponse;
import com.ralvodex.production.model.viewreportmodel.ClientListWeb;
import com.ralvodex.production.model.viewreportmodel.SubBrokerListWeb;
import com.ralvodex.production.model.viewreportmodel.SubbrokerListModel;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.MultiSpinner;
import com.ralvodex.production.util.PopupUtils;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;
import com.ralvodex.production.util.retrofitClient.ApiClient;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity is the click listener for report rows (onclickCategory) and the ApiCallback for
 * every Retrofit call it starts; the sub-broker dialog passes its own listener instead of this
 * one.
 */
public class ViewReportActivity extends BaseActivity implements Onclicklistner, ApiCallback, MultiSpinner.MultiSpinnerListener {
    /**
     * Request codes handed to ApiClient.apiRequest and returned as statusObjectCode in onResponse,
     * onError and onFailure; each must stay distinct or responses would be routed to the wrong
     * branch.
     */
    private static final int DOWNLOAD_PDF = 10016;
    private static final int GET_MANDATE = 10112;
    private static final int SUBBROKER_LIST = 10111;
    private static final int REALISED_GAIN_LOSS_EXCELPATH = 10121;
    private static final int FINANCIAL_YEAR_LIST = 10120;

    @BindView(R.id.layout_back)
    LinearLayout layout_back;
    @BindView(R.id.txt_edit)
    TextView txt_edit;
    @BindView(R.id.txt_module_name)
    TextView txt_module_name;
    @BindView(R.id.rv_report)
    RecyclerView rv_report;
    /**
     * Rebuilt on each report-list response; the adapter reports a tapped row by its position,
     * which onclickCategory uses as an index into viewReportList, so the list and the adapter must
     * stay in step.
     */
    ViewReportAdapter viewReportAdapter;
    /**
     * viewReportList1 gathers the ordinary reports and viewReportList2 the ones listed at the end;
     * viewReportList is the final merged order shown on screen.
     */
    ArrayList<Report> viewReportList, viewReportList1,viewReportList2;
    @BindView(R.id.rl_client)
    RelativeLayout rlClient;
    @BindView(R.id.rl_subbroker)
    RelativeLayout rlSubbroker;
    /**
     * Index of the last sub-broker row tapped, updated in the dialog's row listener.
     */
    int subbrokerpos, clientpos;
    SubbrokerListAdapter subbrokerListAdapter;
    ReportClientListAdapter reportClientListAdapter;
    @BindView(R.id.ll_broker_client_option)
    LinearLayout llBrokerClientOption;
    @BindView(R.id.tv_subbroker_text)
    public CustomRobotoRegularTextView tvSubBrokerText;
    @BindView(R.id.tv_client_text)
    public CustomRobotoRegularTextView tvClientText;

    /**
     * Sub-broker codes currently ticked in the sub-broker dialog; a row tap toggles its code in or
     * out, and OK joins the list into subbroker_code.
     */
    public ArrayList<String> subbrokercodeList = new ArrayList<>();

    ArrayList<SubBrokerListWeb> subbrokerList;
    MaterialSpinner spinner_financialYear, spinner_reportType;
    /**
     * Two separately loaded year lists: financialYearList comes from the encrypted FINANCIAL_YEAR
     * request and feeds report 2 and the first-entry default, while financialYearLists comes from
     * the FINANCIAL_YEAR_LIST Retrofit call and feeds report 10.
     */
    ArrayList<String> financialYearList, financialYearLists;
    /**
     * The full-screen viewer dialog and two of its views are kept as fields so the close
     * animation's listener can reach them after initViewFiles_Dialog1 returns.
     */
    private Dialog dialog_viewPayout = null;
    private LinearLayout ll_container_commission;
    private RelativeLayout rl_root_dialog_commission;

    /**
     * Clients offered in the client dialog; replaced by a new list on every sub-broker list
     * response.
     */
    ArrayList<ClientListWeb> clientList;
    ArrayList<String> clientcodeList = new ArrayList<>();
    /**
     * False until a sub-broker list response has been handled as the first load or a row has been
     * tapped; it decides which branch the SUBBROKER_LIST response takes.
     */
    private boolean select_subbroker = false;
    /**
     * Comma-joined codes confirmed with OK in the sub-broker dialog, such as "A,B"; empty until
     * then. It is split again when filtering clients and is checked for a single code by report 7.
     */
    private String subbroker_code = "";
    /**
     * May hold several codes joined by commas; getreport splits it on ",". An empty value blocks
     * most reports in isValidate and onclickCategory. This class sets it only from the profile
     * bean, for roles outside 2, 3 and 4.
     */
    public String client_code = "";
    public String client_name = "";
    /**
     * Id of the report last tapped, as a string; set in onclickCategory and read by the dialog and
     * by the DOWNLOAD_PDF and REALISED_GAIN_LOSS_EXCELPATH branches.
     */
    public String report_id = "";
    String old_report_id = "";
    String popupTitle = "";

    boolean isReportChange = false;
    boolean isClient = false;
    private int LoginRole;
    /**
     * subBrokerCode is the code last sent by getSubbokerList and is handed to the sub-broker
     * adapter; ReportType is cleared on every report tap and only filled for report 12, then sent
     * by getreport.
     */
    String subBrokerCode = "", ReportType = "";
    /**
     * Records which encrypted request was sent last, so onSuccessResponse can parse the result; a
     * second encrypted request sent before the first answers changes how the first answer is read.
     */
    private Api api;
    /**
     * Number of reports moved to the end of the list (ids 7 and 12), set when the report list is
     * built.
     */
    public int partnerReportSize = 0;
    /**
     * Hold the report 2 file name from the download headers and the year it was requested for,
     * between the PDF call and the follow-up excel-path call.
     */
    private String realisedGainLossFileName = "";
    private String realisedGainLossFinancialYear = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_report);
        Init();
    }

    /**
     * Must run after setContentView, because ButterKnife.bind looks up the bound views in the
     * inflated layout.
     */
    private void Init() {
        ButterKnife.bind(this);
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        // Back goes to the dashboard with a new, cleared task instead of finishing, so the back
        // stack is dropped.
        layout_back.setOnClickListener(v -> {
            Intent dashboard = new Intent(mActivity, DashBoardActivity.class);
            dashboard.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(dashboard);
        });
        txt_edit.setVisibility(View.INVISIBLE);
        txt_edit.setEnabled(false);
        txt_module_name.setText(getString(R.string.txt_view_report));

        // Roles 2, 3 and 4 pick a sub-broker and clients on screen; role 5 has no picker and
        // reports on its own client code from the profile bean; any other role gets neither
        // branch.
        if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
            llBrokerClientOption.setVisibility(View.VISIBLE);
        } else if (LoginRole == 5) {
            llBrokerClientOption.setVisibility(View.GONE);
            // Each link of the profile bean chain is checked, so client_code stays empty when any
            // part is missing.
            if (EditProfileManager.getClientCreationBean()!=null&&EditProfileManager.getClientCreationBean().getClientMasterMFD()!=null&&
                    EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE()!=null){
                client_code = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
            }

            // Starts loading the year list used by report 10 so it is usually ready before the
            // report dialog opens.
            getFinancialYearList();

        }
        // Runs for every role; its response also triggers the sub-broker list request, so the
        // pickers fill only after the report list arrives.
        viewReport();
    }

    @OnClick(R.id.rl_subbroker)
    public void showBrokerList() {
        Dialog dialog;
        dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
        dialog.setContentView(R.layout.custom_subbroker_list_popup);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        final CustomRobotoBoldTextView tvTitle = dialog.findViewById(R.id.tvTitle);
        final RecyclerView rvSubBrokerList = dialog.findViewById(R.id.rvSubBrokerList);
        final CustomRobotoRegularTextView tvCancel = dialog.findViewById(R.id.tvCancel);
        final CustomRobotoRegularTextView tvOk = dialog.findViewById(R.id.tvOk);
        final ImageView ivClose = dialog.findViewById(R.id.ivClose);
        final SearchView searchView = dialog.findViewById(R.id.search_view);
        LinearLayout llButtons= dialog.findViewById(R.id.llButtons);

        // This dialog layout is shared with the client list; here search and the close icon are
        // hidden and the OK/Cancel row is shown.
        searchView.setVisibility(View.GONE);
        llButtons.setVisibility(View.VISIBLE);
        ((View) ivClose.getParent()).setVisibility(View.GONE);

        tvTitle.setText(mActivity.getResources().getString(R.string.sub_broker_list));

        // Refreshes the summary text from the current selection before the list is shown.
        showSelectedBroker(subbrokerpos);

        // The adapter receives subBrokerCode before it is cleared at the end of this method.
        subbrokerListAdapter = new SubbrokerListAdapter(this,  subbrokerList, isReportChange, subBrokerCode, new Onclicklistner() {
            @Override
            public void onclickCategory(int pos) {
                subbrokerpos = pos;
                select_subbroker = true;

                // Toggle: a code already selected is removed, any other is added. With "A"
                // selected, tapping "A" empties the list and tapping "B" gives ["A","B"].
                if (subbrokercodeList.size() > 0) {
                    if (subbrokercodeList.contains(subbrokerList.get(pos).getSubBroker_Code())) {
                        subbrokercodeList.remove(subbrokerList.get(pos).getSubBroker_Code());
                    }
                    else {
                        subbrokercodeList.add(subbrokerList.get(pos).getSubBroker_Code());
                    }
                }
                else {
                    subbrokercodeList.add(subbrokerList.get(pos).getSubBroker_Code());
                }

                showSelectedBroker(pos);
            }
        });
        rvSubBrokerList.setLayoutManager(new LinearLayoutManager(mContext));
        rvSubBrokerList.setItemAnimator(new DefaultItemAnimator());
        rvSubBrokerList.setAdapter(subbrokerListAdapter);

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isReportChange = false;
                // An empty selection keeps the dialog open and shows a validation message instead
                // of sending a request.
                if (subbrokercodeList.size() > 0) {

                    // With ["A","B"] selected this gives "A,B", which getSubbokerList sends and
                    // the response branch splits again to filter clients.
                    subbroker_code = TextUtils.join(",", subbrokercodeList);

                    getSubbokerList(subbroker_code);
                    dialog.dismiss();

                } else {
                    Utility.showDialogValidation(ViewReportActivity.this,getResources().getString(R.string.pls_select_broker));
                }
            }
        });
        // Cancel only closes the dialog; toggles made while it was open stay in subbrokercodeList.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Cleared after the adapter has been built with it, so the value only shapes this one
        // dialog.
        subBrokerCode = "";
        dialog.show();
    }

    @OnClick(R.id.rl_client)
    public void showClientList() {
        Dialog dialog;
        dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
        dialog.setContentView(R.layout.custom_subbroker_list_popup);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        final ImageView ivClose = dialog.findViewById(R.id.ivClose);
        final CustomRobotoBoldTextView tvTitle = dialog.findViewById(R.id.tvTitle);
        final RecyclerView rvSubBrokerList = dialog.findViewById(R.id.rvSubBrokerList);
        final CustomRobotoRegularTextView tvCancel = dialog.findViewById(R.id.tvCancel);
        final CustomRobotoRegularTextView tvOk = dialog.findViewById(R.id.tvOk);
        final SearchView searchView = dialog.findViewById(R.id.search_view);
        LinearLayout llButtons = dialog.findViewById(R.id.llButtons);

        // The shared layout is switched to the searchable form, with no OK/Cancel row.
        searchView.setVisibility(View.VISIBLE);
        llButtons.setVisibility(View.GONE);

        tvTitle.setText(mActivity.getResources().getString(R.string.client_list));
        showSelectedClient(clientpos);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering is skipped while no adapter or clients exist, so typing into an empty
                // list does nothing.
                if (reportClientListAdapter != null && clientList != null && clientList.size() > 0) {
                    reportClientListAdapter.getFilter().filter(newText);
                }
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });

        // Built from clientList as it is at this moment; a later sub-broker response replaces
        // clientList but not this adapter's data.
        reportClientListAdapter = new ReportClientListAdapter(1, this, clientList, isReportChange, dialog);
        rvSubBrokerList.setLayoutManager(new LinearLayoutManager(mContext));
        rvSubBrokerList.setItemAnimator(new DefaultItemAnimator());
        rvSubBrokerList.setAdapter(reportClientListAdapter);
        dialog.show();
    }

    /**
     * Writes a summary of clientcodeList into tvClientText: one code shows that client's name,
     * several show a count such as "(3) " plus the clients-selected text, and none leaves the text
     * as it was.
     */
    private void showSelectedClient(int position) {
        try {
            if (clientcodeList != null && clientList != null && clientcodeList.size() == 1) {
                if (tvClientText != null) {
                    for (int i = 0; i < clientList.size(); i++) {
                        // The first client whose code equals the single selected code supplies the
                        // name; with no match the text is left unchanged.
                        if (clientList.get(i).getClient_code().equals(clientcodeList.get(0))) {
                            tvClientText.setText(clientList.get(i).getClient_name());
                            return;
                        }
                    }
                }
            } else if (clientcodeList != null && clientList != null && clientcodeList.size() > 1) {
                if (tvClientText != null) {
                    tvClientText.setText("(" + clientcodeList.size() + ") " + getResources().getString(R.string.clients_selected));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same summary as for clients, drawn from subbrokercodeList and subbrokerList: one code shows
     * the sub-broker's name, several show a count, none leaves the text unchanged.
     */
    void showSelectedBroker(int position) {
        try {
            if (subbrokercodeList != null && subbrokerList != null && subbrokercodeList.size() == 1) {
                if (tvSubBrokerText != null) {
                    for (int i = 0; i < subbrokerList.size(); i++) {
                        if (subbrokerList.get(i).getSubBroker_Code().equals(subbrokercodeList.get(0))) {
                            tvSubBrokerText.setText(subbrokerList.get(i).getName());
                            return;
                        }
                    }
                }
            } else if (subbrokercodeList != null && subbrokerList != null && subbrokercodeList.size() > 1) {
                if (tvSubBrokerText != null) {
                    tvSubBrokerText.setText("(" + subbrokercodeList.size() + ") " + getResources().getString(R.string.sub_brokers_selected));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the options dialog for report id: which inputs show depends on id, and Generate picks
     * the request from report_id. Values chosen inside are held in one-element arrays so the
     * listeners can change them.
     */
    private void dateRangeDialog(String id, String popupTitle) {

        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
        dialog.setContentView(R.layout.custom_view_report_popup);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        CustomRobotoRegularTextView edt_fromdate = dialog.findViewById(R.id.edt_fromdate);
        CustomRobotoRegularTextView edt_todate = dialog.findViewById(R.id.edt_todate);
        CustomRobotoRegularTextView tvIndividual = dialog.findViewById(R.id.tvIndividual);
        CustomRobotoRegularTextView tvConsolidate = dialog.findViewById(R.id.tvConsolidate);
        TextView tvGenerateReport = dialog.findViewById(R.id.tvGenerateReport);
        TextView tvFromDateText = dialog.findViewById(R.id.tvFromDateText);
        TextView tvToDateText = dialog.findViewById(R.id.tvToDateText);
        LinearLayout llFromDate = dialog.findViewById(R.id.llFromDate);
        LinearLayout llToDate = dialog.findViewById(R.id.llToDate);
        LinearLayout llReportType =  dialog.findViewById(R.id.llReportType);
        spinner_financialYear = dialog.findViewById(R.id.spinner_financialYear);
        spinner_reportType =  dialog.findViewById(R.id.spinner_reportType);
        LinearLayout llFinancialYear = dialog.findViewById(R.id.llFinancialYear);
        ImageView ivClose = dialog.findViewById(R.id.ivClose);

        // Single-element arrays let the anonymous listeners below write values that the Generate
        // listener reads later.
        final String[] financialYear = {""};
        final String[] fromDate = {""};
        final String[] toDate = {""};
        final boolean[] consolidated = {false};

        tvTitle.setText(popupTitle);
        tvFromDateText.setText("DD/MM/YYYY");
        tvToDateText.setText("DD/MM/YYYY");

        // Dates are displayed as dd/MM/yyyy; the picker handlers and their manual parsing assume
        // that layout.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        final int[] fromYear = new int[1];
        final int[] fromMonth = new int[1];
        final int[] fromDay = new int[1];

        final int[] toYear = new int[1];
        final int[] toMonth = new int[1];
        final int[] toDay = new int[1];

        // the default range starts three months before today
        final Calendar fromCalendar = Calendar.getInstance();
        fromYear[0] = fromCalendar.get(Calendar.YEAR);
        fromMonth[0] = fromCalendar.get(Calendar.MONTH);
        fromDay[0] = fromCalendar.get(Calendar.DAY_OF_MONTH);
        // Calendar is lenient, so month - 3 can go below zero and roll into the previous year:
        // month index 1 becomes -2, which lands on month index 10 of the year before. A day beyond
        // the target month's length rolls forward, e.g. day 31 moved to month index 1 ends early
        // in month index 2.
        fromCalendar.set(fromYear[0], fromMonth[0] - 3, fromDay[0]);

        edt_fromdate.setText(format.format(fromCalendar.getTime()));

        final Calendar toCalendar = Calendar.getInstance();
        toYear[0] = toCalendar.get(Calendar.YEAR);
        toMonth[0] = toCalendar.get(Calendar.MONTH);
        toDay[0] = toCalendar.get(Calendar.DAY_OF_MONTH);
        // Sets today's own fields back, so the default range ends today.
        toCalendar.set(toYear[0], toMonth[0], toDay[0]);

        edt_todate.setText(format.format(toCalendar.getTime()));

        // Ids 1 and 8 show no inputs, 2 and 10 only the financial year, 3, 4, 7 and 9 the date
        // range, 12 only the report-type spinner. Any other id keeps the layout's default
        // visibility.
        if (id != null) {
            if (id.equals("1")) {
                llFromDate.setVisibility(View.GONE);
                llToDate.setVisibility(View.GONE);
                llReportType.setVisibility(View.GONE);
                llFinancialYear.setVisibility(View.GONE);
            } else if (id.equals("2")) {
                llFromDate.setVisibility(View.GONE);
                llToDate.setVisibility(View.GONE);
                llReportType.setVisibility(View.GONE);
                llFinancialYear.setVisibility(View.VISIBLE);
            } else if (id.equals("3")) {
                llFromDate.setVisibility(View.VISIBLE);
                llToDate.setVisibility(View.VISIBLE);
                llReportType.setVisibility(View.GONE);
                llFinancialYear.setVisibility(View.GONE);
            } else if (id.equals("4")) {
                llFromDate.setVisibility(View.VISIBLE);
                llToDate.setVisibility(View.VISIBLE);
                llReportType.setVisibility(View.GONE);
                llFinancialYear.setVisibility(View.GONE);
            } else if (id.equals("7")) {
                llFromDate.setVisibility(View.VISIBLE);
                llToDate.setVisibility(View.VISIBLE);
                llReportType.setVisibility(View.GONE);
                llFinancialYear.setVisibility(View.GONE);
            }
            else if (id.equals("8")) {
                llFromDate.setVisibility(View.GONE);
                llToDate.setVisibility(View.GONE);
                llReportType.setVisibility(View.GONE);
                llFinancialYear.setVisibility(View.GONE);
            }
            else if (id.equals("9")) {
                llFromDate.setVisibility(View.VISIBLE);
                llToDate.setVisibility(View.VISIBLE);
                llReportType.setVisibility(View.GONE);
                llFinancialYear.setVisibility(View.GONE);
            }
            else if (id.equals("10")) {
                llFromDate.setVisibility(View.GONE);
                llToDate.setVisibility(View.GONE);
                llReportType.setVisibility(View.GONE);
                llFinancialYear.setVisibility(View.VISIBLE);
            }
            else if (id.equals("12")) {

                llFromDate.setVisibility(View.GONE);
                llToDate.setVisibility(View.GONE);
                llReportType.setVisibility(View.VISIBLE);
                llFinancialYear.setVisibility(View.GONE);

                // Local list named like the field; its first entry "ALL" is stored in the field as
                // the default, so report 12 sends "ALL" unless the user picks another type.
                List<String> ReportType = new ArrayList<>();
                ReportType.add("ALL");
                ReportType.add("SIP");
                ReportType.add("STP");
                ReportType.add("SWP");

                if (spinner_reportType != null) {
                    spinner_reportType.setItems(ReportType);
                }
                this.ReportType = ReportType.get(0);
                if (spinner_reportType != null) {
                    spinner_reportType.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
                        @Override
                        public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                        // Writes the activity field, not the local list, so getreport later sends
                        // the chosen type.
                        ViewReportActivity.this.ReportType = item;
                        }
                    });
                }
            }
        }

        // The from-date handler lives in pickFromDate; the to-date handler below repeats the same
        // steps inline.
        edt_fromdate.setOnClickListener(v -> pickFromDate(edt_fromdate, fromDay, fromMonth, fromYear, v));
        edt_todate.setOnClickListener(v -> {
            final Calendar cc = Calendar.getInstance();
            try {
                // Reads the date back from the dd/MM/yyyy text so the picker opens on the shown
                // date; Calendar months are zero-based, hence the minus one. Text that does not
                // split into three numbers falls back to today.
                String[] sp = edt_todate.getText().toString().split("/");
                toDay[0] = Integer.parseInt(sp[0]);
                toMonth[0] = Integer.parseInt(sp[1]) - 1;
                toYear[0] = Integer.parseInt(sp[2]);
            } catch (Exception ignored) {
                toYear[0] = cc.get(Calendar.YEAR);
                toMonth[0] = cc.get(Calendar.MONTH);
                toDay[0] = cc.get(Calendar.DAY_OF_MONTH);
            }

            long curtime = cc.getTimeInMillis();
            new CustomDatePicker(mActivity, toYear[0], toMonth[0], toDay[0], -1, curtime, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                    // The picker gives a zero-based month, so one is added, and day and month are
                    // padded to two digits: day 5 of month index 2 becomes "05/03/" followed by
                    // the year.
                    i1 = i1 + 1;
                    String date = "" + i2;
                    if (date.length() == 1) {
                        date = "0" + date;
                    }
                    String month = "" + i1;
                    if (month.length() == 1) {
                        month = "0" + month;
                    }
                    edt_todate.setText(date + "/" + month + "/" + i);
                }
            }).show(((AppCompatActivity) mActivity).getSupportFragmentManager(), "Date Picker");
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Individual and consolidated act as a two-way toggle; consolidated starts false, so a
        // dialog left untouched requests the individual report.
        tvIndividual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvIndividual.setBackground(getResources().getDrawable(R.drawable.rounded_corner_fill_green));
                tvIndividual.setTextColor(getResources().getColor(R.color.white));
                tvConsolidate.setBackground(getResources().getDrawable(R.drawable.rounded_corner_green));
                tvConsolidate.setTextColor(getResources().getColor(R.color.text_color));
                consolidated[0] = false;
            }
        });
        tvConsolidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvConsolidate.setBackground(getResources().getDrawable(R.drawable.rounded_corner_fill_green));
                tvConsolidate.setTextColor(getResources().getColor(R.color.white));
                tvIndividual.setBackground(getResources().getDrawable(R.drawable.rounded_corner_green));
                tvIndividual.setTextColor(getResources().getColor(R.color.text_color));
                consolidated[0] = true;
            }
        });

        // The spinner is filled only from a list already loaded when the dialog opens; if that
        // request has not returned yet the spinner stays empty.
        if (report_id.equals("2")) {
            if (spinner_financialYear != null && financialYearList != null) {
                spinner_financialYear.setItems(financialYearList);
            }
        }
        else if (report_id.equals("10")) {
            if (spinner_financialYear != null && financialYearLists != null) {
                spinner_financialYear.setItems(financialYearLists);
            }
        }
        if (spinner_financialYear != null) {
            // Only an actual selection writes the year; the entry a spinner shows first is not
            // reported, which is why Generate applies its own default.
            spinner_financialYear.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
                @Override
                public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                    financialYear[0] = item;
                }
            });
        }

        tvGenerateReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the year field is shown but nothing was picked, a default is chosen. Report
                // 10 defaults to "All" and every other report to the first entry. The first-entry
                // default is only applied when financialYearList has entries; otherwise the year
                // stays empty and isValidate rejects it.
                if (llFinancialYear.getVisibility() == View.VISIBLE && financialYear[0].isEmpty()) {
                    if (report_id.equalsIgnoreCase("10")) {
                        financialYear[0] = "All";
                    }
                    else if (financialYearList != null && financialYearList.size() > 0) {
                        financialYear[0] = financialYearList.get(0);
                    }
                }

                // Report 10 skips the date reading and isValidate entirely and goes straight to
                // the cash-flow request with the year.
                if (!report_id.equals("10")) {

                    // Only visible date fields are read; hidden ones leave the empty string that
                    // getreport then sends.
                    if (llFromDate.getVisibility() == View.VISIBLE) {
                        fromDate[0] = Utility.parseDateToddMMyyyy(edt_fromdate.getText().toString().trim());
                    }
                    if (llToDate.getVisibility() == View.VISIBLE) {
                        toDate[0] = Utility.parseDateToddMMyyyy(edt_todate.getText().toString().trim());
                    }

                    // Reports 9, 7 and 12 call their request without isValidate and leave this
                    // dialog open; only the validated branch closes it.
                    if (report_id.equals("9")) {
                        getDividendReport(fromDate[0], toDate[0]);
                    } else if (report_id.equals("7")) {

                        // Role 2 must have confirmed exactly one sub-broker: an empty
                        // subboker_code and a comma-joined one such as "A,B" are both rejected.
                        // Other roles use the SubBrokerId stored in preferences.
                        if (LoginRole == 2) {
                            if (subbroker_code.isEmpty()) {
                                Utility.showDialogValidation(mActivity, "Please select the SubBroker.");
                            } else if (subbroker_code.contains(",")) {
                                Utility.showDialogValidation(mActivity, "please select only one SubBroker.");
                            } else {
                                String SubBrokerID = subbroker_code;
                                getPartnerPerformanceReport(SubBrokerID, fromDate[0], toDate[0]);
                            }
                        } else {
                            String SubBrokerID = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
                            getPartnerPerformanceReport(SubBrokerID, fromDate[0], toDate[0]);
                        }
                    } else if (report_id.equals("12")) {
                        // Report 12 needs no dates or year; its type comes from the ReportType
                        // field set by the spinner.
                        getreport(report_id, "", "", "", false);
                    } else if (isValidate(fromDate[0], toDate[0], financialYear[0], llFromDate, llToDate, llFinancialYear)) {
                        getreport(id, financialYear[0], fromDate[0], toDate[0], consolidated[0]);
                        dialog.dismiss();
                    }
                }else {
                    getCashFlowReport(financialYear[0]);
                }
            }
        });
        dialog.show();
    }

    /**
     * Shows a report file full screen in a WebView through an embedded document viewer address
     * built from ReportId and the file name. Download and share take the direct file address back
     * out of that viewer address, and the tax-software button downloads the realisedGainLoss excel
     * path.
     */
    private void initViewFiles_Dialog1(String pdfFileName_Commission, String ReportId, String realisedGainLoss) {

        this.dialog_viewPayout = new Dialog(mActivity);
        this.dialog_viewPayout.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog_viewPayout.setContentView(R.layout.dialog_subbroker_commission);
        this.dialog_viewPayout.setCancelable(false);
        Objects.requireNonNull(this.dialog_viewPayout.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.rl_root_dialog_commission = this.dialog_viewPayout.findViewById(R.id.rl_root_dialog_commission);
        this.ll_container_commission = this.dialog_viewPayout.findViewById(R.id.ll_container_commission);
        TextView tv_close_dialog_commission = this.dialog_viewPayout.findViewById(R.id.tv_close_dialog_commission);
        TextView tv_commission_header = this.dialog_viewPayout.findViewById(R.id.tv_commission_header);
        WebView wv_commission = this.dialog_viewPayout.findViewById(R.id.wv_commission);
        LinearLayout llButtons = dialog_viewPayout.findViewById(R.id.llButtons);

        // The header reuses popupTitle, the name of the report last tapped.
        tv_commission_header.setText(popupTitle);
        this.rl_root_dialog_commission.setVisibility(View.VISIBLE);
        this.dialog_viewPayout.show();
        // The window is sized after show(), once the dialog window exists.
        Objects.requireNonNull(dialog_viewPayout.getWindow()).setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);

        ImageView ivDownload = dialog_viewPayout.findViewById(R.id.ivDownload);
        ImageView ivShare = dialog_viewPayout.findViewById(R.id.ivShare);
        llButtons.setVisibility(View.VISIBLE);
        TextView tv_upload_data_tax_softw = dialog_viewPayout.findViewById(R.id.tv_upload_tax_softw);

        // The excel button shows only for report 2 with a non-empty path; an empty Path in the
        // excel response hides it.
        if (ReportId.equals("2") && !realisedGainLoss.isEmpty()) {
            tv_upload_data_tax_softw.setVisibility(View.VISIBLE);
        }else tv_upload_data_tax_softw.setVisibility(View.GONE);

        // Plays the exit animation first and dismisses only when it ends; the root view group is
        // disabled while it runs so taps cannot land on the closing dialog.
        tv_close_dialog_commission.setOnClickListener(v -> {
            Animation anim_commission = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_out);
            anim_commission.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Utils.showLog("main_container ", "up anim Start");
                    Utils_Functions.enableDisableViewGroup((ViewGroup) rl_root_dialog_commission, false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Utils.showLog("main_container ", "up anim End");
                    Utils_Functions.enableDisableViewGroup((ViewGroup) rl_root_dialog_commission, true);
                    dialog_viewPayout.dismiss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            ll_container_commission.startAnimation(anim_commission);
        });

        wv_commission.setWebViewClient(new AppWebViewClients());
        wv_commission.getSettings().setJavaScriptEnabled(true);
        wv_commission.getSettings().setDomStorageEnabled(true);
        wv_commission.getSettings().setSupportZoom(true);
        wv_commission.getSettings().setBuiltInZoomControls(true);
        wv_commission.getSettings().setDisplayZoomControls(false);

        // Software layer type and high render priority are set for the embedded viewer page.
        wv_commission.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // A cached copy is used whenever one exists, even if expired, and the network is used
        // otherwise.
        wv_commission.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        wv_commission.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Alpha 1 of 255 gives an almost fully transparent background behind the page.
        wv_commission.setBackgroundColor(Color.argb(1, 0, 0, 0));

        // The file address is the report host plus the report id and file name, e.g. id "3" and
        // "abc.pdf" give a path ending "/3/abc.pdf"; the viewer address wraps it after "url=".
        final String url = "https://api.reports.example/content/reports/" + ReportId + "/" + pdfFileName_Commission;
        final String url2 = "https://docs.google.com/gview?embedded=true&url=" + url;

        wv_commission.loadUrl(url2);
        // The tags hold the viewer address; download and share recover the direct file address
        // from it when tapped.
        ivDownload.setTag(url2);
        ivShare.setTag(url2);
        tv_upload_data_tax_softw.setTag(realisedGainLoss);

        // One progress dialog per load: created on the first progress event, updated as "Loading
        // n%", dismissed and nulled at 100 so the next load, such as the reload below, makes a
        // fresh one.
        wv_commission.setWebChromeClient(new WebChromeClient() {
            private ProgressDialog mProgress;

            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (!isFinishing()) {
                    if (mProgress == null) {
                        mProgress = new ProgressDialog(mActivity);
                        mProgress.show();
                    }
                    mProgress.setMessage("Loading " + progress + "%");
                    if (progress == 100) {
                        mProgress.dismiss();
                        mProgress = null;
                    }
                }
            }
        });

        wv_commission.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // the embedded viewer sometimes loads an empty page, so retry
                if (view.getTitle().equals("")) {
                    view.reload();
                }
            }
        });

        ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    String url = ivDownload.getTag().toString();
                    // Everything after the first "url=" is the direct file address, and the text
                    // after the last '/' is the file name, e.g. a tag ending "/3/abc.pdf" gives
                    // "abc.pdf".
                    String filename = url.substring(url.lastIndexOf('/') + 1);

                    String parameter1 = "url=";
                    int beginIndex1 = url.indexOf(parameter1);
                    String url2 = url.substring(beginIndex1 + parameter1.length());

                    CommonKeyUtility.downloadPdf(mActivity, url2, filename, "");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Share reads the download button's tag, which holds the same address as its
                    // own; backslashes are turned into '/' before the name is cut out.
                    String url = ivDownload.getTag().toString().replace("\\", "/");
                    String filename = url.substring(url.lastIndexOf('/') + 1);

                    String parameter1 = "url=";
                    int beginIndex1 = url.indexOf(parameter1);
                    String url2 = url.substring(beginIndex1 + parameter1.length());

                    // Share first downloads the file to public storage in the background, then
                    // DownloadingTask opens the share chooser.
                    DownloadingTask downloadingTask = new DownloadingTask(mActivity, url2, filename);
                    downloadingTask.execute();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        tv_upload_data_tax_softw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    String url = tv_upload_data_tax_softw.getTag().toString();
                    // The file name is the text after the last '/' of the excel path.
                    String filename = url.substring(url.lastIndexOf('/') + 1);

                    CommonKeyUtility.downloadExcel(mActivity, url, filename, "");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Downloads a file over HTTP into the public Downloads folder under "pdfdownload" and then
     * offers it through the share sheet. outputFile stays non-null only when doInBackground
     * finished without an exception, and onPostExecute uses that to choose between sharing and
     * logging.
     */
    private static class DownloadingTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog progressDialog;
        Activity theActivity;
        String fileName = "", folderName = "pdfdownload", downloadUrl = "";
        File apkStorage = null, outputFile = null;

        DownloadingTask(Activity theActivity, String downloadUrl, String fileName) {
            this.theActivity = theActivity;
            this.downloadUrl = downloadUrl;
            this.fileName = fileName;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown before the download starts and not cancellable, so the user waits until
            // onPostExecute dismisses it.
            progressDialog = new ProgressDialog(theActivity);
            progressDialog.setMessage("Downloading...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(Void result) {
            try {
                progressDialog.dismiss();
                // The file is rebuilt from the same Downloads path, folder and name that
                // doInBackground wrote.
                if (outputFile != null) {
                    Toast.makeText(theActivity, "Document Downloaded Successfully", Toast.LENGTH_SHORT).show();
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + folderName + "/" + fileName);
                    Uri fileUri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        fileUri = FileProvider.getUriForFile(theActivity, theActivity.getPackageName() + ".provider", file);
                    } else {
                        fileUri = Uri.fromFile(file);
                    }
                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    share.setType("application/pdf");
                    share.putExtra(Intent.EXTRA_STREAM, fileUri);
                    theActivity.startActivity(Intent.createChooser(share, "Share"));
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 3000);
                    Log.e("TAG", "Download Failed");
                }
            } catch (Exception e) {
                e.printStackTrace();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 3000);
                Log.e("TAG","Download Failed with Exception - " + e.getLocalizedMessage());
            }
            super.onPostExecute(result);
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                URL url = new URL(downloadUrl);
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");
                c.connect();
                //If Connection response is not OK then show Logs
                if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    Log.e("TAG", "Server returned HTTP " + c.getResponseCode()
                            + " " + c.getResponseMessage());
                }
                // Storage is used only when external storage is mounted.
                if ((new CheckForSDCard()).isSDCardPresent()) {
                    apkStorage = new File(
                            Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_DOWNLOADS)
                                    + "/" + folderName);
                } else
                    Toast.makeText(theActivity, "Oops!! There is no SD Card.", Toast.LENGTH_SHORT).show();

                // mkdir creates only the last folder; Downloads itself is expected to exist
                // already.
                if (!apkStorage.exists()) {
                    apkStorage.mkdir();
                    Log.e("TAG", "Directory Created.");
                }
                //Create New File if not present
                outputFile = new File(apkStorage, fileName);
                if (!outputFile.exists()) {
                    outputFile.createNewFile();
                    Log.e("TAG", "File Created");
                }

                // Copies the response body into the file in 1024-byte chunks until read returns -1
                // at end of stream.
                FileOutputStream fos = new FileOutputStream(outputFile);
                InputStream is = c.getInputStream();

                byte[] buffer = new byte[1024];
                int len1 = 0;
                while ((len1 = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len1);
                }
                fos.close();
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
                outputFile = null;
                Log.e("TAG", "Download Error Exception " + e.getMessage());
            }
            return null;
        }
    }

    public static class CheckForSDCard {
        //Check If SD Card is present or not method
        public boolean isSDCardPresent() {
            // True only when external storage reports the mounted state.
            return Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED);
        }

    }

    /**
     * Closes the activity's progress dialog when a page finishes and keeps every link inside the
     * same WebView.
     */
    public class AppWebViewClients extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            hideProgressDialog();
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Returning true after loading the address in the same view stops the system from
            // opening an external browser.
            webView.loadUrl(url);
            return true;
        }
    }

    /**
     * Opens the date picker for the from-date field on the date shown in it, with today as the
     * fallback when the text does not parse, and writes the choice back as dd/MM/yyyy. The arrays
     * are the dialog's shared holders, so the parsed values stay visible to the caller.
     */
    void pickFromDate(CustomRobotoRegularTextView edt_fromdate, int[] fromDay, int[] fromMonth, int[] fromYear,View m_mainView) {
        final Calendar calendar = Calendar.getInstance();
        try {
            // With "07/04/..." the split gives day 7 and month index 3, since Calendar months
            // start at zero.
            String[] sp = edt_fromdate.getText().toString().split("/");
            fromDay[0] = Integer.parseInt(sp[0]);
            fromMonth[0] = Integer.parseInt(sp[1]) - 1;
            fromYear[0] = Integer.parseInt(sp[2]);
        } catch (Exception ignored) {
            fromYear[0] = calendar.get(Calendar.YEAR);
            fromMonth[0] = calendar.get(Calendar.MONTH);
            fromDay[0] = calendar.get(Calendar.DAY_OF_MONTH);
        }

        long curtime = calendar.getTimeInMillis();
        new CustomDatePicker(mActivity, fromYear[0], fromMonth[0], fromDay[0], -1, curtime, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                // Converts the zero-based month back and pads to two digits, e.g. day 9 of month
                // index 10 becomes "09/11/" plus the year.
                i1 += 1;
                String date = "" + i2;
                if (date.length() == 1) {
                    date = "0" + date;
                }
                String month = "" + i1;
                if (month.length() == 1) {
                    month = "0" + month;
                }
                edt_fromdate.setText(date + "/" + month + "/" + i);
            }
        }).show(((AppCompatActivity) mActivity).getSupportFragmentManager(), "Date Picker");
    }

    /**
     * Checks are made in a fixed order (client, from date, to date, year); the first failure shows
     * its message and returns false. Date and year checks apply only when their field is visible.
     */
    boolean isValidate(String fromDate, String toDate, String financialYear, LinearLayout llFromDate, LinearLayout llToDate, LinearLayout llFinancialYear) {
        if (client_code.isEmpty()) {
            Utility.showDialogValidation(this, getResources().getString(R.string.pls_select_client));
            return false;
        } else if (llFromDate.getVisibility() == View.VISIBLE && fromDate.isEmpty()) {
            Utility.showDialogValidation(this, getResources().getString(R.string.pls_select_from_date));
            return false;
        } else if (llToDate.getVisibility() == View.VISIBLE && toDate.isEmpty()) {
            Utility.showDialogValidation(this, getResources().getString(R.string.pls_select_to_date));
            return false;
        } else if (llFinancialYear.getVisibility() == View.VISIBLE && financialYear.isEmpty()) {
            Utility.showDialogValidation(this, getResources().getString(R.string.pls_select_financial_year));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Nothing is sent without a network connection, which also means the sub-broker list request
     * chained on its response never starts.
     */
    private void viewReport() {
        if (Common.isNetworkAvailable(this)) {
            try {
                JSONObject requestObject = new JSONObject();
                requestObject.put("RoleId", LoginRole);
                // api must be set before the request so onSuccessResponse parses the answer as the
                // report list.
                api = Api.VIEW_REPORT;
                executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.reports.example/api/GetReportList_S", requestObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the JSON body for a file report and posts it through Retrofit under DOWNLOAD_PDF; the
     * response headers give the file name that onResponse opens in the viewer.
     */
    void getreport(String reportId, String FinancialYear, String fromdate, String todate, boolean IsConsolidateReport) {
        try {
            JSONObject object = new JSONObject();
            JSONArray client_codeJsonarray = new JSONArray();
            JSONArray subbrokerCodeJsonarray = new JSONArray();

            // A comma-joined value becomes one array entry per code: "C1,C2" gives ["C1","C2"],
            // and an empty client_code gives one empty string.
            String[] array = client_code.split(",");
            for (int i = 0; i < array.length; i++) {
                client_codeJsonarray.put(array[i]);
            }

            // Role 2 sends its RM code from preferences, every other role its SubBrokerId, each as
            // a one-element array.
            if (LoginRole == 2) {
                subbrokerCodeJsonarray.put(SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity));
            } else {
                subbrokerCodeJsonarray.put(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
            }

            object.put("ReportId", reportId);
            object.put("SelectedClientIds", client_codeJsonarray);
            object.put("FinancialYear", FinancialYear);
            object.put("FromDate", fromdate);
            object.put("ToDate", todate);
            object.put("IsConsolidateReport", IsConsolidateReport);
            object.put("SubbrokerCode", subbrokerCodeJsonarray);
            // Sent for every report; only report 12 sets it, because onclickCategory clears it on
            // each tap.
            object.put("ReportType", ReportType);

            // The year is kept for report 2 because its excel-path call is made only after the PDF
            // response arrives.
            if (reportId.equals("2")) {
                realisedGainLossFinancialYear = FinancialYear;
            }

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
            Utils.showLog("mainobject", " --> " + object);
            showProgressDialog();
            ApiClient apiClient=new ApiClient();
            // The progress dialog shown above is hidden in onResponse, onError or onFailure for
            // this request code.
            apiClient.apiRequest(ApiClient.getClient().getholdingreport("pdf",body), this, DOWNLOAD_PDF,mActivity);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Second step for report 2: asks for the excel path for the current client and the year saved
     * by getreport; the answer opens the viewer in the REALISED_GAIN_LOSS_EXCELPATH branch.
     */
    void callRealisedGainLossExcelPath() {
        try {
            showProgressDialog();
            new ApiClient().apiRequest(ApiClient.getClient().getRealisedGainLossExcelPath(client_code, realisedGainLossFinancialYear), ViewReportActivity.this,
                    REALISED_GAIN_LOSS_EXCELPATH, mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Encrypted request whose answer fills financialYearList in onSuccessResponse; it replaces the
     * shared api value.
     */
    public void getFinancialYear() {
        try {

            JSONObject object=new JSONObject();
            object.put("clientCode",client_code);
            api = Api.FINANCIAL_YEAR;
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.reports.example/api/GetFinancialYear_S", object.toString());

        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Retrofit request whose answer fills financialYearLists in the FINANCIAL_YEAR_LIST branch of
     * onResponse.
     */
    public void getFinancialYearList() {
        try {

            JSONObject object=new JSONObject();
            object.put("clientCode",client_code);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
            Utils.showLog("mainobject", " --> " + object);
            showProgressDialog();
            new ApiClient().apiRequest(ApiClient.getClient().getFinancialYearList(requestBody), ViewReportActivity.this,
                    FINANCIAL_YEAR_LIST, mActivity);

        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * The code, or comma-joined codes, are stored in subBrokerCode before sending; the first-load
     * branch of the response looks for this code to preselect a sub-broker.
     */
    private void getSubbokerList(String subBrokerCode) {
        if (Common.isNetworkAvailable(this)) {
            try {
                this.subBrokerCode = subBrokerCode;
                showProgressDialog();
                new ApiClient().apiRequest(ApiClient.getClient().getSubbrokerList(subBrokerCode, LoginRole), ViewReportActivity.this,
                        SUBBROKER_LIST, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Answer is shown by PopupUtils in the GET_MANDATE branch of onResponse; nothing is sent
     * without a network connection.
     */
    void getMandateReport(String clientCode) {
        if (Common.isNetworkAvailable(this)) {
            try {
                showProgressDialog();
                new ApiClient().apiRequest(ApiClient.getClient().getMandateReport(clientCode, 5), ViewReportActivity.this,
                        GET_MANDATE, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Response<ResponseBody> response, int statusObjectCode, Activity currentActivity) {
        hideProgressDialog();
        // Only a 400 shows the no-records alert; any other error status, or a null response, just
        // closes the progress dialog.
        if (response!=null&&response.code()==400) {
            SweetAlertDialog pDialog = new SweetAlertDialog(mContext, 3);
            pDialog.setTitleText(getResources().getString(R.string.sorry)).setContentText(getResources().getString(R.string.txt_No_record_found)).setConfirmText("Ok").showCancelButton(false).setConfirmClickListener(sweetAlertDialog -> {
                Utils.showLog("BaseActivity", "dialogConfirm-> Yes");
                sweetAlertDialog.dismiss();
            }).show();
        }
    }

    @Override
    public void onFailure(Throwable e, int statusObjectCode, Activity currentActivity) {
        hideProgressDialog();
    }

    /**
     * Routes each Retrofit answer by its request code. Any exception while reading or parsing is
     * caught at the end, which closes the progress dialog.
     */
    @Override
    public void onResponse(Response<ResponseBody> response, int statusObjectCode, Activity currentActivity) {
        try {
            if (statusObjectCode == SUBBROKER_LIST) {
                if (response != null && response.body() != null) {
                    // Each sub-broker answer starts a fresh client list and clears the chosen
                    // clients and their summary text, so earlier client picks never carry over to
                    // a new sub-broker choice.
                    clientList = new ArrayList<>();
                    if (clientcodeList != null && clientcodeList.size() > 0) {
                        clientcodeList.clear();
                    }
                    if (tvClientText != null) {
                        tvClientText.setText("");
                    }
                    String result = response.body().string();
                    Utils.showLog("report_result", " " + result);
                    JSONObject object = new JSONObject(result);
                    SubbrokerListModel subbrokerListModel = new Gson().fromJson(object.toString(), SubbrokerListModel.class);
                    // First load: the full sub-broker and client lists are taken as sent. The
                    // sub-broker whose code matches subBrokerCode, ignoring case, is shown and
                    // preselected, and select_subbroker turns true so later answers take the
                    // filtering branch.
                    if (!select_subbroker) {
                        subbrokerList = new ArrayList<>();
                        subbrokerList = subbrokerListModel.getSubBrokerList_Web();
                        clientList = subbrokerListModel.getClientList_Web();
                        if (subbrokerListModel.getSubBrokerList_Web() != null && subbrokerListModel.getSubBrokerList_Web().size() > 0) {
                            for (int i = 0; i < subbrokerListModel.getSubBrokerList_Web().size(); i++) {
                                if (subbrokerListModel.getSubBrokerList_Web().get(i).getSubBroker_Code().equalsIgnoreCase(subBrokerCode)) {
                                    tvSubBrokerText.setText(subbrokerListModel.getSubBrokerList_Web().get(i).getName());
                                    subbrokercodeList.add(subbrokerListModel.getSubBrokerList_Web().get(i).getSubBroker_Code());
                                    select_subbroker = true;
                                    break;
                                }
                            }
                        } else {
                            tvSubBrokerText.setText("");
                        }
                    } else if (!subbroker_code.equals("")) {
                        String[] array = subbroker_code.split(",");

                        // Role 2 reads its clients from the RM client list and copies each match
                        // field by field into a ClientListWeb, so the client dialog handles one
                        // item type for every role.
                        if (LoginRole == 2) {
                            for (int j = 0; j < subbrokerListModel.getClientList_RM_Web().size(); j++) {
                                for (String s : array) {
                                    if (subbrokerListModel.getClientList_RM_Web().get(j).getSub_Broker_Code().equals(s)) {
                                        ClientListWeb clientListBean = new ClientListWeb();
                                        clientListBean.setClient_code(subbrokerListModel.getClientList_RM_Web().get(j).getClient_code());
                                        clientListBean.setClient_name(subbrokerListModel.getClientList_RM_Web().get(j).getClient_name());
                                        clientListBean.setClientStatus(subbrokerListModel.getClientList_RM_Web().get(j).getClientStatus());
                                        clientListBean.setCreated_date(subbrokerListModel.getClientList_RM_Web().get(j).getCreated_date());
                                        clientListBean.setEmail(subbrokerListModel.getClientList_RM_Web().get(j).getEmail());
                                        clientListBean.setHoldingType(subbrokerListModel.getClientList_RM_Web().get(j).getHoldingType());
                                        clientListBean.setIs_active(subbrokerListModel.getClientList_RM_Web().get(j).getIs_active());
                                        clientListBean.setPhone_number(subbrokerListModel.getClientList_RM_Web().get(j).getPhone_number());
                                        clientListBean.setStatus(subbrokerListModel.getClientList_RM_Web().get(j).getStatus());
                                        clientListBean.setSub_Broker_Code(subbrokerListModel.getClientList_RM_Web().get(j).getSub_Broker_Code());
                                        clientList.add(clientListBean);
                                    }
                                }
                            }
                        } else {
                            for (int j = 0; j < subbrokerListModel.getClientList_Web().size(); j++) {
                                for (String s : array) {
                                    if (subbrokerListModel.getClientList_Web().get(j).getSub_Broker_Code().equals(s)) {
                                        ClientListWeb clientListBean = new ClientListWeb();
                                        clientListBean.setClient_code(subbrokerListModel.getClientList_Web().get(j).getClient_code());
                                        clientListBean.setClient_name(subbrokerListModel.getClientList_Web().get(j).getClient_name());
                                        clientListBean.setClientStatus(subbrokerListModel.getClientList_Web().get(j).getClientStatus());
                                        clientListBean.setCreated_date(subbrokerListModel.getClientList_Web().get(j).getCreated_date());
                                        clientListBean.setEmail(subbrokerListModel.getClientList_Web().get(j).getEmail());
                                        clientListBean.setHoldingType(subbrokerListModel.getClientList_Web().get(j).getHoldingType());
                                        clientListBean.setIs_active(subbrokerListModel.getClientList_Web().get(j).getIs_active());
                                        clientListBean.setPhone_number(subbrokerListModel.getClientList_Web().get(j).getPhone_number());
                                        clientListBean.setStatus(subbrokerListModel.getClientList_Web().get(j).getStatus());
                                        clientListBean.setSub_Broker_Code(subbrokerListModel.getClientList_Web().get(j).getSub_Broker_Code());
                                        clientList.add(clientListBean);
                                    }
                                }
                            }
                        }
                    }
                }
                hideProgressDialog();
            } else if (statusObjectCode == DOWNLOAD_PDF) {
                if (response != null && response.code() == 200) {
                    Utils.showLog("headers", " -- > " + response.headers().toString());
                    Utils.showLog("toMultimap", " -- > " + response.headers().toMultimap());
                    // The file name comes from the content-disposition header; if that header is
                    // missing, requireNonNull throws and the outer catch closes the progress
                    // dialog.
                    List<String> list = response.headers().toMultimap().get("content-disposition");
                    Objects.requireNonNull(list);
                    for (String value : list) {
                        Utils.showLog("value", " -- > " + value.replace("attachement; filename=", ""));
                        // The header's leading text is removed to leave the file name, e.g.
                        // "attachement; filename=abc.pdf" gives "abc.pdf".
                        String fileName = value.replaceAll("attachement; filename=", "");
                        if (!report_id.equals("2")) {
                            initViewFiles_Dialog1(fileName, report_id, "");
                        } else {
                            // the realised gain/loss report also needs the path of its excel file
                            realisedGainLossFileName = fileName;
                            callRealisedGainLossExcelPath();
                        }
                    }
                }
                hideProgressDialog();
            } else if (statusObjectCode == FINANCIAL_YEAR_LIST) {
                if (response != null && response.body() != null && response.code() == 200) {
                    String result = response.body().string();
                    Utils.showLog("financial_report_result", " " + result);
                    JSONObject object = new JSONObject(result);
                    financialYearLists = new ArrayList<>();
                    // Each entry's TransactionDate string becomes one spinner item; a missing
                    // ObjectResponse or FinancialList throws and is caught below.
                    JSONArray array = object.getJSONObject("ObjectResponse").getJSONArray("FinancialList");
                    if (array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            String TransactionDate = array.getJSONObject(i).getString("TransactionDate");
                            financialYearLists.add(TransactionDate);
                        }
                    }
                }
                hideProgressDialog();
            } else if (statusObjectCode == GET_MANDATE) {
                if (response != null && response.body() != null && response.code() == 200) {
                    String result = response.body().string();
                    Utils.showLog("mandate_report", " " + result);
                    JSONObject object = new JSONObject(result);
                    PopupUtils.getMandateReport(this, new Gson().fromJson(object.toString(), MandateReportResponse.class), client_name);
                }
                hideProgressDialog();
            } else if (statusObjectCode == REALISED_GAIN_LOSS_EXCELPATH) {
                // Progress is hidden first because this branch ends the two-step report 2 flow,
                // whether or not the path arrives.
                hideProgressDialog();
                if (response != null && response.body() != null && response.code() == 200) {
                    String result = response.body().string();
                    Utils.showLog("realisedGainLossExcelPath", " " + result);
                    // optString gives an empty string when Path is absent, which makes the viewer
                    // hide the excel button.
                    String path = new JSONObject(result).optString("Path");
                    initViewFiles_Dialog1(realisedGainLossFileName, report_id, path);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Encrypted request; the answer is parsed from ObjectResponse in the DIVIDEND_PAID_REPORT
     * branch and shown as a popup.
     */
    void getDividendReport(String fromDate, String toDate) {
        try {
            JSONObject object = new JSONObject();
            object.put("clientCode", client_code);
            object.put("Startdate", fromDate);
            object.put("Enddate", toDate);
            api = Api.DIVIDEND_PAID_REPORT;
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.reports.example/api/GetDividendPaidReport", object.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Encrypted request for report 10; the year may be "All", which Generate uses when nothing was
     * picked.
     */
    public void getCashFlowReport(String year) {
        try {
            JSONObject object = new JSONObject();
            object.put("clientCode", client_code);
            object.put("Year", year);
            api = Api.CASHFLOW_REPORT;
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.reports.example/api/GetCashFlowReport", object.toString());
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Encrypted request for report 7, sent only with a network connection; the answer is shown by
     * PopupUtils with client_name.
     */
    void getPartnerPerformanceReport(String subbrokerCode, String fromDate, String toDate) {

        if (Common.isNetworkAvailable(this)) {
            try {

                JSONObject object=new JSONObject();
                object.put("subbrokercode",subbrokerCode);
                object.put("fromdate",fromDate);
                object.put("todate",toDate);
                api = Api.PARTNER_REPORT;
                executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.reports.example/api/GetPartnerperformancereport", object.toString());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onclickCategory(int pos) {

        Report report_Item = viewReportList.get(pos);
        Utils.showLog("report_item", " --> " + report_Item);
        // Cleared on every tap so a report type chosen for report 12 is not sent with any other
        // report.
        ReportType = "";

        report_id = String.valueOf(report_Item.getReportId());
        popupTitle = report_Item.getDisplayName();

        // For roles 2, 3 and 4, reports 7 and 12 open their dialog without a client; every other
        // report needs client_code first.
        if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {

            isClient = false;
            // Reports 1 and 8 need no options and are fetched at once with empty year and dates.
            if (report_id.equals("1") || report_id.equals("8")) {
                if (client_code.isEmpty()) {
                    Utility.showDialogValidation(this, getResources().getString(R.string.pls_select_client));
                } else getreport(report_id, "", "", "", false);
            } else {
                if (report_id.equals("6")) {
                    if (client_code.isEmpty()) {
                        Utility.showDialogValidation(this, getResources().getString(R.string.pls_select_client));
                    } else getMandateReport(client_code);
                } else if (report_id.equals("7") || report_id.equals("12")) {
                    dateRangeDialog(report_id, popupTitle);
                } else {
                    if (client_code.isEmpty()) {
                        Utility.showDialogValidation(this, getResources().getString(R.string.pls_select_client));
                    } else {
                        dateRangeDialog(report_id, popupTitle);
                    }
                }
            }
        } else {
            // Other roles always report on their own client code, read again from the profile bean
            // on every tap.
            isClient = true;

            if (EditProfileManager.getClientCreationBean()!=null&& EditProfileManager.getClientCreationBean().getClientMasterMFD()!=null&&
                    EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE()!=null){
                client_code = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
            }
            System.out.println("client "+client_code);
            try{
                // Year lists are requested here only when still empty; the dialog opens straight
                // after, before the answer, so the spinner fills only if the list was loaded
                // earlier.
                if (report_id.equals("2")) {
                    if (financialYearList == null || financialYearList.size() == 0) {
                        getFinancialYear();
                    }
                }
                else if (report_id.equals("10")) {
                    if (financialYearLists == null || financialYearLists.size() == 0) {
                        getFinancialYearList();
                    }
                }

            } catch (Exception e){
                e.printStackTrace();
            }
            if (report_id.equals("1") || report_id.equals("8")) {
                getreport(report_id, "", "", "", false);
            }

            else if (report_id.equals("6")) {
                getMandateReport(client_code);
            } else if (!report_id.equals("7")) {
                dateRangeDialog(report_id, popupTitle);
            }
        }
    }

    /**
     * Handles every encrypted request's answer, choosing the parser from the api field set when
     * the request was sent.
     */
    @Override
    public void onSuccessResponse(JSONObject result) {
        super.onSuccessResponse(result);
        try {


            if (api==Api.VIEW_REPORT){
                ViewReport viewReport=new Gson().fromJson(result.toString(),ViewReport.class);

                viewReportList = new ArrayList<>();
                viewReportList1 = new ArrayList<>();
                viewReportList2 = new ArrayList<>();
                // Lists are rebuilt before the status check, so a non-200 answer leaves them empty
                // and the screen keeps its previous adapter.
                if (viewReport.getResponse().getStatusCode() == 200) {

                    if (viewReport.getViewReportResponse().getReports() != null && viewReport.getViewReportResponse().getReports().size() > 0) {
                        for (int i = 0; i < viewReport.getViewReportResponse().getReports().size(); i++) {
                            int reportId = viewReport.getViewReportResponse().getReports().get(i).getReportId();

                            // reports 7 and 12 are listed last, report 11 is not listed
                            if (reportId != 7 && reportId != 12) {
                                if (reportId != 11) {
                                    Report reportBean1 = new Report();
                                    reportBean1.setDataSetName(viewReport.getViewReportResponse().getReports().get(i).getDataSetName());
                                    reportBean1.setDescription(viewReport.getViewReportResponse().getReports().get(i).getDescription());
                                    reportBean1.setDisplayIcon(viewReport.getViewReportResponse().getReports().get(i).getDisplayIcon());
                                    reportBean1.setDisplayName(viewReport.getViewReportResponse().getReports().get(i).getDisplayName());
                                    reportBean1.setDownloadReportFileName(viewReport.getViewReportResponse().getReports().get(i).getDownloadReportFileName());
                                    reportBean1.setDtFromDate(viewReport.getViewReportResponse().getReports().get(i).getDtFromDate());
                                    reportBean1.setDtToDate(viewReport.getViewReportResponse().getReports().get(i).getDtToDate());
                                    reportBean1.setFinancialYear(viewReport.getViewReportResponse().getReports().get(i).getFinancialYear());
                                    reportBean1.setFromDate(viewReport.getViewReportResponse().getReports().get(i).getFromDate());
                                    reportBean1.setIsConsolidateReport(viewReport.getViewReportResponse().getReports().get(i).getIsConsolidateReport());
                                    reportBean1.setReportId(viewReport.getViewReportResponse().getReports().get(i).getReportId());
                                    reportBean1.setReportName(viewReport.getViewReportResponse().getReports().get(i).getReportName());
                                    reportBean1.setReportPath(viewReport.getViewReportResponse().getReports().get(i).getReportPath());
                                    reportBean1.setSelectedClientIds(viewReport.getViewReportResponse().getReports().get(i).getSelectedClientIds());
                                    reportBean1.setToDate(viewReport.getViewReportResponse().getReports().get(i).getToDate());
                                    viewReportList1.add(reportBean1);
                                }
                            } else {
                                Report reportBean2 = new Report();
                                reportBean2.setDataSetName(viewReport.getViewReportResponse().getReports().get(i).getDataSetName());
                                reportBean2.setDescription(viewReport.getViewReportResponse().getReports().get(i).getDescription());
                                reportBean2.setDisplayIcon(viewReport.getViewReportResponse().getReports().get(i).getDisplayIcon());
                                reportBean2.setDisplayName(viewReport.getViewReportResponse().getReports().get(i).getDisplayName());
                                reportBean2.setDownloadReportFileName(viewReport.getViewReportResponse().getReports().get(i).getDownloadReportFileName());
                                reportBean2.setDtFromDate(viewReport.getViewReportResponse().getReports().get(i).getDtFromDate());
                                reportBean2.setDtToDate(viewReport.getViewReportResponse().getReports().get(i).getDtToDate());
                                reportBean2.setFinancialYear(viewReport.getViewReportResponse().getReports().get(i).getFinancialYear());
                                reportBean2.setFromDate(viewReport.getViewReportResponse().getReports().get(i).getFromDate());
                                reportBean2.setIsConsolidateReport(viewReport.getViewReportResponse().getReports().get(i).getIsConsolidateReport());
                                reportBean2.setReportId(viewReport.getViewReportResponse().getReports().get(i).getReportId());
                                reportBean2.setReportName(viewReport.getViewReportResponse().getReports().get(i).getReportName());
                                reportBean2.setReportPath(viewReport.getViewReportResponse().getReports().get(i).getReportPath());
                                reportBean2.setSelectedClientIds(viewReport.getViewReportResponse().getReports().get(i).getSelectedClientIds());
                                reportBean2.setToDate(viewReport.getViewReportResponse().getReports().get(i).getToDate());
                                viewReportList2.add(reportBean2);
                            }
                        }
                        if (viewReportList2 != null) {
                            // Records how many reports were moved to the end of the list, 2 in the
                            // example above.
                            partnerReportSize = viewReportList2.size();

                            viewReportList1.addAll(viewReportList2);
                        }
                        viewReportList.addAll(viewReportList1);

                        // The activity is the row-click listener, so taps arrive in
                        // onclickCategory with indexes into viewReportList.
                        viewReportAdapter = new ViewReportAdapter(mActivity, viewReportList, this);
                        LinearLayoutManager llManager = new LinearLayoutManager(mContext);
                        rv_report.setLayoutManager(llManager);
                        rv_report.setItemAnimator(new DefaultItemAnimator());
                        rv_report.setAdapter(viewReportAdapter);

                        // Role 5 loads financialYearList here so report 2 usually has years by the
                        // time it is tapped.
                        if (LoginRole == 5) {
                            if (EditProfileManager.getClientCreationBean().getClientMasterMFD()!=null&& EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE()!=null){
                                client_code = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
                            }
                            getFinancialYear();
                        }

                    }

                }

                // Runs after every report-list answer, even a non-200 one; role 2 sends its RM
                // code and every other role its SubBrokerId, and the answer fills the sub-broker
                // and client pickers.
                String brokerCode;
                if (LoginRole == 2) {
                    brokerCode = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);
                } else {
                    brokerCode = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
                }

                getSubbokerList(brokerCode);

            }else if (api==Api.CASHFLOW_REPORT){
                CashFlowReportResponse reportResponse=new Gson().fromJson(result.toString(),CashFlowReportResponse.class);
                PopupUtils.CashFlowReportPopup(this,reportResponse.getObjectResponse());


            } else if (api==Api.FINANCIAL_YEAR){
                // Built from each entry's TransactionDate, in the order received; the first entry
                // becomes Generate's default year for reports other than 10.
                financialYearList = new ArrayList<>();
                JSONArray array = result.getJSONObject("ObjectResponse").getJSONArray("FinancialList");

                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        String TransactionDate = object.getString("TransactionDate");
                        financialYearList.add(TransactionDate);
                    }
                }
            }else if (api==Api.PARTNER_REPORT){

                PartnerPerformanceResponse partnerPerformanceResponse=new Gson().fromJson(result.toString(),PartnerPerformanceResponse.class);
                PopupUtils.getPartnerPerformanceHoldingReport(ViewReportActivity.this, partnerPerformanceResponse, client_name);

            } else if (api==Api.DIVIDEND_PAID_REPORT){
                // The dividend payload is read from the ObjectResponse member, not the top level
                // of the answer.
                DividendResponse dividendResponse=new Gson().fromJson(result.getJSONObject("ObjectResponse").toString(),DividendResponse.class);
                PopupUtils.dividendReportPopup(ViewReportActivity.this, dividendResponse);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

   @Override
   public void onItemsSelected(boolean[] checked) {

   }

    /**
     * Names of the encrypted requests; the api field holds the last one sent so onSuccessResponse
     * knows how to parse its answer.
     */
    public enum Api {
        VIEW_REPORT,FINANCIAL_YEAR,CASHFLOW_REPORT,DIVIDEND_PAID_REPORT,PARTNER_REPORT;
    }
}
