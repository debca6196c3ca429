/*
 * Shows a list of family members in a RecyclerView, each row with a name, a code and a remove
 * control. The adapter holds the list by reference, and updateFamilyMember replaces it wholesale
 * and redraws every row. A tap on a row's remove view only logs the event and passes the position
 * and member to the FamilyMember_Remove callback. Taking the item out of the list and calling
 * updateFamilyMember afterwards are left to whoever implements that callback.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.interfaces.FamilyMember_Remove;
import com.ralvodex.production.model.GetClientDetail.MembersList;
import com.ralvodex.production.util.Utils;

import java.util.List;

public class FamilyMemberAdapter extends RecyclerView.Adapter<FamilyMemberAdapter.FamilyMemberViewHolder> {

    private Context mContext;
    private List<MembersList> mMembersLists;
    private FamilyMember_Remove mFamilyMember_Remove;

    /*----- Constructure methods ------*/

    public FamilyMemberAdapter(Context mContext, List<MembersList> mMembersLists, FamilyMember_Remove FamilyMember_Remove) {
        this.mContext = mContext;
        this.mMembersLists = mMembersLists;
        this.mFamilyMember_Remove = FamilyMember_Remove;
    }

    @Override
    public int getItemCount() {
        return mMembersLists.size();
    }

    /**
     * Stores the caller's list itself rather than a copy and redraws all rows, so the next bind
     * and getItemCount read from that same list.
     */
    public void updateFamilyMember(List<MembersList> mMembersLists) {
        this.mMembersLists = mMembersLists;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(final FamilyMemberViewHolder holder, final int position) {

        final MembersList modeMembersLists = mMembersLists.get(position);

        holder.tv_item_member_name.setText(modeMembersLists.getClientName());
        holder.tv_item_member_code.setText(modeMembersLists.getClientCode());

        // The position and member are captured when this row is bound, so the callback receives
        // the values from the row's most recent bind.
        holder.tv_item_member_remove.setOnClickListener(view -> {
            /* Log for Remove Member */
            Utils.showLog("RemoveFamilyMember", "Pos-> " + position + ",      Data-> MemberCode-> " + modeMembersLists.getClientCode() + ",      Action-> Delete");
            mFamilyMember_Remove.itemRemoveFamilyMember(position, modeMembersLists);
        });


    }

    @NonNull
    @Override
    public FamilyMemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new FamilyMemberViewHolder(inflater.inflate(R.layout.item_family_member, parent, false));

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so no holder is reused for
        // another position. onCreateViewHolder ignores the type and inflates the same layout for
        // each row.
        return position;
    }

    public class FamilyMemberViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_item_member_name;
        public TextView tv_item_member_code;
        public TextView tv_item_member_remove;

        public FamilyMemberViewHolder(View view) {
            super(view);
            tv_item_member_name = itemView.findViewById(R.id.tv_item_member_name);
            tv_item_member_code = itemView.findViewById(R.id.tv_item_member_code);
            tv_item_member_remove = itemView.findViewById(R.id.tv_item_member_remove);
        }

    }
}
