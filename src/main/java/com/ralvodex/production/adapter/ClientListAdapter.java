/*
 * Shows a searchable list of clients in a RecyclerView, with each row coloured by its sync state
 * and carrying optional status labels. The constructor keeps the source list and a separate
 * filtered copy. filter() rebuilds the copy from the source, and getItemCount and onBindViewHolder
 * read only the copy. Row taps go to the ClientUserIdListner with a flag that tells a tap on the
 * draft-delete area from a tap on the row itself. getMapIndex passes the caller's
 * String-to-position map on to the fast-scroll view.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.fastscrollrecyclerview.FastScrollRecyclerViewInterface;
import com.ralvodex.production.interfaces.ClientUserIdListner;
import com.ralvodex.production.model.User_Client;
import com.ralvodex.production.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class ClientListAdapter extends RecyclerView.Adapter<ClientListAdapter.ViewHolder> implements FastScrollRecyclerViewInterface {

    private Context context;
    /**
     * Unfiltered source list, held by reference: filter() scans it and refresh() replaces it.
     */
    private ArrayList<User_Client> user_clientArrayList;
    /**
     * The rows actually shown. It is a separate list, so clearing it in filter() never empties the
     * source.
     */
    private ArrayList<User_Client> filter_user_clientArrayList;
    /**
     * Handed to the fast-scroll view through getMapIndex. This adapter only replaces it and never
     * reads it.
     */
    private HashMap<String, Integer> mMapIndex;
    private ClientUserIdListner clientUserIdListner;

    public ClientListAdapter(Context context, ArrayList<User_Client> usersList, ClientUserIdListner clientUserIdListner, HashMap<String, Integer> mapIndex) {
        this.context = context;
        this.user_clientArrayList = usersList;
        // Copying into a fresh list makes every source row visible before any filter has run.
        this.filter_user_clientArrayList = new ArrayList<>();
        this.filter_user_clientArrayList.addAll(user_clientArrayList);
        this.mMapIndex = mapIndex;
        this.clientUserIdListner = clientUserIdListner;
    }

    /**
     * Rebuilds the visible list from the source. Blank text restores every row. Otherwise a row
     * stays when its lower-cased name contains the trimmed, lower-cased text, or when its client
     * code contains the trimmed text with its case kept. Example: " ab " keeps a client named
     * "Abel" and one with code "X9ab", but not a code "AB12" unless that client's name also
     * matches.
     */
    public void filter(String filterText) {
        if (filter_user_clientArrayList != null) {
            filter_user_clientArrayList.clear();
        }

        if (TextUtils.isEmpty(filterText)) {
            filter_user_clientArrayList.addAll(user_clientArrayList);
        } else {
            for (User_Client user_client : user_clientArrayList) {
                if (
                        user_client.getClientName().toLowerCase().contains(filterText.toLowerCase().trim())
                                ||
                                user_client.getCLIENTCODE().contains(filterText.trim())) {
                    filter_user_clientArrayList.add(user_client);
                }
            }
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return (filter_user_clientArrayList != null) ? filter_user_clientArrayList.size() : 0;
    }

    @Override
    public HashMap<String, Integer> getMapIndex() {
        return this.mMapIndex;
    }

    /**
     * Swaps in a new source list and index. Rows are drawn from the filtered copy, which this
     * leaves as it was, so they show the new list only after filter() runs again.
     */
    public void refresh(ArrayList<User_Client> user_clientArrayList, HashMap<String, Integer> mapIndex) {
        this.user_clientArrayList = user_clientArrayList;
        this.mMapIndex = mapIndex;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        // Any exception while binding is printed and swallowed. Views set before it keep their new
        // values, and the rest keep what this recycled holder last showed.
        try {
            final int position = i;
            final User_Client user_client = filter_user_clientArrayList.get(position);
            holder.txt_client_name.setText(user_client.getClientName().trim() + " (" + user_client.getCLIENTCODE() + ")");
            // The order of the branches decides the look. Only isSync "1" with a client code other
            // than "0" and sync code "200" gets the plain green dot. Example: isSync "1" with sync
            // code "500" misses every branch and ends up red.
            if (user_client.getIsSync().equals("1") && !user_client.getCLIENTCODE().equals("0") && user_client.getSyncCode().equals("200")) {
                holder.txt_save_draft.setVisibility(View.GONE);
                holder.iv_del_draft.setVisibility(View.GONE);
                holder.txt_client_sync_status.setVisibility(View.VISIBLE);
                holder.txt_client_sync_status.setBackgroundResource(R.drawable.circle_green);
                holder.user_update.setVisibility(View.GONE);
            } else if (user_client.getIsSync().equals("0") && user_client.getCLIENTCODE().equals("0") && TextUtils.isEmpty(user_client.getSyncCode())) {
                holder.txt_save_draft.setVisibility(View.GONE);
                holder.iv_del_draft.setVisibility(View.GONE);
                holder.txt_client_sync_status.setVisibility(View.VISIBLE);
                holder.txt_client_sync_status.setBackgroundResource(R.drawable.rounded_error_yellow);
                holder.user_update.setVisibility(View.GONE);
            } else if (user_client.getIsSync().equals("0") && TextUtils.isEmpty(user_client.getSyncCode())) {
                holder.txt_save_draft.setVisibility(View.GONE);
                holder.iv_del_draft.setVisibility(View.GONE);
                holder.txt_client_sync_status.setVisibility(View.VISIBLE);
                holder.txt_client_sync_status.setBackgroundResource(R.drawable.rounded_error_yellow);
                holder.user_update.setVisibility(View.GONE);
            } else if (user_client.getIsSync().equals("3")) {
                holder.txt_save_draft.setVisibility(View.VISIBLE);
                holder.iv_del_draft.setVisibility(View.VISIBLE);
                holder.txt_client_sync_status.setVisibility(View.GONE);
                holder.txt_client_sync_status.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.color_ffffff));
                holder.user_update.setVisibility(View.GONE);
            } else if (user_client.getIsSync().equals("4")) {
                holder.txt_save_draft.setVisibility(View.GONE);
                holder.iv_del_draft.setVisibility(View.GONE);
                holder.txt_client_sync_status.setVisibility(View.VISIBLE);
                holder.txt_client_sync_status.setBackgroundResource(R.drawable.circle_green);
                holder.user_update.setVisibility(View.VISIBLE);
            } else {
                holder.txt_save_draft.setVisibility(View.GONE);
                holder.iv_del_draft.setVisibility(View.GONE);
                holder.txt_client_sync_status.setVisibility(View.VISIBLE);
                holder.txt_client_sync_status.setBackgroundResource(R.drawable.rounded_error_red);
                holder.user_update.setVisibility(View.GONE);
            }
            // Tax status is shown only when it is non-blank and not "Individual" in any case.
            // Holding status below follows the same rule with "Single".
            if (user_client.getTaxStatus() != null && !TextUtils.isEmpty(user_client.getTaxStatus().trim()) && !user_client.getTaxStatus().trim().equalsIgnoreCase("Individual")) {
                holder.tax_status.setVisibility(View.VISIBLE);
                holder.tax_status.setText(user_client.getTaxStatus().trim());
            } else {
                holder.tax_status.setVisibility(View.GONE);
            }

            if (user_client.getHoldingStatus() != null && !TextUtils.isEmpty(user_client.getHoldingStatus().trim()) && !user_client.getHoldingStatus().trim().equalsIgnoreCase("Single")) {
                holder.holding_status.setVisibility(View.VISIBLE);
                holder.holding_status.setText(user_client.getHoldingStatus().trim());
            } else {
                holder.holding_status.setVisibility(View.GONE);
            }

            // A blank profile status only clears the text and leaves the visibility as it was. KYC
            // status below likewise only sets text.
            if (user_client.getProfilestatus() != null && !TextUtils.isEmpty(user_client.getProfilestatus().trim())) {
                holder.profile_status.setVisibility(View.VISIBLE);
                holder.profile_status.setText(user_client.getProfilestatus().trim());
            } else {
                holder.profile_status.setText("");
            }

            if (user_client.getKYCstatus() != null && !TextUtils.isEmpty(user_client.getKYCstatus().trim())) {
                holder.kyc_status.setText(user_client.getKYCstatus().trim());
            } else {
                holder.kyc_status.setText("");
            }


            if (user_client.getInvestmentStatus() != null && !TextUtils.isEmpty(user_client.getInvestmentStatus().trim())) {
                holder.investment_status.setVisibility(View.VISIBLE);
                holder.investment_status.setText(user_client.getInvestmentStatus().trim());
            } else {
                holder.investment_status.setVisibility(View.GONE);
            }

            // position is the index in the filtered list, captured at bind time. The false flag
            // marks a plain row tap.
            holder.layout_client.setOnClickListener(v -> {
                Utils.showLog("ClientListAdapter", "positoinClick_ClientCode-> " + user_client.getCLIENTCODE());
                clientUserIdListner.onClientUserId(position, user_client.getUmsId(), user_client.getCLIENTCODE(), false, user_client.getEditProfileMessage());

            });

            // Same callback as a row tap, but with the flag set to true for the draft-delete area.
            holder.ll_delete_draft.setOnClickListener(v -> {
                clientUserIdListner.onClientUserId(position, user_client.getUmsId(), user_client.getCLIENTCODE(), true, user_client.getEditProfileMessage());
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without attaching it, because RecyclerView adds it to the parent
        // itself.
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_layout_client, viewGroup, false);
        ViewHolder vh = new ViewHolder(rootView);
        return vh;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_client_name,txt_client_sync_status, txt_save_draft, txt_del_draft;
        public LinearLayout layout_client, ll_delete_draft;
        private ImageView user_update;
        private ImageView iv_del_draft;
        public View view;



        LinearLayout second_line_lay;
        CustomRobotoRegularTextView investment_status, profile_status, kyc_status, tax_status, holding_status;


        public ViewHolder(View view) {
            super(view);
            txt_client_name = view.findViewById(R.id.txt_client_name);
            txt_client_sync_status = view.findViewById(R.id.txt_client_sync_status);
            layout_client = view.findViewById(R.id.layout_client);
            ll_delete_draft = view.findViewById(R.id.ll_delete_draft);
            user_update = view.findViewById(R.id.user_update);
            iv_del_draft = view.findViewById(R.id.iv_del_draft);
            txt_save_draft = view.findViewById(R.id.txt_save_draft);

            second_line_lay = view.findViewById(R.id.second_line_lay);

            investment_status = view.findViewById(R.id.investment_status);
            profile_status = view.findViewById(R.id.profile_status);
            kyc_status = view.findViewById(R.id.kyc_status);
            tax_status = view.findViewById(R.id.tax_status);
            holding_status = view.findViewById(R.id.holding_status);


        }
    }
}
