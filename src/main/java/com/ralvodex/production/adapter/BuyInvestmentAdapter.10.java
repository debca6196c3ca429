package com.ralvodex.production.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomAutoCompleteWithOpenDropDown;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.SIPFREQUENCY;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SipSchemeDetails;
import com.ralvodex.production.model.SipSchemeDetailsList;
import com.rey.material.widget.Spinner;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyInvestmentAdapter extends RecyclerView.Adapter<BuyInvestmentAdapter.MyViewHolder>
        implements ApiCallback {

    /**
     * One field shared by the whole adapter, not one per row; each scheme plan holder that is
     * built overwrites it with its own label view.
     */
    public TextView mandate_type_label;
    private ProgressDialog progressDialog;


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // View type 2 is the scheme plan row; every other type uses the liquid plan row
        View view;
        if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.buy_investment_row, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.liquid_plan_row, parent, false);
        }
        return new MyViewHolder(view, viewType);
    }



    /**
     * Builds the parsed SIP data for one scheme from its details lists and writes it into the
     * scheme's SipParsedSchemeData, then returns the same scheme object. For example, two details
     * entries with frequencies MONTHLY and QUARTERLY give a frequency list of two one-key maps and
     * a details list of two SipSchemeDetails, both under the scheme code.
     */
    private Scheme parseSchemeAndUpdateMap(Scheme scheme) {

        //This method will convert scheme api response into custom model.


        Map<String, List<Map<String, List<String>>>> schemeDetailsMap = new HashMap<String, List<Map<String, List<String>>>>();
        Map<String, List<SipSchemeDetails>> schemeDetailsObjectMap = new HashMap<>();

        List<Map<String, List<String>>> tempList = new ArrayList<>();

        List<SipSchemeDetails> tempSchemeDetailsList = new ArrayList<>();


        // An empty details list still stores an entry for the scheme code, holding empty lists.
        for (SipSchemeDetailsList schemeDetailsList : scheme.getSipSchemeDetailsLists()) {

            // A fresh list and map per details entry keep the dates of one entry from leaking into
            // the next.
            List<String> schemeFrequencyList = new ArrayList<>();

            Map<String, List<String>> schemeFrequencyListMap = new HashMap<>();


            for (SIPFREQUENCY sipfrequency : schemeDetailsList.getSIPFREQUENCY()) {

                // When FIRSTORDERFLAG is null or empty, no dates are added for any frequency, so
                // the scheme still gets a map entry but with an empty date list.
                if(scheme.getXsipTransaction().getFIRSTORDERFLAG() != null && !TextUtils.isEmpty(scheme.getXsipTransaction().getFIRSTORDERFLAG())){

                    // Only an exact "Y" (any case) picks the first-order dates; every other
                    // non-empty value, such as "N", falls through to the dates without a first
                    // order.
                    if (scheme.getXsipTransaction().getFIRSTORDERFLAG().equalsIgnoreCase("Y")) {

                        schemeFrequencyList.addAll(sipfrequency.getFirstOrderSIPDATES());
                    } else {

                        schemeFrequencyList.addAll(sipfrequency.getWithoutFirstOrderSIPDates());
                    }

                }



            }

            // The key is the frequency of this details entry, yet the dates gathered above come
            // from every SIPFREQUENCY item in the list, so all of them end up merged under this
            // one key.
            schemeFrequencyListMap.put(schemeDetailsList.getSipSchemeDetails().getSIPFREQUENCY(), schemeFrequencyList);

            tempList.add(schemeFrequencyListMap);

            tempSchemeDetailsList.add(schemeDetailsList.getSipSchemeDetails());

        }

        // The scheme code is the only key, so the map always holds exactly one entry; the copy
        // means later changes to tempList do not reach the stored list.
        schemeDetailsMap.put(scheme.getSchemeCode(), new ArrayList<>(tempList));

        schemeDetailsObjectMap.put(scheme.getSchemeCode(), tempSchemeDetailsList);


        // This map and the frequency list below share the same inner maps, so a change to one
        // inner map shows in both.
        scheme.getSipParsedSchemeData().setSchemeDetailsMap(new HashMap<>(schemeDetailsMap));


        /*Frequency of each scheme*/
        scheme.getSipParsedSchemeData().setSchemeFrequencyByType(new ArrayList<>(tempList));

        // Unlike the two setters above, this one gets the map itself with no copy.
        scheme.getSipParsedSchemeData().setSchemeDetailsObjectMap(schemeDetailsObjectMap);

        return scheme;
    }

    /**
     * Public entry point that hands all arguments straight to showCreateMandateAction.
     */
    public void runShowCreateMandateAction(TextView label, Activity activity, TextView statusView,
            CustomRobotoRegularTextView amountView, View borderView, View spacerView) {
        showCreateMandateAction(label, activity, statusView, amountView, borderView, spacerView);
    }



    /**
     * Closes the shared progress dialog once a page finishes loading in the web view.
     */
    public class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {

            // The dialog may never have been created or may already be gone, so it is checked
            // before dismissing.
            if (null != progressDialog && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Leaves every URL to the default handling of WebViewClient.
            return super.shouldOverrideUrlLoading(view, url);
        }

    }

    /**
     * Holds the views of either row layout. Which fields are filled depends on the view type given
     * to the constructor; fields that belong to the other layout stay null.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout lyt_cancel_scheme;
        public LinearLayout layout_sip;
        public LinearLayout linear_layout_sip;
        public LinearLayout linear_layout_one_time;
        public CheckBox checkbox_sip_buy_investment;
        public CheckBox checkbox_sip_first_order;
        public CheckBox checkbox_sip_one_time;
        public CustomRobotoRegularTextView txt_cutoff_time;
        public CustomRobotoRegularTextView txt_scheme_name;
        public CustomRobotoRegularTextView txt_equity;
        public CustomRobotoRegularTextView txt_nav_value;
        public CustomRobotoRegularTextView txt_installment_date;
        public CustomRobotoRegularTextView txt_sip_month;
        public CustomRobotoRegularTextView sip_min_amount_hint;
        public CustomRobotoRegularTextView one_time_min_amount_hint;
        public EditText edt_sip_one_time_amount;

        public CustomAutoCompleteWithOpenDropDown edt_folio_number;

        public EditText edt_sip_amount;
        public Spinner spinner_sip_year;
        public Spinner spinner_sip_installment_date;
        public Spinner spinner_sip_mandate;
        public TextView btn_create_mandate;
        public TextView sip_cutoff;
        public TextView one_time_cutoff;
        public SipSchemeDetailsList sipSchemeDetails;
        public ArrayList<SIPFREQUENCY> sipfrequencies;
        public LinearLayout layout_mandate_list;
        public LinearLayout layout_mandate_details;
        /**
         * Starts at 0 and is not set within the holder itself.
         */
        public int pos = 0;

        private TextView txt_sip_not_exist;
        private ImageView share_btn, drop_down_arrow_sip, drop_down_arrow_one_time, error_sip, error_one_time;
        LinearLayout ll_purchase_not_exist;
        private LinearLayout ll_sip_ui, ll_purchase_ui, sip_no_mandate, sip_single_mandate, layout_mandate, sip_linear_layout, one_time_linear_layout;
        private TextView tv_equity_type, tv_name, tv_units_val, txt_check_sip_enable, txt_all_units, txt_amount_total, txt_date_sell,
                txt_per_day_limit, sip_mandate_hint, txt_purchase_not_exist;
        private EditText edt_amount;

        private AutoCompleteTextView edit_folio_number;

        LinearLayout llPdf_product_notes;
        private LinearLayout llPdf, llPdfLiquid, layout_amount_total, layout_unit_total, date_sell, layout_all_unit, layout_sip_enable, layout_view_detail;
        public LinearLayout layout_sell;
        private TextView txt_min_amount_one_time, txt_min_amount_sell, txt_mandate_bank, txt_mandate_id, txt_mandate_account, txt_mandate_amount, txt_mandate_date, txt_mandate_status, txt_view_details, txt_view_date, sip_amount, one_time_amount;
        private RelativeLayout sip_multiple_mandate;

        private View view_border;

        public MyViewHolder(View view, int viewType) {
            super(view);

            // Any type other than 2 matches the liquid plan layout chosen in onCreateViewHolder,
            // so the branch here must use the same test.
            if (viewType != 2) {

                tv_equity_type = view.findViewById(R.id.tv_equity_type);
                // The cast assumes share_btn is an ImageButton in the liquid plan layout.
                share_btn = (ImageButton) view.findViewById(R.id.share_btn);
                tv_name = view.findViewById(R.id.tv_name);
                tv_units_val = view.findViewById(R.id.tv_units_val);
                txt_check_sip_enable = view.findViewById(R.id.txt_check_sip_enable);
                txt_all_units = view.findViewById(R.id.txt_all_units);
                txt_amount_total = view.findViewById(R.id.txt_amount_total);
                txt_date_sell = view.findViewById(R.id.txt_date_sell);
                txt_per_day_limit = view.findViewById(R.id.txt_per_day_limit);

                edt_amount = view.findViewById(R.id.edt_amount);

                edit_folio_number = view.findViewById(R.id.edit_folio_number);
                edt_sip_amount = view.findViewById(R.id.edt_sip_amount);
                layout_sip_enable = view.findViewById(R.id.layout_sip_enable);

                layout_all_unit = view.findViewById(R.id.layout_all_unit);
                layout_amount_total = view.findViewById(R.id.layout_amount_total);
                layout_unit_total = view.findViewById(R.id.layout_unit_total);
                date_sell = view.findViewById(R.id.date_sell);
                layout_sell = view.findViewById(R.id.layout_sell);

                llPdfLiquid = view.findViewById(R.id.llPdfLiquid);

                txt_min_amount_one_time = view.findViewById(R.id.txt_min_amount_one_time);
                txt_min_amount_sell = view.findViewById(R.id.txt_min_amount_sell);
                lyt_cancel_scheme = view.findViewById(R.id.lyt_cancel_scheme);
                layout_view_detail = view.findViewById(R.id.layout_view_detail);

                llPdf_product_notes = view.findViewById(R.id.llPdf_product_notes);
            } else {

                share_btn = view.findViewById(R.id.share_btn);
                lyt_cancel_scheme = view.findViewById(R.id.lyt_cancel_scheme);
                sip_no_mandate = view.findViewById(R.id.sip_no_mandate);

                linear_layout_sip = view.findViewById(R.id.linear_layout_sip);
                linear_layout_one_time = view.findViewById(R.id.linear_layout_one_time);

                sip_multiple_mandate = view.findViewById(R.id.sip_multiple_mandate);
                sip_single_mandate = view.findViewById(R.id.sip_single_mandate);
                // This writes the adapter-level field, not a field of the holder.
                mandate_type_label = view.findViewById(R.id.mandate_type_label);

                layout_mandate = view.findViewById(R.id.layout_mandate);
                txt_mandate_bank = view.findViewById(R.id.txt_mandate_bank);
                txt_mandate_id = view.findViewById(R.id.txt_mandate_id);
                txt_mandate_account = view.findViewById(R.id.txt_mandate_account);
                txt_mandate_amount = view.findViewById(R.id.txt_mandate_amount);
                txt_mandate_date = view.findViewById(R.id.txt_mandate_date);
                txt_mandate_status = view.findViewById(R.id.txt_mandate_status);
                txt_view_details = view.findViewById(R.id.txt_view_details);
                txt_view_date = view.findViewById(R.id.txt_view_date);
                sip_amount = view.findViewById(R.id.sip_amount);
                one_time_amount = view.findViewById(R.id.one_time_amount);

                sip_mandate_hint = view.findViewById(R.id.sip_mandate_hint);
                layout_sip = view.findViewById(R.id.layout_sip);
                checkbox_sip_buy_investment = view.findViewById(R.id.checkbox_sip_buy_investment);
                checkbox_sip_first_order = view.findViewById(R.id.checkbox_sip_first_order);
                checkbox_sip_one_time = view.findViewById(R.id.checkbox_sip_one_time);
                txt_cutoff_time = view.findViewById(R.id.txt_cutoff_time);
                txt_scheme_name = view.findViewById(R.id.txt_scheme_name);
                txt_equity = view.findViewById(R.id.txt_equity);
                txt_nav_value = view.findViewById(R.id.txt_nav_value);
                txt_installment_date = view.findViewById(R.id.txt_installment_date);
                txt_sip_month = view.findViewById(R.id.txt_sip_month);
                sip_min_amount_hint = view.findViewById(R.id.sip_min_amount_hint);
                one_time_min_amount_hint = view.findViewById(R.id.one_time_min_amount_hint);
                // The cast assumes this view is a CustomRobotoRegularEditText in the scheme plan
                // layout.
                edt_sip_one_time_amount = (CustomRobotoRegularEditText) view.findViewById(R.id.edt_sip_one_time_amount);
                edt_folio_number = view.findViewById(R.id.edt_folio_number);
                // edt_sip_amount is looked up in both layouts, so it can be non-null for either
                // view type.
                edt_sip_amount = view.findViewById(R.id.edt_sip_amount);
                spinner_sip_year = view.findViewById(R.id.spinner_sip_year);
                spinner_sip_installment_date = view.findViewById(R.id.spinner_sip_installment_date);
                spinner_sip_mandate = view.findViewById(R.id.spinner_sip_mandate);
                btn_create_mandate = view.findViewById(R.id.btn_create_mandate);
                sip_cutoff = view.findViewById(R.id.sip_cutoff);
                one_time_cutoff = view.findViewById(R.id.one_time_cutoff);

                layout_mandate_list = view.findViewById(R.id.layout_mandate_list);
                llPdf = view.findViewById(R.id.llPdf);
                layout_mandate_details = view.findViewById(R.id.layout_mandate_details);
                sip_linear_layout = view.findViewById(R.id.sip_linear_layout);
                one_time_linear_layout = view.findViewById(R.id.one_time_linear_layout);

                view_border = view.findViewById(R.id.view_border);
                drop_down_arrow_sip = view.findViewById(R.id.drop_down_arrow_sip);
                drop_down_arrow_one_time = view.findViewById(R.id.drop_down_arrow_one_time);
                error_sip = view.findViewById(R.id.error_sip);
                error_one_time = view.findViewById(R.id.error_one_time);

                ll_sip_ui = view.findViewById(R.id.ll_sip_ui);
                ll_purchase_ui = view.findViewById(R.id.ll_purchase_ui);
                txt_purchase_not_exist = view.findViewById(R.id.txt_purchase_not_exist);
                ll_purchase_not_exist = view.findViewById(R.id.ll_purchase_not_exist);
                // llPdf_product_notes, share_btn and lyt_cancel_scheme are also set in both
                // branches and must exist in both layouts.
                llPdf_product_notes = view.findViewById(R.id.llPdf_product_notes);
            }
        }
    }
}
