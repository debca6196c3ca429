/*
 * Binds challan rows to a RecyclerView and lets the user pick rows for a new challan. Each row
 * shows one of three controls, chosen from its group id and PDF location: a generate label, a
 * checkbox or a PDF icon. Tapping a row acts on whichever control is visible. It can toggle the
 * checkbox while keeping amountList, the activity's orderNoList and the running total in step,
 * open the PDF, or ask the activity to generate data for the group. checkedPositions records the
 * checked positions so that recycled holders get the right check state and colors back on bind.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.CreateChallanActivity;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.challan.ChallanDetailList;
import com.ralvodex.production.util.Utility;

import java.util.ArrayList;
import java.util.HashSet;

public class ChallanListAdapter extends RecyclerView.Adapter<ChallanListAdapter.MyViewHolder> {
    Context context;
    private ArrayList<ChallanDetailList> dataList;
    /**
     * Amounts of the checked rows, in the order they were checked. The whole list is passed to
     * calculateToalAmount after every toggle.
     */
    private ArrayList<Double> amountList;
    private int checkPdfFlag = 0;
    private int selectedItem = -1;
    /**
     * Entries are adapter positions, so they refer to rows by their index into dataList, not by
     * item.
     */
    private HashSet<Integer> checkedPositions = new HashSet<>();

    /**
     * dataList is kept by reference and indexed on every bind and click. The click handler casts
     * the context to CreateChallanActivity, so it must be that activity.
     */
    public ChallanListAdapter(Context context,ArrayList<ChallanDetailList> dataList) {
        this.dataList = dataList;
        this.context= context;
        this.amountList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return dataList.size();// return total size of data list
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {
            if (dataList.get(position).getSchemeName() != null) {
                // set your scheme name
                holder.tvSchemeName.setText(dataList.get(position).getSchemeName());
            }

            // A null group id throws here. The catch below then skips the rest of
            // this row's binding.
            if (!dataList.get(position).getGroupId().equalsIgnoreCase("")
                    && (dataList.get(position).getPDFlocation() == null
                    || dataList.get(position).getPDFlocation().equals("null")
                    || dataList.get(position).getPDFlocation().equalsIgnoreCase(""))){
                // A grouped row with no PDF yet shows only the generate label. For example,
                // groupId "G7" with a PDF location of null, "null" or "" lands here.
                holder.tvGenerate.setVisibility(View.VISIBLE);
                holder.check_box.setVisibility(View.GONE);
                holder.ivPdf.setVisibility(View.GONE);
            } else {
                holder.tvGenerate.setVisibility(View.GONE);
                // Reached when the group id is empty or a PDF location exists. An empty group id
                // with no PDF gives a selectable checkbox. Any row with a PDF location shows only
                // the PDF icon.
                if (dataList.get(position).getPDFlocation() == null
                        || dataList.get(position).getPDFlocation().equals("null")
                        || dataList.get(position).getPDFlocation().equals("")) {
                    holder.check_box.setVisibility(View.VISIBLE);
                    holder.ivPdf.setVisibility(View.GONE);
                } else {
                    holder.ivPdf.setVisibility(View.VISIBLE);
                    holder.check_box.setVisibility(View.GONE);
                }

            }
            // set your order no
            holder.tvOrderNo.setText(""+dataList.get(position).getOrderNo());
            // Concatenation with an empty string turns the order number and amount into text for
            // setText.
            holder.tvAmount.setText(""+dataList.get(position).getAmount());

            // A recycled holder may still carry the state of the row it showed before, so the
            // check mark and colors are restored from checkedPositions here.
            Utility.setCheckBoxColor(holder.check_box, context.getResources().getColor(R.color.color_b2b2b2)
                    , context.getResources().getColor(R.color.whiteColor));
            holder.check_box.setChecked(checkedPositions.contains(position));
            setRowColors(holder, checkedPositions.contains(position));

            // The listener branches on whichever control is visible now, so it follows the
            // three-way choice made above. After a complete bind, exactly one of the three is
            // visible.
            holder.llParent.setOnClickListener(v -> {
                // The checked state is recorded per position in checkedPositions and restored on bind.
                if (holder.check_box.getVisibility() == View.VISIBLE) {
                    // Unchecking. The colors set below are the same as setRowColors(holder,
                    // false), so a palette change must be made in both places.
                    if(holder.check_box.isChecked()){
                        // manage uncheck item color
                        holder.check_box.setChecked(false);
                        checkedPositions.remove(position);
                        holder.llParent.setBackgroundColor(context.getResources().getColor(R.color.whiteColor));
                        holder.view1.setBackgroundColor(context.getResources().getColor(R.color.color_b2b2b2));
                        holder.view2.setBackgroundColor(context.getResources().getColor(R.color.color_b2b2b2));
                        holder.view3.setBackgroundColor(context.getResources().getColor(R.color.color_b2b2b2));
                        holder.view4.setBackgroundColor(context.getResources().getColor(R.color.color_b2b2b2));
                        holder.tvOrderNo.setTextColor(context.getResources().getColor(R.color.text_color));
                        holder.tvSchemeName.setTextColor(context.getResources().getColor(R.color.text_color));
                        holder.tvAmount.setTextColor(context.getResources().getColor(R.color.text_color));
                        // remove data
                        if (amountList.size() > 0) {
                            // remove(Object) drops the first element equal to this amount, not
                            // necessarily the one this row added, and the total comes out the same
                            // either way. Example: with checked amounts [100.0, 250.0, 100.0],
                            // unchecking either 100.0 row leaves [250.0, 100.0].
                            amountList.remove(dataList.get(position).getAmount());
                            // remove order no
                            ((CreateChallanActivity) context).orderNoList.remove(String.valueOf(dataList.get(position).getOrderNo()));
                            // calculate total amount
                            ((CreateChallanActivity) context).calculateToalAmount(amountList);
                        }
                    }else {
                        // manage checked item color
                        holder.check_box.setChecked(true);
                        // Checking. The colors below match setRowColors(holder, true). After that
                        // the amount and order number are appended, and the activity recalculates
                        // the total from the full amountList.
                        checkedPositions.add(position);
                        holder.llParent.setBackgroundColor(context.getResources().getColor(R.color.gray_btn_bg_pressed_color));
                        holder.view1.setBackgroundColor(context.getResources().getColor(R.color.whiteColor));
                        holder.view2.setBackgroundColor(context.getResources().getColor(R.color.whiteColor));
                        holder.view3.setBackgroundColor(context.getResources().getColor(R.color.whiteColor));
                        holder.view4.setBackgroundColor(context.getResources().getColor(R.color.whiteColor));
                        holder.tvOrderNo.setTextColor(context.getResources().getColor(R.color.whiteColor));
                        holder.tvSchemeName.setTextColor(context.getResources().getColor(R.color.whiteColor));
                        holder.tvAmount.setTextColor(context.getResources().getColor(R.color.whiteColor));
                        // add data
                        amountList.add(dataList.get(position).getAmount());
                        // add order no
                        ((CreateChallanActivity) context).orderNoList.add(String.valueOf(dataList.get(position).getOrderNo()));
                        // calculate total amount
                        ((CreateChallanActivity) context).calculateToalAmount(amountList);
                    }
                // show challan pdf
                } else if (holder.ivPdf.getVisibility() == View.VISIBLE){
                    ((CreateChallanActivity)context).showPdf(dataList.get(position).getPDFlocation(), 2);
                }
                else if (holder.tvGenerate.getVisibility() == View.VISIBLE){
                    ((CreateChallanActivity)context).generateGroupIdChallanData(dataList.get(position).getGroupId());
                }
            });

        } catch (Exception e) {
            // An exception during binding is only logged. The row is then left partly bound and
            // without a click listener.
            e.printStackTrace();
        }
    }
    
    /**
     * Applies the checked or unchecked palette in one call: the row background, the view1 to view4
     * backgrounds and the three text colors.
     */
    private void setRowColors(MyViewHolder holder, boolean checked) {
        int bg = context.getResources().getColor(checked ? R.color.gray_btn_bg_pressed_color : R.color.whiteColor);
        int line = context.getResources().getColor(checked ? R.color.whiteColor : R.color.color_b2b2b2);
        int text = context.getResources().getColor(checked ? R.color.whiteColor : R.color.text_color);
        holder.llParent.setBackgroundColor(bg);
        holder.view1.setBackgroundColor(line);
        holder.view2.setBackgroundColor(line);
        holder.view3.setBackgroundColor(line);
        holder.view4.setBackgroundColor(line);
        holder.tvOrderNo.setTextColor(text);
        holder.tvSchemeName.setTextColor(text);
        holder.tvAmount.setTextColor(text);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_chalan_list, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * Looks up the row's views once per inflated layout, so binds and clicks don't search the view
     * tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        CustomRobotoRegularTextView tvOrderNo, tvSchemeName, tvAmount, tvGenerate;
        ImageView ivPdf;
        LinearLayout llParent;
        AppCompatCheckBox check_box;
        View view1, view2, view3, view4;

        public MyViewHolder(View view) {
            super(view);
            tvOrderNo = view.findViewById(R.id.tvOrderNo);
            tvSchemeName = view.findViewById(R.id.tvSchemeName);
            tvAmount = view.findViewById(R.id.tvAmount);
            tvGenerate = view.findViewById(R.id.tvGenerate);
            ivPdf = view.findViewById(R.id.ivPdf);
            llParent = view.findViewById(R.id.llParent);
            check_box = view.findViewById(R.id.check_box);

            view1 = view.findViewById(R.id.view1);
            view2 = view.findViewById(R.id.view2);
            view3 = view.findViewById(R.id.view3);
            view4 = view.findViewById(R.id.view4);

        }
    }
}
