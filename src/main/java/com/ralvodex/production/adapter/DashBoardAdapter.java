/*
 * Binds a two-row dashboard list from one SubBrokerDashboardBeam. Row 0 inflates the top layout
 * with client strength, SIP totals, AUM rows, two pie charts, a product grid and a
 * recommended-funds card shown only for some login roles. Row 1 inflates the list layout and fills
 * three business-performance blocks (combined, MF and OP) from the same beam. getItemViewType,
 * onCreateViewHolder and the ViewHolder constructor all switch on the same view-type values, so
 * they must stay in step. Monthly amounts appear in up to three rows, each with a padding string
 * sized from the widest amount in its list; those widths are kept in adapter fields across binds.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.transition.TransitionManager;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AUMActivity;
import com.ralvodex.production.activity.SIPDetail;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.RecommendedFundsClickListener;
import com.ralvodex.production.model.subBrokerDashboard.AUMBreakupList;
import com.ralvodex.production.model.subBrokerDashboard.AUMByProductList;
import com.ralvodex.production.model.subBrokerDashboard.SIPBreakupList;
import com.ralvodex.production.model.subBrokerDashboard.SubBrokerDashboardBeam;
import com.ralvodex.production.util.PieChartFixCover;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.math.BigDecimal;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Adapter with a fixed pair of rows, where position decides the layout. All data comes from the
 * single beam field, and refresh() swaps it. The private helpers write straight into a ViewHolder
 * of the matching type, so each helper may only touch views that its row type looked up.
 */
public class DashBoardAdapter extends RecyclerView.Adapter<DashBoardAdapter.ViewHolder> {

    /**
     * Context used to resolve colours, read the login role and start activities. The AUM click
     * casts it to Activity, so the adapter must be built with an Activity.
     */
    Context mActivity;

    /**
     * View type for position 0, the top summary row.
     */
    private final int TopDashBoardLayout = 1;
    /**
     * View type for every other position; with two items, that means only position 1.
     */
    private final int BottomDashBoardLayout = 2;

    /**
     * Current data source, replaced by refresh(). onBindViewHolder binds nothing while it is null.
     */
    private SubBrokerDashboardBeam dashboardBeam;
    private LayoutInflater mInflater;
    /**
     * Created once and given to the product grid on every bind of row 0, so product cell views can
     * be reused across rebinds.
     */
    private RecyclerView.RecycledViewPool viewPool;
    /**
     * Called when the recommended-funds card is tapped. It is final and never null-checked, so a
     * null listener throws at tap time.
     */
    private final RecommendedFundsClickListener recommendedFundsClickListener;
    /**
     * Per-section padding widths: the character count of the longest formatted amount seen in each
     * list. The _mf and _op copies serve the MF and OP blocks, and amuSize serves the AUM rows.
     * All start at 0, so padding starts empty. None is ever reset, so each width only grows over
     * the adapter's life.
     */
    private int purchaseSize = 0, purchaseSize_mf = 0, purchaseSize_op = 0,
            redemptionSize = 0, redemptionSize_mf = 0, redemptionSize_op = 0,
            newSipSize = 0, newSipSize_mf = 0,
            activeSipSize = 0, activeSipSize_mf = 0,
            amuSize = 0;

    /**
     * Shared en-IN number formatter for amounts. As a java.text.Format it accepts any Number, and
     * here it always gets BigDecimals built from truncated int values, so output never has a
     * fraction.
     */
    Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));

    /**
     * Stores the beam, context and listener, builds the inflater from the context and creates one
     * view pool for the product grid. Nothing is bound until RecyclerView asks for rows.
     */
    public DashBoardAdapter(SubBrokerDashboardBeam dashboardBeam, Context activity, RecommendedFundsClickListener recommendedFundsClickListener) {
        this.dashboardBeam = dashboardBeam;
        this.mActivity = activity;
        this.recommendedFundsClickListener = recommendedFundsClickListener;
        mInflater = LayoutInflater.from(activity);
        viewPool = new RecyclerView.RecycledViewPool();
    }

    /**
     * Fills the combined block of row 1: a date-range header, active and new client figures, then
     * purchase, redemption, new SIP and active SIP sections, each with up to three period rows.
     * Every amount section makes two passes. The first widens its width field and the second
     * writes rows, so row one's padding already accounts for wider later rows. One try covers the
     * whole method, so an exception in an early section leaves all later sections showing whatever
     * the holder held before.
     */
    private void BusinessPerformanceForAll(SubBrokerDashboardBeam dashboardBeam, ViewHolder holder) {
        try {
            // The header runs from the last active-client entry's period to the first entry's,
            // each passed through Utility.changeFullMonth and joined by a spaced dash. A null or
            // empty list clears it to an empty string rather than leaving stale text.
            holder.txt_bussiness_date_header.setText(dashboardBeam.getActiveClientsList() != null && dashboardBeam.getActiveClientsList().size() > 0 ? Utility.changeFullMonth(dashboardBeam.getActiveClientsList().get(dashboardBeam.getActiveClientsList().size() - 1).getPeriod())
                    + "  -  " + Utility.changeFullMonth(dashboardBeam.getActiveClientsList().get(0).getPeriod()) : "");


            // Only entry 0 feeds the headline percentage, which gets a literal percent sign and no
            // number formatting.
            holder.txt_active_client_percentage.setText(dashboardBeam.getActiveClientsList() != null && dashboardBeam.getActiveClientsList().size() > 0 ? dashboardBeam.getActiveClientsList().get(0).getActiveClientPercentage() + "%" : "");
            // New-client figures come from a single object, not a list. When that object is null,
            // both the percentage and the count views are cleared.
            holder.txt_new_client_percentage.setText(dashboardBeam.getTotalNewClients() != null ? dashboardBeam.getTotalNewClients().getTotalNewClientPercentage() + "%" : "");
            // The new-client count is appended raw after "#", unlike the active-client count
            // below, which goes through the en-IN formatter.
            holder.txt_new_client_values.setText(dashboardBeam.getTotalNewClients() != null ? "#" + dashboardBeam.getTotalNewClients().getTotalNewClients() : "");

            // Each active-client entry maps to one of three rows by index, and entries past index
            // 2 match no branch and are not shown.
            if (dashboardBeam.getActiveClientsList() != null && dashboardBeam.getActiveClientsList().size() > 0) {
                for (int i = 0; i < dashboardBeam.getActiveClientsList().size(); i++) {
                    if (i == 0) {
                        // NumberFormat.getInstance and getNumberInstance return the same kind of
                        // formatter for a locale, so this headline count and the row-one value
                        // group digits alike; for example 12345 prints as "#12,345".
                        holder.txt_active_client_values.setText("#" + NumberFormat.getInstance(new Locale("en", "in")).format(dashboardBeam.getActiveClientsList().get(i).getActiveClients()));
                        holder.txt_active_one_month.setText(Utility.giveSimilarDate(dashboardBeam.getActiveClientsList().get(i).getPeriod()) + ": ");
                        holder.txt_active_one_month_value.setText(NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getActiveClientsList().get(i).getClient()));
                        // Hiding rows two and three on entry 0 resets a recycled holder. The
                        // iterations for entries 1 and 2 switch them back on, so a one-entry list
                        // ends with only row one showing.
                        holder.layout_active_clients_two.setVisibility(View.GONE);
                        holder.layout_active_clients_three.setVisibility(View.GONE);
                    } else if (i == 1) {
                        // Row two becomes visible only when a second entry exists.
                        holder.layout_active_clients_two.setVisibility(View.VISIBLE);
                        holder.txt_active_two_month.setText(Utility.giveSimilarDate(dashboardBeam.getActiveClientsList().get(i).getPeriod()) + ": ");
                        // Rows two and three append the client count with plain concatenation, so
                        // 12345 shows as "12345" here but as "12,345" in row one.
                        holder.txt_active_two_month_value.setText(dashboardBeam.getActiveClientsList().get(i).getClient() + "");
                    } else if (i == 2) {
                        holder.layout_active_clients_three.setVisibility(View.VISIBLE);
                        holder.txt_active_three_month.setText(Utility.giveSimilarDate(dashboardBeam.getActiveClientsList().get(i).getPeriod()) + ": ");
                        // Row three repeats row two's raw formatting for the entry at index 2.
                        holder.txt_active_three_month_value.setText(dashboardBeam.getActiveClientsList().get(i).getClient() + "");
                    }
                }
            }


//            purchase
            if (dashboardBeam.getTotalPurchaseTransactionList() != null && dashboardBeam.getTotalPurchaseTransactionList().size() > 0) {
                // First purchase pass: purchaseSize becomes the length of the longest formatted
                // purchase amount, and entries with a null amount are skipped. The value only
                // grows, so after a refresh() with smaller amounts the padding still reflects the
                // earlier maximum.
                for (int i = 0; i < dashboardBeam.getTotalPurchaseTransactionList().size(); i++) {
                    // Each amount is truncated with intValue(), wrapped in a BigDecimal and
                    // formatted before measuring, so grouping commas count toward the width; 12500
                    // measures as "12,500", six characters.
                    if (dashboardBeam.getTotalPurchaseTransactionList().get(i).getPurchaseAmount() != null && purchaseSize < String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList().get(i).getPurchaseAmount().intValue()))).length()) {
                        purchaseSize = String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList().get(i).getPurchaseAmount().intValue()))).length();
                    }
                }
            }

            // Second purchase pass writes at most three rows and must run after the scan above,
            // because every row's padding depends on the final maximum.
            if (dashboardBeam.getTotalPurchaseTransactionList() != null && dashboardBeam.getTotalPurchaseTransactionList().size() > 0) {
                for (int i = 0; i < dashboardBeam.getTotalPurchaseTransactionList().size(); i++) {
                    if (i == 0) {
                        // Entry 0 also supplies the section headline: the total purchase amount
                        // after "Rs." (0 when the total is null), then the total client count as
                        // "(#n)".
                        holder.txt_purchase_txn_value.setText("Rs. " + numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList().get(i).getTotalPurchaseTransaction() != null ? dashboardBeam.getTotalPurchaseTransactionList().get(i).getTotalPurchaseTransaction().intValue() : 0)) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalPurchaseTransactionList().get(i).getTotalClient()) + ")");
                        // The period label is Utility.giveSimilarDate's result with ": " appended.
                        holder.txt_purchase_period_one_month.setText(Utility.giveSimilarDate(dashboardBeam.getTotalPurchaseTransactionList().get(i).getPeriod()) + ": ");

                        // Padding is built as a run of "9" characters, one for each character by
                        // which this row's formatted amount falls short of purchaseSize.
                        String purchaseZero = "";
                        // Worked case: with rows formatted "12,500" (6) and "900" (3),
                        // purchaseSize is 6, so the 900 row gets "999" and the 12,500 row gets an
                        // empty string. A null amount skips this test and gets no padding.
                        if (dashboardBeam.getTotalPurchaseTransactionList().get(i).getPurchaseAmount() != null && String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList().get(i).getPurchaseAmount().intValue()))).length() < purchaseSize) {
                            for (int k = 0; k < (purchaseSize - String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList().get(i).getPurchaseAmount().intValue()))).length()); k++) {
                                purchaseZero = purchaseZero + "9";
                            }
                        }
                        // The padding sits in its own view next to the value view, so for a
                        // non-null amount the padding plus the bare formatted amount come to
                        // purchaseSize characters.
                        holder.txt_purchase_period_one_month_value_default.setText(purchaseZero);
                        // The value view shows the formatted amount, or "0" when the amount is
                        // null, followed by this entry's own client count in "(#n)", not the
                        // section total.
                        holder.txt_purchase_period_one_month_value.setText(numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList().get(i).getPurchaseAmount() != null ? dashboardBeam.getTotalPurchaseTransactionList().get(i).getPurchaseAmount().intValue() : 0)) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalPurchaseTransactionList().get(i).getClient()) + ")");
                        // Hiding rows two and three here, before entries 1 and 2 are visited,
                        // clears rows left visible by an earlier bind.
                        holder.layout_purchase_trx_two.setVisibility(View.GONE);
                        holder.layout_purchase_trx_three.setVisibility(View.GONE);
                    } else if (i == 1) {
                        // Row two is shown only when a second purchase entry exists, and its
                        // padding uses the same purchaseSize so it lines up with row one.
                        holder.layout_purchase_trx_two.setVisibility(View.VISIBLE);
                        holder.txt_purchase_period_two_month.setText(Utility.giveSimilarDate(dashboardBeam.getTotalPurchaseTransactionList().get(i).getPeriod()) + ": ");

                        String purchaseZero = "";
                        // Same padding rule as row one, applied to entry 1's amount.
                        if (dashboardBeam.getTotalPurchaseTransactionList().get(i).getPurchaseAmount() != null && String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList().get(i).getPurchaseAmount().intValue()))).length() < purchaseSize) {
                            for (int k = 0; k < (purchaseSize - String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList().get(i).getPurchaseAmount().intValue()))).length()); k++) {
                                purchaseZero = purchaseZero + "9";
                            }
                        }
                        holder.txt_purchase_period_two_month_value_default.setText(purchaseZero);
                        // Same value format as row one: amount or 0, then this entry's client
                        // count.
                        holder.txt_purchase_period_two_month_value.setText(numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList().get(i).getPurchaseAmount() != null ? dashboardBeam.getTotalPurchaseTransactionList().get(i).getPurchaseAmount().intValue() : 0)) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalPurchaseTransactionList().get(i).getClient()) + ")");
                    } else if (i == 2) {
                        // Row three mirrors row two for the entry at index 2.
                        holder.layout_purchase_trx_three.setVisibility(View.VISIBLE);
                        holder.txt_purchase_period_three_month.setText(Utility.giveSimilarDate(dashboardBeam.getTotalPurchaseTransactionList().get(i).getPeriod()) + ": ");

                        String purchaseZero = "";
                        // For example, with purchaseSize 6 and an amount formatted "50", row
                        // three's padding is "9999".
                        if (dashboardBeam.getTotalPurchaseTransactionList().get(i).getPurchaseAmount() != null && String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList().get(i).getPurchaseAmount().intValue()))).length() < purchaseSize) {
                            for (int k = 0; k < (purchaseSize - String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList().get(i).getPurchaseAmount().intValue()))).length()); k++) {
                                purchaseZero = purchaseZero + "9";
                            }
                        }
                        holder.txt_purchase_period_three_month_value_default.setText(purchaseZero);
                        holder.txt_purchase_period_three_month_value.setText(numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList().get(i).getPurchaseAmount() != null ? dashboardBeam.getTotalPurchaseTransactionList().get(i).getPurchaseAmount().intValue() : 0)) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalPurchaseTransactionList().get(i).getClient()) + ")");
                    }
                }
            } else {
                // With a null or empty purchase list, all three rows are hidden, including row
                // one. The non-empty branch never sets row one visible, so its visibility there
                // comes from the layout or an earlier bind.
                holder.layout_purchase_trx_one.setVisibility(View.GONE);
                holder.layout_purchase_trx_two.setVisibility(View.GONE);
                holder.layout_purchase_trx_three.setVisibility(View.GONE);
            }


