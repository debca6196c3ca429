/*
 * Lists clients inside a dialog, shows the typed search text in bold within each name, and hands
 * the tapped client back through Onclick before closing the dialog. filterList keeps the list
 * passed to the constructor. mData starts as that same list and is replaced by each filter result,
 * and both binding and counting read mData. ValueFilter always searches filterList, so each new
 * search starts from the full list. publishResults stores the search text that onBindViewHolder
 * then highlights.
 */
package com.ralvodex.production.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.viewreportmodel.ClientListWeb;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ClientViewOrderListAdapter extends RecyclerView.Adapter<ClientViewOrderListAdapter.SimpleViewHolder> implements Filterable {

    private ValueFilter valueFilter;
    /**
     * Last search text, which onBindViewHolder uses to locate the highlight. It stays empty until
     * the first filter result is published.
     */
    String search_items="";
    final Context mContext;
    List<ClientListWeb> mData;
    Dialog dialog;
    ArrayList<ClientListWeb> filterList;
    Onclick onclick;

    public ClientViewOrderListAdapter(Context mContext, ArrayList<ClientListWeb> mData, Dialog dialog, Onclick onclick) {
        this.mContext = mContext;
        this.mData = mData;
        this.dialog=dialog;
        // At first this is the same list object as mData. mData is reassigned on filtering, but
        // this keeps pointing at the full list.
        filterList=mData;
        this.onclick=onclick;
    }

    static class SimpleViewHolder extends RecyclerView.ViewHolder {

        CustomRobotoRegularTextView tvClientName;
        CheckBox checkbox;
        RelativeLayout rlParent;

        SimpleViewHolder(View itemView) {
            super(itemView);
            tvClientName=itemView.findViewById(R.id.tvClientName);
            checkbox=itemView.findViewById(R.id.checkbox);
            rlParent=itemView.findViewById(R.id.rlParent);
            // The checkbox in the row layout is hidden on every row built here.
            checkbox.setVisibility(View.GONE);

        }

    }


    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // create our new view
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.custom_broker_list_adapter, parent, false);

        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SimpleViewHolder holder, final int listPosition) {
        final int position = listPosition;
        // set the data in items
        if (mData != null&&mData.size()>0) {
            final ClientListWeb web=mData.get(position);

            if (!TextUtils.isEmpty(web.getHoldingType())) {
                holder.tvClientName.setText(web.getClient_name() + " (" + web.getHoldingType() + " )");
            } else {
                holder.tvClientName.setText(web.getClient_name());
            }
            // The highlight is found in the lower-cased name. Because the displayed text starts
            // with the name, the indices line up. Example: name "Asha Rao" with search "rao" gives
            // startPos 5 and endPos 8, so "Rao" turns bold and black. With an empty search_items
            // the span has zero length and nothing changes.
            String name= mData.get(position).getClient_name().toLowerCase(Locale.getDefault());
            if (name.contains(search_items)){
                int startPos = name.indexOf(search_items);
                int endPos=startPos+search_items.length();
                Spannable spannable= Spannable.Factory.getInstance().newSpannable(holder.tvClientName.getText());
                ForegroundColorSpan foregroundSpan=new ForegroundColorSpan(mContext.getResources().getColor(R.color.bpblack));
                spannable.setSpan(foregroundSpan,startPos,endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                StyleSpan style=new StyleSpan(Typeface.BOLD);
                spannable.setSpan(style,startPos,endPos,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvClientName.setText(spannable);
            }


            holder.rlParent.setOnClickListener(view->{
                // Sends event type 2 with the position in the current filtered list, then
                // dismisses the dialog.
                onclick.onEvent(2,position,web);
                dialog.dismiss();
                });
        }

    }

    @Override
    public int getItemCount() {
        if (mData!=null){
            return mData.size();
        }else
        return 0;
    }
    @Override
    public Filter getFilter() {
        if (valueFilter==null) {

            valueFilter=new ValueFilter();
        }

        return valueFilter;
    }

    public class ValueFilter extends Filter{

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results=new FilterResults();

            //If search value is not empty enter in block for filtering

            if(constraint.length()>0){
                ArrayList<ClientListWeb> filterarray=new ArrayList<>();

                for(int i=0;i<filterList.size();i++){

                    if(filterList.get(i).getClient_name().toUpperCase().contains(constraint.toString().toUpperCase())){

                        ClientListWeb custom_item=new ClientListWeb(filterList.get(i).getClient_name(),filterList.get(i).getClient_code(),filterList.get(i).getCreated_date(),
                                filterList.get(i).getEmail(),filterList.get(i).getPhone_number(),filterList.get(i).getSub_Broker_Code(),filterList.get(i).getStatus(),
                                filterList.get(i).getIs_active(),filterList.get(i).getClientStatus(),filterList.get(i).getHoldingType(),filterList.get(i).getSubbroker_name(),filterList.get(i).isSelected());
                        filterarray.add(custom_item);
                    }
                }

                results.count=filterarray.size();
                results.values=filterarray;
            }else{


                results.count=filterList.size();
                results.values=filterList;
            }

            return results;
        }


        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread after filtering. The constraint is saved as typed so it can be
            // highlighted.
            mData = (ArrayList<ClientListWeb>) results.values;
            search_items=String.valueOf(constraint);
            notifyDataSetChanged();
        }


    }

    /**
     * Callback for a chosen client. This adapter only ever sends eventType 2.
     */
    public interface Onclick{
        void onEvent(int eventType, int position, ClientListWeb web );
    }



}
