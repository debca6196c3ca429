/*
 * Draws the stages of an order as a vertical timeline, one row_order_status row per
 * ViewOrderStateData. Each row shows the stage name, date and remark. It picks an icon and remark
 * colour from the stage's state value, and hides the connector above the first row and below the
 * last. Tapping a row reports its position and data to the OrderStatusSelection listener given to
 * the constructor.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.OrderStatusSelection;
import com.ralvodex.production.model.viewOrder.ViewOrderStateData;

import java.util.ArrayList;

public class OrderStatusAdapter extends RecyclerView.Adapter<OrderStatusAdapter.SimpleViewHolder> {

    /**
     * The Context.
     */
    Context context;
    /**
     * The order status list.
     */
    ArrayList<ViewOrderStateData> statusList;
    /**
     * Receives every row tap, called with the bound position and that row's state data.
     */
    OrderStatusSelection selectionListener;

    /**
     * Instantiates a new order status adapter.
     *
     * @param statusList        the order status list
     * @param context           the context
     * @param selectionListener the listener notified when a status row is clicked
     */
    public OrderStatusAdapter(ArrayList<ViewOrderStateData> statusList, Context context,
                              OrderStatusSelection selectionListener) {
        this.context = context;
        this.statusList = statusList;
        this.selectionListener = selectionListener;
        // Works with getItemId, which returns the position, so each id names a slot in the list
        // rather than a particular state.
        setHasStableIds(true);
    }

    /**
     * Wraps the drawable for tint support and mutates it. This way the tint applies to this
     * instance and not to other drawables sharing the same constant state.
     */
    public static Drawable setTint(Drawable d, int color) {
        Drawable wrappedDrawable = DrawableCompat.wrap(d).mutate();
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    @Override
    public int getItemCount() {
        return statusList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only ever reused for the same
        // position. That is why the connectors hidden during binding never need resetting to
        // VISIBLE.
        return position;
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {

        final ViewOrderStateData orderData = statusList.get(position);
        holder.tvStatus.setText(orderData.getOrderStateName());
        holder.tvStatusDate.setText(orderData.getOrderStateDate());
        holder.tvStatusBseRemark.setText(orderData.getBseOrderRemarks());

        holder.itemView.setOnClickListener(view -> {
            selectionListener.onOrderSelected(position, orderData);
        });

        // The first row has nothing above it and the last row nothing below, so those connector
        // lines are hidden. A single-item list hides both.
        if (position == 0) {
            holder.vwUpper.setVisibility(View.GONE);
        }
        if (position == statusList.size() - 1) {
            holder.vwBottom.setVisibility(View.GONE);
        }
        // The first row always gets the check icon, whatever its value. Otherwise, value 1 gives a
        // check with a gray remark, value 2 an uncheck with a red remark, and any other value a
        // gray circle with a gray remark. For example, values 0, 1, 2, 0 give check, check,
        // uncheck, gray circle.
        if (position == 0 || orderData.getOrderStateValue() == 1) {
            holder.ivChk.setBackground(context.getResources().getDrawable(R.drawable.ic_circle_check));
            holder.tvStatusBseRemark.setTextColor(context.getResources().getColor(R.color.gray_btn_bg_color));
        } else if (orderData.getOrderStateValue() == 2) {
            holder.ivChk.setBackground(context.getResources().getDrawable(R.drawable.ic_circle_uncheck));
            holder.tvStatusBseRemark.setTextColor(context.getResources().getColor(R.color.colorRedOne));
        } else {
            holder.ivChk.setBackground(context.getResources().getDrawable(R.drawable.circle_gray));
            holder.tvStatusBseRemark.setTextColor(context.getResources().getColor(R.color.gray_btn_bg_color));
        }

        // Forces the icon to a square of _12sdp on each side using fresh LinearLayout params,
        // which drops any margins or gravity set in the row layout.
        int width = context.getResources().getDimensionPixelSize(R.dimen._12sdp);
        int height = context.getResources().getDimensionPixelSize(R.dimen._12sdp);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        holder.ivChk.setLayoutParams(params);

    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup viewGroup,
                                               int viewType) {
        View itemView = LayoutInflater.
                from(context).
                inflate(R.layout.row_order_status, viewGroup, false);
        return new SimpleViewHolder(itemView);
    }

    /**
     * Holds the row's three text views, the state icon, and the upper and lower connector lines.
     */
    public class SimpleViewHolder extends RecyclerView.ViewHolder {

        CustomRobotoRegularTextView tvStatus, tvStatusDate, tvStatusBseRemark;
        ImageView ivChk;
        View vwUpper, vwBottom;

        public SimpleViewHolder(View view) {

            super(view);

            tvStatus = view.findViewById(R.id.tv_status);
            tvStatusDate = view.findViewById(R.id.tv_status_date);

            tvStatusBseRemark = view.findViewById(R.id.tv_status_bse_remark);
            ivChk = view.findViewById(R.id.iv_chk);


            vwUpper = view.findViewById(R.id.vw_upper);
            vwBottom = view.findViewById(R.id.vw_bottom);

        }
    }


}
