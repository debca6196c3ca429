/*
 * Shows pending orders as selectable cards, each with a status list that can be expanded. On
 * binding, a row fills its text fields, chooses which detail sections to show from the order type,
 * and paints the card from the order's selected flag. It also loads the order's states, sorted,
 * into a nested list. Row and checkbox taps flip that flag and keep mSelectedOrders and the
 * PendingOrderSelection listener in step. A tap on the confirm header sets the one expanded
 * position, and all rows are rebound so only that row shows its status list.
 */
package com.ralvodex.production.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.transition.TransitionManager;

import com.ralvodex.production.R;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.OrderStatusSelection;
import com.ralvodex.production.interfaces.PendingOrderSelection;
import com.ralvodex.production.model.viewOrder.ViewOrderDatum;
import com.ralvodex.production.model.viewOrder.ViewOrderStateData;
import com.ralvodex.production.util.Utility;

import java.util.ArrayList;
import java.util.Collections;

public class PendingOrdersAdapter extends RecyclerView.Adapter<PendingOrdersAdapter.SimpleViewHolder> {
    private final Activity mActivity;
    /**
     * Held by reference, so add and remove also change the caller's list.
     */
    private ArrayList<ViewOrderDatum> mData;
    /**
     * Filled only by tap handlers; getSelectedOrders hands out this same list.
     */
    private ArrayList<ViewOrderDatum> mSelectedOrders = new ArrayList<>();
    private PendingOrderSelection pendingOrderSelection;
    private String strBundleData = "";

    /**
     * -1 means no row is expanded; otherwise it holds the adapter position of the one row whose
     * status list is shown.
     */
    int mExpandedPosition = -1;

    /**
     * Shared by every row's nested status list, so status item views can be reused across rows
     * rather than kept per row.
     */
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    public PendingOrdersAdapter(Activity activity, PendingOrderSelection pendingSecSelection, ArrayList<ViewOrderDatum> data,
                                String strBundleData) {
        mActivity = activity;
        pendingOrderSelection = pendingSecSelection;
        mData = data;
        this.strBundleData = strBundleData;
    }

    public void add(ViewOrderDatum object, int position) {
        // -1 means append: with 3 items, add(x, -1) inserts at index 3. Any other position must be
        // from 0 to size, or ArrayList throws.
        position = position == -1 ? getItemCount() : position;
        mData.add(position, object);
        notifyItemInserted(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public ArrayList<ViewOrderDatum> getSelectedOrders() {
        return mSelectedOrders;
    }

    public void remove(int position) {
        // Positions at or past the end are ignored rather than passed to ArrayList.
        if (position < getItemCount() ) {
            mData.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        ViewOrderDatum model = mData.get(position);
        // Roles 2, 3 and 4 fill the same fields as other roles plus the member ID; the stored role
        // is read once per comparison.
        if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity) == 4 || SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity) == 3 ||
            SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity) == 2) {
            holder.txt_order_no.setText(Utility.getNonNullData(model.getOrderNumber()));
            holder.txt_order_type.setText(Utility.getNonNullData(model.getOrderType()));
            // Amount and unit are joined with " / ", so amount 500 and unit 10 show as "500 / 10".
            holder.txt_amount_units.setText(Utility.getNonNullData(model.getAmount() + " / " + model.getUNIT()));
            holder.txt_payment_status.setText(Utility.getNonNullData(model.getPaymentStatus()));
            holder.txt_order_status.setText(Utility.getNonNullData(model.getOrderStatus()));
            holder.txt_member_id.setText(Utility.getNonNullData(model.getMemberID()));
            holder.txtToScheme.setText(Utility.getNonNullData(model.getToScheme()));
            holder.txtRedeemDate.setText(Utility.getNonNullData(model.getRedeemDate()));
        } else {
            holder.txt_order_no.setText(Utility.getNonNullData(model.getOrderNumber()));
            holder.txt_order_type.setText(Utility.getNonNullData(model.getOrderType()));
            holder.txt_amount_units.setText(Utility.getNonNullData(model.getAmount() + " / " + model.getUNIT()));
            holder.txt_payment_status.setText(Utility.getNonNullData(model.getPaymentStatus()));
            holder.txt_order_status.setText(Utility.getNonNullData(model.getOrderStatus()));
            holder.txtToScheme.setText(Utility.getNonNullData(model.getToScheme()));
            holder.txtRedeemDate.setText(Utility.getNonNullData(model.getRedeemDate()));
        }
        holder.txt_scheme_name_value.setText(TextUtils.isEmpty(model.getSchemeName()) ? "" : model.getSchemeName());

