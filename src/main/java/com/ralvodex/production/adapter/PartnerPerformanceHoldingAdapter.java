/*
 * Shows a list of partner performance holdings in a RecyclerView, one row per report, and lets the
 * user narrow the list by typing a search term. The constructor stores the full list. ValueFilter
 * builds a smaller list of matching reports, swaps it in as the displayed list and records the
 * term. onBindViewHolder then fills each row's text views, colours the percentage change by sign
 * and calls highlightText, which bolds and colours the first match of the recorded term in each of
 * nine fields. The displayed list and the search term are shared between the filter and binding,
 * so each filter result triggers a full rebind through notifyDataSetChanged.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.graphics.Color;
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.PartnerPerformanceReport;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PartnerPerformanceHoldingAdapter extends RecyclerView.Adapter<PartnerPerformanceHoldingAdapter.MyViewHolder> implements Filterable {

    private Context mContext;
    /**
     * The list the rows are bound from: the full list at first, then whichever list the last
     * filter run published.
     */
    private List<PartnerPerformanceReport> dataList;
    SimpleDateFormat sd1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    SimpleDateFormat sd2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Always gives two decimals and at least one integer digit, so 0.5 becomes "0.50" and -3.456
     * becomes "-3.46".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");

    /**
     * The unfiltered source list that every filter run searches. It is the same list object the
     * constructor stores in dataList, and the filter only reads it, so an empty search can hand it
     * back whole.
     */
    ArrayList<PartnerPerformanceReport> filterList;
    private PartnerPerformanceHoldingAdapter.ValueFilter valueFilter;
    /**
     * The last published search term. highlightText looks for it in each row, and it starts empty
     * so rows bound before any search show no visible highlight.
     */
    String search_items = "";

    @Override
    public Filter getFilter() {
        // One filter instance is created on first use and reused for every later search.
        if (valueFilter == null) {
            valueFilter = new PartnerPerformanceHoldingAdapter.ValueFilter();
        }
        return valueFilter;
    }

    /**
     * Matches reports against the typed text on a worker thread, then publishes the matching list
     * and the term to the adapter on the UI thread.
     */
    public class ValueFilter extends Filter {

        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty constraint skips matching and returns the full source list, which
            // clears any earlier narrowing.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<PartnerPerformanceReport> filterList1 = new ArrayList<>();
                for (int i = 0; i < filterList.size(); i++) {
                    // A report matches when the lowercased constraint appears in any of nine
                    // lowercased fields: client name, folio number, scheme, and the string forms
                    // of current and previous value, units and NAV. For example, "ab" matches a
                    // client named "Abhi". A null name, folio or scheme throws here.
                    if (filterList.get(i).getClientname().toLowerCase().contains(constraint.toString().toLowerCase())||
                            filterList.get(i).getFolioNo().toLowerCase().contains(constraint.toString().toLowerCase())||
                            filterList.get(i).getScheme().toLowerCase().contains(constraint.toString().toLowerCase())||
                            String.valueOf(filterList.get(i).getCurrentValue()).toLowerCase().contains(constraint.toString().toLowerCase())||
                            String.valueOf(filterList.get(i).getPrevValue()).toLowerCase().contains(constraint.toString().toLowerCase())||
                            String.valueOf(filterList.get(i).getUnits()).toLowerCase().contains(constraint.toString().toLowerCase())||
                            String.valueOf(filterList.get(i).getPrevUnits()).toLowerCase().contains(constraint.toString().toLowerCase())||
                            String.valueOf(filterList.get(i).getCurrNAV()).toLowerCase().contains(constraint.toString().toLowerCase())||
                            String.valueOf(filterList.get(i).getPrevNAV()).toLowerCase().contains(constraint.toString().toLowerCase()))
                    {
                        // Each match is added as a new report built from the source fields, with
                        // both values passed as doubles, so the published list holds copies rather
                        // than the source objects.
                        PartnerPerformanceReport contacts = new PartnerPerformanceReport(filterList.get(i).getScheme(),filterList.get(i).getPer_change(),filterList.get(i).getClient_code(),filterList.get(i).getClientname(),filterList.get(i).getFolioNo(),filterList.get(i).getCurrNAV(),filterList.get(i).getPrevNAV(),filterList.get(i).getUnits(),filterList.get(i).getPrevUnits(),filterList.get(i).getCurrentValue().doubleValue(),filterList.get(i).getPrevValue().doubleValue());
                        filterList1.add(contacts);
                    }
                }
                results.count = filterList1.size();
                results.values = filterList1;
            } else {
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }

        //Invoked in the UI thread to publish the filtering results in the user interface.
        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            // The cast holds because performFiltering only ever returns an ArrayList, either the
            // new match list or the source list.
            dataList = (ArrayList<PartnerPerformanceReport>) results.values;
            // String.valueOf turns a null constraint into the text "null", which is what
            // highlightText will then search for.
            search_items = String.valueOf(constraint);
            notifyDataSetChanged();
        }

    }


    /**
     * Looks up the row's ten text views once, when the row is created, so binding can set them
     * without searching the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        CustomRobotoBoldTextView tvClientName;
        CustomRobotoRegularTextView tvScheme,tvFolioNo,tvPerChange,tvUnits,tvCurrentNav,tvPreviousUnits,tvPreviousNav,
                tvCurrentValue,tvPreviousValue;

        public MyViewHolder(View view) {
            super(view);
            tvClientName = (CustomRobotoBoldTextView) view.findViewById(R.id.tvClientName);
            tvFolioNo = (CustomRobotoRegularTextView) view.findViewById(R.id.tvFolioNo);
            tvPerChange = (CustomRobotoRegularTextView) view.findViewById(R.id.tvPerChange);
            tvUnits = (CustomRobotoRegularTextView) view.findViewById(R.id.tvUnits);
            tvCurrentNav = (CustomRobotoRegularTextView) view.findViewById(R.id.tvCurrentNav);
            tvCurrentValue = (CustomRobotoRegularTextView) view.findViewById(R.id.tvCurrentValue);
            tvPreviousUnits = (CustomRobotoRegularTextView) view.findViewById(R.id.tvPreviousUnits);
            tvPreviousNav = (CustomRobotoRegularTextView) view.findViewById(R.id.tvPreviousNav);
            tvPreviousValue = (CustomRobotoRegularTextView) view.findViewById(R.id.tvPreviousValue);
            tvScheme=view.findViewById(R.id.tvScheme);

        }
    }


    /**
     * The same list object is stored as both the displayed list and the search source, so any
     * change made to it outside the adapter shows up in both.
     */
    public PartnerPerformanceHoldingAdapter(Context mContext, ArrayList<PartnerPerformanceReport> list) {
        this.mContext = mContext;
        this.dataList = list;
        this.filterList = list;
    }

    @Override
    public PartnerPerformanceHoldingAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row view itself, while the
        // parent still supplies the layout parameters.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.partner_performance_holding_report_adapter, parent, false);

        return new PartnerPerformanceHoldingAdapter.MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(PartnerPerformanceHoldingAdapter.MyViewHolder holder, int position) {

        // Any exception while binding, such as a non-numeric percentage change or a highlight
        // range past the end of a view's text, is printed. The row keeps whatever was set before
        // the failure.
        try {
            PartnerPerformanceReport mData = dataList.get(position);
            holder.tvClientName.setText(mData.getClientname());
            holder.tvFolioNo.setText(mData.getFolioNo());
            // A null, empty or literal "null" percentage change is shown as "-" in red. Any other
            // value is parsed as a BigDecimal and coloured by its sign.
            if (mData.getPer_change()!=null && !mData.getPer_change().equals("") && !mData.getPer_change().equalsIgnoreCase("null"))
            {
                // A minus sign anywhere in the text marks a fall. The value is shown without its
                // sign, in red and with the orange arrow, so "-3.456" is shown as "3.46%".
                if (mData.getPer_change().contains("-"))
                {
                    holder.tvPerChange.setText(df.format(new BigDecimal(mData.getPer_change())).replaceAll("-","")+"%");
                    holder.tvPerChange.setTextColor(Color.parseColor("#C7080F"));
                    holder.tvPerChange.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.orange_arrow), null, null, null);
                }
                else
                {
                    // A rise is shown as it is formatted, in green with the green arrow, so "2.1"
                    // becomes "2.10%".
                    holder.tvPerChange.setText(df.format(new BigDecimal(mData.getPer_change()))+"%");
                    holder.tvPerChange.setTextColor(Color.parseColor("#0C9A21"));
                    holder.tvPerChange.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.green_arrow), null, null, null);
                }
            }
            else
            {
                // Only the text and colour change here, and the compound drawable is left as it
                // is.
                holder.tvPerChange.setText("-");
                holder.tvPerChange.setTextColor(Color.parseColor("#C7080F"));
            }
            holder.tvUnits.setText(String.valueOf(mData.getUnits()));
            // The NAV is shown in full after the currency string resource and a space.
            holder.tvCurrentNav.setText(mContext.getResources().getString(R.string.rs)+" "+String.valueOf(mData.getCurrNAV()));
            // The value is cut to its integer part before formatting, so 1234567.89 is shown as
            // 1234567 grouped by the en-IN locale.
            holder.tvCurrentValue.setText(mContext.getResources().getString(R.string.rs)+" "+NumberFormat.getNumberInstance(new Locale("en", "in")).format(mData.getCurrentValue().intValue()));
            holder.tvPreviousUnits.setText(String.valueOf(mData.getPrevUnits()));
            holder.tvPreviousNav.setText(mContext.getResources().getString(R.string.rs)+" "+String.valueOf(mData.getPrevNAV()));
            holder.tvPreviousValue.setText(mContext.getResources().getString(R.string.rs)+" "+NumberFormat.getNumberInstance(new Locale("en", "in")).format(mData.getPrevValue().intValue()));
            holder.tvScheme.setText(String.valueOf(mData.getScheme()));
            // Passes the nine lowercased field strings that the filter searched, each paired with
            // the text view that shows that field, so highlightText can mark the search term in
            // each view. It runs after every setText above because it wraps each view's current
            // text.
            PartnerPerformanceHoldingAdapter.this.highlightText(String.valueOf((mData.getClientname().toLowerCase(Locale.getDefault()))),(mData.getFolioNo().toLowerCase(Locale.getDefault())),mData.getScheme().toLowerCase(Locale.getDefault()),String.valueOf(mData.getCurrentValue()).toLowerCase(Locale.getDefault()),String.valueOf(mData.getPrevValue()).toLowerCase(Locale.getDefault()),String.valueOf(mData.getUnits()).toLowerCase(Locale.getDefault()),String.valueOf(mData.getPrevUnits()).toLowerCase(Locale.getDefault()),String.valueOf(mData.getCurrNAV()).toLowerCase(Locale.getDefault()),String.valueOf(mData.getPrevNAV()).toLowerCase(Locale.getDefault()),holder.tvClientName,holder.tvFolioNo,holder.tvScheme,holder.tvCurrentValue,holder.tvPreviousValue,holder.tvUnits,holder.tvPreviousUnits,holder.tvCurrentNav,holder.tvPreviousNav);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView draws no rows rather than failing.
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    /**
     * Each text argument is paired with the view that follows it in order: text with tv, text1
     * with tv1, text2 with tv3, text3 with tv4, text4 with tv5, text5 with tv6, text6 with tv7,
     * text7 with tv8 and text8 with tv9. The nine blocks are the same, and each marks only the
     * first match in its field.
     */
    private void highlightText(String text, String text1, String text2, String text3, String text4, String text5, String text6, String text7, String text8, TextView tv, TextView tv1,TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9) {
        // An empty search term is found at index 0 with length 0, so the span covers nothing and
        // no text changes in appearance.
        if (text.contains(search_items)) {
            // The index comes from the lowercased field string but is applied to the view's
            // current text. It only lands on the matching characters when both strings have the
            // same layout up to that point.
            int indexOf = text.indexOf(search_items);
            // End offset of the match. For example, the term "ab" found at index 3 gives a span
            // from 3 to 5.
            int length = this.search_items.length() + indexOf;
            // The new Spannable starts from the view's current text rather than the plain field
            // value, so what setText put there during binding is what gets marked.
            Spannable newSpannable = Spannable.Factory.getInstance().newSpannable(tv.getText());
            // The spans are exclusive at both ends, so text inserted at either edge of the span
            // is not coloured. The colour span and the bold span cover the same range.
            newSpannable.setSpan(new ForegroundColorSpan(this.mContext.getResources().getColor(R.color.Ganesh_RedColor_1)), indexOf, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            newSpannable.setSpan(new StyleSpan(Typeface.BOLD), indexOf, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // If the end offset is past the end of the view's text, setSpan throws before this
            // line. The exception reaches the catch in onBindViewHolder.
            tv.setText(newSpannable);
        }
        // Folio number, marked the same way as the client name.
        if (text1.contains(search_items)) {
            int indexOf2 = text1.indexOf(search_items);
            int length2 = this.search_items.length() + indexOf2;
            Spannable newSpannable2 = Spannable.Factory.getInstance().newSpannable(tv1.getText());
            newSpannable2.setSpan(new ForegroundColorSpan(this.mContext.getResources().getColor(R.color.Ganesh_RedColor_1)), indexOf2, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            newSpannable2.setSpan(new StyleSpan(Typeface.BOLD), indexOf2, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv1.setText(newSpannable2);
        }
        // Scheme text, which the filter also searches, paired with the scheme view tv3.
        if (text2.contains(search_items)) {
            int indexOf3 = text2.indexOf(search_items);
            int length3 = this.search_items.length() + indexOf3;
            Spannable newSpannable3 = Spannable.Factory.getInstance().newSpannable(tv3.getText());
            newSpannable3.setSpan(new ForegroundColorSpan(this.mContext.getResources().getColor(R.color.Ganesh_RedColor_1)), indexOf3, length3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            newSpannable3.setSpan(new StyleSpan(Typeface.BOLD), indexOf3, length3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv3.setText(newSpannable3);
        }
        // The current value is searched in its plain string form, but its view shows the currency
        // prefix and the grouped integer.
        if (text3.contains(search_items)) {
            int indexOf4 = text3.indexOf(search_items);
            int length4 = this.search_items.length() + indexOf4;
            Spannable newSpannable4 = Spannable.Factory.getInstance().newSpannable(tv4.getText());
            newSpannable4.setSpan(new ForegroundColorSpan(this.mContext.getResources().getColor(R.color.Ganesh_RedColor_1)), indexOf4, length4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            newSpannable4.setSpan(new StyleSpan(Typeface.BOLD), indexOf4, length4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv4.setText(newSpannable4);
        }
        if (text4.contains(search_items)) {
            int indexOf5 = text4.indexOf(search_items);
            int length5 = this.search_items.length() + indexOf5;
            Spannable newSpannable5 = Spannable.Factory.getInstance().newSpannable(tv5.getText());
            newSpannable5.setSpan(new ForegroundColorSpan(this.mContext.getResources().getColor(R.color.Ganesh_RedColor_1)), indexOf5, length5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            newSpannable5.setSpan(new StyleSpan(Typeface.BOLD), indexOf5, length5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv5.setText(newSpannable5);
        }
        if (text5.contains(search_items)) {
            int indexOf6 = text5.indexOf(search_items);
            int length6 = this.search_items.length() + indexOf6;
            Spannable newSpannable6 = Spannable.Factory.getInstance().newSpannable(tv6.getText());
            newSpannable6.setSpan(new ForegroundColorSpan(this.mContext.getResources().getColor(R.color.Ganesh_RedColor_1)), indexOf6, length6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            newSpannable6.setSpan(new StyleSpan(Typeface.BOLD), indexOf6, length6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv6.setText(newSpannable6);
        }
        if (text6.contains(search_items)) {
            int indexOf7 = text6.indexOf(search_items);
            int length7 = this.search_items.length() + indexOf7;
            Spannable newSpannable7 = Spannable.Factory.getInstance().newSpannable(tv7.getText());
            newSpannable7.setSpan(new ForegroundColorSpan(this.mContext.getResources().getColor(R.color.Ganesh_RedColor_1)), indexOf7, length7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            newSpannable7.setSpan(new StyleSpan(Typeface.BOLD), indexOf7, length7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv7.setText(newSpannable7);
        }
        if (text7.contains(search_items)) {
            int indexOf8 = text7.indexOf(search_items);
            int length8 = this.search_items.length() + indexOf8;
            Spannable newSpannable8 = Spannable.Factory.getInstance().newSpannable(tv8.getText());
            newSpannable8.setSpan(new ForegroundColorSpan(this.mContext.getResources().getColor(R.color.Ganesh_RedColor_1)), indexOf8, length8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            newSpannable8.setSpan(new StyleSpan(Typeface.BOLD), indexOf8, length8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv8.setText(newSpannable8);
        }
        // Previous NAV, the last of the nine fields the filter matches on.
        if (text8.contains(search_items)) {
            int indexOf9 = text8.indexOf(search_items);
            int length9 = this.search_items.length() + indexOf9;
            Spannable newSpannable9 = Spannable.Factory.getInstance().newSpannable(tv9.getText());
            newSpannable9.setSpan(new ForegroundColorSpan(this.mContext.getResources().getColor(R.color.Ganesh_RedColor_1)), indexOf9, length9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            newSpannable9.setSpan(new StyleSpan(Typeface.BOLD), indexOf9, length9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv9.setText(newSpannable9);
        }
    }
}
