/*
 * Binds a RecyclerView of schemes picked for purchase, one row layout per product category, and
 * writes what the user types or picks back into each FD_Scheme, so the list itself holds the order
 * being built. The category comes from the static SchemeListManager.getCategoryId(), which
 * getItemViewType and onBindViewHolder both read, so at any moment every row uses the same layout
 * and the same binder. Each binder fills labels and parses JSON strings held on the scheme into
 * spinner options, extra input fields and document slots. It then attaches listeners that update
 * the scheme, and per-holder watcher fields let the next bind detach the previous bind's watcher.
 * Removing a row goes through removeAt, the details link opens ProductDetailsActivity, and
 * document uploads go to the DocUploadListener. Two Volley helpers post a JSON body and open a
 * share chooser for a returned referral link.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.ProductDetailsActivity;
import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.DocUploadListener;
import com.ralvodex.production.model.ContentBasedLink.ContentBasedLinkrequest;
import com.ralvodex.production.model.FD_Scheme;
import com.ralvodex.production.model.FactSheetModel;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.SipSchemeDetailsList;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.rey.material.widget.Spinner;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The adapter keeps the caller's list reference rather than a copy. removeAt and every watcher and
 * spinner listener change that list and its schemes in place, so the caller reads the user's
 * entries straight from the objects it passed in.
 */
public class FDBuyInvestmentAdapter extends RecyclerView.Adapter<FDBuyInvestmentAdapter.MyViewHolder> {

    public static final String DATEPICKER_TAG = "datepicker";
    /**
     * The fully qualified class name, used as the log tag by call2's debug lines.
     */
    private final String TAG = getClass().getName();
    /**
     * A language code forwarded as a string extra to ProductDetailsActivity. The default of 1 is
     * always replaced by the constructor argument.
     */
    int language = 1;
    private List<FD_Scheme> schemeList;
    private Activity activity;
    private boolean flag;
    private FragmentManager fragmentManager;
    private DocUploadListener docUploadListener;
    String clientCode;
    /**
     * These category ids are compared with SchemeListManager.getCategoryId() and reused as
     * RecyclerView view types. Each one selects one row layout in onCreateViewHolder, one set of
     * holder lookups and one binder method.
     */
    private final int FD = 2;
    private final int P2P = 4;
    private final int CGB = 8;
    private final int BOND = 7;
    private final int NPS = 6;
    /**
     * Shared by both request helpers and MyWebViewClient. Each request builds a new dialog and
     * overwrites this reference, so a later dismiss reaches only the dialog created most recently.
     */
    private ProgressDialog progressDialog;
    private ArrayList<FactSheetModel> factSheetModelArrayList;
    private ContentBasedLinkrequest contentBasedLinkrequest;

    public FDBuyInvestmentAdapter(Activity activity, List<FD_Scheme> schemeList, boolean flag, FragmentManager fragmentManager, String clientCode, DocUploadListener docUploadListener, int language) {
        this.activity = activity;
        this.schemeList = schemeList;
        this.flag = flag;
        this.clientCode = clientCode;
        this.fragmentManager = fragmentManager;
        this.docUploadListener = docUploadListener;
        this.language = language;
    }

    /**
     * Returns the live list, not a snapshot. It reflects the amounts, spinner choices, parent
     * names and depository ids the row listeners have already written into each scheme.
     */
    public List<FD_Scheme> getSchemeDetailsList() {
        return schemeList;
    }

    /**
     * Replaces the list reference and rebinds every visible row. Each binder then resets its
     * holder's views, watchers and spinner selections from the new schemes.
     */
    public void refresh(List<FD_Scheme> schemeList) {
        this.schemeList = schemeList;
        notifyDataSetChanged();
    }

