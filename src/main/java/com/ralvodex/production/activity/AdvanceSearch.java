/*
 * Builds a filter screen with three single-entry dropdowns and eight tappable rows, and each row
 * flips the selected state of its own check TextView. onCreate inflates the layout and then calls
 * init, which looks up every view, sets the upper-cased title, hides the cancel button, wires the
 * back row to finish and fills each spinner from a one-item list. onClickEvents then attaches the
 * row listeners. Each option's on/off state lives only in its view's selected flag, and no code in
 * this class reads that flag except to toggle it.
 */
package com.ralvodex.production.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.rey.material.widget.Spinner;

import java.util.ArrayList;

public class AdvanceSearch extends BaseActivity {
    /**
     * Backing lists for the three spinners. init gives each list exactly one placeholder entry, so
     * each dropdown offers a single item.
     */
    public ArrayList<String> mutualFunds = new ArrayList<>();
    public ArrayList<String> equity = new ArrayList<>();
    public ArrayList<String> schemeName = new ArrayList<>();
    public LinearLayout layout_back,
            layout_cancel_btn;

    public Spinner spinner_mutual_fund,
            spinner_equity_fund,
            spinner_scheme_name;

    /**
     * Tappable rows. A tap on one toggles its matching txt_check_ view, so each row and its check
     * view must stay paired in onClickEvents.
     */
    private LinearLayout layout_sip,
            layout_rwd,
            layout_stp,
            layout_open_ended,
            layout_close_ended,
            layout_dividend,
            layout_growth,
            layout_interval;

    /**
     * Check indicators whose selected flag is the only record of each option's state.
     */
    private TextView txt_check_sip,
            txt_check_rwd,
            txt_check_stp,
            txt_check_open_enable,
            txt_check_closed_enable,
            txt_check_dividend,
            txt_check_growth,
            txt_check_interval;

    public TextView txt_module_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.advance_search_layout);
        setStatusBarColor(R.color.color_790023);
        // init must run before onClickEvents because the listeners go onto layout fields that init
        // looks up. In the other order the first setOnClickListener would throw a
        // NullPointerException.
        init();
        onClickEvents();

    }


    private void init() {

        layout_dividend = (LinearLayout) findViewById(R.id.layout_dividend);
        layout_growth = (LinearLayout) findViewById(R.id.layout_growth);
        layout_interval = (LinearLayout) findViewById(R.id.layout_interval);
        layout_sip = (LinearLayout) findViewById(R.id.layout_sip);
        layout_rwd = (LinearLayout) findViewById(R.id.layout_rwd);
        layout_stp = (LinearLayout) findViewById(R.id.layout_stp);
        layout_close_ended = (LinearLayout) findViewById(R.id.layout_close_ended);
        layout_open_ended = (LinearLayout) findViewById(R.id.layout_open_ended);
        txt_check_sip = (TextView) findViewById(R.id.txt_check_sip);
        txt_check_rwd = (TextView) findViewById(R.id.txt_check_rwd);
        txt_check_stp = (TextView) findViewById(R.id.txt_check_stp);
        txt_check_closed_enable = (TextView) findViewById(R.id.txt_check_closed_enable);
        txt_check_open_enable = (TextView) findViewById(R.id.txt_check_open_enable);
        txt_check_dividend = (TextView) findViewById(R.id.txt_check_dividend);
        txt_check_growth = (TextView) findViewById(R.id.txt_check_growth);
        txt_check_interval = (TextView) findViewById(R.id.txt_check_interval);
        txt_module_name = (TextView) findViewById(R.id.txt_module_name);

        txt_module_name.setText("advance search".toUpperCase());
        layout_cancel_btn = (LinearLayout) findViewById(R.id.layout_cancel_btn);
        // INVISIBLE rather than GONE hides the button but keeps its space in the layout.
        layout_cancel_btn.setVisibility(View.INVISIBLE);
        layout_back = (LinearLayout) findViewById(R.id.layout_back);
        // The header back row closes this screen without setting any result.
        layout_back.setOnClickListener(v->finish());
        // Each list gets its entry before its adapter is built, so each spinner shows that entry
        // as its only item.
        mutualFunds.add("Select Mutual Fund");
        equity.add("Equity Fund");
        schemeName.add("Select Scheme Name");
        spinner_equity_fund = (Spinner) findViewById(R.id.spinner_equity_fund);
        spinner_mutual_fund = (Spinner) findViewById(R.id.spinner_mutual_fund);
        spinner_scheme_name = (Spinner) findViewById(R.id.spinner_scheme_name);


        // A raw ArrayAdapter over the list object itself, with spinner_drop_down_row as the row
        // layout for every entry.
        ArrayAdapter mutualFundsList = new ArrayAdapter(this,R.layout.spinner_drop_down_row, mutualFunds);
        spinner_mutual_fund.setAdapter(mutualFundsList);

        ArrayAdapter equityFundList = new ArrayAdapter(this,R.layout.spinner_drop_down_row, equity);
        spinner_equity_fund.setAdapter(equityFundList);

        ArrayAdapter schemeNameList = new ArrayAdapter(this,R.layout.spinner_drop_down_row, schemeName);
        spinner_scheme_name.setAdapter(schemeNameList);


    }

    private void onClickEvents() {

        // Each listener flips its check view, so a selected view becomes unselected and the
        // reverse, and two taps return a row to where it started. All eight listeners follow this
        // same pattern.
        layout_sip.setOnClickListener(v->{
            if (txt_check_sip.isSelected()) {
                txt_check_sip.setSelected(false);
            }else{
                txt_check_sip.setSelected(true);
            }


        });


        layout_rwd.setOnClickListener(v->{

            if (txt_check_rwd.isSelected()) {
                txt_check_rwd.setSelected(false);
            }else{
                txt_check_rwd.setSelected(true);
            }

        });


        layout_stp.setOnClickListener(v->{


            if (txt_check_stp.isSelected()) {
                txt_check_stp.setSelected(false);
            }else{
                txt_check_stp.setSelected(true);
            }


        });


        layout_open_ended.setOnClickListener(v->{


            if (txt_check_open_enable.isSelected()) {
                txt_check_open_enable.setSelected(false);
            }else{
                txt_check_open_enable.setSelected(true);
            }

        });



        layout_close_ended.setOnClickListener(v->{


            if (txt_check_closed_enable.isSelected()) {
                txt_check_closed_enable.setSelected(false);
            }else{
                txt_check_closed_enable.setSelected(true);
            }
        });



        layout_dividend.setOnClickListener(v->{


            if (txt_check_dividend.isSelected()) {
                txt_check_dividend.setSelected(false);
            }else{
                txt_check_dividend.setSelected(true);
            }

        });




        layout_growth.setOnClickListener(v->{


            if (txt_check_growth.isSelected()) {
                txt_check_growth.setSelected(false);
            }else{
                txt_check_growth.setSelected(true);
            }

        });


        // The last of the eight toggles. No listener touches any other row's view, so selecting
        // one option never clears another.
        layout_interval.setOnClickListener(v->{


            if (txt_check_interval.isSelected()) {
                txt_check_interval.setSelected(false);
            }else{
                txt_check_interval.setSelected(true);
            }




        });




    }


}
