/*
 * Shows a list of investment orders as expandable cards, one row per order, each with a nested
 * list of order states. The host passes in the order list, a payment callback and an order number
 * to highlight. onBindViewHolder fills each card from its datum and the stored login role, then
 * picks which fields to show from the order type. mExpandedPosition is shared state across all
 * rows: clicking a row's status header changes it and rebinds every row, so at most one row shows
 * its state list. A single RecycledViewPool is shared by every row's nested state list.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.transition.TransitionManager;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.CreateChallanActivity;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.OrderStatusSelection;
import com.ralvodex.production.interfaces.ViewOrder_Payment;
import com.ralvodex.production.model.viewOrder.ViewOrderDatum;
import com.ralvodex.production.model.viewOrder.ViewOrderStateData;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ViewOrderSimpleAdapter extends RecyclerView.Adapter<ViewOrderSimpleAdapter.SimpleViewHolder> {
    private final Activity mActivity;
    private ViewOrder_Payment mViewOrder_payment;
    private List<ViewOrderDatum> mData;
    private String strBundleData = "";
    /**
     * Passed to each row's nested status RecyclerView, so state row views made for one order card
     * can be reused by another instead of being inflated again.
     */
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    /**
     * Adapter position of the one row whose state list is open; -1 means no row is open.
     */
    int mExpandedPosition = -1;

    /**
     * strBundleData is the order number to highlight; it is compared as text against each order
     * number during binding.
     */
    public ViewOrderSimpleAdapter(Activity activity, ViewOrder_Payment viewOrder_payment,ArrayList<ViewOrderDatum> data,String strBundleData) {
        this.mActivity = activity;
        mViewOrder_payment=viewOrder_payment;
        mData = data;
        this.strBundleData = strBundleData;
    }

    /**
     * A position of -1 means append. With 5 items, add(item, -1) inserts at index 5 and notifies
     * that single insertion so only that row animates in.
     */
    public void add(ViewOrderDatum item, int position) {
        position = position == -1 ? getItemCount() : position;
        mData.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Positions at or past the end of the list are ignored instead of removed.
     */
    public void remove(int position) {
        if (position < getItemCount()) {
            mData.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView shows nothing rather than failing.
        return mData!=null ?mData.size():0;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mActivity).inflate(R.layout.view_order_client_row, parent, false);
        return new SimpleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final SimpleViewHolder holder, final int position) {
        if (mData != null && mData.size()>0) {
            ViewOrderDatum viewOrderDatum=mData.get(position);

            // Roles 2, 3 and 4 get the client-facing card with client name, code and payment
            // actions. Every other role takes the else branch, which hides the client fields.
            if(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE",mActivity)== 4 ||
                    SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE",mActivity)== 3 ||
                    SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE",mActivity)== 2){
                holder.txt_order_no.setText(Utility.getNonNullData(viewOrderDatum.getOrderNumber()));
                holder.txt_order_type.setText(Utility.getNonNullData(viewOrderDatum.getOrderType()));
                holder.txt_payment_status.setText(Utility.getNonNullData(viewOrderDatum.getPaymentStatus()));
                holder.txt_order_status.setText(Utility.getNonNullData(viewOrderDatum.getOrderStatus()));
                holder.txt_client_name.setText(Utility.getNonNullData(viewOrderDatum.getClientName()));
                holder.txt_client_code.setText(Utility.getNonNullData(viewOrderDatum.getClientCode()));
                // For these roles the scheme name goes in the sub-client scheme field and the
                // separate scheme name field is hidden below.
                holder.txt_sub_client_scheme_value.setText(TextUtils.isEmpty(viewOrderDatum.getSchemeName()) ? "" : viewOrderDatum.getSchemeName());
                holder.txtToScheme.setText(Utility.getNonNullData(viewOrderDatum.getToScheme()));
                holder.txtRedeemDate.setText(Utility.getNonNullData(viewOrderDatum.getRedeemDate()));

                holder.txt_scheme_name_value.setVisibility(View.GONE);

                // The payment row appears only when a payment link is present and not empty. Pay
                // and Sms both call the same callback with a label, the position and the datum.
                if(viewOrderDatum.getBSEPaymentLink()!=null && !viewOrderDatum.getBSEPaymentLink().equalsIgnoreCase("")){
                    holder.ll_vieworder_item_payment_container.setVisibility(View.VISIBLE);
                    holder.tv_view_item_pay.setOnClickListener(v -> mViewOrder_payment.paymentDetail("Pay",position,viewOrderDatum));
                    holder.tv_view_item_sms.setOnClickListener(v -> mViewOrder_payment.paymentDetail("Sms",position,viewOrderDatum));
                    holder.tv_view_generate_challan.setOnClickListener(v -> {
                        Intent intent = new Intent(mActivity, CreateChallanActivity.class);
                        // The client code goes to the challan screen under the "client_code"
                        // extra.
                        intent.putExtra("client_code", viewOrderDatum.getClientCode());
                        mActivity.startActivity(intent);
                    });
                }else{
                    holder.ll_vieworder_item_payment_container.setVisibility(View.GONE);
                }
            }else{
                // txt_order_date is never looked up in the holder's constructor, so this check
                // stops setText from running on null.
                if (holder.txt_order_date != null) {
                    holder.txt_order_date.setText(Utility.getNonNullData(""));
                }
                holder.txt_order_no.setText(Utility.getNonNullData(viewOrderDatum.getOrderNumber()));
                holder.txt_order_type.setText(Utility.getNonNullData(viewOrderDatum.getOrderType()));
                holder.txt_payment_status.setText(Utility.getNonNullData(viewOrderDatum.getPaymentStatus()));
                holder.txt_order_status.setText(Utility.getNonNullData(viewOrderDatum.getOrderStatus()));
                // For these roles the scheme name shows in txt_scheme_name_value, and the client
                // and sub-client views are hidden.
                holder.txt_scheme_name_value.setText(TextUtils.isEmpty(viewOrderDatum.getSchemeName()) ? "" : viewOrderDatum.getSchemeName());
                holder.txt_client_code.setVisibility(View.GONE);
                holder.txt_client_code_label.setVisibility(View.GONE);
                holder.txt_client_name.setVisibility(View.GONE);
                holder.txt_sub_client_scheme_label.setVisibility(View.GONE);
                holder.txt_sub_client_scheme_value.setVisibility(View.GONE);
                holder.txtToScheme.setText(Utility.getNonNullData(viewOrderDatum.getToScheme()));
                holder.txtRedeemDate.setText(Utility.getNonNullData(viewOrderDatum.getRedeemDate()));
            }

            //if All selected
            if (viewOrderDatum.getOrderType()!=null && viewOrderDatum.getOrderType().equalsIgnoreCase("Redeem") &&
                    (viewOrderDatum.getUNIT()==null || viewOrderDatum.getUNIT().equalsIgnoreCase("0") || TextUtils.isEmpty(viewOrderDatum.getUNIT())) && (viewOrderDatum.getAmount()==null || viewOrderDatum.getAmount().doubleValue()==0.0)) {
                // A Redeem order with no units (null, empty or "0") and no amount (null or zero)
                // is shown as all units with a blank value. Any other order shows "amount /
                // units": an amount that prints as 500.0 with unit 12.5 shows "500.0 / 12.5".
                holder.txt_allUnits.setText(R.string.all_units);
                holder.txt_amount_units.setText("");
            } else {
                holder.txt_allUnits.setText(R.string.AmountOrUnits);
                holder.txt_amount_units.setText(Utility.getNonNullData(viewOrderDatum.getAmount() + " / " + viewOrderDatum.getUNIT()));
            }


            // Type checks ignore case. Spread shows the redeem date and payment status. Switch,
            // Switch Out and STP show only the target scheme. Redeem hides all three. Any other
            // type, including null, shows only the payment status.
            if (viewOrderDatum.getOrderType()!=null && viewOrderDatum.getOrderType().equalsIgnoreCase("Spread")) {
                holder.llRedeemDate.setVisibility(View.VISIBLE);
                holder.llToScheme.setVisibility(View.GONE);
                holder.llPaymentStatus.setVisibility(View.VISIBLE);
            } else if(viewOrderDatum.getOrderType()!=null && (viewOrderDatum.getOrderType().equalsIgnoreCase("Switch")
                    || viewOrderDatum.getOrderType().equalsIgnoreCase("Switch Out"))) {
                holder.llToScheme.setVisibility(View.VISIBLE);
                holder.llRedeemDate.setVisibility(View.GONE);
                holder.llPaymentStatus.setVisibility(View.GONE);
            } else if(viewOrderDatum.getOrderType()!=null && viewOrderDatum.getOrderType().equalsIgnoreCase("STP")) {
                holder.llToScheme.setVisibility(View.VISIBLE);
                holder.llRedeemDate.setVisibility(View.GONE);
                holder.llPaymentStatus.setVisibility(View.GONE);
            } else if(viewOrderDatum.getOrderType()!=null && viewOrderDatum.getOrderType().equalsIgnoreCase("Redeem")) {
                holder.llPaymentStatus.setVisibility(View.GONE);
                holder.llRedeemDate.setVisibility(View.GONE);
                holder.llToScheme.setVisibility(View.GONE);
            } else {
                holder.llRedeemDate.setVisibility(View.GONE);
                holder.llToScheme.setVisibility(View.GONE);
                holder.llPaymentStatus.setVisibility(View.VISIBLE);

            }

            // Both the selected state and the checked state of the checkbox follow the datum. The
            // card turns white when the order is selected and grey when it is not.
            if(viewOrderDatum.isSelected()) {
               holder.cbOrder.setSelected(true);
                holder.cbOrder.setChecked(true);
               holder.cvRoot.setCardBackgroundColor(mActivity.getResources().getColor(R.color.white));
            } else {
               holder.cbOrder.setSelected(false);
                holder.cbOrder.setChecked(false);
               holder.cvRoot.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_dbdbdb));
            }

            ArrayList<ViewOrderStateData> orderStates=viewOrderDatum.getVwOrderStates();
            // Sorts the state list from getVwOrderStates by ascending sort order, so states with
            // sort orders 3, 1, 2 end up as 1, 2, 3 before the backward scan below and before the
            // nested list shows them.
            Collections.sort(orderStates, (data, t1) -> data.getSortOrder() - t1.getSortOrder());

            if(orderStates.size()>0){
                // Walks from the last state down to index 1 and never checks index 0. The first
                // state met with value 1 supplies its name, and one with value 2 shows a failure.
                // If neither matches, the order status set earlier in this bind remains.
                for(int i=orderStates.size()-1;i>=1;i--){
                    if(orderStates.get(i).getOrderStateValue()==1){
                        holder.txt_order_status.setText(orderStates.get(i).getOrderStateName());
                        break;
                    }else if(orderStates.get(i).getOrderStateValue()==2){
                        holder.txt_order_status.setText("Order Failed.");
                        break;
                    }

                }
            }else{
                // With no states, the status stays the plain order status from the datum.
                holder.txt_order_status.setText(Utility.getNonNullData(viewOrderDatum.getOrderStatus()));
            }

            // The visibility set from the stored flag is replaced a few lines down. There the
            // status header shows whenever at least one state exists, whatever the flag says.
            if (viewOrderDatum.isOrderStatusShown()) {
               holder.llOrderConfirm.setVisibility(View.VISIBLE);
            } else {
               holder.llOrderConfirm.setVisibility(View.GONE);
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(holder.rvStatus.getContext(), LinearLayoutManager.VERTICAL, false);
            holder.llOrderConfirm.setVisibility(orderStates.isEmpty() ? View.GONE : View.VISIBLE);

            // Sets the prefetch count to the number of states, so the nested list can lay out all
            // its rows ahead of time when the card scrolls into view.
            layoutManager.setInitialPrefetchItemCount(orderStates.size());
            // A new state adapter is made on every bind. Its selection callback does nothing, so
            // tapping a state row has no effect here.
            OrderStatusAdapter adapter = new OrderStatusAdapter(orderStates, mActivity, new OrderStatusSelection() {
                @Override
                public void onOrderSelected(int po, ViewOrderStateData data) {

                }
            });
            holder.rvStatus.setLayoutManager(layoutManager);
            holder.rvStatus.setAdapter(adapter);
            holder.rvStatus.setRecycledViewPool(viewPool);

            // A row is open only when its position equals mExpandedPosition. The arrow icon and
            // the nested list visibility both follow that one comparison.
            final boolean isExpanded = position==mExpandedPosition;
            if(isExpanded){
                holder.txt_plusminus.setBackground(androidx.core.content.ContextCompat.getDrawable(mActivity,R.drawable.ic_arrow_up));
            }else{
                holder.txt_plusminus.setBackground(androidx.core.content.ContextCompat.getDrawable(mActivity,R.drawable.ic_arrow_down));
            }
            holder.rvStatus.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
            // Writes the open or closed state back to the datum on each bind, so the flag always
            // mirrors mExpandedPosition as of the most recent bind.
            viewOrderDatum.setOrderStatusShown(isExpanded);
            holder.itemView.setActivated(isExpanded);

            // isExpanded is captured at bind time. Tapping an open row sets -1 and closes every
            // row. Tapping a closed row makes it the only open one. notifyDataSetChanged rebinds
            // all rows, which also closes the row that was open before. The delayed transition
            // animates the resulting layout change.
            holder.llOrderConfirm.setOnClickListener(v -> {
                mExpandedPosition = isExpanded ? -1:position;
                TransitionManager.beginDelayedTransition(holder.rvStatus);
                notifyDataSetChanged();
            });

            //Bundle Data Selected Background
            if (!strBundleData.equalsIgnoreCase("")  && strBundleData.equalsIgnoreCase(String.valueOf(viewOrderDatum.getOrderNumber()))) {
                Utils.showLog("ViewOrderFragment_adapter", "BundleData_Pos -> " + position + ",     strBundleData-> " + strBundleData
                        + ",    Adapter_OrderNumber-> " + viewOrderDatum.getOrderNumber(), "", "");
               holder.ll_root_item_vieworder.setBackground(mActivity.getResources().getDrawable(android.R.drawable.alert_light_frame));
            } else {
               // Clearing the background matters because a recycled holder may still carry the
               // highlight from another order.
               holder.ll_root_item_vieworder.setBackground(null);
            }
        }
    }

    /**
     * Holds every view of one order card, looked up once when the row is inflated, so binding only
     * sets values. The fields without a lookup in the constructor stay null.
     */
    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        public CustomRobotoRegularTextView txt_order_date, txt_order_no, txt_order_type;
        public CustomRobotoRegularTextView txt_amount_units, txt_payment_status, txt_order_status;
        public CustomRobotoRegularTextView txt_client_name_label, txt_sub_client_name, txt_client_code_label, txt_sub_client_code_label;
        public CustomRobotoRegularTextView txt_client_name, txt_client_code, txt_scheme_name_value, txt_sub_client_scheme_label, txt_sub_client_scheme_value, txtToScheme,txtRedeemDate, txt_allUnits;
        public CustomRobotoRegularTextView tv_view_item_pay, tv_view_item_sms, tv_view_generate_challan;
        LinearLayout ll_vieworder_item_payment_container,ll_root_item_vieworder,llToScheme,llRedeemDate,llPaymentStatus,llOrderConfirm,llOrderConfirmContent,llContents;
        CheckBox cbOrder;
        CardView cvRoot;
        RecyclerView rvStatus;
        ImageView txt_plusminus;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            // These explicit casts and the untyped findViewById calls further down do the same
            // thing. The generic findViewById infers the field's type.
            tv_view_item_pay = (CustomRobotoRegularTextView) itemView.findViewById(R.id.tv_view_item_pay);
            tv_view_item_sms = (CustomRobotoRegularTextView) itemView.findViewById(R.id.tv_view_item_sms);
            tv_view_generate_challan = (CustomRobotoRegularTextView) itemView.findViewById(R.id.tv_view_generate_challan);
            txt_order_no = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_order_no);
            txt_order_type = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_order_type);
            txt_amount_units = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_amount_units);
            txt_payment_status = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_payment_status);
            txt_order_status = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_order_status);
            txt_client_name = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_client_name);
            txt_client_code = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_client_code);
            txt_scheme_name_value = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_scheme_name_value);

            txt_client_code_label = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_client_code_label);
            txt_sub_client_scheme_label = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_sub_client_scheme_label);
            txt_sub_client_scheme_value = (CustomRobotoRegularTextView) itemView.findViewById(R.id.txt_sub_client_scheme_value);
            ll_root_item_vieworder = (LinearLayout) itemView.findViewById(R.id.ll_root_item_vieworder);
            ll_vieworder_item_payment_container = (LinearLayout) itemView.findViewById(R.id.ll_vieworder_item_payment_container);

            txtToScheme = itemView.findViewById(R.id.txtToScheme);
            txtRedeemDate = itemView.findViewById(R.id.txtRedeemDate);
            llToScheme = itemView.findViewById(R.id.llToScheme);
            llRedeemDate = itemView.findViewById(R.id.llRedeemDate);
            llPaymentStatus = itemView.findViewById(R.id.llPaymentStatus);

            cbOrder = itemView.findViewById(R.id.cb_order);
            llContents = itemView.findViewById(R.id.ll_contents);
            cvRoot = itemView.findViewById(R.id.cv_root);

            // llOrderConfirm is the tappable status header that opens or closes a card. rvStatus
            // is the nested state list shown while the card is open.
            llOrderConfirm = itemView.findViewById(R.id.ll_order_confirm);
            llOrderConfirmContent = itemView.findViewById(R.id.ll_order_confirm_content);
            rvStatus = itemView.findViewById(R.id.rv_status);
            // Despite its name, txt_plusminus is an ImageView whose background switches between
            // the up and down arrow drawables during binding.
            txt_plusminus = itemView.findViewById(R.id.txt_plusminus);
            txt_allUnits =itemView.findViewById(R.id.txt_allUnits);
        }
    }
}