//            redemption
            if (dashboardBeam.getTotalRedemptionTransactionList() != null && dashboardBeam.getTotalRedemptionTransactionList().size() > 0) {
                // Redemption width scan into redemptionSize. It follows the purchase scan's rules:
                // null amounts are skipped and lengths are measured on formatted truncated values.
                for (int i = 0; i < dashboardBeam.getTotalRedemptionTransactionList().size(); i++) {
                    if (dashboardBeam.getTotalRedemptionTransactionList().get(i).getRedemptionAmount() != null && redemptionSize < String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList().get(i).getRedemptionAmount().intValue()))).length()) {
                        redemptionSize = String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList().get(i).getRedemptionAmount().intValue()))).length();
                    }
                }
            }

            if (dashboardBeam.getTotalRedemptionTransactionList() != null && dashboardBeam.getTotalRedemptionTransactionList().size() > 0) {
                // Redemption rows are written only after redemptionSize is final, for the same
                // padding reason as purchases.
                for (int i = 0; i < dashboardBeam.getTotalRedemptionTransactionList().size(); i++) {
                    if (i == 0) {
                        // The redemption headline total has no null fallback. A null total throws
                        // from intValue(), the method's catch prints it, and the new SIP and
                        // active SIP sections are left unbound for this bind.
                        holder.txt_redemption_value.setText("Rs. " + numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList().get(i).getTotalRedemptionTransaction().intValue())) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalRedemptionTransactionList().get(i).getTotalClient()) + ")");
                        holder.txt_redemption_period_one_month.setText(Utility.giveSimilarDate(dashboardBeam.getTotalRedemptionTransactionList().get(i).getPeriod()) + ": ");

                        String redemptionZero = "";
                        // Redemption padding: widths "4,500" (5) and "75" (2) give the 75 row
                        // "999".
                        if (dashboardBeam.getTotalRedemptionTransactionList().get(i).getRedemptionAmount() != null && String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList().get(i).getRedemptionAmount().intValue()))).length() < redemptionSize) {
                            for (int k = 0; k < (redemptionSize - String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList().get(i).getRedemptionAmount().intValue()))).length()); k++) {
                                redemptionZero = redemptionZero + "9";
                            }
                        }
                        holder.txt_redemption_period_one_month_value_default.setText(redemptionZero);
                        // The redemption amount is formatted without a null fallback. A null
                        // amount passes the padding check above but throws here, ending the method
                        // through its catch.
                        holder.txt_redemption_period_one_month_value.setText(numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList().get(i).getRedemptionAmount().intValue())) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalRedemptionTransactionList().get(i).getClient()) + ")");
                        // Resets rows two and three of a recycled holder before the second and
                        // third redemption entries are visited.
                        holder.layout_redemption_trx_two.setVisibility(View.GONE);
                        holder.layout_redemption_trx_three.setVisibility(View.GONE);
                    } else if (i == 1) {
                        // Row two shows the second redemption entry with its own client count.
                        holder.layout_redemption_trx_two.setVisibility(View.VISIBLE);
                        holder.txt_redemption_period_two_month.setText(Utility.giveSimilarDate(dashboardBeam.getTotalRedemptionTransactionList().get(i).getPeriod()) + ": ");

                        String redemptionZero = "";
                        // Entry 1's padding uses the same redemptionSize as row one.
                        if (dashboardBeam.getTotalRedemptionTransactionList().get(i).getRedemptionAmount() != null && String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList().get(i).getRedemptionAmount().intValue()))).length() < redemptionSize) {
                            for (int k = 0; k < (redemptionSize - String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList().get(i).getRedemptionAmount().intValue()))).length()); k++) {
                                redemptionZero = redemptionZero + "9";
                            }
                        }
                        holder.txt_redemption_period_two_month_value_default.setText(redemptionZero);
                        holder.txt_redemption_period_two_month_value.setText(numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList().get(i).getRedemptionAmount().intValue())) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalRedemptionTransactionList().get(i).getClient()) + ")");

                    } else if (i == 2) {
                        // Row three is shown only when a third redemption entry exists.
                        holder.layout_redemption_trx_three.setVisibility(View.VISIBLE);
                        holder.txt_redemption_period_three_month.setText(Utility.giveSimilarDate(dashboardBeam.getTotalRedemptionTransactionList().get(i).getPeriod()) + ": ");

                        String redemptionZero = "";
                        // Entry 2's padding, against the same redemptionSize.
                        if (dashboardBeam.getTotalRedemptionTransactionList().get(i).getRedemptionAmount() != null && String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList().get(i).getRedemptionAmount().intValue()))).length() < redemptionSize) {
                            for (int k = 0; k < (redemptionSize - String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList().get(i).getRedemptionAmount().intValue()))).length()); k++) {
                                redemptionZero = redemptionZero + "9";
                            }
                        }
                        holder.txt_redemption_period_three_month_value_default.setText(redemptionZero);
                        holder.txt_redemption_period_three_month_value.setText(numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList().get(i).getRedemptionAmount().intValue())) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalRedemptionTransactionList().get(i).getClient()) + ")");
                    }
                }
            } else {
                // An empty or missing redemption list hides every redemption row, including row
                // one.
                holder.layout_redemption_trx_one.setVisibility(View.GONE);
                holder.layout_redemption_trx_two.setVisibility(View.GONE);
                holder.layout_redemption_trx_three.setVisibility(View.GONE);
            }


//            New_SIP
            if (dashboardBeam.getTotalNewSIPList() != null && dashboardBeam.getTotalNewSIPList().size() > 0) {
                // New SIP width scan into newSipSize, skipping null amounts.
                for (int i = 0; i < dashboardBeam.getTotalNewSIPList().size(); i++) {
                    if (dashboardBeam.getTotalNewSIPList().get(i).getNewSIPAmount() != null && newSipSize < String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalNewSIPList().get(i).getNewSIPAmount().intValue()))).length()) {
                        newSipSize = String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalNewSIPList().get(i).getNewSIPAmount().intValue()))).length();
                    }
                }
            }

            if (dashboardBeam.getTotalNewSIPList() != null && dashboardBeam.getTotalNewSIPList().size() > 0) {
                // The new SIP rows follow the purchase layout but read new-SIP-specific amount and
                // client getters.
                for (int i = 0; i < dashboardBeam.getTotalNewSIPList().size(); i++) {
                    if (i == 0) {
                        // New SIP headline from entry 0: the total new SIP amount and total
                        // new-SIP client count. The total is dereferenced without a null check, so
                        // a null total throws here.
                        holder.txt_new_sip_value.setText("Rs. " + numberFormat.format(new BigDecimal(dashboardBeam.getTotalNewSIPList().get(i).getTotalNewSIP().intValue())) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalNewSIPList().get(i).getTotalNewSIPClient()) + ")");
                        holder.txt_new_sip_period_one_month.setText(Utility.giveSimilarDate(dashboardBeam.getTotalNewSIPList().get(i).getPeriod()) + ": ");

                        String sipZero = "";
                        // New SIP padding: with newSipSize 6 from "15,000" and a row formatted
                        // "1,500" (5), the row gets "9".
                        if (dashboardBeam.getTotalNewSIPList().get(i).getNewSIPAmount() != null && String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalNewSIPList().get(i).getNewSIPAmount().intValue()))).length() < newSipSize) {
                            for (int k = 0; k < (newSipSize - String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalNewSIPList().get(i).getNewSIPAmount().intValue()))).length()); k++) {
                                sipZero = sipZero + "9";
                            }
                        }
                        holder.txt_new_sip_period_one_month_value_default.setText(sipZero);
                        // Row one value: the entry's new SIP amount and new-SIP client count. A
                        // null amount throws from intValue() and skips the active SIP section via
                        // the catch.
                        holder.txt_new_sip_period_one_month_value.setText(numberFormat.format(new BigDecimal(dashboardBeam.getTotalNewSIPList().get(i).getNewSIPAmount().intValue())) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalNewSIPList().get(i).getNewSIPClient()) + ")");
                        // Resets rows two and three before later entries can reopen them.
                        holder.layout_new_sip_two.setVisibility(View.GONE);
                        holder.layout_new_sip_three.setVisibility(View.GONE);
                    } else if (i == 1) {
                        // Row two is shown only when a second new SIP entry exists.
                        holder.layout_new_sip_two.setVisibility(View.VISIBLE);
                        holder.txt_new_sip_period_two_month.setText(Utility.giveSimilarDate(dashboardBeam.getTotalNewSIPList().get(i).getPeriod()) + ": ");

                        String sipZero = "";
                        // Padding for entry 1 against newSipSize.
                        if (dashboardBeam.getTotalNewSIPList().get(i).getNewSIPAmount() != null && String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalNewSIPList().get(i).getNewSIPAmount().intValue()))).length() < newSipSize) {
                            for (int k = 0; k < (newSipSize - String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalNewSIPList().get(i).getNewSIPAmount().intValue()))).length()); k++) {
                                sipZero = sipZero + "9";
                            }
                        }
                        holder.txt_new_sip_period_two_month_value_default.setText(sipZero);
                        holder.txt_new_sip_period_two_month_value.setText(numberFormat.format(new BigDecimal(dashboardBeam.getTotalNewSIPList().get(i).getNewSIPAmount().intValue())) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalNewSIPList().get(i).getNewSIPClient()) + ")");
                    } else if (i == 2) {
                        // Row three for the entry at index 2.
                        holder.layout_new_sip_three.setVisibility(View.VISIBLE);
                        holder.txt_new_sip_period_three_month.setText(Utility.giveSimilarDate(dashboardBeam.getTotalNewSIPList().get(i).getPeriod()) + ": ");

                        String sipZero = "";
                        // Padding for entry 2 against newSipSize.
                        if (dashboardBeam.getTotalNewSIPList().get(i).getNewSIPAmount() != null && String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalNewSIPList().get(i).getNewSIPAmount().intValue()))).length() < newSipSize) {
                            for (int k = 0; k < (newSipSize - String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalNewSIPList().get(i).getNewSIPAmount().intValue()))).length()); k++) {
                                sipZero = sipZero + "9";
                            }
                        }
                        holder.txt_new_sip_period_three_month_value_default.setText(sipZero);
                        holder.txt_new_sip_period_three_month_value.setText(numberFormat.format(new BigDecimal(dashboardBeam.getTotalNewSIPList().get(i).getNewSIPAmount().intValue())) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalNewSIPList().get(i).getNewSIPClient()) + ")");
                    }
                }
            } else {
                // With no new SIP data, all three new SIP rows are hidden.
                holder.layout_new_sip_one.setVisibility(View.GONE);
                holder.layout_new_sip_two.setVisibility(View.GONE);
                holder.layout_new_sip_three.setVisibility(View.GONE);
            }


