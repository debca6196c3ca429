/*
 * Renders a single-choice list of OtpDetail rows for a RecyclerView. The selection lives only in
 * mSelectedPosition. Each bind reads it to set the radio button, and each radio tap overwrites it
 * before the callback runs.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.interfaces.CheckFamilyMember_Click;
import com.ralvodex.production.model.check_family_memberlist.OtpDetail;

import java.util.List;

/**
 * One row per OtpDetail with a radio button. A click reports the position and item to
 * CheckFamilyMember_Click, and the adapter keeps the last clicked position as the selection.
 */
public class CheckFamilyMember_Adapter extends RecyclerView.Adapter<CheckFamilyMember_Adapter.CheckFamilyMember_ViewHolder> {

    private Context mContext;
    private List<OtpDetail> mOtpDetailList;
    private CheckFamilyMember_Click mCheckFamilyMember_click;
    /**
     * NO_POSITION is -1, which matches no index, so no row starts checked.
     */
    private int mSelectedPosition = RecyclerView.NO_POSITION;

    public CheckFamilyMember_Adapter(Context context, CheckFamilyMember_Click check_click, List<OtpDetail> otpDetailList) {
        mContext = context;
        mOtpDetailList = otpDetailList;
        mCheckFamilyMember_click = check_click;
    }


    @Override
    public int getItemCount() {
        return mOtpDetailList.size();
    }

    @Override
    public void onBindViewHolder(CheckFamilyMember_ViewHolder holder, int position) {
        // The item is captured here so that the click callback receives the same object that was
        // bound.
        OtpDetail otpDetail = mOtpDetailList.get(position);
        holder.tv_item_c_name_CheckMemeberPresentOrNot.setText(otpDetail.getName());
        holder.tv_item_c_code_CheckMemeberPresentOrNot.setText(otpDetail.getClientCode());
        // Set on every bind from the stored selection so a rebound holder shows the current
        // check state.
        holder.rb_item_CheckMemeberPresentOrNot.setChecked(position == mSelectedPosition);
        // The lambda captures the position from bind time. Only the stored index changes here and
        // no notify call follows, so a row already drawn as checked keeps its mark until it is
        // rebound.
        holder.rb_item_CheckMemeberPresentOrNot.setOnClickListener(view -> {
            mSelectedPosition = position;
            mCheckFamilyMember_click.itemCheckFamilyMember(position, otpDetail);
        });
    }

    @Override
    public CheckFamilyMember_Adapter.CheckFamilyMember_ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_family_checkmemeberpresentornot, parent, false);
        return new CheckFamilyMember_Adapter.CheckFamilyMember_ViewHolder(view);
    }

    /**
     * Returning the position makes every row its own view type. RecyclerView only reuses a holder
     * for an item of the same type, so no holder is shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class CheckFamilyMember_ViewHolder extends RecyclerView.ViewHolder {
        public RadioButton rb_item_CheckMemeberPresentOrNot;
        public TextView tv_item_c_name_CheckMemeberPresentOrNot, tv_item_c_code_CheckMemeberPresentOrNot;

        public CheckFamilyMember_ViewHolder(View view) {
            super(view);
            rb_item_CheckMemeberPresentOrNot = itemView.findViewById(R.id.rb_item_CheckMemeberPresentOrNot);
            tv_item_c_name_CheckMemeberPresentOrNot = itemView.findViewById(R.id.tv_item_c_name_CheckMemeberPresentOrNot);
            tv_item_c_code_CheckMemeberPresentOrNot = itemView.findViewById(R.id.tv_item_c_code_CheckMemeberPresentOrNot);
        }
    }

}
