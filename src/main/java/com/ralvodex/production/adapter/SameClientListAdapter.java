/*
 * Backs a spinner-style list of clients. Each position maps straight to an entry of the list given
 * at construction, and getView fills one text row with that client's trimmed name, reusing a
 * recycled row when the framework offers one.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.ClientBean;

import java.util.ArrayList;

public class SameClientListAdapter extends BaseAdapter 
{
	private Activity activity;
	private LayoutInflater inflater;
	private ArrayList<ClientBean> mClientClist;

	public SameClientListAdapter(Activity activity, ArrayList<ClientBean> clientlist)
	{
        this.activity = activity;
		this.mClientClist = clientlist;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount()
	{
		return mClientClist.size();
	}

	public Object getItem(int position)
	{
		return mClientClist.get(position);
	}

	public long getItemId(int position)
	{
		// The position doubles as the id, so ids stay stable only while the list is unchanged.
		return position;
	}
	
	public View getView(int position, View convertView, ViewGroup parent)
    {
		// A row is inflated only when there is none to recycle; otherwise the old view is
		// relabelled with the new name.
		if (convertView == null)
        {
			convertView = inflater.inflate(R.layout.spinner_drop_down_row, parent, false);
		}

        TextView tv_spinner_row;
        tv_spinner_row = (TextView) convertView.findViewById(R.id.row_spn_tv);

        tv_spinner_row.setText(mClientClist.get(position).getClient_name().trim());
		return convertView;
	}
}