//            Active_SIP
            if (dashboardBeam.getTotalActiveSIPList() != null && dashboardBeam.getTotalActiveSIPList().size() > 0) {
                // Active SIP width scan into activeSipSize, the last section of the combined
                // block.
                for (int i = 0; i < dashboardBeam.getTotalActiveSIPList().size(); i++) {
                    if (dashboardBeam.getTotalActiveSIPList().get(i).getActiveSIPAmount() != null && activeSipSize < String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalActiveSIPList().get(i).getActiveSIPAmount().intValue()))).length()) {
                        activeSipSize = String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalActiveSIPList().get(i).getActiveSIPAmount().intValue()))).length();
                    }
                }
            }

            if (dashboardBeam.getTotalActiveSIPList() != null && dashboardBeam.getTotalActiveSIPList().size() > 0) {
                // Active SIP rows reuse the same three-row scheme with active-SIP getters.
                for (int i = 0; i < dashboardBeam.getTotalActiveSIPList().size(); i++) {
                    if (i == 0) {
                        // Active SIP headline from entry 0: total active SIP amount and client
                        // count, with no null guard on the total.
                        holder.txt_active_sip_value.setText("Rs. " + numberFormat.format(new BigDecimal(dashboardBeam.getTotalActiveSIPList().get(i).getTotalActiveSIP().intValue())) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalActiveSIPList().get(i).getTotalActiveSIPClient()) + ")");
                        holder.txt_active_sip_period_one_month.setText(Utility.giveSimilarDate(dashboardBeam.getTotalActiveSIPList().get(i).getPeriod()) + ": ");

                        String active_sipZero = "";
                        // For example, "25,000" (6) sets activeSipSize to 6, so a row formatted
                        // "2,500" (5) gets "9" and the widest row gets nothing.
                        if (dashboardBeam.getTotalActiveSIPList().get(i).getActiveSIPAmount() != null && String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalActiveSIPList().get(i).getActiveSIPAmount().intValue()))).length() < activeSipSize) {
                            for (int k = 0; k < (activeSipSize - String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalActiveSIPList().get(i).getActiveSIPAmount().intValue()))).length()); k++) {
                                active_sipZero = active_sipZero + "9";
                            }
                        }
                        holder.txt_active_sip_period_one_month_value_default.setText(active_sipZero);
                        // Row one value with the entry's active-SIP client count. A null amount
                        // throws here and the catch ends the method.
                        holder.txt_active_sip_period_one_month_value.setText(numberFormat.format(new BigDecimal(dashboardBeam.getTotalActiveSIPList().get(i).getActiveSIPAmount().intValue())) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalActiveSIPList().get(i).getActiveSIPClient()) + ")");
                        // Resets rows two and three for this holder.
                        holder.layout_active_sip_two.setVisibility(View.GONE);
                        holder.layout_active_sip_three.setVisibility(View.GONE);
                    } else if (i == 1) {
                        // Row two is shown only when a second active SIP entry exists.
                        holder.layout_active_sip_two.setVisibility(View.VISIBLE);
                        holder.txt_active_sip_period_two_month.setText(Utility.giveSimilarDate(dashboardBeam.getTotalActiveSIPList().get(i).getPeriod()) + ": ");

                        String active_sipZero = "";
                        // Padding for entry 1 against activeSipSize.
                        if (dashboardBeam.getTotalActiveSIPList().get(i).getActiveSIPAmount() != null && String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalActiveSIPList().get(i).getActiveSIPAmount().intValue()))).length() < activeSipSize) {
                            for (int k = 0; k < (activeSipSize - String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalActiveSIPList().get(i).getActiveSIPAmount().intValue()))).length()); k++) {
                                active_sipZero = active_sipZero + "9";
                            }
                        }
                        holder.txt_active_sip_period_two_month_value_default.setText(active_sipZero);
                        holder.txt_active_sip_period_two_month_value.setText(numberFormat.format(new BigDecimal(dashboardBeam.getTotalActiveSIPList().get(i).getActiveSIPAmount().intValue())) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalActiveSIPList().get(i).getActiveSIPClient()) + ")");
                    } else if (i == 2) {
                        // Row three for the entry at index 2.
                        holder.layout_active_sip_three.setVisibility(View.VISIBLE);
                        holder.txt_active_sip_period_three_month.setText(Utility.giveSimilarDate(dashboardBeam.getTotalActiveSIPList().get(i).getPeriod()) + ": ");

                        String active_sipZero = "";
                        // Padding for entry 2 against activeSipSize.
                        if (dashboardBeam.getTotalActiveSIPList().get(i).getActiveSIPAmount() != null && String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalActiveSIPList().get(i).getActiveSIPAmount().intValue()))).length() < activeSipSize) {
                            for (int k = 0; k < (activeSipSize - String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalActiveSIPList().get(i).getActiveSIPAmount().intValue()))).length()); k++) {
                                active_sipZero = active_sipZero + "9";
                            }
                        }
                        holder.txt_active_sip_period_three_month_value_default.setText(active_sipZero);
                        holder.txt_active_sip_period_three_month_value.setText(numberFormat.format(new BigDecimal(dashboardBeam.getTotalActiveSIPList().get(i).getActiveSIPAmount().intValue())) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalActiveSIPList().get(i).getActiveSIPClient()) + ")");
                    }
                }
            } else {
                // With no active SIP data, all three active SIP rows are hidden.
                holder.layout_active_sip_one.setVisibility(View.GONE);
                holder.layout_active_sip_two.setVisibility(View.GONE);
                holder.layout_active_sip_three.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // A failure anywhere in the combined block is printed and swallowed. The block stays
            // partly filled, and onBindViewHolder still goes on to the MF and OP blocks.
            e.printStackTrace();
        }
    }

    /**
     * Fills the MF block of row 1 with the same header, client figures and four amount sections as
     * the combined block, but reads the _MF lists and writes the _mf views. Its own width fields
     * keep MF padding sized from MF amounts only. It has its own try, so a failure here does not
     * stop the OP block that follows.
     */
    private void BusinessPerformanceForMF(SubBrokerDashboardBeam dashboardBeam, ViewHolder holder) {
        try {
            // The MF range header goes to txt_bussiness_date_products_mf and is built from the
            // last and first MF active-client periods; a null or empty list clears it.
            holder.txt_bussiness_date_products_mf.setText(dashboardBeam.getActiveClientsList_MF() != null && dashboardBeam.getActiveClientsList_MF().size() > 0 ? Utility.changeFullMonth(dashboardBeam.getActiveClientsList_MF().get(dashboardBeam.getActiveClientsList_MF().size() - 1).getPeriod())
                    + "  -  " + Utility.changeFullMonth(dashboardBeam.getActiveClientsList_MF().get(0).getPeriod()) : "");


            // MF headline percentage from entry 0 of the MF active-client list, with a literal
            // percent sign.
            holder.txt_active_client_percentage_mf.setText(dashboardBeam.getActiveClientsList_MF() != null && dashboardBeam.getActiveClientsList_MF().size() > 0 ? dashboardBeam.getActiveClientsList_MF().get(0).getActiveClientPercentage() + "%" : "");
            // MF new-client percentage and count come from one MF object, and a null object clears
            // both views.
            holder.txt_new_client_percentage_mf.setText(dashboardBeam.getTotalNewClients_MF() != null ? dashboardBeam.getTotalNewClients_MF().getTotalNewClientPercentage() + "%" : "");
            holder.txt_new_client_values_mf.setText(dashboardBeam.getTotalNewClients_MF() != null ? "#" + dashboardBeam.getTotalNewClients_MF().getTotalNewClients() : "");

            // MF active clients map to three rows by index; entries past index 2 are ignored.
            if (dashboardBeam.getActiveClientsList_MF() != null && dashboardBeam.getActiveClientsList_MF().size() > 0) {
                for (int i = 0; i < dashboardBeam.getActiveClientsList_MF().size(); i++) {
                    if (i == 0) {
                        // Entry 0 fills the MF headline count through the en-IN formatter and then
                        // the first period row.
                        holder.txt_active_client_values_mf.setText("#" + NumberFormat.getInstance(new Locale("en", "in")).format(dashboardBeam.getActiveClientsList_MF().get(i).getActiveClients()));
                        holder.txt_active_one_month_mf.setText(Utility.giveSimilarDate(dashboardBeam.getActiveClientsList_MF().get(i).getPeriod()) + ": ");
                        holder.txt_active_one_month_value_mf.setText(NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getActiveClientsList_MF().get(i).getClient()));
                        // Rows two and three are hidden first and reopened by entries 1 and 2.
                        holder.layout_active_clients_two_mf.setVisibility(View.GONE);
                        holder.layout_active_clients_three_mf.setVisibility(View.GONE);
                    } else if (i == 1) {
                        holder.layout_active_clients_two_mf.setVisibility(View.VISIBLE);
                        holder.txt_active_two_month_mf.setText(Utility.giveSimilarDate(dashboardBeam.getActiveClientsList_MF().get(i).getPeriod()) + ": ");
                        // As in the combined block, MF rows two and three show the raw client
                        // count without grouping.
                        holder.txt_active_two_month_value_mf.setText(dashboardBeam.getActiveClientsList_MF().get(i).getClient() + "");
                    } else if (i == 2) {
                        holder.layout_active_clients_three_mf.setVisibility(View.VISIBLE);
                        holder.txt_active_three_month_mf.setText(Utility.giveSimilarDate(dashboardBeam.getActiveClientsList_MF().get(i).getPeriod()) + ": ");
                        holder.txt_active_three_month_value_mf.setText(dashboardBeam.getActiveClientsList_MF().get(i).getClient() + "");
                    }
                }
            }


//            purchase
            if (dashboardBeam.getTotalPurchaseTransactionList_MF() != null && dashboardBeam.getTotalPurchaseTransactionList_MF().size() > 0) {
                for (int i = 0; i < dashboardBeam.getTotalPurchaseTransactionList_MF().size(); i++) {
                    // MF purchase width scan into purchaseSize_mf. Because it is separate from
                    // purchaseSize, a large combined amount does not widen MF padding.
                    if (dashboardBeam.getTotalPurchaseTransactionList_MF().get(i).getPurchaseAmount() != null && purchaseSize_mf < String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList_MF().get(i).getPurchaseAmount().intValue()))).length()) {
                        purchaseSize_mf = String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList_MF().get(i).getPurchaseAmount().intValue()))).length();
                    }
                }
            }

            if (dashboardBeam.getTotalPurchaseTransactionList_MF() != null && dashboardBeam.getTotalPurchaseTransactionList_MF().size() > 0) {
                // MF purchase rows are written only once purchaseSize_mf is final.
                for (int i = 0; i < dashboardBeam.getTotalPurchaseTransactionList_MF().size(); i++) {
                    if (i == 0) {
                        // MF purchase headline, using the same null fallback to 0 for the total as
                        // the combined block.
                        holder.txt_purchase_txn_value_mf.setText("Rs. " + numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList_MF().get(i).getTotalPurchaseTransaction() != null ? dashboardBeam.getTotalPurchaseTransactionList_MF().get(i).getTotalPurchaseTransaction().intValue() : 0)) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalPurchaseTransactionList_MF().get(i).getTotalClient()) + ")");
                        holder.txt_purchase_period_one_month_mf.setText(Utility.giveSimilarDate(dashboardBeam.getTotalPurchaseTransactionList_MF().get(i).getPeriod()) + ": ");

                        String purchaseZero = "";
                        // Padding against purchaseSize_mf: MF amounts "8,000" (5) and "40" (2)
                        // give the "40" row "999".
                        if (dashboardBeam.getTotalPurchaseTransactionList_MF().get(i).getPurchaseAmount() != null && String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList_MF().get(i).getPurchaseAmount().intValue()))).length() < purchaseSize_mf) {
                            for (int k = 0; k < (purchaseSize_mf - String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList_MF().get(i).getPurchaseAmount().intValue()))).length()); k++) {
                                purchaseZero = purchaseZero + "9";
                            }
                        }
                        holder.txt_purchase_period_one_month_value_default_mf.setText(purchaseZero);
                        // Value view: amount (0 when null) and this entry's client count.
                        holder.txt_purchase_period_one_month_value_mf.setText(numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList_MF().get(i).getPurchaseAmount() != null ? dashboardBeam.getTotalPurchaseTransactionList_MF().get(i).getPurchaseAmount().intValue() : 0)) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalPurchaseTransactionList_MF().get(i).getClient()) + ")");
                        // Resets MF rows two and three before later entries can reopen them.
                        holder.layout_purchase_trx_two_mf.setVisibility(View.GONE);
                        holder.layout_purchase_trx_three_mf.setVisibility(View.GONE);
                    } else if (i == 1) {
                        // MF row two is shown only when a second MF purchase entry exists.
                        holder.layout_purchase_trx_two_mf.setVisibility(View.VISIBLE);
                        holder.txt_purchase_period_two_month_mf.setText(Utility.giveSimilarDate(dashboardBeam.getTotalPurchaseTransactionList_MF().get(i).getPeriod()) + ": ");

                        String purchaseZero = "";
                        // Entry 1's padding against purchaseSize_mf.
                        if (dashboardBeam.getTotalPurchaseTransactionList_MF().get(i).getPurchaseAmount() != null && String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList_MF().get(i).getPurchaseAmount().intValue()))).length() < purchaseSize_mf) {
                            for (int k = 0; k < (purchaseSize_mf - String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList_MF().get(i).getPurchaseAmount().intValue()))).length()); k++) {
                                purchaseZero = purchaseZero + "9";
                            }
                        }
                        holder.txt_purchase_period_two_month_value_default_mf.setText(purchaseZero);
                        holder.txt_purchase_period_two_month_value_mf.setText(numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList_MF().get(i).getPurchaseAmount() != null ? dashboardBeam.getTotalPurchaseTransactionList_MF().get(i).getPurchaseAmount().intValue() : 0)) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalPurchaseTransactionList_MF().get(i).getClient()) + ")");
                    } else if (i == 2) {
                        // MF row three for the entry at index 2.
                        holder.layout_purchase_trx_three_mf.setVisibility(View.VISIBLE);
                        holder.txt_purchase_period_three_month_mf.setText(Utility.giveSimilarDate(dashboardBeam.getTotalPurchaseTransactionList_MF().get(i).getPeriod()) + ": ");

                        String purchaseZero = "";
                        // Entry 2's padding against purchaseSize_mf.
                        if (dashboardBeam.getTotalPurchaseTransactionList_MF().get(i).getPurchaseAmount() != null && String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList_MF().get(i).getPurchaseAmount().intValue()))).length() < purchaseSize_mf) {
                            for (int k = 0; k < (purchaseSize_mf - String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList_MF().get(i).getPurchaseAmount().intValue()))).length()); k++) {
                                purchaseZero = purchaseZero + "9";
                            }
                        }
                        holder.txt_purchase_period_three_month_value_default_mf.setText(purchaseZero);
                        holder.txt_purchase_period_three_month_value_mf.setText(numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList_MF().get(i).getPurchaseAmount() != null ? dashboardBeam.getTotalPurchaseTransactionList_MF().get(i).getPurchaseAmount().intValue() : 0)) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalPurchaseTransactionList_MF().get(i).getClient()) + ")");
                    }
                }
            } else {
                // With no MF purchases, all three MF purchase rows are hidden, row one included.
                holder.layout_purchase_trx_one_mf.setVisibility(View.GONE);
                holder.layout_purchase_trx_two_mf.setVisibility(View.GONE);
                holder.layout_purchase_trx_three_mf.setVisibility(View.GONE);
            }


//            redemption
            if (dashboardBeam.getTotalRedemptionTransactionList_MF() != null && dashboardBeam.getTotalRedemptionTransactionList_MF().size() > 0) {
                for (int i = 0; i < dashboardBeam.getTotalRedemptionTransactionList_MF().size(); i++) {
                    // MF redemption width scan into redemptionSize_mf, skipping null amounts.
                    if (dashboardBeam.getTotalRedemptionTransactionList_MF().get(i).getRedemptionAmount() != null && redemptionSize_mf < String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList_MF().get(i).getRedemptionAmount().intValue()))).length()) {
                        redemptionSize_mf = String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList_MF().get(i).getRedemptionAmount().intValue()))).length();
                    }
                }
            }

            if (dashboardBeam.getTotalRedemptionTransactionList_MF() != null && dashboardBeam.getTotalRedemptionTransactionList_MF().size() > 0) {
                // MF redemption rows, written after the width scan.
                for (int i = 0; i < dashboardBeam.getTotalRedemptionTransactionList_MF().size(); i++) {
                    if (i == 0) {
                        // MF redemption headline. The total is not null-guarded, so a null total
                        // ends this method through its catch and leaves the MF SIP sections
                        // unbound.
                        holder.txt_redemption_value_mf.setText("Rs. " + numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList_MF().get(i).getTotalRedemptionTransaction().intValue())) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalRedemptionTransactionList_MF().get(i).getTotalClient()) + ")");
                        holder.txt_redemption_period_one_month_mf.setText(Utility.giveSimilarDate(dashboardBeam.getTotalRedemptionTransactionList_MF().get(i).getPeriod()) + ": ");

                        String redemptionZero = "";
                        // Padding against redemptionSize_mf: widths 7 and 4 give a row "999".
                        if (dashboardBeam.getTotalRedemptionTransactionList_MF().get(i).getRedemptionAmount() != null && String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList_MF().get(i).getRedemptionAmount().intValue()))).length() < redemptionSize_mf) {
                            for (int k = 0; k < (redemptionSize_mf - String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList_MF().get(i).getRedemptionAmount().intValue()))).length()); k++) {
                                redemptionZero = redemptionZero + "9";
                            }
                        }
                        holder.txt_redemption_period_one_month_value_default_mf.setText(redemptionZero);
                        // Row one value. A null MF redemption amount throws here rather than
                        // showing 0.
                        holder.txt_redemption_period_one_month_value_mf.setText(numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList_MF().get(i).getRedemptionAmount().intValue())) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalRedemptionTransactionList_MF().get(i).getClient()) + ")");
                        // Resets MF redemption rows two and three.
                        holder.layout_redemption_trx_two_mf.setVisibility(View.GONE);
                        holder.layout_redemption_trx_three_mf.setVisibility(View.GONE);
                    } else if (i == 1) {
                        // MF redemption row two is shown only when a second entry exists.
                        holder.layout_redemption_trx_two_mf.setVisibility(View.VISIBLE);
                        holder.txt_redemption_period_two_month_mf.setText(Utility.giveSimilarDate(dashboardBeam.getTotalRedemptionTransactionList_MF().get(i).getPeriod()) + ": ");

                        String redemptionZero = "";
                        // Entry 1's padding against redemptionSize_mf.
                        if (dashboardBeam.getTotalRedemptionTransactionList_MF().get(i).getRedemptionAmount() != null && String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList_MF().get(i).getRedemptionAmount().intValue()))).length() < redemptionSize_mf) {
                            for (int k = 0; k < (redemptionSize_mf - String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList_MF().get(i).getRedemptionAmount().intValue()))).length()); k++) {
                                redemptionZero = redemptionZero + "9";
                            }
                        }
                        holder.txt_redemption_period_two_month_value_default_mf.setText(redemptionZero);
                        holder.txt_redemption_period_two_month_value_mf.setText(numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList_MF().get(i).getRedemptionAmount().intValue())) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalRedemptionTransactionList_MF().get(i).getClient()) + ")");
                    } else if (i == 2) {
                        // MF redemption row three for the entry at index 2.
                        holder.layout_redemption_trx_three_mf.setVisibility(View.VISIBLE);
                        holder.txt_redemption_period_three_month_mf.setText(Utility.giveSimilarDate(dashboardBeam.getTotalRedemptionTransactionList_MF().get(i).getPeriod()) + ": ");

                        String redemptionZero = "";
                        // Entry 2's padding against redemptionSize_mf.
                        if (dashboardBeam.getTotalRedemptionTransactionList_MF().get(i).getRedemptionAmount() != null && String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList_MF().get(i).getRedemptionAmount().intValue()))).length() < redemptionSize_mf) {
                            for (int k = 0; k < (redemptionSize_mf - String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList_MF().get(i).getRedemptionAmount().intValue()))).length()); k++) {
                                redemptionZero = redemptionZero + "9";
                            }
                        }
                        holder.txt_redemption_period_three_month_value_default_mf.setText(redemptionZero);
                        holder.txt_redemption_period_three_month_value_mf.setText(numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList_MF().get(i).getRedemptionAmount().intValue())) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalRedemptionTransactionList_MF().get(i).getClient()) + ")");
                    }
                }
            } else {
                // With no MF redemptions, all three rows are hidden.
                holder.layout_redemption_trx_one_mf.setVisibility(View.GONE);
                holder.layout_redemption_trx_two_mf.setVisibility(View.GONE);
                holder.layout_redemption_trx_three_mf.setVisibility(View.GONE);
            }


//            New_SIP
            if (dashboardBeam.getTotalNewSIPList_MF() != null && dashboardBeam.getTotalNewSIPList_MF().size() > 0) {
                for (int i = 0; i < dashboardBeam.getTotalNewSIPList_MF().size(); i++) {
                    // MF new SIP width scan into newSipSize_mf.
                    if (dashboardBeam.getTotalNewSIPList_MF().get(i).getNewSIPAmount() != null && newSipSize_mf < String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalNewSIPList_MF().get(i).getNewSIPAmount().intValue()))).length()) {
                        newSipSize_mf = String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalNewSIPList_MF().get(i).getNewSIPAmount().intValue()))).length();
                    }
                }
            }

            if (dashboardBeam.getTotalNewSIPList_MF() != null && dashboardBeam.getTotalNewSIPList_MF().size() > 0) {
                // MF new SIP rows use the new-SIP getters on the _MF list.
                for (int i = 0; i < dashboardBeam.getTotalNewSIPList_MF().size(); i++) {
                    if (i == 0) {
                        // MF new SIP headline from entry 0, with no null guard on the total.
                        holder.txt_new_sip_value_mf.setText("Rs. " + numberFormat.format(new BigDecimal(dashboardBeam.getTotalNewSIPList_MF().get(i).getTotalNewSIP().intValue())) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalNewSIPList_MF().get(i).getTotalNewSIPClient()) + ")");
                        holder.txt_new_sip_period_one_month_mf.setText(Utility.giveSimilarDate(dashboardBeam.getTotalNewSIPList_MF().get(i).getPeriod()) + ": ");

                        String sipZero = "";
                        // Padding against newSipSize_mf: with "10,000" (6) widest, a "500" row
                        // gets "999".
                        if (dashboardBeam.getTotalNewSIPList_MF().get(i).getNewSIPAmount() != null && String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalNewSIPList_MF().get(i).getNewSIPAmount().intValue()))).length() < newSipSize_mf) {
                            for (int k = 0; k < (newSipSize_mf - String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalNewSIPList_MF().get(i).getNewSIPAmount().intValue()))).length()); k++) {
                                sipZero = sipZero + "9";
                            }
                        }
                        holder.txt_new_sip_period_one_month_value_default_mf.setText(sipZero);
                        // Row one value with the entry's new-SIP client count.
                        holder.txt_new_sip_period_one_month_value_mf.setText(numberFormat.format(new BigDecimal(dashboardBeam.getTotalNewSIPList_MF().get(i).getNewSIPAmount().intValue())) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalNewSIPList_MF().get(i).getNewSIPClient()) + ")");
                        // Resets MF new SIP rows two and three.
                        holder.layout_new_sip_two_mf.setVisibility(View.GONE);
                        holder.layout_new_sip_three_mf.setVisibility(View.GONE);
                    } else if (i == 1) {
                        // MF new SIP row two is shown only when a second entry exists.
                        holder.layout_new_sip_two_mf.setVisibility(View.VISIBLE);
                        holder.txt_new_sip_period_two_month_mf.setText(Utility.giveSimilarDate(dashboardBeam.getTotalNewSIPList_MF().get(i).getPeriod()) + ": ");

                        String sipZero = "";
                        // Entry 1's padding against newSipSize_mf.
                        if (dashboardBeam.getTotalNewSIPList_MF().get(i).getNewSIPAmount() != null && String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalNewSIPList_MF().get(i).getNewSIPAmount().intValue()))).length() < newSipSize_mf) {
                            for (int k = 0; k < (newSipSize_mf - String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalNewSIPList_MF().get(i).getNewSIPAmount().intValue()))).length()); k++) {
                                sipZero = sipZero + "9";
                            }
                        }
                        holder.txt_new_sip_period_two_month_value_default_mf.setText(sipZero);
                        holder.txt_new_sip_period_two_month_value_mf.setText(numberFormat.format(new BigDecimal(dashboardBeam.getTotalNewSIPList_MF().get(i).getNewSIPAmount().intValue())) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalNewSIPList_MF().get(i).getNewSIPClient()) + ")");
                    } else if (i == 2) {
                        // MF new SIP row three for the entry at index 2.
                        holder.layout_new_sip_three_mf.setVisibility(View.VISIBLE);
                        holder.txt_new_sip_period_three_month_mf.setText(Utility.giveSimilarDate(dashboardBeam.getTotalNewSIPList_MF().get(i).getPeriod()) + ": ");

                        String sipZero = "";
                        // Entry 2's padding against newSipSize_mf.
                        if (dashboardBeam.getTotalNewSIPList_MF().get(i).getNewSIPAmount() != null && String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalNewSIPList_MF().get(i).getNewSIPAmount().intValue()))).length() < newSipSize_mf) {
                            for (int k = 0; k < (newSipSize_mf - String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalNewSIPList_MF().get(i).getNewSIPAmount().intValue()))).length()); k++) {
                                sipZero = sipZero + "9";
                            }
                        }
                        holder.txt_new_sip_period_three_month_value_default_mf.setText(sipZero);
                        holder.txt_new_sip_period_three_month_value_mf.setText(numberFormat.format(new BigDecimal(dashboardBeam.getTotalNewSIPList_MF().get(i).getNewSIPAmount().intValue())) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalNewSIPList_MF().get(i).getNewSIPClient()) + ")");
                    }
                }
            } else {
                // With no MF new SIP data, all three rows are hidden.
                holder.layout_new_sip_one_mf.setVisibility(View.GONE);
                holder.layout_new_sip_two_mf.setVisibility(View.GONE);
                holder.layout_new_sip_three_mf.setVisibility(View.GONE);
            }