    /**
     * Captured row positions go stale after a removal, so the rows from the removed position
     * onward are rebound. Example: with four rows, removing position 1 rebinds from 1, and the row
     * formerly at 2 now captures 1 for its remove button and document clicks. Without the range
     * notification, that row would still remove or upload against index 2.
     */
    public void removeAt(int position) {
        schemeList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, schemeList.size());
    }

    @Override
    public FDBuyInvestmentAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        if (viewType == FD) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fd_buy_investment_row, parent, false);
        } else if (viewType == P2P) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.p2p_buy_investment_row, parent, false);
        } else if (viewType == NPS) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.nps_buy_investment_row, parent, false);
        } else if (viewType == BOND) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bond_buy_investment_row, parent, false);
        } else if (viewType == CGB) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cgb_buy_investment_row, parent, false);
        }

        return new MyViewHolder(v, viewType);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The binder is chosen from the same static category as getItemViewType rather than from
        // the holder, so the two agree only while the category stays the same between creating and
        // binding a row.
        final FD_Scheme scheme = schemeList.get(position);

        if (SchemeListManager.getCategoryId()== FD) {
            FD_Method(holder, position, scheme);
        } else if (SchemeListManager.getCategoryId() == P2P) {
            P2P_Method(holder, position, scheme);
        } else if (SchemeListManager.getCategoryId() == NPS) {
            NPS_Method(holder, position, scheme);
        } else if (SchemeListManager.getCategoryId() == BOND) {
            BOND_Method(holder, position, scheme);
        } else if (SchemeListManager.getCategoryId() == CGB) {
            CGB_Method(holder, position, scheme);
        }
    }

    /**
     * Binds a CGB row with its details link, ROI date, rating, name, amount limits, frequency and
     * tenure spinners, amount field and remove button. No extra fields or document slots are
     * handled for this category, and the ROI date is printed without the dash check the bond row
     * applies.
     */
    private void CGB_Method(MyViewHolder holder, int position, FD_Scheme scheme) {
        // The id sent is the current category id, not anything from the scheme, so every row in
        // the list passes the same productId to the details screen.
        holder.txt_detail_cgb.setOnClickListener(v -> getProductDetails(SchemeListManager.getCategoryId(),language));
        holder.tv_roi_date_cgb.setText(scheme.getROIDate());

        System.out.println( (scheme.getRatings().matches("^[0-9]*$")));
        // A rating made only of digits, or an empty one, uses the star bar. Anything else is shown
        // as text. Example: "4" gives four of five stars, while "4.5" or "A+" fail the digit-only
        // pattern and appear as plain text.
        if (!scheme.getRatings().matches("^[0-9]*$")){
            holder.tv_rating_text_cgb.setVisibility(View.VISIBLE);
            holder.tv_rating_cgb.setVisibility(View.GONE);
            holder.tv_rating_text_cgb.setText(scheme.getRatings());
        }else {
            holder.tv_rating_text_cgb.setVisibility(View.GONE);
            holder.tv_rating_cgb.setVisibility(View.VISIBLE);

            holder.tv_rating_cgb.setNumStars(5);
            // An empty rating passes the digit pattern but Float.parseFloat would throw on it, so
            // parsing is skipped and the bar is left as it is.
            if (scheme.getRatings() != null && !TextUtils.isEmpty(scheme.getRatings())) {
                holder.tv_rating_cgb.setRating(Float.parseFloat(scheme.getRatings()));
            }
            // Half-star steps. Because only digit strings reach setRating, the values shown here
            // are whole numbers such as 3 or 5.
            holder.tv_rating_cgb.setStepSize(0.5f);
        }

        holder.txt_scheme_name_cgb.setText(scheme.getSchemeBaseName());

        // Only a positive limit is printed. The pattern strips a trailing decimal point and its
        // zeros, so a value printing as 5000.0 becomes "Min amount Rs.5000", while 2500.5 keeps
        // its fraction. A null or zero limit clears the label, so a recycled row doesn't keep the
        // previous scheme's text.
        if (scheme.getOtherProductMINAmount() != null && scheme.getOtherProductMINAmount() > 0) {
            String minIssueAmount = String.valueOf(scheme.getOtherProductMINAmount()).replaceAll("\\.0*$", "");
            holder.txt_min_amount_cgb.setText("Min amount Rs." + minIssueAmount);
        } else {
            holder.txt_min_amount_cgb.setText("");
        }
        if (scheme.getOtherProductMAXAmount() != null && scheme.getOtherProductMAXAmount() > 0) {
            String maxIssueAmount = String.valueOf(scheme.getOtherProductMAXAmount()).replaceAll("\\.0*$", "");
            // This is the max-amount label, and it uses the "Max amount" prefix like the other
            // rows.
            holder.txt_max_amount_cgb.setText("Max amount Rs." + maxIssueAmount);
        } else {
            holder.txt_max_amount_cgb.setText("");
        }


        // The frequency list is a JSON array string of objects, each read through its
        // FrequencyName key. A null string or one starting with "[]" hides the whole frequency
        // row. A JSONException partway through keeps the names read before it.
        if (scheme.getSchemeFrequencyList() != null && !scheme.getSchemeFrequencyList().startsWith("[]")) {
            if (holder.ll_frequency_cgb.getVisibility() != View.VISIBLE) {
                holder.ll_frequency_cgb.setVisibility(View.VISIBLE);
            }

            ArrayList<String> frequency = new ArrayList<>();
            try {
                JSONArray frequencyJsonArray = new JSONArray(scheme.getSchemeFrequencyList());
                for (int j = 0; j < frequencyJsonArray.length(); j++) {
                    JSONObject mJsonObject = frequencyJsonArray.getJSONObject(j);
                    frequency.add(mJsonObject.getString("FrequencyName"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The listener is attached before setSelection. That way a programmatic selection also
            // reaches scheme.setFrequencyName, if the spinner reports it. setFrequencyAdapter
            // sets a new adapter holding this row's list on every bind.
            setOnFrequecySelectListener(scheme, holder, setFrequencyAdapter(holder, frequency, holder.spinner_sip_year_cgb), holder.spinner_sip_year_cgb);
            // With a stored name, the spinner moves to that name's position. Otherwise the first
            // option is written to the scheme as well as selected. Either way a scheme bound with
            // a non-empty list carries a frequency even if the user never opens the spinner.
            if (!frequency.isEmpty()) {
                if (scheme.getFrequencyName() != null) {
                    int index = frequency.indexOf(scheme.getFrequencyName());
                    holder.spinner_sip_year_cgb.setSelection(index);
                } else {
                    scheme.setFrequencyName(frequency.get(0));
                    holder.spinner_sip_year_cgb.setSelection(0);
                }
            }
            Utils.showLog("frequency", " -- > " + frequency);

        } else {
            holder.ll_frequency_cgb.setVisibility(View.GONE);
        }

        // The tenure handling mirrors frequency, reading each object's Tenure key. When the scheme
        // has no tenure yet, the first entry is stored and selected.
        if (scheme.getTenureDropdownList() != null && !scheme.getTenureDropdownList().startsWith("[]")) {
            if (holder.ll_tenure_cgb.getVisibility() != View.VISIBLE) {
                holder.ll_tenure_cgb.setVisibility(View.VISIBLE);
            }

            ArrayList<String> tenure = new ArrayList<>();
            try {
                JSONArray frequencyJsonArray = new JSONArray(scheme.getTenureDropdownList());
                for (int j = 0; j < frequencyJsonArray.length(); j++) {
                    JSONObject mJsonObject = frequencyJsonArray.getJSONObject(j);
                    tenure.add(mJsonObject.getString("Tenure"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            setOnTenureSelectListener(scheme, holder, setTenureAdapter(holder, tenure, holder.spinner_sip_tenure_cgb), holder.spinner_sip_tenure_cgb);
            if (!tenure.isEmpty()) {
                if (scheme.getTenureName() != null) {
                    int index = tenure.indexOf(scheme.getTenureName());
                    holder.spinner_sip_tenure_cgb.setSelection(index);
                } else {
                    scheme.setTenureName(tenure.get(0));
                    holder.spinner_sip_tenure_cgb.setSelection(0);
                }
            }
            Utils.showLog("tenure", " -- > " + tenure);

        } else {
            holder.ll_tenure_cgb.setVisibility(View.GONE);
        }


        // A programmatic setText fires every TextWatcher attached to the field. The non-null tag
        // makes them all skip. That includes the watcher from this holder's previous bind, which
        // is still attached here and is removed only further down. Without the tag, that old
        // watcher would copy this scheme's amount into the previously bound scheme.
        holder.edt_sip_one_time_amount_cgb.setTag("Program");
        holder.edt_sip_one_time_amount_cgb.setText(!TextUtils.isEmpty(scheme.getAmount()) ? scheme.getAmount() : "");

        // Clearing the tag turns the watchers back on, so from now on only the user's typing
        // reaches the scheme.
        holder.edt_sip_one_time_amount_cgb.setTag(null);

        // Returning false consumes no editor action, so the system's default handling for the
        // keyboard action still runs.
        holder.edt_sip_one_time_amount_cgb.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                return false;
            }
        });

        // The watcher from the previous bind is removed before a new one is added, so typing into
        // the field writes only into the scheme bound now.
        if (holder.amountWatcherCgb != null) {
            holder.edt_sip_one_time_amount_cgb.removeTextChangedListener(holder.amountWatcherCgb);
        }
        // This watcher captures the current holder and scheme. Input made only of spaces is stored
        // as "", while any other text is stored exactly as typed, without trimming.
        holder.amountWatcherCgb = new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (holder.edt_sip_one_time_amount_cgb.getTag() == null) {
                    if (holder.edt_sip_one_time_amount_cgb.getText().toString().trim().length() > 0) {
                        scheme.setAmount(holder.edt_sip_one_time_amount_cgb.getText().toString());
                    } else {
                        scheme.setAmount("");
                    }
                }
            }
        };
        holder.edt_sip_one_time_amount_cgb.addTextChangedListener(holder.amountWatcherCgb);

        // The position is captured at bind time. removeAt rebinds the later rows, so their
        // captured positions follow the shrinking list.
        showCancelDialog(position, holder.lyt_cancel_scheme_cgb);
    }

    /**
     * Binds a bond row. On top of the common fields it has two CDSL and two NSDL id inputs, each
     * with a length cap and a watcher writing into the scheme, and a radio group that decides
     * which pair is shown and flagged on the scheme.
     */
    private void BOND_Method(MyViewHolder holder, int position, FD_Scheme scheme) {
        // A null date, or one starting with "-", hides the whole ROI row instead of printing the
        // date.
        if (scheme.getROIDate() != null && !scheme.getROIDate().startsWith("-")) {
            holder.tv_roi_date_bond.setText(scheme.getROIDate());
        } else {
            holder.ll_roi_date_bond.setVisibility(View.GONE);
        }

        System.out.println((scheme.getRatings().matches("^[0-9]*$")));
        // This is the same digit-only test as the CGB row. Here tv_rating_bond is the text view
        // and tv_ratingb the star bar.
        if (!scheme.getRatings().matches("^[0-9]*$")) {
            holder.tv_rating_bond.setVisibility(View.VISIBLE);
            holder.tv_ratingb.setVisibility(View.GONE);
            holder.tv_rating_bond.setText(scheme.getRatings());
        } else {
            holder.tv_rating_bond.setVisibility(View.GONE);
            holder.tv_ratingb.setVisibility(View.VISIBLE);

            holder.tv_ratingb.setNumStars(5);
            if (scheme.getRatings() != null && !TextUtils.isEmpty(scheme.getRatings())) {
                holder.tv_ratingb.setRating(Float.parseFloat(scheme.getRatings()));
            }
            holder.tv_ratingb.setStepSize(0.5f);
        }

        holder.txt_scheme_name_bond.setText(scheme.getSchemeBaseName());

        if (scheme.getOtherProductMINAmount() != null && scheme.getOtherProductMINAmount() > 0) {
            String minIssueAmount = String.valueOf(scheme.getOtherProductMINAmount()).replaceAll("\\.0*$", "");
            holder.txt_min_amount_bond.setText("Min amount Rs." + minIssueAmount);
        } else {
            holder.txt_min_amount_bond.setText("");
        }
        if (scheme.getOtherProductMAXAmount() != null && scheme.getOtherProductMAXAmount() > 0) {
            String maxIssueAmount = String.valueOf(scheme.getOtherProductMAXAmount()).replaceAll("\\.0*$", "");
            holder.txt_max_amount_bond.setText("Max amount Rs." + maxIssueAmount);
        } else {
            holder.txt_max_amount_bond.setText("");
        }

        // Like the other rows, the details link sends the category id, not a scheme value.
        holder.txt_detail_bond.setOnClickListener(v -> getProductDetails(SchemeListManager.getCategoryId(),language));

        // The tag silences both the old and the new amount watcher during this programmatic fill,
        // as in the CGB row.
        holder.edt_sip_one_time_amount_bond.setTag("Program");
        holder.edt_sip_one_time_amount_bond.setText(!TextUtils.isEmpty(scheme.getAmount()) ? scheme.getAmount() : "");

        holder.edt_sip_one_time_amount_bond.setTag(null);

        holder.edt_sip_one_time_amount_bond.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                return false;
            }
        });

        // The previous bind's watcher captured an older scheme, so it is detached before this
        // bind's watcher is attached.
        if (holder.amountWatcherBond != null) {
            holder.edt_sip_one_time_amount_bond.removeTextChangedListener(holder.amountWatcherBond);
        }
        holder.amountWatcherBond = new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (holder.edt_sip_one_time_amount_bond.getTag() == null) {
                    if (holder.edt_sip_one_time_amount_bond.getText().toString().trim().length() > 0) {
                        scheme.setAmount(holder.edt_sip_one_time_amount_bond.getText().toString());
                    } else {
                        scheme.setAmount("");
                    }
                }
            }
        };
        holder.edt_sip_one_time_amount_bond.addTextChangedListener(holder.amountWatcherBond);

        // FieldName values are matched case-insensitively, and each match sets its flag to 1 and
        // shows its input. Names that don't match change nothing. An empty or missing list sets
        // all four flags to 0. The radio setup below overwrites these flags on every bind.
        if (scheme.getFieldList() != null && !scheme.getFieldList().startsWith("[]")) {
            try {
                JSONArray fieldJsonArray = new JSONArray(scheme.getFieldList());
                for (int j = 0; j < fieldJsonArray.length(); j++) {
                    JSONObject mJsonObject = fieldJsonArray.getJSONObject(j);
                    if (mJsonObject.has("FieldName")) {
                        if (mJsonObject.getString("FieldName").equalsIgnoreCase("CDSL Client ID")) {
                            scheme.setIsCDSLClientID(1);
                            holder.edt_cdsl_bond.setVisibility(View.VISIBLE);
                        }

                        if (mJsonObject.getString("FieldName").equalsIgnoreCase("CDSL-DP ID")) {
                            scheme.setIsCDSLDPID(1);
                            holder.edt_cdsl_dpid_bond.setVisibility(View.VISIBLE);
                        }

                        if (mJsonObject.getString("FieldName").equalsIgnoreCase("NSDL Client ID")) {
                            scheme.setIsNSDLClientID(1);
                            holder.edt_nsdl_bond.setVisibility(View.VISIBLE);
                        }

                        if (mJsonObject.getString("FieldName").equalsIgnoreCase("NSDL-DP ID")) {
                            scheme.setIsNSDLDPID(1);
                            holder.edt_nsdl_dpid_bond.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            scheme.setIsCDSLClientID(0);
            scheme.setIsCDSLDPID(0);
            scheme.setIsNSDLClientID(0);
            scheme.setIsNSDLDPID(0);
        }


        // The empty-string tag is non-null, so it silences the CDSL watchers while the stored id
        // is written into the field. A null id is first turned into "" so that setText and the
        // isEmpty checks below get a real string.
        holder.edt_cdsl_bond.setTag("");
        if (scheme.getCdslClientId() == null) {
            scheme.setCdslClientId("");
        }
        holder.edt_cdsl_bond.setText(scheme.getCdslClientId());
        holder.edt_cdsl_bond.setTag(null);

        // The CDSL client id is capped at 8 characters, the NSDL client id at 6, and both DP ids
        // at 8. setFilters replaces the field's filter array, so rebinding doesn't stack caps.
        holder.edt_cdsl_bond.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        if (holder.cdslWatcherBond != null) {
            holder.edt_cdsl_bond.removeTextChangedListener(holder.cdslWatcherBond);
        }
        holder.cdslWatcherBond = new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (holder.edt_cdsl_bond.getTag() == null) {
                    if (holder.edt_cdsl_bond.getText().toString().trim().length() > 0) {
                        scheme.setCdslClientId(holder.edt_cdsl_bond.getText().toString());
                    } else {
                        scheme.setCdslClientId("");
                    }
                }
            }
        };
        holder.edt_cdsl_bond.addTextChangedListener(holder.cdslWatcherBond);


        // The CDSL DP id follows the same steps: normalize null to "", fill it with the tag set,
        // cap it at 8, and swap the watcher.
        holder.edt_cdsl_dpid_bond.setTag("");
        if (scheme.getCdslDPId() == null) {
            scheme.setCdslDPId("");
        }
        holder.edt_cdsl_dpid_bond.setText(scheme.getCdslDPId());
        holder.edt_cdsl_dpid_bond.setTag(null);

        holder.edt_cdsl_dpid_bond.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        if (holder.cdslDpidWatcherBond != null) {
            holder.edt_cdsl_dpid_bond.removeTextChangedListener(holder.cdslDpidWatcherBond);
        }
        holder.cdslDpidWatcherBond = new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (holder.edt_cdsl_dpid_bond.getTag() == null) {
                    if (holder.edt_cdsl_dpid_bond.getText().toString().trim().length() > 0) {
                        scheme.setCdslDPId(holder.edt_cdsl_dpid_bond.getText().toString());
                    } else {
                        scheme.setCdslDPId("");
                    }
                }
            }
        };
        holder.edt_cdsl_dpid_bond.addTextChangedListener(holder.cdslDpidWatcherBond);


        // The NSDL client id follows the same steps with a 6-character cap.
        holder.edt_nsdl_bond.setTag("");
        if (scheme.getNsdllClientId() == null) {
            scheme.setNsdllClientId("");
        }
        holder.edt_nsdl_bond.setText(scheme.getNsdllClientId());
        holder.edt_nsdl_bond.setTag(null);

        holder.edt_nsdl_bond.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        if (holder.nsdlWatcherBond != null) {
            holder.edt_nsdl_bond.removeTextChangedListener(holder.nsdlWatcherBond);
        }
        holder.nsdlWatcherBond = new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (holder.edt_nsdl_bond.getTag() == null) {
                    if (holder.edt_nsdl_bond.getText().toString().trim().length() > 0) {
                        scheme.setNsdllClientId(holder.edt_nsdl_bond.getText().toString());
                    } else {
                        scheme.setNsdllClientId("");
                    }
                }
            }
        };
        holder.edt_nsdl_bond.addTextChangedListener(holder.nsdlWatcherBond);

        holder.edt_nsdl_bond.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                return false;
            }
        });


        // The NSDL DP id follows the same steps with an 8-character cap.
        holder.edt_nsdl_dpid_bond.setTag("");
        if (scheme.getNsdlDPId() == null) {
            scheme.setNsdlDPId("");
        }
        holder.edt_nsdl_dpid_bond.setText(scheme.getNsdlDPId());
        holder.edt_nsdl_dpid_bond.setTag(null);

        holder.edt_nsdl_dpid_bond.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        if (holder.nsdlDpidWatcherBond != null) {
            holder.edt_nsdl_dpid_bond.removeTextChangedListener(holder.nsdlDpidWatcherBond);
        }
        holder.nsdlDpidWatcherBond = new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (holder.edt_nsdl_dpid_bond.getTag() == null) {
                    if (holder.edt_nsdl_dpid_bond.getText().toString().trim().length() > 0) {
                        scheme.setNsdlDPId(holder.edt_nsdl_dpid_bond.getText().toString());
                    } else {
                        scheme.setNsdlDPId("");
                    }
                }
            }
        };
        holder.edt_nsdl_dpid_bond.addTextChangedListener(holder.nsdlDpidWatcherBond);

        holder.edt_nsdl_dpid_bond.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                return false;
            }
        });

        // Neither getter can return null here, because each id was turned into "" above when it
        // was null.
        if (scheme.getCdslClientId().isEmpty() || scheme.getCdslDPId().isEmpty()) {
            scheme.setIsCDSLClientID(0);
            scheme.setIsCDSLDPID(0);
        }
        // The RadioGroup is checked on the NSDL option with the previous bind's listener detached,
        // and the fields below are forced to the NSDL layout. The flags are set to match.
        holder.radio_content_yes.setSelected(true);
        // RadioGroup.check fires the change listener when one is set. Clearing it first stops this
        // default check from running the previous bind's listener, which would wipe the previous
        // scheme's CDSL ids.
        holder.radio_content.setOnCheckedChangeListener(null);
        holder.radio_content.check(R.id.radio_content_yes);
        scheme.setIsCDSLClientID(0);
        scheme.setIsCDSLDPID(0);
        scheme.setIsNSDLClientID(1);
        scheme.setIsNSDLDPID(1);

        holder.edt_cdsl_bond.setVisibility(View.GONE);
        holder.edt_cdsl_dpid_bond.setVisibility(View.GONE);

        holder.ll_nsdl.setVisibility(View.VISIBLE);
        holder.edt_nsdl_dpid_bond.setVisibility(View.VISIBLE);
        holder.nsdl_view.setVisibility(View.VISIBLE);

        // Choosing the yes option clears and hides the CDSL pair and flags NSDL. Choosing no does
        // the reverse. The setText("") calls also pass through the field watchers, which store ""
        // as well, so only the chosen depository's ids stay on the scheme.
        holder.radio_content.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_content_yes) {
                    holder.edt_cdsl_bond.setText("");
                    scheme.setCdslClientId("");
                    holder.edt_cdsl_dpid_bond.setText("");
                    scheme.setCdslDPId("");

                    holder.edt_cdsl_bond.setVisibility(View.GONE);
                    holder.edt_cdsl_dpid_bond.setVisibility(View.GONE);

                    holder.ll_nsdl.setVisibility(View.VISIBLE);
                    holder.edt_nsdl_dpid_bond.setVisibility(View.VISIBLE);
                    holder.nsdl_view.setVisibility(View.VISIBLE);


                    scheme.setIsCDSLClientID(0);
                    scheme.setIsCDSLDPID(0);
                    scheme.setIsNSDLClientID(1);
                    scheme.setIsNSDLDPID(1);

                } else if (checkedId == R.id.radio_content_no) {

                    holder.edt_nsdl_bond.setText("");
                    scheme.setNsdllClientId("");
                    holder.edt_nsdl_dpid_bond.setText("");
                    scheme.setNsdlDPId("");

                    holder.ll_nsdl.setVisibility(View.GONE);
                    holder.edt_nsdl_dpid_bond.setVisibility(View.GONE);
                    holder.nsdl_view.setVisibility(View.GONE);

                    holder.edt_cdsl_bond.setVisibility(View.VISIBLE);
                    holder.edt_cdsl_dpid_bond.setVisibility(View.VISIBLE);

                    scheme.setIsCDSLClientID(1);
                    scheme.setIsCDSLDPID(1);
                    scheme.setIsNSDLClientID(0);
                    scheme.setIsNSDLDPID(0);


                }
            }
        });

        // Frequency parsing and default selection work as in the CGB row, on
        // spinner_sip_year_bond.
        if (scheme.getSchemeFrequencyList() != null && !scheme.getSchemeFrequencyList().startsWith("[]")) {
            if (holder.ll_frequency_bond.getVisibility() != View.VISIBLE) {
                holder.ll_frequency_bond.setVisibility(View.VISIBLE);
            }

            ArrayList<String> frequency = new ArrayList<>();
            try {
                JSONArray frequencyJsonArray = new JSONArray(scheme.getSchemeFrequencyList());
                for (int j = 0; j < frequencyJsonArray.length(); j++) {
                    JSONObject mJsonObject = frequencyJsonArray.getJSONObject(j);
                    frequency.add(mJsonObject.getString("FrequencyName"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            setOnFrequecySelectListener(scheme, holder, setFrequencyAdapter(holder, frequency, holder.spinner_sip_year_bond), holder.spinner_sip_year_bond);
            if (!frequency.isEmpty()) {
                if (scheme.getFrequencyName() != null) {
                    int index = frequency.indexOf(scheme.getFrequencyName());
                    holder.spinner_sip_year_bond.setSelection(index);
                } else {
                    scheme.setFrequencyName(frequency.get(0));
                    holder.spinner_sip_year_bond.setSelection(0);
                }
            }
            Utils.showLog("frequency", " -- > " + frequency);

        } else {
            holder.ll_frequency_bond.setVisibility(View.GONE);
        }

        // Tenure parsing and default selection work as in the CGB row, on spinner_tenure_bond.
        if (scheme.getTenureDropdownList() != null && !scheme.getTenureDropdownList().startsWith("[]")) {
            if (holder.ll_tenure_bond.getVisibility() != View.VISIBLE) {
                holder.ll_tenure_bond.setVisibility(View.VISIBLE);
            }

            ArrayList<String> tenure = new ArrayList<>();
            try {
                JSONArray frequencyJsonArray = new JSONArray(scheme.getTenureDropdownList());
                for (int j = 0; j < frequencyJsonArray.length(); j++) {
                    JSONObject mJsonObject = frequencyJsonArray.getJSONObject(j);
                    tenure.add(mJsonObject.getString("Tenure"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            setOnTenureSelectListener(scheme, holder, setTenureAdapter(holder, tenure, holder.spinner_tenure_bond), holder.spinner_tenure_bond);
            if (!tenure.isEmpty()) {
                if (scheme.getTenureName() != null) {
                    int index = tenure.indexOf(scheme.getTenureName());
                    holder.spinner_tenure_bond.setSelection(index);
                } else {
                    scheme.setTenureName(tenure.get(0));
                    holder.spinner_tenure_bond.setSelection(0);
                }
            }
            Utils.showLog("tenure", " -- > " + tenure);

        } else {
            holder.ll_tenure_bond.setVisibility(View.GONE);
        }

        // The remove button captures this bind's position, which removeAt refreshes for later
        // rows.
        showCancelDialog(position, holder.lyt_cancel_scheme_bond);
    }

    /**
     * Binds a P2P row with its name, limits, frequency and tenure spinners, amount, optional
     * father and mother name inputs, and three document slots whose icons reflect the scheme's
     * upload state.
     */
    private void P2P_Method(MyViewHolder holder, int position, FD_Scheme scheme) {
        holder.txt_scheme_name_p2p.setText(scheme.getSchemeBaseName());

        // The details link sends the current category id and language.
        holder.txt_detail_p2p.setOnClickListener(v ->  getProductDetails(SchemeListManager.getCategoryId(),language ));

        if (scheme.getOtherProductMINAmount() != null && scheme.getOtherProductMINAmount() > 0) {
            String minIssueAmount = String.valueOf(scheme.getOtherProductMINAmount()).replaceAll("\\.0*$", "");
            holder.txt_min_amount_p2p.setText("Min Amount Rs." + minIssueAmount);
        } else {
            holder.txt_min_amount_p2p.setText("");
        }
        if (scheme.getOtherProductMAXAmount() != null && scheme.getOtherProductMAXAmount() > 0) {
            String maxIssueAmount = String.valueOf(scheme.getOtherProductMAXAmount()).replaceAll("\\.0*$", "");
            holder.txt_max_amount_p2p.setText("Max amount Rs." + maxIssueAmount);
        } else {
            holder.txt_max_amount_p2p.setText("");
        }

        // Frequency is read from FrequencyName entries. The first option becomes the scheme's
        // value when none is stored.
        if (scheme.getSchemeFrequencyList() != null && !scheme.getSchemeFrequencyList().startsWith("[]")) {
            if (holder.ll_frequency_p2p.getVisibility() != View.VISIBLE) {
                holder.ll_frequency_p2p.setVisibility(View.VISIBLE);
            }

            ArrayList<String> frequency = new ArrayList<>();
            try {
                JSONArray frequencyJsonArray = new JSONArray(scheme.getSchemeFrequencyList());
                for (int j = 0; j < frequencyJsonArray.length(); j++) {
                    JSONObject mJsonObject = frequencyJsonArray.getJSONObject(j);
                    frequency.add(mJsonObject.getString("FrequencyName"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            setOnFrequecySelectListener(scheme, holder, setFrequencyAdapter(holder, frequency, holder.spinner_sip_year_p2p), holder.spinner_sip_year_p2p);
            if (!frequency.isEmpty()) {
                if (scheme.getFrequencyName() != null) {
                    int index = frequency.indexOf(scheme.getFrequencyName());
                    holder.spinner_sip_year_p2p.setSelection(index);
                } else {
                    scheme.setFrequencyName(frequency.get(0));
                    holder.spinner_sip_year_p2p.setSelection(0);
                }
            }
            Utils.showLog("frequency", " -- > " + frequency);

        } else {
            holder.ll_frequency_p2p.setVisibility(View.GONE);
        }

        // Tenure is read from Tenure entries. The first option becomes the scheme's value when
        // none is stored.
        if (scheme.getTenureDropdownList() != null && !scheme.getTenureDropdownList().startsWith("[]")) {
            if (holder.ll_tenure_p2p.getVisibility() != View.VISIBLE) {
                holder.ll_tenure_p2p.setVisibility(View.VISIBLE);
            }

            ArrayList<String> tenure = new ArrayList<>();
            try {
                JSONArray frequencyJsonArray = new JSONArray(scheme.getTenureDropdownList());
                for (int j = 0; j < frequencyJsonArray.length(); j++) {
                    JSONObject mJsonObject = frequencyJsonArray.getJSONObject(j);
                    tenure.add(mJsonObject.getString("Tenure"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            setOnTenureSelectListener(scheme, holder, setTenureAdapter(holder, tenure, holder.spinner_sip_tenure_p2p), holder.spinner_sip_tenure_p2p);
            if (!tenure.isEmpty()) {
                if (scheme.getTenureName() != null) {
                    int index = tenure.indexOf(scheme.getTenureName());
                    holder.spinner_sip_tenure_p2p.setSelection(index);
                } else {
                    scheme.setTenureName(tenure.get(0));
                    holder.spinner_sip_tenure_p2p.setSelection(0);
                }
            }
            Utils.showLog("tenure", " -- > " + tenure);

        } else {
            holder.ll_tenure_p2p.setVisibility(View.GONE);
        }


        // The tag keeps the watchers from writing back during this programmatic fill of the
        // amount.
        holder.edt_sip_one_time_amount_p2p.setTag("Program");
        holder.edt_sip_one_time_amount_p2p.setText(!TextUtils.isEmpty(scheme.getAmount()) ? scheme.getAmount() : "");

        holder.edt_sip_one_time_amount_p2p.setTag(null);

        holder.edt_sip_one_time_amount_p2p.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                return false;
            }
        });

        // The old amount watcher is removed so the new one is the only one writing into a scheme.
        if (holder.amountWatcherP2p != null) {
            holder.edt_sip_one_time_amount_p2p.removeTextChangedListener(holder.amountWatcherP2p);
        }
        holder.amountWatcherP2p = new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (holder.edt_sip_one_time_amount_p2p.getTag() == null) {
                    if (holder.edt_sip_one_time_amount_p2p.getText().toString().trim().length() > 0) {
                        scheme.setAmount((holder.edt_sip_one_time_amount_p2p.getText().toString()));
                    } else {
                        scheme.setAmount("");
                    }
                }
            }
        };
        holder.edt_sip_one_time_amount_p2p.addTextChangedListener(holder.amountWatcherP2p);

        // "Fathers Name" and "Mothers Name", matched without regard to case, show the input and
        // set its flag to 1. The empty-list branch resets both flags but leaves the inputs'
        // visibility as the holder had it.
        if (scheme.getFieldList() != null && !scheme.getFieldList().startsWith("[]")) {
            try {
                JSONArray fieldJsonArray = new JSONArray(scheme.getFieldList());
                for (int j = 0; j < fieldJsonArray.length(); j++) {
                    JSONObject mJsonObject = fieldJsonArray.getJSONObject(j);
                    if (mJsonObject.has("FieldName")) {
                        if (mJsonObject.getString("FieldName").equalsIgnoreCase("Fathers Name")) {
                            scheme.isSetFatherName(1);
                            holder.edt_father_name_p2p.setVisibility(View.VISIBLE);
                        }

                        if (mJsonObject.getString("FieldName").equalsIgnoreCase("Mothers Name")) {
                            scheme.isSetMotherName(1);
                            holder.edt_mother_name_p2p.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            scheme.isSetFatherName(0);
            scheme.isSetMotherName(0);
        }

        // After the loop, an input that is still hidden forces its flag to 0, so a flag of 1 left
        // from an earlier bind doesn't survive on a field the user can't see.
        if (holder.edt_father_name_p2p.getVisibility() != View.VISIBLE) {
            scheme.isSetFatherName(0);
        }
        if (holder.edt_mother_name_p2p.getVisibility() != View.VISIBLE) {
            scheme.isSetMotherName(0);
        }
        // The non-null tag silences the watchers while the stored father's name is written into
        // the field. A null name is stored back as "" first.
        holder.edt_father_name_p2p.setTag("");
        if (scheme.getFatherName() == null) {
            scheme.setFatherName("");
        }
        holder.edt_father_name_p2p.setText(scheme.getFatherName());
        holder.edt_father_name_p2p.setTag(null);

        // Stores the father's name as typed, or "" when the field is blank or only spaces.
        holder.edt_father_name_p2p.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (holder.edt_father_name_p2p.getTag() == null) {
                    if (holder.edt_father_name_p2p.getText().toString().trim().length() > 0) {
                        scheme.setFatherName(holder.edt_father_name_p2p.getText().toString());
                    } else {
                        scheme.setFatherName("");
                    }
                }
            }
        });
        // The mother's name is filled the same way: null becomes "", and the tag is set during
        // setText.
        holder.edt_mother_name_p2p.setTag("");
        if (scheme.getMotherName() == null) {
            scheme.setMotherName("");
        }
        holder.edt_mother_name_p2p.setText(scheme.getMotherName());
        holder.edt_mother_name_p2p.setTag(null);

        holder.edt_mother_name_p2p.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (holder.edt_mother_name_p2p.getTag() == null) {
                    if (holder.edt_mother_name_p2p.getText().toString().trim().length() > 0) {
                        scheme.setMotherName(holder.edt_mother_name_p2p.getText().toString());
                    } else {
                        scheme.setMotherName("");
                    }
                }
            }
        });


        // For P2P, document id 5 is the identity slot, 3 the address slot and 4 the cheque slot.
        // The FD row uses 2 for identity. Each match stores the document name that the slot's
        // upload callback later passes on. As in the FD row, the empty case resets the flags and
        // hides the slots.
        if (scheme.getDocumentList() != null && !scheme.getDocumentList().startsWith("[]")) {
            try {
                JSONArray documentJsonArray = new JSONArray(scheme.getDocumentList());
                for (int j = 0; j < documentJsonArray.length(); j++) {
                    JSONObject mJsonObject = documentJsonArray.getJSONObject(j);
                    if (mJsonObject.has("DocumentId")) {
                        // getInt throws when DocumentId isn't numeric. The catch then ends the
                        // loop, and slots matched before that entry stay shown and flagged.
                        int documentId = mJsonObject.getInt("DocumentId");
                        if (documentId == 5) {
                            scheme.isSetIdentityProof(1);
                            scheme.setPANDocName(mJsonObject.getString("DocumentName"));
                            holder.layout_identity_proof_p2p.setVisibility(View.VISIBLE);
                        }
                        if (documentId == 3) {
                            scheme.setDocAadhaarame(mJsonObject.getString("DocumentName"));
                            scheme.isSetAddressProof(1);
                            holder.layout_address_proof_p2p.setVisibility(View.VISIBLE);
                        }
                        if (documentId == 4) {
                            scheme.setDocChequeName(mJsonObject.getString("DocumentName"));
                            scheme.isSetchequeProof(1);
                            holder.layout_cheque_proof_p2p.setVisibility(View.VISIBLE);
                        }
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            scheme.isSetIdentityProof(0);
            scheme.isSetAddressProof(0);
            scheme.isSetchequeProof(0);

            holder.layout_identity_proof_p2p.setVisibility(View.GONE);
            holder.layout_address_proof_p2p.setVisibility(View.GONE);
            holder.layout_cheque_proof_p2p.setVisibility(View.GONE);
        }

        // A slot that is still hidden after parsing forces its proof flag to 0, matching what the
        // user can upload.
        if (holder.layout_identity_proof_p2p.getVisibility() != View.VISIBLE) {
            scheme.isSetIdentityProof(0);
        }
        if (holder.layout_address_proof_p2p.getVisibility() != View.VISIBLE) {
            scheme.isSetAddressProof(0);
        }
        if (holder.layout_cheque_proof_p2p.getVisibility() != View.VISIBLE) {
            scheme.isSetchequeProof(0);
        }

        // An upload state of 2 selects the kyc_correct icon. Any other value shows kyc_incorrect.
        if (scheme.getUploadIdentityProof() == 2) {
            holder.img_identity_proof_p2p.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.kyc_correct));
        } else {
            holder.img_identity_proof_p2p.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.kyc_incorrect));
        }
        if (scheme.getUploadAddressProof() == 2) {
            holder.img_address_proof_p2p.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.kyc_correct));
        } else {
            holder.img_address_proof_p2p.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.kyc_incorrect));
        }
        if (scheme.getUploadchequeProof() == 2) {
            holder.img_cheque_proof_p2p.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.kyc_correct));
        } else {
            holder.img_cheque_proof_p2p.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.kyc_incorrect));
        }

        // Each click hands the listener the slot's stored document name, the scheme, the icon to
        // update, the bound position and the whole list. changeStatusImage takes that same list
        // and position to rebind one row.
        holder.layout_identity_proof_p2p.setOnClickListener(v -> docUploadListener.onDocUpload(scheme.getPANDocName(), scheme, holder.img_identity_proof_p2p, position, schemeList));
        holder.layout_address_proof_p2p.setOnClickListener(v -> docUploadListener.onDocUpload(scheme.getDocAadhaarame(), scheme, holder.img_address_proof_p2p, position, schemeList));
        holder.layout_cheque_proof_p2p.setOnClickListener(v -> docUploadListener.onDocUpload(scheme.getDocChequeName(), scheme, holder.img_cheque_proof_p2p, position, schemeList));

        // The remove button captures this bind's position, which removeAt refreshes for later
        // rows.
        showCancelDialog(position, holder.lyt_cancel_scheme_p2p);
    }

    /**
     * Binds an FD row, the fullest layout: ROI date, rating, limits, both spinners, amount,
     * optional parent-name inputs and three document slots.
     */
    private void FD_Method(MyViewHolder holder, int position, FD_Scheme scheme) {

        // The details link sends the current category id and language as string extras.
        holder.txt_detail.setOnClickListener(v -> getProductDetails(SchemeListManager.getCategoryId(),language));
        holder.tv_roi_date.setText(scheme.getROIDate());

        System.out.println((scheme.getRatings().matches("^[0-9]*$")));
        // A digit-only or empty rating uses the star bar. Other text, such as "4.5", is shown in
        // tv_rating_text.
        if (!scheme.getRatings().matches("^[0-9]*$")){
            holder.tv_rating_text.setVisibility(View.VISIBLE);
            holder.tv_rating.setVisibility(View.GONE);
            holder.tv_rating_text.setText(scheme.getRatings());
        }else {
            holder.tv_rating_text.setVisibility(View.GONE);
            holder.tv_rating.setVisibility(View.VISIBLE);
            holder.tv_rating.setNumStars(5);
            if (scheme.getRatings() != null && !TextUtils.isEmpty(scheme.getRatings())) {
                holder.tv_rating.setRating(Float.parseFloat(scheme.getRatings()));
            }
            holder.tv_rating.setStepSize(0.5f);
        }

        holder.txt_scheme_name.setText(scheme.getSchemeBaseName());

        // A positive limit is printed with any trailing ".0" removed. A null or zero limit clears
        // the label.
        if (scheme.getOtherProductMINAmount() != null && scheme.getOtherProductMINAmount() > 0) {
            String minIssueAmount = String.valueOf(scheme.getOtherProductMINAmount()).replaceAll("\\.0*$", "");
            holder.txt_min_amount_fd.setText("Min amount Rs." + minIssueAmount);
        } else {
            holder.txt_min_amount_fd.setText("");
        }
        if (scheme.getOtherProductMAXAmount() != null && scheme.getOtherProductMAXAmount() > 0) {
            String maxIssueAmount = String.valueOf(scheme.getOtherProductMAXAmount()).replaceAll("\\.0*$", "");
            holder.txt_max_amount_fd.setText("Max amount Rs." + maxIssueAmount);
        } else {
            holder.txt_max_amount_fd.setText("");
        }


        // Frequency names come from the FrequencyName key. A scheme without one gets the first
        // name stored and selected.
        if (scheme.getSchemeFrequencyList() != null && !scheme.getSchemeFrequencyList().startsWith("[]")) {
            if (holder.ll_frequency.getVisibility() != View.VISIBLE) {
                holder.ll_frequency.setVisibility(View.VISIBLE);
            }

            ArrayList<String> frequency = new ArrayList<>();
            try {
                JSONArray frequencyJsonArray = new JSONArray(scheme.getSchemeFrequencyList());
                for (int j = 0; j < frequencyJsonArray.length(); j++) {
                    JSONObject mJsonObject = frequencyJsonArray.getJSONObject(j);
                    frequency.add(mJsonObject.getString("FrequencyName"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            setOnFrequecySelectListener(scheme, holder, setFrequencyAdapter(holder, frequency, holder.spinner_sip_year), holder.spinner_sip_year);
            if (!frequency.isEmpty()) {
                if (scheme.getFrequencyName() != null) {
                    int index = frequency.indexOf(scheme.getFrequencyName());
                    holder.spinner_sip_year.setSelection(index);
                } else {
                    scheme.setFrequencyName(frequency.get(0));
                    holder.spinner_sip_year.setSelection(0);
                }
            }
            Utils.showLog("frequency", " -- > " + frequency);

        } else {
            holder.ll_frequency.setVisibility(View.GONE);
        }

        // Tenure names come from the Tenure key. When the scheme already has a tenure, it is
        // reselected through a posted task.
        if (scheme.getTenureDropdownList() != null && !scheme.getTenureDropdownList().startsWith("[]")) {
            if (holder.ll_tenure.getVisibility() != View.VISIBLE) {
                holder.ll_tenure.setVisibility(View.VISIBLE);
            }

            ArrayList<String> tenure = new ArrayList<>();
            try {
                JSONArray frequencyJsonArray = new JSONArray(scheme.getTenureDropdownList());
                for (int j = 0; j < frequencyJsonArray.length(); j++) {
                    JSONObject mJsonObject = frequencyJsonArray.getJSONObject(j);
                    tenure.add(mJsonObject.getString("Tenure"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            setOnTenureSelectListener(scheme, holder, setTenureAdapter(holder, tenure, holder.spinner_sip_tenure), holder.spinner_sip_tenure);
            if (!tenure.isEmpty()) {
                if (scheme.getTenureName() != null) {

                    // The selection runs in a task posted to the spinner, so it executes after
                    // this bind returns rather than during it. It looks up the scheme's tenure
                    // name at the moment it runs.
                    holder.spinner_sip_tenure.post(new Runnable() {
                        @Override
                        public void run() {
                            holder.spinner_sip_tenure.setSelection(tenure.indexOf(scheme.getTenureName()));
                        }
                    });
                } else {
                    scheme.setTenureName(tenure.get(0));
                    holder.spinner_sip_tenure.setSelection(0);
                }
            }
            Utils.showLog("tenure", " -- > " + tenure);

        } else {
            holder.ll_tenure.setVisibility(View.GONE);
        }


        // The tag silences the amount watchers during this programmatic fill.
        holder.edt_sip_one_time_amount.setTag("Program");
        holder.edt_sip_one_time_amount.setText(!TextUtils.isEmpty(scheme.getAmount()) ? scheme.getAmount() : "");

        holder.edt_sip_one_time_amount.setTag(null);

        holder.edt_sip_one_time_amount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                return false;
            }
        });

        // The previous bind's amount watcher captured an older scheme, so it is detached first.
        if (holder.amountWatcherFd != null) {
            holder.edt_sip_one_time_amount.removeTextChangedListener(holder.amountWatcherFd);
        }
        holder.amountWatcherFd = new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (holder.edt_sip_one_time_amount.getTag() == null) {
                    if (holder.edt_sip_one_time_amount.getText().toString().trim().length() > 0) {
                        scheme.setAmount(holder.edt_sip_one_time_amount.getText().toString());
                    } else {
                        scheme.setAmount("");
                    }
                }
            }
        };
        holder.edt_sip_one_time_amount.addTextChangedListener(holder.amountWatcherFd);

        // Matching FieldName values show the father or mother input and set its flag. The empty
        // branch also hides both inputs, so a recycled FD row starts without either one.
        if (scheme.getFieldList() != null && !scheme.getFieldList().startsWith("[]")) {
            try {
                JSONArray fieldJsonArray = new JSONArray(scheme.getFieldList());
                for (int j = 0; j < fieldJsonArray.length(); j++) {
                    JSONObject mJsonObject = fieldJsonArray.getJSONObject(j);
                    if (mJsonObject.has("FieldName")) {
                        if (mJsonObject.getString("FieldName").equalsIgnoreCase("Fathers Name")) {
                            scheme.isSetFatherName(1);
                            holder.edt_father_name.setVisibility(View.VISIBLE);
                        }

                        if (mJsonObject.getString("FieldName").equalsIgnoreCase("Mothers Name")) {
                            scheme.isSetMotherName(1);
                            holder.edt_mother_name.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            scheme.isSetFatherName(0);
            scheme.isSetMotherName(0);

            holder.edt_father_name.setVisibility(View.GONE);
            holder.edt_mother_name.setVisibility(View.GONE);
        }

        // An input still hidden after the loop forces its flag to 0.
        if (holder.edt_father_name.getVisibility() != View.VISIBLE) {
            scheme.isSetFatherName(0);
        }
        if (holder.edt_mother_name.getVisibility() != View.VISIBLE) {
            scheme.isSetMotherName(0);
        }

        // The non-null tag silences the watchers while the stored names are written in. Null names
        // are stored as "" first.
        holder.edt_father_name.setTag("");
        if (scheme.getFatherName() == null) {
            scheme.setFatherName("");
        }
        holder.edt_father_name.setText(scheme.getFatherName());
        holder.edt_father_name.setTag(null);

        // Stores the father's name as typed, or "" when it is blank.
        holder.edt_father_name.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (holder.edt_father_name.getTag() == null) {
                    if (holder.edt_father_name.getText().toString().trim().length() > 0) {
                        scheme.setFatherName(holder.edt_father_name.getText().toString());
                    } else {
                        scheme.setFatherName("");
                    }
                }
            }
        });
        holder.edt_mother_name.setTag("");
        if (scheme.getMotherName() == null) {
            scheme.setMotherName("");
        }
        holder.edt_mother_name.setText(scheme.getMotherName());
        holder.edt_mother_name.setTag(null);

        // Stores the mother's name as typed, or "" when it is blank.
        holder.edt_mother_name.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (holder.edt_mother_name.getTag() == null) {
                    if (holder.edt_mother_name.getText().toString().trim().length() > 0) {
                        scheme.setMotherName(holder.edt_mother_name.getText().toString());
                    } else {
                        scheme.setMotherName("");
                    }
                }
            }
        });


        // Each entry in the document list is an object with DocumentId and DocumentName. The FD
        // ids 2, 3 and 4 map to the identity, address and cheque slots, and any other id is
        // ignored. The DocumentName is kept on the scheme because the slot's click handler passes
        // it to the upload listener.
        if (scheme.getDocumentList() != null && !scheme.getDocumentList().startsWith("[]")) {
            try {
                JSONArray documentJsonArray = new JSONArray(scheme.getDocumentList());
                for (int j = 0; j < documentJsonArray.length(); j++) {
                    JSONObject mJsonObject = documentJsonArray.getJSONObject(j);
                    if (mJsonObject.has("DocumentId")) {
                        int documentId = mJsonObject.getInt("DocumentId");
                        if (documentId == 2) {
                            scheme.isSetIdentityProof(1);
                            scheme.setPANDocName(mJsonObject.getString("DocumentName"));
                            holder.layout_identity_proof.setVisibility(View.VISIBLE);
                        }
                        if (documentId == 3) {
                            scheme.setDocAadhaarame(mJsonObject.getString("DocumentName"));
                            scheme.isSetAddressProof(1);
                            holder.layout_address_proof.setVisibility(View.VISIBLE);
                        }
                        if (documentId == 4) {
                            scheme.setDocChequeName(mJsonObject.getString("DocumentName"));
                            scheme.isSetchequeProof(1);
                            holder.layout_cheque_proof.setVisibility(View.VISIBLE);
                        }
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            scheme.isSetIdentityProof(0);
            scheme.isSetAddressProof(0);
            scheme.isSetchequeProof(0);

            holder.layout_identity_proof.setVisibility(View.GONE);
            holder.layout_address_proof.setVisibility(View.GONE);
            holder.layout_cheque_proof.setVisibility(View.GONE);
        }

        // A slot that stays hidden after parsing forces its proof flag to 0.
        if (holder.layout_identity_proof.getVisibility() != View.VISIBLE) {
            scheme.isSetIdentityProof(0);
        }
        if (holder.layout_address_proof.getVisibility() != View.VISIBLE) {
            scheme.isSetAddressProof(0);
        }
        if (holder.layout_cheque_proof.getVisibility() != View.VISIBLE) {
            scheme.isSetchequeProof(0);
        }

        // An upload state of 2 shows kyc_correct, and any other value shows kyc_incorrect.
        // changeStatusImage rebinds the row so these icons are redrawn after an upload.
        if (scheme.getUploadIdentityProof() == 2) {
            holder.img_identity_proof.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.kyc_correct));
        } else {
            holder.img_identity_proof.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.kyc_incorrect));
        }
        if (scheme.getUploadAddressProof() == 2) {
            holder.img_address_proof.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.kyc_correct));
        } else {
            holder.img_address_proof.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.kyc_incorrect));
        }
        if (scheme.getUploadchequeProof() == 2) {
            holder.img_cheque_proof.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.kyc_correct));
        } else {
            holder.img_cheque_proof.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.kyc_incorrect));
        }

        // Each click sends the slot's document name, the scheme, its icon, this bind's position
        // and the whole list to the upload listener.
        holder.layout_identity_proof.setOnClickListener(v -> docUploadListener.onDocUpload(scheme.getPANDocName(), scheme, holder.img_identity_proof, position, schemeList));
        holder.layout_address_proof.setOnClickListener(v -> docUploadListener.onDocUpload(scheme.getDocAadhaarame(), scheme, holder.img_address_proof, position, schemeList));
        holder.layout_cheque_proof.setOnClickListener(v -> docUploadListener.onDocUpload(scheme.getDocChequeName(), scheme, holder.img_cheque_proof, position, schemeList));

        // The remove button captures this bind's position, which removeAt refreshes for later
        // rows.
        showCancelDialog(position, holder.lyt_cancel_scheme);
    }

    /**
     * Binds an NPS row with its details link, name, limits, amount field and the two spinners. It
     * has no rating, ROI date, extra fields or document slots.
     */
    private void NPS_Method(MyViewHolder holder, int position, FD_Scheme scheme) {
        // The details link sends the current category id and language.
        holder.txt_detail_nps.setOnClickListener(v ->  getProductDetails(SchemeListManager.getCategoryId(),language ));

        holder.txt_scheme_name_nps.setText(scheme.getSchemeBaseName());

        // A positive limit is printed with any trailing ".0" removed. A null or zero limit clears
        // the label.
        if (scheme.getOtherProductMINAmount() != null && scheme.getOtherProductMINAmount() > 0) {
            String minIssueAmount = String.valueOf(scheme.getOtherProductMINAmount()).replaceAll("\\.0*$", "");
            holder.txt_min_amount_nps.setText("Min amount Rs." + minIssueAmount);
        } else {
            holder.txt_min_amount_nps.setText("");
        }
        if (scheme.getOtherProductMAXAmount() != null && scheme.getOtherProductMAXAmount() > 0) {
            String maxIssueAmount = String.valueOf(scheme.getOtherProductMAXAmount()).replaceAll("\\.0*$", "");
            holder.txt_max_amount_nps.setText("Max amount Rs." + maxIssueAmount);
        } else {
            holder.txt_max_amount_nps.setText("");
        }


        // The tag silences the amount watchers during this programmatic fill.
        holder.edt_sip_one_time_amount_nps.setTag("Program");
        holder.edt_sip_one_time_amount_nps.setText(!TextUtils.isEmpty(scheme.getAmount()) ? scheme.getAmount() : "");

        holder.edt_sip_one_time_amount_nps.setTag(null);

        holder.edt_sip_one_time_amount_nps.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                return false;
            }
        });

        // The previous bind's amount watcher is detached before the new one captures this scheme.
        if (holder.amountWatcherNps != null) {
            holder.edt_sip_one_time_amount_nps.removeTextChangedListener(holder.amountWatcherNps);
        }
        holder.amountWatcherNps = new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (holder.edt_sip_one_time_amount_nps.getTag() == null) {
                    if (holder.edt_sip_one_time_amount_nps.getText().toString().trim().length() > 0) {
                        scheme.setAmount(holder.edt_sip_one_time_amount_nps.getText().toString());
                    } else {
                        scheme.setAmount("");
                    }
                }
            }
        };
        holder.edt_sip_one_time_amount_nps.addTextChangedListener(holder.amountWatcherNps);


        // Frequency names come from FrequencyName entries. The first one is stored when the scheme
        // has none.
        if (scheme.getSchemeFrequencyList() != null && !scheme.getSchemeFrequencyList().startsWith("[]")) {
            if (holder.ll_frequency_nps.getVisibility() != View.VISIBLE) {
                holder.ll_frequency_nps.setVisibility(View.VISIBLE);
            }

            ArrayList<String> frequency = new ArrayList<>();
            try {
                JSONArray frequencyJsonArray = new JSONArray(scheme.getSchemeFrequencyList());
                for (int j = 0; j < frequencyJsonArray.length(); j++) {
                    JSONObject mJsonObject = frequencyJsonArray.getJSONObject(j);
                    frequency.add(mJsonObject.getString("FrequencyName"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            setOnFrequecySelectListener(scheme, holder, setFrequencyAdapter(holder, frequency, holder.spinner_sip_year_nps), holder.spinner_sip_year_nps);
            if (!frequency.isEmpty()) {
                if (scheme.getFrequencyName() != null) {
                    int index = frequency.indexOf(scheme.getFrequencyName());
                    holder.spinner_sip_year_nps.setSelection(index);
                } else {
                    scheme.setFrequencyName(frequency.get(0));
                    holder.spinner_sip_year_nps.setSelection(0);
                }
            }
            Utils.showLog("frequency", " -- > " + frequency);

        } else {
            holder.ll_frequency_nps.setVisibility(View.GONE);

        }

        // Tenure names come from Tenure entries. The first one is stored when the scheme has none.
        if (scheme.getTenureDropdownList() != null && !scheme.getTenureDropdownList().startsWith("[]")) {
            if (holder.ll_tenure_nps.getVisibility() != View.VISIBLE) {
                holder.ll_tenure_nps.setVisibility(View.VISIBLE);
            }

            ArrayList<String> tenure = new ArrayList<>();
            try {
                JSONArray frequencyJsonArray = new JSONArray(scheme.getTenureDropdownList());
                for (int j = 0; j < frequencyJsonArray.length(); j++) {
                    JSONObject mJsonObject = frequencyJsonArray.getJSONObject(j);
                    tenure.add(mJsonObject.getString("Tenure"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            setOnTenureSelectListener(scheme, holder, setTenureAdapter(holder, tenure, holder.spinner_tenure_nps), holder.spinner_tenure_nps);
            if (!tenure.isEmpty()) {
                if (scheme.getTenureName() != null) {
                    int index = tenure.indexOf(scheme.getTenureName());
                    holder.spinner_tenure_nps.setSelection(index);
                } else {
                    scheme.setTenureName(tenure.get(0));
                    holder.spinner_tenure_nps.setSelection(0);
                }
            }
            Utils.showLog("tenure", " -- > " + tenure);

        } else {
            holder.ll_tenure_nps.setVisibility(View.GONE);
        }
        // The remove button captures this bind's position, which removeAt refreshes for later
        // rows.
        showCancelDialog(position, holder.lyt_cancel_scheme_nps);
    }

    @Override
    public int getItemViewType(int position) {
        if (SchemeListManager.getCategoryId() == FD) {
            return FD;
        } else if (SchemeListManager.getCategoryId() == P2P) {
            return P2P;
        } else if (SchemeListManager.getCategoryId() == NPS) {
            return NPS;
        } else if (SchemeListManager.getCategoryId() == BOND) {
            return BOND;
        } else if (SchemeListManager.getCategoryId() == CGB) {
            return CGB;
        } else {
            return FD;
        }
    }

    @Override
    public int getItemCount() {
        return schemeList.size();
    }

    /**
     * A new adapter holding this bind's list is set on every bind, so a recycled holder shows the
     * options of the scheme bound now.
     */
    private SipFrequencyAdapter setFrequencyAdapter(MyViewHolder holder, ArrayList<String> frequency, Spinner spinner_sip_year) {
        SipFrequencyAdapter frequencyAdapter;
        frequencyAdapter = new SipFrequencyAdapter(activity, frequency);
        spinner_sip_year.setAdapter(frequencyAdapter);
        return frequencyAdapter;
    }

    /**
     * Setting a listener replaces the spinner's earlier one, so a recycled spinner writes only
     * into the scheme of the current bind. The name is read through the adapter passed in, which
     * setFrequencyAdapter has just installed on the spinner.
     */
    private void setOnFrequecySelectListener(FD_Scheme scheme, MyViewHolder holder, SipFrequencyAdapter frequencyAdapter, Spinner spinner_sip_year) {
        spinner_sip_year.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner spinner, View itemView, int position, long itemId) {
                try {
                    // An empty name is not stored. Any exception from reading the item is printed
                    // and the selection is ignored.
                    if (!TextUtils.isEmpty(frequencyAdapter.getItem(position))) {
                        scheme.setFrequencyName(frequencyAdapter.getItem(position));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Creates the tenure adapter once per spinner and returns the existing one on a recycled
     * holder.
     */
    private TenureAdapter setTenureAdapter(MyViewHolder holder, ArrayList<String> tenure, Spinner spinner_sip_tenure) {
        TenureAdapter tenureAdapter;
        if (spinner_sip_tenure.getAdapter() == null) {
            tenureAdapter = new TenureAdapter(activity, tenure);
            spinner_sip_tenure.setAdapter(tenureAdapter);
        } else {
            // The cast assumes that only setTenureAdapter ever installs this spinner's adapter.
            tenureAdapter = ((TenureAdapter) spinner_sip_tenure.getAdapter());
        }
        return tenureAdapter;
    }

    /**
     * Replaces any earlier listener on the spinner, so only the currently bound scheme receives
     * the chosen tenure. An empty item is skipped, and errors are printed and ignored.
     */
    private void setOnTenureSelectListener(FD_Scheme scheme, MyViewHolder holder, TenureAdapter tenureAdapter, Spinner spinner_sip_tenure) {
        spinner_sip_tenure.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner spinner, View itemView, int position, long itemId) {
                try {
                    if (!TextUtils.isEmpty(tenureAdapter.getItem(position))) {
                        scheme.setTenureName(tenureAdapter.getItem(position));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The click handler removes the row at the index captured when it was bound, through removeAt.
     * Its range notification rebinds the later rows, so each one captures its new index.
     */
    private void showCancelDialog(int index, LinearLayout lyt_cancel_scheme) {
        lyt_cancel_scheme.setOnClickListener(
                v -> removeAt(index)
        );
    }

    /**
     * Adopts the list passed in and rebinds only the given row, so that row's document icons are
     * redrawn from the scheme's upload states.
     */
    public void changeStatusImage(List<FD_Scheme> schemeList, int position) {
        this.schemeList = schemeList;
        notifyItemChanged(position);
    }

    /**
     * Shows a modal progress dialog, posts the body, and on success opens a share chooser with the
     * returned referral link. On failure it shows the server's message. A fresh Volley queue is
     * created for each call.
     */
    public void executeJsonObjectRequest(String url, String body) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        // If the body isn't valid JSON, jsonObject stays null. Volley's JsonObjectRequest
        // constructor without a method then sends a GET with no body instead of a POST.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(body);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Utils.showLog("JSONObject", body);


        // A success response is expected to look like
        // {"response":{"status_code":200},"ContentBasedReferral":{"ReferralLink":...}}. Any other
        // status_code shows response.message in a toast.
        Request<JSONObject> req = new JsonObjectRequest(url, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The dialog is dismissed first, so it closes even when the parsing
                            // below throws and the catch swallows the error.
                            progressDialog.dismiss();
                            Utils.showLog("Response:%n %s", response.toString());
                            JSONObject respObj = response.optJSONObject("response");
                            // A missing "response" object makes optJSONObject return null and this
                            // call throw. The outer catch prints the exception, and the user sees
                            // nothing more than the closed dialog.
                            if (respObj.optInt("status_code") == 200) {
                                JSONObject ContentBasedReferral= response.optJSONObject("ContentBasedReferral");
                                String ReferralLink = ContentBasedReferral.optString("ReferralLink");
                                try {
                                    // A plain-text ACTION_SEND wrapped in a chooser lets the user
                                    // pick any app that accepts shared text. Failures to start it
                                    // are printed and ignored.
                                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                    shareIntent.setType("text/plain");
                                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Link");
                                    shareIntent.putExtra(Intent.EXTRA_TEXT, ReferralLink);
                                    activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // optString returns "" when the message is missing, so the toast
                                // may be empty.
                                String msg = respObj.optString("message");
                                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {


                // The error listener only dismisses the dialog. No message is shown for timeouts
                // or connection failures.
                progressDialog.dismiss();
            }
        });

        // Volley.newRequestQueue creates and starts a new queue on each call, unlike call2, which
        // uses the application-wide queue.
        RequestQueue rq = com.android.volley.toolbox.Volley.newRequestQueue(activity);
        // The first attempt waits 60 000 ms, with one retry. DefaultRetryPolicy adds timeout times
        // multiplier on each retry, so with 1.0 the retry waits 120 000 ms.
        req.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        rq.add(req);
    }

    /**
     * Handles the response the same way as executeJsonObjectRequest, but names POST explicitly, so
     * an unparsable body is posted with no JSON. It runs on the application-wide queue with a 40
     * 000 ms timeout and no retries.
     */
    private void call2(String url, String body) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(body);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Utils.showLog("JSONObject", body);


        // method 1 is POST
        Request<JSONObject> req = new JsonObjectRequest(1, url, jsonObject,
                response -> {
                    try {
                        progressDialog.dismiss();
                        Utils.showLog("Response:%n %s", response.toString());
                        JSONObject respObj = response.optJSONObject("response");
                        if (respObj.optInt("status_code") == 200) {
                            JSONObject ContentBasedReferral= response.optJSONObject("ContentBasedReferral");
                            String ReferralLink = ContentBasedReferral.optString("ReferralLink");

                            try {
                                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                shareIntent.setType("text/plain");
                                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Link");
                                shareIntent.putExtra(Intent.EXTRA_TEXT, ReferralLink);
                                activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            String msg = respObj.optString("message");
                            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, error -> {
            // The error is printed first. When there is no activity the handler stops, and the
            // three error kinds are only told apart, with no action taken for any of them.
            error.printStackTrace();
            if(activity==null){
                return;
            }

            if (error instanceof TimeoutError) {
            } else if (error instanceof NoConnectionError) {
            } else if (error instanceof ServerError) {
            }
        })
        {
            @Override
            public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                return super.getHeaders();
            }
        };

        try {
            // getHeaders is declared to throw AuthFailureError, so logging the headers needs this
            // catch even though the override only returns the default headers.
            Utility.logDebug(TAG, "Request begin: " + req.getHeaders());
        } catch (com.android.volley.AuthFailureError e) {
            e.printStackTrace();
        }

        Utility.logDebug(TAG, "Request begin: " + req.getUrl());
        // A 40 000 ms timeout with zero retries, so a failure reaches the error listener after a
        // single attempt.
        req.setRetryPolicy(new DefaultRetryPolicy(40000, 0, 1.0f));
        // The request goes on the queue held by ProvidentialApplicationClass instead of a queue
        // created per call.
        ProvidentialApplicationClass.getInstance().addToRequestQueue(req);

    }

    /**
     * Both extras are sent as strings. Example: category 7 with language 1 sends productId "7" and
     * language "1".
     */
    private void getProductDetails(int productId, int language) {
        Intent mIntent = new Intent(activity, ProductDetailsActivity.class);
        mIntent.putExtra("productId", String.valueOf(productId));
        mIntent.putExtra("language", String.valueOf(language));
        activity.startActivity(mIntent);

    }

    /**
     * A holder looks up only the widgets of its own viewType, and every other group's fields stay
     * null, so a binder must run only on holders of its own category. The TextWatcher fields
     * remember the watcher each bind attached, so the next bind can remove it before adding its
     * own.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public SipSchemeDetailsList sipSchemeDetails;

        //FD
        CustomRobotoRegularTextView tv_frequency;
        CustomRobotoRegularTextView tv_tenure;
        CustomRobotoRegularTextView txt_min_amount_fd;
        CustomRobotoRegularTextView txt_max_amount_fd;
        LinearLayout lyt_cancel_scheme;
        LinearLayout linear_layout_one_time;
        Spinner spinner_sip_year;
        Spinner spinner_sip_tenure;
        CustomRobotoRegularTextView txt_scheme_name;
        EditText edt_sip_one_time_amount;
        CustomRobotoRegularTextView tv_roi_date;
        RatingBar tv_rating;
        LinearLayout layout_identity_proof;
        LinearLayout layout_address_proof;
        LinearLayout layout_cheque_proof;
        EditText edt_father_name;
        EditText edt_mother_name;
        ImageView img_identity_proof;
        ImageView img_address_proof;
        ImageView img_cheque_proof;
        ImageView share_btn;
        CustomRobotoRegularTextView txt_detail;
        CustomRobotoRegularTextView tv_rating_text;
        LinearLayout ll_frequency;
        LinearLayout ll_tenure;
        //P2P
        CustomRobotoRegularTextView tv_frequency_p2p;
        CustomRobotoRegularTextView tv_tenure_p2p;
        LinearLayout lyt_cancel_scheme_p2p;
        LinearLayout linear_layout_one_time_p2p;
        Spinner spinner_sip_year_p2p;
        Spinner spinner_sip_tenure_p2p;
        CustomRobotoRegularTextView txt_scheme_name_p2p;
        EditText edt_sip_one_time_amount_p2p;
        CustomRobotoRegularTextView txt_min_amount_p2p;
        CustomRobotoRegularTextView txt_max_amount_p2p;
        LinearLayout layout_identity_proof_p2p;
        LinearLayout layout_address_proof_p2p;
        LinearLayout layout_cheque_proof_p2p;
        EditText edt_father_name_p2p;
        EditText edt_mother_name_p2p;
        private ImageView share_btn_p2p;
        private ImageView img_identity_proof_p2p;
        private ImageView img_address_proof_p2p;
        private ImageView img_cheque_proof_p2p;
        LinearLayout ll_frequency_p2p;
        LinearLayout ll_tenure_p2p;
        CustomRobotoRegularTextView txt_detail_p2p;
        //NPS
        CustomRobotoRegularTextView tv_frequency_nps;
        CustomRobotoRegularTextView tv_tenure_nps;
        CustomRobotoRegularTextView txt_min_amount_nps;
        CustomRobotoRegularTextView txt_max_amount_nps;
        LinearLayout lyt_cancel_scheme_nps;
        LinearLayout linear_layout_one_time_nps;
        CustomRobotoRegularTextView txt_scheme_name_nps;
        EditText edt_sip_one_time_amount_nps;
        Spinner spinner_sip_year_nps;
        Spinner spinner_tenure_nps;
        CustomRobotoRegularTextView txt_detail_nps;
        LinearLayout ll_frequency_nps;
        LinearLayout ll_tenure_nps;
        ImageView share_btn_nps;
        //BOND
        CustomRobotoRegularTextView tv_frequency_bond;
        CustomRobotoRegularTextView tv_tenure_bond;
        CustomRobotoRegularTextView txt_min_amount_bond;
        CustomRobotoRegularTextView txt_max_amount_bond;
        LinearLayout lyt_cancel_scheme_bond;
        LinearLayout linear_layout_one_time_bond;
        CustomRobotoRegularTextView tv_rating_bond;
        CustomRobotoRegularTextView tv_roi_date_bond;
        CustomRobotoRegularTextView txt_scheme_name_bond;
        EditText edt_sip_one_time_amount_bond;
        EditText edt_nsdl_bond;
        EditText edt_nsdl_dpid_bond;
        View nsdl_view;
        EditText edt_cdsl_bond;
        EditText edt_cdsl_dpid_bond;
        Spinner spinner_sip_year_bond;
        Spinner spinner_tenure_bond;
        CustomRobotoRegularTextView txt_detail_bond;
        LinearLayout ll_frequency_bond;
        LinearLayout ll_tenure_bond;
        ImageView share_btn_bond;
        RatingBar tv_ratingb;
        LinearLayout ll_roi_date_bond;
        RadioButton radio_content_yes;
        RadioButton radio_content_no;
        RadioGroup radio_content;
        LinearLayout ll_nsdl;
        //CGB
        CustomRobotoRegularTextView tv_frequency_cgb;
        CustomRobotoRegularTextView tv_tenure_cgb;
        LinearLayout lyt_cancel_scheme_cgb;
        LinearLayout linear_layout_one_time_cgb;
        Spinner spinner_sip_year_cgb;
        Spinner spinner_sip_tenure_cgb;
        CustomRobotoRegularTextView txt_scheme_name_cgb;
        EditText edt_sip_one_time_amount_cgb;
        CustomRobotoRegularTextView txt_min_amount_cgb;
        CustomRobotoRegularTextView txt_max_amount_cgb;
        CustomRobotoRegularTextView tv_roi_date_cgb;
        RatingBar tv_rating_cgb;
        LinearLayout layout_identity_proof_cgb;
        LinearLayout layout_address_proof_cgb;
        LinearLayout layout_cheque_proof_cgb;
        EditText edt_father_name_cgb;
        EditText edt_mother_name_cgb;
        ImageView img_identity_proof_cgb;
        ImageView img_address_proof_cgb;
        ImageView img_cheque_proof_cgb;
        ImageView share_btn_cgb;
        CustomRobotoRegularTextView txt_detail_cgb;
        LinearLayout ll_frequency_cgb;
        LinearLayout ll_tenure_cgb;
        CustomRobotoRegularTextView tv_rating_text_cgb;
        TextWatcher amountWatcherCgb;
        TextWatcher amountWatcherFd;
        TextWatcher cdslWatcherBond;
        TextWatcher amountWatcherBond;
        TextWatcher cdslDpidWatcherBond;
        TextWatcher nsdlWatcherBond;
        TextWatcher nsdlDpidWatcherBond;
        TextWatcher amountWatcherP2p;
        TextWatcher amountWatcherNps;

        /**
         * Each cast must match the widget type in the inflated layout. A mismatch throws
         * ClassCastException when the holder is created, not later at bind.
         */
        public MyViewHolder(View view, int viewType) {
            super(view);
            //FD

            if (viewType == FD) {
                // FD widgets are looked up from fd_buy_investment_row.
                tv_frequency = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_frequency);
                tv_tenure = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_tenure);
                txt_min_amount_fd = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_min_amount_fd);
                txt_max_amount_fd = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_max_amount_fd);
                lyt_cancel_scheme = (LinearLayout) view.findViewById(R.id.lyt_cancel_scheme);
                linear_layout_one_time = (LinearLayout) view.findViewById(R.id.linear_layout_one_time);
                spinner_sip_year = (Spinner) view.findViewById(R.id.spinner_sip_year);
                spinner_sip_tenure = (Spinner) view.findViewById(R.id.spinner_sip_tenure);
                txt_scheme_name = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_scheme_name);
                edt_sip_one_time_amount = (EditText) view.findViewById(R.id.edt_sip_one_time_amount);
                tv_roi_date = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_roi_date);
                tv_rating = (RatingBar) view.findViewById(R.id.tv_rating);
                layout_identity_proof = (LinearLayout) view.findViewById(R.id.layout_identity_proof);
                layout_address_proof = (LinearLayout) view.findViewById(R.id.layout_address_proof);
                layout_cheque_proof = (LinearLayout) view.findViewById(R.id.layout_cheque_proof);
                edt_father_name = (EditText) view.findViewById(R.id.edt_father_name);
                edt_mother_name = (EditText) view.findViewById(R.id.edt_mother_name);
                img_identity_proof = (ImageView) view.findViewById(R.id.img_identity_proof);
                img_address_proof = (ImageView) view.findViewById(R.id.img_address_proof);
                img_cheque_proof = (ImageView) view.findViewById(R.id.img_cheque_proof);
                txt_detail = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_detail);
                tv_rating_text = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_rating_text);
                ll_frequency = (LinearLayout) view.findViewById(R.id.ll_frequency);
                ll_tenure = (LinearLayout) view.findViewById(R.id.ll_tenure);
            } else if (viewType == P2P) {
                // P2P widgets are looked up from p2p_buy_investment_row.
                tv_frequency_p2p = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_frequency_p2p);
                tv_tenure_p2p = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_tenure_p2p);
                lyt_cancel_scheme_p2p = (LinearLayout) view.findViewById(R.id.lyt_cancel_scheme_p2p);
                linear_layout_one_time_p2p = (LinearLayout) view.findViewById(R.id.linear_layout_one_time_p2p);
                spinner_sip_year_p2p = (Spinner) view.findViewById(R.id.spinner_sip_year_p2p);
                spinner_sip_tenure_p2p = (Spinner) view.findViewById(R.id.spinner_sip_tenure_p2p);
                txt_scheme_name_p2p = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_scheme_name_p2p);
                edt_sip_one_time_amount_p2p = (EditText) view.findViewById(R.id.edt_sip_one_time_amount_p2p);
                txt_min_amount_p2p = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_min_amount_p2p);
                txt_max_amount_p2p = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_max_amount_p2p);
                layout_identity_proof_p2p = (LinearLayout) view.findViewById(R.id.layout_identity_proof_p2p);
                layout_address_proof_p2p = (LinearLayout) view.findViewById(R.id.layout_address_proof_p2p);
                layout_cheque_proof_p2p = (LinearLayout) view.findViewById(R.id.layout_cheque_proof_p2p);
                edt_father_name_p2p = (EditText) view.findViewById(R.id.edt_father_name_p2p);
                edt_mother_name_p2p = (EditText) view.findViewById(R.id.edt_mother_name_p2p);
                img_identity_proof_p2p = (ImageView) view.findViewById(R.id.img_identity_proof_p2p);
                img_address_proof_p2p = (ImageView) view.findViewById(R.id.img_address_proof_p2p);
                img_cheque_proof_p2p = (ImageView) view.findViewById(R.id.img_cheque_proof_p2p);
                ll_frequency_p2p = (LinearLayout) view.findViewById(R.id.ll_frequency_p2p);
                ll_tenure_p2p = (LinearLayout) view.findViewById(R.id.ll_tenure_p2p);
                txt_detail_p2p = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_detail_p2p);
            } else if (viewType == NPS) {
                // NPS widgets are looked up from nps_buy_investment_row.
                tv_frequency_nps = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_frequency_nps);
                tv_tenure_nps = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_tenure_nps);
                txt_min_amount_nps = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_min_amount_nps);
                txt_max_amount_nps = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_max_amount_nps);
                lyt_cancel_scheme_nps = (LinearLayout) view.findViewById(R.id.lyt_cancel_scheme_nps);
                linear_layout_one_time_nps = (LinearLayout) view.findViewById(R.id.linear_layout_one_time_nps);
                txt_scheme_name_nps = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_scheme_name_nps);
                edt_sip_one_time_amount_nps = (EditText) view.findViewById(R.id.edt_sip_one_time_amount_nps);
                spinner_sip_year_nps = (Spinner) view.findViewById(R.id.spinner_sip_year_nps);
                spinner_tenure_nps = (Spinner) view.findViewById(R.id.spinner_tenure_nps);
                txt_detail_nps = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_detail_nps);
                ll_frequency_nps = (LinearLayout) view.findViewById(R.id.ll_frequency_nps);
                ll_tenure_nps = (LinearLayout) view.findViewById(R.id.ll_tenure_nps);
            } else if (viewType == BOND) {
                // Bond widgets are looked up from bond_buy_investment_row, including the
                // depository inputs and the radio group.
                tv_frequency_bond = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_frequency_bond);
                tv_tenure_bond = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_tenure_bond);
                txt_min_amount_bond = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_min_amount_bond);
                txt_max_amount_bond = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_max_amount_bond);
                lyt_cancel_scheme_bond = (LinearLayout) view.findViewById(R.id.lyt_cancel_scheme_bond);
                linear_layout_one_time_bond = (LinearLayout) view.findViewById(R.id.linear_layout_one_time_bond);
                tv_rating_bond = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_rating_bond);
                tv_roi_date_bond = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_roi_date_bond);
                txt_scheme_name_bond = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_scheme_name_bond);
                edt_sip_one_time_amount_bond = (EditText) view.findViewById(R.id.edt_sip_one_time_amount_bond);
                edt_nsdl_bond = (EditText) view.findViewById(R.id.edt_nsdl_bond);
                edt_nsdl_dpid_bond = (EditText) view.findViewById(R.id.edt_nsdl_dpid_bond);
                // Kept as a plain View, since the bond binder only toggles its visibility.
                nsdl_view = view.findViewById(R.id.nsdl_view);
                edt_cdsl_bond = (EditText) view.findViewById(R.id.edt_cdsl_bond);
                edt_cdsl_dpid_bond = (EditText) view.findViewById(R.id.edt_cdsl_dpid_bond);
                spinner_sip_year_bond = (Spinner) view.findViewById(R.id.spinner_sip_year_bond);
                spinner_tenure_bond = (Spinner) view.findViewById(R.id.spinner_tenure_bond);
                txt_detail_bond = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_detail_bond);
                ll_frequency_bond = (LinearLayout) view.findViewById(R.id.ll_frequency_bond);
                ll_tenure_bond = (LinearLayout) view.findViewById(R.id.ll_tenure_bond);
                tv_ratingb = (RatingBar) view.findViewById(R.id.tv_ratingb);
                ll_roi_date_bond = (LinearLayout) view.findViewById(R.id.ll_roi_date_bond);
                radio_content_yes = (RadioButton) view.findViewById(R.id.radio_content_yes);
                radio_content_no = (RadioButton) view.findViewById(R.id.radio_content_no);
                radio_content = (RadioGroup) view.findViewById(R.id.radio_content);
                ll_nsdl = (LinearLayout) view.findViewById(R.id.ll_nsdl);
            } else if (viewType == CGB) {
                // CGB widgets are looked up from cgb_buy_investment_row. The CGB binder reads only
                // part of them.
                tv_frequency_cgb = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_frequency_cgb);
                tv_tenure_cgb = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_tenure_cgb);
                lyt_cancel_scheme_cgb = (LinearLayout) view.findViewById(R.id.lyt_cancel_scheme_cgb);
                linear_layout_one_time_cgb = (LinearLayout) view.findViewById(R.id.linear_layout_one_time_cgb);
                spinner_sip_year_cgb = (Spinner) view.findViewById(R.id.spinner_sip_year_cgb);
                spinner_sip_tenure_cgb = (Spinner) view.findViewById(R.id.spinner_sip_tenure_cgb);
                txt_scheme_name_cgb = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_scheme_name_cgb);
                edt_sip_one_time_amount_cgb = (EditText) view.findViewById(R.id.edt_sip_one_time_amount_cgb);
                txt_min_amount_cgb = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_min_amount_cgb);
                txt_max_amount_cgb = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_max_amount_cgb);
                tv_roi_date_cgb = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_roi_date_cgb);
                tv_rating_cgb = (RatingBar) view.findViewById(R.id.tv_rating_cgb);
                layout_identity_proof_cgb = (LinearLayout) view.findViewById(R.id.layout_identity_proof_cgb);
                layout_address_proof_cgb = (LinearLayout) view.findViewById(R.id.layout_address_proof_cgb);
                layout_cheque_proof_cgb = (LinearLayout) view.findViewById(R.id.layout_cheque_proof_cgb);
                edt_father_name_cgb = (EditText) view.findViewById(R.id.edt_father_name_cgb);
                edt_mother_name_cgb = (EditText) view.findViewById(R.id.edt_mother_name_cgb);
                img_identity_proof_cgb = (ImageView) view.findViewById(R.id.img_identity_proof_cgb);
                img_address_proof_cgb = (ImageView) view.findViewById(R.id.img_address_proof_cgb);
                img_cheque_proof_cgb = (ImageView) view.findViewById(R.id.img_cheque_proof_cgb);
                txt_detail_cgb = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_detail_cgb);
                ll_frequency_cgb = (LinearLayout) view.findViewById(R.id.ll_frequency_cgb);
                ll_tenure_cgb = (LinearLayout) view.findViewById(R.id.ll_tenure_cgb);
                tv_rating_text_cgb = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_rating_text_cgb);
            }

        }
    }


    /**
     * Dismisses the shared progressDialog when a WebView page finishes. The null and isShowing
     * checks make it do nothing when no dialog was created or it has already been closed.
     */
    public class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            if (progressDialog != null) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Defers to the default, so the WebView handles every URL itself.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
