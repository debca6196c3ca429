/*
 * Shows a tree of Node1 items as one flat RecyclerView list, where each row is indented by its
 * level and badged with a letter taken from its type. Expanding a row splices its direct children
 * into the shared list right after it, and collapsing removes the following rows that are deeper
 * than it. The more button opens a popup menu whose items are shown or hidden by the digits of the
 * node's activities string, and the chosen item starts a create screen for that node's ID. Tapping
 * a client row, for login roles 2 to 4, hands its ID and parent ID to the
 * TreeStructure_ClientDetail given to setData. That callback field stays null until setData has
 * run.
 */
package com.ralvodex.production.adapter.ReferralTreeStructure_Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.Create_Referrer_Activity;
import com.ralvodex.production.activity.KYCOnboardingActivity;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.interfaces.TreeStructure_ClientDetail;
import com.ralvodex.production.model.TreeStructure.Node1;
import com.ralvodex.production.util.CircularTextView;
import com.ralvodex.production.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TreeStructure_Adapter extends RecyclerView.Adapter<TreeStructure_Adapter.ViewHolder> {

    private Activity mActivity;
    /**
     * The flat list of visible rows. setData stores the caller's list itself, so expanding and
     * collapsing rows also inserts into and removes from that same list.
     */
    private List<Node1> modelsAll;
    TreeStructure_ClientDetail mclientDetail;

    /**
     * Starts with an empty list, so nothing is drawn until setData is called.
     */
    public TreeStructure_Adapter(Activity mActivity) {
        this.mActivity = mActivity;
        this.modelsAll = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return modelsAll.size();
    }

    /**
     * Replaces the whole row list and redraws every row. Whether a row is open or closed is kept
     * on each Node1, not in the adapter.
     */
    public void setData(List<Node1> models, TreeStructure_ClientDetail treeStructure_ClientDetail) {
        this.modelsAll = models;
        this.mclientDetail = treeStructure_ClientDetail;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_container_item_treestructure, ll_item_treestructure_name;
        TextView tv_item_treestructure_name;
        ImageView iv_item_treestructure_arrow;
        RelativeLayout rl_root_item_treestructure, rl_item_treestructure_arrow, rl_item_treestructure_more;
        CircularTextView ctv_type;
        View v_dash;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_container_item_treestructure = itemView.findViewById(R.id.ll_container_item_treestructure);
            ll_item_treestructure_name = itemView.findViewById(R.id.ll_item_treestructure_name);
            tv_item_treestructure_name = itemView.findViewById(R.id.tv_item_treestructure_name);
            ctv_type = itemView.findViewById(R.id.ctv_type);
            iv_item_treestructure_arrow = itemView.findViewById(R.id.iv_item_treestructure_arrow);
            rl_root_item_treestructure = itemView.findViewById(R.id.rl_root_item_treestructure);
            rl_item_treestructure_arrow = itemView.findViewById(R.id.rl_item_treestructure_arrow);
            rl_item_treestructure_more = itemView.findViewById(R.id.rl_item_treestructure_more);
            v_dash = itemView.findViewById(R.id.v_dash);
        }
    }

    /**
     * Inflates the menu_treestructure_a menu and shows or hides menu items 1 to 5 from the digits
     * of activites, leaving item 0 untouched. strType, roleID and ismasteradvisor are only logged
     * here.
     */
    @SuppressLint("RestrictedApi")
    public void showPopup(Context context, View anchor, String strType, String strCodeID, String activites, int roleID, boolean ismasteradvisor) {

        Utils.showLog("TreeStructure_Adapter_showPopup", "OK,        strType-> " + strType + ",        strCodeID-> " + strCodeID + ",   Bits_strActivity-> " + activites
                + ",     loginRole-> " + roleID + ",    isMaster-> " + ismasteradvisor);

        MenuBuilder popup = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(context);
        inflater.inflate(R.menu.menu_treestructure_a, popup);
        MenuPopupHelper menuHelper = new MenuPopupHelper(context, popup, anchor);

        // A comma is inserted after each digit that has at least one more digit after it up to the
        // end, so "0" + "1101" becomes "0,1,1,0,1" and splits to ["0","1","1","0","1"]. The
        // leading "0" makes array index i match menu item i. activites must be a string of at
        // least five digits, or the reads of indexes 1 to 5 go out of bounds.
        String[] strActivities = ("0" + activites).trim().replaceAll("(\\d)(?=(\\d{1})+$)", "$1,").split(",");
        Utils.showLog("countActivity_POS", "Length-> " + strActivities.length + ",    strActivities[] -> " + Arrays.toString(strActivities));

        // A digit "0" hides the menu item at the same index and any other value shows it. For
        // example, with ["0","1","1","0","1"], items 1 and 2 are shown and item 3 is hidden.
        if (strActivities[1].equalsIgnoreCase("0")) {
            Utils.showLog("popUp_M", "Hide_POS -> 1", "Character", strActivities[1]);
            popup.getItem(1).setVisible(false);
        } else {
            Utils.showLog("popUp_M", "SHOW_POS -> 1", "Character", strActivities[1]);
            popup.getItem(1).setVisible(true);
        }

        if (strActivities[2].equalsIgnoreCase("0")) {
            Utils.showLog("popUp_A", "Hide_POS -> 2", "Character", strActivities[2]);
            popup.getItem(2).setVisible(false);
        } else {
            Utils.showLog("popUp_A", "SHOW_POS -> 2", "Character", strActivities[2]);
            popup.getItem(2).setVisible(true);
        }

        if (strActivities[3].equalsIgnoreCase("0")) {
            Utils.showLog("popUp_R", "Hide_POS -> 3", "Character", strActivities[3]);
            popup.getItem(3).setVisible(false);
        } else {
            Utils.showLog("popUp_R", "SHOW_POS -> 3", "Character", strActivities[3]);
            popup.getItem(3).setVisible(true);
        }

        if (strActivities[4].equalsIgnoreCase("0")) {
            Utils.showLog("popUp_C", "Hide_POS -> 4", "Character", strActivities[4]);
            popup.getItem(4).setVisible(false);
        } else {
            Utils.showLog("popUp_C", "SHOW_POS -> 4", "Character", strActivities[4]);
            popup.getItem(4).setVisible(true);
        }

        if (strActivities[5].equalsIgnoreCase("0")) {
            Utils.showLog("popUp_Transection", "Hide_POS -> 5", "Character", strActivities[5]);
            popup.getItem(5).setVisible(false);
        } else {
            Utils.showLog("popUp_Transection", "SHOW_POS -> 5", "Character", strActivities[5]);
            popup.getItem(5).setVisible(false);
        }

        menuHelper.setForceShowIcon(true);
        // The Master Advisor item only logs. Advisor and Referrer both open
        // Create_Referrer_Activity with the node's ID as CODE and a PARENT_TYPE of SB3 or SB4.
        // Client opens KYCOnboardingActivity in client-create mode for that ID. Transaction only
        // shows a toast.
        popup.setCallback(new MenuBuilder.Callback() {

            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {

                int id = item.getItemId();
                switch (id) {

                    case R.id.menu_master_advisor:
                        Utils.showLog("showPopup", "Click-> Master Advisor", "", "");
                        break;

                    case R.id.menu_advisor:
                        Utils.showLog("showPopup", "Click-> Advisor", "", "");
                        Intent int_a = new Intent(context, Create_Referrer_Activity.class);
                        int_a.putExtra("CODE", strCodeID);
                        int_a.putExtra("PARENT_TYPE", "SB3");
                        context.startActivity(int_a);
                        break;

                    case R.id.menu_referrer:
                        Utils.showLog("showPopup", "Click-> Referrer", "", "");
                        Intent int_r = new Intent(context, Create_Referrer_Activity.class);
                        int_r.putExtra("CODE", strCodeID);
                        int_r.putExtra("PARENT_TYPE", "SB4");
                        context.startActivity(int_r);
                        break;

                    case R.id.menu_client:
                        Utils.showLog("showPopup", "Click-> Client", "", "");
                        Intent int_c = new Intent(context, KYCOnboardingActivity.class);
                        int_c.putExtra("ScreeName", "TreeStructure");
                        int_c.putExtra("CODE", strCodeID);
                        int_c.putExtra("client_create", true);
                        context.startActivity(int_c);
                        break;

                    case R.id.menu_transection:
                        Utils.showLog("showPopup", "Click-> menu_transection", "", "");
                        Utils.showToast_Short(context, "Currenty not available");
                        break;
                }

                return false;
            }

            @Override
            public void onMenuModeChange(MenuBuilder g_) {

            }
        });

        menuHelper.show();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewtype) {
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches it itself.
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_treestructure_expandable, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Node1 model = modelsAll.get(position);

        // Client and SB4 rows show the ID in parentheses after the name, and every other type
        // shows the name alone.
        if (model.getType().equalsIgnoreCase("Client")) {
            holder.tv_item_treestructure_name.setText(model.getText() + " (" + model.getiD() + ")");
        } else if (model.getType().equalsIgnoreCase("SB4")) {
            holder.tv_item_treestructure_name.setText(model.getText() + " (" + model.getiD() + ")");
        } else {
            holder.tv_item_treestructure_name.setText(model.getText());
        }

        // Keeps the bound model and its bind-time position on the row view, using string resource
        // ids as tag keys.
        holder.itemView.setTag(R.string.MODEL, model);
        holder.itemView.setTag(R.string.position, position);

        // Every badge is drawn grey, whatever the type.
        holder.ctv_type.setStrokeWidth(1);
        holder.ctv_type.setStrokeColor("#666666");
        holder.ctv_type.setSolidColor("#666666");

        // Types other than these four leave the badge text as it was from the recycled holder. The
        // more button is shown for every row first, then hidden for "Client".
        holder.rl_item_treestructure_more.setVisibility(View.VISIBLE);
        switch (model.getType()) {
            case "SB3M":
                holder.ctv_type.setText("M");
                break;
            case "SB3":
                holder.ctv_type.setText("A");
                break;
            case "SB4":
                holder.ctv_type.setText("R");
                break;
            case "Client":
                holder.ctv_type.setText("C");
                holder.rl_item_treestructure_more.setVisibility(View.GONE);
                break;
        }

        // Fresh params are made on each bind, so the top, right and bottom margins are zero. The
        // left margin is 20dp in pixels times the level: where 20dp is 40px, a level 2 row is
        // indented 80px.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins((int) Utils.convertDpToPixel(20, mActivity) * model.level, lp.topMargin, lp.rightMargin, lp.bottomMargin);//in pixels
        holder.rl_root_item_treestructure.setLayoutParams(lp);

        Utils.showLog("item_Arrow_Click_Pos", ":- " + position + ",   Level-> " + model.level, "posiData   ParentId-> ", model.getParentId() + ",     text-> " + model.getText()
                + ",     Type-> " + model.getType() + ",     ID-> " + model.getiD() + ",     adapterPos-> " + holder.getAdapterPosition());

        // A right arrow marks a closed row and a down arrow marks an open one.
        switch (model.state) {
            case CLOSED:
                holder.iv_item_treestructure_arrow.setImageResource(R.drawable.ic_arrow_right);
                break;
            case OPENED:
                holder.iv_item_treestructure_arrow.setImageResource(R.drawable.ic_arrow_down);
                break;
        }

        // Leaf nodes have no arrow, so they cannot be expanded.
        if (model.getNodes().isEmpty()) {
            holder.iv_item_treestructure_arrow.setVisibility(View.GONE);
        } else {
            holder.iv_item_treestructure_arrow.setVisibility(View.VISIBLE);
            holder.v_dash.setVisibility(View.GONE);
        }

        // The position is read from the holder at click time, not taken from the captured
        // position, because earlier inserts and removals shift rows after they were bound.
        holder.iv_item_treestructure_arrow.setOnClickListener(view -> {
            Utils.showLog("item_Arrow_Click_Pos", ":- " + position, "posiData   ParentId-> ", model.getParentId() + ",     text-> " + model.getText()
                    + ",     Type-> " + model.getType() + ",     ID-> " + model.getiD() + ",     adapterPos-> " + holder.getAdapterPosition());
            int index = holder.getAdapterPosition();

            if (model.getNodes().isEmpty())
                return;

            switch (model.state) {
                case CLOSED:
                    // Only the direct children are inserted, right after this row. For a row at
                    // index 3 with two children, the children land at 4 and 5, and every row from
                    // 3 to the end is rebound so the stored position tags stay current.
                    modelsAll.addAll(index + 1, model.getNodes());
                    notifyItemRangeInserted(index + 1, model.getNodes().size());
                    notifyItemRangeChanged(
                            (index + model.getNodes().size()),
                            (this.modelsAll.size() - (index + model.getNodes().size())));
                    notifyItemRangeChanged(index, this.modelsAll.size() - index);
                    model.state = Node1.STATE.OPENED;
                    break;

                case OPENED:
                    // Scans forward to the first row whose level is the same as or shallower than
                    // this row. Every row before it is a descendant that is currently showing.
                    int nextPosition = index + 1;
                    int finalPos = -1;

                    for (int i = nextPosition; i < modelsAll.size(); i++) {
                        Node1 nextModel = modelsAll.get(i);
                        if (nextModel.level <= model.level) {
                            finalPos = i;
                            break;
                        }

                        // Open descendants are marked closed so they match their removal, and
                        // expanding this row later shows only its direct children.
                        if (nextModel.state == Node1.STATE.OPENED) {
                            nextModel.state = Node1.STATE.CLOSED;
                        }
                    }

                    // With no such row, the descendants run to the end of the list. From here on
                    // finalPos is never -1.
                    if (finalPos == -1) {
                        finalPos = modelsAll.size();
                    }

                    if (finalPos != -1) {
                        // Example: index 3 at level 0, rows 4 to 6 at levels 1 to 2, and row 7 at
                        // level 0 give finalPos 7. Three rows, 4 to 6, are removed, and the change
                        // notice starts at 3 with a count of 4.
                        int itemcount = finalPos - nextPosition;
                        // Clearing the subList view removes that range from modelsAll in place.
                        modelsAll.subList(nextPosition, finalPos).clear();
                        notifyItemRangeRemoved(nextPosition, itemcount);
                        notifyItemRangeChanged(index, finalPos - index);
                    }

                    model.state = Node1.STATE.CLOSED;
                    break;
            }
        });

        holder.rl_item_treestructure_more.setOnClickListener(view -> {
            Utils.showLog("TreeStructure_Adapter", "itemClick-> Activities-> " + model.getActivities());
            // Passes role 0 and false, which showPopup only logs, so the menu depends only on the
            // node's activities digits.
            showPopup(mActivity, holder.rl_item_treestructure_more, model.getType(), model.getiD(), model.getActivities(), 0, false);
        });

        holder.ll_container_item_treestructure.setOnClickListener(view -> {
            Utils.showLog("TreeStructure_Adapter", "itemClick-> clientID-> " + model.getiD(), "ParentID", model.getParentId());

            // Reads the login role stored in shared preferences under "LOGIN ROLE".
            int roleid = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
            if (roleid <= 4) {
                // A client row is recognised by its badge text "C" rather than by the model type,
                // and only roles 2, 3 and 4 go on to the callback.
                if ((roleid == 2 || roleid == 3 || roleid == 4) && !TextUtils.isEmpty(holder.ctv_type.getText().toString()) && holder.ctv_type.getText().toString().equalsIgnoreCase("C")) {
                    // Both IDs go through String.valueOf before they are handed to the callback
                    // set by setData.
                    mclientDetail.clientID(String.valueOf(model.getiD()), String.valueOf(model.getParentId()));
                }
            }
        });
    }
}