//            Active_SIP
            if (dashboardBeam.getTotalActiveSIPList_MF() != null && dashboardBeam.getTotalActiveSIPList_MF().size() > 0) {
                for (int i = 0; i < dashboardBeam.getTotalActiveSIPList_MF().size(); i++) {
                    // MF active SIP width scan into activeSipSize_mf, the last MF section.
                    if (dashboardBeam.getTotalActiveSIPList_MF().get(i).getActiveSIPAmount() != null && activeSipSize_mf < String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalActiveSIPList_MF().get(i).getActiveSIPAmount().intValue()))).length()) {
                        activeSipSize_mf = String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalActiveSIPList_MF().get(i).getActiveSIPAmount().intValue()))).length();
                    }
                }
            }

            if (dashboardBeam.getTotalActiveSIPList_MF() != null && dashboardBeam.getTotalActiveSIPList_MF().size() > 0) {
                // MF active SIP rows, written after the width is known.
                for (int i = 0; i < dashboardBeam.getTotalActiveSIPList_MF().size(); i++) {
                    if (i == 0) {
                        // MF active SIP headline from entry 0, with no null guard on the total.
                        holder.txt_active_sip_value_mf.setText("Rs. " + numberFormat.format(new BigDecimal(dashboardBeam.getTotalActiveSIPList_MF().get(i).getTotalActiveSIP().intValue())) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalActiveSIPList_MF().get(i).getTotalActiveSIPClient()) + ")");
                        holder.txt_active_sip_period_one_month_mf.setText(Utility.giveSimilarDate(dashboardBeam.getTotalActiveSIPList_MF().get(i).getPeriod()) + ": ");

                        String active_sipZero = "";
                        // Padding against activeSipSize_mf, one "9" per missing character.
                        if (dashboardBeam.getTotalActiveSIPList_MF().get(i).getActiveSIPAmount() != null && String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalActiveSIPList_MF().get(i).getActiveSIPAmount().intValue()))).length() < activeSipSize_mf) {
                            for (int k = 0; k < (activeSipSize_mf - String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalActiveSIPList_MF().get(i).getActiveSIPAmount().intValue()))).length()); k++) {
                                active_sipZero = active_sipZero + "9";
                            }
                        }
                        holder.txt_active_sip_period_one_month_value_default_mf.setText(active_sipZero);
                        // Row one value with the entry's active-SIP client count.
                        holder.txt_active_sip_period_one_month_value_mf.setText(numberFormat.format(new BigDecimal(dashboardBeam.getTotalActiveSIPList_MF().get(i).getActiveSIPAmount().intValue())) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalActiveSIPList_MF().get(i).getActiveSIPClient()) + ")");
                        // Resets MF active SIP rows two and three.
                        holder.layout_active_sip_two_mf.setVisibility(View.GONE);
                        holder.layout_active_sip_three_mf.setVisibility(View.GONE);
                    } else if (i == 1) {
                        // MF active SIP row two is shown only when a second entry exists.
                        holder.layout_active_sip_two_mf.setVisibility(View.VISIBLE);
                        holder.txt_active_sip_period_two_month_mf.setText(Utility.giveSimilarDate(dashboardBeam.getTotalActiveSIPList_MF().get(i).getPeriod()) + ": ");

                        String active_sipZero = "";
                        // Entry 1's padding against activeSipSize_mf.
                        if (dashboardBeam.getTotalActiveSIPList_MF().get(i).getActiveSIPAmount() != null && String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalActiveSIPList_MF().get(i).getActiveSIPAmount().intValue()))).length() < activeSipSize_mf) {
                            for (int k = 0; k < (activeSipSize_mf - String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalActiveSIPList_MF().get(i).getActiveSIPAmount().intValue()))).length()); k++) {
                                active_sipZero = active_sipZero + "9";
                            }
                        }
                        holder.txt_active_sip_period_two_month_value_default_mf.setText(active_sipZero);
                        holder.txt_active_sip_period_two_month_value_mf.setText(numberFormat.format(new BigDecimal(dashboardBeam.getTotalActiveSIPList_MF().get(i).getActiveSIPAmount().intValue())) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalActiveSIPList_MF().get(i).getActiveSIPClient()) + ")");
                    } else if (i == 2) {
                        // MF active SIP row three for the entry at index 2.
                        holder.layout_active_sip_three_mf.setVisibility(View.VISIBLE);
                        holder.txt_active_sip_period_three_month_mf.setText(Utility.giveSimilarDate(dashboardBeam.getTotalActiveSIPList_MF().get(i).getPeriod()) + ": ");

                        String active_sipZero = "";
                        // Entry 2's padding against activeSipSize_mf.
                        if (dashboardBeam.getTotalActiveSIPList_MF().get(i).getActiveSIPAmount() != null && String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalActiveSIPList_MF().get(i).getActiveSIPAmount().intValue()))).length() < activeSipSize_mf) {
                            for (int k = 0; k < (activeSipSize_mf - String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalActiveSIPList_MF().get(i).getActiveSIPAmount().intValue()))).length()); k++) {
                                active_sipZero = active_sipZero + "9";
                            }
                        }
                        holder.txt_active_sip_period_three_month_value_default_mf.setText(active_sipZero);
                        holder.txt_active_sip_period_three_month_value_mf.setText(numberFormat.format(new BigDecimal(dashboardBeam.getTotalActiveSIPList_MF().get(i).getActiveSIPAmount().intValue())) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalActiveSIPList_MF().get(i).getActiveSIPClient()) + ")");
                    }
                }
            } else {
                // With no MF active SIP data, all three rows are hidden.
                holder.layout_active_sip_one_mf.setVisibility(View.GONE);
                holder.layout_active_sip_two_mf.setVisibility(View.GONE);
                holder.layout_active_sip_three_mf.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Exceptions in the MF block are printed and swallowed, and BusinessPerformanceForOP
            // still runs afterwards.
            e.printStackTrace();
        }
    }

    /**
     * Fills the OP block of row 1 with only the active-client figures and the purchase and
     * redemption sections; this block has no new-client or SIP sections. Padding widths come from
     * purchaseSize_op and redemptionSize_op, independent of the combined and MF blocks. Its views
     * are the holder's _products fields.
     */
    private void BusinessPerformanceForOP(SubBrokerDashboardBeam dashboardBeam, ViewHolder holder) {
        try {
            // The OP header goes to txt_bussiness_date_products and runs from the last to the
            // first OP active-client period.
            holder.txt_bussiness_date_products.setText(dashboardBeam.getActiveClientsList_OP() != null && dashboardBeam.getActiveClientsList_OP().size() > 0 ? Utility.changeFullMonth(dashboardBeam.getActiveClientsList_OP().get(dashboardBeam.getActiveClientsList_OP().size() - 1).getPeriod())
                    + "  -  " + Utility.changeFullMonth(dashboardBeam.getActiveClientsList_OP().get(0).getPeriod()) : "");


            // OP headline percentage from entry 0 of the OP active-client list.
            holder.txt_active_client_percentage_products.setText(dashboardBeam.getActiveClientsList_OP() != null && dashboardBeam.getActiveClientsList_OP().size() > 0 ? dashboardBeam.getActiveClientsList_OP().get(0).getActiveClientPercentage() + "%" : "");

            // OP active clients map to three rows by index, like the other blocks.
            if (dashboardBeam.getActiveClientsList_OP() != null && dashboardBeam.getActiveClientsList_OP().size() > 0) {
                for (int i = 0; i < dashboardBeam.getActiveClientsList_OP().size(); i++) {
                    if (i == 0) {
                        // Entry 0 sets the OP headline count through the en-IN formatter and fills
                        // row one.
                        holder.txt_active_client_values_products.setText("#" + NumberFormat.getInstance(new Locale("en", "in")).format(dashboardBeam.getActiveClientsList_OP().get(i).getActiveClients()));
                        holder.txt_active_one_month_products.setText(Utility.giveSimilarDate(dashboardBeam.getActiveClientsList_OP().get(i).getPeriod()) + ": ");
                        holder.txt_active_one_month_value_products.setText(NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getActiveClientsList_OP().get(i).getClient()));
                        // Rows two and three are hidden here and reopened by entries 1 and 2.
                        holder.layout_active_clients_two_products.setVisibility(View.GONE);
                        holder.layout_active_clients_three_products.setVisibility(View.GONE);
                    } else if (i == 1) {
                        holder.layout_active_clients_two_products.setVisibility(View.VISIBLE);
                        holder.txt_active_two_month_products.setText(Utility.giveSimilarDate(dashboardBeam.getActiveClientsList_OP().get(i).getPeriod()) + ": ");
                        // Rows two and three show the raw OP client count without grouping.
                        holder.txt_active_two_month_value_products.setText(dashboardBeam.getActiveClientsList_OP().get(i).getClient() + "");
                    } else if (i == 2) {
                        holder.layout_active_clients_three_products.setVisibility(View.VISIBLE);
                        holder.txt_active_three_month_products.setText(Utility.giveSimilarDate(dashboardBeam.getActiveClientsList_OP().get(i).getPeriod()) + ": ");
                        holder.txt_active_three_month_value_products.setText(dashboardBeam.getActiveClientsList_OP().get(i).getClient() + "");
                    }
                }
            }


//            purchase
            if (dashboardBeam.getTotalPurchaseTransactionList_OP() != null && dashboardBeam.getTotalPurchaseTransactionList_OP().size() > 0) {
                for (int i = 0; i < dashboardBeam.getTotalPurchaseTransactionList_OP().size(); i++) {
                    // OP purchase width scan into purchaseSize_op.
                    if (dashboardBeam.getTotalPurchaseTransactionList_OP().get(i).getPurchaseAmount() != null && purchaseSize_op < String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList_OP().get(i).getPurchaseAmount().intValue()))).length()) {
                        purchaseSize_op = String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList_OP().get(i).getPurchaseAmount().intValue()))).length();
                    }
                }
            }

            if (dashboardBeam.getTotalPurchaseTransactionList_OP() != null && dashboardBeam.getTotalPurchaseTransactionList_OP().size() > 0) {
                // OP purchase rows, written after purchaseSize_op is final.
                for (int i = 0; i < dashboardBeam.getTotalPurchaseTransactionList_OP().size(); i++) {
                    if (i == 0) {
                        // OP purchase headline, with the total falling back to 0 when null.
                        holder.txt_purchase_txn_value_products.setText("Rs. " + numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList_OP().get(i).getTotalPurchaseTransaction() != null ? dashboardBeam.getTotalPurchaseTransactionList_OP().get(i).getTotalPurchaseTransaction().intValue() : 0)) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalPurchaseTransactionList_OP().get(i).getTotalClient()) + ")");
                        holder.txt_purchase_period_one_month_products.setText(Utility.giveSimilarDate(dashboardBeam.getTotalPurchaseTransactionList_OP().get(i).getPeriod()) + ": ");

                        String purchaseZero = "";
                        // Padding against purchaseSize_op: with "60,000" (6) widest, a "6,000" (5)
                        // row gets "9".
                        if (dashboardBeam.getTotalPurchaseTransactionList_OP().get(i).getPurchaseAmount() != null && String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList_OP().get(i).getPurchaseAmount().intValue()))).length() < purchaseSize_op) {
                            for (int k = 0; k < (purchaseSize_op - String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList_OP().get(i).getPurchaseAmount().intValue()))).length()); k++) {
                                purchaseZero = purchaseZero + "9";
                            }
                        }
                        holder.txt_purchase_period_one_month_value_default_products.setText(purchaseZero);
                        // Row one value: amount (0 when null) and this entry's client count.
                        holder.txt_purchase_period_one_month_value_products.setText(numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList_OP().get(i).getPurchaseAmount() != null ? dashboardBeam.getTotalPurchaseTransactionList_OP().get(i).getPurchaseAmount().intValue() : 0)) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalPurchaseTransactionList_OP().get(i).getClient()) + ")");
                        // Resets OP purchase rows two and three.
                        holder.layout_purchase_trx_two_products.setVisibility(View.GONE);
                        holder.layout_purchase_trx_three_products.setVisibility(View.GONE);
                    } else if (i == 1) {
                        // OP purchase row two is shown only when a second entry exists.
                        holder.layout_purchase_trx_two_products.setVisibility(View.VISIBLE);
                        holder.txt_purchase_period_two_month_products.setText(Utility.giveSimilarDate(dashboardBeam.getTotalPurchaseTransactionList_OP().get(i).getPeriod()) + ": ");

                        String purchaseZero = "";
                        // Entry 1's padding against purchaseSize_op.
                        if (dashboardBeam.getTotalPurchaseTransactionList_OP().get(i).getPurchaseAmount() != null && String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList_OP().get(i).getPurchaseAmount().intValue()))).length() < purchaseSize_op) {
                            for (int k = 0; k < (purchaseSize_op - String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList_OP().get(i).getPurchaseAmount().intValue()))).length()); k++) {
                                purchaseZero = purchaseZero + "9";
                            }
                        }
                        holder.txt_purchase_period_two_month_value_default_products.setText(purchaseZero);
                        holder.txt_purchase_period_two_month_value_products.setText(numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList_OP().get(i).getPurchaseAmount() != null ? dashboardBeam.getTotalPurchaseTransactionList_OP().get(i).getPurchaseAmount().intValue() : 0)) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalPurchaseTransactionList_OP().get(i).getClient()) + ")");
                    } else if (i == 2) {
                        // OP purchase row three for the entry at index 2.
                        holder.layout_purchase_trx_three_products.setVisibility(View.VISIBLE);
                        holder.txt_purchase_period_three_month_products.setText(Utility.giveSimilarDate(dashboardBeam.getTotalPurchaseTransactionList_OP().get(i).getPeriod()) + ": ");

                        String purchaseZero = "";
                        // Entry 2's padding against purchaseSize_op.
                        if (dashboardBeam.getTotalPurchaseTransactionList_OP().get(i).getPurchaseAmount() != null && String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList_OP().get(i).getPurchaseAmount().intValue()))).length() < purchaseSize_op) {
                            for (int k = 0; k < (purchaseSize_op - String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList_OP().get(i).getPurchaseAmount().intValue()))).length()); k++) {
                                purchaseZero = purchaseZero + "9";
                            }
                        }
                        holder.txt_purchase_period_three_month_value_default_products.setText(purchaseZero);
                        holder.txt_purchase_period_three_month_value_products.setText(numberFormat.format(new BigDecimal(dashboardBeam.getTotalPurchaseTransactionList_OP().get(i).getPurchaseAmount() != null ? dashboardBeam.getTotalPurchaseTransactionList_OP().get(i).getPurchaseAmount().intValue() : 0)) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalPurchaseTransactionList_OP().get(i).getClient()) + ")");
                    }
                }
            } else {
                // With no OP purchases, all three OP purchase rows are hidden.
                holder.layout_purchase_trx_one_products.setVisibility(View.GONE);
                holder.layout_purchase_trx_two_products.setVisibility(View.GONE);
                holder.layout_purchase_trx_three_products.setVisibility(View.GONE);
            }