        holder.txt_client_name.setText(Utility.getNonNullData(model.getClientName()) + " (" + Utility.getNonNullData(model.getClientCode()) + ")");

        // Every branch sets all three sections, so a recycled card never keeps the previous
        // order's layout. Spread shows redeem date and payment status; Switch, Switch Out and STP
        // show only the target scheme; Redeem shows none; any other or null type shows only
        // payment status. Matching ignores case.
        if (model.getOrderType() != null && model.getOrderType().equalsIgnoreCase("Spread")) {
            holder.llRedeemDate.setVisibility(View.VISIBLE);
            holder.llToScheme.setVisibility(View.GONE);
            holder.llPaymentStatus.setVisibility(View.VISIBLE);
        } else if (model.getOrderType() != null && (model.getOrderType().equalsIgnoreCase("Switch") || model.getOrderType().equalsIgnoreCase("Switch Out"))) {
            holder.llToScheme.setVisibility(View.VISIBLE);
            holder.llRedeemDate.setVisibility(View.GONE);
            holder.llPaymentStatus.setVisibility(View.GONE);
        } else if (model.getOrderType() != null && model.getOrderType().equalsIgnoreCase("STP")) {
            holder.llToScheme.setVisibility(View.VISIBLE);
            holder.llRedeemDate.setVisibility(View.GONE);
            holder.llPaymentStatus.setVisibility(View.GONE);
        } else if (model.getOrderType() != null && model.getOrderType().equalsIgnoreCase("Redeem")) {
            holder.llPaymentStatus.setVisibility(View.GONE);
            holder.llRedeemDate.setVisibility(View.GONE);
            holder.llToScheme.setVisibility(View.GONE);
        } else {
            holder.llRedeemDate.setVisibility(View.GONE);
            holder.llToScheme.setVisibility(View.GONE);
            holder.llPaymentStatus.setVisibility(View.VISIBLE);
        }

