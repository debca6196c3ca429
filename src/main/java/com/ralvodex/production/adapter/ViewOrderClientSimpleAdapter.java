/*
 * Shows orders as expandable cards with order number, type, client, scheme, amount or units,
 * payment status and a status timeline. Binding picks the visible fields from the stored login
 * role and the order type, colours the card by the order's selected flag, and fills a nested
 * RecyclerView with the order's states sorted by sort order. At most one row is expanded:
 * mExpandedPosition holds its position, each bind derives the expanded state from it, and tapping
 * a row's confirm area changes it and rebinds every row. An order whose number matches the bundle
 * string given to the constructor gets a framed background.
 */
package com.ralvodex.production.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.ralvodex.production.R;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.OrderStatusSelection;
import com.ralvodex.production.model.viewOrder.ViewOrderDatum;
import com.ralvodex.production.model.viewOrder.ViewOrderStateData;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ViewOrderClientSimpleAdapter extends RecyclerView.Adapter<ViewOrderClientSimpleAdapter.SimpleViewHolder> {

    private final Activity mActivity;
    /**
     * Backing list, held by reference. add and remove change it directly and send the matching
     * insert or remove notification.
     */
    private List<ViewOrderDatum> mData = null;
    private String strBundleData = "";
    /**
     * One pool shared by every row's nested status list, so status item views can be reused across
     * order rows.
     */
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    /**
     * List index of the single expanded row, or -1 when no row is expanded.
     */
    int mExpandedPosition = -1;

    public ViewOrderClientSimpleAdapter(Activity activity, ArrayList<ViewOrderDatum> data, String strBundleData) {
        super();
        mActivity = activity;
        mData = data;
        this.strBundleData = strBundleData;
    }

    public void add(ViewOrderDatum item, int insertPosition) {

        // -1 means append. With 5 items, add(item, -1) inserts at index 5 and notifies that single
        // insert.
        insertPosition = insertPosition == -1 ? getItemCount() : insertPosition;
        mData.add(insertPosition, item);
        notifyItemInserted(insertPosition);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData != null ? mData.size() : 0;
    }

    public void remove(int position) {

        // A position at or past the end is ignored, so only in-range positions change the list and
        // notify.
        if (position < getItemCount()) {
            mData.remove(position);
            notifyItemRemoved(position);
        }

    }

    @Override
    public void onBindViewHolder(final SimpleViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Nothing is bound while the list is null or empty.
        if (mData != null && mData.size() > 0) {

            final ViewOrderDatum response = mData.get(position);
            // Roles 2, 3 and 4 show the scheme name in the sub-client scheme view and hide the
            // plain scheme view. Any other role does the reverse and also hides the sub-client
            // scheme label.
            if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity) == 4
                    || SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity) == 3
                    || SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity) == 2) {

                holder.txt_order_no.setText(Utility.getNonNullData(response.getOrderNumber()));
                holder.txt_order_type.setText(Utility.getNonNullData(response.getOrderType()));
                holder.txt_payment_status.setText(Utility.getNonNullData(response.getPaymentStatus()));

                // This status text is only a fallback, because the state list further down may
                // replace it.
                holder.txt_order_status.setText(Utility.getNonNullData(response.getOrderStatus()));

                holder.txt_client_name.setText(Utility.getNonNullData(response.getClientName()));
                holder.txt_client_code.setText(Utility.getNonNullData(response.getClientCode()));
                holder.txt_sub_client_scheme_value.setText(TextUtils.isEmpty(response.getSchemeName()) ? "" : response.getSchemeName());
                holder.txt_scheme_name_value.setVisibility(View.GONE);
                holder.txtToScheme.setText(Utility.getNonNullData(response.getToScheme()));
                holder.txtRedeemDate.setText(Utility.getNonNullData(response.getRedeemDate()));


            } else {

                holder.txt_order_no.setText(Utility.getNonNullData(response.getOrderNumber()));
                holder.txt_order_type.setText(Utility.getNonNullData(response.getOrderType()));
                holder.txt_payment_status.setText(Utility.getNonNullData(response.getPaymentStatus()));

                holder.txt_order_status.setText(Utility.getNonNullData(response.getOrderStatus()));
                holder.txt_scheme_name_value.setText(TextUtils.isEmpty(response.getSchemeName()) ? "" : response.getSchemeName());
                holder.txt_client_name.setText(Utility.getNonNullData(response.getClientName()));
                holder.txt_client_code.setText(Utility.getNonNullData(response.getClientCode()));

                holder.txt_sub_client_scheme_label.setVisibility(View.GONE);
                holder.txt_sub_client_scheme_value.setVisibility(View.GONE);

                holder.txtToScheme.setText(Utility.getNonNullData(response.getToScheme()));
                holder.txtRedeemDate.setText(Utility.getNonNullData(response.getRedeemDate()));

            }
            // An order counts as a full redemption when it is a Redeem, its units are null, empty
            // or "0", and its amount is null or zero. It then shows the all_units label with a
            // blank value. Every other order shows amount and units joined by " / ".
            if (response.getOrderType() != null && (response.getOrderType().equalsIgnoreCase("Redeem")
                    && (response.getUNIT() == null || response.getUNIT().equalsIgnoreCase("0") || TextUtils.isEmpty(response.getUNIT()))
                    && (response.getAmount() == null || response.getAmount().doubleValue() == 0.0))) {
                holder.txt_allUnits.setText(R.string.all_units);
                holder.txt_amount_units.setText("");
            } else {
                holder.txt_allUnits.setText(R.string.AmountOrUnits);
                holder.txt_amount_units.setText(Utility.getNonNullData(response.getAmount() + " / " + response.getUNIT()));
            }


            // The order type, compared ignoring case, picks the optional rows. Spread shows redeem
            // date and payment status. Switch, Switch Out and STP show only the to-scheme row.
            // Redeem shows none of the three, and any other or null type shows only payment
            // status. Every branch sets all three rows, so a recycled holder never keeps another
            // type's layout.
            if (response.getOrderType() != null && (response.getOrderType().equalsIgnoreCase("Spread"))) {

                holder.llRedeemDate.setVisibility(View.VISIBLE);
                holder.llToScheme.setVisibility(View.GONE);
                holder.llPaymentStatus.setVisibility(View.VISIBLE);


            } else if (response.getOrderType() != null && (response.getOrderType().equalsIgnoreCase("Switch") ||
                    response.getOrderType().equalsIgnoreCase("Switch Out"))) {

                holder.llToScheme.setVisibility(View.VISIBLE);
                holder.llRedeemDate.setVisibility(View.GONE);
                holder.llPaymentStatus.setVisibility(View.GONE);


            } else if (response.getOrderType() != null && (response.getOrderType().equalsIgnoreCase("STP"))) {
                holder.llToScheme.setVisibility(View.VISIBLE);
                holder.llRedeemDate.setVisibility(View.GONE);
                holder.llPaymentStatus.setVisibility(View.GONE);

            } else if (response.getOrderType() != null && (response.getOrderType().equalsIgnoreCase("Redeem"))) {
                holder.llPaymentStatus.setVisibility(View.GONE);
                holder.llRedeemDate.setVisibility(View.GONE);
                holder.llToScheme.setVisibility(View.GONE);


            } else {
                holder.llRedeemDate.setVisibility(View.GONE);
                holder.llToScheme.setVisibility(View.GONE);
                holder.llPaymentStatus.setVisibility(View.VISIBLE);

            }

            // A selected order gets a checked box and a white card, and an unselected one gets an
            // unchecked box and the color_dbdbdb card.
            if (response.isSelected()) {
                holder.cbOrder.setSelected(true);
                holder.cbOrder.setChecked(true);
                holder.cvRoot.setCardBackgroundColor(mActivity.getResources().getColor(R.color.white));

            } else {
                holder.cbOrder.setSelected(false);
                holder.cbOrder.setChecked(false);
                holder.cvRoot.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_dbdbdb));

            }


            ArrayList<ViewOrderStateData> StatusData = response.getVwOrderStates();

            // Sorts the returned state list in place, ascending by sort order. The nested adapter
            // below receives this same sorted list.
            Collections.sort(StatusData, (p1, p2) -> p1.getSortOrder() - p2.getSortOrder()); // Ascending

            if (StatusData.size() > 0) {

                // Walks from the last state down to index 1, so index 0 is never consulted. The
                // first state found with value 1 shows its own name, and the first with value 2
                // shows "Order Failed.". Example: values [1, 1, 0] show the name at index 1. If no
                // state checked has value 1 or 2, the fallback text set earlier stays.
                for (int i = StatusData.size() - 1; i >= 1; i--) {
                    if (StatusData.get(i).getOrderStateValue() == 1) {
                        holder.txt_order_status.setText(StatusData.get(i).getOrderStateName());
                        break;
                    } else if (StatusData.get(i).getOrderStateValue() == 2) {
                        holder.txt_order_status.setText("Order Failed.");
                        break;
                    }
                }

            } else {
                holder.txt_order_status.setText(Utility.getNonNullData(response.getOrderStatus()));
            }

            if (response.isOrderStatusShown())
                holder.llOrderConfirm.setVisibility(View.VISIBLE);
            else
                holder.llOrderConfirm.setVisibility(View.GONE);


            LinearLayoutManager layoutManager = new LinearLayoutManager(holder.rvStatus.getContext(), LinearLayoutManager.VERTICAL, false);
            // Replaces the visibility just set from isOrderStatusShown, so the confirm row shows
            // exactly when the order has states.
            holder.llOrderConfirm.setVisibility(StatusData.isEmpty() ? View.GONE : View.VISIBLE);
            // Lets the parent's prefetch prepare all of this order's state rows before the card
            // scrolls into view.
            layoutManager.setInitialPrefetchItemCount(StatusData.size());
            // A new nested adapter is built on every bind, and its selection callback is empty.
            OrderStatusAdapter orderStatusAdapter = new OrderStatusAdapter(StatusData, mActivity, new OrderStatusSelection() {
                @Override
                public void onOrderSelected(int position, ViewOrderStateData data) {
                }
            });
            holder.rvStatus.setLayoutManager(layoutManager);
            holder.rvStatus.setAdapter(orderStatusAdapter);
            holder.rvStatus.setRecycledViewPool(viewPool);

            // A row is expanded only when its bind-time position equals mExpandedPosition. The
            // arrow, the nested list's visibility, the activated state and the model's shown flag
            // all follow it.
            final boolean isExpanded = position == mExpandedPosition;
            if (isExpanded)
                holder.txt_plusminus.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.ic_arrow_up));
            else
                holder.txt_plusminus.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.ic_arrow_down));

            holder.rvStatus.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
            // Writes the expanded state back to the model, so isOrderStatusShown reflects the most
            // recent bind.
            response.setOrderStatusShown(isExpanded);
            holder.itemView.setActivated(isExpanded);

            holder.llOrderConfirm.setOnClickListener(v -> {
                // Tapping the expanded row collapses it to -1. Tapping any other row stores its
                // position, which collapses the previous row because only one position is kept.
                // Example: with row 2 expanded, tapping row 5 stores 5 and row 2 rebinds
                // collapsed. The transition starts before notifyDataSetChanged so the rebind's
                // visibility changes animate.
                mExpandedPosition = isExpanded ? -1 : position;
                TransitionManager.beginDelayedTransition(holder.rvStatus);
                notifyDataSetChanged();
            });

            // The frame is applied only when the bundle string is non-empty and equals the order
            // number as text, ignoring case.
            if (!strBundleData.equalsIgnoreCase("")) {

                if (strBundleData.equalsIgnoreCase(String.valueOf(response.getOrderNumber()))) {

                    Utils.showLog("ViewOrderFragment_adapter", "BundleData_Pos -> " + position, "", "");
                    holder.ll_root_item_vieworder.setBackground(ContextCompat.getDrawable(mActivity, android.R.drawable.alert_light_frame));
                }
            }
        }
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Inflates from the activity rather than the parent's context. attachToRoot is false
        // because RecyclerView adds the row itself.
        LayoutInflater li = LayoutInflater.from(mActivity);
        view = li.inflate(R.layout.view_order_client_row, parent, false);
        return new SimpleViewHolder(view);
    }

    /**
     * A static holder keeps no reference to the adapter. It finds each view once by id, and any
     * field not looked up here stays null.
     */
    public static class SimpleViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_root_item_vieworder;
        public CustomRobotoRegularTextView txt_client_name_label, txt_client_code_label;
        public CustomRobotoRegularTextView txt_order_no;
        public CustomRobotoRegularTextView txt_order_type;
        public CustomRobotoRegularTextView txt_amount_units;
        public CustomRobotoRegularTextView txt_payment_status;
        public CustomRobotoRegularTextView txt_order_status;
        public CustomRobotoRegularTextView txtRedeemDate;


        public CustomRobotoRegularTextView txt_client_name;
        public CustomRobotoRegularTextView txt_client_code;
        public CustomRobotoRegularTextView txt_scheme_name_value, txtToScheme;
        public CustomRobotoRegularTextView txt_sub_client_name, txt_sub_client_code_label;
        public CustomRobotoRegularTextView txt_order_date, txt_allUnits;


        public CustomRobotoRegularTextView txt_sub_client_scheme_value, txt_sub_client_scheme_label;

        CardView cvRoot;
        LinearLayout llContents, llOrderConfirm, llOrderConfirmContent, llPaymentStatus;
        LinearLayout llRedeemDate, llToScheme;
        ImageView txt_plusminus;
        RecyclerView rvStatus;
        CheckBox cbOrder;

        public SimpleViewHolder(View itemView) {

            super(itemView);

            txt_order_no = itemView.findViewById(R.id.txt_order_no);
            txt_order_type = itemView.findViewById(R.id.txt_order_type);
            txt_amount_units = itemView.findViewById(R.id.txt_amount_units);
            txt_payment_status = itemView.findViewById(R.id.txt_payment_status);
            txt_order_status = itemView.findViewById(R.id.txt_order_status);
            txt_client_name = itemView.findViewById(R.id.txt_client_name);
            txt_client_code = itemView.findViewById(R.id.txt_client_code);
            txt_scheme_name_value = itemView.findViewById(R.id.txt_scheme_name_value);
            txt_client_code_label = itemView.findViewById(R.id.txt_client_code_label);
            txt_sub_client_scheme_label = itemView.findViewById(R.id.txt_sub_client_scheme_label);
            txt_sub_client_scheme_value = itemView.findViewById(R.id.txt_sub_client_scheme_value);
            ll_root_item_vieworder = itemView.findViewById(R.id.ll_root_item_vieworder);
            txtToScheme = itemView.findViewById(R.id.txtToScheme);
            txtRedeemDate = itemView.findViewById(R.id.txtRedeemDate);
            llToScheme = itemView.findViewById(R.id.llToScheme);
            llRedeemDate = itemView.findViewById(R.id.llRedeemDate);
            llPaymentStatus = itemView.findViewById(R.id.llPaymentStatus);

            cbOrder = itemView.findViewById(R.id.cb_order);
            llContents = itemView.findViewById(R.id.ll_contents);
            cvRoot = itemView.findViewById(R.id.cv_root);
            llOrderConfirm = itemView.findViewById(R.id.ll_order_confirm);
            llOrderConfirmContent = itemView.findViewById(R.id.ll_order_confirm_content);
            rvStatus = itemView.findViewById(R.id.rv_status);
            txt_plusminus = itemView.findViewById(R.id.txt_plusminus);
            txt_allUnits = itemView.findViewById(R.id.txt_allUnits);

        }
    }
}
