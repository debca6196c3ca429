/*
 * Shows declined SIP entries from the last 30 days, or from filter criteria, as a list grouped
 * under date headers. On activity creation it sets the dashboard title, reads the login role,
 * binds the views and posts the default request. The filter item in the options menu opens
 * SipFilter, and its result rebuilds and posts the same kind of request. onSuccessResponse parses
 * each reply and either shows the no-record message or flattens the groups into one list with
 * header offsets for the sectioned adapter. init runs before getSip, so the view fields exist when
 * a response touches them.
 */
package com.ralvodex.production.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.DashBoardActivity;
import com.ralvodex.production.activity.SipFilter;
import com.ralvodex.production.adapter.AlertRecyclerViewAdapter;
import com.ralvodex.production.adapter.SipSimpleAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.model.alert.AlertHeaderBean;
import com.ralvodex.production.model.sipDecline.SIPDecLinesDatum;
import com.ralvodex.production.model.sipDecline.SIPDecLinesList;
import com.ralvodex.production.model.sipDecline.SipDeclineReqBean;
import com.ralvodex.production.model.sipDecline.SipDeclineResBean;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class    SipDeclineFragment extends BaseFragment {

    private RecyclerView alertList;

    public static final String TAG = SipDeclineFragment.class.getSimpleName();
    /**
     * Last parsed reply; setData reads its groups, so it must be assigned before setData runs.
     */
    private SipDeclineResBean declineResBean;
    /**
     * Flat list of every row across all groups, rebuilt on each setData call.
     */
    private ArrayList<SIPDecLinesDatum> alertReminderData;
    private SipSimpleAdapter mAdapter;
    private TextView txt_no_record_found;
    /**
     * Used both as the request code passed to executeJsonObjectRequest and as the request code for
     * the filter activity.
     */
    private static final int DAILY_TRANSACTION_CODE = 1;

    private String Tittle;

    /**
     * Read from shared preferences; the value 2 makes requests use the RM code instead of the
     * sub-broker ID.
     */
    private int LoginRole;

    /**
     * Offline notice, set by init and updated by OnInternetListener.
     */
    private TextView networkTv;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getActivity() instanceof DashBoardActivity) {
            Tittle = getString(R.string.txt_sip_decline).toUpperCase();
            ((DashBoardActivity) getActivity()).getSupportActionBar().setTitle(Tittle);
        }
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);

        final View v = getView();
        if (v != null) {
            // Without this, onCreateOptionsMenu is not called and the filter item never appears.
            setHasOptionsMenu(true);
                init(v);
            getSip() ;
        }
    }

    /**
     * Builds the default request with empty client, decline type and scheme codes, and a window
     * from 30 days ago to now, both formatted as yyyy-MM-dd.
     */
    private void getSip() {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        SipDeclineReqBean sipDeclineReqBean = new SipDeclineReqBean();

        // Role 2 identifies itself by RM code; every other role sends the sub-broker ID.
        if(LoginRole == 2) {
            sipDeclineReqBean.setSubBrokerCode(SharedPrefrenceDataMethods.getRMcode(" RM_CODE", getActivity()));
        }else{
            sipDeclineReqBean.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", getActivity()));
        }
        sipDeclineReqBean.setClientCode("");
        sipDeclineReqBean.setDeclineType("");
        sipDeclineReqBean.setSchemeCode("");
        sipDeclineReqBean.setFromDate(df.format(getFromDate()));
        sipDeclineReqBean.setToDate(df.format(getToDate()));

        // Only fields marked with @Expose are serialized, so the annotations on the request bean
        // decide the JSON body.
        final String strJson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(sipDeclineReqBean);
        Utility.logError("JSON",strJson);

        try {
            getApi(strJson);
        } catch (Exception e) {
            e.printStackTrace();
            // The logged line number comes from the Throwable created here, not from where e was
            // thrown.
            Utility.saveExceptionLog(mActivity, TAG,
                    String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
        }
    }

    /**
     * Goes back 30 calendar days from now and keeps the time of day; Calendar.add rolls the month
     * and year back when needed.
     */
    private Date getFromDate() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -30);
        return cal.getTime();
    }

    private Date getToDate() {
        Calendar cal = Calendar.getInstance();
        return cal.getTime();
    }

    private void init(View v) {
        alertList = v.findViewById(R.id.sipDeclineList);
        txt_no_record_found= v.findViewById(R.id.txt_no_record_found);
        // Stays hidden until a reply reports an empty list.
        txt_no_record_found.setVisibility(View.GONE);
        networkTv = v.findViewById(R.id.network_tv);
        // Sets the initial connectivity state; later changes arrive through OnInternetListener.
        if (Common.isNetworkAvailable(mActivity))
            networkTv.setVisibility(View.GONE);
        else
            networkTv.setVisibility(View.VISIBLE);

    }

    /**
     * Flattens the groups into alertReminderData and records, for each group, the flat index of
     * its first row, where the sectioned adapter inserts that group's date header. For example,
     * groups of sizes 3, 2 and 4 give header positions 0, 3 and 5 over 9 rows.
     */
    private void setData() {

        alertList.setHasFixedSize(true);
        alertList.setLayoutManager(new LinearLayoutManager(getActivity()));
        alertReminderData = new ArrayList<>() ;
        ArrayList<AlertHeaderBean> alertHeaderBeanArrayList=new ArrayList<>();
        AlertHeaderBean aleHeaderBean;
        // Running offset equal to the total size of all earlier groups.
        int pos = 0 ;

        for (int i = 0; i < declineResBean.getSIPDecLinesList().size(); i++) {
            alertReminderData.addAll(declineResBean.getSIPDecLinesList().get(i).getSIPDecLinesData() );
            if(i==0) {
                aleHeaderBean = new AlertHeaderBean();
                // The header label prefers the group's own transaction date and falls back to the
                // date of the group's first row.
                aleHeaderBean.setName(declineResBean.getSIPDecLinesList().get(i).getTransactionDate() != null ? declineResBean.getSIPDecLinesList().get(i).getTransactionDate() : declineResBean.getSIPDecLinesList().get(i).getSIPDecLinesData().get(0).getTransactionDate());
                aleHeaderBean.setPos(0);
                alertHeaderBeanArrayList.add(aleHeaderBean);
            } else {
                // Adds the previous group's size, so pos counts the rows already appended before
                // this group.
                pos = pos + declineResBean.getSIPDecLinesList().get(i-1).getSIPDecLinesData().size() ;
                aleHeaderBean = new AlertHeaderBean();
                aleHeaderBean.setName(declineResBean.getSIPDecLinesList().get(i).getTransactionDate() != null ? declineResBean.getSIPDecLinesList().get(i).getTransactionDate() : declineResBean.getSIPDecLinesList().get(i).getSIPDecLinesData().get(0).getTransactionDate());
                aleHeaderBean.setPos(pos);
                alertHeaderBeanArrayList.add(aleHeaderBean);
            }
        }
        // The inner adapter sees only data rows; the wrapper adds the headers around them.
        mAdapter = new SipSimpleAdapter(getActivity(),alertReminderData);

        List<AlertRecyclerViewAdapter.Section> sections = new ArrayList<>();

        for (int i = 0; i < alertHeaderBeanArrayList.size(); i++) {
            sections.add(new AlertRecyclerViewAdapter.Section(alertHeaderBeanArrayList.get(i).getPos(), alertHeaderBeanArrayList.get(i).getName()));
        }

        //Add your adapter to the sectionAdapter
        AlertRecyclerViewAdapter.Section[] dummy = new AlertRecyclerViewAdapter.Section[sections.size()];
        // The wrapper inflates R.layout.section with its text in section_text for each header and
        // passes all other positions to mAdapter.
        AlertRecyclerViewAdapter mSectionedAdapter = new
                AlertRecyclerViewAdapter(getActivity(), R.layout.section, R.id.section_text, mAdapter);
        mSectionedAdapter.setSections(sections.toArray(dummy));

        //Apply this adapter to the RecyclerView
        alertList.setAdapter(mSectionedAdapter);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.sip_decline_layout, container, false);
        return v;
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        declineResBean =
                new Gson().fromJson(response.toString(), SipDeclineResBean.class);
        if (declineResBean != null) {
            if (declineResBean.getResponse() != null && declineResBean.getResponse().getStatusCode() == 200) {
                if(declineResBean.getSIPDecLinesList().size()>0) {
                    alertList.setVisibility(View.VISIBLE);
                    txt_no_record_found.setVisibility(View.GONE);
                    setData();
                }
                else
                {
                    alertList.setVisibility(View.GONE);
                    txt_no_record_found.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    //shows or hides the offline notice when connectivity changes
    @Override
    public void OnInternetListener(Intent intent) {
        super.OnInternetListener(intent);
        // The "network" extra defaults to false, so an intent without it shows the offline notice.
        if (intent.getBooleanExtra("network", false)) {
            networkTv.setVisibility(View.GONE);
        } else {
            networkTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts the JSON body to the SIP decline endpoint, tagged with DAILY_TRANSACTION_CODE.
     */
    private void getApi(String json) {

        executeJsonObjectRequest(DAILY_TRANSACTION_CODE, "https://api.invest.example/api/getSIPDecLines",  json);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.filter, menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        switch (id) {
            case R.id.edit_item:
                // The chosen criteria come back to onActivityResult under the same request code.
                startActivityForResult(new Intent(getActivity(), SipFilter.class), DAILY_TRANSACTION_CODE);
                return true;

        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String client = data.getStringExtra("client");
            boolean bounce = data.getBooleanExtra("bounce", false);
            boolean terminated = data.getBooleanExtra("terminated", false);
            String scheme = data.getStringExtra("fund");
            String from = data.getStringExtra("from");
            String to = data.getStringExtra("to");

            SipDeclineReqBean sipDeclineReqBean = new SipDeclineReqBean();

            if(LoginRole == 2) {
                sipDeclineReqBean.setSubBrokerCode(SharedPrefrenceDataMethods.getRMcode(" RM_CODE", getActivity()));
            }else{
                sipDeclineReqBean.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", getActivity()));
            }
            sipDeclineReqBean.setClientCode(client);
            // Both flags give "Bounce,Terminated", one flag gives that word alone, and neither
            // leaves an empty string.
            String decline = "";
            if(bounce){
                decline = "Bounce";
            }
            if(terminated){
                decline = decline.isEmpty() ? "Terminated" : decline +",Terminated";
            }
            sipDeclineReqBean.setDeclineType(decline.isEmpty()? "": decline);
            sipDeclineReqBean.setSchemeCode(scheme);
            sipDeclineReqBean.setFromDate(from);
            sipDeclineReqBean.setToDate(to);


            final String strJson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(sipDeclineReqBean);
            Utility.logError("JSON",strJson);

            try {
                getApi(strJson);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
