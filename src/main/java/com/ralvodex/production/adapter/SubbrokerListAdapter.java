/*
 * Lists sub-brokers as rows with a checkbox and keeps each row's checked state in the model's
 * selected flag, so the state survives rebinding. A code passed in at construction preselects the
 * matching entry. Every row tap is reported to the Onclicklistner with the position and then flips
 * that row's selection.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.Onclicklistner;
import com.ralvodex.production.model.viewreportmodel.SubBrokerListWeb;

import java.util.ArrayList;
import java.util.List;

public class SubbrokerListAdapter extends RecyclerView.Adapter<SubbrokerListAdapter.SimpleViewHolder> {
    Onclicklistner onclicklistner;
    boolean isReportChange = false;
    /**
     * Code of the sub-broker to preselect; it is compared with each bound item ignoring case and
     * is cleared after the first match.
     */
    String subBrokerCode = "";
    private final Context mContext;
    private List<SubBrokerListWeb> mData;

    public SubbrokerListAdapter(Context mContext, ArrayList<SubBrokerListWeb> mContact, boolean isReportChange, String subBrokerCode, Onclicklistner onclicklistner) {
        this.mContext = mContext;
        this.mData = mContact;
        this.onclicklistner = onclicklistner;
        this.isReportChange = isReportChange;
        this.subBrokerCode = subBrokerCode;
    }

    @Override
    public int getItemCount() {
        if (mData != null) {
            return mData.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(final SimpleViewHolder holder, final int position) {
        // The list is read directly with no null check, so binding depends on getItemCount
        // returning 0 when the list is null.
        final SubBrokerListWeb subBrokerListWeb = mData.get(position);
        holder.tvClientName.setText(subBrokerListWeb.getName());

        // The preselected code only turns selection on, never off, and is applied once, so the
        // matching item stays selected until a tap clears it.
        if (subBrokerCode.equalsIgnoreCase(subBrokerListWeb.getSubBroker_Code())) {
            subBrokerListWeb.setSelected(true);
            subBrokerCode = "";
        }

        // The checkbox is always set from the model, checked or unchecked, because a reused holder
        // may still show the state of a different item.
        if (subBrokerListWeb.isSelected()) {
            holder.checkbox.setSelected(true);
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setSelected(false);
            holder.checkbox.setChecked(false);
        }
        holder.rlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is told about the tap before the toggle, so at that point it still
                // sees the old selected flag.
                onclicklistner.onclickCategory(position);
                // Selection is flipped from the checkbox's current state, and the new state is
                // written to both the view and the model so a later bind shows the same state.
                if (holder.checkbox.isChecked()) {
                    holder.checkbox.setChecked(false);
                    holder.checkbox.setSelected(false);
                    subBrokerListWeb.setSelected(false);
                } else {
                    holder.checkbox.setChecked(true);
                    holder.checkbox.setSelected(true);
                    subBrokerListWeb.setSelected(true);
                }

            }
        });


    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.custom_broker_list_adapter, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never reuses a holder from one
        // position at another.
        return position;
    }

    static class SimpleViewHolder extends RecyclerView.ViewHolder {
        CustomRobotoRegularTextView tvClientName;
        CheckBox checkbox;
        RelativeLayout rlParent;

        SimpleViewHolder(View view) {
            super(view);
            tvClientName = (CustomRobotoRegularTextView) view.findViewById(R.id.tvClientName);
            checkbox = (CheckBox) view.findViewById(R.id.checkbox);
            rlParent = (RelativeLayout) view.findViewById(R.id.rlParent);
        }
    }
}
