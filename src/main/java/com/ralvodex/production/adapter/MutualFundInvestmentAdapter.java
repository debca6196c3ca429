/*
 * Binds a list of mutual fund holdings into expandable RecyclerView cards. Each card shows scheme,
 * folio, units, NAV, invested and current value, gains and return percentages, and carries buttons
 * for sell, switch, buy more, STP, SWP, instant redemption, sharing, PDFs and NAV history.
 * onBindViewHolder filters rows on units and the zero_folio flag, then setUi fills the figures and
 * setExpandUi fills the nested SIP/SWP/STP list and the action buttons. Most actions are forwarded
 * to the listeners given to the constructor rather than done here. Cancel and pause go through
 * dialogConfirm, statement requests through rtaStatementDialog, and each item's isShown flag keeps
 * its expanded state across rebinds.
 */
package com.ralvodex.production.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.GoalBasedTrackingDetailsActivity;
import com.ralvodex.production.activity.NavHistory_Graph;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.customview.ExpandableHeightListView;
import com.ralvodex.production.customview.RecyclerViewDecorativePackage;
import com.ralvodex.production.fragment.CustomDatePicker;
import com.ralvodex.production.interfaces.ActiveSIPCancelListner;
import com.ralvodex.production.interfaces.LinkToGoalListener;
import com.ralvodex.production.interfaces.PauseSIPListener;
import com.ralvodex.production.interfaces.TransactionHistoryListener;
import com.ralvodex.production.model.ContentBasedLink.ContentBasedLinkrequest;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummarylist;
import com.ralvodex.production.model.sip_detail.SipDetails_Model;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

/**
 * Holds the list, the host activity and the listeners for the whole list. mActivity must be an
 * AppCompatActivity, because the statement date pickers cast it to reach the support fragment
 * manager.
 */