        // The checkbox and background come from the model flag, so a recycled card reflects this
        // order: white when selected, the grey color_dbdbdb otherwise.
        if (model.isSelected()) {
            holder.cbOrder.setSelected(true);
            holder.cbOrder.setChecked(true);
            holder.cvRoot.setCardBackgroundColor(mActivity.getResources().getColor(R.color.white));
        } else {
            holder.cbOrder.setSelected(false);
            holder.cbOrder.setChecked(false);
            holder.cvRoot.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_dbdbdb));
        }

        // Row and checkbox clicks do the same toggle; the model flag, the selected list and the
        // listener are kept in step here, and the position is the row's current one.
        holder.itemView.setOnClickListener(view -> {
            // Checked and selected are set by hand from the model flag before it flips, so the
            // model, not the widget's own toggle, decides the new state.
            if (model.isSelected()) {
                holder.cbOrder.setChecked(false);
                holder.cbOrder.setSelected(false);
                model.setSelected(false);
                // remove drops the first entry equal to this order.
                mSelectedOrders.remove(model);
                pendingOrderSelection.orderRemoved(holder.getAdapterPosition(), model);
                holder.cvRoot.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_dbdbdb));
                holder.cvRoot.setElevation(0);
            } else {
                holder.cbOrder.setChecked(true);
                holder.cbOrder.setSelected(true);
                model.setSelected(true);
                mSelectedOrders.add(model);
                pendingOrderSelection.orderSelected(holder.getAdapterPosition(), model);
                holder.cvRoot.setCardBackgroundColor(mActivity.getResources().getColor(R.color.white));
                holder.cvRoot.setElevation(15);
            }
        });

        // A checkbox tap does not reach the row's listener, so the same toggle is repeated here.
        holder.cbOrder.setOnClickListener(view -> {
            if (model.isSelected()) {
                holder.cbOrder.setChecked(false);
                holder.cbOrder.setSelected(false);
                model.setSelected(false);
                mSelectedOrders.remove(model);
                pendingOrderSelection.orderRemoved(holder.getAdapterPosition(), model);
                holder.cvRoot.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_dbdbdb));
                holder.cvRoot.setElevation(0);
            } else {
                holder.cbOrder.setChecked(true);
                holder.cbOrder.setSelected(true);
                model.setSelected(true);
                mSelectedOrders.add(model);
                pendingOrderSelection.orderSelected(holder.getAdapterPosition(), model);
                holder.cvRoot.setCardBackgroundColor(mActivity.getResources().getColor(R.color.white));
                holder.cvRoot.setElevation(15);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.rvStatus.getContext(), LinearLayoutManager.VERTICAL, false);
        ArrayList<ViewOrderStateData> list = model.getVwOrderStates();
        // With no states the confirm header is hidden, so the row cannot be expanded.
        holder.llOrderConfirm.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        linearLayoutManager.setInitialPrefetchItemCount(list.size());
        // Sorts the model's own list in place by ascending sort order, e.g. 3, 1, 2 becomes 1, 2,
        // 3, before it is handed to the nested adapter.
        Collections.sort(list, (a, b) -> a.getSortOrder() - b.getSortOrder());
        // The empty callback means taps on a status entry do nothing here.
        OrderStatusAdapter orderStatusAdapter = new OrderStatusAdapter(list, mActivity, new OrderStatusSelection() {
            @Override
            public void onOrderSelected(int position, ViewOrderStateData orderStateData) {
            }
        });
        // Set layout manager to  RecyclerView
        holder.rvStatus.setLayoutManager(linearLayoutManager);
        // Set the adapter
        holder.rvStatus.setAdapter(orderStatusAdapter);
        holder.rvStatus.setRecycledViewPool(viewPool);

        // The state is worked out from the position when bound; the click below toggles from the
        // row's current position.
        final boolean isExpanded = position == mExpandedPosition;
        // Expansion comes only from mExpandedPosition; the model flag records what was shown for
        // this bind.
        holder.rvStatus.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        model.setOrderStatusShown(isExpanded);
        holder.itemView.setActivated(isExpanded);
        // Toggle this row's status list; only one row is expanded at a time
        holder.llOrderConfirm.setOnClickListener(v -> {
            int currentPosition = holder.getAdapterPosition();
            // Tapping the expanded row collapses it: with 2 expanded, tapping row 2 gives -1,
            // while tapping row 5 gives 5.
            mExpandedPosition = currentPosition == mExpandedPosition ? -1 : currentPosition;
            TransitionManager.beginDelayedTransition(holder.rvStatus);
            // A full rebind is needed so the row that was expanded before also collapses, not only
            // the tapped one.
            notifyDataSetChanged();
        });


    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached; RecyclerView
        // attaches it.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.row_pending_order, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it shifts when items are added or removed.
        return position;
    }

    /**
     * Looks up the row's views once when a card is inflated, so binding only sets values and
     * listeners.
     */
    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        public CustomRobotoRegularTextView txt_order_no, txt_order_type, txt_amount_units, txt_payment_status, txt_order_status, txt_client_name,
                txt_member_id, txtToScheme, txtRedeemDate,
                txt_client_name_label, txt_sub_client_code_label, txt_order_date, txt_sub_client_name;

        public CustomRobotoRegularTextView txt_scheme_name_value;
        LinearLayout ll_root_item_vieworder;
        LinearLayout llToScheme, llRedeemDate, llPaymentStatus;
        CheckBox cbOrder;
        LinearLayout llContents;

        CardView cvRoot;
        LinearLayout llOrderConfirm;
        LinearLayout llOrderConfirmContent;
        RecyclerView rvStatus;

        public SimpleViewHolder(View view) {
            super(view);
            txt_order_no = view.findViewById(R.id.txt_order_no);
            txt_order_type = view.findViewById(R.id.txt_order_type);
            txt_amount_units = view.findViewById(R.id.txt_amount_units);
            txt_payment_status = view.findViewById(R.id.txt_payment_status);
            txt_order_status = view.findViewById(R.id.txt_order_status);
            txt_client_name = view.findViewById(R.id.txt_client_name);
            txt_scheme_name_value = view.findViewById(R.id.txt_scheme_name_value);
            txt_member_id = view.findViewById(R.id.txt_member_id);
            ll_root_item_vieworder = view.findViewById(R.id.ll_root_item_vieworder);
            txtToScheme = view.findViewById(R.id.txtToScheme);
            txtRedeemDate = view.findViewById(R.id.txtRedeemDate);
            llToScheme = view.findViewById(R.id.llToScheme);
            llRedeemDate = view.findViewById(R.id.llRedeemDate);
            llPaymentStatus = view.findViewById(R.id.llPaymentStatus);
            cbOrder = view.findViewById(R.id.cb_order);
            llContents = view.findViewById(R.id.ll_contents);
            cvRoot = view.findViewById(R.id.cv_root);
            llOrderConfirm = view.findViewById(R.id.ll_order_confirm);
            llOrderConfirmContent = view.findViewById(R.id.ll_order_confirm_content);
            rvStatus = view.findViewById(R.id.rv_status);
        }
    }
}
