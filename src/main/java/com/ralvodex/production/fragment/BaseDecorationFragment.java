/*
 * Provides an abstract dashboard list screen that subclasses fill in. onCreateView inflates
 * main_activity_list_view, finds the header tiles, labels the client tile by login role and wires
 * each tile to open DashboardContainerActivity. onActivityCreated then sets up the RecyclerView
 * with a divider and hands the list, empty-state text, alert count, network bar and update bar to
 * the four abstract hooks. Views found in init are reused by onActivityCreated, so onCreateView
 * must run first. onAttach supplies the listener that the alerts tile calls.
 */
package com.ralvodex.production.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.BaseActivity;
import com.ralvodex.production.activity.DashboardContainerActivity;
import com.ralvodex.production.activity.SplashActivity;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.ResetAlertCountListener;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import ca.barrenechea.widget.recyclerview.decoration.DividerDecoration;

public abstract class BaseDecorationFragment extends BaseFragment {

    private int LoginRole;

    private TextView txt_dash_alert_count;
    private LinearLayout layout_client, layout_alerts;
    private LinearLayout layout_daily_transaction;
    private LinearLayout layout_sip_decline;
    private TextView networkTv;
    private CustomRobotoBoldTextView tv_update_app;
    CustomRobotoRegularTextView txt_client;
    private TextView txt_no_record_found;
    private RecyclerView mList;

    private void init(View view) {
        // Role 2 labels the tile with the sub-broker string; any other role, including an unset
        // one, gets the clients string.
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        txt_client = view.findViewById(R.id.txt_client);
        if (LoginRole == 2) {
            txt_client.setText(getString(R.string.txt_subbrokers));
        } else {
            txt_client.setText(getString(R.string.clients));
        }
        layout_client = view.findViewById(R.id.layout_client);
        layout_daily_transaction = view.findViewById(R.id.layout_daily_transaction);
        layout_sip_decline = view.findViewById(R.id.layout_sip_decline);
        layout_alerts = view.findViewById(R.id.layout_alerts);
        networkTv = view.findViewById(R.id.network_tv);
        tv_update_app = view.findViewById(R.id.tv_update_app);
        // The update strip may be absent from the layout, so it is only filled when found; its
        // text comes from a static field on SplashActivity.
        if (tv_update_app != null) {
            tv_update_app.setText(SplashActivity.releaseStripMessage);
        }
    }

    private void onClickListener() {
        // The "type" extra tells DashboardContainerActivity which screen to show: 1 for clients, 2
        // for daily transactions, 3 for SIP declines and 4 for alerts.
        layout_client.setOnClickListener(v -> {
            Utils.showLog("Open_BaseDecorationFragment", "Client_Click", "", "");
            Intent intent = new Intent(getActivity(), DashboardContainerActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        });

        layout_alerts.setOnClickListener(v -> {
            Utils.showLog("Open_BaseDecorationFragment", "Alert_Click", "", "");
            // The host is notified before the alerts screen opens so it can reset its alert count.
            resetAlertCountListener.resetAlertCountListener();
            Intent intent = new Intent(mActivity, DashboardContainerActivity.class);
            intent.putExtra("type", 4);
            startActivity(intent);
        });

        layout_sip_decline.setOnClickListener(v -> {
            Utils.showLog("Open_BaseDecorationFragment", "SIP_Decline_Click", "", "");
            Intent intent = new Intent(mActivity, DashboardContainerActivity.class);
            intent.putExtra("type", 3);
            startActivity(intent);
        });

        layout_daily_transaction.setOnClickListener(v -> {
            Utils.showLog("Open_BaseDecorationFragment", "Daily_Transection_Click", "", "");
            Intent intent = new Intent(mActivity, DashboardContainerActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final DividerDecoration closerDecor = new DividerDecoration.Builder(getActivity())
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding).setColorResource(R.color.color_ffffff)
                .build();

        // getView() is null when onCreateView returned no view; in that case no list setup or hook
        // runs.
        View view = getView();
        if (view != null) {
            mList = view.findViewById(R.id.list);
            txt_no_record_found = view.findViewById(R.id.txt_no_record_found);
            txt_dash_alert_count = view.findViewById(R.id.txt_dash_alert_count);

            mList.setHasFixedSize(true);
            mList.setLayoutManager(new LinearLayoutManager(getActivity()));
            mList.addItemDecoration(closerDecor);

            // The hooks run only after the list has its layout manager and divider, so subclasses
            // can set an adapter at once; networkTv and tv_update_app were found earlier in init.
            setAdapterAndDecor(mList, txt_no_record_found);
            setAlertCount(txt_dash_alert_count);
            setInternetBarVisiblility(networkTv);
            setAppUpdateBarVisiblility(tv_update_app);
        }
    }


    protected abstract void setAdapterAndDecor(RecyclerView mList, TextView txt_no_record_found);

    protected abstract void setAlertCount(TextView txt_dash_alert_count);

    protected abstract void setInternetBarVisiblility(TextView networkTv);

    protected abstract void setAppUpdateBarVisiblility(CustomRobotoBoldTextView tv_update_app);


    private ResetAlertCountListener resetAlertCountListener;

    /**
     * Uses the runtime class name, so exception logs name the concrete subclass.
     */
    private String TAG = getClass().getName();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A BaseActivity host is cast to the listener; any other host only gets an exception
        // logged, and the listener field is not set.
        if (context instanceof BaseActivity) {
            resetAlertCountListener = (ResetAlertCountListener) context;
        } else {
            try {
                throw new ClassCastException("You need to implement ResetAlertCountListener .");
            } catch (Exception e) {
                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.main_activity_list_view, container, false);

        Utils.showLog("Open_BaseDecorationFragment", "OK", "", "");
        init(rootView);
        onClickListener();

        return rootView;
    }
}
