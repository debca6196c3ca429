/*
 * Shows mandate report rows in a RecyclerView and lets the user narrow them with a text search
 * that also highlights the typed text in each row. The list given to the constructor is kept in
 * filterList as the full set, while dataList is what gets drawn. ValueFilter builds a matching
 * subset from filterList on the filter's worker thread; publishResults then swaps dataList, stores
 * the query in search_items and redraws. onBindViewHolder fills the row views, reformats the
 * creation timestamp and calls highlightText, which colours and bolds the first match of
 * search_items in several fields.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.MandateReportModel;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MandateReportAdapter extends RecyclerView.Adapter<MandateReportAdapter.MyViewHolder> implements Filterable {


    private Context mContext;
    private List<MandateReportModel> dataList;
    /**
     * Full, unfiltered list from the constructor. Every search runs against it, so clearing the
     * search brings back all rows.
     */
    ArrayList<MandateReportModel> filterList;
    /**
     * Created on the first getFilter call and reused after that, so every search goes through one
     * filter instance.
     */
    private ValueFilter valueFilter;
    /**
     * Reads the creation timestamp as year-month-day, a literal T, then hour-minute-second. Text
     * that does not start in this shape throws ParseException, which is caught in
     * onBindViewHolder.
     */
    SimpleDateFormat sd1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    /**
     * Output form for the date column: day, month and four-digit year, separated by dashes.
     */
    SimpleDateFormat sd2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Last query published by the filter. It starts empty, and highlightText looks for it in every
     * bound row.
     */
    String search_items = "";

    public MandateReportAdapter(Context mContext, ArrayList<MandateReportModel> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
        this.filterList = dataList;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is inflated with the parent's layout params but not attached, because
        // RecyclerView attaches it itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_mandate_report_adapter, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {

        // The try block covers the checked ParseException from sd1 and any runtime failure, such
        // as a null field. The error is only printed, so the views after the failing line keep the
        // text they held from a recycled row.
        try {
            final MandateReportModel reportModelList = dataList.get(position);
            holder.tvClientName.setText(reportModelList.getClientName());
            holder.tvRmName.setText(reportModelList.getRMName());
            holder.tvSubBroker.setText(reportModelList.getSubBroker());
            holder.tvMandateCode.setText(reportModelList.getMandate_Code());
            // The date view is cleared first, so an empty creation date leaves it blank even when
            // the holder is recycled.
            holder.tvMandateDate.setText("");
            // getMandateCreationDate must not be null here. An empty value skips parsing and
            // leaves the blank that was set just above.
            if (!reportModelList.getMandateCreationDate().isEmpty()) {
                Date verify_date = sd1.parse(reportModelList.getMandateCreationDate());
                if (verify_date != null) {
                    String formated_date = sd2.format(verify_date);
                    holder.tvMandateDate.setText(formated_date);
                }
            }
            // The amount is grouped in the en-IN style, so 250000 shows as 2,50,000.
            holder.tvAmount.setText(NumberFormat.getNumberInstance(new Locale("en", "in")).format(reportModelList.getAmount()));
            holder.tvMandateType.setText(reportModelList.getMandateType());
            holder.tvRemark.setText(reportModelList.getRemarks());
            holder.tvStatus.setText(reportModelList.getStatus());

            // Each value is lower-cased with the device's default locale and paired with the view
            // that shows it. The RM name and sub-broker slots get empty strings.
            highlightText(reportModelList.getClientName().toLowerCase(java.util.Locale.getDefault()), "", "", reportModelList.getMandate_Code().toLowerCase(java.util.Locale.getDefault()),
                    String.valueOf(reportModelList.getAmount()).toLowerCase(java.util.Locale.getDefault()), reportModelList.getMandateType().toLowerCase(java.util.Locale.getDefault())
                    , reportModelList.getStatus().toLowerCase(java.util.Locale.getDefault()), reportModelList.getMandateCreationDate().toLowerCase(java.util.Locale.getDefault()), holder.tvClientName, holder.tvRmName, holder.tvSubBroker, holder.tvMandateCode, holder.tvAmount, holder.tvMandateType, holder.tvStatus, holder.tvMandateDate);

        } catch (Exception p) {
            p.printStackTrace();
        }

    }

    /**
     * For each of six fields, if the lower-cased value contains search_items, the span from its
     * first index to that index plus the search length gets a red foreground and bold style. With
     * the empty default search, contains is true and indexOf is 0, so a zero-length span is set
     * and nothing looks different. With search "ab" in "xaby", the span covers positions 1 to 3.
     * The positions come from the passed string but are applied to the view's text, so the two
     * must line up.
     */
    private void highlightText(String clientNme, String rmNme, String subBrk, String mandate_cde, String amt,
                               String mandate_type, String status, String mandate_dte, TextView tvClientNme, TextView tvRmName,
                               TextView tvSubBrk, TextView tvMandateCde, TextView tvAmount,
                               TextView tvMandateType, TextView tvStatus, TextView tvMandateDte) {

        if (clientNme.contains(search_items)) {
            int startPos = clientNme.indexOf(search_items);
            int endPos = startPos + search_items.length();
            // A new Spannable is built from the text already set in onBindViewHolder, so the
            // styled copy replaces the plain text.
            Spannable spanable = Spannable.Factory.getInstance().newSpannable(tvClientNme.getText());
            spanable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.Ganesh_RedColor_1)), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanable.setSpan(new StyleSpan(Typeface.BOLD), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvClientNme.setText(spanable);
        }

        if (mandate_cde.contains(search_items)) {
            int startPos = mandate_cde.indexOf(search_items);
            int endPos = startPos + search_items.length();
            Spannable spanable = Spannable.Factory.getInstance().newSpannable(tvMandateCde.getText());
            spanable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.Ganesh_RedColor_1)), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanable.setSpan(new StyleSpan(Typeface.BOLD), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvMandateCde.setText(spanable);
        }

        if (amt.contains(search_items)) {
            int startPos = amt.indexOf(search_items);
            int endPos = startPos + search_items.length();
            Spannable spanable = Spannable.Factory.getInstance().newSpannable(tvAmount.getText());
            spanable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.Ganesh_RedColor_1)), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanable.setSpan(new StyleSpan(Typeface.BOLD), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvAmount.setText(spanable);
        }

        if (mandate_type.contains(search_items)) {
            int startPos = mandate_type.indexOf(search_items);
            int endPos = startPos + search_items.length();
            Spannable spanable = Spannable.Factory.getInstance().newSpannable(tvMandateType.getText());
            spanable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.Ganesh_RedColor_1)), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanable.setSpan(new StyleSpan(Typeface.BOLD), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvMandateType.setText(spanable);
        }

        if (status.contains(search_items)) {
            int startPos = status.indexOf(search_items);
            int endPos = startPos + search_items.length();
            Spannable spanable = Spannable.Factory.getInstance().newSpannable(tvStatus.getText());
            spanable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.Ganesh_RedColor_1)), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanable.setSpan(new StyleSpan(Typeface.BOLD), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvStatus.setText(spanable);
        }

        if (mandate_dte.contains(search_items)) {
            int startPos = mandate_dte.indexOf(search_items);
            int endPos = startPos + search_items.length();
            Spannable spanable = Spannable.Factory.getInstance().newSpannable(tvMandateDte.getText());
            spanable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.Ganesh_RedColor_1)), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanable.setSpan(new StyleSpan(Typeface.BOLD), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvMandateDte.setText(spanable);
        }

    }

    @Override
    public int getItemCount() {
        // A null dataList is treated as zero rows.
        int count = 0;
        if (dataList != null) {
            count = dataList.size();
        }
        return count;
    }

    @Override
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    /**
     * Matches case-insensitive substrings across client name, RM name, sub-broker, mandate code,
     * type, amount, creation date and status.
     */
    public class ValueFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query returns the full list itself, not a copy. Otherwise, matching
            // rows are copied into new MandateReportModel objects.
            if (constraint != null && constraint.length() > 0) {
                // This local list shadows the field, which is why the field is reached through
                // MandateReportAdapter.this.
                ArrayList<MandateReportModel> filterList = new ArrayList<MandateReportModel>();
                for (int i = 0; i < MandateReportAdapter.this.filterList.size(); i++) {
                    // The amount is compared through String.valueOf, so a query of "500" matches
                    // any row whose amount text contains those digits, as well as any text field
                    // containing them.
                    if (MandateReportAdapter.this.filterList.get(i).getClientName().toLowerCase().contains(constraint.toString().toLowerCase())
                            || MandateReportAdapter.this.filterList.get(i).getRMName().toLowerCase().contains(constraint.toString().toLowerCase())
                            || MandateReportAdapter.this.filterList.get(i).getSubBroker().toLowerCase().contains(constraint.toString().toLowerCase())
                            || MandateReportAdapter.this.filterList.get(i).getMandate_Code().toLowerCase().contains(constraint.toString().toLowerCase())
                            || MandateReportAdapter.this.filterList.get(i).getMandateType().toLowerCase().contains(constraint.toString().toLowerCase())
                            || String.valueOf(MandateReportAdapter.this.filterList.get(i).getAmount()).toLowerCase().contains(constraint.toString().toLowerCase())
                            || MandateReportAdapter.this.filterList.get(i).getMandateCreationDate().toLowerCase().contains(constraint.toString().toLowerCase())
                            || MandateReportAdapter.this.filterList.get(i).getStatus().toLowerCase().contains(constraint.toString().toLowerCase())) {

                        // The copy passes ten fields in the constructor's order: code, client
                        // code, client name, status, remarks, RM name, sub-broker, creation date,
                        // amount and type.
                        filterList.add(new MandateReportModel(MandateReportAdapter.this.filterList.get(i).getMandate_Code(),
                                MandateReportAdapter.this.filterList.get(i).getClient_Code(),
                                MandateReportAdapter.this.filterList.get(i).getClientName(),
                                MandateReportAdapter.this.filterList.get(i).getStatus(),
                                MandateReportAdapter.this.filterList.get(i).getRemarks(),
                                MandateReportAdapter.this.filterList.get(i).getRMName(),
                                MandateReportAdapter.this.filterList.get(i).getSubBroker(),
                                MandateReportAdapter.this.filterList.get(i).getMandateCreationDate(),
                                MandateReportAdapter.this.filterList.get(i).getAmount(),
                                MandateReportAdapter.this.filterList.get(i).getMandateType()));
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = MandateReportAdapter.this.filterList.size();
                results.values = MandateReportAdapter.this.filterList;
            }
            return results;
        }


        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread after performFiltering. The cast expects values to be a
            // list, which both branches above provide.
            dataList = (ArrayList<MandateReportModel>) results.values;
            // The query is kept for highlightText, so it takes effect on the redraw triggered
            // next.
            search_items = String.valueOf(constraint);
            notifyDataSetChanged();
        }
    }

    /**
     * Looks up the row's nine text views once per inflated row, so binding only has to set text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        CustomRobotoBoldTextView tvClientName;
        CustomRobotoRegularTextView tvRmName, tvSubBroker, tvMandateCode, tvMandateDate, tvAmount,
                tvMandateType, tvRemark, tvStatus;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvClientName = itemView.findViewById(R.id.tvClientName);
            tvRmName = itemView.findViewById(R.id.tvRmName);
            tvSubBroker = itemView.findViewById(R.id.tvSubBroker);
            tvMandateCode = itemView.findViewById(R.id.tvMandateCode);
            tvMandateDate = itemView.findViewById(R.id.tvMandateDate);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvMandateType = itemView.findViewById(R.id.tvMandateType);
            tvRemark = itemView.findViewById(R.id.tvRemark);
            tvStatus = itemView.findViewById(R.id.tvStatus);
        }
    }
}
