/*
 * Binds a list of Scheme rows into a RecyclerView, showing each scheme's name, type, a
 * rupee-formatted NAV value and its return percentages, plus a checkbox that keeps the scheme's
 * check flag and the caller's selection lists in step. Tapping the NAV history area opens
 * NavHistory_Graph with the scheme name and code. The fact sheet link calls downloadForm, which
 * opens a progress dialog and sends the request through ApiClient with this adapter as the
 * callback. onResponse, onError and onFailure all close that dialog, and a status_code of 200
 * leads to Utils.showFactSheet with the parsed form list. Product notes are handed to the
 * DownloadProductNotes callback.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.NavHistory_Graph;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.DownloadProductNotes;
import com.ralvodex.production.model.FactSheet;
import com.ralvodex.production.model.FactSheetModel;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.retrofitClient.ApiClient;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.Response;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

public class BuildWealthAdapter extends RecyclerView.Adapter<BuildWealthAdapter.MyViewHolder> implements ApiCallback {

    /**
     * Rows shown by the adapter, read by position in onBindViewHolder and in its click handlers;
     * refresh swaps in a new list.
     */
    private List<Scheme> buildWealthDetailsList;
    /**
     * Both lists come from the caller and are changed in place. selectedSchemeList gains a scheme
     * when it is ticked and loses it when unticked, and SchemeList is searched by ISIN to restore
     * ticks and loses its matching entry on untick.
     */
    private List<Scheme> selectedSchemeList, SchemeList;
    private Context mContext;
    DownloadProductNotes downloadProductNotes;
    private ArrayList<FactSheetModel> factSheetModelArrayList;
    /**
     * Two decimal places with '.' as separator whatever the device locale, so 12.5 gives "12.50";
     * the '#' integer part prints no leading zero, so 0.5 gives ".50".
     */
    private DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Indian-English number format, used only for the NAV text.
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));

    /**
     * Keeps the given list references rather than copies, so selection changes made here are seen
     * by the caller.
     */
    public BuildWealthAdapter(List<Scheme> buildWealthDetailsList, List<Scheme> selectedSchemeList, List<Scheme> schemeList, Context context, DownloadProductNotes downloadProductNotes) {
        this.buildWealthDetailsList = buildWealthDetailsList;
        this.selectedSchemeList = selectedSchemeList;
        this.SchemeList = schemeList;
        this.mContext = context;
        this.downloadProductNotes = downloadProductNotes;
    }

    /**
     * The cast requires mContext to be an Activity. The dialog opened here stays up until one of
     * the three callbacks below closes it, and Constants.API_DOWNLOAD_FORM is the screen code
     * passed back to them.
     */
    public void downloadForm(Integer SchemePlanCode, String AMCcode, Integer ID_Folio, Integer iD_TransactionMaster, boolean isFactSheet, int FormType) {
        Common.progressDialog(mContext, "Please wait ...");
        ApiClient apiClient = new ApiClient();
        apiClient.apiRequest(ApiClient.getClient().downloadForm(SchemePlanCode, AMCcode, ID_Folio, iD_TransactionMaster, isFactSheet, FormType), this, Constants.API_DOWNLOAD_FORM, (Activity) mContext);
    }

    @Override
    public int getItemCount() {
        return buildWealthDetailsList.size();
    }

    /**
     * Uses the default, so every row shares the single layout inflated in onCreateViewHolder.
     */
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onError(Response<ResponseBody> response, int screenCode, Activity activity) {
        // Only logs the response and closes the dialog; nothing is shown to the user.
        Utils.showLog("error", " " + response);
        Common.dismisDialog();
    }

    @Override
    public void onFailure(Throwable t, int screenCode, Activity activity) {
        Utils.showLog("failure", " " + t);
        Common.dismisDialog();
    }

    @Override
    public void onResponse(Response<ResponseBody> response, int screenCode, Activity activity) {
        try {

            // An empty body makes requireNonNull throw, which the catch below handles by closing
            // the dialog.
            String result = Objects.requireNonNull(response.body()).string();
            Utils.showLog("result", " " + result);
            JSONObject jsonObject = new JSONObject(result);
            // The "Response" field holds a JSON string, so it is parsed a second time to read
            // status_code.
            String response1 = jsonObject.getString("Response");
            int status_code = new JSONObject(response1).getInt("status_code");

            // The list is reset before the status check, so any status other than 200 leaves it
            // empty and no fact sheet is shown.
            factSheetModelArrayList = new ArrayList<>();
            if (status_code == 200) {

                FactSheet factSheet = new FactSheet();
                // Gson maps the whole result text, not just the nested Response, onto FactSheet.
                factSheet = new Gson().fromJson(result, FactSheet.class);

                factSheetModelArrayList = factSheet.getFormList();
                Utils.showFactSheet(activity, factSheetModelArrayList);
            }
            Common.dismisDialog();
        } catch (Exception e) {
            e.printStackTrace();
            Common.dismisDialog();
        }

    }

    /**
     * Caches the views of one build_wealth_list_row so binding does not repeat findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkbox_scheme;
        public LinearLayout ll_nav_history_buildwealth;

        public LinearLayout llPdf, llPdf_product_notes;
        public CustomRobotoRegularTextView buildWealthEquity, txt_scheme_name, buildWealthFundSize;
        public CustomRobotoRegularTextView OneMonthVal, oneYearVal, three_year_val, fiveYearsVal;
        public LinearLayout layout_check_box;


        public MyViewHolder(View view) {
            super(view);
            checkbox_scheme = (CheckBox) view.findViewById(R.id.checkbox_scheme);
            txt_scheme_name = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_scheme_name);
            buildWealthEquity = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_equity_type_buildwealth);
            buildWealthFundSize = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_fund_size_val_build_wealth);
            OneMonthVal = (CustomRobotoRegularTextView) view.findViewById(R.id.one_month_val);
            oneYearVal = (CustomRobotoRegularTextView) view.findViewById(R.id.one_year_val);
            three_year_val = (CustomRobotoRegularTextView) view.findViewById(R.id.three_year_val);
            fiveYearsVal = (CustomRobotoRegularTextView) view.findViewById(R.id.five_years_val);
            layout_check_box = (LinearLayout) view.findViewById(R.id.layout_check_box);
            llPdf = (LinearLayout) view.findViewById(R.id.llPdf);
            ll_nav_history_buildwealth = (LinearLayout) view.findViewById(R.id.ll_nav_history_buildwealth);

            llPdf_product_notes = (LinearLayout) view.findViewById(R.id.llPdf_product_notes);

        }
    }

    /**
     * Replaces the row list and redraws every row; the selection lists are left as they are.
     */
    public void refresh(ArrayList<Scheme> getBuyLumpsumList) {
        this.buildWealthDetailsList = getBuyLumpsumList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final Scheme scheme = buildWealthDetailsList.get(position);
        holder.txt_scheme_name.setText(scheme.getSchemeName());
        holder.buildWealthEquity.setText(scheme.getSchemeType());

        // A missing NAV is formatted as 0 here but gives an empty label below. Otherwise the value
        // is rounded by df and regrouped, so 1234.5 becomes "1234.50", then BigDecimal 1234.50,
        // then "Rs. 1,234.5".
        double NAV = 0.0;
        if (scheme.getNAVValue() != null)
            NAV = scheme.getNAVValue();
        String toBe =df.format(NAV);

        String FUNDSIZES = scheme.getNAVValue() != null ? "Rs. " + numberFormat.format(new BigDecimal(toBe)) : "";

        holder.buildWealthFundSize.setText(FUNDSIZES);


        // checkbox selected state

        holder.checkbox_scheme.setOnCheckedChangeListener(null);
        // The listener was cleared just above, so setting the state from the model here cannot
        // fire a listener left over from the row this holder showed before.
        holder.checkbox_scheme.setChecked(scheme.isCheck());
        holder.checkbox_scheme.setSelected(scheme.isCheck());
        // The scheme is captured per bind, so a recycled holder opens the graph for the scheme it
        // shows now.
        holder.ll_nav_history_buildwealth.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, NavHistory_Graph.class);
            intent.putExtra("SCHEME_NAME", scheme.getSchemeName());
            intent.putExtra("SCHEME_CODE", scheme.getSchemeCode());
            mContext.startActivity(intent);

        });
        // one month return, or NA when missing
        if (!TextUtils.isEmpty(String.valueOf(scheme.getOneMonthReturn())) && String.valueOf(scheme.getOneMonthReturn()) != "null") {
            // Rounded by df, so 1.234 is shown as "1.23%".
            holder.OneMonthVal.setText(df.format(scheme.getOneMonthReturn()) + "%");
        } else {
            holder.OneMonthVal.setText("NA");
        }

        // one year return, or NA when missing
        if (!TextUtils.isEmpty(String.valueOf(scheme.getOneYearReturn())) && String.valueOf(scheme.getOneYearReturn()) != "null") {
            holder.oneYearVal.setText(df.format(scheme.getOneYearReturn()) + "%");
        } else {
            holder.oneYearVal.setText("NA");
        }

        // three year return, or - when missing or zero
        if (!TextUtils.isEmpty(String.valueOf(scheme.getThreeYearReturn())) && String.valueOf(scheme.getThreeYearReturn()) != "null" && !String.valueOf(scheme.getThreeYearReturn()).equalsIgnoreCase("0") &&
                !String.valueOf(scheme.getThreeYearReturn()).equalsIgnoreCase("0.0") && !String.valueOf(scheme.getThreeYearReturn()).equalsIgnoreCase("0.00") &&
                !String.valueOf(scheme.getThreeYearReturn()).equalsIgnoreCase("")) {
            // A zero return such as 0.0 turns into "0.0" and shows a dash, while 7.456 shows
            // "7.46%".
            holder.three_year_val.setText(df.format(scheme.getThreeYearReturn()) + "%");
        } else {
            holder.three_year_val.setText("-");
        }

        // five year return, or - when missing or zero
        if (!TextUtils.isEmpty(String.valueOf(scheme.getFiveYearReturn())) && String.valueOf(scheme.getFiveYearReturn()) != "null" && !String.valueOf(scheme.getFiveYearReturn()).equalsIgnoreCase("0") &&
                !String.valueOf(scheme.getFiveYearReturn()).equalsIgnoreCase("0.0") && !String.valueOf(scheme.getFiveYearReturn()).equalsIgnoreCase("0.00") &&
                !String.valueOf(scheme.getFiveYearReturn()).equalsIgnoreCase("")) {
            // Same rule as the three year return: zero shows a dash, and any other value shows two
            // decimals with "%".
            holder.fiveYearsVal.setText(df.format(scheme.getFiveYearReturn()) + "%");
        } else {
            holder.fiveYearsVal.setText("-");
        }


        // five year return, or - when missing or zero
        if (!TextUtils.isEmpty(String.valueOf(scheme.getFiveYearReturn())) && String.valueOf(scheme.getFiveYearReturn()) != "null" && !String.valueOf(scheme.getFiveYearReturn()).equalsIgnoreCase("0") &&
                !String.valueOf(scheme.getFiveYearReturn()).equalsIgnoreCase("0.0") && !String.valueOf(scheme.getFiveYearReturn()).equalsIgnoreCase("0.00") &&
                !String.valueOf(scheme.getFiveYearReturn()).equalsIgnoreCase("")) {
            holder.fiveYearsVal.setText(df.format(scheme.getFiveYearReturn()) + "%");
        } else {
            holder.fiveYearsVal.setText("-");
        }


        // on checkbox checked state changed
        holder.checkbox_scheme.setOnCheckedChangeListener((buttonView, isChecked) -> {

            // Unticking clears the flag on this scheme and on the entry at the same position in
            // CommonKeyUtility.SchmaList, so that list needs at least position + 1 entries. It
            // then removes the scheme from both selection lists.
            if (!isChecked) {
                holder.checkbox_scheme.setSelected(false);
                scheme.setCheck(false);
                CommonKeyUtility.SchmaList.get(position).setCheck(false);
                selectedSchemeList.remove(scheme);
                SchemeListManager.getSelectedSchemeList().remove(scheme);

                for (int i = 0; i < SchemeList.size(); i++) {
                    if (SchemeList.get(i).getISIN().equalsIgnoreCase(scheme.getISIN())) {
                        // Only the first ISIN match is removed; the break stops the loop before
                        // the shifted indexes matter.
                        SchemeList.remove(i);
                        break;
                    }
                }

            } else {
                // Ticking marks the scheme and appends it to selectedSchemeList.
                holder.checkbox_scheme.setSelected(true);
                scheme.setCheck(true);
                // The checked case adds only to selectedSchemeList.
                selectedSchemeList.add(scheme);
            }
        });


        // on container - >  checkbox selection

        holder.layout_check_box.setOnClickListener(v -> holder.checkbox_scheme.performClick());
        // Restores the checked state for any scheme in SchemeList, matched by ISIN. A scheme not
        // yet ticked here is ticked through the listener, which adds it to the selection once.
        for (int i = 0; i < SchemeList.size(); i++) {
            // Every SchemeList entry must have a non-null ISIN for this comparison to run.
            if (SchemeList.get(i).getISIN().equalsIgnoreCase(scheme.getISIN())) {
                holder.checkbox_scheme.setChecked(true);
                break;
            }
        }
        // on container - >  checkbox selection end

        holder.llPdf.setOnClickListener(v -> downloadForm(null, buildWealthDetailsList.get(position).getAMCCode(),
                null, null, true, 12));
        // The fact sheet link set above sends only the AMC code, with true for isFactSheet and 12
        // for FormType. Product notes are shown only when the flag equals "1", ignoring case; a
        // null, empty or other flag hides them. Visibility is set in every branch, so a reused row
        // does not keep the last row's state.
        if (buildWealthDetailsList.get(position).getProductNoteFlag() != null && !TextUtils.isEmpty(buildWealthDetailsList.get(position).getProductNoteFlag())) {
            if (buildWealthDetailsList.get(position).getProductNoteFlag().equalsIgnoreCase("1")) {
                holder.llPdf_product_notes.setVisibility(View.VISIBLE);
                holder.llPdf_product_notes.setOnClickListener(v -> downloadProductNotes.downloadProductNotes(buildWealthDetailsList.get(position).getSchemeCode()));
            } else holder.llPdf_product_notes.setVisibility(View.GONE);

        } else holder.llPdf_product_notes.setVisibility(View.GONE);
    }


    @Override
    public BuildWealthAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View v =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.build_wealth_list_row, parent, false);

        return new MyViewHolder(v);
    }
}