public class MutualFundInvestmentAdapter extends RecyclerView.Adapter<MutualFundInvestmentAdapter.MyViewHolder> {
    /**
     * Swapped as a whole by refresh. Positions handed to listeners index into whichever list was
     * current when the row was bound.
     */
    private ArrayList<InvestmentSummarylist> dataList;
    Activity mActivity;
    /**
     * Two fixed decimals for units and percentages, so 12.3456 becomes "12.35". The decimal mark
     * follows the device's default locale, unlike dfPercent.
     */
    DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * Four fixed decimals with US symbols, used only for NAV before it is regrouped by
     * numberFormat.
     */
    DecimalFormat dfPercent = new DecimalFormat("#0.0000", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Shared en-IN grouping formatter behind every rupee amount on the card. Values passed in as
     * ints, such as the invested and current totals, print with no fraction.
     */
    Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    TransactionHistoryListener transactionHistoryListener;
    /**
     * Used only as scratch inside rtaStatementDialog, and each use reads them fresh from a
     * Calendar first.
     */
    private int mYear, mMonth, mDay;
    /**
     * Uses dd/MM/yyyy, the same layout the date picker callbacks build by hand, so both statement
     * date fields hold one format whichever way they were set.
     */
    SimpleDateFormat dateFormatter;


    /**
     * Together with buttonClick, this is the elapsedRealtime of the last accepted statement
     * submit. It is kept on the adapter, so it outlives each dialog.
     */
    private long mLastClickTime1 = 0;
    /**
     * Stays 0 until the first submit, then stays 1. The one-second gap check only applies once it
     * is 1.
     */
    private int buttonClick = 0;
    SIPDetail_ItemAdapterListener mListener;
    ClientCreationBean clientCreationBean;
    /**
     * Used only to scroll an expanded card into view. When null, no scroll happens.
     */
    RecyclerView recyclerView;
    /**
     * Inverts which rows show ll_sip. When true, only zero-unit rows show it; when false, only
     * rows holding units show it.
     */
    private boolean zero_folio;
    PauseSIPListener pauseSIPListene;
    /**
     * Only the value 1 shows the link-to-goal text; any other value hides it.
     */
    private int page = 0;
    LinkToGoalListener linkToGoalListener;

    /**
     * Stores references only; nothing is copied. The list and zero_folio can later be replaced
     * through refresh. The date formatter is built with Locale.US so its digits stay ASCII
     * whatever the device locale.
     */
    public MutualFundInvestmentAdapter(Activity mActivity, ArrayList<InvestmentSummarylist> dataList, TransactionHistoryListener transactionHistoryListener,
                                       SIPDetail_ItemAdapterListener listener, ClientCreationBean clientCreationBean, RecyclerView recyclerView, boolean zero_folio, PauseSIPListener pauseSIPListene, LinkToGoalListener linkToGoalListener, int page) {
        this.dataList = dataList;
        this.mActivity = mActivity;
        this.transactionHistoryListener = transactionHistoryListener;
        this.mListener = listener;
        this.clientCreationBean = clientCreationBean;
        this.recyclerView = recyclerView;
        this.zero_folio = zero_folio;
        this.dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        this.pauseSIPListene = pauseSIPListene;
        this.linkToGoalListener = linkToGoalListener;
        this.page = page;
    }


    /**
     * Caches every view lookup of custom_investment_list once per holder. Ids missing from the
     * layout come back as null. Bind steps that null-check a view, such as tv_link_to_goal,
     * share_investment_btn, llPdf or ll_nav_history, skip it in that case.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        CustomRobotoBoldTextView tv_name;
        ImageView share_investment_btn;
        CustomRobotoRegularTextView tv_equity_type, txt_folio_number, tv_units_date, tv_units, tv_units_val, tv_average_purchase_amount, tv_bought_at_val, tv_currentvalue_val,
                returnvalue, tv_returnvalue_val, tv_realized_gain, tv_unrealized_gain, tv_dividends_paid, tv_item_sip_cancelsip;
        CustomRobotoBoldTextView tv_total_profit;

        CustomRobotoRegularTextView txt_active_sip, txt_active_swp, txt_active_stp, txt_sell, txt_switch, txt_buy_more, txt_stp, txt_swp, txt_instant_reedme;
        RecyclerView list_item;
        LinearLayout layout_see_transaction, ll_sip, llPdf, llPdf_product_notes, ll_cancel_swp, ll_cancel_stp, ll_item_sip_cancelswp, ll_item_sip_cancelstp,
                ll_item_sip_cancelsip, ll_item_sip_pause, layout_view_transaction, ll_nav_history, layout_no_active_, layout_sell, swp_layout, stp_layout, switch_layout, buy_more_layout, instant_reedme_layout, layout_transaction_list, ll_req_rts_statement, ll_gain_root, ll_folio_units, ll_avg_purchase_price, ll_container_btns, ll_free_units,
                ll_pausecancel_sip;
        CustomRobotoRegularTextView tvFreeUnits, tvFreeUnitsVal, tv_link_to_goal;

        public MyViewHolder(View view) {
            super(view);
            tv_name = (CustomRobotoBoldTextView) view.findViewById(R.id.tv_name);
            share_investment_btn = (ImageView) view.findViewById(R.id.share_investment_btn);
            llPdf = view.findViewById(R.id.llPdf);
            ll_nav_history = view.findViewById(R.id.ll_nav_history);
            ll_pausecancel_sip = view.findViewById(R.id.ll_pausecancel_sip);
            ll_item_sip_pause = view.findViewById(R.id.ll_item_sip_pause);
            ll_item_sip_cancelsip = view.findViewById(R.id.ll_item_sip_cancelsip);
            ll_cancel_swp = view.findViewById(R.id.ll_cancel_swp);
            ll_item_sip_cancelswp = view.findViewById(R.id.ll_item_sip_cancelswp);
            ll_cancel_stp = view.findViewById(R.id.ll_cancel_stp);
            ll_item_sip_cancelstp = view.findViewById(R.id.ll_item_sip_cancelstp);
            layout_no_active_ = view.findViewById(R.id.layout_no_active_);
            layout_view_transaction = view.findViewById(R.id.layout_view_transaction);
            ll_req_rts_statement = view.findViewById(R.id.ll_req_rts_statement);
            ll_container_btns = view.findViewById(R.id.ll_container_btns);
            layout_sell = view.findViewById(R.id.layout_sell);
            switch_layout = view.findViewById(R.id.switch_layout);
            buy_more_layout = view.findViewById(R.id.buy_more_layout);
            stp_layout = view.findViewById(R.id.stp_layout);
            swp_layout = view.findViewById(R.id.swp_layout);
            instant_reedme_layout = view.findViewById(R.id.instant_reedme_layout);
            tv_equity_type = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_equity_type);
            txt_folio_number = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_folio_number);
            tv_units_date = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_units_date);
            tv_units = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_units);
            tv_units_val = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_units_val);
            tv_average_purchase_amount = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_average_purchase_amount);
            tv_bought_at_val = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_bought_at_val);
            tv_currentvalue_val = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_currentvalue_val);
            returnvalue = (CustomRobotoRegularTextView) view.findViewById(R.id.returnvalue);
            tv_returnvalue_val = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_returnvalue_val);
            tv_realized_gain = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_realized_gain);
            tv_unrealized_gain = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_unrealized_gain);
            tv_dividends_paid = (CustomRobotoRegularTextView) view.findViewById(R.id.tv_dividends_paid);
            tv_total_profit = (CustomRobotoBoldTextView) view.findViewById(R.id.tv_total_profit);
            txt_active_sip = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_active_sip);
            txt_active_swp = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_active_swp);
            txt_active_stp = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_active_stp);
            list_item = (RecyclerView) view.findViewById(R.id.list_item);
            ll_sip = (LinearLayout) view.findViewById(R.id.ll_sip);
            layout_transaction_list = (LinearLayout) view.findViewById(R.id.layout_transaction_list);
            txt_sell = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_sell);
            txt_switch = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_switch);
            txt_buy_more = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_buy_more);
            txt_stp = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_stp);
            txt_swp = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_swp);
            txt_instant_reedme = (CustomRobotoRegularTextView) view.findViewById(R.id.txt_instant_reedme);
            ll_gain_root = view.findViewById(R.id.ll_gain_root);
            ll_folio_units = view.findViewById(R.id.ll_folio_units);
            ll_avg_purchase_price = view.findViewById(R.id.ll_avg_purchase_price);
            layout_see_transaction = view.findViewById(R.id.layout_see_transaction);
            tv_item_sip_cancelsip = view.findViewById(R.id.tv_item_sip_cancelsip);
            ll_free_units = view.findViewById(R.id.ll_free_units);
            tvFreeUnits = view.findViewById(R.id.tv_free_units);
            tvFreeUnitsVal = view.findViewById(R.id.tv_free_units_val);
            tv_link_to_goal = view.findViewById(R.id.tv_link_to_goal);
            llPdf_product_notes = view.findViewById(R.id.llPdf_product_notes);
        }
    }

    /**
     * Each position is its own view type, so RecyclerView only hands a recycled holder back to the
     * same position. Per-card state left on a holder, such as a hidden button bar or an old
     * listener, therefore stays with that position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Ids equal positions, so an id does not identify a holding once refresh has swapped the list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A null list, for example before the first refresh, shows as empty instead of failing.
     */
    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    /**
     * Replaces both the filter flag and the list by reference, then redraws every row.
     */
    public void refresh(boolean zero_folio, ArrayList<InvestmentSummarylist> investmentSummarylists) {
        this.zero_folio = zero_folio;
        this.dataList = investmentSummarylists;
        notifyDataSetChanged();
    }

    /**
     * Every view type inflates the same layout, so the per-position view types only separate the
     * recycling pools.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_investment_list, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Rows whose units are null are skipped entirely, leaving the holder as inflated or as last
     * bound. The only difference between the two zero_folio branches is ll_sip. With 0 units it is
     * VISIBLE when zero_folio is true and GONE when false; for non-zero units it is the reverse.
     * Any exception, including an out-of-range position, is printed and leaves the row partly
     * bound.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {
            InvestmentSummarylist investments = dataList.get(position);
            if (zero_folio) {
                if (investments.getUnits() != null) {
                    holder.tv_units.setText(df.format(investments.getUnits()));
                    // An exact double comparison, so 0.001 units counts as non-zero.
                    if (investments.getUnits().doubleValue() == 0) {
                        holder.ll_sip.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_sip.setVisibility(View.GONE);
                    }
                    setUi(holder, position, investments);
                }
            } else {
                if (investments.getUnits() != null) {
                    holder.tv_units.setText(df.format(investments.getUnits()));
                    if (investments.getUnits().doubleValue() == 0) {
                        holder.ll_sip.setVisibility(View.GONE);
                    } else {
                        holder.ll_sip.setVisibility(View.VISIBLE);
                    }
                    setUi(holder, position, investments);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills the figures of the collapsed card, wires the header toggle and the single-purpose
     * buttons, then calls setExpandUi. Each text is written only when its getter is non-null; a
     * null keeps whatever text the view already has. An exception stops binding at that point and
     * is only printed, so later fields and the whole expand section stay as they were for that
     * bind.
     */
    private void setUi(MyViewHolder holder, int position, InvestmentSummarylist investments) {
        try {
            // The detail rows start hidden on every bind, even for an item whose isShown is true.
            // Only layout_transaction_list follows the saved flag.
            holder.ll_gain_root.setVisibility(View.GONE);
            holder.ll_folio_units.setVisibility(View.GONE);
            holder.ll_avg_purchase_price.setVisibility(View.GONE);
            holder.ll_free_units.setVisibility(View.GONE);

            // isShown is the per-item flag that the toggle below writes. A card opened before
            // scrolling away therefore shows its transaction list again after rebinding.
            if (investments.isShown()) {
                holder.layout_transaction_list.setVisibility(View.VISIBLE);
            } else {
                holder.layout_transaction_list.setVisibility(View.GONE);
            }

            try {
                // The link text appears only on page 1, with a non-empty message and a non-null
                // flag. An empty message leaves the view's visibility untouched.
                if (page == 1) {

                    if (investments.getLinkToGoalMessage() != null && !TextUtils.isEmpty(investments.getLinkToGoalMessage())) {
                        if (holder.tv_link_to_goal != null) {
                            if (investments.getLinkToGoalFlag() != null) {
                                holder.tv_link_to_goal.setVisibility(View.VISIBLE);
                                holder.tv_link_to_goal.setText(investments.getLinkToGoalMessage());
                                holder.tv_link_to_goal.setTextColor(Utility.getColor_FromTheme_AttrValue(mActivity, R.attr.theme_GreenColor_1));
                                holder.tv_link_to_goal.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Flag "0" hands the RTA scheme code, folio, bound
                                        // position and the current zero_folio to
                                        // linkToGoalListener. Flag "1" opens the goal detail
                                        // screen with GoalId. Any other flag makes the tap do
                                        // nothing.
                                        if (investments.getLinkToGoalFlag().equalsIgnoreCase("0")) {
                                            linkToGoalListener.linktoGoal(investments.getRTASchemeCode(), investments.getFolioNo(), position, zero_folio);
                                        } else if (investments.getLinkToGoalFlag().equalsIgnoreCase("1")) {
                                            if (mActivity != null) {
                                                Intent intent2 = new Intent(mActivity, GoalBasedTrackingDetailsActivity.class);
                                                intent2.putExtra("GoalId", investments.getGoalID());
                                                mActivity.startActivity(intent2);
                                            }
                                        }
                                    }
                                });

                            } else {
                                holder.tv_link_to_goal.setVisibility(View.GONE);
                            }
                        }

                    }
                } else {
                    if (holder.tv_link_to_goal != null) {
                        holder.tv_link_to_goal.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Decides from the list's on-screen state, not from investments.isShown, then mirrors
            // the result into the item so a rebind restores it. Collapsing hides the four detail
            // rows. Expanding shows them, with free units only when both free-unit values exist.
            holder.layout_see_transaction.setOnClickListener(view -> {
                if (holder.layout_transaction_list.isShown()) {
                    investments.setShown(false);
                    holder.layout_transaction_list.setVisibility(View.GONE);
                    holder.ll_gain_root.setVisibility(View.GONE);
                    holder.ll_folio_units.setVisibility(View.GONE);
                    holder.ll_avg_purchase_price.setVisibility(View.GONE);
                    holder.ll_free_units.setVisibility(View.GONE);
                } else {
                    investments.setShown(true);
                    holder.layout_transaction_list.setVisibility(View.VISIBLE);
                    holder.ll_gain_root.setVisibility(View.VISIBLE);
                    holder.ll_folio_units.setVisibility(View.VISIBLE);
                    holder.ll_avg_purchase_price.setVisibility(View.VISIBLE);
                    if (investments.getFreeUnits() != null && investments.getFreeUnitsValue() != null) {
                        holder.ll_free_units.setVisibility(View.VISIBLE);
                    }

                    // Scrolls after 200 ms rather than at once, to the position captured when the
                    // row was bound. recyclerView must have a layout manager by then, because
                    // requireNonNull throws inside this callback, outside the surrounding try.
                    new Handler().postDelayed(() -> {
                        if (recyclerView != null) {
                            Objects.requireNonNull(recyclerView.getLayoutManager()).scrollToPosition(position);
                        }
                    }, 200);

                }
            });


            if (investments.getSchemeName() != null) {
                holder.tv_name.setText(investments.getSchemeName());
            }


            // Login role 4 hides the whole action button bar, and nothing in this adapter shows it
            // again.
            if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity) == 4) {
                holder.ll_container_btns.setVisibility(View.GONE);
            }

            if (investments.getSchemeCategoryType() != null) {
                holder.tv_equity_type.setText(investments.getSchemeCategoryType());
            }
            if (investments.getFolioNo() != null) {
                holder.txt_folio_number.setText(investments.getFolioNo());
            }
            if (investments.getUnits() != null) {
                holder.tv_units.setText(df.format(investments.getUnits()));
            }
            if (investments.getNAV() != null) {
                // NAV is first cut to 4 decimals, then parsed back into a BigDecimal and grouped
                // for the en-IN locale. NumberFormat keeps at most 3 fraction digits by default,
                // so 1234.56789 becomes "1234.5679" and then "1,234.568". new BigDecimal only
                // accepts '.' as the decimal mark, which dfPercent always writes.
                String v_nav_val = dfPercent.format(investments.getNAV());
                v_nav_val = mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(v_nav_val));
                holder.tv_units_val.setText(v_nav_val);
            }
            if (investments.getAveragePurchaseAmount() != null) {
                // The average purchase amount goes straight into new BigDecimal without the
                // four-decimal cut used for NAV. Only NumberFormat's own fraction limit applies to
                // it.
                String v_averagePurchaseAmount = mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(investments.getAveragePurchaseAmount()));
                holder.tv_average_purchase_amount.setText(v_averagePurchaseAmount);
            }
            if (investments.getTotalInvestment() != null) {
                // intValue drops the fraction without rounding, so an invested total of 1500.99
                // shows as the rupee sign followed by 1,500.
                String tv_totalInvestment = mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(investments.getTotalInvestment().intValue());
                holder.tv_bought_at_val.setText(tv_totalInvestment);
            }
            if (investments.getCurrentTotalValue() != null) {
                // Same truncation as the invested total, so 2345.7 shows as 2,345.
                String tv_currentTotalValue = mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(investments.getCurrentTotalValue().intValue());
                holder.tv_currentvalue_val.setText(tv_currentTotalValue);
            }

            if (investments.getRealisedGain() != null) {
                // new BigDecimal(double) keeps the exact binary value, so 10.1 becomes
                // 10.0999999999999996447... . NumberFormat then rounds it back to at most three
                // fraction digits, giving 10.1. Negative gains keep their minus sign.
                String v_realised_gain = mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(investments.getRealisedGain().doubleValue()));
                holder.tv_realized_gain.setText(v_realised_gain);
            }

            if (investments.getUnrealisedGain() != null) {
                String v_balanceamount = mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(investments.getUnrealisedGain().doubleValue()));
                holder.tv_unrealized_gain.setText(v_balanceamount);
            }

            if (investments.getDividendPayout() != null) {
                String tv_dividendPaid = mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(investments.getDividendPayout().doubleValue()));
                holder.tv_dividends_paid.setText(tv_dividendPaid);
            }
            if (investments.getTotalProfit() != null) {
                String v_totalGain = mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(investments.getTotalProfit().doubleValue()));
                holder.tv_total_profit.setText(v_totalGain);
            }


            //Set Free Units
            if (investments.getFreeUnits() != null && investments.getFreeUnitsValue() != null) {
                // The row fills only when both count and value exist, which matches the toggle's
                // condition for showing ll_free_units. The value skips the BigDecimal step and
                // goes straight to NumberFormat.
                holder.tvFreeUnits.setText(df.format(investments.getFreeUnits()));
                String tv_freeUnit = mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(investments.getFreeUnitsValue());
                holder.tvFreeUnitsVal.setText(tv_freeUnit);

            }

            //Set AbsoluteReturn
            if (investments.getAbsoluteReturn() != null) {
                // The sign is taken from the string form, so any value whose text contains '-'
                // takes this branch. The minus is stripped and direction is carried by color and
                // the orange_arrow drawable instead: -3.456 becomes "3.46%".
                if (String.valueOf(investments.getAbsoluteReturn()).contains("-")) {
                    Utils.showLog("Transaction_header_AbsoluteValue_%", "-Minus(Down)Red  " + investments.getAbsoluteReturn());
                    String v_absolute = TextUtils.isEmpty("" + investments.getAbsoluteReturn()) ? "" : df.format(investments.getAbsoluteReturn()).replaceAll("-", "") + "%";
                    holder.returnvalue.setText(v_absolute);
                    holder.returnvalue.setTextColor(Color.parseColor("#C7080F"));
                    holder.returnvalue.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.orange_arrow), null, null, null);
                } else if (String.valueOf(investments.getAbsoluteReturn()).equalsIgnoreCase("0") || String.valueOf(investments.getAbsoluteReturn()).equalsIgnoreCase("0.00")) {
                    Utils.showLog("Transaction_header_AbsoluteValue_%", "Dash-", "", "");
                } else {
                    Utils.showLog("Transaction_header_AbsoluteValue_%", "Formated Value (Green)");
                    String v_absolute = investments.getAbsoluteReturn() == null ? "" : df.format(investments.getAbsoluteReturn()) + "%";
                    holder.returnvalue.setText(v_absolute);
                    holder.returnvalue.setTextColor(Color.parseColor("#0C9A21"));
                    holder.returnvalue.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.green_arrow), null, null, null);
                }

            } else {
                // A missing return shows a dash styled like a negative value, with the same color
                // and orange_arrow.
                String v_absolute = "-";
                holder.returnvalue.setText(v_absolute);
                holder.returnvalue.setTextColor(Color.parseColor("#C7080F"));
                holder.returnvalue.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.orange_arrow), null, null, null);
            }

            //Set XIRR
            if (investments.getxIRR() != null) {
                if (String.valueOf(investments.getxIRR()).contains("-")) {
                    Utils.showLog("Transaction_header_XIRR_%", "-Minus(Down)Red  " + investments.getxIRR());
                    String v_xirr = TextUtils.isEmpty("" + investments.getxIRR()) ? "" : df.format(investments.getxIRR()).replaceAll("-", "") + "%";
                    holder.tv_returnvalue_val.setText(v_xirr);
                    holder.tv_returnvalue_val.setTextColor(Color.parseColor("#C7080F"));
                    holder.tv_returnvalue_val.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.orange_arrow), null, null, null);
                } else if (String.valueOf(investments.getxIRR()).equalsIgnoreCase("0") || String.valueOf(investments.getxIRR()).equalsIgnoreCase("0.00")) {
                    Utils.showLog("Transaction_header_XIRR_%", "Dash-");
                } else {
                    Utils.showLog("Transaction_header_XIRR_%", "Formated Value (Green)");
                    String v_xirr = investments.getxIRR() == null ? "" : df.format(investments.getxIRR()) + "%";
                    holder.tv_returnvalue_val.setText(v_xirr);
                    holder.tv_returnvalue_val.setTextColor(Color.parseColor("#0C9A21"));
                    holder.tv_returnvalue_val.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.green_arrow), null, null, null);
                }

            } else {
                String v_xirr = "-";
                holder.tv_returnvalue_val.setText(v_xirr);
                holder.tv_returnvalue_val.setTextColor(Color.parseColor("#C7080F"));
                holder.tv_returnvalue_val.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.orange_arrow), null, null, null);
            }

            // The literal text "null" counts as a missing date. Only the part before the first 'T'
            // is passed on, dropping whatever follows it, and Utility.changeDate decides the
            // displayed form.
            if (investments.getNAV_Date() != null && !investments.getNAV_Date().equals("") && !investments.getNAV_Date().equalsIgnoreCase("null")) {
                holder.tv_units_date.setText(Utility.changeDate(investments.getNAV_Date().split("T")[0]));
            }

            if (holder.share_investment_btn != null) {
                Utility.setFlavor_ShareIcon(holder.share_investment_btn);
                // The request is built at tap time, so uid and referral code are read from shared
                // preferences then, not at bind. Referral type "3" and the action name are fixed.
                // The scheme is identified by RTA scheme code and ISIN, and the Gson JSON string
                // goes to generateContentBasedLink.
                holder.share_investment_btn.setOnClickListener(view -> {
                    Gson jsonConverter = new Gson();
                    ContentBasedLinkrequest contentBasedLinkrequest = new ContentBasedLinkrequest();
                    contentBasedLinkrequest.setUid(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
                    contentBasedLinkrequest.setContentBasedReferralTypeId("3");
                    contentBasedLinkrequest.setActionName("BuyBuildWealthInvestment");
                    contentBasedLinkrequest.setReferralCode(SharedPrefrenceDataMethods.getReferralCode("Referral Code", mActivity));
                    contentBasedLinkrequest.setSchemeCode(investments.getRTASchemeCode());
                    contentBasedLinkrequest.setISIN(investments.getiSIN());
                    String request = jsonConverter.toJson(contentBasedLinkrequest);

                    transactionHistoryListener.generateContentBasedLink(request);
                });
            }

            //PDF download
            if (holder.llPdf != null) {
                // Only the AMC code varies per card; the other arguments are fixed and no folio is
                // passed.
                holder.llPdf.setOnClickListener(view -> transactionHistoryListener.downloadForm(null, investments.getaMCCode(), null, null, true, 12));
            }

            //PDF Product Notes
            if (investments.getProductNoteFlag() != null && !TextUtils.isEmpty(investments.getProductNoteFlag())) {
                if (investments.getProductNoteFlag().equalsIgnoreCase("1")) {
                    holder.llPdf_product_notes.setVisibility(View.VISIBLE);
                    holder.llPdf_product_notes.setOnClickListener(view -> transactionHistoryListener.downloadProductNotes(investments.getRTASchemeCode()));
                } else {
                    holder.llPdf_product_notes.setVisibility(View.GONE);
                }
            } else {
                holder.llPdf_product_notes.setVisibility(View.GONE);
            }
            //NAV History
            if (holder.ll_nav_history != null) {
                // Opens the NAV chart screen with scheme name and RTA scheme code as extras, read
                // when the tap happens.
                holder.ll_nav_history.setOnClickListener(view -> {
                    Intent intent = new Intent(mActivity, NavHistory_Graph.class);
                    intent.putExtra("SCHEME_NAME", investments.getSchemeName());
                    intent.putExtra("SCHEME_CODE", investments.getRTASchemeCode());
                    mActivity.startActivity(intent);
                });
            }

            setExpandUi(holder, position, investments);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills the expandable part of the card. Three tabs choose which active list (SIP, SWP or STP)
     * the nested list_item shows, with cancel controls for SWP and STP. It also wires the
     * statement and history links and the trade buttons gated by the item's flags. The SIP tab is
     * the default on every bind. Any exception is printed and ends the method, so later listeners
     * keep whatever the holder had before.
     */
    private void setExpandUi(MyViewHolder holder, int position, final InvestmentSummarylist investments) {
        try {

            // Resets the tab colors so SIP appears selected, matching the SIP list loaded below,
            // whatever tab was picked before the rebind.
            if (holder.txt_active_sip != null) {
                holder.txt_active_sip.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_0050a1));
            }
            if (holder.txt_active_swp != null) {
                holder.txt_active_swp.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_898989));
            }
            if (holder.txt_active_stp != null) {
                holder.txt_active_stp.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_898989));
            }

            // Tapping the gain block behaves exactly like tapping the see-transactions header.
            holder.ll_gain_root.setOnClickListener(view -> holder.layout_see_transaction.performClick());

            // A vertical manager is installed first. The SIP branch below replaces it with one
            // that has auto-measure off, while the SWP and STP tabs keep whichever manager is
            // current.
            holder.list_item.setHasFixedSize(true);
            holder.list_item.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            Objects.requireNonNull(holder.list_item.getLayoutManager()).setAutoMeasureEnabled(true);
            holder.list_item.addItemDecoration(new RecyclerViewDecorativePackage(mActivity));

            // With active SIPs, the nested list shows them and their pause and cancel requests
            // reach dialogConfirm. With none, the empty placeholder shows and the pause/cancel bar
            // hides.
            if (investments.getActiveSIPList() != null && investments.getActiveSIPList().size() > 0) {
                holder.list_item.setVisibility(View.VISIBLE);
                holder.layout_no_active_.setVisibility(View.GONE);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                linearLayoutManager.setAutoMeasureEnabled(false);
                holder.list_item.setLayoutManager(linearLayoutManager);
                holder.list_item.setNestedScrollingEnabled(false);
                holder.list_item.setHasFixedSize(true);
                holder.list_item.setItemViewCacheSize(20);
                // The nested adapter gets the item as well as its SIP list. Every cancel or pause
                // request from a row comes back here and is passed unchanged to dialogConfirm.
                ActiveRecyclerInvestmentAdapter activeRecyclerInvestmentAdapter = new ActiveRecyclerInvestmentAdapter(mActivity, investments.getActiveSIPList(), investments, clientCreationBean, new ActiveSIPCancelListner() {
                    @Override
                    public void callCancelPauseSip(Context context, String title, String folioNumber, String schemeCode, String transType, String clientBrokerId, InvestmentSummarylist item, boolean isPauseSip, int type, String activeSipId) {
                        dialogConfirm(context, title, folioNumber, schemeCode, transType, clientBrokerId, item, isPauseSip, type, activeSipId);
                    }
                });
                holder.list_item.setAdapter(activeRecyclerInvestmentAdapter);
            } else {
                holder.list_item.setVisibility(View.GONE);
                holder.layout_no_active_.setVisibility(View.VISIBLE);
                holder.ll_pausecancel_sip.setVisibility(View.GONE);
            }

            //Manage SIPs Click
            holder.txt_active_sip.setOnClickListener(view -> {
                holder.txt_active_sip.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_0050a1));
                holder.txt_active_swp.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_898989));
                holder.txt_active_stp.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_898989));
                holder.ll_cancel_swp.setVisibility(View.GONE);
                holder.ll_cancel_stp.setVisibility(View.GONE);

                if (investments.getActiveSIPList() != null && investments.getActiveSIPList().size() > 0) {
                    holder.list_item.setVisibility(View.VISIBLE);
                    holder.layout_no_active_.setVisibility(View.GONE);

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                    linearLayoutManager.setAutoMeasureEnabled(false);
                    holder.list_item.setLayoutManager(linearLayoutManager);
                    holder.list_item.setNestedScrollingEnabled(false);
                    holder.list_item.setHasFixedSize(true);
                    holder.list_item.setItemViewCacheSize(20);
                    ActiveRecyclerInvestmentAdapter activeRecyclerInvestmentAdapter = new ActiveRecyclerInvestmentAdapter(mActivity, investments.getActiveSIPList(), investments, clientCreationBean, new ActiveSIPCancelListner() {
                        @Override
                        public void callCancelPauseSip(Context context, String title, String folioNumber, String schemeCode, String transType, String clientBrokerId, InvestmentSummarylist item, boolean isPauseSip, int type, String activeSipId) {
                            dialogConfirm(context, title, folioNumber, schemeCode, transType, clientBrokerId, item, isPauseSip, type, activeSipId);
                        }
                    });
                    holder.list_item.setAdapter(activeRecyclerInvestmentAdapter);
                } else {
                    holder.list_item.setVisibility(View.GONE);
                    holder.layout_no_active_.setVisibility(View.VISIBLE);
                    holder.ll_pausecancel_sip.setVisibility(View.GONE);
                }
            });

            //Manage SWPs Click
            holder.txt_active_swp.setOnClickListener(view -> {
                holder.ll_pausecancel_sip.setVisibility(View.GONE);
                holder.ll_cancel_stp.setVisibility(View.GONE);

                holder.txt_active_sip.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_898989));
                holder.txt_active_swp.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_0050a1));
                holder.txt_active_stp.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_898989));

                if (investments.getActiveSWPList() != null && investments.getActiveSWPList().size() > 0) {
                    holder.list_item.setVisibility(View.VISIBLE);
                    holder.layout_no_active_.setVisibility(View.GONE);
                    holder.list_item.setAdapter(new ActiveRecyclerInvestmentAdapter(mActivity, investments.getActiveSWPList(), investments, clientCreationBean, new ActiveSIPCancelListner() {
                        @Override
                        public void callCancelPauseSip(Context context, String title, String folioNumber, String schemeCode, String transType, String clientBrokerId, InvestmentSummarylist item, boolean isPauseSip, int type, String activeSipId) {

                        }
                    }));
                    if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity) != 5) {
                        holder.ll_cancel_swp.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.list_item.setVisibility(View.GONE);
                    holder.layout_no_active_.setVisibility(View.VISIBLE);
                    holder.ll_cancel_swp.setVisibility(View.GONE);
                }
            });

            //Manage STPs Click
            holder.txt_active_stp.setOnClickListener(view -> {
                holder.ll_pausecancel_sip.setVisibility(View.GONE);
                holder.ll_cancel_swp.setVisibility(View.GONE);
                holder.txt_active_sip.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_898989));
                holder.txt_active_swp.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_898989));
                holder.txt_active_stp.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_0050a1));
                if (investments.getActiveSTPList() != null && investments.getActiveSTPList().size() > 0) {
                    holder.list_item.setVisibility(View.VISIBLE);
                    holder.layout_no_active_.setVisibility(View.GONE);
                    holder.list_item.setAdapter(new ActiveRecyclerInvestmentAdapter(mActivity, investments.getActiveSTPList(), investments, clientCreationBean, new ActiveSIPCancelListner() {
                        @Override
                        public void callCancelPauseSip(Context context, String
                                title, String folioNumber, String schemeCode, String
                                                               transType, String clientBrokerId, InvestmentSummarylist
                                                               item, boolean
                                                               isPauseSip, int type, String
                                                               activeSipId) {

                        }
                    }));
                    if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity) != 5) {
                        holder.ll_cancel_stp.setVisibility(View.VISIBLE);
                    }

                } else {
                    holder.list_item.setVisibility(View.GONE);
                    holder.layout_no_active_.setVisibility(View.VISIBLE);
                    holder.ll_cancel_stp.setVisibility(View.GONE);
                }
            });

            //Cancel SWP
            holder.ll_item_sip_cancelswp.setOnClickListener(view -> {
                try {
                    dialogConfirm(mActivity, mActivity.getString(R.string.txt_cancel_swp_msg), investments.getFolioNo(), investments.getSchemeName(), clientCreationBean.getClientMasterMFD().getCLIENTCODE(), clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1(), investments, false, 1, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            //Cancel STP Click
            holder.ll_item_sip_cancelstp.setOnClickListener(view -> {
                try {
                    dialogConfirm(mActivity, mActivity.getString(R.string.txt_cancel_stp_msg), investments.getFolioNo(), investments.getSchemeName(), clientCreationBean.getClientMasterMFD().getCLIENTCODE(), clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1(), investments, false, 2, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            if (holder.layout_view_transaction != null) {
                // Collapses the card and clears isShown before handing the item and its bind-time
                // position to the history listener, so a rebind shows the card closed.
                holder.layout_view_transaction.setOnClickListener(view -> {
                    Utils.showLog("InvestmentAdapter", "Click_ViewtransectionHistory");
                    if (holder.layout_transaction_list != null) {
                        holder.layout_transaction_list.setVisibility(View.GONE);
                    }
                    investments.setShown(false);
                    transactionHistoryListener.transactionHistoryListener(investments, position);
                });
            }

            // Opens the statement dialog for this folio; the date range and role-based codes are
            // gathered there.
            holder.ll_req_rts_statement.setOnClickListener(v -> {
                Utils.showLog("InvestmentAdapter", "Click_RequestRTAstatementClick");

                rtaStatementDialog(investments.getFolioNo());
            });
            // Sell and switch both need RedemptionAllowed to equal "Y", ignoring case. Both
            // branches set the same text color, so allowed and blocked buttons look alike. Blocked
            // ones show the txt_scheme_allowed message instead of calling the listener.
            if (!TextUtils.isEmpty(investments.getRedemptionAllowed()) && investments.getRedemptionAllowed().equalsIgnoreCase("Y")) {
                holder.txt_sell.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
                holder.txt_sell.setOnClickListener(view -> {
                    investments.setShown(false);
                    holder.layout_transaction_list.setVisibility(View.GONE);
                    transactionHistoryListener.transactionSell(investments);
                });
            } else {
                holder.txt_sell.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
                holder.txt_sell.setOnClickListener(view -> Utility.showDialogValidation(mActivity, mActivity.getString(R.string.txt_scheme_allowed)));
            }

            if (!TextUtils.isEmpty(investments.getRedemptionAllowed()) && investments.getRedemptionAllowed().equalsIgnoreCase("Y")) {
                holder.txt_switch.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
                holder.txt_switch.setOnClickListener(view -> {
                    investments.setShown(false);
                    holder.layout_transaction_list.setVisibility(View.GONE);
                    transactionHistoryListener.transactionSwitch(investments);
                });
            } else {
                holder.txt_switch.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
                holder.txt_switch.setOnClickListener(view -> Utility.showDialogValidation(mActivity, mActivity.getString(R.string.txt_scheme_allowed)));
            }

            // Buy more is allowed when either PurchaseAllowed or the SIP flag is "Y". && binds
            // tighter than ||, so each flag is tested for emptiness and value on its own, and a
            // scheme with only the SIP flag set still opens the buy flow.
            if (!TextUtils.isEmpty(investments.getPurchaseAllowed()) && investments.getPurchaseAllowed().equalsIgnoreCase("Y") ||
                    !TextUtils.isEmpty(investments.getsIPFLAG()) && investments.getsIPFLAG().equalsIgnoreCase("Y")) {
                holder.txt_buy_more.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
                holder.txt_buy_more.setOnClickListener(view -> {
                    investments.setShown(false);
                    holder.ll_gain_root.setVisibility(View.GONE);
                    holder.layout_transaction_list.setVisibility(View.GONE);
                    transactionHistoryListener.transactionBuyMore(investments);
                });
            } else {
                holder.txt_buy_more.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
                holder.txt_buy_more.setOnClickListener(view -> Utility.showDialogValidation(mActivity, mActivity.getString(R.string.txt_scheme_allowed)));
            }

            // STP and SWP use the same test: redemption allowed and the SWP flag both "Y". The STP
            // action also hides the gain row; the SWP action below does not.
            if (!TextUtils.isEmpty(investments.getRedemptionAllowed()) && investments.getRedemptionAllowed().equalsIgnoreCase("Y") && !TextUtils.isEmpty(investments.getsWPFlag()) && investments.getsWPFlag().equalsIgnoreCase("Y")) {
                holder.txt_stp.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
                holder.txt_stp.setOnClickListener(view -> {
                    investments.setShown(false);
                    holder.ll_gain_root.setVisibility(View.GONE);
                    holder.layout_transaction_list.setVisibility(View.GONE);
                    transactionHistoryListener.stpTransaction(investments, position);
                });
            } else {
                holder.txt_stp.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
                holder.txt_stp.setOnClickListener(view -> Utility.showDialogValidation(mActivity, mActivity.getString(R.string.txt_scheme_allowed)));
            }

            if (!TextUtils.isEmpty(investments.getRedemptionAllowed()) && investments.getRedemptionAllowed().equalsIgnoreCase("Y") && !TextUtils.isEmpty(investments.getsWPFlag()) && investments.getsWPFlag().equalsIgnoreCase("Y")) {
                holder.txt_swp.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
                holder.txt_swp.setOnClickListener(view -> {
                    investments.setShown(false);
                    holder.layout_transaction_list.setVisibility(View.GONE);
                    transactionHistoryListener.swpTransaction(investments, position);
                });
            } else {
                holder.txt_swp.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
                holder.txt_swp.setOnClickListener(view -> Utility.showDialogValidation(mActivity, mActivity.getString(R.string.txt_scheme_allowed)));
            }


            // The instant redeem block shows only for flag "Y". Its click listener is set
            // regardless, and a GONE layout cannot be tapped.
            if (!TextUtils.isEmpty(investments.getInstant_redeem_flag()) && investments.getInstant_redeem_flag().equalsIgnoreCase("Y")) {
                holder.instant_reedme_layout.setVisibility(View.VISIBLE);
            } else {
                holder.instant_reedme_layout.setVisibility(View.GONE);
            }

            holder.txt_instant_reedme.setOnClickListener(view -> {
                investments.setShown(false);
                holder.layout_transaction_list.setVisibility(View.GONE);
                transactionHistoryListener.instantRedemption(investments, position);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows one of two layouts inside the same dialog_yes_no view. With isPauseSip, ll_both offers
     * a list of pause lengths plus a cancel-SIP button; otherwise ll_cancel_sip shows a title with
     * yes and no buttons. In both, type picks the callback: 0 cancels a SIP with its id, 1 an SWP,
     * 2 an STP, and any other value only closes the dialog. Back presses and outside taps do not
     * close it.
     */
    private void dialogConfirm(Context context, String title, String folionumber, String schemeCode, String transType, String clientBrokerId, InvestmentSummarylist item, boolean isPauseSip, int type, String activeSipId) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_yes_no);
        dialog.setCancelable(false);

        //noinspection ConstantConditions
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout ll_cancel_sip = dialog.findViewById(R.id.ll_cancel_sip);
        LinearLayout ll_both = dialog.findViewById(R.id.ll_both);
        TextView tvHeading = dialog.findViewById(R.id.tvheading);
        if (isPauseSip) {
            ll_cancel_sip.setVisibility(View.GONE);
            ll_both.setVisibility(View.VISIBLE);
            ExpandableHeightListView rviewInstallment = dialog.findViewById(R.id.rview_installment);
            rviewInstallment.setExpanded(true);
            TextView txtcancel = dialog.findViewById(R.id.tvcanel);
            txtcancel.setOnClickListener(v -> dialog.dismiss());

            Button btnCancelSIP = dialog.findViewById(R.id.btnCancelSIP);

            ArrayList<String> installmentlist = new ArrayList<>();
            // Pause lengths come from the first active SIP of the item, whichever SIP was tapped.
            // When isPauseSip is set, that list must be non-empty. The loop offers 1 up to max,
            // so a maximum of 4 gives "1", "2", "3" and "4", and a maximum of 1 gives "1".
            if (item.getActiveSIPList().get(0).getMaximumPauseInstallments() > 0) {
                for (int i = 0; i <= item.getActiveSIPList().get(0).getMaximumPauseInstallments(); i++) {
                    if (i > 0) {
                        installmentlist.add("" + i);
                    }
                }
                InstallmentAdapter installmentAdapter = new InstallmentAdapter(context, installmentlist);
                rviewInstallment.setAdapter(installmentAdapter);
            }
            // Picking a row sends that row's text, such as "2", as the number of installments to
            // pause, along with the folio, codes and activeSipId. With no pause allowance the list
            // has no adapter, so there is nothing to pick.
            rviewInstallment.setOnItemClickListener((parent, view, position, id) -> {
                if (installmentlist.size() > 0) {
                    dialog.dismiss();
                    Utils.showLog("list", "--position"+installmentlist.get(position));
                    pauseSIPListene.requestPauseSIPN(folionumber, schemeCode, transType, clientBrokerId, installmentlist.get(position), activeSipId);
                }
            });
            // Login role 5 gets a pause-only dialog: the cancel button hides and the heading
            // switches to the pause text.
            if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", context) == 5) {
                btnCancelSIP.setVisibility(View.GONE);
                tvHeading.setText(context.getResources().getString(R.string.txt_pause_sip));
            }
            // The cancel button inside the pause dialog dispatches by type, the same way the plain
            // dialog's yes button does below, and closes the dialog first.
            btnCancelSIP.setOnClickListener(v -> {
                dialog.dismiss();
                if (type == 0) {
                    Utils.showLog("btnCancelSIP", " --> Yes");
                    mListener.onCancelSip(folionumber, schemeCode, transType, clientBrokerId, activeSipId);
                } else if (type == 1) {
                    Utils.showLog("btnCancelSWP", " --> Yes");
                    mListener.onCancelSwp(folionumber, schemeCode, transType, clientBrokerId);
                } else if (type == 2) {
                    Utils.showLog("btnCancelSTP", " --> Yes");
                    mListener.onCancelStp(folionumber, schemeCode, transType, clientBrokerId);
                }
            });
        } else {
            ll_cancel_sip.setVisibility(View.VISIBLE);
            ll_both.setVisibility(View.GONE);
            TextView titleTxt = dialog.findViewById(R.id.title_text);
            titleTxt.setText(title);
            Button btnyes = dialog.findViewById(R.id.confirm_button);
            // Yes closes the dialog before calling the listener; the no button below only closes
            // it.
            btnyes.setOnClickListener(v -> {
                dialog.dismiss();
                if (type == 0) {
                    mListener.onCancelSip(folionumber, schemeCode, transType, clientBrokerId, activeSipId);
                } else if (type == 1) {
                    mListener.onCancelSwp(folionumber, schemeCode, transType, clientBrokerId);
                } else if (type == 2) {
                    mListener.onCancelStp(folionumber, schemeCode, transType, clientBrokerId);
                }
            });
            Button btncancel = dialog.findViewById(R.id.cancel_button);
            btncancel.setOnClickListener(v -> dialog.dismiss());
        }
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    }

    /**
     * Receives confirmed cancellations from dialogConfirm. The parameter names do not describe
     * what is passed: the first slot gets the folio number, the second the scheme argument, the
     * third the transType argument and the fourth the client broker argument.
     */
    public interface SIPDetail_ItemAdapterListener {

        void onCancelSwp(String schemecode, String isinNo, String purdate, String transno);

        void onCancelStp(String schemecode, String isinNo, String purdate, String transno);

        void onCancelSip(String schemecode, String isinNo, String purdate, String transno, String activeSipId);


        void onSIPItemSelected(SipDetails_Model obj);
    }

    /**
     * Collects a from/to date range for a statement of one folio. On submit it forwards the range
     * with role-dependent codes to genrateRtStatment. The dates default to three months back
     * through today and are kept as dd/MM/yyyy text, which CustomDatePicker can change.
     */
    private void rtaStatementDialog(String folioNumber) {

        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_holding_report);
        dialog.setCancelable(false);

        //noinspection ConstantConditions
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final CustomRobotoRegularTextView tvHeading = (CustomRobotoRegularTextView) dialog.findViewById(R.id.tv_commission_header);
        final CustomRobotoBoldTextView txtCacnel = (CustomRobotoBoldTextView) dialog.findViewById(R.id.tv_close_dialog_commission);
        tvHeading.setText(mActivity.getResources().getString(R.string.rta_statement));
        txtCacnel.setOnClickListener(v -> dialog.dismiss());

        final CustomRobotoLightTextView btnSubmit = (CustomRobotoLightTextView) dialog.findViewById(R.id.btn_submit);
        final CustomRobotoRegularTextView edt_fromdate = (CustomRobotoRegularTextView) dialog.findViewById(R.id.edt_fromdate);
        final CustomRobotoRegularTextView edt_todate = (CustomRobotoRegularTextView) dialog.findViewById(R.id.edt_todate);

        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        // Calendar is lenient, so month - 3 rolls into the previous year when needed: month index
        // 1 becomes -2, which is November of the year before. A day the target month lacks spills
        // forward, so the 31st moved into a 30-day month lands on the 1st of the next month.
        c.set(mYear, mMonth - 3, mDay);
        edt_fromdate.setText(dateFormatter.format(c.getTime()));

        final Calendar c1 = Calendar.getInstance();
        mYear = c1.get(Calendar.YEAR);
        mMonth = c1.get(Calendar.MONTH);
        mDay = c1.get(Calendar.DAY_OF_MONTH);
        // Sets today's date again without touching the time of day; only the date part is
        // formatted.
        c1.set(mYear, mMonth, mDay);
        edt_todate.setText(dateFormatter.format(c1.getTime()));
        edt_fromdate.setOnClickListener(v -> {
            // Launch Date Picker Dialog
            final Calendar calendar = Calendar.getInstance();
            mYear = calendar.get(Calendar.YEAR);
            mMonth = calendar.get(Calendar.MONTH);
            mDay = calendar.get(Calendar.DAY_OF_MONTH);
            long currentdate = calendar.getTimeInMillis();

            CustomDatePicker newFragment = new CustomDatePicker(mActivity, mYear, mMonth, mDay, -1, currentdate, (view, year, month, day) -> {
                // Display Selected date in textbox
                month = month + 1;
                String dayStr;
                String monthString;

                // Single-digit parts get a leading zero. Day 5 with month index 8, plus one from
                // the line above, gives "05/09" followed by the year, matching dateFormatter's
                // dd/MM/yyyy.
                if (("" + day).length() == 1) {
                    dayStr = "0" + day;
                } else {

                    dayStr = day + "";
                }

                if (("" + month).length() == 1) {

                    monthString = "0" + month;
                } else {
                    monthString = month + "";
                }

                edt_fromdate.setText(
                        (dayStr + "/" + (monthString) + "/" + year));
            });
            newFragment.show(((AppCompatActivity) mActivity).getSupportFragmentManager(), "Date Picker");
        });
        edt_todate.setOnClickListener(v -> {
            // Launch Date Picker Dialog
            final Calendar calendar = Calendar.getInstance();
            mYear = calendar.get(Calendar.YEAR);
            mMonth = calendar.get(Calendar.MONTH);
            mDay = calendar.get(Calendar.DAY_OF_MONTH);
            long currentdate = calendar.getTimeInMillis();

            // Uses the same picker and zero padding as the from date, writing into edt_todate.
            CustomDatePicker newFragment = new CustomDatePicker(mActivity, mYear, mMonth, mDay, -1, currentdate, (view, year, month, day) -> {
                // Display Selected date in textbox
                month = month + 1;
                String dayStr;
                String monthString;

                if (("" + day).length() == 1) {
                    dayStr = "0" + day;
                } else {

                    dayStr = day + "";
                }

                if (("" + month).length() == 1) {

                    monthString = "0" + month;
                } else {
                    monthString = month + "";
                }
                edt_todate.setText(dayStr + "/"
                        + (monthString) + "/" + year);
            });
            newFragment.show(((AppCompatActivity) mActivity).getSupportFragmentManager(), "Date Picker");
        });


        btnSubmit.setOnClickListener(v -> {
            // Emptiness is the only check made on the dates. Each missing field gets its own
            // message, and the dialog stays open.
            if (TextUtils.isEmpty(edt_fromdate.getText().toString())) {
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.from_date1));
            } else if (TextUtils.isEmpty(edt_todate.getText().toString())) {
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.to_date1));
            } else {

                // Without a network, the tap is dropped silently and the dialog stays open for
                // another try.
                if (!Common.isNetworkAvailable(mActivity)) {
                    return;
                }

                // Ignore repeated taps within one second
                if (buttonClick == 1) {

                    // The gap is measured from the last accepted tap: after a tap at 5000 ms
                    // elapsed, one at 5600 ms is ignored and one at 6200 ms goes through. The
                    // fields live on the adapter, so the window also spans statement dialogs
                    // opened in quick succession.
                    if ((SystemClock.elapsedRealtime() - mLastClickTime1) < 1000) {
                        Utils.showLog("Print", "Prevent");
                        return;
                    }
                } else {
                    buttonClick = 1;
                }
                // Updated only for accepted taps, so rejected taps do not extend the wait.
                mLastClickTime1 = SystemClock.elapsedRealtime();

                if (v.getId() == R.id.btn_submit) {
                    // The dialog is dismissed first; everything after it only assembles arguments
                    // for the listener.
                    dialog.dismiss();

                    String strCode = "";
                    String strEmailValue = "";
                    String strName = "";
                    String strType = "";
                    // These assignments also overwrite the shared Constants fields for any other
                    // code that reads them.
                    Constants.GETSUBBROKERID = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", this.mActivity);
                    Constants.GETLOGINROLE = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", this.mActivity);
                    String strBranchCode;
                    // Roles 2, 3 and 4 send subbroker data: the client code becomes the branch
                    // code and the subbroker id the code. Role 5 sends the stored client code as
                    // both. Any other role sends two empty strings. strName, strEmailValue and
                    // strType only feed the log below.
                    if (Constants.GETLOGINROLE != 3 && Constants.GETLOGINROLE != 4 && Constants.GETLOGINROLE != 2) {
                        if (Constants.GETLOGINROLE == 5) {
                            strBranchCode = SharedPrefrenceDataMethods.getClientcode("Client Code", this.mActivity);
                            strEmailValue = this.clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1();
                            strCode = SharedPrefrenceDataMethods.getClientcode("Client Code", this.mActivity);
                            strType = "Client";
                            strName = strEmailValue;
                        } else {
                            strBranchCode = "";
                        }
                    } else {
                        strBranchCode = this.clientCreationBean.getClientMasterMFD().getCLIENTCODE();
                        strEmailValue = this.clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1();
                        strName = SharedPrefrenceDataMethods.getSubBrokerName("SUBBROKER NAME", this.mActivity);
                        strCode = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", this.mActivity);
                        strType = "SubBroker";
                    }
                    Utils.showLog("send_Data ", "Type " + strType + "   \nCode " + strBranchCode + "   \nDescription FolioNO- " + folioNumber + "#  #  CodeDec-" + strBranchCode + "#  strName-" + strEmailValue + "   \nCreatedBy " +
                            strCode + "   \nModifiedBy " + strName + "   \n");

                    // The dates go out as the dd/MM/yyyy text shown in the fields, followed by a
                    // fixed "Y" and then the two role-based codes.
                    transactionHistoryListener.genrateRtStatment(folioNumber, edt_fromdate.getText().toString(), edt_todate.getText().toString(), "Y", strCode, strBranchCode);

                }

            }


        });


        dialog.show();

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    }
}
