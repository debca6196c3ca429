/*
 * Supplies an AdapterView with SchemeOptions rows, each showing a name and a checked state that a
 * tap toggles. The constructor marks options selected by matching their names against the caller's
 * list of selected names. checkedList then holds the current state for callers to read. Each
 * toggle replaces the tapped entry and calls notifyDataSetChanged, so every row is rebuilt from
 * checkedList.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.SchemeOptions;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectionListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Public so callers can read the final selections after toggling.
     */
    public List<SchemeOptions> checkedList;
    /**
     * Static, so every instance shares one inflater, which is replaced each time an adapter is
     * built.
     */
    private static LayoutInflater inflater;

    public MultiSelectionListAdapter(Activity activity, List<SchemeOptions> qmsArray, List<String> userSelectedMap) {
        context = activity;
        checkedList = getQmsBeanList(qmsArray, userSelectedMap);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * When names are supplied, it sets each option's flag in place, changing the caller's objects,
     * and copies the references into a new list. For example, names ["Growth"] select only the
     * option named Growth. A null name compares as "null".
     */
    private List<SchemeOptions> getQmsBeanList(List<SchemeOptions> qmsArray, List<String> userSelectedMap) {
        List<SchemeOptions> qmsBeanLst = new ArrayList<SchemeOptions>();
        if (userSelectedMap != null && userSelectedMap.size() > 0) {
            for (int i = 0; i < qmsArray.size(); i++) {
                SchemeOptions qmsBean = qmsArray.get(i);
                if (userSelectedMap.contains(qmsArray.get(i).getName() + "")) {
                    qmsBean.setSelected(true);
                } else {
                    qmsBean.setSelected(false);
                }
                qmsBeanLst.add(qmsBean);
            }
            return qmsBeanLst;
        } else {
            // With null or empty names, the caller's own list is returned, so later toggles write
            // into that same list.
            return qmsArray;
        }
    }

    @Override
    public int getCount() {
        return checkedList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the SchemeOptions, so callers read checkedList instead.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View view = inflater.inflate(R.layout.layout_no_alert, null);
        LinearLayout ll_no_alert = view.findViewById(R.id.layout_reason);
        LinearLayout ll_check = view.findViewById(R.id.check_alert);
        TextView txt_alert = view.findViewById(R.id.txt_alert);
        final SchemeOptions qmsBeanToSet = checkedList.get(position);

        if (qmsBeanToSet.isSelected()) {
            ll_check.setSelected(true);
        } else {
            ll_check.setSelected(false);
        }

        txt_alert.setText(qmsBeanToSet.getName());
        ll_no_alert.setOnClickListener(v-> {
            if (qmsBeanToSet.isSelected()) {
                // Replaces the entry rather than mutating it, so the captured qmsBeanToSet goes
                // stale after a tap. notifyDataSetChanged rebuilds the rows and binds fresh
                // listeners.
                checkedList.set(position, new SchemeOptions(qmsBeanToSet.getName(), false));
            } else {
                checkedList.set(position, new SchemeOptions(qmsBeanToSet.getName(), true));

            }
            notifyDataSetChanged();
        });

        return view;
    }

}
