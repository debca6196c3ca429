/*
 * Shows a list of bought daily transactions grouped under section headers, or a no-record message
 * when there are none. getInstance stores the transaction list and the header list in the
 * fragment's arguments. onCreateView reads them back and inflates the layout, and
 * onActivityCreated finds the views and picks which one to show. setData wraps a
 * BoughtSimpleAdapter in an AlertRecyclerViewAdapter whose sections come from the header list.
 */
package com.ralvodex.production.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.adapter.AlertRecyclerViewAdapter;
import com.ralvodex.production.adapter.BoughtSimpleAdapter;
import com.ralvodex.production.model.alert.AlertHeaderBean;
import com.ralvodex.production.model.dailyTransaction.DailyTransactionsDatum;

import java.util.ArrayList;
import java.util.List;

public class BroughtFragment extends BaseFragment {
    public static final String TAG = BroughtFragment.class.getSimpleName();
    /**
     * Read from the "bought" argument; when it is null or empty, the no-record message is shown
     * instead of the list.
     */
    private ArrayList<DailyTransactionsDatum> buyDailyTransactionsLists;
    /**
     * Read from the "date" argument; each entry becomes one section in setData.
     */
    private ArrayList<AlertHeaderBean> alertHeaderBeanArrayList;
    private RecyclerView boughtList;
    private ArrayList<DailyTransactionsDatum> alertReminderData;
    private BoughtSimpleAdapter mAdapter;
    private TextView txt_no_record_found;

    public BroughtFragment() {
    }

    /**
     * Both lists travel in the argument bundle as parcelables, so they are available again when
     * the system recreates the fragment from its arguments.
     */
    public static BroughtFragment getInstance(ArrayList<DailyTransactionsDatum> dailyTransactionsData, ArrayList<AlertHeaderBean> alertHeaderBeanArrayList) {

        BroughtFragment buyFrag = new BroughtFragment();

        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("bought", dailyTransactionsData);
        arguments.putParcelableArrayList("date", alertHeaderBeanArrayList);
        buyFrag.setArguments(arguments);

        return buyFrag;
    }

    /**
     * Must run before setData or any visibility change, since both use these two views.
     */
    private void init(View v) {
        boughtList = (RecyclerView) v.findViewById(R.id.boughtList);
        txt_no_record_found = (TextView) v.findViewById(R.id.txt_no_record_found);
    }

    /**
     * Runs only when the transaction list is non-empty. The header list must be non-null, because
     * its size is read in the loop.
     */
    private void setData() {
        boughtList.setHasFixedSize(true);
        boughtList.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new BoughtSimpleAdapter(getActivity(), buyDailyTransactionsLists);
        List<AlertRecyclerViewAdapter.Section> sections =
                new ArrayList<AlertRecyclerViewAdapter.Section>();

        for (int i = 0; i < alertHeaderBeanArrayList.size(); i++) {
            // Each section takes the header's getPos() and getName(), so two headers give an array
            // of two sections in the same order.
            sections.add(new AlertRecyclerViewAdapter.Section(alertHeaderBeanArrayList.get(i).getPos(), alertHeaderBeanArrayList.get(i).getName()));
        }

        //Add your adapter to the sectionAdapter
        AlertRecyclerViewAdapter.Section[] dummy = new AlertRecyclerViewAdapter.Section[sections.size()];
        AlertRecyclerViewAdapter mSectionedAdapter = new
                AlertRecyclerViewAdapter(getActivity(), R.layout.section, R.id.section_text, mAdapter);
        mSectionedAdapter.setSections(sections.toArray(dummy));

        //Apply this adapter to the RecyclerView
        boughtList.setAdapter(mSectionedAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() is non-null only for a fragment built through getInstance or given
        // arguments some other way.
        buyDailyTransactionsLists = getArguments().getParcelableArrayList("bought");
        alertHeaderBeanArrayList = getArguments().getParcelableArrayList("date");
        View v = inflater.inflate(R.layout.bought_layout, container, false);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View v = getView();
        // getView() is null when onCreateView returned no view; in that case nothing is set up.
        if (v != null) {
            init(v);
            // An empty list hides the RecyclerView and skips setData, so no adapter is attached.
            if (buyDailyTransactionsLists == null || buyDailyTransactionsLists.isEmpty()) {
                txt_no_record_found.setVisibility(View.VISIBLE);
                boughtList.setVisibility(View.GONE);
            } else {
                setData();
                txt_no_record_found.setVisibility(View.GONE);
                boughtList.setVisibility(View.VISIBLE);
            }
        }
    }
}
