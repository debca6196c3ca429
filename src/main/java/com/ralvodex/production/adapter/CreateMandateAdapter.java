/*
 * Lists bank mandate accounts in a RecyclerView, showing bank name, account number and IFSC code
 * for each entry, and lets the user pick one. A tap on a row's bank layout records its position in
 * mExpandedPosition, reports the entry through the ItemClick callback, and rebinds every row so
 * that only the picked row's check view is selected. A row whose default flag is "Y" is labelled
 * "(Default)", and the first such row bound gets checked once, before any pick.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.FilterIFSC;

import java.util.List;

public class CreateMandateAdapter extends RecyclerView.Adapter<CreateMandateAdapter.MyViewHolder> {


    List<FilterIFSC> filterIFSCList;


    LayoutInflater inflater;
    Context context;
    /**
     * Position of the picked row, where -1 means no row is picked.
     */
    int mExpandedPosition = -1;
    /**
     * Stays -1 until a default row has been auto-checked, then becomes 0, so later binds never
     * auto-check again, even after the user picks another row.
     */
    int defaultpos = -1;
    ItemClick itemClick;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_mandate_bank, txt_mandate_account, txt_mandate_ifsc;
        LinearLayout layout_bank;
        TextView bank_default;
        TextView txt_check;

        public MyViewHolder(View view) {
            super(view);

            txt_mandate_bank = view.findViewById(R.id.txt_mandate_bank);
            txt_mandate_account = view.findViewById(R.id.txt_mandate_account);
            txt_mandate_ifsc = view.findViewById(R.id.txt_mandate_ifsc);
            bank_default = view.findViewById(R.id.bank_default);
            layout_bank = view.findViewById(R.id.layout_bank);
            txt_check = view.findViewById(R.id.txt_check);


        }
    }


    public CreateMandateAdapter(Context context, ItemClick itemSelected, List<FilterIFSC> filterIFSCList)

    {
        this.filterIFSCList = filterIFSCList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.itemClick = itemSelected;


    }

    @Override
    public int getItemCount()
    {
        if (filterIFSCList != null && filterIFSCList.size() > 0)
            return filterIFSCList.size();
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position)
    {

        if (filterIFSCList != null && filterIFSCList.size() > 0) {

            final FilterIFSC filterIFSC = filterIFSCList.get(position);

            holder.txt_mandate_bank.setText(filterIFSCList.get(position).getBankName());
            holder.txt_mandate_account.setText(filterIFSCList.get(position).getAccountNo());
            holder.txt_mandate_ifsc.setText(filterIFSCList.get(position).getiFSCCode());

            // The click listener below captures this value from bind time. It stays correct
            // because every click rebinds all rows.
            final boolean isExpanded = position == mExpandedPosition;

            if (isExpanded) {
                holder.txt_check.setSelected(true);
            } else {
                holder.txt_check.setSelected(false);
            }

            holder.layout_bank.setOnClickListener(
                    view -> {
                        // Tapping the row that is already picked clears the pick back to -1, yet
                        // the callback still receives that entry.
                        mExpandedPosition = isExpanded ? -1 : position;
                        itemClick.onItemSelected(filterIFSC);
                        notifyDataSetChanged();
                    });






            if (filterIFSCList.get(position).getDefaultFlag().equalsIgnoreCase("Y")) {
                holder.bank_default.setText("(Default)");

                // This runs after the pick check above, so it can override an unselected state.
                // With no pick yet and the default entry at position 2, row 2 binds with
                // mExpandedPosition -1, is unselected, and is then checked here.
                if (defaultpos == -1) {
                    holder.txt_check.setSelected(true);
                    defaultpos = 0;
                }

            } else {
                holder.bank_default.setText("");

            }
        }

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.create_mandate_row, parent, false);

        return new MyViewHolder(itemView);
    }

    public interface ItemClick {
        void onItemSelected(FilterIFSC filterIFSC);
    }
}