//            redemption
            if (dashboardBeam.getTotalRedemptionTransactionList_OP() != null && dashboardBeam.getTotalRedemptionTransactionList_OP().size() > 0) {
                for (int i = 0; i < dashboardBeam.getTotalRedemptionTransactionList_OP().size(); i++) {
                    // OP redemption width scan into redemptionSize_op.
                    if (dashboardBeam.getTotalRedemptionTransactionList_OP().get(i).getRedemptionAmount() != null && redemptionSize_op < String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList_OP().get(i).getRedemptionAmount().intValue()))).length()) {
                        redemptionSize_op = String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList_OP().get(i).getRedemptionAmount().intValue()))).length();
                    }
                }
            }

            if (dashboardBeam.getTotalRedemptionTransactionList_OP() != null && dashboardBeam.getTotalRedemptionTransactionList_OP().size() > 0) {
                // OP redemption rows, written after the width scan.
                for (int i = 0; i < dashboardBeam.getTotalRedemptionTransactionList_OP().size(); i++) {
                    if (i == 0) {
                        // OP redemption headline. The total has no null guard, so a null total
                        // ends the method through its catch.
                        holder.txt_redemption_value_products.setText("Rs. " + numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList_OP().get(i).getTotalRedemptionTransaction().intValue())) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalRedemptionTransactionList_OP().get(i).getTotalClient()) + ")");
                        holder.txt_redemption_period_one_month_products.setText(Utility.giveSimilarDate(dashboardBeam.getTotalRedemptionTransactionList_OP().get(i).getPeriod()) + ": ");

                        String redemptionZero = "";
                        // Padding against redemptionSize_op, one "9" per missing character.
                        if (dashboardBeam.getTotalRedemptionTransactionList_OP().get(i).getRedemptionAmount() != null && String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList_OP().get(i).getRedemptionAmount().intValue()))).length() < redemptionSize_op) {
                            for (int k = 0; k < (redemptionSize_op - String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList_OP().get(i).getRedemptionAmount().intValue()))).length()); k++) {
                                redemptionZero = redemptionZero + "9";
                            }
                        }
                        holder.txt_redemption_period_one_month_value_default_products.setText(redemptionZero);
                        // Row one value. A null OP redemption amount throws here.
                        holder.txt_redemption_period_one_month_value_products.setText(numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList_OP().get(i).getRedemptionAmount().intValue())) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalRedemptionTransactionList_OP().get(i).getClient()) + ")");
                        // Resets OP redemption rows two and three.
                        holder.layout_redemption_trx_two_products.setVisibility(View.GONE);
                        holder.layout_redemption_trx_three_products.setVisibility(View.GONE);
                    } else if (i == 1) {
                        // OP redemption row two is shown only when a second entry exists.
                        holder.layout_redemption_trx_two_products.setVisibility(View.VISIBLE);
                        holder.txt_redemption_period_two_month_products.setText(Utility.giveSimilarDate(dashboardBeam.getTotalRedemptionTransactionList_OP().get(i).getPeriod()) + ": ");

                        String redemptionZero = "";
                        // Entry 1's padding against redemptionSize_op.
                        if (dashboardBeam.getTotalRedemptionTransactionList_OP().get(i).getRedemptionAmount() != null && String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList_OP().get(i).getRedemptionAmount().intValue()))).length() < redemptionSize_op) {
                            for (int k = 0; k < (redemptionSize_op - String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList_OP().get(i).getRedemptionAmount().intValue()))).length()); k++) {
                                redemptionZero = redemptionZero + "9";
                            }
                        }
                        holder.txt_redemption_period_two_month_value_default_products.setText(redemptionZero);
                        holder.txt_redemption_period_two_month_value_products.setText(numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList_OP().get(i).getRedemptionAmount().intValue())) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalRedemptionTransactionList_OP().get(i).getClient()) + ")");
                    } else if (i == 2) {
                        // OP redemption row three for the entry at index 2.
                        holder.layout_redemption_trx_three_products.setVisibility(View.VISIBLE);
                        holder.txt_redemption_period_three_month_products.setText(Utility.giveSimilarDate(dashboardBeam.getTotalRedemptionTransactionList_OP().get(i).getPeriod()) + ": ");

                        String redemptionZero = "";
                        // Entry 2's padding against redemptionSize_op.
                        if (dashboardBeam.getTotalRedemptionTransactionList_OP().get(i).getRedemptionAmount() != null && String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList_OP().get(i).getRedemptionAmount().intValue()))).length() < redemptionSize_op) {
                            for (int k = 0; k < (redemptionSize_op - String.valueOf(numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList_OP().get(i).getRedemptionAmount().intValue()))).length()); k++) {
                                redemptionZero = redemptionZero + "9";
                            }
                        }
                        holder.txt_redemption_period_three_month_value_default_products.setText(redemptionZero);
                        holder.txt_redemption_period_three_month_value_products.setText(numberFormat.format(new BigDecimal(dashboardBeam.getTotalRedemptionTransactionList_OP().get(i).getRedemptionAmount().intValue())) + " (#" + NumberFormat.getNumberInstance(new Locale("en", "in")).format(dashboardBeam.getTotalRedemptionTransactionList_OP().get(i).getClient()) + ")");
                    }
                }
            } else {
                // With no OP redemptions, all three OP redemption rows are hidden. This is the
                // last section filled for row 1.
                holder.layout_redemption_trx_one_products.setVisibility(View.GONE);
                holder.layout_redemption_trx_two_products.setVisibility(View.GONE);
                holder.layout_redemption_trx_three_products.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // OP failures are printed and swallowed, leaving the OP block partly filled.
            e.printStackTrace();
        }
    }

    /**
     * Sets up the two pie charts on row 0. The AUM breakup chart is drawn when its list is
     * non-empty. The product chart is drawn only when its list is non-empty and its values sum to
     * something other than zero. Both branches only hide containers and never set them visible.
     * One catch covers both, so an AUM parse failure also skips the product chart.
     */
    private void pieChartMethod(SubBrokerDashboardBeam dashboardBeam, ViewHolder holder) {
        try {
            if (dashboardBeam.getAUMBreakupList() != null && dashboardBeam.getAUMBreakupList().size() > 0) {
                // The AUM chart gets side padding 25 through setDataPieChart_AUM.
                setDataPieChart_AUM(holder.piechart_AUM, dashboardBeam.getAUMBreakupList());
            } else {
                Utils.showLog("DashBoardAdapter", "setDataPieChart_AUM -> Blank");
                // A missing or empty AUM breakup hides the whole AUM chart container.
                holder.ll_container_pie_chart_AUM.setVisibility(View.GONE);
            }


            if (dashboardBeam.getAUMByProductList() != null && dashboardBeam.getAUMByProductList().size() > 0) {
                // The sum decides whether the product chart is worth drawing: values "0" and "0.0"
                // sum to 0 and hide it, while "120" and "30" sum to 150 and draw it.
                Double aum_product = 0.0;
                for (int i = 0; i < dashboardBeam.getAUMByProductList().size(); i++) {
                    // Null and empty values are skipped rather than parsed. TextUtils.isEmpty
                    // already returns true for null, so the explicit null test repeats that check.
                    if (dashboardBeam.getAUMByProductList().get(i).getAumValue() != null && !TextUtils.isEmpty(dashboardBeam.getAUMByProductList().get(i).getAumValue())) {
                        // The raw string goes to Double.parseDouble here, while
                        // setDataPieChart_PRODUCT strips commas first. A value such as "1,200"
                        // throws NumberFormatException in this loop, and the catch then leaves the
                        // product chart unset.
                        aum_product = aum_product + Double.parseDouble(dashboardBeam.getAUMByProductList().get(i).getAumValue());
                    }
                }
                // aum_product is a boxed Double compared with the int 0, which unboxes to a
                // numeric comparison. Only an exact total of 0.0 hides the container.
                if (aum_product != 0) setDataPieChart_PRODUCT(holder.piechart_product, dashboardBeam.getAUMByProductList());
                else holder.ll_container_pie_chart_product.setVisibility(View.GONE);
            } else {
                Utils.showLog("DashBoardAdapter", "setDataPieChart_SIP -> Blank");
                // A missing or empty product list hides the product chart container.
                holder.ll_container_pie_chart_product.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Parse and chart errors from either chart end here and are printed.
            e.printStackTrace();
        }
    }

    /**
     * Applies shared pie styling, builds one data set from the entries with the fixed colour list,
     * and installs it with percent formatting. forGraph changes only the side padding: 1 gives 15
     * on the left and right, any other value gives 25. Callers attach their own selection listener
     * after this returns.
     */
    private void pieChartSetup(PieChartFixCover pieChartFixCover, ArrayList<PieEntry> entries, int forGraph) {
        // Percent mode draws each slice value as its share of the entries' total instead of the
        // raw amount; for example 300 and 100 show as 75 and 25.
        pieChartFixCover.setUsePercentValues(true);
        // Hides the chart's description text.
        pieChartFixCover.getDescription().setEnabled(false);
        // These offsets are overwritten by the forGraph branch below, so that branch decides the
        // final padding.
        pieChartFixCover.setExtraOffsets(5, 5, 5, 5);
        // A friction coefficient of 0.95 governs how long a fling keeps the pie spinning after
        // release; values nearer 1 spin longer.
        pieChartFixCover.setDragDecelerationFrictionCoef(0.95f);

        // With the hole disabled the pie is solid. The hole and transparent-circle colour, alpha
        // and radius set next take effect only if the hole is turned back on.
        pieChartFixCover.setDrawHoleEnabled(false);
        pieChartFixCover.setHoleColor(Color.WHITE);
        pieChartFixCover.setTransparentCircleColor(Color.BLUE);
        pieChartFixCover.setTransparentCircleAlpha(110);
        pieChartFixCover.setHoleRadius(58f);
        pieChartFixCover.setTransparentCircleRadius(61f);
        pieChartFixCover.setDrawCenterText(true);
        // Rotation starts at angle 0, and the user can turn the pie by dragging.
        pieChartFixCover.setRotationAngle(0);
        pieChartFixCover.setRotationEnabled(true);
        // Tapping a slice highlights it, which fires the listener each caller installs.
        pieChartFixCover.setHighlightPerTapEnabled(true);
        // Slices animate in along the Y axis over 1400 ms with an ease-in-out quadratic curve.
        pieChartFixCover.animateY(1400, Easing.EaseInOutQuad);
        // Entry labels are off, so category names appear only in the legend. The label size and
        // colour set next matter only if labels are re-enabled.
        pieChartFixCover.setDrawEntryLabels(false);
        pieChartFixCover.setEntryLabelTextSize(11f);
        pieChartFixCover.setEntryLabelColor(Color.BLACK);

        // Product charts (forGraph 1) get 15 units of side padding and all others get 25. Both
        // keep 5 on top and 45 at the bottom.
        if (forGraph == 1) {
            pieChartFixCover.setExtraOffsets(15.f, 5.f, 15.f, 45.f);
        } else {
            pieChartFixCover.setExtraOffsets(25.f, 5.f, 25.f, 45.f);
        }

        // The legend is drawn inside the chart area, centred at the bottom, and the 45-unit bottom
        // offset above shrinks the pie to leave it room.
        Legend l = pieChartFixCover.getLegend();
        l.setEnabled(true);
        l.setDrawInside(true);
        l.setXEntrySpace(3.f);
        l.setYEntrySpace(0f);
        l.setTextSize(12f);
        l.setXOffset(0f);
        l.setYOffset(0f);
        // Word wrap lets long category names break across lines instead of running past the chart
        // edge.
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

        // The data set is built from the caller's entries in list order, which also decides each
        // slice's colour.
        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setDrawIcons(false);
        // A 1-unit gap separates neighbouring slices.
        dataSet.setSliceSpace(1f);
        // Value-line geometry: the line starts at 90% along the slice, and the two segment lengths
        // 0.6 and 0.5 are relative sizes that place the percentage text outside the pie.
        dataSet.setValueLinePart1OffsetPercentage(90f);
        dataSet.setValueLinePart1Length(0.6f);
        dataSet.setValueLinePart2Length(0.5f);
        // Each value line takes its slice's colour, which overrides the black line colour set
        // below.
        dataSet.setUsingSliceColorAsValueLineColor(true);
        // Both the X label and the Y value are placed outside the slice. With entry labels off,
        // only the percentages are drawn there.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        // A highlighted slice is pushed out by 5 units.
        dataSet.setSelectionShift(5f);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueLineColor(Color.BLACK);
        // Colours are assigned by entry position from setPieChartColor, and a list with more than
        // seven entries wraps back to the first colour.
        dataSet.setColors(setPieChartColor());

        PieData data = new PieData(dataSet);
        // PercentFormatter adds a percent sign to each value. It depends on
        // setUsePercentValues(true) above, since without it raw amounts would get the sign.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(12f);
        data.setValueTextColor(Color.BLACK);
        // setData replaces any data from an earlier bind. Clearing highlights drops one that
        // pointed at old entries, and invalidate redraws with the new data.
        pieChartFixCover.setData(data);
        pieChartFixCover.highlightValues(null);
        pieChartFixCover.invalidate();
    }

    /**
     * Builds AUM breakup slices. Each entry's AUM is turned into text, commas are removed and the
     * result is parsed as a float, with its SEBI category as the label. The entries then go to
     * pieChartSetup with side padding 25. For example, "12,345.5" becomes 12345.5f. A null AUM
     * becomes the text "null" and throws NumberFormatException, which ends the loop and surfaces
     * in pieChartMethod's catch.
     */
    private void setDataPieChart_AUM(PieChartFixCover pieChartFixCover, List<AUMBreakupList> AUMBreakupList) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < AUMBreakupList.size(); i++) {
            // The log message parses the same value a second time, so bad input already throws
            // here, before any entry is added for that item.
            Utils.showLog("For_PieChart",
                    "Value_AUM-> " + AUMBreakupList.get(i).getAUM()
                            + ",  F_AUM -> " + Float.parseFloat(String.valueOf(AUMBreakupList.get(i).getAUM()).replace(",", ""))
                            + ",     Value_SebiCategory-> " + AUMBreakupList.get(i).getSebiCategory()
            );
            // A null category becomes the label "null", because String.valueOf turns null into
            // that text.
            entries.add(new PieEntry(Float.parseFloat(String.valueOf(AUMBreakupList.get(i).getAUM()).replace(",", "")), String.valueOf(AUMBreakupList.get(i).getSebiCategory())));
        }

        // Styling and data are installed before the listener, so the listener is attached to a
        // chart that already holds this list.
        pieChartSetup(pieChartFixCover, entries, 0);
        // The listener only logs the picked value, the highlight's x index and its data-set index.
        // A null entry is ignored.
        pieChartFixCover.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e == null)
                    return;
                Utils.showLog("VAL SELECTED",
                        "Value: " + e.getY() + ", index: "
                                + h.getX()
                                + ", DataSet index: " + h.getDataSetIndex());
            }

            @Override
            public void onNothingSelected() {
                Utils.showLog("PieChart", "nothing selected");
            }
        });
    }

    /**
     * Builds product slices from each product's aumValue with commas removed, labelled with the
     * scheme code, using side padding 15 (forGraph 1). Parsing here tolerates grouping commas,
     * unlike the sum in pieChartMethod that decides whether this runs.
     */
    private void setDataPieChart_PRODUCT(PieChartFixCover pieChartFixCover, List<AUMByProductList> AUMStatisticsList) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < AUMStatisticsList.size(); i++) {
            // A null aumValue becomes "null" and throws NumberFormatException, but
            // pieChartMethod's sum skips such entries, so the chart can still be reached with one
            // in the list.
            entries.add(new PieEntry(Float.parseFloat(String.valueOf(AUMStatisticsList.get(i).getAumValue()).replace(",", "")), String.valueOf(AUMStatisticsList.get(i).getSchemeCode())));
        }

        // forGraph 1 gives the product chart the narrower side padding.
        pieChartSetup(pieChartFixCover, entries, 1);
        // Same logging-only listener as the AUM chart.
        pieChartFixCover.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e == null)
                    return;
                Utils.showLog("VAL SELECTED",
                        "Value: " + e.getY() + ", index: "
                                + h.getX()
                                + ", DataSet index: " + h.getDataSetIndex());
            }

            @Override
            public void onNothingSelected() {
                Utils.showLog("PieChart", "nothing selected");
            }
        });
    }

    /**
     * Builds SIP-book slices labelled with the SEBI category, using side padding 25. The SIP-book
     * value is parsed with no comma removal, so "1,000" would throw NumberFormatException. There
     * is no local catch, so the exception goes back to whoever called this.
     */
    private void setDataPieChart_SIP(PieChartFixCover pieChartFixCover, List<SIPBreakupList> SIPBreakupList) {
        ArrayList<PieEntry> entriesSIPBook = new ArrayList<>();
        for (int i = 0; i < SIPBreakupList.size(); i++) {
            // This Utils.showLog call passes two extra empty strings. Its message also parses the
            // value, so bad input fails inside the log call.
            Utils.showLog("For_PieChart",
                    "Value_sipBook-> " + SIPBreakupList.get(i).getSIPBook()
                            + ",  F_AUM -> " + Float.parseFloat(String.valueOf(SIPBreakupList.get(i).getSIPBook()))
                            + ",     Value_SebiCategory-> " + SIPBreakupList.get(i).getSebiCategory()
                    , "", ""
            );
            // Each slice uses the parsed SIP-book value and the category label, and a null
            // category is labelled "null".
            entriesSIPBook.add(new PieEntry(Float.parseFloat(String.valueOf(SIPBreakupList.get(i).getSIPBook())), String.valueOf(SIPBreakupList.get(i).getSebiCategory())));
        }

        // The SIP chart shares the AUM chart's side padding of 25.
        pieChartSetup(pieChartFixCover, entriesSIPBook, 0);
        pieChartFixCover.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e == null)
                    return;
                Utils.showLog("VAL SELECTED",
                        "Value: " + e.getY() + ", index: "
                                + h.getX()
                                + ", DataSet index: " + h.getDataSetIndex());
            }

            @Override
            public void onNothingSelected() {
                Utils.showLog("PieChart", "nothing selected");
            }
        });
    }

    /**
     * Returns the seven slice colours in a fixed order, resolved through ContextCompat against
     * mActivity. Colours go to slices by position, so the first slice gets colorPie_DEBT whatever
     * its category is.
     */
    private List<Integer> setPieChartColor() {
        List<Integer> listColor = new ArrayList<>();
        // A fresh list is built on every call, so each chart setup resolves the colours again from
        // the current context.
        listColor.add(androidx.core.content.ContextCompat.getColor(mActivity, R.color.colorPie_DEBT));
        listColor.add(androidx.core.content.ContextCompat.getColor(mActivity, R.color.colorPie_EQUITY));
        listColor.add(androidx.core.content.ContextCompat.getColor(mActivity, R.color.colorPie_HYBRID));
        listColor.add(androidx.core.content.ContextCompat.getColor(mActivity, R.color.colorPie_OTHER));
        listColor.add(androidx.core.content.ContextCompat.getColor(mActivity, R.color.colorPie_SOLUTION_ORIENTED));
        listColor.add(androidx.core.content.ContextCompat.getColor(mActivity, R.color.color_1A818F));
        listColor.add(androidx.core.content.ContextCompat.getColor(mActivity, R.color.color_757575));
        return listColor;
    }

    /**
     * Holds view references for either row type. The constructor looks up only the ids of the
     * layout that matches the view type, so every field belonging to the other layout stays null.
     * Binding code must touch only the fields of the row it is binding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Date-range header of the combined block, looked up from R.id.txt_bussiness_date in the
         * list layout.
         */
        TextView txt_bussiness_date_header;

        /**
         * Combined-block client views: headline percentages and counts, plus a label and value for
         * each of the three active-client periods.
         */
        public TextView txt_active_client_percentage, txt_new_client_percentage, txt_active_client_values, txt_new_client_values,
                txt_active_one_month, txt_active_one_month_value, txt_active_two_month, txt_active_two_month_value, txt_active_three_month, txt_active_three_month_value;
        /**
         * Row containers for the three active-client periods; rows two and three are toggled on
         * each bind.
         */
        public LinearLayout layout_active_clients_one, layout_active_clients_two, layout_active_clients_three;

        /**
         * Containers for the three purchase rows. Each row has a period label, a padding view and
         * a value view.
         */
        public LinearLayout layout_purchase_trx_one, layout_purchase_trx_two, layout_purchase_trx_three;
        public TextView txt_purchase_period_one_month, txt_purchase_period_one_month_value, txt_purchase_period_one_month_value_default,
                txt_purchase_period_two_month, txt_purchase_period_two_month_value, txt_purchase_period_two_month_value_default,
                txt_purchase_period_three_month, txt_purchase_period_three_month_value, txt_purchase_period_three_month_value_default;

        /**
         * Redemption row containers; the declaration order differs from the other groups but each
         * is looked up by its own id.
         */
        public LinearLayout layout_redemption_trx_three, layout_redemption_trx_two, layout_redemption_trx_one;
        public TextView txt_redemption_period_one_month, txt_redemption_period_one_month_value, txt_redemption_period_one_month_value_default,
                txt_redemption_period_two_month, txt_redemption_period_two_month_value, txt_redemption_period_two_month_value_default,
                txt_redemption_period_three_month, txt_redemption_period_three_month_value, txt_redemption_period_three_month_value_default;

        /**
         * New SIP row containers, toggled like the purchase rows.
         */
        public LinearLayout layout_new_sip_one, layout_new_sip_two, layout_new_sip_three;
        public TextView txt_new_sip_period_three_month_value, txt_new_sip_period_three_month, txt_new_sip_period_three_month_value_default,
                txt_new_sip_period_two_month, txt_new_sip_period_two_month_value, txt_new_sip_period_two_month_value_default,
                txt_new_sip_period_one_month, txt_new_sip_period_one_month_value, txt_new_sip_period_one_month_value_default;

        /**
         * Active SIP row containers, toggled like the purchase rows.
         */
        public LinearLayout layout_active_sip_one, layout_active_sip_two, layout_active_sip_three;
        public TextView txt_active_sip_period_one_month, txt_active_sip_period_one_month_value, txt_active_sip_period_one_month_value_default,
                txt_active_sip_period_two_month, txt_active_sip_period_two_month_value, txt_active_sip_period_two_month_value_default,
                txt_active_sip_period_three_month, txt_active_sip_period_three_month_value, txt_active_sip_period_three_month_value_default;

        /**
         * Headline views of the combined block, one per amount section, each showing the total
         * amount and total client count.
         */
        public TextView txt_purchase_txn_value, txt_redemption_value, txt_new_sip_value, txt_active_sip_value;

        /**
         * Top-row containers: the two pie chart wrappers, the tappable SIP summary and the SIP
         * header.
         */
        public LinearLayout ll_container_pie_chart_AUM, ll_container_pie_chart_product, ll_container_sips_book_dashboard, ll_dashboard_header_sip_sipbook;


        //        mf_purchase_layout

        public TextView txt_active_client_percentage_mf, txt_new_client_percentage_mf, txt_active_client_values_mf, txt_new_client_values_mf,
                txt_active_one_month_mf, txt_active_one_month_value_mf,
                txt_active_two_month_mf, txt_active_two_month_value_mf,
                txt_active_three_month_mf, txt_active_three_month_value_mf;
        /**
         * MF active-client row containers, toggled by BusinessPerformanceForMF.
         */
        public LinearLayout layout_active_clients_one_mf, layout_active_clients_two_mf, layout_active_clients_three_mf;

        public LinearLayout layout_purchase_trx_one_mf, layout_purchase_trx_two_mf, layout_purchase_trx_three_mf;
        public TextView txt_purchase_period_one_month_mf, txt_purchase_period_one_month_value_mf, txt_purchase_period_one_month_value_default_mf,
                txt_purchase_period_two_month_mf, txt_purchase_period_two_month_value_mf, txt_purchase_period_two_month_value_default_mf,
                txt_purchase_period_three_month_mf, txt_purchase_period_three_month_value_mf, txt_purchase_period_three_month_value_default_mf;

        public LinearLayout layout_redemption_trx_three_mf, layout_redemption_trx_two_mf, layout_redemption_trx_one_mf;
        public TextView txt_redemption_period_one_month_mf, txt_redemption_period_one_month_value_mf, txt_redemption_period_one_month_value_default_mf,
                txt_redemption_period_two_month_mf, txt_redemption_period_two_month_value_mf, txt_redemption_period_two_month_value_default_mf,
                txt_redemption_period_three_month_mf, txt_redemption_period_three_month_value_mf, txt_redemption_period_three_month_value_default_mf;

        public LinearLayout layout_new_sip_one_mf, layout_new_sip_two_mf, layout_new_sip_three_mf;
        public TextView txt_new_sip_period_three_month_value_mf, txt_new_sip_period_three_month_mf, txt_new_sip_period_three_month_value_default_mf,
                txt_new_sip_period_two_month_mf, txt_new_sip_period_two_month_value_mf, txt_new_sip_period_two_month_value_default_mf,
                txt_new_sip_period_one_month_mf, txt_new_sip_period_one_month_value_mf, txt_new_sip_period_one_month_value_default_mf;

        public LinearLayout layout_active_sip_one_mf, layout_active_sip_two_mf, layout_active_sip_three_mf;
        public TextView txt_active_sip_period_one_month_mf, txt_active_sip_period_one_month_value_mf, txt_active_sip_period_one_month_value_default_mf,
                txt_active_sip_period_two_month_mf, txt_active_sip_period_two_month_value_mf, txt_active_sip_period_two_month_value_default_mf,
                txt_active_sip_period_three_month_mf, txt_active_sip_period_three_month_value_mf, txt_active_sip_period_three_month_value_default_mf;

        /**
         * MF headline views, one per MF amount section.
         */
        public TextView txt_purchase_txn_value_mf, txt_redemption_value_mf, txt_new_sip_value_mf, txt_active_sip_value_mf;


        /**
         * Pie charts looked up only for the top row.
         */
        public PieChartFixCover piechart_AUM, piechart_product;
        public LinearLayout ll_container_pie_chart_SIP;
        public PieChartFixCover piechart_SIP;

        /**
         * Recommended-funds wrapper and card: the wrapper's visibility follows the login role and
         * the card carries the click.
         */
        private LinearLayout ll_recomnd_sheet;
        private CardView cv_recomnd_sheet;


        /**
         * MF date-range header, kept with the products fields but filled by
         * BusinessPerformanceForMF.
         */
        TextView txt_bussiness_date_products_mf;
        /**
         * OP block views are typed as CustomRobotoRegularTextView, so the constructor's casts
         * require these ids to be that view type in the list layout.
         */
        CustomRobotoRegularTextView txt_active_client_values_products, txt_bussiness_date_products,
                txt_active_one_month_products, txt_active_one_month_value_products, txt_active_two_month_products, txt_active_two_month_value_products,
                txt_active_three_month_products, txt_active_three_month_value_products;

        CustomRobotoRegularTextView txt_purchase_txn_value_products;
        CustomRobotoRegularTextView txt_purchase_period_one_month_products, txt_purchase_period_one_month_value_products, txt_purchase_period_one_month_value_default_products,
                txt_purchase_period_two_month_products, txt_purchase_period_two_month_value_products, txt_purchase_period_two_month_value_default_products,
                txt_purchase_period_three_month_products, txt_purchase_period_three_month_value_products, txt_purchase_period_three_month_value_default_products;

        CustomRobotoRegularTextView txt_redemption_value_products;
        CustomRobotoRegularTextView txt_redemption_period_one_month_products, txt_redemption_period_one_month_value_products, txt_redemption_period_one_month_value_default_products,
                txt_redemption_period_two_month_products, txt_redemption_period_two_month_value_products, txt_redemption_period_two_month_value_default_products,
                txt_redemption_period_three_month_products, txt_redemption_period_three_month_value_products, txt_redemption_period_three_month_value_default_products;

        /**
         * Brokerage views declared with the other list-row fields.
         */
        public TextView tv_brokerage_type_dashboard, txt_total_brokerage;

        public TextView tv_brokerage_type_dashboard_mf;

        public LinearLayout layout_active_clients_one_products, layout_active_clients_two_products, layout_active_clients_three_products;
        public LinearLayout layout_purchase_trx_one_products, layout_purchase_trx_two_products, layout_purchase_trx_three_products;
        public LinearLayout layout_redemption_trx_one_products, layout_redemption_trx_two_products, layout_redemption_trx_three_products;
        /**
         * OP headline percentage view, filled from entry 0 of the OP active-client list.
         */
        CustomRobotoRegularTextView txt_active_client_percentage_products;

        /**
         * Top-row headline texts for cumulative client strength, total SIP count and SIP book.
         */
        public TextView txt_commulative, txt_sips, txt_total_sip_book;
        public TextView txt_sips_mf, txt_total_sip_book_mf;
        /**
         * llAum is the tap target that opens AUMActivity, and llProducts wraps rv_product, the
         * product grid.
         */
        public LinearLayout llAum;
        LinearLayout llProducts;
        RecyclerView rv_product;

        public TextView txt_purchase_period_one_month_value_hash, txt_purchase_period_two_month_value_hash, txt_purchase_period_three_month_value_hash, txt_purchase_period_one_month_value_hash_mf, txt_purchase_period_two_month_value_hash_mf, txt_purchase_period_three_month_value_hash_mf;

        /**
         * MF AUM row fields declared alongside the top-row AUM fields.
         */
        public LinearLayout layout_amu_trx_three_mf;
        public TextView txt_amu_period_one_value_mf, txt_amu_period_two_value_mf, txt_amu_period_three_value_mf;
        public TextView txt_amu_period_one_month_mf, txt_amu_period_two_month_mf, txt_amu_period_three_month_mf, txt_amu_three_default_mf;

        /**
         * Top-row AUM views: three period labels, three values, a headline total and three padding
         * views that line the values up.
         */
        public TextView txt_amu_period_one_month, txt_amu_period_two_month, txt_amu_period_three_month, txt_amu_period_one_value, txt_amu_period_two_value, txt_amu_period_three_value, txt_amu_value, txt_amu_one_default, txt_amu_two_default, txt_amu_three_default;
        /**
         * AUM row containers; rows two and three are toggled by the AUM loop in onBindViewHolder.
         */
        public LinearLayout layout_amu_trx_one, layout_amu_trx_two, layout_amu_trx_three;

        /**
         * Looks up views according to type: TopDashBoardLayout reads ids from the top layout, and
         * any other type reads the combined, MF and OP ids from the list layout. findViewById
         * returns null for an id missing from the inflated layout, and that null only surfaces
         * later, as a NullPointerException during binding.
         */
        public ViewHolder(View itemView, int type) {
            super(itemView);

            // This test must use the same constant that onCreateViewHolder used to pick the
            // layout, or the lookups run against the wrong view tree.
            if (type == TopDashBoardLayout) {
                txt_commulative = (TextView) itemView.findViewById(R.id.txt_commulative);
                txt_sips = (TextView) itemView.findViewById(R.id.txt_sips);
                txt_total_sip_book = (TextView) itemView.findViewById(R.id.txt_total_sip_book);
                txt_amu_period_one_month = (TextView) itemView.findViewById(R.id.txt_amu_period_one_month);
                txt_amu_period_two_month = (TextView) itemView.findViewById(R.id.txt_amu_period_two_month);
                txt_amu_period_three_month = (TextView) itemView.findViewById(R.id.txt_amu_period_three_month);
                txt_amu_period_one_value = (TextView) itemView.findViewById(R.id.txt_amu_period_one_value);
                txt_amu_period_two_value = (TextView) itemView.findViewById(R.id.txt_amu_period_two_value);
                txt_amu_period_three_value = (TextView) itemView.findViewById(R.id.txt_amu_period_three_value);
                txt_amu_value = (TextView) itemView.findViewById(R.id.txt_amu_value);
                txt_amu_one_default = (TextView) itemView.findViewById(R.id.txt_amu_one_default);
                txt_amu_two_default = (TextView) itemView.findViewById(R.id.txt_amu_two_default);
                txt_amu_three_default = (TextView) itemView.findViewById(R.id.txt_amu_three_default);
                layout_amu_trx_one = (LinearLayout) itemView.findViewById(R.id.layout_amu_trx_one);
                layout_amu_trx_two = (LinearLayout) itemView.findViewById(R.id.layout_amu_trx_two);
                layout_amu_trx_three = (LinearLayout) itemView.findViewById(R.id.layout_amu_trx_three);
                llAum = (LinearLayout) itemView.findViewById(R.id.llAum);
                // No cast is needed here because the generic findViewById infers the field's type.
                ll_dashboard_header_sip_sipbook = itemView.findViewById(R.id.ll_dashboard_header_sip_sipbook);
                ll_container_sips_book_dashboard = itemView.findViewById(R.id.ll_container_sips_book_dashboard);

                // Pie chart wrappers and charts used by pieChartMethod.
                ll_container_pie_chart_AUM = itemView.findViewById(R.id.ll_container_pie_chart_AUM);
                ll_container_pie_chart_product = itemView.findViewById(R.id.ll_container_pie_chart_product);
                piechart_AUM = itemView.findViewById(R.id.piechart_AUM);
                piechart_product = itemView.findViewById(R.id.piechart_product);

                // The field names differ from the ids: cv_recomnd_sheet reads cv_recommended_funds
                // and ll_recomnd_sheet reads ll_recommended_funds.
                cv_recomnd_sheet = itemView.findViewById(R.id.cv_recommended_funds);
                ll_recomnd_sheet = itemView.findViewById(R.id.ll_recommended_funds);

                // Product grid and its wrapper, populated in onBindViewHolder when the beam has
                // product data.
                rv_product = itemView.findViewById(R.id.rv_product);
                llProducts = itemView.findViewById(R.id.llProducts);
            } else {
                // Every view from here down is looked up for the list-row type only.
                // txt_bussiness_date_header reads R.id.txt_bussiness_date, so its field name and
                // id differ.
                txt_bussiness_date_header = (TextView) itemView.findViewById(R.id.txt_bussiness_date);
                txt_active_client_percentage = (TextView) itemView.findViewById(R.id.txt_active_client_percentage);
                txt_new_client_percentage = (TextView) itemView.findViewById(R.id.txt_new_client_percentage);
                txt_active_client_values = (TextView) itemView.findViewById(R.id.txt_active_client_values);
                txt_new_client_values = (TextView) itemView.findViewById(R.id.txt_new_client_values);
                txt_active_one_month = (TextView) itemView.findViewById(R.id.txt_active_one_month);
                txt_active_one_month_value = (TextView) itemView.findViewById(R.id.txt_active_one_month_value);
                txt_active_two_month = (TextView) itemView.findViewById(R.id.txt_active_two_month);
                txt_active_two_month_value = (TextView) itemView.findViewById(R.id.txt_active_two_month_value);
                txt_active_three_month = (TextView) itemView.findViewById(R.id.txt_active_three_month);
                txt_active_three_month_value = (TextView) itemView.findViewById(R.id.txt_active_three_month_value);
                layout_active_clients_one = (LinearLayout) itemView.findViewById(R.id.layout_active_clients_one);
                layout_active_clients_two = (LinearLayout) itemView.findViewById(R.id.layout_active_clients_two);
                layout_active_clients_three = (LinearLayout) itemView.findViewById(R.id.layout_active_clients_three);
                layout_purchase_trx_one = (LinearLayout) itemView.findViewById(R.id.layout_purchase_trx_one);
                layout_purchase_trx_two = (LinearLayout) itemView.findViewById(R.id.layout_purchase_trx_two);
                layout_purchase_trx_three = (LinearLayout) itemView.findViewById(R.id.layout_purchase_trx_three);
                txt_purchase_period_one_month = (TextView) itemView.findViewById(R.id.txt_purchase_period_one_month);
                txt_purchase_period_one_month_value = (TextView) itemView.findViewById(R.id.txt_purchase_period_one_month_value);
                txt_purchase_period_one_month_value_default = (TextView) itemView.findViewById(R.id.txt_purchase_period_one_month_value_default);
                txt_purchase_period_two_month = (TextView) itemView.findViewById(R.id.txt_purchase_period_two_month);
                txt_purchase_period_two_month_value = (TextView) itemView.findViewById(R.id.txt_purchase_period_two_month_value);
                txt_purchase_period_two_month_value_default = (TextView) itemView.findViewById(R.id.txt_purchase_period_two_month_value_default);
                txt_purchase_period_three_month = (TextView) itemView.findViewById(R.id.txt_purchase_period_three_month);
                txt_purchase_period_three_month_value = (TextView) itemView.findViewById(R.id.txt_purchase_period_three_month_value);
                txt_purchase_period_three_month_value_default = (TextView) itemView.findViewById(R.id.txt_purchase_period_three_month_value_default);
                layout_redemption_trx_three = (LinearLayout) itemView.findViewById(R.id.layout_redemption_trx_three);
                layout_redemption_trx_two = (LinearLayout) itemView.findViewById(R.id.layout_redemption_trx_two);
                layout_redemption_trx_one = (LinearLayout) itemView.findViewById(R.id.layout_redemption_trx_one);
                txt_redemption_period_one_month = (TextView) itemView.findViewById(R.id.txt_redemption_period_one_month);
                txt_redemption_period_one_month_value = (TextView) itemView.findViewById(R.id.txt_redemption_period_one_month_value);
                txt_redemption_period_one_month_value_default = (TextView) itemView.findViewById(R.id.txt_redemption_period_one_month_value_default);
                txt_redemption_period_two_month = (TextView) itemView.findViewById(R.id.txt_redemption_period_two_month);
                txt_redemption_period_two_month_value = (TextView) itemView.findViewById(R.id.txt_redemption_period_two_month_value);
                txt_redemption_period_two_month_value_default = (TextView) itemView.findViewById(R.id.txt_redemption_period_two_month_value_default);
                txt_redemption_period_three_month = (TextView) itemView.findViewById(R.id.txt_redemption_period_three_month);
                txt_redemption_period_three_month_value = (TextView) itemView.findViewById(R.id.txt_redemption_period_three_month_value);
                txt_redemption_period_three_month_value_default = (TextView) itemView.findViewById(R.id.txt_redemption_period_three_month_value_default);
                layout_new_sip_one = (LinearLayout) itemView.findViewById(R.id.layout_new_sip_one);
                layout_new_sip_two = (LinearLayout) itemView.findViewById(R.id.layout_new_sip_two);
                layout_new_sip_three = (LinearLayout) itemView.findViewById(R.id.layout_new_sip_three);
                txt_new_sip_period_three_month_value = (TextView) itemView.findViewById(R.id.txt_new_sip_period_three_month_value);
                txt_new_sip_period_three_month = (TextView) itemView.findViewById(R.id.txt_new_sip_period_three_month);
                txt_new_sip_period_three_month_value_default = (TextView) itemView.findViewById(R.id.txt_new_sip_period_three_month_value_default);
                txt_new_sip_period_two_month = (TextView) itemView.findViewById(R.id.txt_new_sip_period_two_month);
                txt_new_sip_period_two_month_value = (TextView) itemView.findViewById(R.id.txt_new_sip_period_two_month_value);
                txt_new_sip_period_two_month_value_default = (TextView) itemView.findViewById(R.id.txt_new_sip_period_two_month_value_default);
                txt_new_sip_period_one_month = (TextView) itemView.findViewById(R.id.txt_new_sip_period_one_month);
                txt_new_sip_period_one_month_value = (TextView) itemView.findViewById(R.id.txt_new_sip_period_one_month_value);
                txt_new_sip_period_one_month_value_default = (TextView) itemView.findViewById(R.id.txt_new_sip_period_one_month_value_default);
                layout_active_sip_one = (LinearLayout) itemView.findViewById(R.id.layout_active_sip_one);
                layout_active_sip_two = (LinearLayout) itemView.findViewById(R.id.layout_active_sip_two);
                layout_active_sip_three = (LinearLayout) itemView.findViewById(R.id.layout_active_sip_three);
                txt_active_sip_period_one_month = (TextView) itemView.findViewById(R.id.txt_active_sip_period_one_month);
                txt_active_sip_period_one_month_value = (TextView) itemView.findViewById(R.id.txt_active_sip_period_one_month_value);
                txt_active_sip_period_one_month_value_default = (TextView) itemView.findViewById(R.id.txt_active_sip_period_one_month_value_default);
                txt_active_sip_period_two_month = (TextView) itemView.findViewById(R.id.txt_active_sip_period_two_month);
                txt_active_sip_period_two_month_value = (TextView) itemView.findViewById(R.id.txt_active_sip_period_two_month_value);
                txt_active_sip_period_two_month_value_default = (TextView) itemView.findViewById(R.id.txt_active_sip_period_two_month_value_default);
                txt_active_sip_period_three_month = (TextView) itemView.findViewById(R.id.txt_active_sip_period_three_month);
                txt_active_sip_period_three_month_value = (TextView) itemView.findViewById(R.id.txt_active_sip_period_three_month_value);
                txt_active_sip_period_three_month_value_default = (TextView) itemView.findViewById(R.id.txt_active_sip_period_three_month_value_default);
                txt_purchase_txn_value = (TextView) itemView.findViewById(R.id.txt_purchase_txn_value);
                txt_redemption_value = (TextView) itemView.findViewById(R.id.txt_redemption_value);
                txt_new_sip_value = (TextView) itemView.findViewById(R.id.txt_new_sip_value);
                txt_active_sip_value = (TextView) itemView.findViewById(R.id.txt_active_sip_value);


                // MF views mirror the combined views above with an _mf suffix, and
                // BusinessPerformanceForMF fills them.
                txt_active_client_percentage_mf = (TextView) itemView.findViewById(R.id.txt_active_client_percentage_mf);
                txt_new_client_percentage_mf = (TextView) itemView.findViewById(R.id.txt_new_client_percentage_mf);
                txt_active_client_values_mf = (TextView) itemView.findViewById(R.id.txt_active_client_values_mf);
                txt_new_client_values_mf = (TextView) itemView.findViewById(R.id.txt_new_client_values_mf);
                txt_active_one_month_mf = (TextView) itemView.findViewById(R.id.txt_active_one_month_mf);
                txt_active_one_month_value_mf = (TextView) itemView.findViewById(R.id.txt_active_one_month_value_mf);
                txt_active_two_month_mf = (TextView) itemView.findViewById(R.id.txt_active_two_month_mf);
                txt_active_two_month_value_mf = (TextView) itemView.findViewById(R.id.txt_active_two_month_value_mf);
                txt_active_three_month_mf = (TextView) itemView.findViewById(R.id.txt_active_three_month_mf);
                txt_active_three_month_value_mf = (TextView) itemView.findViewById(R.id.txt_active_three_month_value_mf);
                layout_active_clients_one_mf = (LinearLayout) itemView.findViewById(R.id.layout_active_clients_one_mf);
                layout_active_clients_two_mf = (LinearLayout) itemView.findViewById(R.id.layout_active_clients_two_mf);
                layout_active_clients_three_mf = (LinearLayout) itemView.findViewById(R.id.layout_active_clients_three_mf);
                layout_purchase_trx_one_mf = (LinearLayout) itemView.findViewById(R.id.layout_purchase_trx_one_mf);
                layout_purchase_trx_two_mf = (LinearLayout) itemView.findViewById(R.id.layout_purchase_trx_two_mf);
                layout_purchase_trx_three_mf = (LinearLayout) itemView.findViewById(R.id.layout_purchase_trx_three_mf);
                txt_purchase_period_one_month_mf = (TextView) itemView.findViewById(R.id.txt_purchase_period_one_month_mf);
                txt_purchase_period_one_month_value_mf = (TextView) itemView.findViewById(R.id.txt_purchase_period_one_month_value_mf);
                txt_purchase_period_one_month_value_default_mf = (TextView) itemView.findViewById(R.id.txt_purchase_period_one_month_value_default_mf);
                txt_purchase_period_two_month_mf = (TextView) itemView.findViewById(R.id.txt_purchase_period_two_month_mf);
                txt_purchase_period_two_month_value_mf = (TextView) itemView.findViewById(R.id.txt_purchase_period_two_month_value_mf);
                txt_purchase_period_two_month_value_default_mf = (TextView) itemView.findViewById(R.id.txt_purchase_period_two_month_value_default_mf);
                txt_purchase_period_three_month_mf = (TextView) itemView.findViewById(R.id.txt_purchase_period_three_month_mf);
                txt_purchase_period_three_month_value_mf = (TextView) itemView.findViewById(R.id.txt_purchase_period_three_month_value_mf);
                txt_purchase_period_three_month_value_default_mf = (TextView) itemView.findViewById(R.id.txt_purchase_period_three_month_value_default_mf);
                layout_redemption_trx_three_mf = (LinearLayout) itemView.findViewById(R.id.layout_redemption_trx_three_mf);
                layout_redemption_trx_two_mf = (LinearLayout) itemView.findViewById(R.id.layout_redemption_trx_two_mf);
                layout_redemption_trx_one_mf = (LinearLayout) itemView.findViewById(R.id.layout_redemption_trx_one_mf);
                txt_redemption_period_one_month_mf = (TextView) itemView.findViewById(R.id.txt_redemption_period_one_month_mf);
                txt_redemption_period_one_month_value_mf = (TextView) itemView.findViewById(R.id.txt_redemption_period_one_month_value_mf);
                txt_redemption_period_one_month_value_default_mf = (TextView) itemView.findViewById(R.id.txt_redemption_period_one_month_value_default_mf);
                txt_redemption_period_two_month_mf = (TextView) itemView.findViewById(R.id.txt_redemption_period_two_month_mf);
                txt_redemption_period_two_month_value_mf = (TextView) itemView.findViewById(R.id.txt_redemption_period_two_month_value_mf);
                txt_redemption_period_two_month_value_default_mf = (TextView) itemView.findViewById(R.id.txt_redemption_period_two_month_value_default_mf);
                txt_redemption_period_three_month_mf = (TextView) itemView.findViewById(R.id.txt_redemption_period_three_month_mf);
                txt_redemption_period_three_month_value_mf = (TextView) itemView.findViewById(R.id.txt_redemption_period_three_month_value_mf);
                txt_redemption_period_three_month_value_default_mf = (TextView) itemView.findViewById(R.id.txt_redemption_period_three_month_value_default_mf);
                layout_new_sip_one_mf = (LinearLayout) itemView.findViewById(R.id.layout_new_sip_one_mf);
                layout_new_sip_two_mf = (LinearLayout) itemView.findViewById(R.id.layout_new_sip_two_mf);
                layout_new_sip_three_mf = (LinearLayout) itemView.findViewById(R.id.layout_new_sip_three_mf);
                txt_new_sip_period_three_month_value_mf = (TextView) itemView.findViewById(R.id.txt_new_sip_period_three_month_value_mf);
                txt_new_sip_period_three_month_mf = (TextView) itemView.findViewById(R.id.txt_new_sip_period_three_month_mf);
                txt_new_sip_period_three_month_value_default_mf = (TextView) itemView.findViewById(R.id.txt_new_sip_period_three_month_value_default_mf);
                txt_new_sip_period_two_month_mf = (TextView) itemView.findViewById(R.id.txt_new_sip_period_two_month_mf);
                txt_new_sip_period_two_month_value_mf = (TextView) itemView.findViewById(R.id.txt_new_sip_period_two_month_value_mf);
                txt_new_sip_period_two_month_value_default_mf = (TextView) itemView.findViewById(R.id.txt_new_sip_period_two_month_value_default_mf);
                txt_new_sip_period_one_month_mf = (TextView) itemView.findViewById(R.id.txt_new_sip_period_one_month_mf);
                txt_new_sip_period_one_month_value_mf = (TextView) itemView.findViewById(R.id.txt_new_sip_period_one_month_value_mf);
                txt_new_sip_period_one_month_value_default_mf = (TextView) itemView.findViewById(R.id.txt_new_sip_period_one_month_value_default_mf);
                layout_active_sip_one_mf = (LinearLayout) itemView.findViewById(R.id.layout_active_sip_one_mf);
                layout_active_sip_two_mf = (LinearLayout) itemView.findViewById(R.id.layout_active_sip_two_mf);
                layout_active_sip_three_mf = (LinearLayout) itemView.findViewById(R.id.layout_active_sip_three_mf);
                txt_active_sip_period_one_month_mf = (TextView) itemView.findViewById(R.id.txt_active_sip_period_one_month_mf);
                txt_active_sip_period_one_month_value_mf = (TextView) itemView.findViewById(R.id.txt_active_sip_period_one_month_value_mf);
                txt_active_sip_period_one_month_value_default_mf = (TextView) itemView.findViewById(R.id.txt_active_sip_period_one_month_value_default_mf);
                txt_active_sip_period_two_month_mf = (TextView) itemView.findViewById(R.id.txt_active_sip_period_two_month_mf);
                txt_active_sip_period_two_month_value_mf = (TextView) itemView.findViewById(R.id.txt_active_sip_period_two_month_value_mf);
                txt_active_sip_period_two_month_value_default_mf = (TextView) itemView.findViewById(R.id.txt_active_sip_period_two_month_value_default_mf);
                txt_active_sip_period_three_month_mf = (TextView) itemView.findViewById(R.id.txt_active_sip_period_three_month_mf);
                txt_active_sip_period_three_month_value_mf = (TextView) itemView.findViewById(R.id.txt_active_sip_period_three_month_value_mf);
                txt_active_sip_period_three_month_value_default_mf = (TextView) itemView.findViewById(R.id.txt_active_sip_period_three_month_value_default_mf);
                txt_purchase_txn_value_mf = (TextView) itemView.findViewById(R.id.txt_purchase_txn_value_mf);
                txt_redemption_value_mf = (TextView) itemView.findViewById(R.id.txt_redemption_value_mf);
                txt_new_sip_value_mf = (TextView) itemView.findViewById(R.id.txt_new_sip_value_mf);
                txt_active_sip_value_mf = (TextView) itemView.findViewById(R.id.txt_active_sip_value_mf);


                // txt_bussiness_date_products_mf is a plain TextView, while the OP views after it
                // are cast to CustomRobotoRegularTextView.
                txt_bussiness_date_products_mf = (TextView) itemView.findViewById(R.id.txt_bussiness_date_products_mf);
                txt_active_client_values_products = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_active_client_values_products);
                txt_bussiness_date_products = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_bussiness_date_products);
                txt_active_one_month_products = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_active_one_month_products);
                txt_active_one_month_value_products = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_active_one_month_value_products);
                txt_active_two_month_products = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_active_two_month_products);
                txt_active_two_month_value_products = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_active_two_month_value_products);
                txt_active_three_month_products = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_active_three_month_products);
                txt_active_three_month_value_products = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_active_three_month_value_products);
                txt_purchase_txn_value_products = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_purchase_txn_value_products);
                txt_purchase_period_one_month_products = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_purchase_period_one_month_products);
                txt_purchase_period_one_month_value_products = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_purchase_period_one_month_value_products);
                txt_purchase_period_one_month_value_default_products = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_purchase_period_one_month_value_default_products);
                txt_purchase_period_two_month_products = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_purchase_period_two_month_products);
                txt_purchase_period_two_month_value_products = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_purchase_period_two_month_value_products);
                txt_purchase_period_two_month_value_default_products = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_purchase_period_two_month_value_default_products);
                txt_purchase_period_three_month_products = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_purchase_period_three_month_products);
                txt_purchase_period_three_month_value_products = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_purchase_period_three_month_value_products);
                txt_purchase_period_three_month_value_default_products = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_purchase_period_three_month_value_default_products);
                txt_redemption_value_products = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_redemption_value_products);
                txt_redemption_period_one_month_products = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_redemption_period_one_month_products);
                txt_redemption_period_one_month_value_products = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_redemption_period_one_month_value_products);
                txt_redemption_period_one_month_value_default_products = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_redemption_period_one_month_value_default_products);
                txt_redemption_period_two_month_products = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_redemption_period_two_month_products);
                txt_redemption_period_two_month_value_products = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_redemption_period_two_month_value_products);
                txt_redemption_period_two_month_value_default_products = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_redemption_period_two_month_value_default_products);
                txt_redemption_period_three_month_products = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_redemption_period_three_month_products);
                txt_redemption_period_three_month_value_products = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_redemption_period_three_month_value_products);
                txt_redemption_period_three_month_value_default_products = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_redemption_period_three_month_value_default_products);

                // OP row containers; the OP block has no SIP rows to look up.
                layout_active_clients_one_products = (LinearLayout) itemView.findViewById(R.id.layout_active_clients_one_products);
                layout_active_clients_two_products = (LinearLayout) itemView.findViewById(R.id.layout_active_clients_two_products);
                layout_active_clients_three_products = (LinearLayout) itemView.findViewById(R.id.layout_active_clients_three_products);
                layout_purchase_trx_one_products = (LinearLayout) itemView.findViewById(R.id.layout_purchase_trx_one_products);
                layout_purchase_trx_two_products = (LinearLayout) itemView.findViewById(R.id.layout_purchase_trx_two_products);
                layout_purchase_trx_three_products = (LinearLayout) itemView.findViewById(R.id.layout_purchase_trx_three_products);
                layout_redemption_trx_one_products = (LinearLayout) itemView.findViewById(R.id.layout_redemption_trx_one_products);
                layout_redemption_trx_two_products = (LinearLayout) itemView.findViewById(R.id.layout_redemption_trx_two_products);
                layout_redemption_trx_three_products = (LinearLayout) itemView.findViewById(R.id.layout_redemption_trx_three_products);
                // OP headline percentage, cast to the custom text view type.
                txt_active_client_percentage_products = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_active_client_percentage_products);

            }
        }
    }

    /**
     * Inflates the top layout for TopDashBoardLayout and the list layout for any other type.
     * attachToRoot is false because RecyclerView adds the view itself. The viewType is passed on
     * so the ViewHolder looks up the matching ids.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = null;
        if (viewType == TopDashBoardLayout) {
            mView = mInflater.inflate(R.layout.dashboard_top_layout, parent, false);
        } else {
            mView = mInflater.inflate(R.layout.dashboard_list_row, parent, false);
        }
        // The same viewType value drives both layout choice and id lookup, so a holder always
        // pairs with its layout.
        return new ViewHolder(mView, viewType);
    }

    /**
     * Position 0 binds the top row and any other position binds all three business-performance
     * blocks. With a null beam nothing is bound and both rows keep their layout defaults. The
     * outer catch covers the top-row steps, while the three block methods each catch their own
     * failures.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        try {
            if (dashboardBeam != null) {
                if (position == 0) {
                    // Cumulative client strength is appended as raw text, and a null strength
                    // object clears it.
                    holder.txt_commulative.setText(dashboardBeam.getCummulativeClientStrength() != null ? dashboardBeam.getCummulativeClientStrength().getCummulativeClientStrength() + "" : "");
                    // The AUM tap starts AUMActivity, then casts mActivity to Activity for the
                    // entry transition. This runs at tap time, outside this method's try, so a
                    // non-Activity context throws ClassCastException then.
                    holder.llAum.setOnClickListener(view -> {
                        mActivity.startActivity(new Intent(mActivity, AUMActivity.class));
                        Utils.overridePendingTransitionEnter((Activity) mActivity);
                    });

                    // initialise pie chart
                    pieChartMethod(dashboardBeam, holder);

                    // Total SIP count as raw text, cleared when the strength object is null.
                    holder.txt_sips.setText(dashboardBeam.getCummulativeClientStrength() != null ? dashboardBeam.getCummulativeClientStrength().getTotalSIP() + "" : "");
                    // The SIP book is shown only when both the strength object and its SIPBook are
                    // non-null; otherwise the nested ternary clears the text. The value is
                    // truncated with intValue() before en-IN formatting, so any fraction is
                    // dropped.
                    holder.txt_total_sip_book.setText(dashboardBeam.getCummulativeClientStrength() != null ? dashboardBeam.getCummulativeClientStrength().getSIPBook() != null ? "Rs. " + numberFormat.format(new BigDecimal(dashboardBeam.getCummulativeClientStrength().getSIPBook().intValue())) : "" : "");

                    // The SIP summary becomes tappable only when a total SIP count exists.
                    // Otherwise no listener is set in this bind, and one set by an earlier bind
                    // stays on the view.
                    if (dashboardBeam.getCummulativeClientStrength() != null && dashboardBeam.getCummulativeClientStrength().getTotalSIP() != null) {
                        holder.ll_container_sips_book_dashboard.setOnClickListener(view -> {
                            // This tap opens SIPDetail without the transition used for the AUM
                            // tap.
                            mActivity.startActivity(new Intent(mActivity, SIPDetail.class));
                        });
                    }


                    // AUM width scan: amuSize becomes the length of the longest raw AUM text. The
                    // values are measured as given rather than through numberFormat, because they
                    // are shown as given. Like the other widths, amuSize is never reset.
                    for (int i = 0; dashboardBeam.getAUMDetailsList() != null && i < dashboardBeam.getAUMDetailsList().size(); i++) {
                        // The loop condition re-checks the list for null on each pass, so a null
                        // list simply skips the scan.
                        if (dashboardBeam.getAUMDetailsList().get(i).getAUM() != null && amuSize < String.valueOf(dashboardBeam.getAUMDetailsList().get(i).getAUM()).length()) {
                            amuSize = String.valueOf(dashboardBeam.getAUMDetailsList().get(i).getAUM()).length();
                        }
                    }

//                    set AUM Details
                    if (dashboardBeam.getAUMDetailsList() != null && dashboardBeam.getAUMDetailsList().size() > 0) {
                        // AUM rows map to three views by index; entries past index 2 are ignored.
                        for (int i = 0; i < dashboardBeam.getAUMDetailsList().size(); i++) {
                            if (i == 0) {
                                // AUM padding uses the same "9" rule on raw strings: if "4,20,000"
                                // (8 characters) is widest, a "95,000" (6) row gets "99".
                                String amuDefaultZero = "";
                                if (dashboardBeam.getAUMDetailsList().get(i).getAUM() != null && String.valueOf(dashboardBeam.getAUMDetailsList().get(i).getAUM()).length() < amuSize) {
                                    for (int k = 0; k < (amuSize - String.valueOf(dashboardBeam.getAUMDetailsList().get(i).getAUM()).length()); k++) {
                                        amuDefaultZero = amuDefaultZero + "9";
                                    }
                                }
                                // Padding for row one is written before its value.
                                holder.txt_amu_one_default.setText(amuDefaultZero);

                                // The headline total comes from entry 0's total AUM, appended
                                // after "Rs." as given, without number formatting.
                                holder.txt_amu_value.setText("Rs. " + dashboardBeam.getAUMDetailsList().get(i).getTotalAUM());
                                holder.txt_amu_period_one_month.setText(Utility.giveSimilarDate(dashboardBeam.getAUMDetailsList().get(i).getPeriod()) + ": ");
                                // Row one has no visibility call here; only rows two and three are
                                // toggled.
                                holder.txt_amu_period_one_value.setText(dashboardBeam.getAUMDetailsList().get(i).getAUM());
                                // Hiding rows two and three on entry 0 clears rows left by an
                                // earlier bind before entries 1 and 2 reopen them.
                                holder.layout_amu_trx_two.setVisibility(View.GONE);
                                holder.layout_amu_trx_three.setVisibility(View.GONE);
                            } else if (i == 1) {
                                // Padding for entry 1 against amuSize.
                                String amuDefaultZero = "";
                                if (dashboardBeam.getAUMDetailsList().get(i).getAUM() != null && String.valueOf(dashboardBeam.getAUMDetailsList().get(i).getAUM()).length() < amuSize) {
                                    for (int k = 0; k < (amuSize - String.valueOf(dashboardBeam.getAUMDetailsList().get(i).getAUM()).length()); k++) {
                                        amuDefaultZero = amuDefaultZero + "9";
                                    }
                                }
                                holder.txt_amu_two_default.setText(amuDefaultZero);

                                // Row two is shown only when a second AUM entry exists.
                                holder.layout_amu_trx_two.setVisibility(View.VISIBLE);
                                holder.txt_amu_period_two_month.setText(Utility.giveSimilarDate(dashboardBeam.getAUMDetailsList().get(i).getPeriod()) + ": ");
                                holder.txt_amu_period_two_value.setText(dashboardBeam.getAUMDetailsList().get(i).getAUM());
                            } else if (i == 2) {
                                // Padding for entry 2 against amuSize.
                                String amuDefaultZero = "";
                                if (dashboardBeam.getAUMDetailsList().get(i).getAUM() != null && String.valueOf(dashboardBeam.getAUMDetailsList().get(i).getAUM()).length() < amuSize) {
                                    for (int k = 0; k < (amuSize - String.valueOf(dashboardBeam.getAUMDetailsList().get(i).getAUM()).length()); k++) {
                                        amuDefaultZero = amuDefaultZero + "9";
                                    }
                                }
                                holder.txt_amu_three_default.setText(amuDefaultZero);

                                // Row three is shown only when a third AUM entry exists.
                                holder.layout_amu_trx_three.setVisibility(View.VISIBLE);
                                holder.txt_amu_period_three_month.setText(Utility.giveSimilarDate(dashboardBeam.getAUMDetailsList().get(i).getPeriod()) + ": ");
                                holder.txt_amu_period_three_value.setText(dashboardBeam.getAUMDetailsList().get(i).getAUM());
                            }
                        }
                    }

                    // The recommended-funds section is shown only for login roles 4 and 3, read
                    // through SharedPrefrenceDataMethods under the key "LOGIN ROLE"; any other
                    // role hides it. The role is read once for each comparison.
                    if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity) == 4 ||
                            SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity) == 3
                    ) {
                        holder.ll_recomnd_sheet.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_recomnd_sheet.setVisibility(View.GONE);
                    }

                    // The card click is set on every bind, whatever the wrapper's visibility. It
                    // calls the listener given to the constructor.
                    holder.cv_recomnd_sheet.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            recommendedFundsClickListener.onRecommendedFundsClick();
                        }
                    });

                    // The product grid is shown only when the product list is non-empty; otherwise
                    // its wrapper is hidden.
                    if (dashboardBeam.getAUMByProductList() != null && dashboardBeam.getAUMByProductList().size() > 0) {
                        holder.llProducts.setVisibility(View.VISIBLE);
                        // Three-column grid. The prefetch hint equal to the list size lets this
                        // nested list prefetch every product cell when the outer list brings it
                        // into view.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.rv_product.getContext(), 3);
                        gridLayoutManager.setInitialPrefetchItemCount(dashboardBeam.getAUMByProductList().size());
                        // A new adapter and layout manager are created on every bind of row 0 and
                        // replace whatever the grid held, so after refresh() the grid shows the
                        // current product list.
                        AUMProductListAdapter aumProductListAdapter = new AUMProductListAdapter(mActivity, dashboardBeam.getAUMByProductList());
                        holder.rv_product.setLayoutManager(gridLayoutManager);
                        holder.rv_product.setAdapter(aumProductListAdapter);
                        // The shared view pool lets product cell views be reused across these
                        // repeated adapter swaps.
                        holder.rv_product.setRecycledViewPool(viewPool);
                        // beginDelayedTransition animates the grid's layout change on the next
                        // frame.
                        TransitionManager.beginDelayedTransition(holder.rv_product);
                    } else {
                        // An empty or missing product list hides the grid wrapper.
                        holder.llProducts.setVisibility(View.GONE);
                    }
                } else {
                    // The blocks run in the order combined, MF, then OP. Each has its own try, so
                    // a failure in one does not stop the next.
                    BusinessPerformanceForAll(dashboardBeam, holder);
                    BusinessPerformanceForMF(dashboardBeam, holder);
                    BusinessPerformanceForOP(dashboardBeam, holder);
                }
            }
        } catch (Exception e) {
            // Exceptions from the top-row steps are printed and swallowed, leaving the row partly
            // bound.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The item count is always 2, even when the beam is null: row 0 is the top layout and row
        // 1 holds the three blocks.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to TopDashBoardLayout and every other position to BottomDashBoardLayout;
        // onCreateViewHolder and the ViewHolder constructor both switch on these values.
        if (position == 0) {
            return TopDashBoardLayout;
        } else {
            return BottomDashBoardLayout;
        }
    }

    /**
     * Replaces the beam and rebinds both rows. The padding width fields are not cleared, so a
     * refresh with smaller amounts still pads to the widest amount seen earlier.
     */
    public void refresh(SubBrokerDashboardBeam dashboardBeam) {
        this.dashboardBeam = dashboardBeam;
        // notifyDataSetChanged rebinds both rows, which rebuilds the product grid adapter and
        // re-applies the pie chart data from the new beam.
        notifyDataSetChanged();
    }

}
