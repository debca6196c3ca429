/*
 * Shows a searchable list of clients from which one can be picked. The filter draws from
 * filterList, the list given to the constructor, keeps clients whose names contain the query
 * ignoring case, and publishResults swaps that result into clientList, which every other method
 * reads. Tapping a row stores its position and rebinds all rows; binding paints that row as
 * selected and copies its client code into client_code. Binding also bolds and reddens the first
 * place in each name where the lowercased query appears.
 */
package com.ralvodex.production.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.User_Client;

import java.util.ArrayList;
import java.util.Locale;

public class SelectClientListAdapter extends RecyclerView.Adapter<SelectClientListAdapter.MyViewHolder> implements Filterable {

    /**
     * Holds the adapter position of the selected row, or -1 when nothing is selected. It is
     * cleared when the filter swaps the list, so after a search no row is selected.
     */
    private int selectedPosition = -1;
    /**
     * Lowercased copy of the last published query, used only to find the span to highlight in
     * onBindViewHolder.
     */
    private String search_items = "";
    /**
     * Written only while the selected row is being bound, so it holds the selected client's code
     * only after that bind, and it is not reset when a search clears the selection.
     */
    public String client_code = "";
    /**
     * The list currently shown; all positions in binding and counting refer to it, and the filter
     * replaces it.
     */
    private ArrayList<User_Client> clientList;
    /**
     * Starts as the same list object as clientList and is never reassigned, so every search runs
     * over the full list rather than over the last result.
     */
    private ArrayList<User_Client> filterList;
    private Context context;
    /**
     * Created on first request and reused after that.
     */
    private ValueFilter valueFilter;

    /**
     * Both fields hold the caller's list itself, so changes the caller makes to it show in the
     * adapter and in later searches.
     */
    public SelectClientListAdapter(ArrayList<User_Client> clientList, Context context) {
        this.clientList = clientList;
        this.context = context;
        this.filterList = clientList;
    }

