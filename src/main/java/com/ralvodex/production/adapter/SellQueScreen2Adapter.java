/*
 * Turns a list of sell solution options into rows of the sell_que_screen2 layout, each a single
 * text view that shows the option text. The row's background gradient is picked from the option's
 * action. getView reuses a recycled row when one is passed in and otherwise inflates a new one,
 * and it fills the row only when the list holds entries.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralvodex.production.R;
import com.ralvodex.production.model.SellSolutionList;

import java.util.ArrayList;

public class SellQueScreen2Adapter extends BaseAdapter {

    private ArrayList<SellSolutionList> solutions;

    private LayoutInflater inflater;

    private String selected_pos = "";

    private int pos = -1;

    Context context;

    public SellQueScreen2Adapter(Context context, ArrayList<SellSolutionList> solutions) {
        this.solutions = solutions;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    private String onclick() {
        return selected_pos;
    }

    @Override
    public int getCount() {

        return (!solutions.isEmpty()) ? solutions.size() : 0;
    }

    @Override
    public SellSolutionList getItem(int position) {

        // Gives null for an empty list; otherwise the position must lie between 0 and size minus
        // 1, because ArrayList.get throws outside that range.
        return (!solutions.isEmpty()) ? solutions.get(position) : null;
    }

    @Override
    public long getItemId(int position) {

        // The row id is the position itself, so ids identify rows only within the current list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {

            // Inflated with attachToRoot false so the parent's layout params apply while the list
            // view adds the row itself.
            convertView = inflater.inflate(R.layout.sell_que_screen2, parent, false);

        }

        if (solutions != null && solutions.size() > 0) {

            TextView btn = (TextView) convertView.findViewById(R.id.btnOption);
            btn.setText(solutions.get(position).getOptions());

            // Background colour depends on the action of the option
            if (solutions.get(position).getAction().equalsIgnoreCase("Switch")) {

                btn.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_switch_grad));
            } else if (solutions.get(position).getAction().equalsIgnoreCase("Sell")) {

                btn.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_sell_grad));
            } else {

                // Every action other than Switch or Sell, an empty one included, gets the buy-more
                // gradient; the checks above ignore case, so "SELL" and "sell" both pick the sell
                // gradient.
                btn.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_buymore_grad));
            }

        }
        return convertView;
    }

}
