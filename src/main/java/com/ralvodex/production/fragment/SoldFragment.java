/*
 * Displays a prebuilt list of daily transaction rows under date headers, both passed in through
 * fragment arguments. getInstance packs the rows under "sold" and the headers under "date".
 * onCreateView reads them back and inflates the layout, then onActivityCreated binds the views and
 * either builds the sectioned adapter or shows the no-record message. No request is made here, and
 * each header position must already be an index into the row list.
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

public class SoldFragment extends BaseFragment {

    private RecyclerView boughtList;

    private BoughtSimpleAdapter mAdapter ;
    public static final String TAG = BroughtFragment.class.getSimpleName();
    private TextView txt_no_record_found;
    private ArrayList<DailyTransactionsDatum> buyDailyTransactionsLists;
    /**
     * Each header carries pos, the flat index of its first row, and name, the label shown above
     * it.
     */
    private ArrayList<AlertHeaderBean> alertHeaderBeanArrayList;

    private void init(View v) {

        boughtList = v.findViewById(R.id.boughtList);
        txt_no_record_found = v.findViewById(R.id.txt_no_record_found);
    }

    /**
     * Storing the lists in the arguments Bundle lets them come back when the system recreates the
     * fragment. Both lists must hold Parcelable items.
     */
    public static SoldFragment getInstance(ArrayList<DailyTransactionsDatum> buyDailyTransactionsList,ArrayList<AlertHeaderBean> alertHeaderBeanArrayList) {
        SoldFragment soldFragment = new SoldFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("sold", buyDailyTransactionsList);
        bundle.putParcelableArrayList("date", alertHeaderBeanArrayList);
        soldFragment.setArguments(bundle);
        return soldFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Expects the arguments set by getInstance; without them getArguments returns null.
        buyDailyTransactionsLists =getArguments().getParcelableArrayList("sold");
        alertHeaderBeanArrayList =getArguments().getParcelableArrayList("date");
        View v = inflater.inflate(R.layout.bought_layout, container, false);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final View v = getView();
        if (v != null) {
            init(v);

            // A null or empty row list shows the message and hides the list; the header list is
            // not checked here.
            if (buyDailyTransactionsLists != null && !buyDailyTransactionsLists.isEmpty()) {
                setData();
                txt_no_record_found.setVisibility(View.GONE);
                boughtList.setVisibility(View.VISIBLE);
            } else {
                txt_no_record_found.setVisibility(View.VISIBLE);
                boughtList.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds one section per header straight from the stored positions, without recomputing them
     * from the rows.
     */
    private void setData() {

        boughtList.setHasFixedSize(true);
        boughtList.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new BoughtSimpleAdapter(getActivity(), buyDailyTransactionsLists);
        List<AlertRecyclerViewAdapter.Section> sections = new ArrayList<>();

        for (int i = 0; i < alertHeaderBeanArrayList.size(); i++) {
            sections.add(new AlertRecyclerViewAdapter.Section(alertHeaderBeanArrayList.get(i).getPos(), alertHeaderBeanArrayList.get(i).getName()));
        }

        //Add your adapter to the sectionAdapter
        AlertRecyclerViewAdapter.Section[] dummy = new AlertRecyclerViewAdapter.Section[sections.size()];
        // Header rows use R.layout.section with their text in section_text; every other position
        // goes to mAdapter.
        AlertRecyclerViewAdapter mSectionedAdapter = new
                AlertRecyclerViewAdapter(getActivity(), R.layout.section, R.id.section_text, mAdapter);
        mSectionedAdapter.setSections(sections.toArray(dummy));

        //Apply this adapter to the RecyclerView
        boughtList.setAdapter(mSectionedAdapter);


    }
}