    @Override
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    /**
     * Counts the filtered list, not the full one.
     */
    @Override
    public int getItemCount() {
        return clientList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CustomRobotoRegularTextView tvClientName;
        private CheckBox check_box;
        private View view_divider;
        private TextView tvTick;

        public MyViewHolder(View view) {
            super(view);
            tvClientName = view.findViewById(R.id.tvClientName);
            check_box = view.findViewById(R.id.check_box);
            view_divider = view.findViewById(R.id.view_divider);
            tvTick = view.findViewById(R.id.tvTick);
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Any exception in binding is caught and printed, so a bad row leaves its views partly
        // updated instead of crashing the list. For example, a null client name skips the setText,
        // then throws at toLowerCase below, so no highlight is applied.
        try {
            if (clientList.get(position).getClientName() != null) {
                holder.tvClientName.setText(clientList.get(position).getClientName());
            }
            if (selectedPosition == position) {
                holder.tvTick.setVisibility(View.VISIBLE);
                holder.check_box.setChecked(true);
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.gray_btn_bg_pressed_color));
                holder.tvClientName.setTextColor(context.getResources().getColor(R.color.whiteColor));
                holder.check_box.setTextColor(context.getResources().getColor(R.color.whiteColor));
                holder.view_divider.setBackgroundColor(context.getResources().getColor(R.color.whiteColor));
                // The code is read here rather than in the click handler, so it comes from the
                // list as it stands when the selected row is rebound.
                client_code = clientList.get(position).getCLIENTCODE();
            } else {
                holder.check_box.setChecked(false);
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.whiteColor));
                holder.tvClientName.setTextColor(context.getResources().getColor(R.color.text_color));
                holder.check_box.setTextColor(context.getResources().getColor(R.color.text_color));
                holder.view_divider.setBackgroundColor(context.getResources().getColor(R.color.color_b2b2b2));
                holder.tvTick.setVisibility(View.INVISIBLE);
            }

            // The lambda captures this bind's position; since a click rebinds every row, each row
            // gets a fresh listener with its current position.
            holder.itemView.setOnClickListener(view -> {
                selectedPosition = position;
                notifyDataSetChanged();
            });

            // Highlight the part of the name that matches the current search text
            String clientNames = clientList.get(position).getClientName().toLowerCase(Locale.getDefault());
            if (clientNames.contains(search_items)) {
                // Positions found in the lowercased name are used as indices into the displayed
                // text, which relies on lowercasing keeping the length. For name "Ravi Kumar" and
                // query "kum", startPos is 5 and endPos is 8, so "Kum" is styled; only the first
                // occurrence is marked.
                int startPos = clientNames.indexOf(search_items);
                int endPos = startPos + search_items.length();
                // Wraps the text set above so spans can be added without changing the client's
                // name.
                Spannable spanText = Spannable.Factory.getInstance().newSpannable(holder.tvClientName.getText());
                spanText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.Ganesh_RedColor_1)), startPos, endPos,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanText.setSpan(new StyleSpan(Typeface.BOLD), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvClientName.setText(spanText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_client_select_list, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Under Android's Filter, performFiltering runs on a worker thread and publishResults then
     * runs on the main thread, where the adapter's fields are replaced.
     */
    public class ValueFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            try {
                //Constraint is the result from text you want to filter against.
                //filterList is your data set you want to filter
                if (constraint != null && constraint.length() > 0) {
                    // Matching uppercases both sides: for query "ra", "Ravi" and "Sara" both match
                    // because "SARA" contains "RA". Each match is rebuilt as a new User_Client
                    // from its getters, so the shown list holds new objects rather than the
                    // originals.
                    ArrayList<User_Client> filterList1 = new ArrayList<>();
                    for (int i = 0; i < filterList.size(); i++) {
                        // A client with a null name is skipped and never matches.
                        if (filterList.get(i).getClientName() != null && (filterList.get(i).getClientName().toUpperCase())
                                .contains(constraint.toString().toUpperCase())) {

                            User_Client user_client = new User_Client(filterList.get(i).getCLIENTCODE(), filterList.get(i).getUmsId(), filterList.get(i).getAppliaction1ImageName(),
                                    filterList.get(i).getAppliaction2ImageName(), filterList.get(i).getAppliaction3ImageName(), filterList.get(i).getChequeImageName(),
                                    filterList.get(i).getClientName(), filterList.get(i).getCreatedBy(), filterList.get(i).getApp_one_pan_status(),
                                    filterList.get(i).getApp_two_pan_status(), filterList.get(i).getApp_three_pan_status(), filterList.get(i).getGuardian_pan_status(),
                                    filterList.get(i).getMobile_status(), filterList.get(i).getCountryOfBirth(), filterList.get(i).getIsSync(),
                                    filterList.get(i).getSyncCode(), filterList.get(i).getSynceMessage(), filterList.get(i).getCityOfBirth(),
                                    filterList.get(i).getAadhar_applicant1(), filterList.get(i).getAadhar_applicant2(), filterList.get(i).getAadhar_applicant3(),
                                    filterList.get(i).getApplication1_pan_image_name(), filterList.get(i).getApplication2_pan_image_name(),
                                    filterList.get(i).getApplication3_pan_image_name(), filterList.get(i).getProfilestatus(),
                                    filterList.get(i).getKYCstatus(), filterList.get(i).getTaxStatus(), filterList.get(i).getInvestmentStatus(), filterList.get(i).getHoldingStatus(),
                                    filterList.get(i).getEditProfileMessage());

                            filterList1.add(user_client);
                        }
                    }
                    results.count = filterList1.size();
                    results.values = filterList1;
                } else {
                    // An empty or null query returns the full list object itself, so clearing the
                    // search restores the original list.
                    results.count = filterList.size();
                    results.values = filterList;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            clientList = (ArrayList<User_Client>) results.values;
            selectedPosition = -1;
            // Stored lowercased with the default locale to match how names are lowercased during
            // binding, while the match itself used uppercase.
            search_items = String.valueOf(constraint).toLowerCase(Locale.getDefault());
            // Rebinds all rows so the new list, the cleared selection and the new highlight all
            // show at once.
            notifyDataSetChanged();
        }
    }

}
