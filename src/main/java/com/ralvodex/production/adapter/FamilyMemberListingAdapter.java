/*
 * Lists clients with a text filter and a coloured sync-status badge per row, and implements the
 * fast-scroll interface by returning a String-to-Integer index map supplied by the caller. Two
 * lists are kept: the full source list, and a filtered list that the row count, binding and click
 * handlers all read from. filter rebuilds the filtered list from the source, while refresh swaps
 * in a new source and index and resets the filtered list to every item. Tapping a row, or its
 * delete-draft area, reports the item's umsId, client code and edit-profile message to
 * ClientUserIdListner, with a flag that is true only for the delete-draft area.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.fastscrollrecyclerview.FastScrollRecyclerViewInterface;
import com.ralvodex.production.interfaces.ClientUserIdListner;
import com.ralvodex.production.model.User_Client;
import com.ralvodex.production.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class FamilyMemberListingAdapter extends RecyclerView.Adapter<FamilyMemberListingAdapter.ViewHolder> implements FastScrollRecyclerViewInterface {

    private Context context;
    private ArrayList<User_Client> user_clientArrayList;
    /**
     * Created once in the constructor and never reassigned, so clearing it in filter or refresh
     * never empties the caller's source list.
     */
    private ArrayList<User_Client> filter_user_clientArrayList;
    private ClientUserIdListner clientUserIdListner;
    /**
     * Returned unchanged by getMapIndex; filter does not rebuild it when it narrows the rows
     * shown.
     */
    private HashMap<String, Integer> mMapIndex;

    public FamilyMemberListingAdapter(Context context, ArrayList<User_Client> user_clientArrayList, ClientUserIdListner clientUserIdListner, HashMap<String, Integer> mMapIndex) {
        this.context = context;
        this.user_clientArrayList = user_clientArrayList;
        filter_user_clientArrayList=new ArrayList<>();
        filter_user_clientArrayList.addAll(this.user_clientArrayList);

        this.mMapIndex = mMapIndex;
        this.clientUserIdListner = clientUserIdListner;
    }

    /**
     * A client matches when its name contains the trimmed text with case ignored, or when its
     * client code contains the trimmed text with case kept. For example, "Ab" matches the name
     * "Abel" but fails the code test for "AB7". Null or empty text restores every client.
     */
    public void filter(String text) {
        filter_user_clientArrayList.clear();
        if (TextUtils.isEmpty(text)) {
            filter_user_clientArrayList.addAll(user_clientArrayList);
        } else {
            for (User_Client userClient : user_clientArrayList) {
                if (userClient.getClientName().toLowerCase().contains(text.toLowerCase().trim()) ||
                        userClient.getCLIENTCODE().contains(text.trim())) {
                    filter_user_clientArrayList.add(userClient);
                }
            }
        }

        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // notifyDataSetChanged is posted through the context, which must be an Activity
                // for the cast to succeed, so filter can be called from a non-UI thread. The
                // filtered list itself is still rebuilt on the calling thread.
                notifyDataSetChanged();
            }
        });
    }

  @Override
    public int getItemCount() {
        return filter_user_clientArrayList.size();
    }

    @Override
    public HashMap<String, Integer> getMapIndex() {
        return this.mMapIndex;
    }

    /**
     * The source list and index are replaced, and the filtered copy is reset to the full new list.
     */
    public void refresh(ArrayList<User_Client> user_client, HashMap<String, Integer> mMapIndex) {
        // Keeps the caller's list by reference, so later filter calls scan this new list.
        this.user_clientArrayList = user_client;
        filter_user_clientArrayList.clear();
        filter_user_clientArrayList.addAll(this.user_clientArrayList);
        this.mMapIndex = mMapIndex;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.txt_client_name.setText(filter_user_clientArrayList.get(position).getClientName() + " (" + filter_user_clientArrayList.get(position).getCLIENTCODE() + ")");

        // The first matching branch wins. isSync "1" with a client code other than "0" and
        // syncCode "200" gives a green dot. isSync "0" with an empty syncCode gives a yellow
        // badge, whether or not the code is "0". isSync "3" shows the draft label and delete icon
        // and hides the badge. isSync "4" shows green plus the update icon. Anything else, such as
        // isSync "1" with syncCode "500", gives red. getIsSync must not return null, because
        // equals is called on it.
        if (filter_user_clientArrayList.get(position).getIsSync().equals("1") && !filter_user_clientArrayList.get(position).getCLIENTCODE().equals("0")  && filter_user_clientArrayList.get(position).getSyncCode() != null && filter_user_clientArrayList.get(position).getSyncCode().equals("200")) {
            // Each branch sets the visibility of all four views, because a holder recycled from
            // another row would otherwise keep that row's state.
            holder.txt_save_draft.setVisibility(View.GONE);
            holder.iv_del_draft.setVisibility(View.GONE);
            holder.txt_client_sync_status.setVisibility(View.VISIBLE);
            holder.txt_client_sync_status.setBackgroundResource(R.drawable.circle_green);
            holder.user_update.setVisibility(View.GONE);

        } else if(filter_user_clientArrayList.get(position).getIsSync().equals("0") && filter_user_clientArrayList.get(position).getCLIENTCODE().equals("0") && TextUtils.isEmpty(filter_user_clientArrayList.get(position).getSyncCode())) {
            holder.txt_save_draft.setVisibility(View.GONE);
            holder.iv_del_draft.setVisibility(View.GONE);
            holder.txt_client_sync_status.setVisibility(View.VISIBLE);
            holder.txt_client_sync_status.setBackgroundResource(R.drawable.rounded_error_yellow);
            holder.user_update.setVisibility(View.GONE);
        } else if (filter_user_clientArrayList.get(position).getIsSync().equals("0") &&  TextUtils.isEmpty(filter_user_clientArrayList.get(position).getSyncCode())) {
            holder.txt_save_draft.setVisibility(View.GONE);
            holder.iv_del_draft.setVisibility(View.GONE);
            holder.txt_client_sync_status.setVisibility(View.VISIBLE);
            holder.txt_client_sync_status.setBackgroundResource(R.drawable.rounded_error_yellow);
            holder.user_update.setVisibility(View.GONE);
        } else if(filter_user_clientArrayList.get(position).getIsSync().equals("3")) {
            holder.txt_save_draft.setVisibility(View.VISIBLE);
            holder.iv_del_draft.setVisibility(View.VISIBLE);
            holder.txt_client_sync_status.setVisibility(View.GONE);
            holder.txt_client_sync_status.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff));
            holder.user_update.setVisibility(View.GONE);
        } else if(filter_user_clientArrayList.get(position).getIsSync().equals("4")){
            holder.txt_save_draft.setVisibility(View.GONE);
            holder.iv_del_draft.setVisibility(View.GONE);
            holder.txt_client_sync_status.setVisibility(View.VISIBLE);
            holder.txt_client_sync_status.setBackgroundResource(R.drawable.circle_green);
            holder.user_update.setVisibility(View.VISIBLE);
        }else {
            holder.txt_save_draft.setVisibility(View.GONE);
            holder.iv_del_draft.setVisibility(View.GONE);
            holder.txt_client_sync_status.setVisibility(View.VISIBLE);
            holder.txt_client_sync_status.setBackgroundResource(R.drawable.rounded_error_red);
            holder.user_update.setVisibility(View.GONE);
        }

        // Both listeners read the filtered list at the position captured at bind time, so they
        // report the item this row showed when it was last bound.
        holder.layout_client.setOnClickListener(view -> {
            Utils.showLog("ClientListAdapter", "positoinClick_ClientCode-> " + filter_user_clientArrayList.get(position).getCLIENTCODE());
            clientUserIdListner.onClientUserId(position, filter_user_clientArrayList.get(position).getUmsId(), filter_user_clientArrayList.get(position).getCLIENTCODE(), false, filter_user_clientArrayList.get(position).getEditProfileMessage());
        });
        holder.ll_delete_draft.setOnClickListener(view -> {
            // Uses the same callback as a row tap, told apart only by the fourth argument being
            // true.
            clientUserIdListner.onClientUserId(position, filter_user_clientArrayList.get(position).getUmsId(), filter_user_clientArrayList.get(position).getCLIENTCODE(), true, filter_user_clientArrayList.get(position).getEditProfileMessage());
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_family_member, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public View view;
        public TextView txt_client_name, txt_save_draft, txt_client_sync_status, txt_del_draft;
        public LinearLayout layout_client, ll_delete_draft;
        private ImageView user_update,iv_del_draft;

        public ViewHolder(View view) {
            super(view);
            txt_client_name = view.findViewById(R.id.txt_client_name);
            txt_client_sync_status = view.findViewById(R.id.txt_client_sync_status);
            layout_client = view.findViewById(R.id.layout_client);
            ll_delete_draft = view.findViewById(R.id.ll_delete_draft);
            user_update = view.findViewById(R.id.user_update);
            iv_del_draft = view.findViewById(R.id.iv_del_draft);
            txt_save_draft = view.findViewById(R.id.txt_save_draft);
        }
    }
}
